package com.evveren.user.shift.mainactivity.friends;

import android.os.AsyncTask;

import app.contacts.TodoDao;
import app.contacts.TodoItem;

/*
   비동기로 Room 업데이트
*/
public class RoomUpdateTask extends AsyncTask<TodoItem, Void, Void> {

    private TodoDao roomDao;
    private int viewType;
    private String id;

    public RoomUpdateTask(TodoDao roomDao, int viewType, String id) {
        this.roomDao = roomDao;
        this.viewType = viewType;
        this.id = id;
    }


    @Override
    protected Void doInBackground(TodoItem... todos) {
        roomDao.updateViewType(viewType, id);
        return null;
    }
}
