/*
 * Builds a bar of five icon-and-label cells from the view_bar_tab4_more layout, with a divider
 * that can be shown or hidden. Taps and long presses go to one OnItemActionListener about 50 ms
 * after the press. As elsewhere in this bar, each cell's tag holds its slot position, used to find
 * its holder, and the holder's index holds the command set by setItem, which is what the listener
 * receives. In a layout editor preview the constructor stops after the super call, so tabs and the
 * view fields stay null in that mode.
 */
package com.elsara.namescan;

import com.evveren.user.shift.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewBarTab4More extends LinearLayout {
    public interface OnItemActionListener {
        void onItemAction(View v, int cmd, boolean longPressed);
    }

    private LinearLayout container;
    private OnItemActionListener listener = null;
    private int backgroundColor;
    private View divider;

    private ItemHolder[] tabs;
    private class ItemHolder {
        boolean enabled;
        int index;
        View view;
        ViewGroup container;
        ImageView icon;
        TextView label;
    }

    public ViewBarTab4More(Context context, AttributeSet attrs) {
        super(context, attrs);

        // isInEditMode is true only when a layout editor draws the view; returning here keeps
        // inflation and handler setup out of the preview.
        if (isInEditMode()) {
            return;
        }

        initViews(context);
    }

    private void initViews(final Context context) {
        // Five holders, slots 0 to 4; the setters that take a position ignore anything outside
        // that range.
        tabs = new ItemHolder[5];
        for (int i = 0; i < tabs.length; i++)
            tabs[i] = new ItemHolder();

        LayoutInflater inflaterTop = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflaterTop.inflate(R.layout.view_bar_tab4_more, this, true);

        container = (LinearLayout) findViewById(R.id.vh_container);
        // Read only by setDividerColor.
        divider = findViewById(R.id.vh_barDivider);

        tabs[0].container = (ViewGroup) findViewById(R.id.vh_ci0);
        tabs[0].icon = (ImageView) findViewById(R.id.vh_icon0);
        tabs[0].label = (TextView) findViewById(R.id.vh_label0);
        tabs[0].view = findViewById(R.id.vh_badge0);

        tabs[1].container = (ViewGroup) findViewById(R.id.vh_ci1);
        tabs[1].icon = (ImageView) findViewById(R.id.vh_icon1);
        tabs[1].label = (TextView) findViewById(R.id.vh_label1);
        tabs[1].view = findViewById(R.id.vh_badge1);

        tabs[2].container = (ViewGroup) findViewById(R.id.vh_ci2);
        tabs[2].icon = (ImageView) findViewById(R.id.vh_icon2);
        tabs[2].label = (TextView) findViewById(R.id.vh_label2);
        tabs[2].view = findViewById(R.id.vh_badge2);

        tabs[3].container = (ViewGroup) findViewById(R.id.vh_ci3);
        tabs[3].icon = (ImageView) findViewById(R.id.vh_icon3);
        tabs[3].label = (TextView) findViewById(R.id.vh_label3);
        tabs[3].view = findViewById(R.id.vh_badge3);

        tabs[4].container = (ViewGroup) findViewById(R.id.vh_ci4);
        tabs[4].icon = (ImageView) findViewById(R.id.vh_icon4);
        tabs[4].label = (TextView) findViewById(R.id.vh_label4);
        tabs[4].view = findViewById(R.id.vh_badge4);

        backgroundColor = Color.WHITE;

        for (int i = 0; i < tabs.length; i++) {
            tabs[i].enabled = true;
            tabs[i].index = i;
            tabs[i].container.setTag(i);
            tabs[i].container.setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View view) {
                    if (listener != null) {
                        final Integer position = (Integer) view.getTag();
                        // The enabled check is made at tap time, before the delay, so a cell
                        // disabled during the 50 ms wait still reports that tap.
                        if (tabs[position].enabled) {
                            // new Handler() binds to the looper of the thread handling the click,
                            // so the delayed listener call runs on that same thread.
                            Handler h = new Handler();
                            h.postDelayed(new Runnable() {
                                public void run() {
                                    // The command is read when the Runnable runs, so a setItem
                                    // call that lands within the delay changes which cmd is
                                    // reported.
                                    listener.onItemAction(view, tabs[position].index, false);
                                }
                            }, 50);
                        }
                    }
                }
            });
            tabs[i].container.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        final Integer position = (Integer) view.getTag();
                        // Long presses go through the same 50 ms delay.
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                listener.onItemAction(view, tabs[position].index, true);
                            }
                        }, 50);
                    }
                    // Returning true at once consumes the long press even though the listener is
                    // called later, so no tap follows it.
                    return true;
                }
            });
        }
    }

    // 바 배경 색상
    public void setBarColor(int color) {
        backgroundColor = color;
        container.setBackgroundColor(color);
    }

    public void setItem(int position, String label, int cmd, int drawableRes) {
        if (position < 0 || position >= tabs.length) {
            return;
        }
        tabs[position].icon.setImageResource(drawableRes);
        tabs[position].container.setTag(position);
        tabs[position].index = cmd;
        // The label text is set as given, and its visibility is left as it was, so a null label
        // leaves an empty text view in place.
        tabs[position].label.setText(label);
    }

    // 비활성화: 회색
    public void setItemEnabled(int position, boolean enabled) {
        if (position < 0 || position >= tabs.length) {
            return;
        }

        // Dims the icon to half opacity (128 of 255) but keeps the cell on screen; setItemShown
        // writes the same enabled flag and clickability.
        tabs[position].container.setClickable(enabled);
        tabs[position].enabled = enabled;
        if (enabled)
            tabs[position].icon.setImageAlpha(255);
        else
            tabs[position].icon.setImageAlpha(128);
    }

    public void setItemIcon(int position, int drawableRes) {
        if (position < 0 || position >= tabs.length) {
            return;
        }

        tabs[position].icon.setImageResource(drawableRes);
        tabs[position].container.setTag(position);
    }

    // 안보이게
    public void setItemShown(int position, boolean enabled) {
        if (position < 0 || position >= tabs.length) {
            return;
        }

        // Because both methods share the flag, setItemShown(1, true) re-enables slot 1 after
        // setItemEnabled(1, false), while the icon stays at alpha 128.
        tabs[position].container.setClickable(enabled);
        tabs[position].enabled = enabled;
        // INVISIBLE keeps the cell's space, so the other cells do not shift when one is hidden.
        if (enabled)
            tabs[position].container.setVisibility(VISIBLE);
        else
            tabs[position].container.setVisibility(INVISIBLE);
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

    public void setItemTextColor(int labelColor) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].label.setTextColor(labelColor);
        }
    }

    public void setTextSizeSp(float size) {
        for (int i = 0; i < tabs.length; i++) {
            // Sizes are in sp, so the labels scale with the user's font-size setting.
            tabs[i].label.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setDividerColor(boolean showDivider, int color) {
        // The color is applied only when showing. Hiding uses GONE, so the divider takes no space,
        // and its last color stays for the next time it is shown.
        if (showDivider) {
            divider.setBackgroundColor(color);
            divider.setVisibility(VISIBLE);
        } else {
            divider.setVisibility(GONE);
        }
    }

    public void setOnNotify(OnItemActionListener listener) {
        this.listener = listener;
    }
}
