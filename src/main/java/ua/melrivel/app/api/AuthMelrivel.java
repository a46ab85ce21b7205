/*
 * Retrofit declaration of the auth endpoints: auto-login and login post JSON bodies, while logout
 * and refresh are plain GETs. Each returns an RxJava Observable of the raw Retrofit response.
 */
package ua.melrivel.app.api;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

import ua.melrivel.app.datamodel.Autologin;
import ua.melrivel.app.datamodel.LoginModel;

public interface AuthMelrivel {

    @POST("AutoLogin")
    Observable<Response<Void>> autologin(@Body Autologin autologin);


    @POST("Login")
    Observable<Response<String>> login(@Body LoginModel model);


    @GET("Logout")
    Observable<Response<ResponseBody>> logout();


    @GET("Refresh")
    Observable<Response<String>> refresh();
}
