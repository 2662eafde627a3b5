/*
 * Seeds the local store on an io thread with two fixed rows and then the given friend list. On the
 * main thread it then publishes counts and starts ShiftRemoteSync on the same database. Any
 * exception inside the callable is swallowed and true is still returned, so the sync runs even if
 * inserts stop partway. The counts live in fields that are written on the io thread and read in
 * the subscriber.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.content.Context;

import app.base.PrefHelper;
import app.util.IdHasher;

import com.evveren.user.shift.R;
import com.evveren.user.shift.room.TodoDatabase;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.contacts.TodoDao;
import app.contacts.TodoItem;

import app.sync.ShiftRemoteSync;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TodoInserter {

    int shiftCounting = 0;
    int ocrCounting = 0;
    int contactsCounting = 0;

    Disposable disposable;


    /*
        기본 항목과 전달받은 친구 목록을 Room에 저장한 뒤 카운트를 갱신하고 동기화
    */
    public void Insert(Context context, TodoDatabase db, List<TodoItem> firestoreTodoList) {

        final TodoDao todoDao = db.contactDao();

        disposable = Observable.fromCallable(() -> {
            try {

                // A fixed row with view type 1 and type "SHIFT", using the same literal as both
                // key and uid, and named from the CustomerCenter string.
                TodoItem initialTypeShift = new TodoItem("GBRPeW4u6yZTxq3mFSFBspbAPmA3", 1, "SHIFT",
                        "GBRPeW4u6yZTxq3mFSFBspbAPmA3", context.getString(R.string.CustomerCenter), "070-1234-5678",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "");

                // A counter row with view type 4.
                TodoItem initialTypeFriends = new TodoItem("TODO_FRIENDS_COUNTING", 4, "ETC",
                        "", "SHIFT 인맥",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "");



                todoDao.insert(initialTypeShift);
                todoDao.insert(initialTypeFriends);

                // With a null list, only the two fixed rows are written and the count fields keep
                // their previous values.
                if (firestoreTodoList != null) {

                    //friends counting save
                    PrefHelper.putInt("friendsCounting",firestoreTodoList.size());

                    for (int i = 0;i < firestoreTodoList.size(); i++) {

                        todoDao.insert(firestoreTodoList.get(i));

                        // For rows with a non-empty key, updateKey receives the hashed key
                        // followed by the raw key.
                        if(!firestoreTodoList.get(i).getKey().equals(""))
                            todoDao.updateKey(IdHasher.hash(firestoreTodoList.get(i).getKey()), firestoreTodoList.get(i).getKey());
                    }

                    ocrCounting = todoDao.countByType("OCR");
                    contactsCounting = todoDao.countByType("CONTACTS");

                }
            }catch (Exception e){
                // do nothing
            }
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                })
                .subscribe(aBoolean -> {

                    if( shiftCounting > 0 )
                        CounterRegistry.ocrCounting.setValue(shiftCounting);

                    // The counter is only set when the count is positive, so a zero leaves
                    // whatever value it had before.
                    if( ocrCounting > 0 )
                        CounterRegistry.ocrCounting.setValue(ocrCounting);


                    // Runs only after the local inserts have finished, because it sits in the
                    // subscriber.
                    ShiftRemoteSync.sync(db);
                    disposable.dispose();
                });
    }


}
