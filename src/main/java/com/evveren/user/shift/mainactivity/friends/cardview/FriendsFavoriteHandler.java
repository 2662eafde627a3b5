package com.evveren.user.shift.mainactivity.friends.cardview;

import android.content.Context;

import androidx.lifecycle.u_2;

import app.base.Logger;

import com.evveren.user.shift.room.TodoDatabase;

import schedulers.IoScheduler;

import reactive.RxSource;

import mainthread.MainThreadScheduler;

import disposables.RxDisposable;

import todo.TodoDao;
import todo.TodoItem;

/**
 * Reads and toggles the bookmark state of contact "id" off the main thread and posts it to the
 * shared live value.
 */
public class FriendsFavoriteHandler {
    u_2<Boolean> favoriteBool;
    int originViewType;
    TodoDao roomDao;
    String id;
    Context context;
    FavoriteToggler changeViewType;
    RxDisposable disposable;

    public FriendsFavoriteHandler(Context context, String id, u_2<Boolean> favoriteBool) {
        this.context = context;
        this.id = id;
        this.favoriteBool = favoriteBool;
        this.roomDao = TodoDatabase.getInstance(context).todoDao();
        this.changeViewType  = new FavoriteToggler();
    }
    public void SelectFavorite() {
        // View type 3 means bookmarked; the result is posted on the main thread.
        disposable = RxSource.fromCallable(() -> {
            originViewType = TodoDatabase.getInstance(context).todoDao().getViewType(id);
            return originViewType;
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(throwable -> Logger.log("throwable :: " + throwable.toString()))
                .subscribe(integer -> {
                    favoriteBool.n(integer == 3);
                    // On error only the log runs, so a failed read leaves favoriteBool unchanged.
                    disposable.dispose();
                });
    }
    public void SetFavorite() {
        changeViewType.SetViewType();
    }
    class FavoriteToggler {
        RxDisposable disposable;
        public void SetViewType() {
            disposable = RxSource.fromCallable(() -> {
                // Reads the current state, which is null until SelectFavorite has posted a value.
                boolean result = favoriteBool.f();
                if (result) {
                    roomDao.updateViewType(9, id);
                } else {
                    // A favorite header row is inserted on every bookmark, then the contact gets
                    // view type 3; unbookmarking sets view type 9.
                    TodoItem item = new TodoItem("TODO_FAVORITE_HEADER", 2, "ETC", "", "즐겨찾기",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    roomDao.insert(item);
                    roomDao.updateViewType(3,id);
                }
                return true;
            }).subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.mainThread())
                    .doOnError(throwable -> Logger.log("throwable :: " + throwable.toString()))
                    .subscribe(aBoolean -> {
                        // The live value is only flipped after the database write succeeds.
                        favoriteBool.n(!favoriteBool.f());
                        disposable.dispose();
                    });
        }
    }
}
