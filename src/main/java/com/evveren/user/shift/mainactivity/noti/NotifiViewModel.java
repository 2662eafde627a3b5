/*
 * Holds the notification list and makes the server calls behind the notification screen and
 * connection requests. Each call is an RxJava Single that runs on the io scheduler and is observed
 * on the main thread. Every subscription goes into one CompositeDisposable, so all of them end
 * when the view model is cleared. fetchNotifications rebuilds one reused list from two locally
 * made items plus the server's list and posts it. requestByRank looks up another user's card type
 * and, if it has a P, B or E, chains into sendConnectionRequest, whose success runs
 * fetchNotifications again.
 */
package com.evveren.user.shift.mainactivity.noti;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import app.base.Logger;
import app.base.SharedToast;

import app.dialog.Button1Dialog;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.model.ApiClient;
import app.model.CardTypeResponse;
import app.model.NotificationItem;
import app.model.NotificationListResponse;
import app.model.RequestResponse;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NotifiViewModel extends AndroidViewModel {
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Observed by the screen; a null value signals a failed fetch.
     */
    MutableLiveData<ArrayList<NotificationItem>> notifiListLiveData = new MutableLiveData<>();
    /**
     * The single list object that is cleared, refilled and posted on every successful fetch.
     */
    ArrayList<NotificationItem> notifiItems = new ArrayList<>();

    /**
     * Kept in a field so the click listener created alongside it can dismiss it later.
     */
    private Button1Dialog dialog;
    private View.OnClickListener dialogClickListener;

    public NotifiViewModel(Application application) {
        super(application);
    }

    /**
     * Appends two items with check values 3 and 1 and does not clear first, so a call from outside
     * fetchNotifications adds to whatever the list already holds.
     */
    public void loadItems() {
        NotificationItem notificationItem = new NotificationItem();
        notificationItem.check = 3;
        notifiItems.add(notificationItem);

        NotificationItem notificationItem2 = new NotificationItem();
        notificationItem2.check = 1;
        notifiItems.add(notificationItem2);
    }


    /**
     * Sends the clear-notifications call for this uid and ignores both the result and any error.
     */
    public void fetchStatus(String myUid) {
        disposables.add(ApiClient.getInstance().checkClearNotifications(myUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<RequestResponse>() {
                    @Override
                    public void onSuccess(RequestResponse checkCard) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
        );
    }

    /**
     * Looks up the other user's card type and, if it holds P, B or E, sends a connection request
     * keyed by that type; errors and null responses end without feedback. The context is passed on
     * to sendConnectionRequest, so it must be an AppCompatActivity for the failure dialog to work.
     */
    public void requestByRank(Context context, String myUid, String otherUid) {
        // Added to the field group, so onCleared disposes this request.
        disposables.add(ApiClient.getInstance().findOtherCard(otherUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<CardTypeResponse>() {
                    @Override
                    public void onSuccess(CardTypeResponse typeResponse) {
                        if (typeResponse != null) {
                            // 첫번째 순위의 payload 값이 추출된다.
                            String type = typeResponse.type;
                            Logger.log("상대방 명함 우선 순위 :: " + type);
                            // A type with none of the letters P, B or E stops here with a no-data
                            // toast, and no request is sent.
                            if (!type.contains("P") && !type.contains("B") && !type.contains("E")) {
                                new SharedToast(context, context.getString(R.string.no_data));
                            } else {
                                // The sender key joins the signed-in uid with the given myUid. The
                                // receiver key joins otherUid with the type, so otherUid u2 with
                                // type B gives u2_B.
                                String myKey = FirebaseAuth.getInstance().getUid() + "_" + myUid;
                                String phoneWithPayload = otherUid + "_" + type;

                                // These composite keys arrive in sendConnectionRequest's myUid and
                                // otherUid parameters.
                                sendConnectionRequest(context, myKey, phoneWithPayload);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
        );
    }

    // myUid : 보내는 놈 (나)
    // otherUid : 받는 놈
    // otherUid_type
    public void sendConnectionRequest(Context context, String myUid, String otherUid) {
        // Added to the field group, so onCleared disposes this request.

        disposables.add(ApiClient.getInstance().startSharing(myUid, otherUid, "친목 인맥 요청", context.getString(R.string.noti_greeting))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<RequestResponse>() {
                    @Override
                    public void onSuccess(RequestResponse response) {
                        if (response != null) {
                            Logger.log("인맥 요청 결과 :: " + response.result);
                            if (response.result) {
                                new SharedToast(context, context.getString(R.string.request_completion));
                                // On success the list is fetched again and replaces the items
                                // already shown.
                                fetchNotifications(FirebaseAuth.getInstance().getUid());
                            } else {
                                // A false result opens a one-button notice, and the cast below
                                // requires the context to be an AppCompatActivity.
                                dialogClickListener = v -> dismissDialog(v);
                                dialog = new Button1Dialog(context, context.getString(R.string.Dialog_Notice), context.getString(R.string.Either_you_are_already_connected) + "\n" + context.getString(R.string.or_you_have_already_sent_a_request), dialogClickListener);
                                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "BSDialogBtn1");
                            }
                        }
                    }

                    private void dismissDialog(View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
        );
    }

    /**
     * Each success replaces the contents of notifiItems with the two local items and the fetched
     * list, and posts that same list object.
     */
    public void fetchNotifications(String myUid) {
        disposables.add(ApiClient.getInstance().getNotiList(myUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<NotificationListResponse>() {
                    @Override
                    public void onSuccess(NotificationListResponse result) {
                        Logger.log("알림 리스트 :: " + new Gson().toJson(result));
                        // Clearing first and then calling loadItems keeps exactly two local items
                        // ahead of the fetched ones, however often this runs.
                        notifiItems.clear();
                        loadItems();
                        notifiItems.addAll(result.notiList);
                        // setValue can be used here because observeOn moved this callback to the
                        // main thread.
                        notifiListLiveData.setValue(notifiItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posting null lets the screen hide its progress bar without receiving a
                        // list.
                        notifiListLiveData.setValue(null);
                    }
                }));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the field group, which holds every request of this view model.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
