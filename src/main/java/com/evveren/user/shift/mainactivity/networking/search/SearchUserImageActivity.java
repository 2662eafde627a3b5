package com.evveren.user.shift.mainactivity.networking.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evveren.user.shift.R;

import app.databinding.SearchUserImageBinding;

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
        binding.setActivity(this);

        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("image");
        Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.photoView.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(binding.photoView);
        // Same check as the career image viewer: the view is hidden when nothing was drawn
        // after 500 ms, and shown again once the image loads.
        new Handler().postDelayed(() -> {
            if (binding.photoView.getDrawable() == null) {
                binding.photoView.setVisibility(View.INVISIBLE);
            } else {
                binding.photoView.setVisibility(View.VISIBLE);
            }
        }, 500);

        binding.closeIcon.setOnClickListener(v -> onBackPressed());
    }
}
