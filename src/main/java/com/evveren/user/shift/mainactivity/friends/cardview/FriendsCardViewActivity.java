/*
 * Shows a friend's business cards as tabs in a view pager and lets the user share a company
 * account with that friend or sort the friend into groups. onCreate reads the user's own company
 * codes from preferences and the friend's uid, division string and company codes from the
 * launching intent. It then builds one tab per card kind the friend has, in the order personal,
 * corporate, additional. It starts background music for the friend's company, and the promotion
 * video flow follows once the music reports "Finish" or when no music is found. A popup menu on
 * the cover image opens account sharing or a grouping dialog whose names and checked states come
 * from two server calls. Every server call builds its own Retrofit client and runs asynchronously
 * through enqueue, so all results arrive in callbacks.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.api.ApiService;
import app.api.CompanyCardApi;
import app.api.GroupingNameResponse;
import app.api.ResponseModels;
import app.api.SuccessOnlyResponse;
import app.api.SuccessResponse2;
import app.base.AppSession;
import app.base.AudioPlayer;
import app.base.ShiftApiClient;
import app.base.ShiftDialogs;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.databinding.FriendsCardViewBinding;
import app.dialog.Button1EnableDialog;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the friend's identity and division read in onCreate, the adapter that owns the tabs, the
 * grouping dialog's checkboxes, and the audio player whose completion drives the video dialog.
 */
public class FriendsCardViewActivity extends AppCompatActivity {
    /**
     * The user's own corporate code, read with an empty-string default so the equals("") checks in
     * the menu and in AccountSharing never see null.
     */
    private String C_companyCode;
    private String A_companyCode;
    /**
     * The friend's codes come straight from intent extras and may be null; Retrofit_BGMURL and
     * Retrofit_VideoURL skip the request for null or empty codes.
     */
    private String friends_C_companyCode;
    private String friends_A_companyCode;
    private String friendUid;
    private String friendDivision;
    /**
     * Tab index read when the share item is picked; combined with friendDivision it chooses
     * CompanyService_Division.
     */
    private int NamecardPosition;
    private FriendsCardViewBinding binding;
    ShiftApiClient common_function;
    ShiftDialogs custom_dialog;
    ShiftDialogs.VideoPromoDialog co_service_video;
    private SharedPreferences Co_Service_Video_pref;
    /**
     * Set in the share menu handler and sent as the last argument of shareContent. It keeps its
     * previous value, null at first, when no branch in the handler matches.
     */
    private String CompanyService_Division;  //B:법인명함, E:추가명함, P:개인명함
    /**
     * Receives its fragments in setFriendsFragment; tab indices follow the order in which they are
     * added there.
     */
    private ViewPagerAdapter adpater;
    /**
     * Last name typed in the rename dialog, sent with Retrofit_Group_Name and shown on the
     * matching checkbox.
     */
    private String group_name = "";
    /**
     * Server strings for the friend's membership in groups 1 to 15; only the exact value "true"
     * checks a box.
     */
    private String group1_value;
    private String group2_value;
    private String group3_value;
    private String group4_value;
    private String group5_value;
    private String group6_value;
    private String group7_value;
    private String group8_value;
    private String group9_value;
    private String group10_value;
    private String group11_value;
    private String group12_value;
    private String group13_value;
    private String group14_value;
    private String group15_value;
    /**
     * Editable names exist only for groups 7 to 15; groups 1 to 6 keep whatever label the dialog
     * layout gives them.
     */
    private String group7_str;
    private String group8_str;
    private String group9_str;
    private String group10_str;
    private String group11_str;
    private String group12_str;
    private String group13_str;
    private String group14_str;
    private String group15_str;
    /**
     * Assigned each time the grouping dialog is built, so they always point at the most recent
     * dialog, and they are null before the first one is opened.
     */
    private CheckBox group_cb1;
    private CheckBox group_cb2;
    private CheckBox group_cb3;
    private CheckBox group_cb4;
    private CheckBox group_cb5;
    private CheckBox group_cb6;
    private CheckBox group_cb7;
    private CheckBox group_cb8;
    private CheckBox group_cb9;
    private CheckBox group_cb10;
    private CheckBox group_cb11;
    private CheckBox group_cb12;
    private CheckBox group_cb13;
    private CheckBox group_cb14;
    private CheckBox group_cb15;
    /**
     * Accept button of the grouping dialog, kept in a field so setGroupingInputEnabled can enable
     * it once the saved states have loaded.
     */
    private Button setting_accept_btn;


    // Background Audio
    private String C_VideoURL="";
    /**
     * Its status LiveData is observed in onCreate; release is called in both onPause and
     * onDestroy.
     */
    private AudioPlayer audio = new AudioPlayer();
    /**
     * Music URL from the server; an empty value skips playback and goes straight to the video
     * flow.
     */
    private String C_BGMURL="";

    /**
     * Every intent extra is read before setFriendsFragment runs, because the tab layout depends on
     * both friendUid and friendDivision.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the cards out of screenshots, screen recordings and the recent-apps
        // preview.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_card_view);
        binding.bindActivity(this);
        // PrefHelper must be initialised before the getString calls just below read the user's own
        // company codes.
        PrefHelper.init(this);

        // 자신이 가지고 있는 A,C_companycode
        C_companyCode = PrefHelper.getString(PrefHelper.companyCodeKey,"");
        A_companyCode = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey,"");

        // 상대방의 A,C_companycode
        friends_C_companyCode = getIntent().getStringExtra("C_companyCode");
        friends_A_companyCode = getIntent().getStringExtra("A_companyCode");

        // The adapter is attached before any fragments exist; setFriendsFragment adds them and
        // calls notifyDataSetChanged so the pager picks up the new count.
        adpater = new FriendsCardViewActivity.ViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adpater);

        // FriendsCardView의 Position Title 설정
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle values.
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

        // 친구의 friendUid, friendDivision
        Intent FriendsUid =getIntent();
        friendUid = FriendsUid.getStringExtra("friendUid");
        // friendDivision must be non-null, because setFriendsFragment switches on it and onCreate
        // calls contains on it. Its letters P, B and E name the card kinds the friend has.
        friendDivision = FriendsUid.getStringExtra("friendDivision");

        // FriendsCardView의 Fragment 설정
        setFriendsFragment();


        // For this one fixed uid the cover image is hidden, so its popup menu, and with it sharing
        // and grouping, cannot be opened for that friend.
        if ("GBRPeW4u6yZTxq3mFSFBspbAPmA3".equals(friendUid)) {
            binding.coverImage.setVisibility(View.GONE);

        }


        // The observer is tied to this activity's lifecycle and re-reads status rather than using
        // the lambda argument. When playback reports "Finish", the promotion video lookup starts,
        // so the video follows the music.
        audio.status.observe(this, state -> {
            if (audio.status.getValue() != null) {
                if ( audio.status.getValue().equals("Finish")) {
                    CO_Service_Video();

                }
            }
        });

        // Music comes from the corporate code when the friend has a B card, otherwise from the
        // additional code for an E card. For a personal-only friend, no music request is made
        // here.
        if (friendDivision.contains("B") ) {
            Retrofit_BGMURL(friends_C_companyCode);
        } else if (friendDivision.contains("E")) {
            Retrofit_BGMURL(friends_A_companyCode);
        }

        // 알림으로 진입한 경우 해당 명함 탭으로 이동
        String extra =FriendsUid.getStringExtra("noti");
        // Tab indices follow the P, B, E order that setFriendsFragment builds, so the Corporate
        // tab sits at the position of "B" in friendDivision.
        // Any other "noti" value, or none, leaves the tab chosen in setFriendsFragment.
        if (extra != null && extra.equals("B") && friendDivision.contains("B")) {
            binding.viewPager.setCurrentItem(friendDivision.indexOf("B"));
        } else if (extra != null && extra.equals("E")) {
            binding.viewPager.setCurrentItem(2);
        }

        // The popup's menu resource depends on whether the user has any company code at all: a
        // user with neither code gets the alternative menu.
        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(FriendsCardViewActivity.this, v);
                if (C_companyCode.equals("") && A_companyCode.equals("")) {
                    getMenuInflater().inflate(R.menu.mypeople_namecard_menu2, popup.getMenu());
                } else{
                    getMenuInflater().inflate(R.menu.mypeople_namecard_menu, popup.getMenu());
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.account_menu: {
                                popup.dismiss();
                                // Tabs are built in P, B, E order, so the position maps straight
                                // onto a letter. For example, with friendDivision "PBE" and the
                                // second tab showing, position 1 gives "B"; with "BE" and position
                                // 1, it gives "E". A single-card division ignores the position.
                                NamecardPosition = binding.viewPager.getCurrentItem();
                                if (friendDivision.equals("P")) {
                                    CompanyService_Division = "P";
                                } else if (friendDivision.equals("B")) {
                                    CompanyService_Division = "B";
                                } else if (friendDivision.equals("E")) {
                                    CompanyService_Division = "E";
                                } else if (friendDivision.equals("PB")) {
                                    if (NamecardPosition ==0) {
                                        CompanyService_Division = "P";
                                    } else if(NamecardPosition ==1){
                                        CompanyService_Division = "B";
                                    }
                                } else if (friendDivision.equals("PE")) {
                                    if (NamecardPosition ==0) {
                                        CompanyService_Division = "P";
                                    } else if(NamecardPosition ==1){
                                        CompanyService_Division = "E";
                                    }
                                } else if (friendDivision.equals("BE")) {
                                    if (NamecardPosition ==0) {
                                        CompanyService_Division = "B";
                                    } else if(NamecardPosition ==1){
                                        CompanyService_Division = "E";
                                    }
                                } else if (friendDivision.equals("PBE")) {
                                    if (NamecardPosition ==0) {
                                        CompanyService_Division = "P";
                                    } else if(NamecardPosition ==1){
                                        CompanyService_Division = "B";
                                    }else if(NamecardPosition ==2){
                                        CompanyService_Division = "E";
                                    }
                                }
                                // AccountSharing decides which of the user's own codes to send;
                                // CompanyService_Division must already be set by this point.
                                AccountSharing();


                                break;
                            }
                            case R.id.specify_group_menu: {
                                popup.dismiss();
                                // The grouping dialog is only built inside this request's
                                // response, because it needs the group names first.
                                Retrofit_Grouping_Name_Select(friendUid);
                                break;
                            }
                            default:
                                break;
                        }
                        // Returning false reports the click as not handled; the popup is already
                        // dismissed explicitly in each case above.
                        return false;
                    }
                });
                popup.show();
            }
        });

        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile image acts as a back button.
                onBackPressed();
            }
        });
    }

    /**
     * Adds one tab per letter in friendDivision, always in the order personal, corporate,
     * additional, and chooses the first tab to show. "PB" and "PBE" open on the Corporate tab at
     * index 1, and every other known value opens at index 0. Positions passed to addFragment
     * follow insertion order, so each add appends to the list.
     */
    private void setFriendsFragment() {
        switch (friendDivision) {
            case "P" :
                // 개인명함
                adpater.addFragment(new FriendsPersonalCardFragment(), getString(R.string.Personal), 0);
                binding.viewPager.setCurrentItem(0);
                break;
            case "B" :
                // 법인명함
                adpater.addFragment(new FriendsCompanyFragment(), getString(R.string.Corporate), 0);
                binding.viewPager.setCurrentItem(0);
                break;
            case "E" :
                // 추가명함
                adpater.addFragment(new FriendsAdditionalFragment(), getString(R.string.Additional), 0);
                binding.viewPager.setCurrentItem(0);
                break;
            case "PB" :
                // 개인명함 & 법인명함
                adpater.addFragment(new FriendsPersonalCardFragment(), getString(R.string.Personal), 0);
                adpater.addFragment(new FriendsCompanyFragment(), getString(R.string.Corporate), 1);
                binding.viewPager.setCurrentItem(1);
                break;
            case "PE" :
                // 개인명함 & 추가명함
                adpater.addFragment(new FriendsPersonalCardFragment(), getString(R.string.Personal), 0);
                adpater.addFragment(new FriendsAdditionalFragment(), getString(R.string.Additional), 1);
                binding.viewPager.setCurrentItem(0);
                break;
            case "BE" :
                // 법인명함 & 추가명함
                adpater.addFragment(new FriendsCompanyFragment(), getString(R.string.Corporate), 0);
                adpater.addFragment(new FriendsAdditionalFragment(), getString(R.string.Additional), 1);
                binding.viewPager.setCurrentItem(0);
                break;
            case "PBE" :
                //개인명함 & 법인명함 & 추가명함
                adpater.addFragment(new FriendsPersonalCardFragment(), getString(R.string.Personal), 0);
                adpater.addFragment(new FriendsCompanyFragment(), getString(R.string.Corporate), 1);
                adpater.addFragment(new FriendsAdditionalFragment(), getString(R.string.Additional), 2);
                binding.viewPager.setCurrentItem(1);
                break;
            default:
                // An unknown division leads to one of two outcomes. With no friendUid, a notice
                // dialog with no data is shown, confirming it calls onBackPressed, and the pager
                // stays empty. With a friendUid, a single Corporate tab is shown.
                if (friendUid == null) {
                    View.OnClickListener onClickListener_confirm = (view) ->{
                        onBackPressed();
                    };
                    Button1EnableDialog dialogBtn1Enable = new Button1EnableDialog(FriendsCardViewActivity.this, getString(R.string.Dialog_Notice), getString(R.string.no_data), onClickListener_confirm);
                    dialogBtn1Enable.show(getSupportFragmentManager(), "BSDialogBtn1Enable");
                } else {
                    // 그 외의 경우 법인명함으로 표시
                    adpater.addFragment(new FriendsCompanyFragment(), getString(R.string.Corporate), 0);
                    binding.viewPager.setCurrentItem(0);
                }
                break;
        }
        // Notifying after all the adds lets the pager and tab layout see the final fragment count
        // and titles.
        adpater.notifyDataSetChanged();
    }

    /**
     * If the user has both company codes, a dialog lets them choose which one to share. With one
     * code, that code is shared directly. With neither, nothing is sent.
     */
    private void AccountSharing() {
        if (!C_companyCode.equals("") && !A_companyCode.equals("")) {

            AccountSharing_Company();

        } else {
            if (!C_companyCode.equals("")) {
                AccountSharing_Retrofit(C_companyCode);
            } else if (!A_companyCode.equals("")) {
                AccountSharing_Retrofit(A_companyCode);
            }
        }
    }

    /**
     * Builds a two-choice dialog between the corporate and additional company names. Each radio
     * button and row handler checks its own option, unchecks the other, and recolours the labels,
     * selected #35596E and the other #707070. OK shares the chosen code; with nothing chosen it
     * shows a toast.
     */
    private void AccountSharing_Company() {
        Dialog dialog_account_sharing_menu;
        dialog_account_sharing_menu = new Dialog(FriendsCardViewActivity.this);
        dialog_account_sharing_menu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_account_sharing_menu.setContentView(R.layout.account_sharing_dialog);
        // Outside touches do not close the dialog, so it ends only through the cancel or OK
        // button.
        dialog_account_sharing_menu.setCanceledOnTouchOutside(false);

        Button left_btn = dialog_account_sharing_menu.findViewById(R.id.left_btn);
        Button right_btn = dialog_account_sharing_menu.findViewById(R.id.right_btn);
        RadioButton B_RadioButton = dialog_account_sharing_menu.findViewById(R.id.B_RadioButton);
        RadioButton E_RadioButton = dialog_account_sharing_menu.findViewById(R.id.E_RadioButton);
        TextView B_CompanyName_tv = dialog_account_sharing_menu.findViewById(R.id.B_CompanyName_tv);
        TextView E_CompanyName_tv = dialog_account_sharing_menu.findViewById(R.id.E_CompanyName_tv);
        LinearLayout B_CompanyLayout = dialog_account_sharing_menu.findViewById(R.id.B_CompanyLayout);
        LinearLayout E_CompanyLayout = dialog_account_sharing_menu.findViewById(R.id.E_CompanyLayout);

        // Both names default to an empty string when the preference is missing, which leaves the
        // label blank.
        String CompanyName = PrefHelper.getString(PrefHelper.companyCompanyNameKey, "");
        String AD_CompanyName = PrefHelper.getString(PrefHelper.additionalCompanyNameKey, "");
        B_CompanyName_tv.setText(CompanyName);  //법인명함 companyName 값 넣기
        E_CompanyName_tv.setText(AD_CompanyName);  //추가명함 companyName 값 넣기

        /* 회사명함 클릭*/
        B_RadioButton.setOnClickListener(v -> {
            E_RadioButton.setChecked(false);
            B_CompanyName_tv.setTextColor(Color.parseColor("#35596E"));
            E_CompanyName_tv.setTextColor(Color.parseColor("#707070"));
        });

        B_CompanyLayout.setOnClickListener(v -> {
            B_RadioButton.setChecked(true);
            E_RadioButton.setChecked(false);
            B_CompanyName_tv.setTextColor(Color.parseColor("#35596E"));
            E_CompanyName_tv.setTextColor(Color.parseColor("#707070"));
        });

        /* 추가명함 클릭*/
        E_RadioButton.setOnClickListener(v -> {
            B_RadioButton.setChecked(false);
            E_CompanyName_tv.setTextColor(Color.parseColor("#35596E"));
            B_CompanyName_tv.setTextColor(Color.parseColor("#707070"));
        });

        E_CompanyLayout.setOnClickListener(v -> {
            B_RadioButton.setChecked(false);
            E_RadioButton.setChecked(true);
            B_CompanyName_tv.setTextColor(Color.parseColor("#707070"));
            E_CompanyName_tv.setTextColor(Color.parseColor("#35596E"));
        });

        /* 팝업 다이얼로그- 취소 */
        left_btn.setOnClickListener(v -> dialog_account_sharing_menu.dismiss());

        /* 팝업다이얼로그 - OK 클릭*/
        right_btn.setOnClickListener(v -> {
            // The dismiss after these branches runs in every case, so the dialog also closes after
            // the "select a company" toast.
            if ((!B_RadioButton.isChecked() && !E_RadioButton.isChecked())) {
                Toast.makeText(getApplicationContext(), getString(R.string.select_company_sharing_card), Toast.LENGTH_SHORT).show();
            } else if (B_RadioButton.isChecked() && !E_RadioButton.isChecked()) {
                AccountSharing_Retrofit(C_companyCode);
            } else if (!B_RadioButton.isChecked() && E_RadioButton.isChecked()) {
                AccountSharing_Retrofit(A_companyCode);
            }
            dialog_account_sharing_menu.dismiss();
        });
        dialog_account_sharing_menu.show();
    }

    // 계정공유
    private void AccountSharing_Retrofit(String companyCode) {

        // retrofit build
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // Sends a share request for one of the user's own company codes to the friend, with the
        // card kind in CompanyService_Division. A new client and service proxy are built on every
        // call.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://cardservice.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());

        // CompanyCardApi 인터페이스의 함수 사용
        CompanyCardApi companyCardApi = retrofit.build().create(CompanyCardApi.class);
        // Arguments in order are the chosen company code, the signed-in Firebase uid (null when no
        // user is signed in), the friend's uid, and the card kind letter.
        Call<SuccessResponse2> call = companyCardApi.shareContent(companyCode, FirebaseAuth.getInstance().getUid(), friendUid, CompanyService_Division);
        call.enqueue(new Callback<SuccessResponse2>() {
            @Override
            public void onResponse(@NonNull Call<SuccessResponse2> call, @NonNull Response<SuccessResponse2> response) {
                SuccessResponse2 client_sharing = response.body();
                // Any response that is not an explicit success, including a missing body from an
                // HTTP error, shows the "already sharing" message.
                if (client_sharing != null && client_sharing.isSuccess()) {
                    Toast.makeText(FriendsCardViewActivity.this, getString(R.string.partners_completed), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FriendsCardViewActivity.this, getString(R.string.already_sharing), Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure here shows nothing to the user.
            @Override
            public void onFailure(@NonNull Call<SuccessResponse2> call, @NonNull Throwable t) {

            }
        });
    }

    // 법인명함 Showing 할지 여부
    private void CO_Service_Video() {
        // For the fixed uid also handled in onCreate, the corporate code is used no matter what
        // divisions the friend has. Otherwise a B card wins over an E card, and a personal-only
        // friend gets no video request.
        if (friendUid.equals("GBRPeW4u6yZTxq3mFSFBspbAPmA3") ) {
            Retrofit_VideoURL(friends_C_companyCode);

        } else if (friendDivision.contains("B") ) {

            // 서버로부터 VieoURL을 가져와서 보여줌.
            Retrofit_VideoURL(friends_C_companyCode);

        } else if(friendDivision.contains("E")) {

            Retrofit_VideoURL(friends_A_companyCode);

        }
    }

    // 법인명함 Showing 영상
    private void Show_CoServiceVideo(String VideoURL) {
        // Fresh helper instances are created on every call and kept in fields; common_function
        // supplies the date string used in the marker below.
        common_function = new ShiftApiClient();
        custom_dialog = new ShiftDialogs();

        // The marker is stored per friend under "Co_Service_Video" plus the uid, and this method
        // only reads it.
        Co_Service_Video_pref = getSharedPreferences("Co_Service_Video", MODE_PRIVATE);
        String Vidoe_date = Co_Service_Video_pref.getString("Co_Service_Video" + friendUid, "");

        // The comparison value is the date string, "&", then the URL. For example, with date
        // string D and URL U, a stored "D&U" suppresses the dialog, while a new date or a changed
        // URL lets it show again.
        String VideoURL_Cocde = common_function.formatDate() + "&" + VideoURL;

        // 비디오를 아직 보지 않았을 경우,
        if (!Vidoe_date.equals(VideoURL_Cocde)) {
            // The dialog is kept in co_service_video so onPause can dismiss it.
            co_service_video = custom_dialog.new VideoPromoDialog(FriendsCardViewActivity.this, FriendsCardViewActivity.this, 0L, VideoURL, friendUid);
            co_service_video.show();
        }
    }

    /**
     * Opens a rename dialog for one of groups 7 to 15. Accept puts the typed text on the matching
     * checkbox and saves it to the server, even when the text is empty; an empty name leaves the
     * box unnamed, so a later click reopens this dialog. A groupNumber outside "group7" to
     * "group15" sends nothing, but the dialog still closes.
     */
    private void group_name_edit(final String groupNumber) {
        Button accept_btn;
        Button cancel_btn;
        EditText group_name_et;
        Dialog dialog_account_sharing_menu;
        dialog_account_sharing_menu = new Dialog(FriendsCardViewActivity.this);
        dialog_account_sharing_menu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_account_sharing_menu.setContentView(R.layout.specify_group_edit_dialog);
        // Only the accept and cancel buttons close the dialog.
        dialog_account_sharing_menu.setCanceledOnTouchOutside(false);

        group_name_et = dialog_account_sharing_menu.findViewById(R.id.group_name_et);
        accept_btn = dialog_account_sharing_menu.findViewById(R.id.accept_btn);
        cancel_btn = dialog_account_sharing_menu.findViewById(R.id.cancel_btn);

        accept_btn.setOnClickListener(v -> {
            // Stored in the shared group_name field, and the same value is passed straight to the
            // server call.
            group_name = group_name_et.getText().toString();

            if (groupNumber.equals("group7")) {
                // The label changes before the request is sent and is not rolled back if the save
                // fails.
                group_cb7.setText(group_name);
                Retrofit_Group_Name(groupNumber, group_name);
            } else if (groupNumber.equals("group8")) {
                group_cb8.setText(group_name);
                Retrofit_Group_Name(groupNumber, group_name);
            } else if (groupNumber.equals("group9")) {
                group_cb9.setText(group_name);
                Retrofit_Group_Name(groupNumber, group_name);
            } else if (groupNumber.equals("group10")) {
                group_cb10.setText(group_name);
                Retrofit_Group_Name(groupNumber, group_name);
            } else if (groupNumber.equals("group11")) {
                group_cb11.setText(group_name);
                Retrofit_Group_Name(groupNumber, group_name);
            } else if (groupNumber.equals("group12")) {
                group_cb12.setText(group_name);
                Retrofit_Group_Name(groupNumber, group_name);
            } else if (groupNumber.equals("group13")) {
                group_cb13.setText(group_name);
                Retrofit_Group_Name(groupNumber, group_name);
            } else if (groupNumber.equals("group14")) {
                group_cb14.setText(group_name);
                Retrofit_Group_Name(groupNumber, group_name);
            } else if (groupNumber.equals("group15")) {
                group_cb15.setText(group_name);
                Retrofit_Group_Name(groupNumber, group_name);
            }
            dialog_account_sharing_menu.dismiss();
        });

        cancel_btn.setOnClickListener(v -> dialog_account_sharing_menu.dismiss());
        dialog_account_sharing_menu.show();
    }

    /**
     * Keeps fragments and tab titles in two parallel lists that addFragment and removeFragment
     * change at the same index, so position n always pairs a fragment with its title.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList<Fragment>();
        private final List<String> mFragmentTitleList = new ArrayList<String>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a position only when no fragment for it is already in
            // the manager, and the list index is that position.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


        public void addFragment(Fragment fragment, String title, int position) {

            // ArrayList.add at an index shifts later entries right and throws
            // IndexOutOfBoundsException when the index is past the current size;
            // setFriendsFragment passes 0, 1, 2 in order, so each add appends.
            fragmentList.add(position, fragment);
            mFragmentTitleList.add(position, title);
        }

        /**
         * Removes the entries at the given index from both lists; callers must call
         * notifyDataSetChanged afterwards for the pager to see the change.
         */
        public void removeFragment(Fragment fragment, int position) {
            fragmentList.remove(position);
            mFragmentTitleList.remove(position);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }


        /**
         * Delegates to FragmentPagerAdapter, which detaches the page's fragment rather than
         * removing it from the manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }


    // AudioPlayer 사용을 위한 Resource 해제
    @Override
    protected void onDestroy() {
        // Releasing here as well as in onPause guards against destruction without a preceding
        // pause reaching release.
        super.onDestroy();

        if (audio != null) {
            audio.release();
        }
    }

    @Override
    protected void onPause() {
        // Music is only requested in onCreate, so after a pause it does not start again when the
        // user returns.
        super.onPause();

        if (co_service_video != null) {
            co_service_video.dismiss();
        }
        if (audio != null) {
            audio.release();
        }
    }

    /* ====================================
     ************* Retrofits Methods *****
     ==================================== */
    private void Retrofit_Grouping_Name_Select(String otherUid) {
        // retrofit build
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // First step of grouping: fetches the user's names for groups 7 to 15, then builds the
        // dialog in the response. The saved checked states for this friend are requested in a
        // second call, and input stays disabled until they arrive.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://cardservice.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());


        // CompanyCardApi 인터페이스의 함수 사용
        CompanyCardApi companyCardApi = retrofit.build().create(CompanyCardApi.class);
        // userId is read from a new AppSession each time; the names belong to the user, and
        // otherUid is passed alongside.
        Call<GroupingNameResponse> call = companyCardApi.getGroupingNames(new AppSession().userId, otherUid);
        call.enqueue(new Callback<GroupingNameResponse>() {
            @Override
            public void onResponse(@NonNull Call<GroupingNameResponse> call, @NonNull Response<GroupingNameResponse> response) {
                final GroupingNameResponse names = response.body();
                // A non-2xx response or a missing body shows nothing, so the menu choice ends
                // without feedback.
                if (names != null && response.isSuccessful()) {

                    group7_str = names.getGroup7();
                    group8_str = names.getGroup8();
                    group9_str = names.getGroup9();
                    group10_str = names.getGroup10();
                    group11_str = names.getGroup11();
                    group12_str = names.getGroup12();
                    group13_str = names.getGroup13();
                    group14_str = names.getGroup14();
                    group15_str = names.getGroup15();

                    Button accept_btn;
                    Button cancel_btn;
                    Dialog dialog_account_sharing_menu;
                    dialog_account_sharing_menu = new Dialog(FriendsCardViewActivity.this);
                    dialog_account_sharing_menu.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_account_sharing_menu.setContentView(R.layout.specify_group_dialog);
                    dialog_account_sharing_menu.setCanceledOnTouchOutside(false);

                    // The fields are overwritten on every open, so the handlers and the setting
                    // callback act on this dialog's boxes.
                    group_cb1 = dialog_account_sharing_menu.findViewById(R.id.group_cb1);
                    group_cb2 = dialog_account_sharing_menu.findViewById(R.id.group_cb2);
                    group_cb3 = dialog_account_sharing_menu.findViewById(R.id.group_cb3);
                    group_cb4 = dialog_account_sharing_menu.findViewById(R.id.group_cb4);
                    group_cb5 = dialog_account_sharing_menu.findViewById(R.id.group_cb5);
                    group_cb6 = dialog_account_sharing_menu.findViewById(R.id.group_cb6);

                    group_cb7 = dialog_account_sharing_menu.findViewById(R.id.group_cb7);
                    group_cb8 = dialog_account_sharing_menu.findViewById(R.id.group_cb8);
                    group_cb9 = dialog_account_sharing_menu.findViewById(R.id.group_cb9);
                    group_cb10 = dialog_account_sharing_menu.findViewById(R.id.group_cb10);
                    group_cb11 = dialog_account_sharing_menu.findViewById(R.id.group_cb11);
                    group_cb12 = dialog_account_sharing_menu.findViewById(R.id.group_cb12);
                    group_cb13 = dialog_account_sharing_menu.findViewById(R.id.group_cb13);
                    group_cb14 = dialog_account_sharing_menu.findViewById(R.id.group_cb14);
                    group_cb15 = dialog_account_sharing_menu.findViewById(R.id.group_cb15);

                    // The checkbox fields must be assigned before this call, because its callback
                    // sets their checked state. That callback runs asynchronously and may land
                    // after the dialog is shown; the boxes and accept stay disabled until then.
                    setting_accept_btn = dialog_account_sharing_menu.findViewById(R.id.accept_btn);
                    setGroupingInputEnabled(false);
                    Retrofit_Grouping_Setting_Select(otherUid);

                    // A null name leaves the checkbox text empty, which the click handler below
                    // treats as an unnamed group.
                    group_cb7.setText(group7_str);
                    group_cb8.setText(group8_str);
                    group_cb9.setText(group9_str);
                    group_cb10.setText(group10_str);
                    group_cb11.setText(group11_str);
                    group_cb12.setText(group12_str);
                    group_cb13.setText(group13_str);
                    group_cb14.setText(group14_str);
                    group_cb15.setText(group15_str);

                    // Group EditText를 얻기위해 동일한 Clickevent 지정
                    View.OnClickListener onClickChecked = v -> {
                        if (v == group_cb7) {
                            if (group_cb7.getText().toString().equals("")) {
                                group_cb7.setChecked(false);
                                group_name_edit("group7");
                            }
                        } else if (v == group_cb8) {
                            if (group_cb8.getText().toString().equals("")) {
                                group_cb8.setChecked(false);
                                group_name_edit("group8");
                            }
                        } else if (v == group_cb9) {
                            if (group_cb9.getText().toString().equals("")) {
                                group_cb9.setChecked(false);
                                group_name_edit("group9");
                            }
                        } else if (v == group_cb10) {
                            if (group_cb10.getText().toString().equals("")) {
                                group_cb10.setChecked(false);
                                group_name_edit("group10");
                            }
                        } else if (v == group_cb11) {
                            if (group_cb11.getText().toString().equals("")) {
                                group_cb11.setChecked(false);
                                group_name_edit("group11");
                            }
                        } else if (v == group_cb12) {
                            if (group_cb12.getText().toString().equals("")) {
                                group_cb12.setChecked(false);
                                group_name_edit("group12");
                            }
                        } else if (v == group_cb13) {
                            if (group_cb13.getText().toString().equals("")) {
                                group_cb13.setChecked(false);
                                group_name_edit("group13");
                            }
                        } else if (v == group_cb14) {
                            if (group_cb14.getText().toString().equals("")) {
                                group_cb14.setChecked(false);
                                group_name_edit("group14");
                            }
                        } else if (v == group_cb15) {
                            if (group_cb15.getText().toString().equals("")) {
                                group_cb15.setChecked(false);
                                group_name_edit("group15");
                            }
                        }
                    };
                    group_cb7.setOnClickListener(onClickChecked);
                    group_cb8.setOnClickListener(onClickChecked);
                    group_cb9.setOnClickListener(onClickChecked);
                    group_cb10.setOnClickListener(onClickChecked);
                    group_cb11.setOnClickListener(onClickChecked);
                    group_cb12.setOnClickListener(onClickChecked);
                    group_cb13.setOnClickListener(onClickChecked);
                    group_cb14.setOnClickListener(onClickChecked);
                    group_cb15.setOnClickListener(onClickChecked);

                    // A long press always opens the rename dialog, even for a named group.
                    // Returning true consumes the event, so the normal click handler does not
                    // run when the finger lifts.
                    View.OnLongClickListener onLongClickLong = v -> {
                        if (v == group_cb7) {
                            group_name_edit("group7");
                        } else if (v == group_cb8) {
                            group_name_edit("group8");
                        } else if (v == group_cb9) {
                            group_name_edit("group9");
                        } else if (v == group_cb10) {
                            group_name_edit("group10");
                        } else if (v == group_cb11) {
                            group_name_edit("group11");
                        } else if (v == group_cb12) {
                            group_name_edit("group12");
                        } else if (v == group_cb13) {
                            group_name_edit("group13");
                        } else if (v == group_cb14) {
                            group_name_edit("group14");
                        } else if (v == group_cb15) {
                            group_name_edit("group15");
                        }
                        return true;
                    };
                    group_cb7.setOnLongClickListener(onLongClickLong);
                    group_cb8.setOnLongClickListener(onLongClickLong);
                    group_cb9.setOnLongClickListener(onLongClickLong);
                    group_cb10.setOnLongClickListener(onLongClickLong);
                    group_cb11.setOnLongClickListener(onLongClickLong);
                    group_cb12.setOnLongClickListener(onLongClickLong);
                    group_cb13.setOnLongClickListener(onLongClickLong);
                    group_cb14.setOnLongClickListener(onLongClickLong);
                    group_cb15.setOnLongClickListener(onLongClickLong);

                    accept_btn = dialog_account_sharing_menu.findViewById(R.id.accept_btn);
                    // Sends all fifteen states as "true" or "false" strings, groups 1 to 15 in
                    // order. The dialog closes at once without waiting for the server.
                    accept_btn.setOnClickListener(v -> {
                        Retrofit_Group_Setting(otherUid,
                                "" + group_cb1.isChecked(),
                                "" + group_cb2.isChecked(),
                                "" + group_cb3.isChecked(),
                                "" + group_cb4.isChecked(),
                                "" + group_cb5.isChecked(),
                                "" + group_cb6.isChecked(),
                                "" + group_cb7.isChecked(),
                                "" + group_cb8.isChecked(),
                                "" + group_cb9.isChecked(),
                                "" + group_cb10.isChecked(),
                                "" + group_cb11.isChecked(),
                                "" + group_cb12.isChecked(),
                                "" + group_cb13.isChecked(),
                                "" + group_cb14.isChecked(),
                                "" + group_cb15.isChecked());

                        dialog_account_sharing_menu.dismiss();
                    });

                    cancel_btn = dialog_account_sharing_menu.findViewById(R.id.cancel_btn);
                    // Cancel sends nothing, so any toggles made in this dialog are dropped.
                    cancel_btn.setOnClickListener(v -> dialog_account_sharing_menu.dismiss());
                    dialog_account_sharing_menu.show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GroupingNameResponse> call, @NonNull Throwable t) {
                // Only a host-lookup failure, taken as no network, shows a toast; other failures
                // are silent.
                if (t instanceof UnknownHostException) {
                    new SharedToast(FriendsCardViewActivity.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Saves one group name for the current user, with no friend uid in the request. The checkbox
     * already shows the new name, and the response leads to no further action.
     */
    private void Retrofit_Group_Name(String groupNumber, String group_name) {
        // retrofit build
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://cardservice.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());


        // CompanyCardApi 인터페이스의 함수 사용
        CompanyCardApi companyCardApi = retrofit.build().create(CompanyCardApi.class);
        Call<SuccessOnlyResponse> call = companyCardApi.updateGroupingName(new AppSession().userId, groupNumber, group_name);
        call.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(@NonNull Call<SuccessOnlyResponse> call, @NonNull Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse grouping_name = response.body();
                if (grouping_name != null && response.isSuccessful()) {
                }
            }

            @Override
            public void onFailure(@NonNull Call<SuccessOnlyResponse> call, @NonNull Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(FriendsCardViewActivity.this, getString(R.string.network_is_not_connected));
                }
            }
        });

    }

    /**
     * Saves this friend's membership flags for all fifteen groups; the response body does not
     * change anything on screen.
     */
    private void Retrofit_Group_Setting(String otherUid, String group1, String group2, String group3, String group4, String group5, String group6, String group7, String group8, String group9, String group10, String group11, String group12, String group13, String group14, String group15) {
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://cardservice.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());



        ApiService apiService = retrofit.build().create(ApiService.class);
        // The user id comes from a new AppSession; the friend is identified by otherUid.
        String myUid = new AppSession().userId;
        Call<ResponseModels.SuccessFlagResponse> call = apiService.updateGrouping(myUid, otherUid, group1, group2, group3, group4, group5, group6, group7, group8, group9, group10, group11, group12, group13, group14, group15);
        call.enqueue(new Callback<ResponseModels.SuccessFlagResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModels.SuccessFlagResponse> call, @NonNull Response<ResponseModels.SuccessFlagResponse> response) {
                ResponseModels.SuccessFlagResponse groupingCheck = response.body();
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModels.SuccessFlagResponse> call, @NonNull Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(FriendsCardViewActivity.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Loads this friend's saved membership flags, checks the matching boxes, and only then enables
     * the boxes and the accept button. It must run after the checkbox fields and
     * setting_accept_btn are assigned from the current dialog.
     */
    private void Retrofit_Grouping_Setting_Select(String otherUid) {
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://cardservice.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());



        ApiService apiService = retrofit.build().create(ApiService.class);
        String myUid1 = new AppSession().userId;
        Call<ResponseModels.GroupInfo> call = apiService.selectGrouping(myUid1, otherUid);
        call.enqueue(new Callback<ResponseModels.GroupInfo>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModels.GroupInfo> call, @NonNull Response<ResponseModels.GroupInfo> response) {
                ResponseModels.GroupInfo groupingCheck = response.body();
                // If the response is unsuccessful or has no body, input stays disabled and only
                // cancel still works in the dialog.
                if (response.isSuccessful() && groupingCheck != null) {

                    group1_value = groupingCheck.getGroup1();
                    group2_value = groupingCheck.getGroup2();
                    group3_value = groupingCheck.getGroup3();
                    group4_value = groupingCheck.getGroup4();
                    group5_value = groupingCheck.getGroup5();
                    group6_value = groupingCheck.getGroup6();
                    group7_value = groupingCheck.getGroup7();
                    group8_value = groupingCheck.getGroup8();
                    group9_value = groupingCheck.getGroup9();
                    group10_value = groupingCheck.getGroup10();
                    group11_value = groupingCheck.getGroup11();
                    group12_value = groupingCheck.getGroup12();
                    group13_value = groupingCheck.getGroup13();
                    group14_value = groupingCheck.getGroup14();
                    group15_value = groupingCheck.getGroup15();

                    // The comparison is exact and case-sensitive: "true" checks the box, while
                    // "false", "True" or an empty string leave it unchecked.
                    if (group1_value.equals("true")) {
                        group_cb1.setChecked(true);
                    } else {
                        group_cb1.setChecked(false);
                    }

                    if (group2_value.equals("true")) {
                        group_cb2.setChecked(true);
                    } else {
                        group_cb2.setChecked(false);
                    }

                    if (group3_value.equals("true")) {
                        group_cb3.setChecked(true);
                    } else {
                        group_cb3.setChecked(false);
                    }

                    if (group4_value.equals("true")) {
                        group_cb4.setChecked(true);
                    } else {
                        group_cb4.setChecked(false);
                    }

                    if (group5_value.equals("true")) {
                        group_cb5.setChecked(true);
                    } else {
                        group_cb5.setChecked(false);
                    }

                    if (group6_value.equals("true")) {
                        group_cb6.setChecked(true);
                    } else {
                        group_cb6.setChecked(false);
                    }

                    if (group7_value.equals("true")) {
                        group_cb7.setChecked(true);
                    } else {
                        group_cb7.setChecked(false);
                    }

                    if (group8_value.equals("true")) {
                        group_cb8.setChecked(true);
                    } else {
                        group_cb8.setChecked(false);
                    }

                    if (group9_value.equals("true")) {
                        group_cb9.setChecked(true);
                    } else {
                        group_cb9.setChecked(false);
                    }

                    if (group10_value.equals("true")) {
                        group_cb10.setChecked(true);
                    } else {
                        group_cb10.setChecked(false);
                    }

                    if (group11_value.equals("true")) {
                        group_cb11.setChecked(true);
                    } else {
                        group_cb11.setChecked(false);
                    }

                    if (group12_value.equals("true")) {
                        group_cb12.setChecked(true);
                    } else {
                        group_cb12.setChecked(false);
                    }

                    if (group13_value.equals("true")) {
                        group_cb13.setChecked(true);
                    } else {
                        group_cb13.setChecked(false);
                    }

                    if (group14_value.equals("true")) {
                        group_cb14.setChecked(true);
                    } else {
                        group_cb14.setChecked(false);
                    }

                    if (group15_value.equals("true")) {
                        group_cb15.setChecked(true);
                    } else {
                        group_cb15.setChecked(false);
                    }
                    // Enabling happens only here, after every box has its saved state, so accept
                    // can never send states that were not loaded.
                    setGroupingInputEnabled(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModels.GroupInfo> call, @NonNull Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(FriendsCardViewActivity.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Toggles all fifteen checkboxes and the dialog's accept button together; the cancel button is
     * never disabled. Every field used must already point at the current dialog's views.
     */
    private void setGroupingInputEnabled(boolean enabled) {
        CheckBox[] boxes = {group_cb1, group_cb2, group_cb3, group_cb4, group_cb5, group_cb6, group_cb7, group_cb8,
                group_cb9, group_cb10, group_cb11, group_cb12, group_cb13, group_cb14, group_cb15};
        for (CheckBox box : boxes) {
            box.setEnabled(enabled);
        }
        setting_accept_btn.setEnabled(enabled);
    }

    /**
     * Looks up the background music for a company code and plays it. The video flow then starts
     * when playback reports "Finish", or right away when the URL is empty or the response is
     * unsuccessful. A null or empty code makes no request and so never reaches the video flow from
     * here.
     */
    public void Retrofit_BGMURL(String c_companyCode) {

        if (c_companyCode != null && !c_companyCode.equals("")) {

            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            Retrofit.Builder retrofit = new Retrofit.Builder()
                    .baseUrl("https://cardservice.example/app/release/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build());



            ApiService apiService = retrofit.build().create(ApiService.class);
            Call<ResponseModels.BgmPath> call = apiService.getBgmPath(c_companyCode);
            call.enqueue(new Callback<ResponseModels.BgmPath>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModels.BgmPath> call, @NonNull Response<ResponseModels.BgmPath> response) {
                    ResponseModels.BgmPath bgmPath = response.body();
                    if (response.isSuccessful() && bgmPath != null) {
                        // The saved path is used as-is as the playback URI.
                        C_BGMURL = bgmPath.getBgmSavePath();
                        Logger.log("C_BGMURL :: " + C_BGMURL);

                        if (!C_BGMURL.equals("")) {
                            audio.play(FriendsCardViewActivity.this, Uri.parse(C_BGMURL));
                        } else {
                            // No music for this company, so the video lookup starts straight away
                            // instead of waiting for "Finish".
                            CO_Service_Video();
                        }
                    } else {
                        CO_Service_Video();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseModels.BgmPath> call, @NonNull Throwable t) {
                    // After a network failure only the toast appears, and the video flow is not
                    // started from this call.
                    if (t instanceof UnknownHostException) {
                        new SharedToast(FriendsCardViewActivity.this, getString(R.string.network_is_not_connected));
                    }
                }
            });

        }
    }

    /**
     * Fetches the promotion video URL for a company code and passes a non-empty one to
     * Show_CoServiceVideo, which decides whether the dialog appears. A null or empty code, an
     * unsuccessful response or an empty URL shows nothing.
     */
    public void Retrofit_VideoURL(String c_companycode) {
        if (c_companycode != null && !c_companycode.equals("")) {

            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            Retrofit.Builder retrofit = new Retrofit.Builder()
                    .baseUrl("https://cardservice.example/app/release/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build());



            ApiService apiService = retrofit.build().create(ApiService.class);
            Call<ResponseModels.PromotionResponse> call = apiService.getCompanyPromotionUrl(c_companycode);
            call.enqueue(new Callback<ResponseModels.PromotionResponse>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModels.PromotionResponse> call, @NonNull Response<ResponseModels.PromotionResponse> response) {
                    ResponseModels.PromotionResponse promotion = response.body();
                    if (response.isSuccessful() && promotion != null) {
                        C_VideoURL = promotion.getPromotionUrl();
                        Logger.log("C_VideoURL :: " + C_VideoURL);
                        // An empty URL means no promotion video, so no dialog is considered.
                        if (!C_VideoURL.equals("")) {
                            Show_CoServiceVideo(C_VideoURL);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseModels.PromotionResponse> call, @NonNull Throwable t) {
                    // As in the other calls, only a host-lookup failure is reported to the user.
                    if (t instanceof UnknownHostException) {
                        new SharedToast(FriendsCardViewActivity.this, getString(R.string.network_is_not_connected));
                    }
                }
            });

        }
    }
}
