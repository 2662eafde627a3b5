package com.evveren.user.shift.mainactivity.friends;

import android.os.AsyncTask;

import app.contacts.TodoDao;
import app.contacts.TodoItem;

/*

    비동기 작업으로 룸 데이터 삽입해주는 클래스

*/

public class RoomInsertTask extends AsyncTask<TodoItem, Void, Void> {

    private TodoDao roomDao;

    public RoomInsertTask(TodoDao roomDao) {
        this.roomDao = roomDao;
    }


    @Override
    protected Void doInBackground(TodoItem... todos) {
        roomDao.insert(todos[0]);
        return null;
    }
}
