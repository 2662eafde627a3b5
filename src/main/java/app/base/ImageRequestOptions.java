/*
 * Holds reusable Glide request options whose setters return ImageRequestOptions instead of the
 * base type, so chained calls keep this type and the result can go to ImageRequestBuilder.apply.
 * Each override forwards its argument to RequestOptions and casts what comes back, so all
 * behaviour is the base class's.
 */
package app.base;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;

/**
 * Has only the implicit public no-argument constructor, so callers create an instance with new and
 * configure it through the chained setters.
 */
public final class ImageRequestOptions extends RequestOptions {
	@Override
	public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy){
		return (ImageRequestOptions) super.diskCacheStrategy(strategy);
	}

	@Override
	public ImageRequestOptions downsample(DownsampleStrategy strategy){
		return (ImageRequestOptions) super.downsample(strategy);
	}

	@Override
	public ImageRequestOptions lock(){
		// After lock, any further setter call on this instance throws IllegalStateException, so
		// lock a shared option set only once it is fully configured.
		return (ImageRequestOptions) super.lock();
	}

	@Override
	public ImageRequestOptions optionalCenterCrop(){
		return (ImageRequestOptions) super.optionalCenterCrop();
	}

	@Override
	public ImageRequestOptions optionalCircleCrop(){
		return (ImageRequestOptions) super.optionalCircleCrop();
	}

	@Override
	public ImageRequestOptions optionalFitCenter(){
		return (ImageRequestOptions) super.optionalFitCenter();
	}

	@Override
	public ImageRequestOptions override(int width, int height){
		return (ImageRequestOptions) super.override(width, height);
	}

	@Override
	public ImageRequestOptions priority(Priority priority){
		return (ImageRequestOptions) super.priority(priority);
	}

	@Override
	public <Y> ImageRequestOptions set(Option<Y> option, Y value){
		return (ImageRequestOptions) super.set(option, value);
	}

	@Override
	public ImageRequestOptions signature(Key signature){
		return (ImageRequestOptions) super.signature(signature);
	}

	@Override
	public ImageRequestOptions sizeMultiplier(float sizeMultiplier){
		return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public ImageRequestOptions skipMemoryCache(boolean skip){
		return (ImageRequestOptions) super.skipMemoryCache(skip);
	}

	@Override
	public ImageRequestOptions transform(Transformation<Bitmap> transformation){
		return (ImageRequestOptions) super.transform(transformation);
	}

	@Override
	public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean enabled){
		return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(enabled);
	}

	/**
	 * Merges the other options into this one; values set in other overwrite the ones held here.
	 */
	@Override
	public ImageRequestOptions apply(BaseRequestOptions<?> other){
		return (ImageRequestOptions) super.apply(other);
	}

	@Override
	public ImageRequestOptions autoClone(){
		// Locks the options but, unlike lock, makes later setter calls work on a clone and return
		// it, leaving the shared instance unchanged; the cast still holds because the clone keeps
		// this class.
		return (ImageRequestOptions) super.autoClone();
	}

	@Override
	public ImageRequestOptions centerCrop(){
		return (ImageRequestOptions) super.centerCrop();
	}

	@Override
	public ImageRequestOptions clone(){
		return (ImageRequestOptions) super.clone();
	}

	@Override
	public ImageRequestOptions decode(Class<?> resourceClass){
		return (ImageRequestOptions) super.decode(resourceClass);
	}
}
