/*
 * Lets the user pick the app language from three options and saves the pick in the shared
 * preference store. onCreateView checks the radio button matching the stored code. It then wires
 * each option row to check its own button, clear the other two, store "uk", "ru" or "en" and call
 * closeDialog. closeDialog reports RESULT_OK with the host activity's intent, so the target
 * fragment learns only that a choice was made and must read the code from the store. Cancel sends
 * RESULT_CANCELED and leaves the stored language unchanged.
 */
package ua.melrivel.app.ui.dialogs

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment

import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class SystemLanguageDialog : DialogFragment() {

    private var ukRB: AppCompatRadioButton? = null
    private var rusRB: AppCompatRadioButton? = null
    private var enRB: AppCompatRadioButton? = null

    /**
     * Holds the SharedPreferencesPaperDB object, assigned in onCreateView, and every read and
     * write of the language goes through it.
     */
    private var preferencesPaperDB: SharedPreferencesPaperDB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogView = inflater.inflate(ua.melrivel.app.R.layout.dialog_system_language, container, false)
        preferencesPaperDB = SharedPreferencesPaperDB
        ukRB = UiUtils.findView(dialogView, ua.melrivel.app.R.id.dialog_system_lang_uk_rb)
        rusRB = UiUtils.findView(dialogView, ua.melrivel.app.R.id.dialog_system_lang_ru_rb)
        enRB = UiUtils.findView(dialogView, ua.melrivel.app.R.id.dialog_system_lang_en_rb)
        val systemLanguage = preferencesPaperDB?.systemLanguage
        // A stored value other than the three known codes, including null, leaves every button
        // unchecked.
        when (systemLanguage) {
            "uk" -> ukRB?.isChecked = true
            "ru" -> rusRB?.isChecked = true
            "en" -> enRB?.isChecked = true
            else -> {
                rusRB?.isChecked = false
                ukRB?.isChecked = false
                enRB?.isChecked = false
            }
        }

        // The whole row takes the click, not only the radio button, and each row sets all three
        // buttons so exactly one ends up checked.
        UiUtils.findView<View>(dialogView, ua.melrivel.app.R.id.dialog_system_lang_uk).setSingleOnClickListener {
            ukRB?.isChecked = true
            rusRB?.isChecked = false
            enRB?.isChecked = false
            preferencesPaperDB?.systemLanguage = "uk"
            closeDialog()
        }
        UiUtils.findView<View>(dialogView, ua.melrivel.app.R.id.dialog_system_lang_ru).setSingleOnClickListener {
            rusRB?.isChecked = true
            ukRB?.isChecked = false
            enRB?.isChecked = false
            preferencesPaperDB?.systemLanguage = "ru"
            closeDialog()
        }
        UiUtils.findView<View>(dialogView, ua.melrivel.app.R.id.dialog_system_lang_en).setSingleOnClickListener {
            rusRB?.isChecked = false
            ukRB?.isChecked = false
            enRB?.isChecked = true
            preferencesPaperDB?.systemLanguage = "en"
            closeDialog()
        }


        UiUtils.findView<View>(dialogView, ua.melrivel.app.R.id.dialog_language_cancel_bt).setSingleOnClickListener {
            if (targetFragment != null) {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
            }
            dismiss()
        }

        return dialogView
    }


    private fun closeDialog() {
        // A Handler made with no arguments binds to the calling thread's looper, here the main
        // thread running the click listener. So the result and dismiss run 5 ms later on that
        // thread, not inside the click handler.
        Handler().postDelayed({
            if (targetFragment != null) {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, activity?.intent)
            }
            dismiss()
        }, 5L)
    }

    companion object {
        const val SYSTEM_LANGUAGE_ARG = "ua.melrivel.app.ui.dialogs.SYSTEM_LANGUAGE_ARG"
    }
}
