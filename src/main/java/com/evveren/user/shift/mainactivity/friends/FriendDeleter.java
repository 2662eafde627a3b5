package com.evveren.user.shift.mainactivity.friends;

import android.content.Context;

import com.evveren.user.shift.room.TodoDatabase;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Empties the local friends table (Room) on logout and on leaving the service. The delete runs on
 * a background thread; a failure is dropped.
 */
public class FriendDeleter {

    Disposable disposable;

    public void DeleteDisposable(Context context) {
        // The application context keeps the background delete from holding on to an Activity.
        final Context appContext = context.getApplicationContext();
        disposable = Observable.fromCallable(() -> {
            TodoDatabase.getInstance(appContext).contactDao().deleteAll();
            return true;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, error -> { });
    }
}
