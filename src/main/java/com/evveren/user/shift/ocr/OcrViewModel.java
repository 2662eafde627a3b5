package com.evveren.user.shift.ocr;

import android.app.Activity;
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

import dg.x_2;

import base.Logger;

import share.ShareCardIntent;

import permission.PermissionChecker;

import og.a_2;

import listener.OcrResultListener;

import todo.TodoItem;

import wg.b_2;
import wg.d_2;
import wg.r_2;
import wg.s_2;

public class OcrViewModel extends ViewModel {
    public MutableLiveData<FriendCardData> cards = new MutableLiveData<>();
    private OcrResultListener listener;

    public void uploadCard(FriendCardData dt, String uid,
                           String fcm,
                           String categoryImageUrl,
                           String image,
                           String categoryImage,
                           String imageUrl) {


        a_2 interceptor = new a_2();
        interceptor.e(a_2.a_3.BODY);
        x_2.b_2 httpClient = new x_2.b_2();

        s_2 retrofit = new s_2.b_2()
                .d("https://api.example/app/release/api/")
                .b(yg.a_2.f())
                .g(httpClient.b())
                .e();

        CompanyCardApi cardApi =
                retrofit.b(CompanyCardApi.class);
        b_2<UserCheck> userCheckCall = cardApi.checkUser(uid, fcm, dt.name, dt.companyName, dt.depart, dt.position, dt.mobileNumber, dt.phoneNumber, dt.faxNumber, dt.email, dt.homepage, dt.zipCode, dt.address, dt.addressDetail, categoryImageUrl, image, categoryImage, imageUrl);

        userCheckCall.A0(new d_2<UserCheck>() {
            @Override
            public void onResponse(b_2<UserCheck> call, r_2<UserCheck> response) {

                UserCheck repo = response.a();
                Logger.log("repo :: " + new Gson().toJson(repo));
                if (response.e()) {
                    if (repo != null) {
                        listener.onResult(repo.user, "success");
                        return;
                    }
                }
                listener.onResult(false, "failure");
            }

            @Override
            public void onFailure(b_2<UserCheck> call, Throwable t) {
                listener.onResult(false, "failure");
                Logger.log("call :: " + call.toString());
            }
        });

    }

    public void deleteCard(Context context, String id) {
        new FriendDeleteTask(TodoDatabase.getDatabase(context).todoDao()).execute(id);
    }

    public void shareCard(Context context, Activity activity, FriendCardData value) {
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
        new RoomInsertTask(TodoDatabase.getDatabase(context).todoDao()).execute(item);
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
        new RoomInsertTask(TodoDatabase.getDatabase(context).todoDao()).execute(item);
    }

    public void setListener(OcrResultListener checkListener) {
        listener = checkListener;
    }
}
