/*
 * Inflates a layout holding a container, an icon and a label, and forwards taps and long presses
 * on the container to a single ItemActionListener. setItem stores the index and fills the icon and
 * label. Each callback reports that index together with the label's text as it reads at the moment
 * of the press, so a later setLabelText changes what is reported. The remaining setters restyle
 * the inflated children, and the sizes they take are converted from dp through ScreenUtil.dpToPx.
 */
package com.elsara.namescan;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elsara.namescan.GlobalUtil.ClickHandler;
import com.evveren.user.shift.R;



/**
 * Circular button made of an icon and an optional label, built from R.layout.view_btn_circle;
 * clicks and long clicks are reported through ItemActionListener with the index and label given in
 * setItem.
 */
public class ViewBtnCircle extends LinearLayout {
    private long lastClickTime;
    /**
     * Set to false in init and read by both listeners to decide whether VibrationUtil.vibrate runs
     * before the callback.
     */
    private boolean vibrateOnClick;

    /**
     * index is the value last passed to setItem, label is the label view's current text, and
     * isLongClick tells the two gestures apart.
     */
    public interface ItemActionListener {
        void onAction(View view, int index, String label, boolean isLongClick);
    }

    private ItemActionListener listener = null;
    private Context context = null;
    /**
     * Stays -1 until setItem is called, so a press before that reports index -1.
     */
    private int index = -1;
    private boolean clickable = true;
    private RelativeLayout container = null;
    private ImageView iconView = null;
    private TextView labelView = null;

    public ViewBtnCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The inflate must run before the findViewById calls, because the container, icon and label
     * only exist once the layout is attached as children of this LinearLayout.
     */
    private void init(Context context) {
        vibrateOnClick = false;

        this.context = context;
        clickable = true;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_btn_circle, this, true);

        container = (RelativeLayout)findViewById(R.id.container);
        iconView = (ImageView)findViewById(R.id.icon);
        labelView = (TextView)findViewById(R.id.label);

        container.setOnClickListener(new ClickHandler() {
            @Override
            public void onClicked(View view) {
                // Taps are dropped while no listener is set or clickable is false; the label is
                // read here, at press time, rather than being cached by setItem.
                if (clickable && listener!= null) {
                    if (vibrateOnClick) {
                        VibrationUtil.vibrate(context, 30);
                    }

                    lastClickTime = System.currentTimeMillis();
                    listener.onAction(view, index, labelView.getText().toString(), false);
                }
            }
        });
        // Long presses skip the clickable check that taps use.
        container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    if (vibrateOnClick) {
                        VibrationUtil.vibrate(context, 30);
                    }

                    listener.onAction(view, index, labelView.getText().toString(), true);
                }
                // Returning true marks the long press as handled, so Android does not also deliver
                // a click when the finger lifts.
                return true;
            }
        });
    }

    /**
     * An iconRes of 0 or less keeps whatever icon is already shown. A null label hides the label
     * view, and because TextView shows null as empty text, presses then report an empty string.
     */
    public void setItem(int index, int iconRes, String label) {
        this.index = index;
        if (iconRes > 0) {
            iconView.setImageResource(iconRes);
        }
        labelView.setText(label);

        if (label == null) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The margin is given in dp and applied equally to all four sides. The cast requires the
     * icon's layout params, which come from its parent in the layout, to be MarginLayoutParams, or
     * it throws ClassCastException.
     */
    public void setIconMargin(int margin) {
        int _margin = ScreenUtil.dpToPx(context, margin);

        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
        p.setMargins(_margin,_margin,_margin,_margin);
        iconView.setLayoutParams(p);
        iconView.requestLayout();
    }

    /**
     * Padding is in dp and is applied inside the icon view on all four sides, unlike
     * setIconMargin, which works outside it.
     */
    public void setIconPadding(int padding) {
        int _padding = ScreenUtil.dpToPx(context, padding);
        iconView.setPadding(_padding,_padding,_padding,_padding);
    }

    public void setContainerBackground(int resId) {
        if (container != null) {
            container.setBackgroundResource(resId);
        }
    }

    public void setIconBackground(int resId) {
        if (iconView != null) {
            iconView.setBackgroundResource(resId);
        }
    }

    public void setLabelText(String s) {
        if (labelView != null) {
            labelView.setText(s);
        }
    }

    /**
     * The same dp value sets both width and height, so the container becomes square; the change
     * applies through setLayoutParams.
     */
    public void setContainerSize(int size) {
        if (container != null) {
            ViewGroup.LayoutParams p = container.getLayoutParams();
            p.width = ScreenUtil.dpToPx(context, size);
            p.height = ScreenUtil.dpToPx(context, size);
            container.setLayoutParams(p);
        }
    }

    public void setLabelColor(int color) {
        if (labelView != null) {
            labelView.setTextColor(color);
        }
    }

    /**
     * The size uses DIP units, so unlike SP it does not follow the user's font-size setting.
     */
    public void setLabelTextSize(int sizeDp) {
        if (labelView != null) {
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setOnNotifyViewBtnCircle(ItemActionListener listener) {
        this.listener = listener;
    }
}
