package com.evveren.user.shift.mainactivity.friends;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.work.PeriodicWorkRequest;

import app.base.PrefHelper;
import app.util.IdHasher;

import com.evveren.user.shift.R;
import com.evveren.user.shift.worker.ContactSyncWorker;
import com.facebook.FacebookSdk;

import androidx.work.WorkManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.contacts.TodoDao;
import app.contacts.TodoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContactsLoader {

    /**
     * Replaced on every call and filled and read inside the background callable.
     */
    List<TodoItem> roomTodoList;

    ProgressDialog progressDialog;
    /**
     * Kept so the subscriber can dispose its own subscription once it has finished.
     */
    Disposable disposable;

    /*
        휴대폰 연락처 불러오는 로직 실행
    */
    public void GetContactsList(Context context, TodoDao mTodoModel) {

        roomTodoList = new ArrayList<>();

        /*
            연락처 쿼리 - 결과 처리는 백그라운드 스레드에서 진행
        */
        Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null);


        // 연락처 진행
        progressDialog = ProgressDialog.show(context,
                context.getString(R.string.ContactLoading), context.getString(R.string.Please_wait), true, true);
        // This overrides the cancelable flag passed to show, so the dialog stays up until the
        // subscriber dismisses it.
        progressDialog.setCancelable(false);


        disposable = Observable.fromCallable(() -> {

            String phoneNumber;
            String name;

            // The cursor is opened on the calling thread but read and closed here on the io
            // thread. A null cursor gives a count of zero.
            if (null != phones) {
                if (phones.moveToFirst()) {
                    do {
                        // "data1" and "display_name" are the raw column names behind Phone.NUMBER
                        // and DISPLAY_NAME.
                        phoneNumber = phones.getString(phones.getColumnIndex("data1"));
                        name = phones.getString(phones.getColumnIndex("display_name"));

                        if (phoneNumber != null && !phoneNumber.equals("")) {

                            // The key is the hash of the phone number, so two contacts with the
                            // same number get the same key. The row uses view type 9 and type
                            // "CONTACTS".
                            TodoItem todoItem = new TodoItem(
                                    IdHasher.hash(phoneNumber),
                                    9,
                                    "CONTACTS",
                                    "",
                                    name,
                                    phoneNumber,
                                    "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", "", ""
                            );
                            roomTodoList.add(todoItem);


                        }
                    } while (phones.moveToNext());
                }
                phones.close();
            }

            if (roomTodoList != null && roomTodoList.size() > 0) {

                for (int i = 0;i < roomTodoList.size();i++) {

                    // Rows whose hashed key is "" are skipped.
                    if( !roomTodoList.get(i).getKey().equals("") )
                        mTodoModel.insert(roomTodoList.get(i));

                }


                // The header row, with view type 8, is written only when at least one numbered
                // contact was found.
                TodoItem initialTypeContacts = new TodoItem("TODO_CONTACTS_LINE", 8, "ETC",
                        "", "내 연락처 인맥",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "");

                mTodoModel.insert(initialTypeContacts);

            }

            // The returned count includes rows that were skipped for an empty key.
            if (roomTodoList != null)
                return roomTodoList.size();
            else
                return 0;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    CounterRegistry.contactsCounting.setValue(count);
                    if (count > 0) {
                        // The "syncService" preference file holds a boolean "syncSwitch" and a
                        // string "syncService". The string acts as a guard so the worker is
                        // enqueued only while it is not "true".
                        SharedPreferences prefs = context.getSharedPreferences("syncService", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();

                        editor.putBoolean("syncSwitch", true);
                        editor.apply();

                        String syncService = prefs.getString("syncService", "");
                        if (!syncService.equals("true")) {

                            // Plain enqueue does not deduplicate periodic work, so the
                            // "syncService" flag is the only thing that stops a second 24-hour
                            // worker from being added.
                            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ContactSyncWorker.class, 24, TimeUnit.HOURS).build();
                            WorkManager.getInstance(FacebookSdk.getApplicationContext()).enqueue(request);

                            editor = prefs.edit();
                            editor.putString("syncService", "true");
                            editor.apply();

                            editor = prefs.edit();
                            editor.putBoolean("syncSwitch", true);
                            editor.apply();

                        }

                    }


                    // Set whether or not any contacts were found, so it marks that a load has run.
                    PrefHelper.putBoolean("FirstGetContacts",true);

                    // The dialog is dismissed before the subscription disposes itself, and both
                    // run on the main thread.
                    progressDialog.dismiss();

                    disposable.dispose();
                });

    }


}
