/*
 * Shows a bottom sheet of publication-time choices for the search filter. Three buttons each look
 * up a fixed id in pub_time.json, put that entry's JSON text into the result bundle under pubTime,
 * pass it to the target fragment's onActivityResult and dismiss. The all-time button returns
 * RESULT_OK with an empty intent, so the receiver can tell it apart only by the missing key.
 * show() registers the caller as target with its request code and applies the bottom-sheet style.
 * The binding is the only state; no arguments are read.
 */
package ua.melrivel.app.pages.search.filter_page.pub_time

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import ua.melrivel.app.R
import ua.melrivel.app.databinding.BottomSheetPubTimeSelectionBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class PubTimeSelectionBottomSheet : BottomSheetDialogFragment() {
    val LINK = "/pub_time_page"
    /**
     * The key the receiving fragment must read to get the chosen entry.
     */
    private val PUB_TIME = "pubTime"
    /**
     * These ids are passed to DictionaryUtils.value(), one per period button; each is read only by
     * its own listener.
     */
    private var ONE_MONTH_ID = 0
    private val ONE_DAY_ID = 2
    private val ONE_WEEK_ID = 3
    private var binding: BottomSheetPubTimeSelectionBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_pub_time_selection,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Safe calls mean that if the binding is null, no listener is registered and the sheet
        // offers no working choices.
        binding?.oneDayPubTime?.setSingleOnClickListener {
            val bundle = Bundle()
            val dictionaryOutput: JsonObject =
                DictionaryUtils.getInstance(context, "pub_time.json").value(ONE_DAY_ID)
            // The JsonObject goes into the bundle as its string form, so the receiver gets JSON
            // text, not an object.
            bundle.putString(PUB_TIME, dictionaryOutput.toString())
            val intent = Intent()
            intent.putExtras(bundle)
            // Only the target is checked here, not the activity; dismiss() runs even when there is
            // no target.
            if (targetFragment != null) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            dismiss()
        }
        // Same flow as the one-day button; only the id differs.
        binding?.oneWeekPubTime?.setSingleOnClickListener {
            val bundle = Bundle()
            val dictionaryOutput: JsonObject =
                DictionaryUtils.getInstance(context, "pub_time.json").value(ONE_WEEK_ID)
            bundle.putString(PUB_TIME, dictionaryOutput.toString())
            val intent = Intent()
            intent.putExtras(bundle)
            if (targetFragment != null) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            dismiss()
        }
        // Same flow again, using the month id.
        binding?.oneMonthPubTime?.setSingleOnClickListener {
            val bundle = Bundle()
            val dictionaryOutput: JsonObject =
                DictionaryUtils.getInstance(context, "pub_time.json").value(ONE_MONTH_ID)
            bundle.putString(PUB_TIME, dictionaryOutput.toString())
            val intent = Intent()
            intent.putExtras(bundle)
            if (targetFragment != null) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            dismiss()
        }
        // No bundle is attached, so the target gets RESULT_OK with no pubTime extra.
        binding?.allTime?.setSingleOnClickListener {
            val intent = Intent()
            if (targetFragment != null) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            dismiss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager?, fragment: Fragment) {
            val bottomSheetDialog = PubTimeSelectionBottomSheet()
            bottomSheetDialog.arguments
            // This request code lets the target's onActivityResult tell this sheet's result apart
            // from the prof-level sheet's result.
            bottomSheetDialog.setTargetFragment(fragment, Const.PUBLICATION_TIME_REQUEST_CODE)
            bottomSheetDialog.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme
            )
            // With a null manager the sheet is never shown, so the target receives no result.
            fragmentManager?.let { bottomSheetDialog.show(it, bottomSheetDialog.tag) }
        }

    }
}
