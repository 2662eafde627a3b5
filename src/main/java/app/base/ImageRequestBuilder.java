package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Request builder whose overrides only narrow the return type so chained calls keep this class.
 */
public class ImageRequestBuilder<TranscodeType> extends a2.k_2<TranscodeType> {

    /**
     * Package-private, so only code in app.base can create it.
     */
    ImageRequestBuilder(a2.e_2 glide, a2.l_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> s0(x2.e_2<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.s0(requestListener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(x2.a_2<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> c() {
        return (ImageRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> f(Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.f(resourceClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> g(g2.j_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> h(o2.j_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> G0(x2.e_2<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.G0(requestListener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> H0(Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.H0(uri);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> I0(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.I0(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> J0(String string) {
        return (ImageRequestBuilder<TranscodeType>) super.J0(string);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> W() {
        return (ImageRequestBuilder<TranscodeType>) super.W();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> Y() {
        return (ImageRequestBuilder<TranscodeType>) super.Y();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> Z() {
        return (ImageRequestBuilder<TranscodeType>) super.Z();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> c0(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.c0(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> d0(a2.i_2 priority) {
        return (ImageRequestBuilder<TranscodeType>) super.d0(priority);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> i0(d2.d_2<Y> option, Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.i0(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> j0(d2.c_2 signature) {
        return (ImageRequestBuilder<TranscodeType>) super.j0(signature);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> l0(float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.l0(sizeMultiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> m0(boolean skip) {
        return (ImageRequestBuilder<TranscodeType>) super.m0(skip);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> M0(float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.M0(sizeMultiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> n0(d2.h_2<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.n0(transformation);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> r0(boolean enabled) {
        return (ImageRequestBuilder<TranscodeType>) super.r0(enabled);
    }
}
