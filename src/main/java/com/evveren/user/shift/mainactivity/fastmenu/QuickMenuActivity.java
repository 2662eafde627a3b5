/*
 * Quick menu screen that sends the user to card, contact, discovery and company-service features.
 * onCreate reads the card-existence flags, the two company codes and the two sharing flags from
 * PrefHelper once, starts an asynchronous service-period request, sets the logo and wires every
 * button, while onResume refreshes the notification badge on each return to the screen. Buttons
 * either start another activity, show a bottom-sheet dialog, or finish this screen after leaving a
 * state string in ModelStateHolder. The schedule, chat, notice and account buttons run the same
 * decision tree over the company codes, the period statuses and the sharing flags, and they share
 * the Button2Dialog field with their dismiss and open-site handlers.
 */
package com.evveren.user.shift.mainactivity.fastmenu;

import android.content.Intent;
import retrofit2.converter.gson.GsonConverterFactory;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatActivity;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyServiceNotiActivity;
import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Sharing;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity;
import com.evveren.user.shift.mainactivity.noti.Notifi;
import com.evveren.user.shift.mainactivity.searchmap.FriendsMapActivity;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Career;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Function_Explain;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Setting;
import com.evveren.user.shift.ocr.OCRActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.api.BadgeFlag;
import app.api.CompanyCardApi;
import app.api.EndDateInfo;
import app.api.SuccessOnlyResponse;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.QuickMenuBinding;

import app.dialog.Button2Dialog;
import app.dialog.CardSideDialog;
import app.dialog.CompanyServiceTypeDialog;
import app.dialog.CreateCardDialog;
import app.dialog.QuickSelectCardDialog;
import app.dialog.SelectPromotionCardDialog;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.UnknownHostException;

/**
 * Flags and codes are read once in onCreate, so changes made to PrefHelper while this screen is
 * open only take effect the next time the screen is created.
 */
public class QuickMenuActivity extends AppCompatActivity {
    private QuickMenuBinding binding;
    /**
     * Company code read from companyCodeKey; an empty string means no sign-up on this side, and
     * intents built from it carry Division or companyType "B".
     */
    private String bCompanyCode;
    /**
     * Company code read from additionalCompanyCodeKey; empty means no sign-up on this side, and
     * intents built from it carry Division or companyType "E".
     */
    private String eCompanyCode;
    /**
     * Card-existence flags that decide between creating a card and editing one, and which Tab1
     * state the contact and untact buttons write.
     */
    private boolean isPersonalCard;
    private boolean isCompanyCard;
    private boolean isAdditionalCard;
    /**
     * Holds the most recent sign-up prompt so that the dismiss and open-site handlers can close
     * it; it is reassigned each time a company-service button finds no company code.
     */
    private Button2Dialog dialog;
    /**
     * Rebuilt together with openServiceSiteListener before each prompt, so each prompt's buttons
     * call the handler pair belonging to the feature that was tapped.
     */
    private View.OnClickListener dismissSignUpListener;
    private View.OnClickListener openServiceSiteListener;
    /**
     * Holds "n" or another string, with "y" as the default; the branches test only for "n".
     */
    private String eFamilySharingOff;
    private String bFamilySharingOff;
    /**
     * Filled only by loadServicePeriod's response and null until then; the branches compare it
     * against "close" with the literal first, so a null value never throws.
     */
    private String bServicePeriodStatus;
    private String eServicePeriodStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(QuickMenuActivity.this, R.layout.activity_quick_menu);
        binding.bindActivity(this);

        // An empty default is treated throughout as "not signed up to a company service".
        bCompanyCode = PrefHelper.getString(PrefHelper.companyCodeKey, "");
        eCompanyCode = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "");
        isPersonalCard = PrefHelper.getBoolean(PrefHelper.personalExistsKey, false);
        isCompanyCard = PrefHelper.getBoolean(PrefHelper.companyExistsKey, false);
        isAdditionalCard = PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false);
        // eFamilySharingOff is read from companyServiceEnabledKey and bFamilySharingOff from
        // additionalServiceEnabledKey; the routing branches below depend on this pairing, so keep
        // it in mind when editing them.
        eFamilySharingOff = PrefHelper.getString(CardInfoRepository.companyServiceEnabledKey, "y");
        bFamilySharingOff = PrefHelper.getString(CardInfoRepository.additionalServiceEnabledKey, "y");

        // The request is asynchronous and nothing waits for it. A company button tapped before the
        // response arrives sees null statuses, "close".equals(null) is false, and so the period
        // check does not block that tap.
        loadServicePeriod();

        // The logo is stored in preferences as Base64 text; decodeByteArray returns null for bytes
        // that are not an image, and the bundled logo is used only when the stored string is
        // empty.
        if (!PrefHelper.getString("companyServiceLogo", "").equals(""))
        {
            byte[] decodedString = Base64.decode(PrefHelper.getString("companyServiceLogo", ""), Base64.DEFAULT);
            Bitmap decodeByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            binding.companyLogo.setImageBitmap(decodeByte);
        }else{
            binding.companyLogo.setImageResource(R.drawable.logo);
        }

        // The menu finishes after launching Notifi, so pressing back from Notifi does not return
        // to this menu.
        binding.notificationButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, Notifi.class);
            startActivity(intent);
            finish();
        });

        binding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });

        // Anonymous Firebase users only get a toast. A null current user fails the first test and
        // falls through to the card flow, exactly like a signed-in user.
        binding.personalCardButton.setOnClickListener(v -> {
            if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
                new SharedToast(this, getString(R.string.Guest_Noti));
            } else {
                // With no personal card the create dialog opens with empty extra arguments;
                // otherwise the front/back chooser opens for the existing card.
                if(!isPersonalCard){
                    new CreateCardDialog(this, "personal", "", "", "").show(getSupportFragmentManager(), "BSDialogCreateFront");
                } else {
                    new CardSideDialog(this, "personal").show(getSupportFragmentManager(), "EditFrontBackBSDialog");
                }
            }
        });

        binding.companyCardButton.setOnClickListener(v -> {
            if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
                new SharedToast(this, getString(R.string.Guest_Noti));
            } else {
                if(!isCompanyCard){
                    new CreateCardDialog(this, "company", "", "", "").show(getSupportFragmentManager(), "BSDialogCreateFront");
                } else {
                    new CardSideDialog(this, "company").show(getSupportFragmentManager(), "EditFrontBackBSDialog");
                }
            }
        });

        binding.additionalCardButton.setOnClickListener(v -> {
            if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
                new SharedToast(this, getString(R.string.Guest_Noti));
            } else {
                // With no additional card, a server check decides between the payment state and
                // the create dialog instead of opening the create dialog directly.
                if(!isAdditionalCard){
                    checkAdditionalPayment();
                } else {
                    new CardSideDialog(this, "additional").show(getSupportFragmentManager(), "EditFrontBackBSDialog");
                }
            }
        });

        binding.promotionCardButton.setOnClickListener(v -> {
            // The dialog reports the chosen division back through openPromotionCard.
            SelectPromotionCardDialog dialog = new SelectPromotionCardDialog(this, this, getString(R.string.select_promotion_card));
            dialog.setSelectionCallback(this::openPromotionCard);
            dialog.show(getSupportFragmentManager(), "BSDialogSelectPromotionCard");
        });

        // Checked in order: no cards gives a toast; personal only, company only, or additional
        // only (the fourth test is reached only when the additional card exists) finish with the
        // matching state. Any two or more cards, for example personal plus additional, open the
        // chooser instead.
        binding.contactButton.setOnClickListener(v -> {
            if(!isPersonalCard && !isCompanyCard && !isAdditionalCard){
                Toast.makeText(QuickMenuActivity.this, getString(R.string.Try_Create_Namecard), Toast.LENGTH_SHORT).show();
            }
            else if(isPersonalCard && !isCompanyCard && !isAdditionalCard){
                finish();
                ModelStateHolder.getInstance().setState("Tab1_Personal_Contact");
            }
            else if(!isPersonalCard && isCompanyCard && !isAdditionalCard){
                finish();
                ModelStateHolder.getInstance().setState("Tab1_Company_Contact");
            }
            else if(!isPersonalCard && !isCompanyCard){
                finish();
                ModelStateHolder.getInstance().setState("Tab1_Additional_Contact");
            }
            else{
                QuickSelectCardDialog dialog = new QuickSelectCardDialog(this, this);
                dialog.setListener(this::openContactFromSelection);
                dialog.show(getSupportFragmentManager(), "BSDialogQuickSelectCard");
            }
        });

        // Same dispatch table as the contact button, writing the Untact states instead and using
        // openUntactFromSelection for the chooser.
        binding.untactButton.setOnClickListener(v -> {
            if(!isPersonalCard && !isCompanyCard && !isAdditionalCard){
                Toast.makeText(QuickMenuActivity.this, getString(R.string.Try_Create_Namecard), Toast.LENGTH_SHORT).show();
            }
            else if(isPersonalCard && !isCompanyCard && !isAdditionalCard){
                finish();
                ModelStateHolder.getInstance().setState("Tab1_Personal_Untact");
            }
            else if(!isPersonalCard && isCompanyCard && !isAdditionalCard){
                finish();
                ModelStateHolder.getInstance().setState("Tab1_Company_Untact");
            }
            else if(!isPersonalCard && !isCompanyCard){
                finish();
                ModelStateHolder.getInstance().setState("Tab1_Additional_Untact");
            }
            else{
                QuickSelectCardDialog dialog = new QuickSelectCardDialog(this, this);
                dialog.setListener(this::openUntactFromSelection);
                dialog.show(getSupportFragmentManager(), "BSDialogQuickSelectCard");
            }
        });

        binding.ocrButton.setOnClickListener(v -> {
            // OCR needs at least one card of any kind; the other quick features below need none.
            if (!isPersonalCard && !isCompanyCard && !isAdditionalCard) {
                new SharedToast(this, getString(R.string.ProductTry));
            }
            else {
                startActivity(new Intent(this, OCRActivity.class));
            }
        });

        binding.friendsMapButton.setOnClickListener(v -> {
            startActivity(new Intent(this, FriendsMapActivity.class));
        });

        // These three buttons always finish the menu and hand off through a Tab3 state, without
        // checking for cards.
        binding.recommendedButton.setOnClickListener(v -> {
            finish();
            ModelStateHolder.getInstance().setState("Tab3_Recommended");
        });

        binding.searchButton.setOnClickListener(v -> {
            finish();
            ModelStateHolder.getInstance().setState("Tab3_Search");
        });

        binding.requestButton.setOnClickListener(v -> {
            finish();
            ModelStateHolder.getInstance().setState("Tab3_Request");
        });

        binding.careerButton.setOnClickListener(v -> {
            startActivity(new Intent(this, Fragment_5_Career.class));
        });

        // The next four buttons share one routing tree, and each gets its own handler pair for the
        // sign-up prompt.
        binding.scheduleSharingButton.setOnClickListener(v -> openScheduleSharing(v));
        binding.companyChatButton.setOnClickListener(v -> openCompanyChat(v));
        binding.companyNoticeButton.setOnClickListener(v -> openCompanyNotice(v));
        binding.accountButton.setOnClickListener(v -> openAccountScreen(v));
        binding.settingsButton.setOnClickListener(v -> openSettings(v));
        binding.functionExplainButton.setOnClickListener(v -> openFunctionExplain(v));
    }

    /**
     * Asks the server whether the additional-card product applies to this user. A success response
     * finishes the menu with the payment state; any other response opens the additional-card
     * create dialog.
     */
    private void checkAdditionalPayment(){
        CompanyCardApi apiService = new Retrofit.Builder()
                .baseUrl("https://app-vendor.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        String userId = new AppSession().userId;

        // The call passes the user id, the product "E_product" and the action "select", and leaves
        // the remaining fields empty.
        apiService.recordPayment(userId,"E_product","select","","","","","","","","").enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse flag = response.body();
                // A null body, which Retrofit gives for non-2xx responses, is handled the same as
                // success=false and falls to the create dialog.
                if (flag != null && flag.isSuccess()) {
                    if(flag.isSuccess()){
                        finish();
                        ModelStateHolder.getInstance().setState("Tab1_Additional_Payment");
                    }
                }
                else{
                    new CreateCardDialog(QuickMenuActivity.this, "additional", "", "", "").show(getSupportFragmentManager(), "BSDialogCreateFront");
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Works only after a company-service button has assigned dialog, which is the only place these
     * handlers are attached.
     */
    private void dismissScheduleSignUp(View view){
        dialog.dismiss();
    }

    /**
     * Closes the prompt first and then opens the corporate-services web page in whatever app
     * handles ACTION_VIEW.
     */
    private void openScheduleSite(View view){
        dialog.dismiss();
        Intent scheduleSite = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-vendor.example/corporateServices.html"));
        startActivity(scheduleSite);
    }

    /**
     * Decides where schedule sharing opens. Example: both codes are set, both statuses are "open",
     * eFamilySharingOff="y" and bFamilySharingOff="n", so it starts Schedule_Sharing with
     * bCompanyCode and Division "B". With neither flag at "n", the user picks a side in
     * CompanyServiceTypeDialog.
     */
    private void openScheduleSharing(View v) {
        // With no code on either side, the two-button sign-up prompt appears, and its buttons
        // either dismiss it or open the service site.
        if(bCompanyCode.equals("")&&(eCompanyCode.equals(""))){
            dismissSignUpListener = v1 -> dismissScheduleSignUp(v1);
            openServiceSiteListener = v2 -> openScheduleSite(v2);
            dialog = new Button2Dialog(this, getString(R.string.You_are_not_sign_up_to_an_corporate_service), dismissSignUpListener, openServiceSiteListener);
            dialog.show(getSupportFragmentManager(), "BSDialogBtn2");
        }else{
            // Both sides signed up. The period check blocks only when both statuses are "close",
            // so one open side is enough to continue.
            if((!bCompanyCode.equals(""))&&(!eCompanyCode.equals(""))) {
                if (("close".equals(bServicePeriodStatus)) && ("close".equals(eServicePeriodStatus))) {
                    new SharedToast(this, getString(R.string.co_service_period));
                } else {
                    // Both flags at "n" block the feature; exactly one at "n" selects that flag's
                    // side without asking.
                    if ((eFamilySharingOff.equals("n"))&&(bFamilySharingOff.equals("n"))) {
                        new SharedToast(this, getString(R.string.family_enabled));
                    } else {
                        if (eFamilySharingOff.equals("n")) {
                            Intent schedule_Sharing = new Intent(this, Schedule_Sharing.class);
                            schedule_Sharing.putExtra("C_code", eCompanyCode);
                            schedule_Sharing.putExtra("Division", "E");
                            startActivity(schedule_Sharing);
                        } else if(bFamilySharingOff.equals("n")){
                            Intent schedule_Sharing = new Intent(this, Schedule_Sharing.class);
                            schedule_Sharing.putExtra("C_code", bCompanyCode);
                            schedule_Sharing.putExtra("Division", "B");
                            startActivity(schedule_Sharing);
                        }
                        else {
                            // The mode string "schedule" tells the shared chooser dialog which
                            // feature to open once a side is picked.
                            CompanyServiceTypeDialog bottomSheetDialog = new CompanyServiceTypeDialog(this, this, bCompanyCode, eCompanyCode, "schedule");
                            bottomSheetDialog.show(this.getSupportFragmentManager(), "BSDialogCompanyServiceType");
                        }
                    }
                }
            }else{
                // Only one side is signed up, so only that side's status is checked.
                if(!bCompanyCode.equals("")){
                    if("close".equals(bServicePeriodStatus)){
                        new SharedToast(this, getString(R.string.co_service_period));
                    }else{
                        // On the "B" side the blocking test reads eFamilySharingOff, and on the
                        // "E" side it reads bFamilySharingOff, matching the preference keys they
                        // were loaded from.
                        if(eFamilySharingOff.equals("n")) {
                            new SharedToast(this, getString(R.string.family_enabled));
                        }else{
                            Intent schedule_sharing_intent = new Intent(this, Schedule_Sharing.class);
                            schedule_sharing_intent.putExtra("C_code", bCompanyCode);
                            schedule_sharing_intent.putExtra("Division", "B");
                            startActivity(schedule_sharing_intent);
                        }
                    }
                }else{
                    if("close".equals(eServicePeriodStatus)){
                        new SharedToast(this, getString(R.string.co_service_period));
                    }else{
                        if(bFamilySharingOff.equals("n")) {
                            new SharedToast(this, getString(R.string.family_enabled));
                        }else{
                            Intent schedule_sharing_intent = new Intent(this, Schedule_Sharing.class);
                            schedule_sharing_intent.putExtra("C_code", eCompanyCode);
                            schedule_sharing_intent.putExtra("Division", "E");
                            startActivity(schedule_sharing_intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same contract as dismissScheduleSignUp: needs dialog to have been assigned by
     * openCompanyChat.
     */
    private void dismissChatSignUp(View view){
        dialog.dismiss();
    }

    private void openChatSite(View view){
        dialog.dismiss();
        Intent chatSite = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-vendor.example/corporateServices.html"));
        startActivity(chatSite);
    }

    /**
     * Uses the same tree as openScheduleSharing but starts CompanyChatActivity. Each intent
     * carries the company name from the preference key of the chosen side, that side's code, the
     * fixed department "AllMembers" and type "E" or "B".
     */
    private void openCompanyChat(View v) {
        if(bCompanyCode.equals("")&&(eCompanyCode.equals(""))){
            dismissSignUpListener = v1 -> dismissChatSignUp(v1);
            openServiceSiteListener = v2 -> openChatSite(v2);
            dialog = new Button2Dialog(this, getString(R.string.You_are_not_sign_up_to_an_corporate_service), dismissSignUpListener, openServiceSiteListener);
            dialog.show(getSupportFragmentManager(), "BSDialogBtn2");
        }else{
            if((!bCompanyCode.equals(""))&&(!eCompanyCode.equals(""))) {
                if (("close".equals(bServicePeriodStatus)) && ("close".equals(eServicePeriodStatus))) {
                    new SharedToast(this, getString(R.string.co_service_period));
                } else {
                    if ((eFamilySharingOff.equals("n"))&&(bFamilySharingOff.equals("n"))) {
                        new SharedToast(this, getString(R.string.family_enabled));
                    } else {
                        if (eFamilySharingOff.equals("n")) {
                            Intent companyChat = new Intent(this, CompanyChatActivity.class);
                            // The "E" side takes its display name from additionalCompanyNameKey
                            // and the "B" side from companyCompanyNameKey; an empty string is sent
                            // when the name is missing.
                            companyChat.putExtra("companyName", PrefHelper.getString(PrefHelper.additionalCompanyNameKey, ""));
                            companyChat.putExtra("companyCode", eCompanyCode);
                            companyChat.putExtra("companyDepart", "AllMembers");
                            companyChat.putExtra("companyType", "E");
                            startActivity(companyChat);
                        } else if(bFamilySharingOff.equals("n")){
                            Intent companyChat = new Intent(this, CompanyChatActivity.class);
                            companyChat.putExtra("companyName", PrefHelper.getString(PrefHelper.companyCompanyNameKey, ""));
                            companyChat.putExtra("companyCode", bCompanyCode);
                            companyChat.putExtra("companyDepart", "AllMembers");
                            companyChat.putExtra("companyType", "B");
                            startActivity(companyChat);
                        }
                        else {
                            // The chooser runs in "companyChat" mode and receives both codes, so
                            // the chat intent is built after the user picks a side.
                            CompanyServiceTypeDialog bottomSheetDialog = new CompanyServiceTypeDialog(this, this, bCompanyCode, eCompanyCode, "companyChat");
                            bottomSheetDialog.show(getSupportFragmentManager(), "BSDialogCompanyServiceType");
                        }
                    }
                }
            }else{
                if(!bCompanyCode.equals("")){
                    if("close".equals(bServicePeriodStatus)){
                        new SharedToast(this, getString(R.string.co_service_period));
                    }else{
                        if(eFamilySharingOff.equals("n")) {
                            new SharedToast(this, getString(R.string.family_enabled));
                        }else{
                            Intent companyChat = new Intent(this, CompanyChatActivity.class);
                            companyChat.putExtra("companyName", PrefHelper.getString(PrefHelper.companyCompanyNameKey, ""));
                            companyChat.putExtra("companyCode", bCompanyCode);
                            companyChat.putExtra("companyDepart", "AllMembers");
                            companyChat.putExtra("companyType", "B");
                            startActivity(companyChat);
                        }
                    }
                }else{
                    if("close".equals(eServicePeriodStatus)){
                        new SharedToast(this, getString(R.string.co_service_period));
                    }else{
                        if(bFamilySharingOff.equals("n")) {
                            new SharedToast(this, getString(R.string.family_enabled));
                        }else{
                            Intent companyChat = new Intent(this, CompanyChatActivity.class);
                            companyChat.putExtra("companyName", PrefHelper.getString(PrefHelper.additionalCompanyNameKey, ""));
                            companyChat.putExtra("companyCode", eCompanyCode);
                            companyChat.putExtra("companyDepart", "AllMembers");
                            companyChat.putExtra("companyType", "E");
                            startActivity(companyChat);
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the notice sign-up prompt; dialog must already hold the prompt shown by
     * openCompanyNotice.
     */
    private void dismissNoticeSignUp(View view){
        dialog.dismiss();
    }

    private void openNoticeSite(View view){
        dialog.dismiss();
        Intent noticeSite = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-vendor.example/corporateServices.html"));
        startActivity(noticeSite);
    }

    /**
     * Same tree again for company notices. Here the intent carries only "C_code" and no division,
     * so the side is conveyed by which code is sent.
     */
    private void openCompanyNotice(View v) {
        if(bCompanyCode.equals("")&&(eCompanyCode.equals(""))){
            dismissSignUpListener = v1 -> dismissNoticeSignUp(v1);
            openServiceSiteListener = v2 -> openNoticeSite(v2);
            dialog = new Button2Dialog(this, getString(R.string.You_are_not_sign_up_to_an_corporate_service), dismissSignUpListener, openServiceSiteListener);
            dialog.show(getSupportFragmentManager(), "BSDialogBtn2");
        }else{
            if((!bCompanyCode.equals(""))&&(!eCompanyCode.equals(""))){
                if(("close".equals(bServicePeriodStatus))&&("close".equals(eServicePeriodStatus))){
                    new SharedToast(this, getString(R.string.co_service_period));
                }else{
                    if ((eFamilySharingOff.equals("n"))&&(bFamilySharingOff.equals("n"))) {
                        new SharedToast(this, getString(R.string.family_enabled));
                    } else {
                        if (eFamilySharingOff.equals("n")) {
                            Intent companyNotice = new Intent(this, CompanyServiceNotiActivity.class);
                            companyNotice.putExtra("C_code", eCompanyCode);
                            startActivity(companyNotice);
                        } else if(bFamilySharingOff.equals("n")){
                            Intent companyNotice = new Intent(this, CompanyServiceNotiActivity.class);
                            companyNotice.putExtra("C_code", bCompanyCode);
                            startActivity(companyNotice);
                        }
                        else {
                            // The chooser runs in "companyNoti" mode with both codes.
                            CompanyServiceTypeDialog bottomSheetDialog = new CompanyServiceTypeDialog(this, this, bCompanyCode, eCompanyCode, "companyNoti");
                            bottomSheetDialog.show(getSupportFragmentManager(), "BSDialogCompanyServiceType");
                        }
                    }
                }
            }else{
                if(!bCompanyCode.equals("")){
                    if("close".equals(bServicePeriodStatus)){
                        new SharedToast(this, getString(R.string.co_service_period));
                    }else{
                        if(eFamilySharingOff.equals("n")) {
                            new SharedToast(this, getString(R.string.family_enabled));
                        }else{
                            Intent companyNotice = new Intent(this, CompanyServiceNotiActivity.class);
                            companyNotice.putExtra("C_code", bCompanyCode);
                            startActivity(companyNotice);
                        }
                    }
                }else{
                    if("close".equals(eServicePeriodStatus)){
                        new SharedToast(this, getString(R.string.co_service_period));
                    }else{
                        if(bFamilySharingOff.equals("n")) {
                            new SharedToast(this, getString(R.string.family_enabled));
                        }else{
                            Intent companyNotice = new Intent(this, CompanyServiceNotiActivity.class);
                            companyNotice.putExtra("C_code", eCompanyCode);
                            startActivity(companyNotice);
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the account sign-up prompt that openAccountScreen stored in dialog.
     */
    private void dismissAccountSignUp(View view){
        dialog.dismiss();
    }

    private void openAccountSite(View view){
        dialog.dismiss();
        Intent accountSite = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-vendor.example/corporateServices.html"));
        startActivity(accountSite);
    }

    /**
     * Same tree for the account screen. Its extra key is "C_Code" with a capital C, unlike the
     * "C_code" used for schedule and notices, so the keys are not interchangeable.
     */
    private void openAccountScreen(View v) {
            if (bCompanyCode.equals("") && (eCompanyCode.equals(""))) {
                dismissSignUpListener = v1 -> dismissAccountSignUp(v1);
                openServiceSiteListener = v2 -> openAccountSite(v2);
                dialog = new Button2Dialog(this, getString(R.string.You_are_not_sign_up_to_an_corporate_service), dismissSignUpListener, openServiceSiteListener);
                dialog.show(getSupportFragmentManager(), "BSDialogBtn2");
            } else {
                if (!bCompanyCode.equals("") && (!eCompanyCode.equals(""))) {
                    if(("close".equals(bServicePeriodStatus))&&("close".equals(eServicePeriodStatus))){
                        new SharedToast(this, getString(R.string.co_service_period));
                    }else {
                        if ((eFamilySharingOff.equals("n")) && (bFamilySharingOff.equals("n"))) {
                            new SharedToast(this, getString(R.string.family_enabled));
                        } else {
                            if (eFamilySharingOff.equals("n")) {
                                Intent account = new Intent(this, AccountActivity.class);
                                account.putExtra("C_Code", eCompanyCode);
                                account.putExtra("Division", "E");
                                startActivity(account);
                            } else if (bFamilySharingOff.equals("n")) {
                                Intent account = new Intent(this, AccountActivity.class);
                                account.putExtra("C_Code", bCompanyCode);
                                account.putExtra("Division", "B");
                                startActivity(account);
                            } else {
                                // The chooser runs in "partner" mode when both sides are open and
                                // neither flag is "n".
                                CompanyServiceTypeDialog bottomSheetDialog = new CompanyServiceTypeDialog(this, this, bCompanyCode, eCompanyCode, "partner");
                                bottomSheetDialog.show(getSupportFragmentManager(), "BSDialogCompanyServiceType");
                            }
                        }
                    }
                } else {
                    if (!bCompanyCode.equals("")) {
                        if("close".equals(bServicePeriodStatus)){
                            new SharedToast(this, getString(R.string.co_service_period));
                        }else {
                            if (eFamilySharingOff.equals("n")) {
                                new SharedToast(this, getString(R.string.family_enabled));
                            } else {
                                Intent account = new Intent(this, AccountActivity.class);
                                account.putExtra("C_Code", bCompanyCode);
                                account.putExtra("Division", "B");
                                startActivity(account);
                            }
                        }
                    } else {
                        if("close".equals(eServicePeriodStatus)){
                            new SharedToast(this, getString(R.string.co_service_period));
                        }else {
                            if (bFamilySharingOff.equals("n")) {
                                new SharedToast(this, getString(R.string.family_enabled));
                            } else {
                                Intent account = new Intent(this, AccountActivity.class);
                                account.putExtra("C_Code", eCompanyCode);
                                account.putExtra("Division", "E");
                                startActivity(account);
                            }
                        }
                    }
                }
            }
        }

    /**
     * Settings and the function explanation open on top of this menu without finishing it, so back
     * returns here.
     */
    private void openSettings(View v){
        Intent settings = new Intent(this, Fragment_5_Setting.class);
        startActivity(settings);
    }

    private void openFunctionExplain(View v){
        Intent functionExplain = new Intent(this, Fragment_5_SHIFT_Function_Explain.class);
        startActivity(functionExplain);
    }

    /**
     * Maps the chosen division to the card screen's code: "P" gives "PK" and "B" gives "BK". A
     * null selection does nothing.
     */
    private void openPromotionCard(String division) {
        String divisionValue = "";
        if (division != null) {
            if (division.equals("P")) {
                divisionValue = "PK";
            } else if (division.equals("B")) {
                divisionValue = "BK";
            }

            // Any non-null value still launches the screen; for example "E" leaves divisionValue
            // as "" and sends that empty string.
            Intent Back_image = new Intent(this, BusinessCardCommissionedActivity.class);
            Back_image.putExtra("BusinessCardDivision", divisionValue);
            startActivity(Back_image);
        }
    }

    /**
     * Called by QuickSelectCardDialog when two or more cards exist; finishes first and then
     * records the Contact state for the chosen card.
     */
    private void openContactFromSelection(String division) {
        finish();
        // Switching on a null String throws NullPointerException; a value other than P, B or E
        // only finishes the menu and sets no state.
        switch (division) {
            case "P":
                ModelStateHolder.getInstance().setState("Tab1_Personal_Contact");
                break;
            case "B":
                ModelStateHolder.getInstance().setState("Tab1_Company_Contact");
                break;
            case "E":
                ModelStateHolder.getInstance().setState("Tab1_Additional_Contact");
                break;
        }
    }

    /**
     * Untact counterpart of openContactFromSelection, with the same P/B/E mapping and the same
     * behaviour for other values.
     */
    private void openUntactFromSelection(String division) {
        finish();
        switch (division) {
            case "P":
                ModelStateHolder.getInstance().setState("Tab1_Personal_Untact");
                break;
            case "B":
                ModelStateHolder.getInstance().setState("Tab1_Company_Untact");
                break;
            case "E":
                ModelStateHolder.getInstance().setState("Tab1_Additional_Untact");
                break;
        }
    }

    /**
     * Fetches the service end statuses for both company sides and stores them for the period
     * checks in the four company-service handlers.
     */
    private void loadServicePeriod(){
        // The logging interceptor is configured but never added to the client.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // A default client is built, so requests go out without extra interceptors.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        CompanyCardApi apiService =
                new Retrofit.Builder()
                        .baseUrl("https://app-vendor.example/app/release/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient.build())
                        .build()
                        .create(CompanyCardApi.class);

        String value = new AppSession().userId;

        Call<EndDateInfo> call = apiService.getServiceEndDate(value);

        // Perform the network call and handle the response
        call.enqueue(new Callback<EndDateInfo>() {
            @Override
            public void onFailure(Call<EndDateInfo> call, Throwable t) {
                // Only a missing host shows the offline toast; any other failure leaves both
                // statuses null, which the period checks treat as not closed.
                if(t instanceof UnknownHostException)
                    new SharedToast(QuickMenuActivity.this, getString(R.string.network_is_not_connected));
            }
            @Override
            public void onResponse(Call<EndDateInfo> call, Response<EndDateInfo> response) {
                EndDateInfo result = response.body();
                // Both a 2xx status and a parsed body are required before either field is
                // overwritten.
                if (result != null && response.isSuccessful()) {

                    // The raw strings are stored as returned; only the exact value "close" blocks
                    // a side.
                    bServicePeriodStatus = result.getCompanyEndDate();
                    eServicePeriodStatus = result.getAdditionalEndDate();
                }
            }
        });
    }

    /**
     * Requests the unread-notification flag and swaps the notification button icon between its on
     * and off drawables.
     */
    private void loadNotificationSetting() {
        CompanyCardApi apiService =
                new Retrofit.Builder()
                        .baseUrl("https://app-vendor.example/app/release/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(CompanyCardApi.class);

        AppSession appSession = new AppSession();
        String userId = appSession.userId;

        Call<BadgeFlag> call = apiService.getNotificationBadge(userId);

        // Perform the network call and handle the response
        call.enqueue(new Callback<BadgeFlag>() {
            @Override
            public void onFailure(Call<BadgeFlag> call, Throwable t) {
                // As in loadServicePeriod, only UnknownHostException shows a toast; on other
                // failures the icon keeps its layout default or the value from the last successful
                // call.
                if(t instanceof UnknownHostException)
                    new SharedToast(QuickMenuActivity.this, getString(R.string.network_is_not_connected));
            }
            @Override
            public void onResponse(Call<BadgeFlag> call, Response<BadgeFlag> response) {
                BadgeFlag result = response.body();
                if (result != null && response.isSuccessful()) {

                    // A true badge shows ic_notifi_on, otherwise ic_notifi_off; a missing or
                    // failed response leaves the icon unchanged.
                    if(result.getBadge()){
                        binding.notificationButton.setImageResource(R.drawable.ic_notifi_on);
                    }else{
                        binding.notificationButton.setImageResource(R.drawable.ic_notifi_off);
                    }

                }
            }
        });
    }

    /**
     * Runs after onCreate and again whenever the user returns, so the badge reflects notifications
     * read elsewhere; the other preference-derived fields are not reloaded here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadNotificationSetting();
    }
}
