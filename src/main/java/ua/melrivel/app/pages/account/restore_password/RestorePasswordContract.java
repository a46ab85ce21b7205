/*
 * Pairs a view contract for the recovery screen's states with a presenter that sends account
 * recovery by email.
 */
package ua.melrivel.app.pages.account.restore_password;

public interface RestorePasswordContract {

    interface View {
        void showProgress();

        void hideProgress();

        void showWarningEmail();

        /**
         * The boolean lets the view choose its success content for a new or an existing user.
         */
        void showCongratEmailContent(boolean isNewUser);

        void showNotExpiredKeyContent();
    }

    interface RestorePasswordPresenter {
        void sendRecoveryUserByEmail(String email, boolean isNewUser);
    }
}
