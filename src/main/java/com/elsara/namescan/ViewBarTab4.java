/*
 * Builds a row of four tappable cells, each an icon over a label, from the view_bar_tab4 layout,
 * and passes taps and long presses to one OnItemActionListener. The constructor inflates the
 * layout and attaches click handlers to every cell once. setItem then binds each slot to a command
 * number, and the handlers report that command rather than the slot. Each cell's container tag
 * holds its slot position, which the handlers use to find the holder, so the tags and the tabs
 * array must stay in step. The other setters only restyle views and work in any order after
 * construction.
 */
package com.elsara.namescan;

import com.evveren.user.shift.R;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewBarTab4 extends LinearLayout {
    public interface OnItemActionListener {
        /**
         * cmd is the value last given to setItem for the pressed slot, or the slot position itself
         * if setItem was never called for it.
         */
        void onItemAction(View v, int cmd, boolean longPressed);
    }

    private Context context;
    private LinearLayout container;
    private OnItemActionListener listener = null;
    private int backgroundColor;

    /**
     * Exactly four holders, indexed by slot 0 to 3; every setter that takes a position returns
     * early for anything outside that range.
     */
    private ItemHolder[] tabs;
    private class ItemHolder {
        boolean enabled;
        /**
         * The command reported to the listener, not the slot: it starts equal to the slot and is
         * replaced by setItem's cmd.
         */
        int index;
        ViewGroup container;
        ImageView icon;
        TextView label;
    }

    public ViewBarTab4(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;

        tabs = new ItemHolder[4];
        for (int i = 0; i < tabs.length; i++)
            tabs[i] = new ItemHolder();

        LayoutInflater inflaterTop = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this (true) makes the inflated views children of this bar, which is why the
        // findViewById calls below can reach them.
        inflaterTop.inflate(R.layout.view_bar_tab4, this, true);

        container = (LinearLayout) findViewById(R.id.vh_container);
        tabs[0].container = (ViewGroup) findViewById(R.id.vh_ci0);
        tabs[0].icon = (ImageView) findViewById(R.id.vh_icon0);
        tabs[0].label = (TextView) findViewById(R.id.vh_label0);
        tabs[1].container = (ViewGroup) findViewById(R.id.vh_ci1);
        tabs[1].icon = (ImageView) findViewById(R.id.vh_icon1);
        tabs[1].label = (TextView) findViewById(R.id.vh_label1);
        tabs[2].container = (ViewGroup) findViewById(R.id.vh_ci2);
        tabs[2].icon = (ImageView) findViewById(R.id.vh_icon2);
        tabs[2].label = (TextView) findViewById(R.id.vh_label2);
        tabs[3].container = (ViewGroup) findViewById(R.id.vh_ci3);
        tabs[3].icon = (ImageView) findViewById(R.id.vh_icon3);
        tabs[3].label = (TextView) findViewById(R.id.vh_label3);

        backgroundColor = Color.WHITE;

        for (int i = 0; i < tabs.length; i++) {
            tabs[i].enabled = true;
            tabs[i].index = i;
            // The tag is the only link from a pressed view back to its holder; both handlers cast
            // it to Integer and index tabs with it.
            tabs[i].container.setTag(i);
            tabs[i].container.setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View view) {
                    // The listener is read at press time, so one set later through setOnNotify
                    // still receives presses on cells wired here.
                    if (listener != null) {
                        Integer position = (Integer) view.getTag();
                        // A disabled cell swallows taps: after setItemEnabled(1, false), a tap on
                        // slot 1 gets here but the listener is not called.
                        if (tabs[position].enabled)
                            listener.onItemAction(view, tabs[position].index, false);
                    }
                }
            });
            tabs[i].container.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        Integer position = (Integer) view.getTag();
                        listener.onItemAction(view, tabs[position].index, true);
                    }
                    // Returning true consumes the long press, so no ordinary tap is delivered for
                    // the same touch.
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
        // Icon, tag and command are set together; for example setItem(2, "Scan", 7, icon) makes a
        // tap on slot 2 report cmd 7.
        tabs[position].icon.setImageResource(drawableRes);
        tabs[position].container.setTag(position);
        tabs[position].index = cmd;
        tabs[position].label.setText(label);
        // A null label takes the text view out of the layout (GONE); a non-null label makes it
        // visible again.
        if (label == null)
            tabs[position].label.setVisibility(GONE);
        else
            tabs[position].label.setVisibility(VISIBLE);
    }

    // 비활성화: 회색
    public void setItemEnabled(int position, boolean enabled) {
        if (position < 0 || position >= tabs.length) {
            return;
        }

        // Besides clearing the flag the click handler checks, the cell is made non-clickable and
        // its icon drawn at half opacity (128 of 255).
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

    /**
     * Takes the View constants VISIBLE, INVISIBLE or GONE and applies them to the whole cell.
     */
    public void setItemVisibility(int position, int visibility) {
        if (position < 0 || position >= tabs.length) {
            return;
        }

        tabs[position].container.setVisibility(visibility);
    }

    /**
     * Gives all four icons the same square size, from ScreenUtil.dpToPx with the caller's Context;
     * the icon's own layout params are edited and set back so the change is applied.
     */
    public void setItemSize(Context c, int dp) {
        int size = ScreenUtil.dpToPx(c, dp);
        for (int i = 0; i < tabs.length; i++) {
            ViewGroup.LayoutParams lp = tabs[i].icon.getLayoutParams();
            lp.height = size;
            lp.width = size;
            tabs[i].icon.setLayoutParams(lp);
        }
    }

    public void setContainerPadding(int padding_dp) {
        // Uses the Context saved at construction and applies the same pixel value to all four
        // sides of the inner container.
        int px = ScreenUtil.dpToPx(context, padding_dp);
        container.setPadding(px, px, px, px);
    }

    public void setItemTextColor(int labelColor) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].label.setTextColor(labelColor);
        }
    }

    /**
     * Replaces any earlier listener; null makes all presses do nothing.
     */
    public void setOnNotify(OnItemActionListener listener) {
        this.listener = listener;
    }
}
