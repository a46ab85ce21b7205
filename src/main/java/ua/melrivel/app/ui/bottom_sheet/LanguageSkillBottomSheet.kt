/*
 * A language proficiency picker. Tapping one of seven rows maps that row to a numeric level id.
 * The id is then sent to the target fragment as an OK result under REQUEST_LANGUAGE_SKILL_DIALOG,
 * with the extra "language_skill_id", and the sheet is dismissed.
 */
package ua.melrivel.app.ui.bottom_sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.datamodel.Const

/* Bottom sheet для языка */
class LanguageSkillBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        const val LANGUAGE_DIALOG_ARG = "ua.melrivel.app.ui.dialogs.LANGUAGE_DIALOG_ARG"
    }

    /**
     * Stays -1 until a row is tapped. Each handled tap sets it just before closeDialog runs.
     */
    private var languageId = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_language_skill, container, false)

        // Row ids that get this sheet as their click listener. A row missing from the layout is
        // skipped by the safe call.
        val skillIds = intArrayOf(
            R.id.dialog_lang_base_skill_ll,
            R.id.dialog_lang_pre_middle_skill_ll,
            R.id.dialog_lang_middle_skill_ll,
            R.id.dialog_lang_upper_middle_skill_ll,
            R.id.dialog_lang_advanced_skill_ll,
            R.id.dialog_lang_free_skill_ll,
            R.id.dialog_lang_main_skill_ll
        )
        for (id in skillIds) {
            view.findViewById<View>(id)?.setOnClickListener(this)
        }

        return view
    }

    private fun closeDialog() {
        // Posts the delivery 5 ms later on the current thread's Looper. The target gets the id and
        // then the sheet dismisses. With no target, the sheet still closes.
        Handler().postDelayed({
            val intent = Intent()
            intent.putExtra("language_skill_id", languageId)
            targetFragment?.onActivityResult(Const.REQUEST_LANGUAGE_SKILL_DIALOG, Activity.RESULT_OK, intent)
            dismiss()
        }, 5)
    }

    override fun onClick(v: View) {
        // The ids do not follow row order. Upper-middle sends 6, advanced 4, free 5 and the last
        // row 7. For example, tapping the upper-middle row delivers language_skill_id = 6.
        when (v.id) {
            R.id.dialog_lang_base_skill_ll -> {
                languageId = 1
                closeDialog()
            }
            R.id.dialog_lang_pre_middle_skill_ll -> {
                languageId = 2
                closeDialog()
            }
            R.id.dialog_lang_middle_skill_ll -> {
                languageId = 3
                closeDialog()
            }
            R.id.dialog_lang_upper_middle_skill_ll -> {
                languageId = 6
                closeDialog()
            }
            R.id.dialog_lang_advanced_skill_ll -> {
                languageId = 4
                closeDialog()
            }
            R.id.dialog_lang_free_skill_ll -> {
                languageId = 5
                closeDialog()
            }
            R.id.dialog_lang_main_skill_ll -> {
                languageId = 7
                closeDialog()
            }
        }
    }
}
