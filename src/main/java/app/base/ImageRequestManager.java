/*
 * Glide RequestManager subclass that sends every request through the app's own builder and options
 * types. as returns an ImageRequestBuilder. Glide's asBitmap, asDrawable and load are built on as,
 * so the overrides can narrow their results with a cast.
 */
package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide loader, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(loader, lifecycle, treeNode, context);
    }

    // Options that are not the app's own type get wrapped before they are applied.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // apply copies the given options' settings onto a new ImageRequestOptions, so the
            // stored options are always of that type.
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceType) {
        // glide and context are the fields RequestManager exposes to subclasses.
        return new ImageRequestBuilder<>(glide, this, resourceType, context);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The cast holds only while as always returns an ImageRequestBuilder.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        // load goes through asDrawable, which goes through as, so the result is an
        // ImageRequestBuilder.
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable String model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }
    
}
