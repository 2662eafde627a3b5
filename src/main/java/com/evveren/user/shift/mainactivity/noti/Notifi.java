/*
 * Shows the signed-in user's notifications. onCreate adds two local items to the view model's
 * list, attaches an observer to its LiveData, then asks the server for the real list. Each
 * non-null list that arrives is sorted in place by descending check value and bound to a new
 * adapter, followed by a call that marks the user's notifications as checked. The progress bar is
 * hidden whether or not a list arrived.
 */
package com.evveren.user.shift.mainactivity.noti;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.base.LanguageUpdater;

import app.databinding.NotiListBinding;

import app.model.NotificationItem;

import app.notification.NotificationAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class Notifi extends AppCompatActivity {

    private NotifiViewModel viewModel;
    NotificationAdapter adapter;
    private NotiListBinding binding;
    String myUid;

    //옵져버 장착
    private void ObserverViewModel() {
        viewModel.notifiListLiveData.observe(this, this::updateList);
    }

    /**
     * Sorts by descending check: for checks 3 and 1 this returns 1 - 3 = -2, so the item with 3
     * sorts first.
     */
    private static int compareByOrder(NotificationItem o1, NotificationItem o2) {
        return (o2.check - o1.check);
    }

    private void updateList(ArrayList<NotificationItem> list) {
        if (list != null) {
            // Sorting reorders the view model's own list, because the LiveData holds that same
            // object.
            Collections.sort(list, (o1, o2) -> compareByOrder(o1, o2));
            adapter = new NotificationAdapter(this, this, viewModel.notifiListLiveData, viewModel);
            binding.notiRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // 내 모든 푸시 msg_check = 1로 업데이트 시키기
            viewModel.fetchStatus(myUid);
        }
        // A null value means the fetch failed, and the spinner still stops.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LanguageUpdater().applyLanguage(this);
        binding = DataBindingUtil.setContentView(this, R.layout.notifi);
        viewModel = new ViewModelProvider(this).get(NotifiViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setNotiItem(viewModel);


        // This uid is read before the fetch calls below, which send it; FirebaseAuth returns null
        // here when no user is signed in.
        myUid = FirebaseAuth.getInstance().getUid();

        // 더미 초기화화
        viewModel.loadItems();

        // 옵져버 장착
        ObserverViewModel();

        // 통신을 통해 내 알림을 실제로 서버로부터 수신
        viewModel.fetchNotifications(myUid);


        binding.iconIv.setOnClickListener(v -> {
            onBackPressed();
        });
    }
}
