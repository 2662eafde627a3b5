package com.evveren.user.shift.worker;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evveren.user.shift.room.TodoDatabase;

import app.contacts.TodoDao;
import app.contacts.TodoItem;
import app.util.IdHasher;

/**
 * Daily job queued by ContactsLoader after the first phone-contact import (and by
 * ContactUsersSync). It reads the phone contacts again and upserts them into Room the same way
 * ContactsLoader does: id = IdHasher.hash(number), view type 9, type "CONTACTS". Contacts deleted
 * from the phone are left in Room.
 */
public class ContactSyncWorker extends Worker {

    public ContactSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();

        TodoDao todoDao = TodoDatabase.getInstance(context).contactDao();
        int count = 0;

        Cursor phones;
        try {
            // A null projection returns all columns, and no selection means every phone entry.
            phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, null);
        } catch (SecurityException e) {
            // READ_CONTACTS was revoked after the first import.
            return Result.failure();
        }

        // A null cursor means the provider gave nothing. The job then succeeds with no rows
        // written.
        if (phones != null) {
            try {
                // "data1" and "display_name" are the Phone.NUMBER and DISPLAY_NAME columns.
                int numberColumn = phones.getColumnIndex("data1");
                int nameColumn = phones.getColumnIndex("display_name");
                while (phones.moveToNext()) {
                    String phoneNumber = phones.getString(numberColumn);
                    String name = phones.getString(nameColumn);
                    // Empty numbers are skipped because the id is derived from the number.
                    // Contacts sharing a number get the same id and end up as one row.
                    if (phoneNumber != null && !phoneNumber.equals("")) {
                        todoDao.insert(new TodoItem(
                                IdHasher.hash(phoneNumber),
                                9,
                                "CONTACTS",
                                "",
                                name,
                                phoneNumber,
                                "", "", "", "", "", "", "", "", "", "",
                                "", "", "", "", "", "", ""
                        ));
                        count++;
                    }
                }
            } finally {
                phones.close();
            }
        }

        // The header row has a fixed id and view type 8, so repeated runs keep one header. It is
        // written only when at least one contact was read.
        if (count > 0) {
            todoDao.insert(new TodoItem("TODO_CONTACTS_LINE", 8, "ETC",
                    "", "내 연락처 인맥",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", ""));
        }

        return Result.success();
    }
}
