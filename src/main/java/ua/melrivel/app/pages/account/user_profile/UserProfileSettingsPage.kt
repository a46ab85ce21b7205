/*
 * A fragment whose view is a single ComposeView: Ui builds seven modal sheet states, subscribes
 * each to an event of the activity-scoped view model, and draws the settings column with the
 * sheets stacked over it and a spinner while progress is on. The view model drives the screen: its
 * LiveData events open and close sheets, show toasts, start the e-mail deletion confirmation and
 * report a finished deletion, which ends the session and opens home. Deep-link arguments are read
 * once in onViewCreated; a value they set is delivered to the matching observer when it attaches,
 * since LiveData hands a new observer its latest value.
 */
package ua.melrivel.app.pages.account.user_profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import ua.melrivel.app.R
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.user_profile.dialog.ChangeEmailBottomSheet
import ua.melrivel.app.pages.account.user_profile.dialog.ChangePasswordByEmailBottomSheet
import ua.melrivel.app.pages.account.user_profile.dialog.ChangePasswordByPhoneBottomSheet
import ua.melrivel.app.pages.account.user_profile.dialog.ConfirmChangePasswordByPhoneBottomSheet
import ua.melrivel.app.pages.account.user_profile.dialog.ConfirmDeleteProfileByPhoneBottomSheet
import ua.melrivel.app.pages.account.user_profile.dialog.DeleteAccountBottomSheet
import ua.melrivel.app.pages.account.user_profile.dialog.SendEmailApproveStatusBottomSheet
import ua.melrivel.app.pages.account.user_profile.dialog.SetEmailBottomSheet
import ua.melrivel.app.pages.account.user_profile.dialog.SetPasswordBottomSheet
import ua.melrivel.app.storage.SharedPreferencesPaperDB

/**
 * Account settings: first and last name, login e-mail (change it, or add one to a phone account),
 * password change (by e-mail link or SMS code) and account deletion. Deep links hand in "key_arg"
 * with "type_arg" set_mail, delete or recovery_pass ("key" for the last); "isShowSetMail" opens
 * the add-e-mail sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class UserProfileSettingsPage : Base() {

    /**
     * Scoped to the activity, so the delete sheet, which also uses activityViewModels, works with
     * this same instance, and its state survives this fragment's view being destroyed and rebuilt.
     */
    internal val viewModel: UserProfileSettingsViewModel by activityViewModels()

    /**
     * Kept on the fragment instance: when only the view is rebuilt, e.g. on return from the back
     * stack, savedInstanceState is null but this stays true, so the arguments are not handled
     * twice; after a full recreation savedInstanceState is non-null instead.
     */
    private var argumentsHandled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupTopMenu()
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = lightColors) { Ui() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event carries a string resource id, turned into text here before the toast is shown.
        viewModel.showToastLiveEvent.observe(viewLifecycleOwner) {
            Toast.makeText(context, getString(it), Toast.LENGTH_SHORT).show()
        }
        // Only a true value opens the sheet; the e-mail handed to it may be null if the view model
        // holds none yet.
        viewModel.showConfirmDeletebyEmailDialog.observe(viewLifecycleOwner) {
            if (it) SendEmailApproveStatusBottomSheet.show(fragmentManager, viewModel.email.value)
        }
        // Any emitted value, whatever it is, counts as a finished deletion.
        viewModel.showDeleteAccountToast.observe(viewLifecycleOwner) { onAccountDeleted() }
        // Deep-link arguments are handled once, when the page is first shown.
        if (savedInstanceState == null && !argumentsHandled) {
            // Set before handleArguments runs, so even an early return for missing arguments
            // counts as handled.
            argumentsHandled = true
            handleArguments()
        }
    }

    override fun onResume() {
        super.onResume()
        callbacks?.analytics?.screen("account_settings")
    }

    private fun handleArguments() {
        val args = arguments ?: return
        val key = args.getString("key_arg")
        // key_arg is read for every type: set_mail skips a null key, delete passes it on even when
        // null, and recovery_pass ignores it and reads "key" instead. Any other or missing type
        // does nothing here.
        when (args.getString("type_arg")) {
            "set_mail" -> if (key != null) viewModel.confirmSetEmail(key)
            "delete" -> viewModel.deleteProfileConfirm(callbacks, key)
            "recovery_pass" -> args.getString("key")?.let { viewModel.key.value = it }
        }
        // Independent of type_arg: a missing flag reads false, and true asks the add-e-mail sheet
        // to open through the showEmaileDialog observer in Ui.
        if (args.getBoolean("isShowSetMail")) viewModel.showEmaileDialog.value = true
    }

    /**
     * The profile is gone: the session ends here as on log-out, and home opens.
     */
    private fun onAccountDeleted() {
        // The toast comes first, then the stored auth token is set to null and ACTION_LOGOUT goes
        // out through LocalBroadcastManager, which reaches only receivers registered in this
        // process; last, home opens at /home_page with no extras.
        Toast.makeText(context, R.string.delete_account_success, Toast.LENGTH_SHORT).show()
        SharedPreferencesPaperDB.setAuthToken(null)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Const.ACTION_LOGOUT))
        callbacks?.router?.open(HomeTabsActivity::class.java, "/home_page", null)
    }

    /**
     * Runs action for each value the event posts while the page's view lives.
     */
    private fun <T> LiveData<T>.follow(action: (T) -> Unit) {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // while the view is at least started LiveData hands it the latest value at once, which is
        // how values set in handleArguments reach the sheets.
        observe(viewLifecycleOwner) { action(it) }
    }

    @Composable
    private fun Ui() {
        val focusManager = LocalFocusManager.current
        val scope = rememberCoroutineScope()
        // Each sheet starts hidden and gets its own confirmValueChange check, which can refuse a
        // requested change of sheet state.
        val changeEmailSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden, confirmValueChange = ChangeEmailSheetNotHalfExpanded
        )
        val setEmailState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden, confirmValueChange = SetEmailSheetNotHalfExpanded
        )
        val changePasswordByEmailState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden, confirmValueChange = ChangePasswordByEmailSheetNotHalfExpanded
        )
        val changePasswordByPhoneState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden, confirmValueChange = ChangePasswordByPhoneSheetNotHalfExpanded
        )
        val confirmChangePassByPhoneState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden, confirmValueChange = ConfirmChangePassByPhoneSheetNotHalfExpanded
        )
        val confirmDeleteUserByPhoneState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden, confirmValueChange = ConfirmDeleteUserByPhoneSheetNotHalfExpanded
        )
        // Built with no check, so this sheet accepts every state change.
        val setPasswordSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

        // The view model opens and closes the sheets through its events.
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once each time Ui enters the composition, so
            // recompositions add no duplicate observers; scope comes from rememberCoroutineScope
            // and is cancelled when Ui leaves the composition.
            viewModel.openCloseSetEmail.follow(ChangeEmailSheetToggle(scope, changeEmailSheetState))
            viewModel.showEmaileDialog.follow(SetEmailToggle(scope, setEmailState))
            viewModel.openCloseChangePasswordByEmail.follow(ChangePasswordByEmailToggle(scope, changePasswordByEmailState))
            viewModel.openCloseChangePasswordByPhone.follow(
                ChangePasswordByPhoneToggle(scope, changePasswordByPhoneState, this@UserProfileSettingsPage)
            )
            viewModel.openCloseConfirmPhone.follow(ConfirmChangePassByPhoneToggle(scope, confirmChangePassByPhoneState))
            viewModel.showConfirmDeleteByPhoneDialog.follow(ConfirmDeleteUserByPhoneToggle(scope, confirmDeleteUserByPhoneState))
            viewModel.openCloseSetPassword.follow(SetPasswordSheetToggle(scope, setPasswordSheetState))
            // key gets its own handler built with the set-password sheet state and this page,
            // separate from the toggle that openCloseSetPassword drives.
            viewModel.key.follow(SetPasswordSubmit(scope, setPasswordSheetState, this@UserProfileSettingsPage))
        }
        // Keyed on visibility: each time the sheet shows or hides, the previous effect is disposed
        // and the given one is started again.
        DisposableEffect(changeEmailSheetState.isVisible, ClearFocusOnDispose(focusManager))
        DisposableEffect(setEmailState.isVisible, ClearFocusOnDisposeSecond(focusManager))

        // Each handler is on only while its sheet is visible; with none visible, back falls
        // through to the activity. If two sheets were visible at once, the handler registered
        // last, lower in this list, gets the back press.
        BackHandler(changeEmailSheetState.isVisible, ChangeEmailSheetHide(scope, changeEmailSheetState))
        BackHandler(setEmailState.isVisible, HideSetEmailSheetAction(scope, setEmailState, focusManager))
        BackHandler(changePasswordByEmailState.isVisible, ChangePasswordByEmailAction(scope, changePasswordByEmailState))
        BackHandler(changePasswordByPhoneState.isVisible, HideChangePasswordSheetClick(scope, changePasswordByPhoneState))
        BackHandler(
            confirmChangePassByPhoneState.isVisible,
            HideConfirmChangePassByPhoneSheetAction(scope, confirmChangePassByPhoneState)
        )
        BackHandler(
            confirmDeleteUserByPhoneState.isVisible,
            HideConfirmDeleteUserByPhoneSheetAction(scope, confirmDeleteUserByPhoneState)
        )
        BackHandler(setPasswordSheetState.isVisible, HideSetPasswordSheetAction(scope, setPasswordSheetState))

        // Drawing order is stacking order: the settings column first, the sheets over it, and the
        // spinner above all while progressState is true, centred by the Box.
        Box(modifier = Modifier.fillMaxSize()) {
            Content(focusManager, scope, changeEmailSheetState)
            ChangeEmailBottomSheet(scope, changeEmailSheetState, viewModel, callbacks)
            SetEmailBottomSheet(setEmailState, viewModel)
            ChangePasswordByEmailBottomSheet(viewModel, changePasswordByEmailState, callbacks)
            ChangePasswordByPhoneBottomSheet(viewModel, changePasswordByPhoneState, callbacks)
            ConfirmChangePasswordByPhoneBottomSheet(viewModel, confirmChangePassByPhoneState, callbacks)
            ConfirmDeleteProfileByPhoneBottomSheet(viewModel, confirmDeleteUserByPhoneState, callbacks)
            SetPasswordBottomSheet(viewModel, scope, setPasswordSheetState, callbacks)
            if (viewModel.progressState.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    @Composable
    private fun Content(
        focusManager: FocusManager,
        scope: CoroutineScope,
        changeEmailSheetState: ModalBottomSheetState
    ) {
        // A click with no indication on the whole scrolling column lets a tap on empty space clear
        // focus without a ripple; remember keeps one interaction source across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = ClearFocusAction(focusManager)
                )
        ) {
            PersonalDataContent(viewModel, focusManager, this@UserProfileSettingsPage)
            Column(modifier = Modifier.padding(20.dp)) {
                CustomStyledText(
                    text = stringResource(R.string.user_profile_settings_login_data_title),
                    style = ComposeTextStyle().regularBold
                )
                CustomStyledText(
                    modifier = Modifier.padding(top = 10.dp),
                    text = stringResource(R.string.user_profile_page_login_label),
                    style = ComposeTextStyle().small
                )
                // A phone account shows its phone as the login, otherwise the e-mail is shown.
                CustomStyledText(
                    text = if (viewModel.isHavePhone()) viewModel.phone.value else viewModel.email.value,
                    style = ComposeTextStyle().regular
                )
                // The first true branch wins: a pending added e-mail beats a pending change, which
                // beats a missing e-mail. E.g. with both wait flags true, only the add-e-mail
                // retry and cancel buttons show.
                when {
                    viewModel.isWaitApproveAddedEmail.value -> WaitApprove(
                        R.string.user_profile_page_set_email_approve_label,
                        RetryAddEmailClick(this@UserProfileSettingsPage, viewModel),
                        CancelAddEmailClick(this@UserProfileSettingsPage, viewModel)
                    )
                    viewModel.isWaitApproveEmail.value -> WaitApprove(
                        R.string.user_profile_page_change_email_approve_label,
                        RetryChangeEmailClick(this@UserProfileSettingsPage, viewModel),
                        CancelChangeEmailClick(this@UserProfileSettingsPage, viewModel)
                    )
                    viewModel.isNeedAddEmail.value -> SettingsButton(
                        R.string.user_profile_set_email_dialog_title,
                        ShowEmailDialogClick(viewModel)
                    )
                    else -> SettingsButton(
                        R.string.user_profile_page_change_email,
                        ConfirmEmailChangeClick(
                            viewModel, focusManager, scope, this@UserProfileSettingsPage, changeEmailSheetState
                        )
                    )
                }
                SettingsButton(
                    R.string.user_profile_page_change_password_title,
                    OpenChangePasswordClick(viewModel, this@UserProfileSettingsPage, focusManager)
                )
                // The delete prompt is a fragment sheet, not one of the Compose sheets above; with
                // a null fragmentManager, show does nothing.
                SettingsButton(R.string.delete_account_button) { DeleteAccountBottomSheet.show(fragmentManager) }
            }
        }
    }

    /**
     * Emits into the caller's Column: the label, then retry and cancel buttons wired to the given
     * actions.
     */
    @Composable
    private fun WaitApprove(label: Int, onRetry: () -> Unit, onCancel: () -> Unit) {
        CustomStyledText(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(label),
            style = ComposeTextStyle().regular
        )
        SettingsButton(R.string.user_profile_page_send_agen, onRetry)
        SettingsButton(R.string.user_profile_page_cancel, onCancel)
    }

    @Composable
    private fun SettingsButton(title: Int, onClick: () -> Unit) {
        // Padding comes after height, so the 60dp includes the 10dp top gap and the button itself
        // gets 50dp.
        PrimaryBorderButton(
            modifier = Modifier
                .height(60.dp)
                .padding(top = 10.dp),
            title = stringResource(title),
            onClick = onClick
        )
    }

    override fun deeplink(): String = LINK

    override fun getTitle(): String = getString(R.string.user_profile_page_title)

    companion object {
        const val LINK = "/account_settings"
    }
}
