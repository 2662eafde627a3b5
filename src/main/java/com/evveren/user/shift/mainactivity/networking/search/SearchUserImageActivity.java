/*
 * Shows one image full screen: the URL in the launching intent's "image" extra is loaded by Glide
 * into the binding's photo view. A delayed check then sets that view's visibility from whether it
 * holds a drawable, and the close icon leaves through the back path.
 */
package com.evveren.user.shift.mainactivity.networking.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.evveren.user.shift.R;

import app.databinding.SearchUserImageBinding;
import app.base.ShowWhenLoadedListener;

/**
 * Full-screen viewer for a searched user's introduce image, opened from SearchResultAdapter with
 * the image URL in the "image" extra. The close icon finishes the screen.
 */
public class SearchUserImageActivity extends AppCompatActivity {

    private SearchUserImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user_image);
        // Gives the layout's binding variable this activity, so layout expressions can call into
        // it.
        binding.setActivity(this);

        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("image");
        Glide.with(this).load(imageUrl).listener(new ShowWhenLoadedListener(binding.photoView)).into(binding.photoView);
        // Same check as the career image viewer: the view is hidden when nothing was drawn
        // after 500 ms, and shown again once the image loads.
        new Handler().postDelayed(() -> {
            if (binding.photoView.getDrawable() == null) {
                binding.photoView.setVisibility(View.INVISIBLE);
            } else {
                binding.photoView.setVisibility(View.VISIBLE);
            }
        }, 500);

        // Uses onBackPressed rather than finish, so closing follows the same path as the system
        // back key.
        binding.closeIcon.setOnClickListener(v -> onBackPressed());
    }
}
