/*
 * Shows one OCR card image with a progress bar until loading ends. newInstance stores the card id,
 * image name and position in the arguments bundle. onCreateView reads them back and hands Glide a
 * URL made of a fixed server path plus the image name. The listener hides the progress bar whether
 * the load succeeds or fails, and on failure also shows a toast.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.base.SharedToast;

import app.databinding.ImageProgressBinding;

import com.bumptech.glide.load.DataSource;
import com.evveren.user.shift.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public class OcrImageFragment extends Fragment {

    private ImageProgressBinding binding;
    /**
     * Keys for the arguments bundle. newInstance writes all three and onCreateView reads the same
     * three.
     */
    static String ARG_CARD_ID = "id";
    static String ARG_CARD_IMAGE = "cardImage";
    static String ARG_CARD_POSITION = "position";
    String id;
    String cardImage;
    int position;


    public OcrImageFragment() {
        // required empty public constructor
    }

    public static OcrImageFragment newInstance(String id, String cardImage, int position) {
        Bundle args = new Bundle();
        OcrImageFragment fragment = new OcrImageFragment();
        args.putString(ARG_CARD_ID, id);
        args.putString(ARG_CARD_IMAGE, cardImage);
        args.putInt(ARG_CARD_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_ocr_image, container, false);

        if (getArguments() != null) {
            id = getArguments().getString(ARG_CARD_ID);
            cardImage = getArguments().getString(ARG_CARD_IMAGE);
            position = getArguments().getInt(ARG_CARD_POSITION);
        }

        Glide.with(this)
                .load("https://cards.example/app/release/api/OCR/card_image/" +cardImage)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        new SharedToast(requireContext(), requireContext().getString(R.string.ImageViewString));
                        binding.progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide put the drawable into imageView itself.
                        return false;
                    }
                }).into(binding.imageView);

        return binding.getRoot();
    }
}
