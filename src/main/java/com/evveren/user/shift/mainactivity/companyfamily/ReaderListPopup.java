package com.evveren.user.shift.mainactivity.companyfamily;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.evveren.user.shift.R;

import java.util.ArrayList;

/**
 * Although it extends ListPopupWindow, it is shown through an AlertDialog it builds and shows
 * inside the constructor.
 */
public class ReaderListPopup extends ListPopupWindow {

    public ReaderListPopup(Context context, Activity activity, ArrayList<String> readerList) {
        super(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = activity.getLayoutInflater();

        // Inflated with a null parent because an AlertDialog view has no parent container yet.
        View view = inflater.inflate(R.layout.dialog_readeruser, null);
        builder.setView(view);

        ListView listview = view.findViewById(R.id.listView);

        final AlertDialog dialog = builder.create();

        // Adapter 생성
        ReaderListAdapter adapter = new ReaderListAdapter();

        // 리스트뷰 참조 및 Adapter달기
        listview.setAdapter(adapter);

        // Items are added after setAdapter without notifyDataSetChanged; this still works because
        // the dialog is shown only after the loop.
        for (int i = 0; i < readerList.size(); i++){
            // 아이템 추가.
            adapter.addItem(readerList.get(i));
        }

        // Tapping a row does nothing; the list is only for display.
        listview.setOnItemClickListener((parent, view1, position, id) -> {

        });

        dialog.show();

    }

    /**
     * 독자 목록 ListView Adapter class
     */
    public static class ReaderListAdapter extends BaseAdapter {
        // Adapter에 추가된 데이터를 저장하기 위한 ArrayList
        private ArrayList<String> items = new ArrayList<>();

        // 생성자
        public ReaderListAdapter() {

        }

        // Adapter에 사용되는 데이터의 개수 리턴
        @Override
        public int getCount() {
            return items.size();
        }

        // position에 위치한 데이터를 화면에 출력하는데 사용될 View를 리턴
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The inflater comes from the parent's context, since the adapter holds no context of
            // its own.
            final Context context = parent.getContext();
            // "item_readerusers" Layout을 inflate하여 convertView 참조 획득
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // 뷰의 xml파일을 this.getLayoutInflater().... 대신에 사용가능한 코드
                convertView = inflater.inflate(R.layout.item_readerusers, parent, false);
            }

            // 화면에 표시될 View(Layout이 inflate된)으로부터 위젯에 대한 참조 획득
            TextView nameTv = convertView.findViewById(R.id.nameTv);

            nameTv.setText(items.get(position));
            return convertView;
        }

        // 지정한 위치(position)에 있는 데이터와 관계된 아이템(row)의 ID를 리턴
        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they are not stable if items move.
            return position;
        }

        // 지정한 위치(position)에 있는 데이터 리턴
        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        // 아이템 데이터 추가
        public void addItem(String item) {
            items.add(item);
        }
    }

}
