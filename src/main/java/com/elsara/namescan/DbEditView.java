/*
 * Builds a vertical edit form inside an inflated layout. Plain fields go straight into the
 * container, and grouped fields go under a header view added with addGroup. Every field is also
 * appended to one items list, and its position there is the field's index. Each field view keeps
 * that index and uses it to read and write its DbEditItem, so the list and the views must stay in
 * step; only clearItems removes entries, and it empties both. Typing updates the item's value and
 * modified flag and reports through DbEditListener, while the editor action key moves focus
 * forward to the next type-0 field. Text sizes and padding are copied into each field when it is
 * added, so setItemSizes and setPadding must be called before the add methods.
 */
package com.elsara.namescan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsara.namescan.GlobalUtil.ClickHandler;
import com.evveren.user.shift.R;

import java.util.ArrayList;

public class DbEditView extends LinearLayout {
    /**
     * Receives clicks, value changes and focus events from every header and field. A null listener
     * means events are dropped, and each sender checks for null before calling it.
     */
    protected DbEditListener listener = null;
    private Context context;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Sizes in dip that setTextSizes applies to each field as it is added; both stay 0 until
     * setItemSizes is called.
     */
    private int labelSize, valueSize;
    /**
     * A field's position in this list is its index. The views, the editor-action walk and the
     * neighbour lookups in splitName and splitAddress all rely on this order matching the order of
     * the add calls.
     */
    private ArrayList<DbEditItem> items;
    private ArrayList<DbEditGroupEntry> groups;

    /**
     * Form-level dirty flag that isDirty checks first; init resets it to false.
     */
    private boolean modified = false;
    /**
     * Holds group headers and plain fields in add order. It is also given focus whenever no field
     * should be editing, which takes focus away from the open EditText.
     */
    private ViewGroup container;

    /**
     * Constructor
     *
     * @param context 현재 액티비티
     */
    public DbEditView(Context context) {
        super(context);
        init(context);
    }

    private void log(String msg) {
        if (AppConfig.DEBUG) Log.d("ViewGroupDbEdit", msg);
    }

    /**
     * Scans forward from startPosition for the first type-0 item, the only kind setEditing will
     * open, and returns 9999 when none is found; the caller treats any result not below getCount()
     * as none. For items of types 0, 2, 0 and startPosition 1, it skips index 1 and returns 2.
     */
    private int findUnsetItem(int startPosition) {
        for (int i = startPosition; i < items.size(); i++) {
            DbEditItem item = items.get(i);
            if (item.type == 0) return i;
        }

        return 9999;
    }

    /**
     * 초기화
     *
     * @param context 현재 액티비티
     */
    private void init(Context context) {
        this.items = new ArrayList<>();
        this.groups = new ArrayList<>();

        this.context = context;
        this.modified = false;
        // These defaults are raw pixels; only values passed through setPadding are converted from
        // dp.
        this.paddingLeft = 5;
        this.paddingTop = 5;
        this.paddingRight = 5;
        this.paddingBottom = 5;

        // Inflates view_db_edit with this view as parent and attaches it, so the findViewById call
        // below can reach the container.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_db_edit, this, true);

        // 그룹항목을 담기 위한 컨테이너
        container = (ViewGroup) findViewById(R.id.container);
    }

    /**
     * Sets IME action NONE on only the first item whose tag matches. The editor-action handler
     * still treats NONE as a move to the next field.
     */
    private void setMultiLine(String tag) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).tag.equals(tag)) {
                items.get(i).view.setImeNext(true);
                break;
            }
        }
    }

    /**
     * 항목 그룹 추가
     *
     * @param tag   그룹태그
     * @param title 그룹타이틀
     */
    public void addGroup(String tag, String title, boolean hasEdit, String editText) {
        // Headers are appended at the end of the container, after any fields already there, and
        // recorded in groups so addItemToGroup can find them by tag. A repeated tag adds a second
        // header, but indexOfGroup only ever returns the first.
        final int index = container.getChildCount();
        DbEditGroupEntry groupEntry = new DbEditGroupEntry();
        DbEditGroupHeader groupLayout = new DbEditGroupHeader(context);
        groupEntry.view = groupLayout;
        groupEntry.name = tag;
        groupLayout.bind(tag, title, hasEdit, editText);
        container.addView(groupLayout, index);
        groups.add(groupEntry);
    }

    /**
     * Adds an ungrouped type-0 field directly to the container, with no label and no hint, id -1,
     * and the current text sizes and padding.
     */
    public void addSimpleItem(final String tag, String value) {
        log("AddItem 01 ::value=" + value);

        DbEditItem item = new DbEditItem();
        item.id = -1;
        item.type = 0;
        item.tag = tag;
        item.modified = false;
        item.value = value;
        item.view = new DbEditItemView(context);
        final int index = container.getChildCount();
        container.addView(item.view, index);
        // Reads labelSize and valueSize now, so a later setItemSizes call does not change this
        // field.
        item.view.setTextSizes(labelSize, valueSize);

        // Sets the editor keyboard type and button icons from the tag, and gives every non-empty
        // tag IME action NEXT.
        item.view.updateInputType(tag);

        // items.size() is read before the add below, so the view's index equals its position in items.
        item.view.bind(item.type, items.size(), tag, "", value, "");
        item.view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Hides the click area whose tap handler opens the editor, so this field is opened through
        // setFocusItem or the editor-action walk.
        item.view.setButtonVisible(false);

        items.add(item);
    }

    /**
     * Adds a field under the header registered with groupName, using the caller's type; only type
     * 0 can be opened for editing. If no such group exists, the call returns without adding
     * anything, so items and indices are unchanged.
     */
    public void addItemToGroup(final String groupName, final String tag, final String value, final String title, final String hint, final int type, final boolean hasEdit) {
        final int groupIndex = indexOfGroup(groupName);

        log("AddItem 03 ::value=" + value);
        if (groupIndex < 0) return;
        DbEditGroupHeader groupView = groups.get(groupIndex).view;
        DbEditItem item = new DbEditItem();
        item.id = -1;
        item.color = Color.BLACK;
        item.type = type;
        item.tag = tag;
        item.modified = false;
        item.value = value;
        item.view = new DbEditItemView(context);
        item.view.setTextSizes(labelSize, valueSize);
        item.view.updateInputType(tag);
        // As in addSimpleItem, the index passed is items.size() before the add below. This keeps
        // the view's index equal to its list position even though the view lives inside a header
        // rather than the container.
        item.view.bind(item.type, items.size(), tag, title, value, hint);
        item.view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        item.view.setValueColor(item.color);
        // When hasEdit is false, hides the item's moreView if the layout has one.
        if (!hasEdit) item.view.hideHint();

        // Fields are appended inside the header, so a group's fields appear in call order below
        // its title, wherever the header sits in the container.
        groupView.addItemView(item.view);

        items.add(item);
    }

    /**
     * Closes the editor of every field, which also clears their focused flags and redraws their
     * value text, then moves focus to the container. View.clearFocus itself is not called.
     */
    @Override
    public void clearFocus() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).view.setEditing(false);
        }
        container.requestFocus();
    }

    /**
     * Copies each item's tag and current value into a new DbEditData in list order. Values are
     * what the watcher stored, so phone tags hold the formatted number.
     */
    public DbEditData getBulkData() {
        DbEditData bulkData = new DbEditData();
        int total = getCount();
        for (int i = 0; i < total; i++) {
            DbEditItem item = items.get(i);
            bulkData.put(item.tag, item.value);
        }
        return bulkData;
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * Reports true when any item's focused flag is set. The flags come from each EditText's focus
     * listener and from setEditing(false), not from this view's own focus state.
     */
    @Override
    public boolean hasFocus() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).focused) return true;
        }

        return false;
    }

    /**
     * Empties both lists and the container together; if only one were cleared, every bound field
     * index would be wrong.
     */
    public void clearItems() {
        items.clear();
        groups.clear();
        container.removeAllViews();
    }

    /**
     * Returns true once any field has been typed in, cleared or rewritten by a split, since each
     * of those sets the item's modified flag. A fresh form with no edits returns false.
     */
    @Override
    public boolean isDirty() {
        if (modified) return true;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).modified) return true;
        }

        return false;
    }

    /**
     * Linear search by tag that returns -1 for unknown tags, which addItemToGroup treats as a
     * no-op.
     */
    public int indexOfGroup(String tag) {
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).name.equals(tag)) return i;
        }

        return -1;
    }

    /**
     * Affects only the most recently added field, whichever group it belongs to, and does nothing
     * on an empty form.
     */
    public void hideLastMoreButton() {
        if (this.items.size() > 0) this.items.get(this.items.size() - 1).view.hideHint();
    }

    /**
     * Only closes fields whose focused flag is set, so fields already showing their value are left
     * alone. An index of -1 closes all focused fields.
     */
    public void clearFocusExcept(int index) {
        for (int i = 0; i < items.size(); i++) {
            if (i != index && items.get(i).focused) {
                items.get(i).view.setEditing(false);
            }
        }
    }

    /**
     * Stops at the first matching tag. The color is also kept on the view so setEditing(false) can
     * restore it after the pale hint color was shown.
     */
    public void setItemColor(final String tag, int color) {
        for (int i = 0; i < getCount(); i++) {
            if (this.items.get(i).tag.equals(tag)) {
                this.items.get(i).color = color;
                this.items.get(i).view.setValueColor(color);
                break;
            }
        }
    }

    /**
     * Stores sizes only; fields added earlier keep their sizes.
     */
    public void setItemSizes(int labelSize, int textSize) {
        this.labelSize = labelSize;
        this.valueSize = textSize;
    }

    /**
     * Closes every editor first, so at most one field is open. An index outside the list, such as
     * -1, just leaves focus on the container. For a field whose type is not 0, setEditing(true)
     * returns early, so nothing opens.
     */
    public void setFocusItem(int index) {
        clearFocus();
        if (index >= 0 && index < items.size()) {
            items.get(index).view.setEditing(true);
        } else {
            container.requestFocus();
        }
    }

    /**
     * Sets IME action DONE on one field. Call it after that field is added, because
     * updateInputType sets NEXT during the add and would replace it. The editor-action handler
     * treats DONE like NEXT and still moves on when a later type-0 field exists.
     */
    public void setLastItemTag(int gotoNext) {
        if (gotoNext < 0 || gotoNext >= items.size()) return;
        items.get(gotoNext).view.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Model for one field: value is what getBulkData returns, modified feeds isDirty, and focused
     * feeds hasFocus.
     */
    public class DbEditItem {
        /**
         * Both add methods set this to -1, and it is passed unchanged to onOptionClick.
         */
        long id;  // 항목의 ID
        int type;  // 항목의 종류
        int color;
        boolean modified;
        String tag;
        boolean focused;
        DbEditItemView view;

        String value;

        /**
         * Replaces only the stored value and leaves the on-screen text as it is, which matches the
         * caller that reads the value from the EditText.
         */
        public void setValue(String value, int selection) {
            this.value = value;
        }
    }

    public void setOnNotify(DbEditListener listener) {
        this.listener = listener;
    }

    /**
     * Converts each dp argument to pixels and stores it for fields added later. The padding of
     * this view itself is not changed, since super.setPadding is not called.
     */
    @Override
    public void setPadding(int a, int b, int c, int d) {
        paddingLeft = ScreenUtil.dpToPx(context, a);
        paddingTop = ScreenUtil.dpToPx(context, b);
        paddingRight = ScreenUtil.dpToPx(context, c);
        paddingBottom = ScreenUtil.dpToPx(context, d);
    }

    public void setActivity(Activity activity) {
    }

    private class DbEditGroupEntry {

        DbEditGroupHeader view;
        String name;
    }

    /**
     * Group header: a title row with an optional action text, above a container that holds the
     * group's field views.
     */
    private class DbEditGroupHeader extends LinearLayout {

        private RelativeLayout headerLayout;
        private TextView titleText;
        private TextView moreText;
        private LinearLayout itemsContainer;
        private String tag;

        /**
         * 생성자
         *
         * @param context 현재 액티비티
         */
        public DbEditGroupHeader(Context context) {
            super(context);
            init(context);
        }

        /**
         * 초기화
         */
        private void init(Context context) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_db_edit_group, this, true);
            headerLayout = findViewById(R.id.headerLayout);
            itemsContainer = findViewById(R.id.itemsLayout);
            titleText = findViewById(R.id.title);
            titleText.setFocusable(true);
            moreText = findViewById(R.id.moreText);

            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize);
            moreText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMinSize);

            // The action text hides the keyboard, then reports this header's tag to onHeaderClick
            // 50 ms later through a Handler, so the listener runs after the click callback has
            // returned.
            moreText.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(final View v) {
                    if (listener != null) {
                        KeyboardUtil.hideKeyboard(context, titleText, false);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onHeaderClick(v, tag);
                            }
                        }, 50);
                    }
                }
            });
        }

        public void addItemView(DbEditItemView itemView) {
            final int index = itemsContainer.getChildCount();
            itemsContainer.addView(itemView, index);
        }

        /**
         * 그룹헤더를 연결합니다.
         *
         * @param tag  그룹태그
         * @param name 그룹명
         */
        public void bind(String tag, String name, boolean hasEdit, String editText) {
            // The tag is kept for onHeaderClick. A null name hides the whole title row, and a null
            // editText keeps the action text from the layout; once hidden, nothing here shows
            // these views again.
            this.tag = tag;
            if (!hasEdit) moreText.setVisibility(GONE);
            titleText.setText(name);
            if (name == null) {
                headerLayout.setVisibility(GONE);
                titleText.setVisibility(GONE);
            }

            if (editText != null) {
                moreText.setText(editText);
            }
        }
    }

    private class DbEditItemView extends RelativeLayout {

        private LinearLayout root;
        private LinearLayout clickArea;
        private LinearLayout editorContainer;
        private LinearLayout pickerContainer;
        private RelativeLayout valueContainer;
        private TextView labelText;
        private ExTextView valueText;
        private EditText editText;
        private View underline;
        private ImageView confirmButton;
        private ImageView actionButton;
        private ImageView clearButton;
        private ImageView doneButton;
        private int textColor;
        private int itemType;
        private int index;
        private String tag;
        private String hint;

        /**
         * Mirrors every edit into the bound item: it trims the text, formats it for phone tags,
         * marks the item modified, shows it in valueText and reports it. bind sets the initial
         * text before attaching this watcher, so loading a value does not count as an edit, but
         * later setValue calls do.
         */
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (index >= 0) {
                    DbEditItem item = items.get(index);
                    String value = editText.getText().toString().trim();
                    if (tag.equals("<MOB1>") ||
                            tag.equals("<TEL1>") ||
                            tag.equals("<FAX1>")) {
                        // Only the stored and displayed value is formatted; the EditText keeps the
                        // text as typed.
                        item.value = ToastUtil.formatPhoneNumber(value);
                    } else {
                        item.value = value;
                    }
                    log("afterTextChanged:: value[" + tag + "]=" + item.value);
                    item.modified = true;
                    valueText.setText(item.value);

                    if (listener != null) listener.onValueChanged(index, tag, item.value);
                }
            }
        };

        /**
         * 생성자
         *
         * @param context 현재 액티비티
         */
        public DbEditItemView(Context context) {
            super(context);
            init(context);
        }

        /**
         * Returns the text before the first separator found, trying / then , then _ then - in that
         * order. A separator counts only with at least two characters before it. For "Kim/Sales"
         * the slash is at 3, giving "Kim"; for "A/B" the slash is at 1, so the line is returned
         * whole.
         */
        private String trimAtSeparator(final String line) {
            if (line == null) return null;
            int sepIndex;
            sepIndex = line.indexOf("/");
            if (sepIndex > 1) return line.substring(0, sepIndex);
            sepIndex = line.indexOf(",");
            if (sepIndex > 1) return line.substring(0, sepIndex);
            sepIndex = line.indexOf("_");
            if (sepIndex > 1) return line.substring(0, sepIndex);
            sepIndex = line.indexOf("-");
            if (sepIndex > 1) return line.substring(0, sepIndex);
            return line;
        }

        /**
         * Splits the address at the cursor. Text before the cursor stays in this field with spaces
         * around hyphens removed, and the trimmed text after it is put in front of the next
         * field's value. This works only when the next item is <ADDR1_EXT>, the cursor is past the
         * start, and at least two characters follow it. For "12 Main St Apt 4" with the cursor at
         * 10, this field gets "12 Main St", and an extension of "Floor 2" becomes "Apt 4 Floor 2".
         */
        private void splitAddress() {
            String composition = editText.getText().toString();
            int cursor = editText.getSelectionStart();
            int totalLength = composition.length();
            if (cursor <= 0 || cursor >= totalLength - 1) return;
            String ext = composition.subSequence(cursor, totalLength).toString().trim();
            if (ext.length() <= 0) return;
            String addr = composition.substring(0, cursor).replace(" -", "-").replace("- ", "-");
            DbEditItem item = items.get(this.index);
            if (this.index + 1 < items.size()) {
                DbEditItem finalItem = items.get(this.index + 1);
                if (finalItem.tag.equals("<ADDR1_EXT>")) {
                    item.value = addr;
                    item.modified = true;
                    // setValue replaces the EditText text, which runs that view's watcher, so each
                    // value is trimmed again and onValueChanged fires for both fields.
                    item.view.setValue(addr);
                    finalItem.modified = true;
                    if (finalItem.value != null && finalItem.value.length() > 0) {
                        finalItem.value = ext + " " + finalItem.value;
                    } else {
                        finalItem.value = ext;
                    }
                    finalItem.view.setValue(finalItem.value);
                }
            }
        }

        /**
         * Splits a name such as "Kim/Sales" into "Kim" for this field and "Sales" for the next
         * one, but only when the next item is <CALLNAME>. With no usable note, for example "Kim/",
         * the call name becomes empty and this field still gets "Kim".
         */
        private void splitName() {
            String composition = editText.getText().toString();
            String note = textAfterSeparator(composition);
            String name = trimAtSeparator(composition);
            if (this.index + 1 < items.size()) {
                DbEditItem callItem = items.get(this.index + 1);
                if (callItem.tag.equals("<CALLNAME>")) {
                    DbEditItem nameItem = items.get(this.index);
                    nameItem.value = name;
                    nameItem.modified = true;
                    nameItem.view.setValue(name);
                    callItem.value = note;
                    callItem.modified = true;
                    callItem.view.setValue(note);
                }
            }
        }

        /**
         * For <NAME>, shows the action button only when textAfterSeparator yields at least two
         * characters, for example "Kim/Sa" but not "Kim/S". For <ADDR1> and <ADDR2>, shows it only
         * when the raw text is longer than three characters. Other tags keep the visibility that
         * updateIcon gave them.
         */
        private void updateMoreButton() {
            String value = this.editText.getText().toString();
            log("enableMoreAction::tag=" + this.tag + ", value=" + value);
            switch (this.tag) {
                case "<NAME>":
                    String note = textAfterSeparator(value);
                    log("Note=" + note);
                    if (note.length() < 2) actionButton.setVisibility(GONE);
                    else actionButton.setVisibility(VISIBLE);
                    return;

                case "<ADDR1>":
                case "<ADDR2>":
                    if (value.length() <= 3) actionButton.setVisibility(GONE);
                    else actionButton.setVisibility(VISIBLE);
                    return;

                default:
                    return;
            }
        }

        /**
         * Returns the text after the first qualifying separator, tried in the same order as
         * trimAtSeparator. It also requires the separator not to be the last character, and
         * returns "" rather than null when none qualifies or the line is null.
         */
        private String textAfterSeparator(final String line) {
            if (line == null) return "";
            int length = line.length();
            int sepIndex;
            sepIndex = line.indexOf("/");
            if (sepIndex > 1 && sepIndex < length - 1) return line.substring(sepIndex + 1, length);
            sepIndex = line.indexOf(",");
            if (sepIndex > 1 && sepIndex < length - 1) return line.substring(sepIndex + 1, length);
            sepIndex = line.indexOf("_");
            if (sepIndex > 1 && sepIndex < length - 1) return line.substring(sepIndex + 1, length);
            sepIndex = line.indexOf("-");
            if (sepIndex > 1 && sepIndex < length - 1) return line.substring(sepIndex + 1, length);
            return "";
        }

        /**
         * 초기화
         */
        private void init(Context context) {
            // -1 marks an unbound view; the label, clear and focus handlers return early until
            // bind sets the real index.
            index = -1;
            hint = null;
            textColor = Color.BLACK;

            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_db_edit_item, this, true);
            root = findViewById(R.id.root);
            valueContainer = findViewById(R.id.valueLayout);
            editorContainer = findViewById(R.id.editorLayout);
            pickerContainer = findViewById(R.id.pickerLayout);
            // The editor starts hidden; setEditing(true) shows it.
            editorContainer.setVisibility(GONE);
            clickArea = findViewById(R.id.container);
            clickArea.setBackgroundColor(0xFFE0E0E0);
            underline = findViewById(R.id.underline);
            actionButton = findViewById(R.id.actionButton);
            doneButton = findViewById(R.id.doneButton);
            confirmButton = findViewById(R.id.confirmButton);
            clearButton = findViewById(R.id.clearButton);
            labelText = findViewById(R.id.title);
            labelText.setTextColor(Color.BLACK);
            labelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMaxSize);
            valueText = findViewById(R.id.valueText);
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMaxSize + 1);
            editText = findViewById(R.id.editText);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMaxSize + 1);
            root.setBackgroundColor(Color.WHITE);
            underline.setBackgroundColor(Color.RED);
            confirmButton.setVisibility(GONE);

            clickArea.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(final View v) {
                    // A tap opens this field through setFocusItem, which closes every other field
                    // first. A field tagged <GROUP> also reports onMoreAction with more set to
                    // false.
                    setFocusItem(index);
                    // 그룹아이템은 바로 클릭을 처리합니다.
                    if (tag.equals("<GROUP>")) if (listener != null)
                        listener.onMoreAction(v, false, index, tag, editText.getText().toString());
                }
            });

            // 레이블을 누르면 키보드를 숨기고 리스너에 알립니다.
            labelText.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(final View clickedView) {
                    // The label tap hides the keyboard and, 50 ms later, reports the item's tag,
                    // the label text and its id to onOptionClick. The item is read when the delay
                    // ends.
                    if (index < 0) return;
                    if (listener == null) return;

                    KeyboardUtil.hideKeyboard(context, labelText, false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DbEditItem item = items.get(index);
                            if (listener != null)
                                listener.onOptionClick(clickedView, item.tag, labelText.getText().toString(), item.id);
                        }
                    }, 50);

                }
            });

            clearButton.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(View v) {
                    // Clearing sets the EditText to empty, which also runs the watcher and reports
                    // the value. The hint is written to valueText afterwards, so the watcher's
                    // empty text does not replace it.
                    if (index < 0) return;
                    DbEditItem item = items.get(index);
                    item.value = "";
                    item.modified = true;
                    editText.setText("");
                    valueText.setText(hint);
                    if (listener != null) listener.onValueChanged(index, tag, item.value);
                }
            });

            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.requestFocus();
                }
            });

            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Both range checks stop a focus event from indexing the list when the view is
                    // unbound or its items entry no longer exists after clearItems.
                    if (index < 0) return;
                    if (index >= items.size()) return;
                    items.get(index).focused = hasFocus;
                    if (hasFocus) {
                        items.get(index).focused = true;
                        underline.setVisibility(VISIBLE);
                        if (editText.getText() != null) {
                            int length = editText.getText().length();
                            // Gaining focus puts the cursor at the end of the text and shows the
                            // underline. Losing focus only clears the flag, and setEditing(false)
                            // does the rest of the hiding.
                            editText.setSelection(length);
                        }

                        // 포커스가 설졍되었습니다.
                        if (listener != null) listener.onFieldFocused(index, tag);
                    }
                }
            });

            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // All five actions, NONE included, move to the next type-0 field after this
                    // one. When there is none, focus goes to the container and the keyboard
                    // closes. Returning true marks the action as handled.
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_ACTION_GO ||
                            actionId == EditorInfo.IME_ACTION_SEARCH ||
                            actionId == EditorInfo.IME_ACTION_NEXT ||
                            actionId == EditorInfo.IME_ACTION_NONE) {
                        // 다음 항목으로.
                        log("onEditorAction()::Tag=" + tag + ", id = " + index);
                        final int nextFocus = findUnsetItem(index + 1);
                        if (nextFocus < getCount()) {
                            setFocusItem(nextFocus);
                        } else {
                            setFocusItem(-1);
                            KeyboardUtil.closeKeyboard(context, editText, false);
                        }
                        return true;
                    }
                    return false;
                }
            });

            confirmButton.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(final View v) {
                    // The confirm button keeps this field open, closes other focused fields,
                    // stores the typed text in the item and reports onMoreAction with more set to
                    // true. The done button below does the same, except that it stores nothing and
                    // sends false.
                    clearFocusExcept(index);
                    setEditing(true);
                    DbEditItem item = items.get(index);
                    item.setValue(editText.getText().toString(), editText.getSelectionStart());
                    if (listener != null) listener.onMoreAction(v, true, index, tag, editText.getText().toString());
                }
            });

            doneButton.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(final View v) {
                    clearFocusExcept(index);
                    setEditing(true);
                    if (listener != null) listener.onMoreAction(v, false, index, tag, editText.getText().toString());
                }
            });

            actionButton.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(final View v) {
                    // Runs a tag-specific step: splitName for <NAME>, splitAddress for <ADDR1>,
                    // and onTitleClick for <COMPANY>. Other tags do nothing beyond opening the
                    // field.
                    clearFocusExcept(index);
                    setEditing(true);
                    switch (tag) {
                        case "<COMPANY>":
                            onTitleClick(v);
                            break;

                        case "<NAME>":
                            splitName();
                            break;

                        case "<ADDR1>":
                            splitAddress();
                            break;
                    }
                }
            });
        }

        /**
         * Shows the same text in both views and puts the cursor at the end; value must not be
         * null. The value color is applied only to non-empty text, and setting the EditText text
         * runs the watcher, so the item is marked modified.
         */
        public void setValue(String value) {
            valueText.setText(value);
            editText.setText(value);
            if (editText.getText() != null) editText.setSelection(editText.getText().length());
            if (value.length() > 0) this.valueText.setTextColor(textColor);
        }

        private void onTitleClick(View v) {
        }

        /**
         * Picks the buttons and icons for a tag, and a null or empty tag just hides the editor.
         * The confirm button is shown by default and hidden only for <EMAIL1>, <HOMEPAGE1> and
         * <GROUP>. Tags not listed keep the layout's defaults for the other buttons.
         */
        private void updateIcon(final String tag) {
            String t = tag != null ? tag : "";
            if (t.length() < 1) {
                editorContainer.setVisibility(GONE);
                return;
            }
            confirmButton.setVisibility(VISIBLE);
            switch (tag) {
                case "<ZIPCODE1>":
                case "<DUTY>":
                case "<ADDR1_EXT>":
                case "<PART>":
                case "<CALLNAME>":
                    doneButton.setVisibility(GONE);
                    actionButton.setVisibility(GONE);
                    break;

                case "<MOB1>":
                case "<TEL1>":
                case "<FAX1>":
                    doneButton.setVisibility(GONE);
                    actionButton.setVisibility(GONE);
                    break;

                case "<COMPANY>":
                    doneButton.setVisibility(GONE);
                    actionButton.setImageResource(AppConfig.iconCompany);
                    break;

                case "<NAME>":
                    actionButton.setImageResource(AppConfig.iconPin);
                    doneButton.setVisibility(GONE);
                    break;

                case "<EMAIL1>":
                case "<HOMEPAGE1>":
                    confirmButton.setVisibility(GONE);
                    doneButton.setVisibility(GONE);
                    actionButton.setVisibility(GONE);
                    break;

                case "<ADDR1>":
                case "<ADDR2>":
                    actionButton.setImageResource(AppConfig.iconPin);
                    break;

                // <MESG> hides the value and picker areas and shows its text smaller in grey. The
                // grey is set through setValueColor so it survives setEditing(false).
                case "<MESG>":
                    valueContainer.setVisibility(GONE);
                    pickerContainer.setVisibility(GONE);
                    valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize);
                    setValueColor(0xFFA0A0A0);
                    break;

                case "<GROUP>":
                    confirmButton.setVisibility(GONE);
                    doneButton.setVisibility(GONE);
                    actionButton.setVisibility(GONE);
                    break;

            }
        }

        /**
         * 항목의 입력형식을 선택합니다.
         *
         * @param tag 항목의 형식
         */
        private void updateInputType(final String tag) {
            // Runs updateIcon first, so buttons are set even for tags with no input type below.
            // Phone, fax and zip tags get a numeric keyboard, email and homepage get an email
            // keyboard, and the listed text tags get plain text. Other tags keep the layout's
            // input type.
            String t = tag != null ? tag : "";
            updateIcon(tag);
            if (t.length() < 1) {
                editorContainer.setVisibility(GONE);
                return;
            }
            switch (tag) {
                case "<FAX1>":
                case "<ZIPCODE1>":
                case "<TEL1>":
                case "<MOB1>":
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;

                case "<EMAIL1>":
                case "<HOMEPAGE1>":
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                    break;

                case "<COMPANY>":
                case "<NAME>":
                case "<ADDR1>":
                case "<ADDR1_EXT>":
                case "<CALLNAME>":
                case "<DUTY>":
                case "<PART>":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
            }
            // Every non-empty tag ends with IME action NEXT, so setLastItemTag and setImeNext only
            // take effect when called after the item is added.
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }

        /**
         * Hides the moreView if the inflated layout has one; otherwise nothing changes.
         */
        public void hideHint() {
            View moreText = findViewById(R.id.moreView);
            if (moreText != null) {
                moreText.setVisibility(GONE);
            }
        }

        /**
         * Pads the inner root instead of this view, so the values from the outer setPadding land
         * inside the field.
         */
        @Override
        public void setPadding(int left, int top, int right, int bottom) {
            root.setPadding(left, top, right, bottom);
        }

        /**
         * 값 에디터 유무 설정
         *
         * @param enable 에디터 사용 유무
         */
        public void setEditing(boolean enable) {
            // Opening works only for type 0, and other types return without change. Opening shows
            // the editor and picker, swaps valueText for the EditText, focuses it and refreshes
            // the action button.
            if (enable) {
                if (this.itemType != 0) return;
                pickerContainer.setVisibility(VISIBLE);
                editorContainer.setVisibility(VISIBLE);
                valueText.setVisibility(GONE);
                editText.setVisibility(VISIBLE);
                editText.requestFocus();
                updateMoreButton();
            } else {
                // Closing needs a bound index within items. An empty value shows the hint in pale
                // red at normal weight, and a non-empty value shows in bold with the stored color.
                // For type 0 the editor and picker are removed from layout; other types only make
                // the picker invisible, so it keeps its space.
                items.get(index).focused = false;
                if (items.get(index).value == null || items.get(index).value.length() < 1) {
                    valueText.setText(hint);
                    valueText.setTextColor(0xFFFFB1B1);
                    valueText.setTypeface(valueText.getTypeface(), Typeface.NORMAL);
                } else {
                    valueText.setText(items.get(index).value);
                    valueText.setTextColor(this.textColor);
                    valueText.setTypeface(valueText.getTypeface(), Typeface.BOLD);
                }
                pickerContainer.setVisibility(INVISIBLE);
                underline.setVisibility(INVISIBLE);
                valueText.setVisibility(VISIBLE);
                editText.setVisibility(GONE);
                if (this.itemType == 0) {
                    editorContainer.setVisibility(GONE);
                    pickerContainer.setVisibility(GONE);
                }
            }
        }

        /**
         * Only true has an effect, setting IME action NONE; false leaves the options unchanged.
         */
        public void setImeNext(boolean gotoNext) {
            if (gotoNext) {
                editText.setImeOptions(EditorInfo.IME_ACTION_NONE);
            }
        }

        /**
         * Controls only the click area whose tap handler opens the field.
         */
        public void setButtonVisible(boolean visible) {
            if (!visible) clickArea.setVisibility(GONE);
            else clickArea.setVisibility(VISIBLE);
        }

        /**
         * Keeps the color so setEditing(false) and setValue can reapply it after the hint color
         * was shown.
         */
        public void setValueColor(int color) {
            this.textColor = color;
            this.valueText.setTextColor(color);
        }

        public void setTextSizes(int labelSize, int textSize) {
            this.labelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, labelSize);
            this.valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            this.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }

        /**
         * 값설정 및 항목형식을 설정
         *
         * @param type  항목의 종류
         * @param index 항목의 식별자
         * @param tag   항목의 태그
         * @param label 항목의 레이블 문구
         * @param value 항목의 값 문구
         */
        public void bind(int type, int index, final String tag, final String label, final String value, final String hint) {
            // Stores the type, index and tag that every handler reads, then sets the label and
            // hint. It loads value into both text views before attaching the watcher, so the
            // initial value does not mark the item modified. An empty or null label hides the
            // label, and the field starts in display mode with the EditText hidden.
            this.itemType = type;
            this.index = index;
            this.tag = tag;
            String lb = label != null ? label : "";
            this.labelText.setText(lb);
            if (lb.length() < 1) this.labelText.setVisibility(GONE);
            this.hint = hint;
            this.valueText.setText(value);
            this.editText.setText(value);
            this.editText.setHint(hint);
            this.editText.addTextChangedListener(watcher);
            if (lb.length() < 1) this.labelText.setVisibility(GONE);
            else this.labelText.setVisibility(VISIBLE);
            editText.setVisibility(GONE);
            valueText.setVisibility(VISIBLE);
        }
    }

    /**
     * Callbacks raised by the form: onHeaderClick from a header's action text, onMoreAction from
     * the confirm and done buttons and <GROUP> taps, onOptionClick from a label tap,
     * onValueChanged from edits and clears, and onFieldFocused when a field's EditText gains
     * focus.
     */
    public interface DbEditListener {

        void onHeaderClick(View v, String tag);

        void onMoreAction(View v, boolean more, int index, String tag, String value);

        void onOptionClick(View v, String tag, String old, long id);

        void onValueChanged(int index, String tag, String value);

        void onFieldFocused(int index, String tag);
    }
}
