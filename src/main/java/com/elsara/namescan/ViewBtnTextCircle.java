/*
 * Inflates a round button with a title and a subtitle, and reports taps and long presses on its
 * container to a single TextItemActionListener. Each report carries the index from setItem and the
 * subtitle's current text; the title is displayed but never reported. Taps are throttled through
 * lastClickTime to at most one accepted tap per second, while long presses are always delivered.
 * The setters restyle the container and the title and convert sizes from dp.
 */
package com.elsara.namescan;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elsara.namescan.GlobalUtil.ClickHandler;
import com.evveren.user.shift.R;


public class ViewBtnTextCircle extends LinearLayout {
    /**
     * Time of the last accepted tap in milliseconds. init sets it to 0, so the first tap always
     * passes the throttle.
     */
    private long lastClickTime;

    public interface TextItemActionListener {
        void onAction(View view, int index, String title, boolean isLongClick);
    }

    private TextItemActionListener listener = null;
    private Context context = null;
    private int index = -1;
    private boolean clickable = true;
    private RelativeLayout container = null;
    private TextView titleView = null;
    private TextView subtitleView = null;

    public ViewBtnTextCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Output appears only when AppConfig.DEBUG is true.
     */
    private void logDebug(String log) {
        if (AppConfig.DEBUG) {
            Log.d("ViewBtnTextCircle", log);
        }
    }

    private void init(Context context) {
        lastClickTime = 0;
        this.context = context;
        clickable = true;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout must be inflated into this view before the findViewById calls below can find
        // its children.
        inflater.inflate(R.layout.view_btn_text_circle, this, true);

        container = (RelativeLayout)findViewById(R.id.container);
        titleView = (TextView)findViewById(R.id.title);
        // The subtitle comes from the view with id R.id.label, not from a separate subtitle id.
        subtitleView = (TextView)findViewById(R.id.label);

        container.setOnClickListener(new ClickHandler() {
            @Override
            public void onClicked(View view) {
                // The gap is measured from the last accepted tap, not from the last attempted one.
                // For example, if a tap is accepted at t=0, a tap at t=600 is dropped and leaves
                // lastClickTime alone, and a tap at t=1200 is accepted.
                long duration = System.currentTimeMillis() - lastClickTime;
                logDebug("DIFF=" + duration);
                // A tap must clear the one-second gap, clickable must be true and a listener must
                // be set; any tap that fails is ignored silently.
                if (duration > 1000 && clickable && listener!= null) {
                    lastClickTime = System.currentTimeMillis();
                    listener.onAction(view, index, subtitleView.getText().toString(), false);
                }
            }
        });
        // Long presses bypass the throttle and do not update lastClickTime, so a tap right after a
        // long press is still accepted. Returning true stops a click from following the long
        // press.
        container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onAction(view, index, subtitleView.getText().toString(), true);
                }
                return true;
            }
        });
    }

    /**
     * A null subtitle hides its view, and presses then report an empty string because TextView
     * shows null as empty text.
     */
    public void setItem(int index, String title, String subtitle) {
        this.index = index;
        titleView.setText(title);
        subtitleView.setText(subtitle);

        if (subtitle == null) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
        }
    }

    public void setContainerBackground(int resId) {
        if (container != null) {
            container.setBackgroundResource(resId);
        }
    }

    /**
     * Width and height get the same dp value, which makes the container square.
     */
    public void setContainerSize(int size) {
        if (container != null) {
            ViewGroup.LayoutParams p = container.getLayoutParams();
            p.width = ScreenUtil.dpToPx(context, size);
            p.height = ScreenUtil.dpToPx(context, size);
            container.setLayoutParams(p);
        }
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Uses DIP units, so the size ignores the user's font scale.
     */
    public void setTitleTextSize(int sizeDp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
    }

    /**
     * Replaces any earlier listener; passing null disables all callbacks.
     */
    public void setOnNotify(TextItemActionListener listener) {
        this.listener = listener;
    }
}
