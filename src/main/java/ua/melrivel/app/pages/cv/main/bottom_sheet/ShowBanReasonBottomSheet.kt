/*
 * Shows a bottom sheet that lists the ban reasons for a resume, with each reason's title and HTML
 * message in Ukrainian or the default language. The companion show() packs the reasons, origin and
 * resume id into fragment arguments, and those arguments are the only data source for the list and
 * the analytics events. onViewCreated injects the preferences before the adapter is attached,
 * because row binding reads the system language from them. Once the dialog is shown, setupRatio
 * caps the sheet at 75% of the window height.
 */
package ua.melrivel.app.pages.cv.main.bottom_sheet

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import ua.melrivel.app.R
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.databinding.CvShowReasonBottomSheetBinding
import ua.melrivel.app.databinding.ItemBanReasonBinding
import ua.melrivel.app.pages.cv.model.BanReason
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.extencion.setHtmlText
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ShowBanReasonBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and reached only through safe calls, so code that runs without a view
     * does nothing instead of failing.
     */
    private var binding: CvShowReasonBottomSheetBinding? = null
    /**
     * A plain field rather than an argument, so after the framework recreates the fragment it is
     * null and the help button only dismisses.
     */
    var listener: (() -> Unit)? = null

    @Inject
    lateinit var preferencesPaperDB: SharedPreferencesPaperDB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvShowReasonBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any row is bound, since VH.fill reads the lateinit preferencesPaperDB.
        MelrivelApplication.get(context).appComponent.inject(this)
        initList()
        binding?.openHelp?.setSingleOnClickListener {
            // The sheet is dismissed first, then the caller's callback runs.
            dismiss()
            listener?.invoke()
        }

        binding?.dismiss?.setSingleOnClickListener {
            // The dismiss event carries a null label, while per-row events carry the reason id.
            sendAnalytics("blocking_reason", "cv", null)
            dismiss()
        }
    }

    private fun initList() {
        if (arguments != null) {
            if (arguments?.containsKey(KEY_BAN_REASON) == true) {
                // A missing or null list, or one that is not an ArrayList, returns early and
                // leaves the list without an adapter.
                val bahReson = arguments?.getSerializable(KEY_BAN_REASON) as? ArrayList<BanReason> ?: return
                val adapter = Adapter(bahReson)
                binding?.reasonList?.adapter = adapter
            }
        }
    }

    // Limits the sheet to the default height and expands it when its content is taller
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Example: a 2000 px window gives a 1500 px limit, so an 1800 px sheet is set to 1500 px
        // and expanded, while a 1200 px sheet is left as it is.
        if (getBottomSheetDialogDefaultHeight() < bottomSheet.height) {
            val layoutParams = bottomSheet.layoutParams
            if (layoutParams != null) layoutParams.height = getBottomSheetDialogDefaultHeight()
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @Suppress("deprecation")
    private fun getBottomSheetDialogDefaultHeight(): Int {
        // Multiplying before dividing keeps integer precision: 1999 * 75 / 100 = 1499.
        return getWindowHeight() * 75 / 100
    }

    @Suppress("deprecation")
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Reads the default display's height in pixels, which stays 0 if the metrics could not be
        // filled.
        return displayMetrics.heightPixels
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Sizing waits for the show event, because the sheet's measured height is not known before
        // then.
        bottomSheetDialog.setOnShowListener { dialogInterface -> setupRatio(dialogInterface as BottomSheetDialog) }
        return bottomSheetDialog
    }

    fun sendAnalytics(logEvent: String, eventCategory: String, eventLabel: String?) {
        val bundle = Bundle()
        bundle.putString("eventCategory", eventCategory)
        // eventAction and resumeId are read back from the arguments written in show().
        bundle.putString("eventAction", arguments?.getString(KEY_FROM))
        bundle.putString("eventLabel", eventLabel)
        bundle.putInt("resumeId", arguments?.getInt(KEY_RESUME_ID) ?: 0)
        // Nothing is logged when the fragment has no context.
        context?.let { Analytics(it).firebase().logEvent(logEvent, bundle) }
    }

    inner class Adapter(val banReason: ArrayList<BanReason>) : RecyclerView.Adapter<Adapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val binding = ItemBanReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VH(binding, binding.root)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.fill(banReason[position])
        }

        override fun getItemCount(): Int {
            return banReason.size
        }

        inner class VH(val binding: ItemBanReasonBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun fill(banReason: BanReason) {
                // Only the exact value "uk" selects the Ukrainian texts.
                val isUA = preferencesPaperDB.systemLanguage == "uk"
                binding.title.text = if (isUA) banReason.text2Ukr else banReason.text2
                binding.message.setHtmlText(if (isUA) banReason.text3Ukr else banReason.text3)
                // Makes links in the HTML message respond to taps.
                binding.message.movementMethod = LinkMovementMethod.getInstance()
                // This runs on every bind, so a row that scrolls back into view logs its reason
                // again.
                sendAnalytics("blocking_reason", "blocking_reason", banReason.id.toString())
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    companion object{
        private const val KEY_RESUME_ID = "resume_id"
        private const val KEY_FROM = "from"
        private const val KEY_BAN_REASON = "ban_reason"

        fun show(fragmentManager: FragmentManager, banReason: ArrayList<BanReason>?, from: String, resumeId: Int?,listener: () -> Unit) {
            val bottomSheetFragment = ShowBanReasonBottomSheet()
            val args = Bundle()
            args.putString(KEY_FROM, from)
            // A null resume id is stored as 0, the same default that sendAnalytics uses.
            args.putInt(KEY_RESUME_ID, resumeId ?: 0)
            args.putSerializable(KEY_BAN_REASON, banReason)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.listener = listener
            bottomSheetFragment.setStyle(
                STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme
            )
            // The tag is still null at this point, so the fragment is added without one.
            bottomSheetFragment.show(fragmentManager, bottomSheetFragment.tag)
        }
    }
}
