/*
 * Reads and toggles a contact's bookmark state in Room on RxJava's io scheduler, and publishes the
 * result on the main thread into a MutableLiveData shared with the caller. SelectFavorite loads
 * the stored view type and sets true only when it is 3. SetFavorite delegates to FavoriteToggler:
 * it writes view type 9 to unbookmark, or inserts a favorite header row and writes 3 to bookmark,
 * then posts the new state.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.base.Logger;

import com.evveren.user.shift.room.TodoDatabase;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.contacts.TodoDao;
import app.contacts.TodoItem;

public class FriendsFavoriteHandler {
    MutableLiveData<Boolean> favoriteBool;
    /**
     * Holds the last view type read by SelectFavorite; it is assigned on the io thread.
     */
    int originViewType;
    TodoDao roomDao;
    String id;
    Context context;
    FavoriteToggler changeViewType;
    Disposable disposable;

    public FriendsFavoriteHandler(Context context, String id, MutableLiveData<Boolean> favoriteBool) {
        this.context = context;
        this.id = id;
        this.favoriteBool = favoriteBool;
        this.roomDao = TodoDatabase.getInstance(context).contactDao();
        this.changeViewType  = new FavoriteToggler();
    }
    public void SelectFavorite() {
        // The query runs on the io thread, and observeOn moves the result to the main thread,
        // where LiveData.setValue must be called.
        disposable = Observable.fromCallable(() -> {
            originViewType = TodoDatabase.getInstance(context).contactDao().getViewType(id);
            return originViewType;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Logger.log("throwable :: " + throwable.toString()))
                .subscribe(integer -> {
                    // Example: a stored 3 sets true, and a stored 9 sets false.
                    favoriteBool.setValue(integer == 3);
                    disposable.dispose();
                });
    }
    public void SetFavorite() {
        changeViewType.SetViewType();
    }
    class FavoriteToggler {
        Disposable disposable;
        public void SetViewType() {
            disposable = Observable.fromCallable(() -> {
                // Reads the current state, falling back to the stored view type while
                // SelectFavorite has not yet posted a value.
                Boolean current = favoriteBool.getValue();
                // Example: with a current value of true, the code writes 9 and returns false; with
                // null and a stored 3, the result is the same.
                boolean result = current != null ? current : roomDao.getViewType(id) == 3;
                if (result) {
                    roomDao.updateViewType(9, id);
                } else {
                    TodoItem item = new TodoItem("TODO_FAVORITE_HEADER", 2, "ETC", "", "즐겨찾기",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    roomDao.insert(item);
                    roomDao.updateViewType(3,id);
                }
                // Emits the new state, which is the opposite of the state just read.
                return !result;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> Logger.log("throwable :: " + throwable.toString()))
                    .subscribe(aBoolean -> {
                        favoriteBool.setValue(aBoolean);
                        disposable.dispose();
                    });
        }
    }
}
