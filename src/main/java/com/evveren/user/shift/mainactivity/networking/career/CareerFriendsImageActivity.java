/*
 * Shows one image whose URL comes from the "image" extra, loading it with Glide into a photo view
 * and checking after half a second whether a drawable arrived.
 */
package com.evveren.user.shift.mainactivity.networking.career;

import com.bumptech.glide.Glide;


import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.CareerFriendsImageBinding;

import com.evveren.user.shift.R;
import app.base.ShowWhenLoadedListener;

public class CareerFriendsImageActivity extends AppCompatActivity {

    private CareerFriendsImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_careerfriendsimage);
        binding.bindActivity(this);

        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("image");
        Glide.with(this).load(imageUrl).listener(new ShowWhenLoadedListener(binding.photoView)).into(binding.photoView);
        // The drawable is checked once, after 500 ms. A slower load shows the view again when
        // the image arrives.
        new Handler().postDelayed(() -> {
            // hide the view when no image has been loaded
            if (binding.photoView.getDrawable() == null) {
                binding.photoView.setVisibility(View.INVISIBLE);
            } else {
                binding.photoView.setVisibility(View.VISIBLE);
            }
        }, 500);

        // Tapping imageView, not the photo, closes the screen.
        binding.imageView.setOnClickListener(v -> onBackPressed());

    }
}
