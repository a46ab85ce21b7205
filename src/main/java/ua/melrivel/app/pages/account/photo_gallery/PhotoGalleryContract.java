/*
 * Contract between the photo gallery screen and its presenter: the presenter uploads a photo and
 * reports progress, success or one of two errors through View.
 */
package ua.melrivel.app.pages.account.photo_gallery;

import android.net.Uri;

public interface PhotoGalleryContract {

    interface View {

        void showProgress();

        void hideProgress();

        void uploadPhotoSuccess(Uri uri);

        void showErrorMsgBigFile();

        void showErrorMsgInternalServerError();

    }

    interface PhotoGalleryPresenter {

        void sendUserPhoto(int resumeId, Uri photoFile);

    }
}
