/*
 * Shows a phone contact's name and number, passed as intent extras, above a tab pager that the
 * user can neither swipe nor tap, and lets the user bookmark the contact. FavoriteStateTask reads
 * the contact's stored view type from Room on a background thread and sets the bookmark icon. It
 * then attaches a click listener that switches the stored view type between 3, which the code
 * treats as bookmarked, and 9. When bookmarking, it also inserts a favorite header row.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.RoomUpdateTask;
import com.evveren.user.shift.mainactivity.friends.RoomInsertTask;
import com.evveren.user.shift.room.TodoDatabase;

import app.databinding.BringFromPhoneBinding;

import app.contacts.TodoDao;
import app.contacts.TodoItem;

import java.lang.ref.WeakReference;

public class Bring_From_Phone_Main extends AppCompatActivity {
    private BringFromPhoneBinding binding;
    TodoDao roomDao;
    Intent intent;
    String id;
    String name;
    String number;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bring_from_phone_main);
        // Passes this activity to the layout's bound variable so the layout's expressions can
        // reach it.
        binding.bindFromPhone(this);

        intent = getIntent();
        id = intent.getStringExtra("id");
        number = intent.getStringExtra("number");
        name = intent.getStringExtra("name");
        binding.nameText.setText(name);
        binding.numberText.setText(number);

        // The click listener built in FavoriteStateTask writes through this DAO, while the initial
        // read fetches its own DAO from the same singleton database.
        roomDao = TodoDatabase.getInstance(this).contactDao();

        CardPagerAdapter adapter = new CardPagerAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
        // Only code such as setCurrentItem(0) can change the page: paging is switched off, and the
        // touch listeners below return true, which consumes every touch on the tabs and the pager.
        binding.viewPager.setPagingEnabled(false);
        LinearLayout tabStrip = ((LinearLayout)binding.tabLayout.getChildAt(0));
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
            binding.viewPager.setOnTouchListener((v, event) -> true);
        }
        //북마크
        runOnUiThread(() -> new FavoriteStateTask(this, binding, roomDao, id).execute());

        binding.backButton.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The Boolean returned by doInBackground reaches onPostExecute on the main thread. The context
     * is held weakly, but the binding is held strongly for the task's lifetime.
     */
    static class FavoriteStateTask extends AsyncTask<TodoDao, Boolean, Boolean> {
        boolean favoriteBool;
        TodoDao roomDao;
        String id;
        BringFromPhoneBinding binding;
        WeakReference<Context> activityReference;

        public FavoriteStateTask(Context context, BringFromPhoneBinding binding, TodoDao roomDao, String id) {
            this.binding = binding;
            this.roomDao = roomDao;
            this.id = id;
            this.activityReference = new WeakReference<>(context);
        }

        @Override
        protected Boolean doInBackground(TodoDao... voids) {
            // Reduces the stored view type to a flag: a stored 3 gives true and the "on" icon, and
            // any other value, such as 9, gives false.
            if (TodoDatabase.getInstance(activityReference.get()).contactDao().getViewType(id) == 3) {
                favoriteBool = true;
            } else {
                favoriteBool = false;
            }
            return favoriteBool;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The task's flag starts from the stored state and is flipped on each click, so the
            // icon and the next action follow the last click rather than a fresh read.
            favoriteBool = aBoolean;
            binding.bookmarkImage.setImageResource(aBoolean ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_off);
            binding.bookmarkImage.setOnClickListener(v -> {
                // The branch is chosen from the task's own flag, not from a fresh database read.
                // Two quick clicks therefore alternate between unbookmarking and bookmarking even
                // if the earlier write has not finished.
                if (favoriteBool) {
                    binding.bookmarkImage.setImageResource(R.drawable.ic_bookmark_off);
                    // Unbookmarking only rewrites this contact's view type to 9 and leaves any
                    // favorite header row in place.
                    new RoomUpdateTask(roomDao, 9, id).execute();
                    favoriteBool = false;
                } else {
                    binding.bookmarkImage.setImageResource(R.drawable.ic_bookmark_on);
                    // Bookmarking inserts a favorite header row and then sets view type 3 for this
                    // contact. The two run as separate tasks.
                    new RoomInsertTask(roomDao).execute(new TodoItem("TODO_FAVORITE_HEADER", 2, "ETC", "", "즐겨찾기",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
                    new RoomUpdateTask(roomDao, 3, id).execute();
                    favoriteBool = true;
                }
            });
        }
    }
}
