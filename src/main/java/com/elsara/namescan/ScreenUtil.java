package com.elsara.namescan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;

public class ScreenUtil {
    /**
     * 화면 크기를 얻는다.
     *
     * @param context: 현재 Activity를 사용함.
     * @return Resolution (width, height)
     */
    static Point getScreenSize(Context context) {
        // return Resolution
        Point res = new Point();
        // Returns (0,0) if there is no WindowManager.
        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        if (wm != null) {
            Display disp = wm.getDefaultDisplay();

            disp.getSize(res);
        }

        return res;
    }

    static int getScreenWidth(Context context) {
        Point res = new Point();
        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        if (wm != null) {
            Display disp = wm.getDefaultDisplay();
            disp.getSize(res);
        }

        return res.x;
    }

    static void disallowScrollIntercept(final ScrollView scrollView, View view) {
        if (scrollView == null) {
            return;
        }

        // The listener returns false so the view still handles the touch; the parent ScrollView is
        // stopped from intercepting it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && !v.isClickable()) {
                    // Calls performClick on ACTION_UP for a non-clickable view, whose own handling
                    // would not click, so accessibility click handling still runs.
                    v.performClick();
                }

                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /*
     * 주어진 사이즈에 텍스트 사이즈를 찾는다. (텍스트 폰트 크기, 텍스트 길이, 타켓 사이즈)
     */
    static int fitTextSize(Context context, int fontSize, int targetSize, String text) {
        // Grows fontSize by one dp at a time until the measured text width reaches targetSize. The
        // result is capped at 30, and the loop stops once fontSize reaches that cap.
        Paint paint = new Paint();
        Rect bounds = new Rect();

        while (true) {
            // size는 크기 셋팅
            paint.setTextSize(ToastUtil.dpToPx(context, fontSize));

            // 텍스트의 폭 측정
            int width = (int) Math.ceil(paint.measureText(text));
            // An empty text measures width 0, so a positive targetSize is never reached.
            if (width >= targetSize || fontSize >= 30) {
                fontSize = Math.min(30, fontSize);
                System.out.println("getTextSize:" + text + ", font=" + fontSize + " width=" + width + " targetSize=" + targetSize);
                return fontSize;
            }

            fontSize++;
        }
    }

    static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        // Status bar colour can only be set from API 21; on older versions nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }
}
