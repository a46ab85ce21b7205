/*
 * Offers three choices for a CV: clone it, create a new one, or download a file. Each choice is
 * sent back to the target fragment as an OK result under REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET,
 * and the sheet then closes itself. The choice travels as a string extra under the key "cloneCv".
 * The download option and the formats row only appear when the flag stored in
 * SharedPreferencesPaperDB is on.
 */
package ua.melrivel.app.ui.bottom_sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.SheetBottomCloneOrCreateCvBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.show

class CloneOrCreateCvBottomSheet : BottomSheetDialogFragment() {
    private var binding: SheetBottomCloneOrCreateCvBinding? = null

    companion object {
        /**
         * CLONE_OR_CREATE and CLONE_CV hold the same string "cloneCv", which is also the literal
         * extra key used by every click handler, so a receiver can read the extra with
         * CLONE_OR_CREATE.
         */
        const val CLONE_OR_CREATE: String = "cloneCv"

        const val CLONE_CV: String = "cloneCv"

        const val CREATE_CV: String = "createCv"
        const val DOWNLOAD: String = "downloadFile"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with no parent and not attached. The binding is kept so
        // onViewCreated can wire its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_clone_or_create_cv, null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.cloneCv.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                // Only a set target fragment gets the result. Without one the click does nothing
                // and the sheet stays open.
                if (targetFragment != null) {
                    val intent = Intent()
                    intent.putExtra("cloneCv", CLONE_CV)
                    targetFragment!!.onActivityResult(Const.REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET, Activity.RESULT_OK, intent)
                    dismiss()
                }
            }
        })

        binding!!.createNewCv.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                if (targetFragment != null) {
                    val intent = Intent()
                    intent.putExtra("cloneCv", CREATE_CV)
                    targetFragment!!.onActivityResult(Const.REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET, Activity.RESULT_OK, intent)
                    dismiss()
                }
            }
        })

        // A true stored flag shows both the download button and the formats row. Otherwise both
        // are gone, so the download listener below cannot be reached.
        if (SharedPreferencesPaperDB.getAdamBuilder()) {
            binding!!.openAdam.show()
            binding!!.formats.show()
        } else {
            binding!!.openAdam.gone()
            binding!!.formats.gone()
        }

        binding!!.openAdam.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                if (targetFragment != null) {
                    val intent = Intent()
                    // Same key as the other two buttons; only the value differs (DOWNLOAD).
                    intent.putExtra("cloneCv", DOWNLOAD )
                    targetFragment!!.onActivityResult(Const.REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET, Activity.RESULT_OK, intent)
                    dismiss()
                }
            }
        })
    }
}
