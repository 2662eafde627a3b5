/*
 * Builds a bar of five cells, each with an icon, a label and a sub-label, from the view_bar_tab5
 * layout, and passes taps and long presses to one OnItemActionListener. Each cell's tag holds its
 * slot position, and its holder's index holds the command set by setItem, which is what the
 * listener receives. Taps reach the listener about 50 ms later through a Handler, and the enabled
 * check is made when that delayed call runs; long presses are reported at once. Disabling a cell
 * here removes it from the layout instead of dimming it.
 */
package com.elsara.namescan;

import com.evveren.user.shift.R;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewBarTab5 extends LinearLayout {
    public interface OnItemActionListener {
        void onItemAction(View v, int cmd, boolean longPressed);
    }

    private OnItemActionListener listener = null;

    private ItemHolder[] tabs;
    private class ItemHolder {
        boolean enabled;
        int index;
        ViewGroup container;
        ImageView icon;
        TextView label;
        /**
         * A second text line per cell; it is set, colored and sized apart from label.
         */
        TextView subLabel;
    }

    public ViewBarTab5(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In a layout editor preview nothing is inflated or wired, so tabs stays null.
        if (isInEditMode())
            return;

        initViews(context);
    }

    private void initViews(Context context) {
        // Five holders, slots 0 to 4; position setters ignore other values.
        tabs = new ItemHolder[5];
        for (int i = 0; i < tabs.length; i++)
            tabs[i] = new ItemHolder();

        LayoutInflater inflaterTop = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflaterTop.inflate(R.layout.view_bar_tab5, this, true);

        RelativeLayout rlt_container = (RelativeLayout) findViewById(R.id.vh_container);
        tabs[0].container = (ViewGroup) findViewById(R.id.vh_ci0);
        tabs[0].icon = (ImageView) findViewById(R.id.vh_icon0);
        tabs[0].label = (TextView) findViewById(R.id.vh_label0);
        tabs[0].subLabel = (TextView) findViewById(R.id.vh_subLabel0);
        tabs[1].container = (ViewGroup) findViewById(R.id.vh_ci1);
        tabs[1].icon = (ImageView) findViewById(R.id.vh_icon1);
        tabs[1].label = (TextView) findViewById(R.id.vh_label1);
        tabs[1].subLabel = (TextView) findViewById(R.id.vh_subLabel1);
        tabs[2].container = (ViewGroup) findViewById(R.id.vh_ci2);
        tabs[2].icon = (ImageView) findViewById(R.id.vh_icon2);
        tabs[2].label = (TextView) findViewById(R.id.vh_label2);
        tabs[2].subLabel = (TextView) findViewById(R.id.vh_subLabel2);
        tabs[3].container = (ViewGroup) findViewById(R.id.vh_ci3);
        tabs[3].icon = (ImageView) findViewById(R.id.vh_icon3);
        tabs[3].label = (TextView) findViewById(R.id.vh_label3);
        tabs[3].subLabel = (TextView) findViewById(R.id.vh_subLabel3);
        tabs[4].container = (ViewGroup) findViewById(R.id.vh_ci4);
        tabs[4].icon = (ImageView) findViewById(R.id.vh_icon4);
        tabs[4].label = (TextView) findViewById(R.id.vh_label4);
        tabs[4].subLabel = (TextView) findViewById(R.id.vh_subLabel4);

        for (int i = 0; i < tabs.length; i++) {
            tabs[i].enabled = true;
            tabs[i].index = i;
            tabs[i].container.setTag(i);
            tabs[i].container.setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View view) {
                    if (listener != null) {
                        // Only the null check on the listener happens at tap time. The tag,
                        // enabled flag and command are read when the Runnable runs about 50 ms
                        // later, so setItemEnabled(2, false) made within that window blocks a
                        // pending tap on slot 2.
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                Integer position = (Integer) view.getTag();
                                if (tabs[position].enabled)
                                    listener.onItemAction(view, tabs[position].index, false);
                            }
                        }, 50);
                    }
                }
            });
            tabs[i].container.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        final Integer tag = (Integer) view.getTag();
                        // Long presses skip the delay and report the holder's command right away.
                        listener.onItemAction(view, tabs[tag].index, true);
                    }
                    // Returning true consumes the long press, so no tap is delivered for the same
                    // touch.
                    return true;
                }
            });
        }
    }

    public void setItem(int position, String label, String subLabel, int cmd, int drawableRes) {
        if (position < 0 || position >= tabs.length) {
            return;
        }
        tabs[position].icon.setImageResource(drawableRes);
        tabs[position].container.setTag(position);
        tabs[position].index = cmd;
        // For either text, null hides its view with GONE. Non-null only sets the text and leaves
        // visibility alone, so a view hidden by an earlier null stays GONE.
        if (subLabel != null)
            tabs[position].subLabel.setText(subLabel);
        else
            tabs[position].subLabel.setVisibility(GONE);
        if (label != null)
            tabs[position].label.setText(label);
        else
            tabs[position].label.setVisibility(GONE);
    }

    public void setItemEnabled(int position, boolean enabled) {
        if (position < 0 || position >= tabs.length) {
            return;
        }

        // The enabled flag, clickability and visibility move together; a disabled cell is GONE,
        // which frees its space in the parent layout.
        tabs[position].container.setClickable(enabled);
        tabs[position].enabled = enabled;
        if (enabled)
            tabs[position].container.setVisibility(VISIBLE);
        else
            tabs[position].container.setVisibility(GONE);
    }

    public void setItemSize(Context c, int dp) {
        // Every icon gets the same square size, converted from dp with the caller's Context.
        int size = ScreenUtil.dpToPx(c, dp);
        for (int i = 0; i < tabs.length; i++) {
            ViewGroup.LayoutParams lp = tabs[i].icon.getLayoutParams();
            lp.height = size;
            lp.width = size;
            tabs[i].icon.setLayoutParams(lp);
        }
    }

    /**
     * All labels get the first color and all sub-labels the second.
     */
    public void setItemTextColor(int labelColor, int subLabelColor) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].label.setTextColor(labelColor);
            tabs[i].subLabel.setTextColor(subLabelColor);
        }
    }

    /**
     * Sizes are in dip, so unlike sp they do not follow the user's font scale.
     */
    public void setItemTextSize(int labelSize, int subLabelSize) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, labelSize);
            tabs[i].subLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subLabelSize);
        }
    }

    /**
     * Replaces any earlier listener; a null listener makes taps and long presses do nothing.
     */
    public void setOnNotify(OnItemActionListener listener) {
        this.listener = listener;
    }
}
