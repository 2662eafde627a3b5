/*
 * Deletes one row from the Room DAO by id on an AsyncTask background thread; only the first id
 * passed to execute is used, and nothing is returned.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.os.AsyncTask;

import app.contacts.TodoDao;

/*
    비동기로 Room 에서 id 로 한 행 삭제
*/
public class FriendDeleteTask extends AsyncTask<String, Void, Void> {

    private TodoDao roomDao;

    public FriendDeleteTask(TodoDao roomDao) {
        this.roomDao = roomDao;
    }

    @Override
    protected Void doInBackground(String... ids) {
        roomDao.deleteById(ids[0]);
        return null;
    }
}
