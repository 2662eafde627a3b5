package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Shows one page per layout resource id in the given array, inflating each page on demand and
 * using the page view itself as the ViewPager key.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private int[] pageLayouts;

    public ImagePagerAdapter(int[] layouts, Context context) {
        pageLayouts = layouts;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pageLayouts.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the view is added exactly once, by the explicit addView below.
        View v = inflater.inflate(pageLayouts[position], container, false);
        container.addView(v);
        return v;
    }
}
