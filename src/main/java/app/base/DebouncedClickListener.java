/*
 * Drops clicks that arrive within 600 ms of the previous click, and hands the rest to
 * onSingleClick in subclasses.
 */
package app.base;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 600; // 0.6초
    private long mLastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - mLastClickTime;

        // The time is recorded even for dropped clicks: taps at 1000, 1500 and 2000 ms fire, drop,
        // drop, because each later gap is only 500 ms.
        mLastClickTime = currentTime;

        if (elapsedTime > MIN_CLICK_INTERVAL) {
            onSingleClick(v);
        }
    }

    /**
     * 최소 클릭 간격 이후의 단일 클릭을 처리하는 추상 메서드
     */
    public abstract void onSingleClick(View v);
}
