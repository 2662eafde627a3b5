/*
 * Carries out card actions for the OCR screens: uploading a scanned card's fields to the remote
 * API, deleting or storing contacts in the local Room database, and sharing or sending a card.
 * Upload results go to the OcrResultListener given through setListener, so it must be set before a
 * response can arrive. Share and send read the static front and back bitmaps held by OCRActivity,
 * so those must be filled before either is called.
 */
package com.evveren.user.shift.ocr;

import android.app.Activity;
import retrofit2.converter.gson.GsonConverterFactory;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.CompanyCardApi;
import app.api.UserCheck;

import com.evveren.user.shift.mainactivity.friends.FriendDeleteTask;
import com.evveren.user.shift.mainactivity.friends.RoomInsertTask;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendCardData;
import com.evveren.user.shift.room.TodoDatabase;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import app.base.Logger;

import share.ShareCardIntent;

import app.permission.PermissionChecker;

import okhttp3.logging.HttpLoggingInterceptor;

import callbacks.OcrResultListener;

import app.contacts.TodoItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OcrViewModel extends ViewModel {
    public MutableLiveData<FriendCardData> cards = new MutableLiveData<>();
    private OcrResultListener listener;

    /**
     * Builds a fresh Retrofit client on each call and enqueues checkUser with every card field
     * plus the extra image arguments. The call runs asynchronously, and this method returns at
     * once.
     */
    public void uploadCard(FriendCardData dt, String uid,
                           String fcm,
                           String categoryImageUrl,
                           String image,
                           String categoryImage,
                           String imageUrl) {


        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        CompanyCardApi cardApi =
                retrofit.create(CompanyCardApi.class);
        Call<UserCheck> userCheckCall = cardApi.checkUser(uid, fcm, dt.name, dt.companyName, dt.depart, dt.position, dt.mobileNumber, dt.phoneNumber, dt.faxNumber, dt.email, dt.homepage, dt.zipCode, dt.address, dt.addressDetail, categoryImageUrl, image, categoryImage, imageUrl);

        userCheckCall.enqueue(new Callback<UserCheck>() {
            @Override
            public void onResponse(Call<UserCheck> call, Response<UserCheck> response) {

                UserCheck repo = response.body();
                Logger.log("repo :: " + new Gson().toJson(repo));
                // The listener gets repo.user with "success" only when the response is successful
                // and has a body. Every other response, including one with an empty body, yields
                // false with "failure".
                if (response.isSuccessful()) {
                    if (repo != null) {
                        listener.onResult(repo.user, "success");
                        return;
                    }
                }
                listener.onResult(false, "failure");
            }

            @Override
            public void onFailure(Call<UserCheck> call, Throwable t) {
                // Network or conversion failures report the same false and "failure" pair as a bad
                // response.
                listener.onResult(false, "failure");
                Logger.log("call :: " + call.toString());
            }
        });

    }

    public void deleteCard(Context context, String id) {
        new FriendDeleteTask(TodoDatabase.getInstance(context).contactDao()).execute(id);
    }

    public void shareCard(Context context, Activity activity, FriendCardData value) {
        // Nothing happens if the permission check fails. Share and send differ only in the final
        // ShareCardIntent call.
        if (PermissionChecker.isGranted(context, activity)) {
            ShareCardIntent shareCardIntent = new ShareCardIntent(context,value.companyName, value.name, value.position,value.mobileNumber, value.phoneNumber, value.email,
                    OCRActivity.frontBitmap, OCRActivity.backBitmap);
            shareCardIntent.share();
        }
    }

    public void sendCard(Context context, Activity activity, FriendCardData value) {
        if (PermissionChecker.isGranted(context, activity)) {
            ShareCardIntent shareCardIntent = new ShareCardIntent(context, value.companyName, value.name, value.position,value.mobileNumber, value.phoneNumber, value.email,
                    OCRActivity.frontBitmap, OCRActivity.backBitmap);
            shareCardIntent.send();
        }

    }

    public void addOcrLineTodo(Context context) {
        TodoItem item = new TodoItem( "TODO_OCR_LINE",
                6,  "ETC",
                "",
                "OCR 인맥", "",
                "",
                "",
                 "",
                 "",
                "",
                "",
                "",
                "",
                 "",
                 "",
                "",
                 "",
                "",
                 "",
                 "",
                 "",
                 "");
        new RoomInsertTask(TodoDatabase.getInstance(context).contactDao()).execute(item);
    }

    public void addCardTodo(Context context, FriendCardData value) {
        TodoItem item = new TodoItem( value.id,
                7,  "OCR",
                "",
                value.name, value.mobileNumber,
                "1",
                "",
                value.companyName,
                value.depart,
                value.position,
                value.email, "",
                "",
                "B",
                value.imageFront,
                value.imageBack,
                value.phoneNumber,
                value.faxNumber,
                value.homepage,
                value.zipCode,
                value.address,
                value.addressDetail);
        new RoomInsertTask(TodoDatabase.getInstance(context).contactDao()).execute(item);
    }

    public void setListener(OcrResultListener checkListener) {
        listener = checkListener;
    }
}
