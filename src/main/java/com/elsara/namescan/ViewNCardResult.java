/*
 * Shows one recognized business-card result: a zoomable image of one face with a thumbnail of the
 * other, and below it an editable field list built from the recognition data, with toggle rows and
 * button rows. The host calls setup with the activity, the serialized data and both image paths,
 * then showData, which stores the data and rebuilds the list through refresh; updateImages draws
 * the images for the current imageIndex. Edits live in a DbEditView, and collectData and the
 * confirm paths read them back and hand results to the ResultListener set by setOnNotify. The
 * activity must be an ActivityNCardRequest, since list and toggle callbacks cast it to that type.
 */
package com.elsara.namescan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.elsara.namescan.GlobalUtil.ClickHandler;
import com.evveren.user.shift.R;

public class ViewNCardResult extends LinearLayout {
    /**
     * Editable list holding the recognized fields; its bulk data is what collectData and the
     * confirm paths serialize.
     */
    private DbEditView dataList;
    private Context context;
    private Activity activity;

    private ExScrollView scrollView;
    private ExImageView expandButton;
    private LibZoomImageView zoomImage;
    private ToggleRow contactRow;
    private ToggleRow managerRow;
    private ToggleRow notifyRow;
    private MessageRow buttonBar;
    private LinearLayout itemContainer;
    private RelativeLayout imageArea;

    private Bitmap thumbBitmap = null;
    private Bitmap photoBitmap = null;

    /**
     * Identifier passed to onConfirm; getResultId as shown always yields -1, so it stays -1.
     */
    private long resultId;

    private ResultListener listener = null;

    /**
     * Index into imagePaths of the face shown large, 0 for the front and 1 for the back; the
     * thumbnail shows the other index.
     */
    private int imageIndex = 0;

    /**
     * Serialized recognition data; refresh parses it, and collectData and the confirm paths
     * overwrite it with the edited values.
     */
    private String data = null;
    /**
     * Two entries set by setup: the front path, then the back path.
     */
    private String[] imagePaths = null;

    private int deviceWidth; // 전체 가로 너비

    private int imageHeight; // 이미지 영역 높이

    /**
     * 객체 생성자
     */
    public ViewNCardResult(Context xcontext, AttributeSet attrs) {
        super(xcontext, attrs);
        // 생성만 하고 등록하지 않는 리스너
        new ViewBarTool.OnToolListener() {
            @Override
            public void onItemClick(View view, int index) {
                if (index == 0) {
                    confirmSave(true);
                } else if (index == 1) {
                    onToggle();
                } else if (index == 2) {
                    onCardClick(view);
                }
            }

            @Override
            public void onItemLongClick(View view, int index) {
            }
        };
        // Inflation and wiring happen here, before setup, so activity, data and imagePaths are
        // still null at this point.
        initViews(xcontext);
    }

    private void logDebug(String message) {
        if (AppConfig.DEBUG) {
            Log.d("ViewNCardResult", message);
        }
    }

    private void initViews(Context xcontext) {
        thumbBitmap = null;
        photoBitmap = null;
        context = xcontext;
        // setup resets this to 0, the front, before any image is shown.
        imageIndex = 1;

        LayoutInflater layoutInflater = (LayoutInflater) xcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_ncard_result, this, true);

        itemContainer = findViewById(R.id.itemContainer);
        imageArea = findViewById(R.id.imageArea);
        zoomImage = findViewById(R.id.zoomImage);

        // Needs imageArea, so it must follow the findViewById calls above; it also fixes
        // deviceWidth and imageHeight, which updateImages reads later.
        adjustLayout();

        // Top message row; it is built like buttonBar, so it also carries the re-recognize,
        // confirm and retake buttons.
        MessageRow messageContact = new MessageRow(xcontext);
        messageContact.setMessage("명함이 비틀어지거나 짤림현상 발생시 [재인식]을 실행해 주세요.");

        buttonBar = new MessageRow(xcontext);
        buttonBar.setMessage("명함이 비틀어지거나 짤림현상 발생시 [재인식]을 실행해 주세요.");

        contactRow = new ToggleRow(xcontext);   //연락처 저장
        contactRow.setTitleStyle(0xFF4D90FE, (AppConfig.textMidSize + 2));
        contactRow.setSubtextStyle(Color.BLACK, AppConfig.textMaxSize);
        // Only the contact row is marked, so only switching that row on asks the activity for the
        // camera permission.
        contactRow.markInitialized();
        contactRow.setBackgroundColor(0xFFF0F0F0);

        managerRow = new ToggleRow(xcontext);       //담당자설정
        managerRow.setTitleStyle(0xFF4D90FE, (AppConfig.textMidSize + 2));
        managerRow.setSubtextStyle(Color.BLACK, AppConfig.textMaxSize);
        managerRow.setBackgroundColor(0xFFF0F0F0);

        notifyRow = new ToggleRow(xcontext);        //알림설정
        notifyRow.setTitleStyle(0xFF4D90FE, (AppConfig.textMidSize + 2));
        notifyRow.setSubtextStyle(Color.BLACK, AppConfig.textMaxSize);
        notifyRow.setBackgroundColor(0xFFF0F0F0);

        dataList = new DbEditView(xcontext);
        dataList.setItemSizes(AppConfig.textMidSize, AppConfig.textMaxSize + 2);
        dataList.setPadding(10, 8, 10, 8);
        dataList.setOnNotify(new DbEditView.DbEditListener() {
            @Override
            public void onFieldFocused(int itemIndex, String tag) {
                // Editing a field hides the thumbnail; confirmSave and showData make it visible
                // again.
                if (expandButton.getVisibility() == VISIBLE) expandButton.setVisibility(GONE);
            }

            @Override
            public void onMoreAction(View view, boolean lastCount, int itemIndex, String itemTag, String itemData) {
                // The last item goes to the recognition message, the <GROUP> item to onGroupClick,
                // and any other item to onRecognizeProgress; both activity calls need the activity
                // passed to setup.
                if (lastCount)
                    ((ActivityNCardRequest) activity).onRecognizeMessage(itemIndex, itemTag);
                else if (itemTag.equals("<GROUP>"))
                    onGroupClick(itemTag, itemData);
                else
                    ((ActivityNCardRequest) activity).onRecognizeProgress(itemIndex, itemData);
            }

            @Override
            public void onValueChanged(int itemIndex, String itemTag, String currentValue) {
            }

            @Override
            public void onHeaderClick(View itemView, String groupTag) {
            }

            @Override
            public void onOptionClick(View itemView, String groupTag, String itemTag, long rowId) {
            }
        });

        expandButton = findViewById(R.id.expandButton);
        expandButton.setOnClickListener(new ClickHandler() { //앞면/뒷면 이미지 전환
            @Override
            public void onClicked(View view) {
                // Flips between 0 and 1, so each click swaps the large image and the thumbnail.
                imageIndex = (imageIndex + 1) % 2;
                updateImages();
            }
        });

        zoomImage.setOnNotify(new LibZoomImageView.ZoomListener() {
            @Override
            public void onZoomStateChanged(boolean zoomed) {
            }

            @Override
            public void onDragged(View view, int direction, int distance) {
            }

            @Override
            public void onLongPress(boolean massageOnly) {
                // A long press on the large image shows or hides the thumbnail.
                if (expandButton.getVisibility() == VISIBLE) expandButton.setVisibility(View.GONE);
                else
                    expandButton.setVisibility(View.VISIBLE);
            }
        });

        scrollView = findViewById(R.id.scrollView);
        ScreenUtil.disallowScrollIntercept(scrollView, dataList);

        // refresh restores this order: message, the three toggle rows, the list, then buttonBar.
        itemContainer.addView(messageContact);
        itemContainer.addView(contactRow);
        itemContainer.addView(managerRow);
        itemContainer.addView(notifyRow);
        itemContainer.addView(dataList);
        itemContainer.addView(buttonBar);
    }

    /**
     * 인식된 명함데이터를 출력
     */
    private void refresh() {
        // Every field value below is read from this parsed object by its tag.
        DbEditData fullData = new DbEditData(data);
        dataList.clearItems();
        // 이전 결과에서 제거된 행을 원래 순서로 복원
        itemContainer.removeView(contactRow);
        itemContainer.removeView(managerRow);
        itemContainer.removeView(notifyRow);
        itemContainer.removeView(buttonBar);
        // Example: if an earlier refresh removed all four rows, the container is [message, list]
        // and listPos is 1; the rows go to 1, 2 and 3, pushing the list to 4, and buttonBar lands
        // at 5, right after the list. Removing first also keeps addView from throwing on a view
        // that is still attached.
        int listPos = itemContainer.indexOfChild(dataList);
        itemContainer.addView(contactRow, listPos);
        itemContainer.addView(managerRow, listPos + 1);
        itemContainer.addView(notifyRow, listPos + 2);
        itemContainer.addView(buttonBar, listPos + 4);

        String docWorkType;
        logDebug("refresh>>>" + data);

        docWorkType = fullData.getValue("<WORK>");
        // Three layouts follow: IMAGE work shows only a message, an NDC_NCARD document shows the
        // card fields, and any other document type shows a not-a-card message.
        if (docWorkType.equals("IMAGE")) {   //타입검사

            dataList.addGroup("<MESG>", null, false, null);
            // Views removed here are added back at the start of the next refresh().
            itemContainer.removeView(contactRow);
            itemContainer.removeView(managerRow);
            itemContainer.removeView(notifyRow);
            itemContainer.removeView(buttonBar);

            // An untagged message item with index -1; focus is cleared and the last more button
            // hidden, so the list offers no editing or action here.
            dataList.addItemToGroup(
                    "<MESG>",
                    "",
                    AppConfig.getStringRes(activity, R.string.imageMessage),
                    AppConfig.getStringRes(activity, R.string.imageMessageDetail),
                    "",
                    -1, false);
            dataList.setFocusItem(-1);
            dataList.hideLastMoreButton();
        } else {

            String ncardFace = fullData.getValue("<FACE>");
            dataList.addSimpleItem("<DOC_TYPE>", fullData.getValue("<DOC_TYPE>"));
            if (fullData.getValue("<DOC_TYPE>").equalsIgnoreCase("NDC_NCARD")) {
                if (!ncardFace.equalsIgnoreCase("BACK")) {  //앞면인 경우만 분류 표시
                    dataList.addGroup("<CLASSIFY>", AppConfig.getStringRes(activity, R.string.groupClassify), false, null);
                    dataList.addItemToGroup(
                            "<CLASSIFY>",
                            "<GROUP>",
                            fullData.getValue("<GROUP>"),
                            AppConfig.getStringRes(activity, R.string.groupLabel),
                            AppConfig.getStringRes(activity, R.string.groupHint),
                            1, false);
                }
                // Groups are declared first, then items are attached by group tag; each item tag
                // matches the key its value was read from, so edited values keep the same keys
                // when collected.
                dataList.addGroup("<TITLE>", null, false, null);
                dataList.addGroup("<COMPANY>", AppConfig.getStringRes(activity, R.string.groupCompany), false, null);
                dataList.addGroup("<PHONE>", AppConfig.getStringRes(activity, R.string.groupPhone), false, null);
                dataList.addGroup("<SNS>", AppConfig.getStringRes(activity, R.string.groupSns), false, null);
                dataList.addGroup("<ADDRESS>", AppConfig.getStringRes(activity, R.string.groupAddress), false, null);

                dataList.addItemToGroup("<TITLE>", "<NAME>", fullData.getValue("<NAME>"), AppConfig.getStringRes(activity, R.string.nameLabel), AppConfig.getStringRes(activity, R.string.nameHint), 0, true);
                dataList.addItemToGroup("<TITLE>", "<CALLNAME>", fullData.getValue("<CALLNAME>"), AppConfig.getStringRes(activity, R.string.callNameLabel), AppConfig.getStringRes(activity, R.string.callNameHint), 0, false);

                dataList.addItemToGroup("<COMPANY>", "<COMPANY>", fullData.getValue("<COMPANY>"), AppConfig.getStringRes(activity, R.string.companyLabel), AppConfig.getStringRes(activity, R.string.companyHint), 0, true);
                dataList.addItemToGroup("<COMPANY>", "<PART>", fullData.getValue("<PART>"), AppConfig.getStringRes(activity, R.string.partLabel), AppConfig.getStringRes(activity, R.string.partHint), 0, true);
                dataList.addItemToGroup("<COMPANY>", "<DUTY>", fullData.getValue("<DUTY>"), AppConfig.getStringRes(activity, R.string.dutyLabel), AppConfig.getStringRes(activity, R.string.dutyHint), 0, false);

                dataList.addItemToGroup("<PHONE>", "<MOB1>", fullData.getValue("<MOB1>"), AppConfig.getStringRes(activity, R.string.mobileLabel), AppConfig.getStringRes(activity, R.string.mobileHint), 0, true);
                dataList.addItemToGroup("<PHONE>", "<TEL1>", fullData.getValue("<TEL1>"), AppConfig.getStringRes(activity, R.string.telLabel), AppConfig.getStringRes(activity, R.string.telHint), 0, true);
                dataList.addItemToGroup("<PHONE>", "<FAX1>", fullData.getValue("<FAX1>"), AppConfig.getStringRes(activity, R.string.faxLabel), AppConfig.getStringRes(activity, R.string.faxHint), 0, false);

                dataList.addItemToGroup("<SNS>", "<EMAIL1>", fullData.getValue("<EMAIL1>"), AppConfig.getStringRes(activity, R.string.emailLabel), AppConfig.getStringRes(activity, R.string.emailHint), 0, true);
                dataList.addItemToGroup("<SNS>", "<HOMEPAGE1>", fullData.getValue("<HOMEPAGE1>"), AppConfig.getStringRes(activity, R.string.homepageLabel), AppConfig.getStringRes(activity, R.string.homepageHint), 0, false);

                dataList.addItemToGroup("<ADDRESS>", "<ADDR1>", fullData.getValue("<ADDR1>"), AppConfig.getStringRes(activity, R.string.addressLabel), AppConfig.getStringRes(activity, R.string.addressHint), 0, true);
                dataList.addItemToGroup("<ADDRESS>", "<ADDR1_EXT>", fullData.getValue("<ADDR1_EXT>"), AppConfig.getStringRes(activity, R.string.addressExtLabel), AppConfig.getStringRes(activity, R.string.addressExtHint), 0, true);
                dataList.addItemToGroup("<ADDRESS>", "<ZIPCODE1>", fullData.getValue("<ZIPCODE1>"), AppConfig.getStringRes(activity, R.string.zipcodeLabel), AppConfig.getStringRes(activity, R.string.zipcodeHint), 0, false);
                // Marks the item at index count minus one, which is the zip code item added just
                // above.
                dataList.setLastItemTag(dataList.getCount() - 1);
                dataList.setFocusItem(-1);

                // Highlights the group item, which exists only on the front face.
                dataList.setItemColor("<GROUP>", 0xFFF4A460);

                // Back face: the three toggle rows are dropped but buttonBar stays, so the result
                // can still be confirmed or retaken.
                if (ncardFace.equalsIgnoreCase("BACK")) {
                    itemContainer.removeView(contactRow);
                    itemContainer.removeView(notifyRow);
                    itemContainer.removeView(managerRow);

                } else {
                    // The contact and notify toggles start from stored settings. Binding can fire
                    // the switch listener when the state changes, and for contactRow that may ask
                    // for the camera permission.
                    contactRow.bind(AppConfig.getStringRes(activity, R.string.saveContactsTitle),
                            AppConfig.getStringRes(activity, R.string.saveContactsChecked),
                            AppConfig.getStringRes(activity, R.string.saveContactsUnchecked),
                            SettingsStore.getInstance(activity).getBoolean("save_add_contacts"), Color.BLACK);
                    notifyRow.bind(AppConfig.getStringRes(activity, R.string.notifyTitle),
                            AppConfig.getStringRes(activity, R.string.notifyChecked),
                            AppConfig.getStringRes(activity, R.string.notifyUnchecked),
                            SettingsStore.getInstance(activity).getBoolean("allow_notify_ncard"), Color.BLACK);

                    // The manager toggle is on unless <MGR_KIND> is SIMPLE; collectData writes
                    // SIMPLE back when it is off, so the value round-trips.
                    boolean b = fullData.getValue("<MGR_KIND>").equals("SIMPLE") ? false : true;
                    managerRow.bind(AppConfig.getStringRes(activity, R.string.managerTitle),
                            AppConfig.getStringRes(activity, R.string.managerChecked),
                            AppConfig.getStringRes(activity, R.string.managerUnchecked),
                            b, Color.BLACK);
                }
            } else {   //명함문서가 아닌 경우
                // Not a card: all four rows go, leaving the top message and the list with a single
                // message item.
                itemContainer.removeView(notifyRow);
                itemContainer.removeView(contactRow);
                itemContainer.removeView(managerRow);
                itemContainer.removeView(buttonBar);

                dataList.addGroup("<MESG>", null, false, null);
                dataList.addItemToGroup(
                        "<MESG>",
                        "",
                        AppConfig.getStringRes(activity, R.string.notCardMessage),
                        AppConfig.getStringRes(activity, R.string.notCardMessageDetail),
                        "",
                        -1, false);

                dataList.setFocusItem(-1);
                dataList.hideLastMoreButton();
            }
        }
    }

    /**
     * 화면 너비에 맞추어 이미지 영역의 크기를 결정
     */
    private void adjustLayout() {
        // The ratio is only logged. Example: a 1080-wide screen gets an image area 1080 by 648.
        Point point = ScreenUtil.getScreenSize(context);
        float ratio = (float) point.x / (float) point.y;
        logDebug("Device Info width=" + point.x + ", Height=" + point.y + " Ratio=" + ratio);

        deviceWidth = point.x;
        imageHeight = (int) ((deviceWidth) * 0.6F);
        ViewGroup.LayoutParams cdlp = imageArea.getLayoutParams();
        cdlp.width = deviceWidth;
        cdlp.height = imageHeight;
        imageArea.setLayoutParams(cdlp);
    }

    // --------------------------------------------------------------------------------------------

    /**
     * 외부에서 인식된 데이터를 보여주는 인터페이스
     */
    public void showData(String ndata) {
        data = ndata;
        // The thumbnail may have been hidden by field focus or a long press; a new result shows it
        // again.
        expandButton.setVisibility(View.VISIBLE);
        refresh();
        // Delayed by 500 ms so that the scroll to the top comes after the rebuild of the list.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 500);
    }

    /**
     * 편집된 데이터를 수집하여 반환하는 함수
     */
    public String collectData() {
        // Starts from the list's edited values rather than from data, so unsaved edits are
        // included.
        DbEditData fullData = dataList.getBulkData();

        // A checked manager toggle leaves <MGR_KIND> as the list has it, while an unchecked one
        // forces SIMPLE; <MGR_NOTIFY> is always written, YES or NO, from the notify toggle.
        if (!managerRow.isChecked()) {
            fullData.remove("<MGR_KIND>");
            fullData.put("<MGR_KIND>", "SIMPLE");
        }

        fullData.remove("<MGR_NOTIFY>");
        if (notifyRow.isChecked()) fullData.put("<MGR_NOTIFY>", "YES");
        else fullData.put("<MGR_NOTIFY>", "NO");

        // data is replaced by the result, so a later refresh shows the edited values.
        String serial = fullData.getData();
        data = serial;
        return data;
    }

    /**
     * 상위 액티비티와의 통신을 위한 리스너 등록
     */
    public void setOnNotify(ResultListener listener) {
        // confirmSave's dialog calls this listener without a null check, so it must be set before
        // a dialog answer arrives; the button rows skip it while it is null.
        this.listener = listener;
    }

    // --------------------------------------------------------------------------------------------

    public boolean confirmSave(boolean directSave) {
        // When directSave is false and a field is being edited, the call only leaves edit mode and
        // restores the thumbnail; a later call reaches the dialog.
        if (!directSave && dataList.hasFocus()) { //편집 중이면 포커스만 해제
            if (expandButton.getVisibility() != View.VISIBLE)
                expandButton.setVisibility(View.VISIBLE);
            dataList.setFocusItem(-1);
            return false;
        }

        // Needs the activity from setup. The method returns false on both paths; the outcome
        // reaches the host only through the listener.
        MessageDialog customDialog = new MessageDialog(activity);
        customDialog.show(100, "확인", "현재 데이터가 저장되지 않았습니다.", "정보를 저장하시겠습니까 ?");
        customDialog.setCallback(new MessageDialog.DialogCallback() {
            @Override
            public void onResult(int buttonIndex, String buttonText) {
                if (buttonIndex == 1) { //YES-BUTON
                    // Same save step as the confirm button: with no id yet and edited fields, data
                    // takes the edited values before onConfirm reports the path of the image shown
                    // large.
                    if ((resultId == -1) && dataList.isDirty()) { //수정된 데이터가 있는지
                        data = dataList.getBulkData().getData();
                        resultId = getResultId(false);
                    }
                    listener.onConfirm(imagePaths[imageIndex], resultId);
                } else {
                    listener.onCancel();
                }
            }
        });
        return false;
    }

    /**
     * Checks isRecycled first, so repeated calls do nothing more than clear the fields.
     */
    public void recycleBitmaps() {
        if (thumbBitmap != null && !thumbBitmap.isRecycled())
            thumbBitmap.recycle();
        if (photoBitmap != null && !photoBitmap.isRecycled())
            photoBitmap.recycle();
        thumbBitmap = null;
        photoBitmap = null;
    }

    /**
     * Must run before showData and updateImages: refresh reads activity for its strings, and
     * updateImages indexes imagePaths.
     */
    public void setup(Activity parent, String recoData, String frontPath, String backPath) {
        activity = parent;
        data = recoData;
        imagePaths = new String[2];
        imagePaths[0] = frontPath;  //0-앞면
        imagePaths[1] = backPath;
        imageIndex = 0;  //앞면

        resultId = getResultId(true);
    }

    public long getResultId(boolean loadBitmap) {
        // Returns -1 whatever loadBitmap is, so resultId stays -1 and both confirm paths
        // re-serialize the data whenever the list is dirty.
        return -1;
    }

    /**
     * 이미지 비율에 따라 미니 이미지 크기를 정하고 이미지를 화면에 셋팅
     */
    void updateImages() {
        // When dummy[0] is at least 1.1 times dummy[1], the thumbnail box is sized from the device
        // width; otherwise it is sized from the image area height.
        int[] dummy = ImageSaver.getImageSize(imagePaths[imageIndex]);
        boolean portrait;
        if (dummy[0] >= (int) (dummy[1] * 1.1F)) {
            portrait = true;
        } else {
            portrait = false;
        }

        ViewGroup.LayoutParams cdlp = expandButton.getLayoutParams();
        // Example with deviceWidth 1080 and imageHeight 648: the first branch gives 432 wide by
        // 263 high, the second 349 high by 251 wide.
        if (portrait) {
            cdlp.width = (int) (deviceWidth * 0.4F);
            cdlp.height = (int) (cdlp.width * 0.61F);
        } else {
            cdlp.height = (int) (imageHeight * 0.54F);
            cdlp.width = (int) (cdlp.height * 0.72F);
        }
        expandButton.setLayoutParams(cdlp);

        //이미지 셋팅
        if ((photoBitmap != null) && !photoBitmap.isRecycled())
            photoBitmap.recycle();
        if ((thumbBitmap != null) && !thumbBitmap.isRecycled())
            thumbBitmap.recycle();

        // The thumbnail is the other face, decoded with 4 where the large image uses 1; the
        // previous pair was recycled just above.
        thumbBitmap = ImageSaver.decodeSampled(imagePaths[(imageIndex + 1) % 2], 4);
        expandButton.setImageBitmap(thumbBitmap);

        photoBitmap = ImageSaver.decodeSampled(imagePaths[imageIndex], 1);
        zoomImage.setAutoFit(true);
        zoomImage.setImageBitmap(photoBitmap);
        // A null decode leaves the zoom view with zooming turned off.
        if (photoBitmap != null) {
            zoomImage.setZommingAction(true);
            zoomImage.setBackgroundColor(Color.WHITE);
        } else {
            zoomImage.setZommingAction(false);
        }
    }

    /**
     * Row with a title, a subtext and a switch; the subtext shows checkedText at full opacity when
     * on and uncheckedText at half opacity when off.
     */
    private class ToggleRow extends LinearLayout {
        private TextView titleView;
        private ExTextView subTextView;
        private Switch toggle;
        private boolean checked;
        private boolean initialized; // 켜질 때 액티비티에 알릴지 여부
        private LinearLayout container;

        private String checkedText;
        private String uncheckedText;

        public ToggleRow(Context context) {
            super(context);
            init(context);
        }

        public void setSubtextStyle(int textColor, int textSize) {
            subTextView.setTextColor(textColor);
            // Sizes are in dip, like the AppConfig text sizes passed in.
            subTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }

        public void setTitleStyle(int textColorID, int textSize) {
            titleView.setTextColor(textColorID);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }

        private void init(Context context) {
            checked = false;
            initialized = false;

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutInflater.inflate(R.layout.view_ncard_result_toggle, this, true);

            container = findViewById(R.id.toggleContainer);
            toggle = findViewById(R.id.toggleSwitch);
            titleView = findViewById(R.id.toggleTitle);
            subTextView = findViewById(R.id.toggleSubtext);

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize);
            subTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMinSize);
            ScreenUtil.disallowScrollIntercept(scrollView, toggle);

            toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
                    // User changes and bind's setChecked both land here, keeping checked in step
                    // with the switch.
                    checked = flag;
                    if (checked) {
                        subTextView.setText(checkedText);
                        subTextView.setAlpha(1.0f);
                    } else {
                        subTextView.setText(uncheckedText);
                        subTextView.setAlpha(0.5f);
                    }

                    // Fires only for rows marked by markInitialized, only on switching on, and
                    // only while the activity is not destroyed.
                    if (checked && initialized && activity != null && activity.isDestroyed() == false) {
                        ((ActivityNCardRequest) activity).requestCameraPermission();
                    }
                }
            });
        }

        public boolean isChecked() {
            return checked;
        }

        public void markInitialized() {
            initialized = true;
        }

        /**
         * 컨트롤 값 셋팅
         *
         * @value 제목으로 표시될 값
         * @summary1  토글버튼 선택시 subtext 용어
         * @summary2 토글버튼 미 선택시 subtext 용어
         */
        public void bind(String value, String summary1, String summary2, boolean checkedFlag, int subtextColor) {
            // The texts are stored before setChecked, so if the switch state changes and the
            // listener fires, it shows the new texts.
            checked = checkedFlag;
            titleView.setText(value);
            checkedText = summary1;
            uncheckedText = summary2;
            subTextView.setTextColor(subtextColor);

            if (checked) {
                subTextView.setText(checkedText);
                subTextView.setAlpha(1.0f);
            } else {
                subTextView.setText(uncheckedText);
                subTextView.setAlpha(0.5f);
            }
            toggle.setChecked(checked);
        }

        //배경설정
        @Override
        public void setBackgroundColor(int color) {
            // Colors the inflated container rather than the row itself.
            container.setBackgroundColor(color);
        }
    }

    /**
     * A message text above three buttons, re-recognize, confirm and retake; each click goes to the
     * ResultListener and is skipped while that is null, and a long click shows a toast hint.
     */
    private class MessageRow extends LinearLayout {
        private TextView messageView;

        public MessageRow(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutInflater.inflate(R.layout.view_ncard_result_message, this, true);

            messageView = findViewById(R.id.messageText);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMinSize);

            TextView rerecogniseButton = findViewById(R.id.recognizeButton);
            rerecogniseButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize);
            rerecogniseButton.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(View v) {
                    if (listener != null) listener.onRecognize();
                }
            });
            rerecogniseButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ToastUtil.showToast(activity, "조건을 변경하여 재인식을 수행합니다.", -1, 100);
                    return true;
                }
            });

            TextView confirmButton = findViewById(R.id.confirmButton);
            confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize);
            confirmButton.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(View v) {

                    if (listener != null) {
                        // Same step as the dialog's yes path in confirmSave.
                        if ((resultId == -1) && dataList.isDirty()) {    //수정된 데이터가 있는지
                            data = dataList.getBulkData().getData();
                            resultId = getResultId(false);
                        }
                        listener.onConfirm(imagePaths[imageIndex], resultId);
                    }
                }
            });
            confirmButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ToastUtil.showToast(activity, "인식결과를 저장합니다.", -1, 100);
                    return true;
                }
            });

            TextView closeButton = findViewById(R.id.retakeButton);
            closeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize);
            closeButton.setOnClickListener(new ClickHandler() {
                @Override
                public void onClicked(View v) {
                    if (listener != null) listener.onRetake();
                }
            });
            closeButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ToastUtil.showToast(activity, "명함/문서를 다시 촬영합니다.", -1, 100);
                    return true;
                }
            });
        }

        /**
         * A null message hides the text view; any other message is shown in the accent color.
         */
        public void setMessage(String xmessage) {
            if (xmessage != null) {
                messageView.setText(xmessage);
                messageView.setTextColor(0xFF4D90FE);
                messageView.setVisibility(VISIBLE);
            } else {
                messageView.setVisibility(GONE);
            }
        }

    }

    /**
     * Callbacks to the host: onRetake and onRecognize come from the button rows, onConfirm with
     * the shown image path and resultId from the confirm button or the dialog, and onCancel when
     * the dialog is declined.
     */
    public interface ResultListener {
        void onRetake();

        void onConfirm(String fullPath, long resultId);

        void onRecognize();

        void onCancel();
    }

    private void onToggle() {
    }

    private void onGroupClick(String tag, String itemData) {
    }

    private void onCardClick(View view) {
    }
}
