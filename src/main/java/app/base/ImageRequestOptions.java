package app.base;

import android.graphics.Bitmap;

/**
 * Overrides each chained option only to narrow the return type, so calls can be chained without
 * casting back.
 */
public final class ImageRequestOptions extends x2.f_2 {
	@Override
	public ImageRequestOptions g(g2.j_2 strategy){
		return (ImageRequestOptions) super.g(strategy);
	}

	@Override
	public ImageRequestOptions h(o2.j_2 strategy){
		return (ImageRequestOptions) super.h(strategy);
	}

	@Override
	public ImageRequestOptions V(){
		return (ImageRequestOptions) super.V();
	}

	@Override
	public ImageRequestOptions W(){
		return (ImageRequestOptions) super.W();
	}

	@Override
	public ImageRequestOptions Y(){
		return (ImageRequestOptions) super.Y();
	}

	@Override
	public ImageRequestOptions Z(){
		return (ImageRequestOptions) super.Z();
	}

	@Override
	public ImageRequestOptions c0(int width, int height){
		return (ImageRequestOptions) super.c0(width, height);
	}

	@Override
	public ImageRequestOptions d0(a2.i_2 priority){
		return (ImageRequestOptions) super.d0(priority);
	}

	@Override
	public <Y> ImageRequestOptions i0(d2.d_2<Y> option, Y value){
		return (ImageRequestOptions) super.i0(option, value);
	}

	@Override
	public ImageRequestOptions j0(d2.c_2 signature){
		return (ImageRequestOptions) super.j0(signature);
	}

	@Override
	public ImageRequestOptions l0(float sizeMultiplier){
		return (ImageRequestOptions) super.l0(sizeMultiplier);
	}

	@Override
	public ImageRequestOptions m0(boolean skip){
		return (ImageRequestOptions) super.m0(skip);
	}

	@Override
	public ImageRequestOptions n0(d2.h_2<Bitmap> transformation){
		return (ImageRequestOptions) super.n0(transformation);
	}

	@Override
	public ImageRequestOptions r0(boolean enabled){
		return (ImageRequestOptions) super.r0(enabled);
	}

	@Override
	public ImageRequestOptions a(x2.a_2<?> other){
		return (ImageRequestOptions) super.a(other);
	}

	@Override
	public ImageRequestOptions b(){
		return (ImageRequestOptions) super.b();
	}

	@Override
	public ImageRequestOptions c(){
		return (ImageRequestOptions) super.c();
	}

	/**
	 * The clone is also cast, so copying options keeps this class.
	 */
	@Override
	public ImageRequestOptions clone(){
		return (ImageRequestOptions) super.clone();
	}

	@Override
	public ImageRequestOptions f(Class<?> resourceClass){
		return (ImageRequestOptions) super.f(resourceClass);
	}
}
