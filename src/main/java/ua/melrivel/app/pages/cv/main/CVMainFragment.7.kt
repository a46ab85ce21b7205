package ua.melrivel.app.pages.cv.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.main.bottom_sheet.ShowBanReasonBottomSheet
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.ui.bottom_sheet.CVSetPhoneBottomSheet
import ua.melrivel.app.ui.bottom_sheet.VerificationPhoneBottomSheet
import ua.melrivel.app.ui.dialogs.CheckPhoneDialog

class CVMainFragment : BaseCVFragment(),
        OnBalloonClickListener, OnBackPressedListener, OnBalloonOutsideTouchListener {

    private var phoneNumber: String? = null
    private var isPhoneConfirm = false
    private var isFinishing = false

    companion object

    private fun buildTextInfoViewList(stringBuffer: StringBuffer, data: RResumeTip, position: Int) {

        // These are null when row or the value is missing, so only an explicit true counts.
        val header = data.row?.header?.isNotEmpty()
        val field = data.row?.field?.isNotEmpty()
        val list = data.row?.items?.isNotEmpty()

        // The header is added only for the first tip, so a combined text has one heading.
        if(header == true && position == 0) stringBuffer.append(data.row?.header)
        // For example, field "B" with items ["C"] adds "\n\n\"B\"\n ◆ C".
        if(field == true) stringBuffer.append("\n\n\"${data.row?.field}\"")

        if(list == true) {
            data.row?.items?.forEach {
                stringBuffer.append("\n ◆ ")
                stringBuffer.append(it)
            }
        }
    }

    private fun buildTextInfoView(data: RResumeTip): String {

        val header = data.row?.header?.isNotEmpty()
        val field = data.row?.field?.isNotEmpty()
        val list = data.row?.items?.isNotEmpty()

        val text = StringBuffer()

        // For example, header "A", field "B" and items ["C"] give "A\n ◆ B\n ◆ C".
        if(header == true) text.append(data.row?.header)
        if(field == true) {
            text.append("\n ◆ ")
            text.append(data.row?.field)
        }

        if(list == true) {
            data.row?.items?.forEach{
                text.append("\n ◆ ")
                text.append(it)
            }
        }
        return text.toString()
    }

    private fun openBanReason(resume: ResumeUI?, from: String) {
        ShowBanReasonBottomSheet.show(
                childFragmentManager,
                resume?.state?.banReason,
                from,
                resume?.resumeId
        ) {

            sendAnalytics("blocking_reason", "support", from, null, null, null)
            modalActivity(BarActivity::class.java, "/feedbeck", null, 125)
        }
    }

    private fun checkIfPhoneValidate(phone: String, phone_validated: Boolean) {

        if(isFinishing && viewModel.resume.value != null && !phone_validated && !isPhoneConfirm) {
            // The 2000 ms delay lets the screen settle first; all four conditions must hold, so a
            // confirmed or already validated phone never prompts again.
            Handler().postDelayed({ checkPhone(phone) }, 2000)
        }
    }

    private fun checkPhone(phone: String) {

        val checkPhoneBottomSheet = CVSetPhoneBottomSheet()
        // Request code 131 routes the sheet's result to the matching branch in onActivityResult.
        checkPhoneBottomSheet.setTargetFragment(this, 131)

        val bundle = Bundle()
        bundle.putString("phone", phone)
        checkPhoneBottomSheet.arguments = bundle

        fragmentManager?.let {

            // Checked again because the flag can change during the delay above.
            if(isFinishing){
                checkPhoneBottomSheet.show(it, CVSetPhoneBottomSheet.CHECK_PHONE_DIALOG_TAG)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            // picked file for digitization
            113 -> {
                data?.let { data ->
                    viewModel?.makeDigitizationFile(requireContext(), data.data!!)
                }
            }
            // hide or delete the resume
            116 -> {

                // Result 79 hides the resume and 78 deletes it; any other result changes nothing.
                if (resultCode == 79) {

                    sendAnalytics("hide_resume", "hide_resume", "resume", "delete_step", null, null)
                    viewModel.setHidden(true)
                } else if (resultCode == 78) {

                    sendAnalytics("delete_resume", "delete_resume", "resume", "delete_step", null, null)
                    viewModel.deleteResume()
                }
            }

            // phone check sheet closed, open SMS verification
            131 -> {

                if(resultCode == CheckPhoneDialog.OPEN_CHECK_PAGE) {

                    if(data != null && data.extras != null) {
                        // Without extras, the number from an earlier result is kept and passed on.
                        phoneNumber = data.extras!!.getString("phoneNumber")
                    }

                    val sms_dialog = VerificationPhoneBottomSheet()
                    sms_dialog.setTargetFragment(this, 285)

                    val bundle = Bundle()
                    bundle.putString("phone", phoneNumber)

                    sms_dialog.arguments = bundle
                    sms_dialog.show(parentFragmentManager, sms_dialog.tag)
                }
            }

            // SMS confirmation finished
            285 -> {

                if (resultCode == Activity.RESULT_OK) {

                    if (data != null && data.extras != null) {

                        // Setting this flag stops checkIfPhoneValidate from showing the phone
                        // sheet again.
                        isPhoneConfirm = true
                        phoneNumber = data.extras!!.getString("phoneNumber")

                        if(phoneNumber != null) viewModel.setPhone(phoneNumber!!)
                        // Runs even when no phone number came back; setPhone is skipped only in
                        // that case.
                        viewModel.confirmPhoneSave()
                    }
                }
            }
            303 -> {
                if (resultCode == Activity.RESULT_OK) {

                    if (data != null && data.extras != null) {

                        val intent = Intent(context, NoBarActivity::class.java)
                        intent.action = "SEARCH"
                        intent.putExtra("url", "/search_ab_test")

                        // The search screen gets every extra from the returned data.
                        data.extras!!.let { intent.putExtras(it) }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
