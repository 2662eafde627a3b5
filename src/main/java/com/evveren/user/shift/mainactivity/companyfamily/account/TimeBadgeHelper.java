/*
 * Compares two timestamps to decide whether something counts as recent, and loads optional images
 * with Glide. Both time methods parse strings in the shared US-locale "yyyy. MM. dd hh:mm a"
 * format and take the gap in whole seconds from the created time to the compare time. A gap from 0
 * through three days counts as recent. Badge returns that result, while TimeGap shows or hides a
 * view with it. Each call overwrites the gapSeconds field of the singleton.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeBadgeHelper {

    public static TimeBadgeHelper getInstance(){
        return TimeBadgeHelperHolder.uniqueInstance;
    }
    private static class TimeBadgeHelperHolder{
        private static final TimeBadgeHelper uniqueInstance = new TimeBadgeHelper();
    }



    /**
     * hh is a 12-hour clock and needs the AM/PM marker. This one SimpleDateFormat is shared by
     * every caller of the singleton, so calls must come from one thread at a time.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en","US"));
    int gapSeconds = 60;
    /**
     * Three days in seconds: 3 × 24 × 60 × 60 = 259200.
     */
    final static int threeDays = 3 * 24 * 60 * 60;




    public Boolean Badge(String createdTime, String compareTime){
        try{
            Date mDate = mFormat.parse(createdTime);
            long mCreated = mDate.getTime();
            Date mCompareDate = mFormat.parse(compareTime);
            long mCompare = mCompareDate.getTime();
            // Division by 1000 drops leftover milliseconds, so with minute-precision input the gap
            // is a multiple of 60.
            int diffTime = (int) ((mCompare-mCreated)/1000);

            // Overwrites the shared singleton field with the last gap.
            gapSeconds = diffTime;
            // Both ends are inclusive. A compare time two days later gives 172800, which returns
            // true. A compare time one minute earlier gives -60, which returns false.
            return (diffTime >= 0 ? (diffTime <= threeDays ? true : false) : false);
        }catch (ParseException e){
            return false;
        }
    }
    /**
     * Any ParseException leaves the view's visibility as it was.
     */
    public void TimeGap(String createdTime, String compareTime, View itemView){
        try{
            Date mDate = mFormat.parse(createdTime);
            long mCreated = mDate.getTime();
            Date mCompareDate = mFormat.parse(compareTime);
            long mCompare = mCompareDate.getTime();
            int diffTime = (int) ((mCompare-mCreated)/1000);

            gapSeconds = diffTime;
            if(diffTime >= 0 ? (diffTime <= threeDays ? true : false) : false){
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
            }
        }catch (ParseException e){
        }
    }


    public void glideImage(Context context, String url, String picture_name, ImageView imageView) {
        // An empty name or either of the two placeholder names hides the image without starting a
        // load.
        if(picture_name.equals("사진 선택 안 함") || picture_name.equals("None Picture") || picture_name.equals("")){
            imageView.setVisibility(View.GONE);

        }else{
            Glide
                    .with(context)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imageView.setVisibility(View.GONE);
                            // Returning false lets Glide finish its normal handling after the view
                            // is hidden.
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Showing the view again on success undoes an earlier hide, for
                            // example when the same ImageView is reused for another item.
                            imageView.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(imageView);

        }
    }
}
