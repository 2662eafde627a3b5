/*
 * Holds the signed-in user's business card data in two forms: static fields that any screen can
 * read directly, and SharedPreferences files, some opened per instance and some through the shared
 * PrefHelper store. The constructor opens preference files for the user's own personal, company
 * and additional cards and for friends' cards, and keeps an editor for each. syncCardInfo fetches
 * every card type in one request, blanks the previous values, then rebuilds the static lists, the
 * PrefHelper keys and the three per-type files from the response. A ProgressListener must be set
 * before the response arrives, because every outcome ends with its onFinished call.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;
import com.evveren.user.shift.mainactivity.friends.cardview.PersonalCardInfo;
import retrofit2.converter.gson.GsonConverterFactory;
import listener.ProgressListener;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CardInfoRepository {

    /**
     * Read from FirebaseAuth when the instance is built, so it is null if no user is signed in at
     * that moment.
     */
    public String userId;
    /**
     * Preference files for the user's own cards; each pairs with the editor of the same prefix on
     * the next line, created once in the constructor.
     */
    public SharedPreferences cardInfoPrefs, personalPrefs, companyPrefs, additionalPrefs;
    public SharedPreferences.Editor cardInfoEditor, personalEditor, companyEditor, additionalEditor;

    /**
     * The same split for friends' cards, kept in separate files with a friends_ prefix so they
     * never share keys with the user's own cards.
     */
    public SharedPreferences friendsCardInfoPrefs, friendsPersonalPrefs, friendsCompanyPrefs, friendsAdditionalPrefs;
    public SharedPreferences.Editor friendsCardInfoEditor, friendsPersonalEditor, friendsCompanyEditor, friendsAdditionalEditor;
    public SharedPreferences dynamicLinkPrefs;

    public static String companyServiceEnabledKey = "PREF_C_COMPANY_SERVICE_ENABLED";
    public static String additionalServiceEnabledKey = "PREF_A_COMPANY_SERVICE_ENABLED";

    public static int defaultCardType = 2;

    public static String groupFriendsType = "group_friends";
    public static String chatroomType = "chatroom";
    public static String companyChatroomType = "company_chatroom";

    public static String dialogPrefKey = "PREF_DIALOG";
    public static String guideLinePrefKey = "guideLinePref";
    public static String deleteChatPrefKey = "PREF_DELETE_CHAT";

    //  Other names callers use for the same keys and nodes.
    public static final String GUIDE_LINE_PREF_KEY = "guideLinePref";
    /**
     * Holds the same string as dialogPrefKey, and PREF_SKIP_CONFIRM the same as deleteChatPrefKey,
     * so either name reaches the same stored entry.
     */
    public static final String PREFS_NAME = "PREF_DIALOG";
    public static final String PREF_SKIP_CONFIRM = "PREF_DELETE_CHAT";
    public static final String FIREBASE_CHAT_ROOT_KEY = "chatroom";
    /**
     * Separate non-final fields that all hold the same value as companyChatroomType; reassigning
     * one at runtime leaves the others unchanged.
     */
    public static String companiesNode = "company_chatroom";
    public static String companyChatRoot = "company_chatroom";
    public static String companyChatPath = "company_chatroom";

    /**
     * Static, so every instance and screen sees the same lists; a successful sync clears and
     * refills them in the order the server returns the cards.
     */
    public static ArrayList<CardInfo> personalCards = new ArrayList<>();
    public static ArrayList<CardInfo> companyCards = new ArrayList<>();
    public static ArrayList<CardInfo> additionalCards = new ArrayList<>();

    public static ArrayList<SelectCardDialog> personalShareItems = new ArrayList<>();
    public static ArrayList<SelectCardDialog> companyShareItems = new ArrayList<>();
    public static ArrayList<SelectCardDialog> additionalShareItems = new ArrayList<>();
    public static ArrayList<SelectCardDialog> friendShareItems = new ArrayList<>();
    public static ArrayList<SelectCardDialog> friendGroupShareItems = new ArrayList<>();

    /**
     * Starts empty, while companyCode and the other style fields below start null and become empty
     * strings after the first successful sync.
     */
    public static String companyTemplateType = "";
    /**
     * The language fields, companyCompanyName and additionalCompanyName are not blanked at the
     * start of a sync, so they keep their last values when a later response has no card of that
     * type.
     */
    public static String personalLanguage, companyLanguage, additionalLanguage;
    public static String companyCode, companyTemplate, companyLogo, companyBackgroundColor, companyFont, companyCompanyName;
    public static String additionalCompanyCode, additionalTemplate, additionalLogo, additionalBackgroundColor, additionalFont, additionalCompanyName;
    public static String additionalTemplateType;
    public static String birthDay = "";
    public static String birthType = "";
    public static String personalName = "";
    public static String companyName = "";
    public static String companyDepart = "";
    public static String companyPosition = "";
    public static String additionalName = "";
    public static String additionalDepart = "";
    public static String additionalPosition = "";

    /**
     * Mirrors of the P_exists, C_exists and A_exists entries in PrefHelper; a successful sync sets
     * both copies to false first and to true for each type it finds.
     */
    public static boolean personalExists = false;
    public static boolean companyExists = false;
    public static boolean additionalExists = false;

    public static ArrayList<PersonalCardInfo> friendsPersonalCards = new ArrayList<>();
    public static ArrayList<PersonalCardInfo> friendsCompanyCards = new ArrayList<>();
    public static ArrayList<PersonalCardInfo> friendsAdditionalCards = new ArrayList<>();

    public static ArrayList<PersonalCardInfo> friendsFavoriteCards = new ArrayList<>();
    public static ArrayList<PersonalCardInfo> friendsGroupCards = new ArrayList<>();

    public static String friendSearchText = "", friendFilterText =  "", friendSortText = "", friendTagText = "", friendNoteText = "";

    /**
     * Company codes of the friend's company and additional cards currently shown.
     */
    public static String friendsCompanyCode = "", friendAdditionalCode = "";

    /**
     * Other names of personalEditor and the friends' card editors.
     */
    public SharedPreferences.Editor editor, friendsPersonalEdit, friendsCompanyEdit, friendsAdditionalEdit;

    /**
     * Set through setProgressListener and null until then.
     */
    private ProgressListener progressListener;

    /**
     * Opens nine preference files: four for the user's cards, four for friends' cards and one for
     * dynamic links. It also makes one editor for each of the eight card files. The alias editor
     * fields are given the same editor objects, so writes made through either name join one
     * pending batch.
     */
    public CardInfoRepository(Context context) {
        userId = FirebaseAuth.getInstance().getUid();

        cardInfoPrefs = context.getSharedPreferences("card_info", Context.MODE_PRIVATE);
        personalPrefs = context.getSharedPreferences("card_info_personal", Context.MODE_PRIVATE);
        companyPrefs = context.getSharedPreferences("card_info_company", Context.MODE_PRIVATE);
        additionalPrefs = context.getSharedPreferences("card_info_additional", Context.MODE_PRIVATE);

        cardInfoEditor = cardInfoPrefs.edit();
        personalEditor = personalPrefs.edit();
        companyEditor = companyPrefs.edit();
        additionalEditor = additionalPrefs.edit();

        friendsCardInfoPrefs = context.getSharedPreferences("friends_card_info", Context.MODE_PRIVATE);
        friendsPersonalPrefs = context.getSharedPreferences("friends_card_info_personal", Context.MODE_PRIVATE);
        friendsCompanyPrefs = context.getSharedPreferences("friends_card_info_company", Context.MODE_PRIVATE);
        friendsAdditionalPrefs = context.getSharedPreferences("friends_card_info_additional", Context.MODE_PRIVATE);

        friendsCardInfoEditor = friendsCardInfoPrefs.edit();
        friendsPersonalEditor = friendsPersonalPrefs.edit();
        friendsCompanyEditor = friendsCompanyPrefs.edit();
        friendsAdditionalEditor = friendsAdditionalPrefs.edit();

        editor = personalEditor;
        friendsPersonalEdit = friendsPersonalEditor;
        friendsCompanyEdit = friendsCompanyEditor;
        friendsAdditionalEdit = friendsAdditionalEditor;

        dynamicLinkPrefs = context.getSharedPreferences("DynamicLink", Context.MODE_PRIVATE);
    }

    /**
     * Returns the first non-empty "userName" written by a sync, checking the company file, then
     * the personal file, then the additional file. For example, a user with only personal and
     * additional names gets the personal one, and with no name stored the result is the empty
     * string.
     */
    public static String getUserName(Context context) {
        String userName = "";

        if (!new CardInfoRepository(context).companyPrefs.getString("userName", "").equals("")) {
            userName = new CardInfoRepository(context).companyPrefs.getString("userName", "");
        } else if (!new CardInfoRepository(context).personalPrefs.getString("userName", "").equals("")) {
            userName = new CardInfoRepository(context).personalPrefs.getString("userName", "");
        } else if (!new CardInfoRepository(context).additionalPrefs.getString("userName", "").equals("")) {
            userName = new CardInfoRepository(context).additionalPrefs.getString("userName", "");
        }

        return userName;
    }

    /**
     * Initialises PrefHelper, builds a Retrofit client with Gson conversion and queues an
     * asynchronous request for every card type. The method returns at once; all state changes
     * happen later in the callback, which Retrofit on Android delivers on the main thread.
     */
    public void syncCardInfo(Context context) {
        PrefHelper.init(context);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cards.example/app/release/api/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build();

        CompanyCardApi api = retrofit.create(CompanyCardApi.class);

        // The request passes AppSession().userId, not this.userId, and "all" so that personal,
        // company and additional cards arrive in one list.
        api.getCardInfo(new AppSession().userId, "all")
                .enqueue(new Callback<CardInfoListResponse>() {
                    @Override
                    public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                        CardInfoListResponse body = response.body();

                        // Nothing is reset if the body is null or the status is not successful. In
                        // that case the earlier values remain, and only progressListener.onFinished
                        // is called.
                        if (body != null && response.isSuccessful()) {
                            // The existence flags start false in both PrefHelper and the statics
                            // and are set true only by matching cards below, so a type missing
                            // from the response reads as absent.
                            PrefHelper.putBoolean(PrefHelper.personalExistsKey, false);
                            PrefHelper.putBoolean(PrefHelper.companyExistsKey, false);
                            PrefHelper.putBoolean(PrefHelper.additionalExistsKey, false);

                            personalExists = false;
                            companyExists = false;
                            additionalExists = false;
                            personalCards.clear();
                            companyCards.clear();
                            additionalCards.clear();

                            List<CardInfo> listAll = body.getCardInfo();

                            // Empties the three per-type files before the loop. The putString
                            // calls after the loop then write this response's values, so keys from
                            // earlier syncs do not remain.
                            personalEditor.clear().apply();
                            companyEditor.clear().apply();
                            additionalEditor.clear().apply();

                            // 회사 정보.
                            companyTemplateType = "";
                            // Template and styling values are blanked, so a card with an empty
                            // company code leaves them empty instead of keeping the previous
                            // company's values.
                            PrefHelper.putString(PrefHelper.companyTemplateTypeKey, "");

                            additionalTemplateType = "";
                            PrefHelper.putString(PrefHelper.additionalTemplateTypeKey, "");

                            companyCode = "";
                            companyTemplate = "";
                            companyLogo = "";
                            companyBackgroundColor = "";
                            companyFont = "";

                            PrefHelper.putString(PrefHelper.companyCodeKey, "");
                            PrefHelper.putString(PrefHelper.companyTemplateKey, "");
                            PrefHelper.putString(PrefHelper.companyLogoKey, "");
                            PrefHelper.putString(PrefHelper.companyBackgroundColorKey, "");
                            PrefHelper.putString(PrefHelper.companyFontKey, "");

                            // 추가 정보.
                            additionalCompanyCode = "";
                            additionalTemplate = "";
                            additionalLogo = "";
                            additionalBackgroundColor = "";
                            additionalFont = "";

                            PrefHelper.putString(PrefHelper.additionalCompanyCodeKey, "");
                            PrefHelper.putString(PrefHelper.additionalTemplateKey, "");
                            PrefHelper.putString(PrefHelper.additionalLogoKey, "");
                            PrefHelper.putString(PrefHelper.additionalBackgroundColorKey, "");
                            PrefHelper.putString(PrefHelper.additionalFontKey, "");

                            // Blanked here and refilled below from any card that carries a value.
                            birthDay = "";
                            PrefHelper.putString(PrefHelper.birthDayKey, "");

                            birthType = "";
                            PrefHelper.putString(PrefHelper.birthTypeKey, "");

                            // These statics are blanked without matching PrefHelper writes; the
                            // PrefHelper name, depart and position keys are overwritten only when
                            // a card of that type arrives.
                            personalName = "";
                            companyName = "";
                            companyDepart = "";
                            companyPosition = "";
                            additionalName = "";
                            additionalDepart = "";
                            additionalPosition = "";

                            Logger.log("listAll :: " + new Gson().toJson(listAll));

                            // Each entry is routed by its type string. An entry whose type is not
                            // personal, company or additional, or whose key is empty, adds no card
                            // but still goes through the birth checks at the end of the loop body.
                            for (int i = 0; i < listAll.size(); i++) {
                                if (listAll.get(i).getType().equals("personal") && !listAll.get(i).getKey().equals("")) {

                                    PrefHelper.putBoolean(PrefHelper.personalExistsKey, true);
                                    personalCards.add(listAll.get(i));

                                    // Language and name always come from personalCards.get(0), the
                                    // first personal card in this response, so a second personal
                                    // card is added to the list without changing them.
                                    personalLanguage = personalCards.get(0).getLanguage();
                                    personalName = personalCards.get(0).getName();

                                    PrefHelper.putString(PrefHelper.personalLanguageKey, personalCards.get(0).getLanguage());
                                    PrefHelper.putString(PrefHelper.personalNameKey, personalCards.get(0).getName());

                                    personalExists = true;
                                } else if (listAll.get(i).getType().equals("company") && !listAll.get(i).getKey().equals("")) {

                                    PrefHelper.putBoolean(PrefHelper.companyExistsKey, true);
                                    companyCards.add(listAll.get(i));

                                    // As in the personal branch, the name, company name,
                                    // department and position come from the first company card in
                                    // the list.
                                    companyLanguage = companyCards.get(0).getLanguage();
                                    companyName = companyCards.get(0).getName();
                                    companyCompanyName = companyCards.get(0).getCompanyName();
                                    companyDepart = companyCards.get(0).getDepart();
                                    companyPosition = companyCards.get(0).getPosition();

                                    PrefHelper.putString(PrefHelper.companyLanguageKey, companyCards.get(0).getLanguage());
                                    PrefHelper.putString(PrefHelper.companyNameKey, companyCards.get(0).getName());
                                    PrefHelper.putString(PrefHelper.companyCompanyNameKey, companyCards.get(0).getCompanyName());
                                    PrefHelper.putString(PrefHelper.companyDepartKey, companyCards.get(0).getDepart());
                                    PrefHelper.putString(PrefHelper.companyPositionKey, companyCards.get(0).getPosition());

                                    // Styling is copied only when this card has a non-empty
                                    // company code; without one the values stay blank, for example
                                    // companyLogo and C_logo both remain "". The statics read the
                                    // current entry and the stored keys read companyCards.get(0),
                                    // which is the same card when the response has one company
                                    // card.
                                    if (!listAll.get(i).getCompanyCode().equals("")) {
                                        companyCode = listAll.get(i).getCompanyCode();
                                        companyTemplateType = listAll.get(i).getTemplateType();

                                        PrefHelper.putString(PrefHelper.companyCodeKey, companyCards.get(0).getCompanyCode());
                                        PrefHelper.putString(PrefHelper.companyTemplateTypeKey, companyCards.get(0).getTemplateType());

                                        companyTemplate = listAll.get(i).getTemplate();
                                        companyLogo = listAll.get(i).getLogo();
                                        companyBackgroundColor = listAll.get(i).getBackgroundColor();
                                        companyFont = listAll.get(i).getFont();

                                        PrefHelper.putString(PrefHelper.companyTemplateKey, companyCards.get(0).getTemplate());
                                        PrefHelper.putString(PrefHelper.companyLogoKey, companyCards.get(0).getLogo());
                                        PrefHelper.putString(PrefHelper.companyBackgroundColorKey, companyCards.get(0).getBackgroundColor());
                                        PrefHelper.putString(PrefHelper.companyFontKey, companyCards.get(0).getFont());
                                    }
                                    companyExists = true;
                                } else if (listAll.get(i).getType().equals("additional") && !listAll.get(i).getKey().equals("")) {

                                    PrefHelper.putBoolean(PrefHelper.additionalExistsKey, true);
                                    additionalCards.add(listAll.get(i));

                                    // Follows the same rule as the company branch, using the first
                                    // additional card.
                                    additionalLanguage = additionalCards.get(0).getLanguage();
                                    additionalName = additionalCards.get(0).getName();
                                    additionalCompanyName = additionalCards.get(0).getCompanyName();
                                    additionalDepart = additionalCards.get(0).getDepart();
                                    additionalPosition = additionalCards.get(0).getPosition();

                                    PrefHelper.putString(PrefHelper.additionalLanguageKey, additionalCards.get(0).getLanguage());
                                    PrefHelper.putString(PrefHelper.additionalNameKey, additionalCards.get(0).getName());
                                    PrefHelper.putString(PrefHelper.additionalCompanyNameKey, additionalCards.get(0).getCompanyName());
                                    PrefHelper.putString(PrefHelper.additionalDepartKey, additionalCards.get(0).getDepart());
                                    PrefHelper.putString(PrefHelper.additionalPositionKey, additionalCards.get(0).getPosition());

                                    // Copied only for a non-empty company code, with the statics
                                    // taken from the current entry and the stored keys from the
                                    // first additional card.
                                    if (!listAll.get(i).getCompanyCode().equals("")) {
                                        additionalCompanyCode = listAll.get(i).getCompanyCode();
                                        additionalTemplateType = listAll.get(i).getTemplateType();

                                        PrefHelper.putString(PrefHelper.additionalCompanyCodeKey, additionalCards.get(0).getCompanyCode());
                                        PrefHelper.putString(PrefHelper.additionalTemplateTypeKey, additionalCards.get(0).getTemplateType());

                                        additionalTemplate = listAll.get(i).getTemplate();
                                        additionalLogo = listAll.get(i).getLogo();
                                        additionalBackgroundColor = listAll.get(i).getBackgroundColor();
                                        additionalFont = listAll.get(i).getFont();

                                        PrefHelper.putString(PrefHelper.additionalTemplateKey, additionalCards.get(0).getTemplate());
                                        PrefHelper.putString(PrefHelper.additionalLogoKey, additionalCards.get(0).getLogo());
                                        PrefHelper.putString(PrefHelper.additionalBackgroundColorKey, additionalCards.get(0).getBackgroundColor());
                                        PrefHelper.putString(PrefHelper.additionalFontKey, additionalCards.get(0).getFont());
                                    }
                                    additionalExists = true;
                                }

                                // Runs for every entry whatever its type or key, so the last entry
                                // with a non-empty value wins. A personal card with birthday X
                                // followed by a company card with an empty birthday keeps X.
                                String listBirthDay = listAll.get(i).getBirthDay();
                                String listBirthType = listAll.get(i).getBirthType();
                                if (!listBirthDay.equals("")) {
                                    birthDay = listAll.get(i).getBirthDay();
                                    PrefHelper.putString(PrefHelper.birthDayKey, listAll.get(i).getBirthDay());
                                }
                                if (!listBirthType.equals("")) {
                                    birthType = listAll.get(i).getBirthType();
                                    PrefHelper.putString(PrefHelper.birthTypeKey, listAll.get(i).getBirthType());
                                }
                            }

                            Logger.log("P_exists :: " + PrefHelper.getBoolean(PrefHelper.personalExistsKey, false));
                            Logger.log("C_exists :: " + PrefHelper.getBoolean(PrefHelper.companyExistsKey, false));
                            Logger.log("A_exists :: " + PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false));

                            // Each file stores its whole list as one JSON object whose single
                            // field is named after the file; with no personal cards this writes
                            // {"card_info_personal":[]}.
                            personalEditor.putString("card_info_personal", "{\"card_info_personal\":" + new Gson().toJson(personalCards) + "}").apply();
                            companyEditor.putString("card_info_company", "{\"card_info_company\":" + new Gson().toJson(companyCards) + "}").apply();
                            additionalEditor.putString("card_info_additional", "{\"card_info_additional\":" + new Gson().toJson(additionalCards) + "}").apply();

                            // Writes the names chosen above; a missing type gets "", which
                            // getUserName treats as absent and skips.
                            personalEditor.putString("userName", personalName).apply();
                            companyEditor.putString("userName", companyName).apply();
                            additionalEditor.putString("userName", additionalName).apply();

                            // The personal file always gets an empty department and position,
                            // since only company and additional names carry them here.
                            personalEditor.putString("userDepart", "").apply();
                            companyEditor.putString("userDepart", companyDepart).apply();
                            additionalEditor.putString("userDepart", additionalDepart).apply();

                            personalEditor.putString("userPosition", "").apply();
                            companyEditor.putString("userPosition", companyPosition).apply();
                            additionalEditor.putString("userPosition", additionalPosition).apply();

                            // Called after every store has been written, so a listener that reads
                            // the statics or the files sees this response; the lists are logged
                            // only afterwards.
                            progressListener.onFinished();

                            Logger.log("listPersonal :: " + new Gson().toJson(personalCards));
                            Logger.log("listCompany :: " + new Gson().toJson(companyCards));
                            Logger.log("listAdditional :: " + new Gson().toJson(additionalCards));
                        } else {
                            progressListener.onFinished();
                        }
                    }

                    @Override
                    public void onFailure(Call<CardInfoListResponse> call, Throwable t) {
                        // onFinished runs on every failure. Only an UnknownHostException, which is
                        // raised when the host name cannot be resolved, also creates the
                        // not-connected SharedToast; other failures are only logged.
                        progressListener.onFinished();
                        Logger.log("t :: " + t.toString());
                        if (t instanceof UnknownHostException) {
                            new SharedToast(context, context.getString(R.string.network_is_not_connected));
                        }
                    }
                });
    }

    /**
     * Must be called before the sync callback runs; it replaces any earlier listener.
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
