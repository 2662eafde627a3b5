/*
 * Adds two loading paths to Glide. StorageReference models are fetched as InputStreams through
 * FirebaseUI's loader. InputStreams are parsed to SVG and then drawn into a PictureDrawable.
 */
package com.evveren.user.shift;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;
import com.evveren.user.shift.mainactivity.companyfamily.SvgDecoder;
import com.evveren.user.shift.mainactivity.companyfamily.SvgDrawableTranscoder;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

/** Lets Glide load the chats' images from a Firebase Storage reference, and the SVG company logos as a PictureDrawable. */
@GlideModule
public class ShiftGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append puts this loader after Glide's default model loaders for the same pair.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
        // register ties SVG to PictureDrawable through SvgDrawableTranscoder, and the chained
        // append lets SvgDecoder turn an InputStream into SVG, so a PictureDrawable request runs
        // the decoder and then the transcoder.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }
}
