/*
 * Shows one card image, fetched with Glide from a server path built from the image name. On the
 * first page only, it also shows a bookmark button tied to the card's row in the local Room
 * database. onCreateView reads the id, image name and position arguments, starts the image load,
 * and runs FavoriteToggleTask. That task reads the stored view type off the main thread, then sets
 * the bookmark icon and click handler on it. Each tap flips the task's own flag and icon at once
 * and queues Room update or insert tasks.
 */
package app.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.RoomInsertTask;
import com.evveren.user.shift.mainactivity.friends.RoomUpdateTask;
import com.evveren.user.shift.room.TodoDatabase;

import app.base.SharedToast;

import com.bumptech.glide.load.engine.GlideException;

import app.databinding.ProgressImageBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.contacts.TodoDao;
import app.contacts.TodoItem;

import com.bumptech.glide.request.target.Target;

public class CardImageFragment extends Fragment {

    private ProgressImageBinding binding;
    private static String CARD_IMAGE_KEY = "cardImage";
    private static String POSITION_KEY = "position";
    private static String ID_KEY = "id";
    private String cardId, cardImage;
    private int position;
    private TodoDao todoDao;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ocr_card_image, container, false);
        if (getArguments() != null) {
            cardId = getArguments().getString(ID_KEY);
            cardImage = getArguments().getString(CARD_IMAGE_KEY);
            position = getArguments().getInt(POSITION_KEY);
        }

        TodoDatabase db = TodoDatabase.getInstance(requireContext());
        todoDao = db.contactDao();

        // Both listener methods hide the loading bar, so it does not stay up after either outcome.
        // Returning false lets Glide go on to set the image, or apply its usual failure handling,
        // on the target.
        Glide.with(this).load("https://cardhost.example/service/release/api/OCR/card_image/" + cardImage).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                binding.loadingBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure the user also sees a toast with the ImageViewString message before
                // the bar is hidden.
                new SharedToast(requireContext(), requireContext().getString(R.string.ImageViewString));
                binding.loadingBar.setVisibility(View.GONE);
                return false;
            }
        }).into(binding.rightImage);

        // Only position 0 shows the bookmark button; other pages hide it, though the task below
        // still attaches its click listener to the hidden view.
        if (position == 0) binding.leftImage.setVisibility(View.VISIBLE);
        else binding.leftImage.setVisibility(View.GONE);

        // AsyncTask.execute must be called on the main thread; onCreateView already runs there, so
        // runOnUiThread runs the lambda at once.
        requireActivity().runOnUiThread(() -> new FavoriteToggleTask(requireContext(), binding, todoDao, cardId).execute());

        return binding.getRoot();
    }


    /**
     * 카드의 즐겨찾기 여부를 조회하고 북마크 토글을 연결
     */
    static class FavoriteToggleTask extends AsyncTask<TodoDao, Boolean, Boolean> {

        WeakReference<Context> mContextRef;
        /** The card's favorite state; each task keeps its own for its toggle. */
        boolean favorite;
        ProgressImageBinding binding;
        TodoDao todoDao;
        String cardId;

        public FavoriteToggleTask(Context context, ProgressImageBinding binding, TodoDao todoDao, String cardId){
            mContextRef = new WeakReference<>(context);
            this.binding = binding;
            this.todoDao = todoDao;
            this.cardId = cardId;
        }

        @Override
        protected Boolean doInBackground(TodoDao... todoDao) {
            Context context = mContextRef.get();
            ArrayList<TodoItem> itemList = new ArrayList<>();

            //내 음함카드중 즐겨찾기 테그가 있는 카드 리스트
            if (TodoDatabase.getInstance(context).contactDao().getViewType(cardId) == 3){
                favorite = true;
            } else {
                favorite = false;
            }

            return favorite;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The result is copied to the task's flag before the listener is attached, so the
            // first click sees the stored state.
            favorite = aBoolean;
            // The click handler is attached only once the stored state is known, so taps made
            // before the query finishes do nothing.
            binding.leftImage.setImageResource(favorite ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_off);
            binding.leftImage.setOnClickListener(view -> toggleFavorite(view));
        }

        private void toggleFavorite(View view) {
            // The flag and icon change at once while the Room tasks run in the background, so the
            // button does not wait for the database.
            if (favorite) {
                binding.leftImage.setImageResource(R.drawable.ic_bookmark_off);
                // Switching off writes view type 7 for this card through an update task.
                new RoomUpdateTask(todoDao, 7, cardId).execute();
                favorite = false;
            } else {

                // Every switch to favorite inserts this header item first and then marks the card
                // with 3.
                new RoomInsertTask(todoDao).execute(new TodoItem("TODO_FAVORITE_HEADER", 2, "ETC", "", "즐겨찾기", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
                binding.leftImage.setImageResource(R.drawable.ic_bookmark_on);
                //3:즐겨찾기
                new RoomUpdateTask(todoDao, 3, cardId).execute();
                favorite = true;
            }
        }

    }


    /**
     * position decides whether the bookmark shows: 0 shows it, and any other value hides it.
     */
    public static CardImageFragment newInstance(String id, String image, int position) {
        Bundle args = new Bundle();
        CardImageFragment fragment = new CardImageFragment();

        args.putString(ID_KEY, id);
        args.putString(CARD_IMAGE_KEY, image);
        args.putInt(POSITION_KEY, position);
        fragment.setArguments(args);
        return fragment;
    }



}
