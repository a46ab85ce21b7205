/*
 * Uploads a chosen photo for a resume and reports the outcome to the view given in the
 * constructor. sendUserPhoto shows progress, turns the URI into a File and sends it as the raw
 * request body on the IO scheduler, then handles the reply on the main thread. On success the same
 * URI goes back to the view. A 400 whose message holds the size-limit text gets the big-file
 * error, and other failing replies get the generic server error.
 */
package ua.melrivel.app.pages.account.photo_gallery;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.melrivel.app.api.Api;

public class PhotoGalleryPresenter implements PhotoGalleryContract.PhotoGalleryPresenter {

    public static final String MESSAGE_ARG = "message";
    /**
     * Matched as a substring of the server's 400 message to tell an oversized upload apart from
     * other bad requests.
     */
    private static final String ERROR_BIG_SIZE_PHOTO = "Size limit exceeded! Max content size is 4000000 bytes";

    private final PhotoGalleryContract.View view;

    public PhotoGalleryPresenter(PhotoGalleryContract.View view) {
        this.view = view;
    }

    @Override
    public void sendUserPhoto(int resumeId, Uri photoFile) {
        view.showProgress();
        File file = fileFromUri(photoFile);
        RequestBody reqFile = RequestBody.create(MediaType.parse("application/octet"), file);

        Api.get().resumePhoto(String.valueOf(resumeId), reqFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideProgress();

                    if (response.isSuccessful()) {
                        view.uploadPhotoSuccess(photoFile);
                        return;
                    }

                    if (response.code() == 400) {
                        try {
                            JsonObject object;
                            try {
                                // When body() is null, String.valueOf gives "null", which parses
                                // to a JSON null; getAsJsonObject then throws, and the error body
                                // is used instead.
                                JsonElement jsonElement = new JsonParser().parse(String.valueOf(response.body()));
                                object = jsonElement.getAsJsonObject();
                            } catch (Exception e) {
                                // Fall back to the error body when the body is not a JSON object
                                object = new JsonObject();
                                if (response.errorBody() != null) {
                                    JsonElement jsonElementError = new JsonParser().parse(response.errorBody().string());
                                    object.add(MESSAGE_ARG, jsonElementError);
                                }
                            }
                            // get(...).toString() returns the JSON text with its quotes, so
                            // contains still finds the limit text inside a quoted message.
                            if (object.has(MESSAGE_ARG) && object.get(MESSAGE_ARG).toString().contains(ERROR_BIG_SIZE_PHOTO)){
                                view.showErrorMsgBigFile();
                            } else {
                                view.showErrorMsgInternalServerError();
                            }
                        } catch (Exception e2) {
                            // A failure while reading or parsing the error body still shows the
                            // generic server error, so the view gets a message after progress is
                            // hidden.
                            e2.printStackTrace();
                            view.showErrorMsgInternalServerError();
                        }

                    } else {
                        view.showErrorMsgInternalServerError();
                    }

                }, throwable -> {
                    // On a transport failure, progress is hidden and the throwable goes to
                    // Api.parseErrorSilent; none of the view's error methods is called.
                    view.hideProgress();
                    Api.parseErrorSilent(throwable);
                });
    }

    private File fileFromUri(Uri photoFile) {
        String filePath = photoFile.toString();
        if (filePath.startsWith("file://")) filePath = filePath.substring(7);
        return new File(filePath);
    }

}
