package com.evveren.user.shift.mainactivity.friends;

import android.content.Context;
import android.os.AsyncTask;

import com.evveren.user.shift.room.TodoDatabase;

import app.base.Logger;

import java.util.List;

import app.contacts.TodoDao;
import app.contacts.TodoItem;

public class OcrCardSaver {

    private Context context;
    private List<TodoItem> list;

    public OcrCardSaver(Context context, List<TodoItem> list) {
        this.context = context;
        this.list = list;

        // Guards every step, so an empty list neither changes the counter nor inserts anything.
        if (list.size() > 0) {
            CounterRegistry.ocrCounting.setValue(list.size());

            // 카드가 1개도 없으면 사후 명함 인식 TodoList 아이템을 만들지 않는다.
            new RoomInsertTask(TodoDatabase.getInstance(context).contactDao()).execute(
                    new TodoItem("TODO_OCR_LINE", 6, "ETC", "", "OCR 인맥", "", "", "", "", "", "", "", "", ""
                            , "", "", "", "", "", "", "", "", ""));

            // The empty array only satisfies execute's varargs; doInBackground reads the list
            // given to the constructor.
            new OcrUpdateTask(TodoDatabase.getInstance(context).contactDao(), list).execute(new TodoItem[0]);
        }
    }

    public static class OcrUpdateTask extends AsyncTask<TodoItem, Void, Void> {

        private TodoDao roomDao;
        private List<TodoItem> list;

        public OcrUpdateTask(TodoDao itemDao, List<TodoItem> list) {
            roomDao = itemDao;
            this.list = list;
            Logger.log("UrlToBase64Async execute");
        }

        @Override
        protected Void doInBackground(TodoItem... datas) {

            // strips the server directory prefix from both image paths before saving
            for (int i=0; i < list.size(); i++) {

                // A path made of that prefix followed by front.jpg becomes just front.jpg; a path
                // without the prefix is kept unchanged.
                String tmpfilePathB = list.get(i).getImageBack().replace("/home/appuser/public_html/app/release/api/OCR/card_image/", "");
                String tmpfilePathF = list.get(i).getImageFront().replace("/home/appuser/public_html/app/release/api/OCR/card_image/", "");
                // A new item copies every field in constructor order except the two image paths,
                // which are swapped for the trimmed values.
                TodoItem todoItem = new TodoItem(list.get(i).getId(),  list.get(i).getViewType(), list.get(i).getType(), list.get(i).getUid(),
                        list.get(i).getName(),list.get(i).getMobileNumber(), list.get(i).getMobileFlag(), list.get(i).getMobileCountry(), list.get(i).getCompanyName(),
                        list.get(i).getDepart(),list.get(i).getPosition(), list.get(i).getEmail(), list.get(i).getCardUrl(), list.get(i).getCardImage(),
                        list.get(i).getDivision(), tmpfilePathF, tmpfilePathB, list.get(i).getPhoneNumber(), list.get(i).getFaxNumber(),
                        list.get(i).getHomepage(), list.get(i).getZipCode(), list.get(i).getAddress(), list.get(i).getAddressDetail());

                    // Runs on the AsyncTask's background thread, one insert per card, in list
                    // order.
                    roomDao.insert(todoItem);
            }
            return null;
        }
    }
}
