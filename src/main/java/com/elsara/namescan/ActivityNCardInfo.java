/*
 * Shows one member's card details, fetched from a server using the record id passed in the
 * launching intent, and returns a flag to the caller on close. onCreate styles the toolbar, text
 * views, action tab bar and pull-to-refresh. It then calls processIntent, which reads the id and
 * calls loadRecord, whose uploader callback hands the raw response to loadData. loadData parses
 * the response and passes the first list entry to bindCardInfo, which fills the views and reveals
 * the optional contact rows. Closing through the toolbar back cell or the Back key goes through
 * finishWithResult, which reports the dirty flag with RESULT_OK.
 */
package com.elsara.namescan;

import com.evveren.user.shift.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNCardInfo extends FragmentActivity {
    /**
     * Record id read from the launch intent, kept so pull-to-refresh can reload the same record.
     */
    private String recId;
    private Activity activity;
    private ViewBarTool toolBar;
    private RelativeLayout urlRow,addrRow,telRow,faxRow,mailRow;
    private TextView nameView, companyView, telView,mailView,urlView,faxView,addrView,mobileView;
    private ImageView cardImage;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Returned to the caller under the dirty extra by finishWithResult; onCreate resets it to
     * false.
     */
    boolean dirty;
    private void logDebug(String msg) {
        if (AppConfig.DEBUG) Log.d("ActivityNCardInfo", msg);
    }


    /**
     * Called with the uploader's response string, which is null when nothing came back.
     */
    private void loadData(String data) {
        // Stops the refresh spinner first, so it ends on success, server error and parse failure
        // alike.
        refreshLayout.setRefreshing(false);
        String mesg = "서버에 연결할 수 없습니다.";
        JSONObject json;
        if (data!=null) {
            try {
                logDebug("loadData::result=" + data);
                json = new JSONObject (data);
                // Only a RESULT of OK binds data and returns early. Any other RESULT replaces the
                // default message with the server's MESG text, and a JSONException keeps the
                // default. Example: an OK reply whose list is empty makes getJSONObject(0) throw,
                // so the default message is toasted.
                if (TextUtil.sanitize (json.getString ("RESULT")).equals ("OK"))
                {
                    JSONArray arr = json.getJSONArray("list");
                    bindCardInfo(arr.getJSONObject(0) );
                    return;

                } else {
                    mesg = TextUtil.sanitize (json.getString ("MESG"));
                }
            } catch (JSONException e) {
                e.printStackTrace ();
            }
        }
        // Reached on every path except a bound OK reply.
        ToastUtil.showToast (activity, mesg, -1, 100);
    }



    private void processIntent() {
        logDebug ("processIntent::");
        Intent i = getIntent ();
        // The edit cell stays hidden from onCreate unless the caller passes true for this extra.
        if(i.getBooleanExtra ("<EDIT_ALLOW>", false)) {
            toolBar.setCellVisible (2, true);
        }
        recId = i.getStringExtra ("<REC_ID>");
        loadRecord (recId);

    }

    private void loadRecord(String id) {
        NcardUploader uploader = new NcardUploader ();
        // The callback receives the response and hands it to loadData; nothing else here touches
        // the uploader.
        uploader.setListener ((result) -> loadData(result));
        uploader.requestInfo (id);
    }



    /**
     * Returns true so onKeyDown can tell that the screen finished.
     */
    private boolean finishWithResult() {
        Intent resultIntent = new Intent ();
        resultIntent.putExtra ("<DIRTY>", dirty);
        setResult (Activity.RESULT_OK, resultIntent);
        finish ();
        return true;
    }

    private void adjustImageHeight() {
        RelativeLayout thumbFrame = findViewById(R.id.thumbFrame);
        android.graphics.Point pnt = ScreenUtil.getScreenSize (activity);
        ViewGroup.LayoutParams p = thumbFrame.getLayoutParams ();
        p.width = pnt.x;
        // Keeps a fixed width-to-height ratio of 1 to 0.62; a 1080 px wide screen gives a 1080 x
        // 669 frame, with the fraction dropped by the int cast.
        p.height = (int)(pnt.x * 0.62f);
        thumbFrame.setLayoutParams (p);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        logDebug ("onActivityResult:: resultCode=" + resultCode + " requestCode=" + requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // Set before any helper that takes the activity, including initSizes just below.
        activity = this;
        dirty = false;
        // Runs before any AppConfig text size below is read, with the stored info_text_size
        // setting as its flag.
        AppConfig.initSizes (activity, SettingsStore.getInstance ( activity ).getBoolean ( "info_text_size" ) );
        ScreenUtil.setTransparentStatusBar (activity);


        int titleColor = Color.BLACK;
        setContentView (R.layout.activity_ncard_info);
        toolBar = findViewById (R.id.toolBar);
        toolBar.setBarColor (Color.TRANSPARENT);
        toolBar.setTitleColor (titleColor);
        toolBar.setTitleStyle (AppConfig.textMaxSize + 2, true);
        toolBar.setTitle ("회원정보");
        toolBar.setIconResource (0, AppConfig.backIcon);
        // Cell 2 is hidden here, so processIntent, which runs later, is the only place that can
        // show it.
        toolBar.setCellVisible (1, false);
        toolBar.setCellVisible (2, false);
        toolBar.setCellVisible (0, true);
        toolBar.setDividerVisible (false);
        toolBar.setOnNotify (new ViewBarTool.OnToolListener () {
            @Override
            public void onItemClick(View view, int index) {
                // Only cell 0, the back icon, reacts; it closes the screen the same way the Back
                // key does.
                if (index == 0) {
                    finishWithResult ();
                }
            }

            @Override
            public void onItemLongClick(View view, int index) {

            }
        });



        cardImage = findViewById (R.id.cardImage);

        nameView = findViewById (R.id.nameText);
        nameView.setTextColor (Color.BLACK);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMinSize * 2);

        companyView = findViewById (R.id.companyText);
        companyView.setTextColor (0xFF808080);
        companyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize+1);

        mobileView = findViewById (R.id.mobileText);
        mobileView.setTextColor ( 0xFF4F4F4F);
        mobileView.setTextSize( TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize+2 );

        telRow = findViewById (R.id.telRow);
        mailRow = findViewById (R.id.mailRow);
        urlRow  = findViewById (R.id.urlRow);
        faxRow  = findViewById (R.id.faxRow);
        addrRow = findViewById (R.id.addrRow);

        telView = findViewById (R.id.telText);
        telView.setTextColor ( Color.BLACK);
        telView.setTextSize( TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize+2 );

        mailView = findViewById (R.id.mailText);
        mailView.setTextColor ( Color.BLACK);
        mailView.setTextSize( TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize+2 );

        urlView = findViewById (R.id.urlText);
        urlView.setTextColor ( Color.BLACK);
        urlView.setTextSize( TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize+2 );

        faxView = findViewById (R.id.faxText);
        faxView.setTextColor ( Color.BLACK);
        faxView.setTextSize( TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize+2 );

        addrView = findViewById (R.id.addrText);
        addrView.setTextColor ( Color.BLACK);
        addrView.setTextSize( TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize+2 );


        ImageView ph = findViewById (R.id.telButton);
        ph.setOnClickListener(new GlobalUtil.ClickHandler() {
            @Override
            public void onClicked(View view) {
            }
        });

        ImageView tl = findViewById (R.id.mailButton);
        tl.setOnClickListener(new GlobalUtil.ClickHandler() {
            @Override
            public void onClicked(View view) {
            }
        });

        ImageView url = findViewById (R.id.urlButton);
        url.setOnClickListener(new GlobalUtil.ClickHandler() {
            @Override
            public void onClicked(View view) {
            }
        });


        ViewBarTab5 barTab = findViewById (R.id.barTab);
        barTab.setItemTextSize (AppConfig.textMidSize, AppConfig.textMidSize-1);
        barTab.setItemTextColor (0xFF000000,0xFF000000);
        barTab.setItemSize (activity,28);
        // Items 0 and 4 are disabled, leaving the three actions set in slots 1 to 3.
        barTab.setItemEnabled (0, false);
        barTab.setItemEnabled (4, false);
        barTab.setItem (1, "전화", null, 1, AppConfig.phoneIcon);
        barTab.setItem (2, "문자", null, 2, AppConfig.textIcon);
        barTab.setItem (3, "이메일", null, 3, AppConfig.mailIcon);

        barTab.setOnNotify ((view, newItem, selected) -> onTabSelected (view, newItem, selected));
        refreshLayout = findViewById (R.id.refreshLayout);
        // Reloads the record id saved by processIntent; loadData stops the spinner again.
        refreshLayout.setOnRefreshListener (() -> {
            loadRecord (recId);
        });

        // These run last because processIntent starts the load, and loadData needs refreshLayout
        // and the views assigned above.
        adjustImageHeight();
        processIntent ();
    }



    private static void onTabSelected(View view, int newItem, boolean selected) {

    }
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logDebug ("onDestroy().");

    }

    /**
     * Each getString throws on a missing key, so binding stops at the first absent field and the
     * views filled before it keep their values.
     */
    private void bindCardInfo(JSONObject info) {
        logDebug (info.toString ());
        try {

            String imageUrl = TextUtil.sanitize (info.getString ("image_real"));
            ImageLoader loader = new ImageLoader ();
            loader.load (imageUrl, cardImage);

            String depart = TextUtil.sanitize (info.getString ("company"));
            String duty  = TextUtil.sanitize (info.getString ("duty"));

            String part  = TextUtil.sanitize (info.getString ("part"));
            // Part is appended to duty with a slash, or replaces an empty duty.
            if(part.length () > 0) {
                if (duty.length () > 0)  {
                    duty += "/" + part;
                } else {
                    duty = part;
                }
            }


            // Company is prefixed by the combined duty. Example: duty D, part P and company C give
            // "D/P, C"; an empty company gives "D/P"; an empty duty and part give just "C".
            if(depart.length () > 0) {
                if (duty.length () > 0)  {
                    depart = duty + ", " + depart;
                }
            }  else {
                depart = duty;
            }


            String name = TextUtil.sanitize (info.getString ("name"));
            nameView.setText (name);
            companyView.setText (depart);
            // Only the mobile and tel numbers pass through the phone formatter; fax, mail, url and
            // addr are shown as sanitised.
            String mob = ToastUtil.formatPhoneNumber (TextUtil.sanitize (info.getString ("mob")));
            mobileView.setText (mob);

            String tel = ToastUtil.formatPhoneNumber (TextUtil.sanitize (info.getString ("tel")));
            // Each optional row is switched to visible only when its value is non-empty; nothing
            // in this class hides a row again.
            if(tel.length () > 0) {
                telView.setText (tel);
                telRow.setVisibility (View.VISIBLE);
            }

            String fax = TextUtil.sanitize (info.getString ("fax"));
            if(fax.length () > 0) {
                faxView.setText (fax);
                faxRow.setVisibility (View.VISIBLE);
            }

            String mail = TextUtil.sanitize (info.getString ("mail"));
            if(mail.length () > 0) {
                mailView.setText (mail);
                mailRow.setVisibility (View.VISIBLE);
            }

            String url = TextUtil.sanitize (info.getString ("url"));
            if(url.length () > 0) {
                urlView.setText (url);
                urlRow.setVisibility (View.VISIBLE);
            }

            String addr = TextUtil.sanitize (info.getString ("addr"));
            if(addr.length () > 0) {
                addrView.setText (addr);
                addrRow.setVisibility (View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace ();
        }
    }

    @Override
    protected void onResume () {
        super.onResume ();
        logDebug ("onResume().");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For any key but Back, the expression short-circuits to true without finishing; for Back,
        // it finishes with the result and returns false.
        return keyCode != KeyEvent.KEYCODE_BACK || !finishWithResult ();
    }
}
