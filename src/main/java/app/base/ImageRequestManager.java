package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import a2.e_2;
import a2.l_2;
import u2.h_2;
import u2.m_2;
import x2.f_2;

public class ImageRequestManager extends l_2 {

    public ImageRequestManager(@NonNull e_2 loader, @NonNull h_2 lifecycle, @NonNull m_2 treeNode, @NonNull Context context) {
        super(loader, lifecycle, treeNode, context);
    }

    // Options that are not the app's own type get wrapped before they are applied.
    @Override
    protected void w(@NonNull f_2 requestOptions) {
        // Passing the app's own options type straight through keeps its settings intact; any other
        // options are first merged into a fresh ImageRequestOptions so every request carries that
        // type.
        if (requestOptions instanceof ImageRequestOptions) {
            super.w(requestOptions);
        } else {
            super.w(new ImageRequestOptions().a(requestOptions));
        }
    }

    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> k(@NonNull Class<ResourceType> resourceType) {
        // Every typed builder is created here as an ImageRequestBuilder, which is what lets the
        // overrides below cast the result of the parent's call.
        return new ImageRequestBuilder<>(a, this, resourceType, b);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> l() {
        // The cast holds only while k always returns an ImageRequestBuilder.
        return (ImageRequestBuilder<Bitmap>) super.l();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> n() {
        return (ImageRequestBuilder<Drawable>) super.n();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> s(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.s(model);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> t(@Nullable String model) {
        return (ImageRequestBuilder<Drawable>) super.t(model);
    }
    
}
