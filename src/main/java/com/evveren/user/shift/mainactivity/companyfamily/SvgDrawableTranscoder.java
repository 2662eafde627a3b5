/*
 * Turns a parsed SVG resource into a PictureDrawable, the second step after SvgDecoder in the
 * chain that ShiftGlideModule registers.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

/** Draws a parsed company logo into the PictureDrawable that CompanyLogoLoader shows in the header. */
public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Override
    public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> logo, @NonNull Options options) {
        // renderToPicture records the logo at its own document size, and options are not read.
        return new SimpleResource<>(new PictureDrawable(logo.get().renderToPicture()));
    }
}
