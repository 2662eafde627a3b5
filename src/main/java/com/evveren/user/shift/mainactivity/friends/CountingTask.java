/*
 * Runs one count query off the main thread and hands the result to one of three counters on the
 * main thread, chosen by the type string.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.os.AsyncTask;

import app.contacts.TodoDao;

/*
    Room 에서 type 별 행 수를 세어 CounterRegistry 의 해당 카운터에 넣는다
    ("SHIFT", "OCR", "CONTACTS")
*/
public class CountingTask extends AsyncTask<Void, Void, Integer> {

    private TodoDao roomDao;
    private String type;

    public CountingTask(TodoDao roomDao, String type) {
        this.roomDao = roomDao;
        this.type = type;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Runs on AsyncTask's worker thread, so the DAO query never blocks the UI.
        return roomDao.countByType(type);
    }

    @Override
    protected void onPostExecute(Integer count) {
        // Runs on the main thread. A type other than the three listed matches no case, so its
        // count is dropped.
        switch (type) {
            case "SHIFT":
                CounterRegistry.shiftCounting.setValue(count);
                break;
            case "OCR":
                CounterRegistry.ocrCounting.setValue(count);
                break;
            case "CONTACTS":
                CounterRegistry.contactsCounting.setValue(count);
                break;
        }
    }
}
