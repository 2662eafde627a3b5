/*
 * Builds a toolbar from the view_bar_tool layout with three icon cells, a title, a hint text and a
 * panel, and reports presses to one OnToolListener. Cells 0 to 2 report their own tag as the
 * command. The title, hint and panel all report command 3, so a listener can tell those three
 * apart only by the view argument. Cell taps are delayed about 50 ms and checked against the
 * enabled array when they run. Cell long presses and taps on the title, hint and panel go out at
 * once. tagStatus is a plain integer kept for callers, starting at -1.
 */
package com.elsara.namescan;

import com.evveren.user.shift.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewBarTool extends LinearLayout {
    public interface OnToolListener {
        void onItemClick(View v, int cmd);
        void onItemLongClick(View v, int cmd);
    }

    private Context context;
    private LinearLayout container;
    private OnToolListener listener = null;
    private int backgroundColor;

    private ViewGroup[] cells;
    /**
     * Parallel to cells and indexed by the same tag; each entry is set true at construction and
     * read by the delayed tap handler.
     */
    private boolean[] enabled;

    private TextView titleView;
    private ExTextView hintView;
    private ImageView[] icons;
    private TextView[] labels;
    private View divider;
    private RelativeLayout panel;

    public ViewBarTool(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode())
            return;

        initViews(context);
    }

    private void debugLog(String log) {
        if (AppConfig.DEBUG)
            Log.d("ViewBarTool", log);
    }

    /**
     * Set to -1 in initViews and otherwise only read and written through its getter and setter.
     */
    private int tagStatus;

    private void initViews(final Context context) {
        tagStatus = -1;
        this.context = context;

        // Each array has three slots, matching the three cell ids. setIconAlpha, setIconPadding
        // and setCellVisible do not check range, so positions outside 0 to 2 throw
        // ArrayIndexOutOfBoundsException.
        cells = new RelativeLayout[3];
        icons = new ImageView[3];
        labels = new TextView[3];
        enabled = new boolean[3];

        LayoutInflater inflaterTop = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflaterTop.inflate(R.layout.view_bar_tool, this, true);

        container = (LinearLayout) findViewById(R.id.vh_container);
        divider = findViewById(R.id.vh_divider);
        titleView = (TextView) findViewById(R.id.vh_title);
        {
            // Runs after titleView is found: the title gets AppConfig.textMidSize plus 2 dip, in
            // bold.
            setTitleStyle(AppConfig.textMidSize + 2, true);
            hintView = (ExTextView) findViewById(R.id.vh_hint);
            hintView.setTypeface(hintView.getTypeface(), Typeface.BOLD);
            // The hint is bolded but starts GONE, so it takes no space and gets no taps while
            // hidden.
            hintView.setVisibility(GONE);
        }
        cells[0] = (ViewGroup) findViewById(R.id.vh_cell0);
        cells[1] = (ViewGroup) findViewById(R.id.vh_cell1);
        cells[2] = (ViewGroup) findViewById(R.id.vh_cell2);

        icons[0] = (ImageView) findViewById(R.id.vh_icon0);
        icons[1] = (ImageView) findViewById(R.id.vh_icon1);
        icons[2] = (ImageView) findViewById(R.id.vh_icon2);

        labels[0] = (TextView) findViewById(R.id.vh_label0);
        labels[1] = (TextView) findViewById(R.id.vh_label1);
        labels[2] = (TextView) findViewById(R.id.vh_label2);

        ((TextView) findViewById(R.id.vh_caption)).setVisibility(GONE);

        panel = (RelativeLayout) findViewById(R.id.vh_panel);
        ImageView panelIcon = (ImageView) findViewById(R.id.vh_panelIcon);

        // Tags 0 to 2 index enabled and are also the command passed to the listener.
        cells[0].setTag(0);
        cells[1].setTag(1);
        cells[2].setTag(2);

        backgroundColor = Color.BLACK;

        for (int i = 0; i < 3; i++) {
            enabled[i] = true;
            cells[i].setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View view) {
                    if (listener != null) {
                        Handler h = new Handler();
                        // The tag is read when the Runnable runs; for example a tap on cell 1
                        // becomes onItemClick(view, 1) about 50 ms later if enabled[1] is still
                        // true.
                        h.postDelayed(new Runnable() {
                            public void run() {
                                Integer tag = (Integer) view.getTag();
                                if (enabled[tag]) {
                                    listener.onItemClick(view, tag);
                                }
                            }
                        }, 50);
                    }
                }
            });

            cells[i].setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        final Integer tag = (Integer) view.getTag();
                        // debugLog writes only when AppConfig.DEBUG is set.
                        debugLog("onClick::tag=" + tag);
                        listener.onItemLongClick(view, tag);
                    }
                    // Returning true consumes the long press, so no tap follows it.
                    return true;
                }
            });
        }

        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Command 3 is one past the cell tags 0 to 2, so it never matches a cell's
                    // command.
                    listener.onItemClick(view, 3);
                }
            }
        });

        hintView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, 3);
                }
            }
        });

        panel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, 3);
                }
            }
        });
    }

    public void setIconAlpha(int position, float alpha) {
        // View.setAlpha takes 0.0 (transparent) to 1.0 (opaque) and fades the whole icon view.
        icons[position].setAlpha(alpha);
    }

    // 바 배경 색상
    public void setBarColor(int color) {
        // Skips the work when the color is unchanged. Because the field starts as Color.BLACK, a
        // first call with Color.BLACK leaves the layout's own background in place.
        if (color != backgroundColor) {
            backgroundColor = color;
            container.setBackgroundColor(color);
        }
    }

    public void setIconResource(int position, int drawableRes) {
        // Unlike the other icon setters, this one ignores positions outside the cells array.
        if (position < 0 || position >= cells.length) {
            return;
        }
        icons[position].setImageResource(drawableRes);
    }

    public void setIconPadding(int position, int dp) {
        // Converts with the Context saved in initViews and pads all four sides of the icon
        // equally.
        int px = ScreenUtil.dpToPx(context, dp);
        icons[position].setPadding(px, px, px, px);
    }

    // 셀 표시?
    public void setCellVisible(int position, boolean visible) {
        // Visibility and clickability change together. INVISIBLE keeps the cell's space, so the
        // other cells do not move.
        if (visible) {
            cells[position].setClickable(true);
            cells[position].setVisibility(VISIBLE);
        } else {
            cells[position].setClickable(false);
            cells[position].setVisibility(INVISIBLE);
        }
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public int getTagStatus() {
        return tagStatus;
    }
    public void setTagStatus(int tagStatus) {
        this.tagStatus = tagStatus;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * textSize is in dip; bold applies Typeface.BOLD to the title's current typeface, otherwise
     * Typeface.NORMAL.
     */
    void setTitleStyle(int textSize, boolean bold) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

        if (bold) {
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        } else {
            titleView.setTypeface(titleView.getTypeface(), Typeface.NORMAL);
        }
    }

    public void setDividerVisible(boolean enable) {
        // INVISIBLE hides the divider but keeps its space, so the layout does not shift when it is
        // toggled.
        if (enable)
            divider.setVisibility(VISIBLE);
        else
            divider.setVisibility(INVISIBLE);
    }

    /**
     * Replaces any earlier listener; null makes every press do nothing.
     */
    public void setOnNotify(OnToolListener listener) {
        this.listener = listener;
    }
}
