/*
 * Shows a bottom sheet that lists spheres loaded from the "branch.json" dictionary and sends the
 * one chosen back to the fragment that opened it. The companion show sets the target fragment and
 * request code and applies the sheet theme. The dialog is sized to 75% of the window when it
 * appears. onCreateView inflates the layout, then onViewCreated attaches the adapter, which
 * receives this sheet, before initSpheres fills it. setSphere passes the choice to the target's
 * onActivityResult with RESULT_OK, then dismisses the sheet.
 */
package ua.melrivel.app.ui.bottom_sheet.company_sphere

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import ua.melrivel.app.databinding.SheetBottomCompanySphereBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.storage.cache.Dictionary
import ua.melrivel.app.storage.cache.DictionaryUtils

class SphereCompanyBottomSheet : BottomSheetDialogFragment() {
    private var binding: SheetBottomCompanySphereBinding? = null
    private var sphereAdapter: SphereAdapter? = null
    private var spheres: List<Sphere>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The size is applied in the show listener, after the dialog has built its bottom sheet
        // container.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupRatio(bottomSheetDialog)
        }
        return dialog
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // If the container is not found, the sheet keeps its default height and state.
        val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            layoutParams?.height = getBottomSheetDialogDefaultHeight()
            it.layoutParams = layoutParams
            // Expanding at once opens the sheet at the full 75% height rather than a partly
            // collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // The sheet takes 75% of the window height
    private fun getBottomSheetDialogDefaultHeight(): Int {
        // Multiplying before dividing keeps integer precision: a 2000 px window gives 2000 * 75 /
        // 100 = 1500 px.
        return getWindowHeight() * 75 / 100
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // With no activity or display, displayMetrics keeps its initial heightPixels of 0, so the
        // computed sheet height is 0.
        val activity = context as Activity?
        if (activity != null) {
            val display = activity.windowManager?.defaultDisplay
            if (display != null) {
                display.getMetrics(displayMetrics)
            }
        }
        return displayMetrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, so no parent layout params are applied to the
        // root.
        binding = DataBindingUtil.inflate(
            inflater,
            ua.melrivel.app.R.layout.sheet_bottom_company_sphere,
            null,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.sphereList?.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        sphereAdapter = SphereAdapter(context, this)
        binding?.sphereList?.adapter = sphereAdapter
        // Runs after the adapter is attached, so the loaded list goes straight to it.
        initSpheres()
    }

    private fun initSpheres() {
        val dictionary: Dictionary? = DictionaryUtils.getInstance(context, "branch.json")
        dictionary?.let { storage ->
            val values = storage.values(-1)
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic List<Sphere> type, which erasure
            // would otherwise drop.
            val type = object : TypeToken<List<Sphere>>() {}.type
            spheres = gson.fromJson(values, type)
            sphereAdapter?.setSphereRubrics(spheres)
        }
    }

    fun setSphere(sphere: Sphere?) {
        val intent = Intent()
        val bundle = Bundle().apply {
            // Stored under the key "sphere". A null sphere is stored as null.
            putSerializable("sphere", sphere as Serializable?)
        }
        intent.putExtras(bundle)
        // Uses the same request code that show set, so the target can tell this result apart. With
        // no target fragment nothing is delivered, but the sheet still closes.
        targetFragment?.onActivityResult(Const.REQUEST_POSITION_SPHERE_BOTTOM_SHEET, Activity.RESULT_OK, intent)
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager?, fragment: Fragment) {
            val bottomSheetFragment = SphereCompanyBottomSheet()
            bottomSheetFragment.setTargetFragment(fragment, Const.REQUEST_POSITION_SPHERE_BOTTOM_SHEET)
            bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, ua.melrivel.app.R.style.AppBottomSheetDialogTheme)
            // With a null manager the sheet is created but never shown.
            fragmentManager?.let {
                bottomSheetFragment.show(it, bottomSheetFragment.tag)
            }
        }
    }
}
