/*
 * Shows eight language-skill rows and a cancel button, and reports the picked level to the target
 * fragment. Tapping a row checks its radio button, stores a skill id from 1 to 8 in languageId,
 * and calls closeDialog. closeDialog sends that id with RESULT_OK after a short delay and then
 * dismisses. onCreateView must run first, because it attaches the click listeners and fills
 * radioButtonList in row order, and onClick checks buttons by their index in that list. Cancel
 * reports RESULT_CANCELED at once, with no data.
 */
package ua.melrivel.app.ui.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.utils.UiUtils

class ApplyLanguageSkillDialog : DialogFragment(), View.OnClickListener {
    companion object {
        const val APPLY_LANGUAGE_DIALOG_ARG =
                "ua.melrivel.app.ui.dialogs.APPLY_LANGUAGE_DIALOG_ARG"
    }

    /**
     * Holds the buttons in the same order as the rows handled in onClick, so list index n belongs
     * to the row that stores id n + 1. For example, the upper-middle row checks index 4 and stores
     * 5.
     */
    private val radioButtonList: ArrayList<RadioButton> = arrayListOf()
    /**
     * Stays -1 until a row is tapped. closeDialog is only reached after onClick has set it to a
     * value from 1 to 8.
     */
    private var languageId: Int = -1

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val contentView: View = inflater.inflate(R.layout.dialog_apply_language_skill, container, false)
        //set on click listeners
        val clickableLayoutIdList = arrayListOf(
                R.id.dialog_lang_not_know_ll, R.id.dialog_lang_base_skill_ll,
                R.id.dialog_lang_pre_middle_skill_ll, R.id.dialog_lang_middle_skill_ll,
                R.id.dialog_lang_upper_middle_skill_ll, R.id.dialog_lang_advanced_skill_ll,
                R.id.dialog_lang_free_skill_ll, R.id.dialog_lang_main_skill_ll
        )
        clickableLayoutIdList.forEach {
            // Any row id not found in the inflated layout gets no listener, and no error is
            // raised.
            contentView.findViewById<View>(it)?.setOnClickListener(this)
        }
        //init radio buttons
        val radioButtonIdList = arrayListOf(
                R.id.dialog_lang_not_know_rb, R.id.dialog_lang_base_skill_rb,
                R.id.dialog_lang_pre_middle_skill_rb, R.id.dialog_lang_middle_skill_rb,
                R.id.dialog_lang_upper_middle_skill_rb, R.id.dialog_lang_advanced_skill_rb,
                R.id.dialog_lang_free_skill_rb, R.id.dialog_lang_main_skill_rb
        )
        radioButtonIdList.forEach {
            val radioButton = contentView.findViewById<RadioButton>(it)
            radioButtonList.add(radioButton)
        }
        UiUtils.findView<TextView>(contentView, R.id.dialog_language_cancel_bt).setOnClickListener(this)
        return contentView
    }

    /**
     * Clears every button and then checks one, which gives single-choice behaviour without a
     * RadioGroup. Nothing happens when the list is empty. Otherwise the index must lie within the
     * list, from 0 to 7 for the eight buttons added in onCreateView.
     */
    private fun toCheckRadioButton(radioButtonNumber: Int) {
        if (radioButtonList.isNotEmpty()) {
            for (x in radioButtonList) {
                x.isChecked = false
            }
            radioButtonList[radioButtonNumber].isChecked = true
        }
    }

    private fun closeDialog() {
        // The result and the dismissal run 5 ms later on the looper of the calling thread, after
        // onClick has returned.
        val handler = Handler()
        handler.postDelayed({
            val data = Intent()
            // The receiving fragment reads the chosen id under this key. The value is languageId
            // as it stands when the delayed block runs, not when the block was posted.
            data.putExtra("language_skill_id", languageId)
            // 129 is the language skill request code
            targetFragment?.onActivityResult(Const.REQUEST_APPLY_LANGUAGE_SKILL_DIALOG, Activity.RESULT_OK, data)
            dismiss()
        }, 5)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialog_lang_not_know_ll -> {
                toCheckRadioButton(0)
                languageId = 1
                closeDialog()
            }
            R.id.dialog_lang_base_skill_ll -> {
                toCheckRadioButton(1)
                languageId = 2
                closeDialog()
            }
            R.id.dialog_lang_pre_middle_skill_ll -> {
                toCheckRadioButton(2)
                languageId = 3
                closeDialog()
            }
            R.id.dialog_lang_middle_skill_ll -> {
                toCheckRadioButton(3)
                languageId = 4
                closeDialog()
            }
            R.id.dialog_lang_upper_middle_skill_ll -> {
                toCheckRadioButton(4)
                languageId = 5
                closeDialog()
            }
            R.id.dialog_lang_advanced_skill_ll -> {
                toCheckRadioButton(5)
                languageId = 6
                closeDialog()
            }
            R.id.dialog_lang_free_skill_ll -> {
                toCheckRadioButton(6)
                languageId = 7
                closeDialog()
            }
            R.id.dialog_lang_main_skill_ll -> {
                toCheckRadioButton(7)
                languageId = 8
                closeDialog()
            }
            R.id.dialog_language_cancel_bt -> {
                // Unlike a row tap, this runs without delay and passes null data, so the receiver
                // must handle a null intent for this request code.
                targetFragment?.onActivityResult(Const.REQUEST_APPLY_LANGUAGE_SKILL_DIALOG, Activity.RESULT_CANCELED, null)
                dismiss()
            }
        }
    }
}
