/*
 * Feeds a RecyclerView of notification rows from a MutableLiveData list owned by the caller. It
 * picks one of three row layouts from each item's check value, and on ordinary rows it shows type,
 * call, SMS and chat icons according to the item's type and which fields are filled. Taps on those
 * icons do one of three things: start an activity directly, hand a card request to the
 * NotifiViewModel, or call Retrofit_friendsCard_Info. That method fetches a friend's cards,
 * rewrites the friend card preferences and the static CardInfoRepository fields, then opens
 * FriendsCardViewActivity. The list value is read on every count, bind and click, so the caller
 * must keep it non-null and notify the adapter when it changes.
 */
package app.notification;

import android.app.Activity;
import retrofit2.converter.gson.GsonConverterFactory;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CompanyCardApi;
import app.api.CompanyProfile;
import app.api.FriendCardList;
import app.base.AppSession;
import app.base.CallEmailSmsHelper;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.dialog.Button2Dialog;
import app.dialog.SelectMyCardDialog2;
import app.model.NotificationItem;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.mainactivity.friends.MessageActivity;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendsCardViewActivity;
import com.evveren.user.shift.mainactivity.noti.NotifiViewModel;
import com.evveren.user.shift.ocr.OCRWebViewActivity;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds state shared between the row holders and the network callback: progressDialog is set by a
 * type-icon tap and dismissed by the callback, and bottomDialog with its two listeners is replaced
 * each time the single-card confirm dialog opens.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Context context;
    private ProgressDialog progressDialog;
    /**
     * Snapshots of the three card-exists preferences, read once in the constructor and used by the
     * contacts branch of handleTypeClick; the chat button reads the preferences again on each tap
     * instead.
     */
    private Boolean hasPersonalCard;
    private Boolean hasBusinessCard;
    private Boolean hasEnterpriseCard;
    /**
     * Overwritten for each profile in the response loop, so after the loop they hold the values of
     * the last profile in the list.
     */
    String friendCardDivision, friendCardName, friendCardType, friendCardPhone, friendCardEmail, friendCardCompany, friendCardTitle, friendCardDate, friendCardInfo, friendCardUrl, friendCardKind, friendCardRef, friendCardNote, friendCardTag, friendCardExtra;
    String A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z;

    private Button2Dialog bottomDialog;
    private View.OnClickListener cancelListener, confirmListener;
    /**
     * The initial empty LiveData is replaced by the constructor argument; its value must be set
     * before the adapter is asked for a count.
     */
    private MutableLiveData<ArrayList<NotificationItem>> cardList = new MutableLiveData<>();
    private NotifiViewModel notiListener;

    /**
     * Stores the collaborators and reads the ownership flags once, so a card created after this
     * point is not seen by the contacts branch until a new adapter is built.
     */
    public NotificationAdapter(Activity activity, Context context, MutableLiveData<ArrayList<NotificationItem>> cardList, NotifiViewModel notiListener) {
        this.activity = activity;
        this.context = context;
        this.cardList = cardList;
        this.notiListener = notiListener;

        hasPersonalCard = PrefHelper.getBoolean(PrefHelper.personalExistsKey, false);
        hasBusinessCard = PrefHelper.getBoolean(PrefHelper.companyExistsKey, false);
        hasEnterpriseCard = PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false);
        Logger.log("P :: " + hasPersonalCard);
        Logger.log("C :: " + hasBusinessCard);
        Logger.log("A :: " + hasEnterpriseCard);
    }

    /**
     * Fetches the card list for key on behalf of the session user and, on success, rewrites the
     * three friend card preference files and the static search fields before opening
     * FriendsCardViewActivity with type as the noti extra. The call is asynchronous and both
     * callbacks dismiss progressDialog, so the caller must show that dialog first, as
     * handleTypeClick does.
     */
    public void Retrofit_friendsCard_Info(String key, String type) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // A new Retrofit instance and OkHttp client are built on every call; Gson decodes the JSON
        // body into FriendCardList.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://cardservice.example/app/release/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build();

        CompanyCardApi api = retrofit.create(CompanyCardApi.class);

        // A fresh AppSession supplies the userId sent alongside the friend key.
        AppSession session = new AppSession();
        Call<FriendCardList> getFriendCardList = api.getFriendCardInfo(key, session.userId);
        getFriendCardList.enqueue(new Callback<FriendCardList>() {
            @Override
            public void onFailure(Call<FriendCardList> call, Throwable t) {
                Logger.log("t :: " + t.toString());
                progressDialog.dismiss();
                if (t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(com.evveren.user.shift.R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<FriendCardList> call, Response<FriendCardList> response) {
                FriendCardList cardList = response.body();

                if(cardList != null && response.isSuccessful()){
                    ArrayList<CompanyProfile> friendsCardListInfo = cardList.getFriendCards();
                    ArrayList<CompanyProfile> ArrayListTotal = new ArrayList<>();
                    ArrayList<CompanyProfile> ArrayListPersonal = new ArrayList<>();
                    ArrayList<CompanyProfile> ArrayListCompany = new ArrayList<>();
                    ArrayList<CompanyProfile> ArrayListAdditional = new ArrayList<>();

                    // Each friend preference file is cleared before it is refilled, so a type with
                    // no cards ends up stored as an empty array, e.g.
                    // {"friends_card_info_personal":[]}, rather than keeping the previous friend's
                    // data.
                    new CardInfoRepository(context).friendsPersonalEditor.clear().apply();
                    new CardInfoRepository(context).friendsCompanyEditor.clear().apply();
                    new CardInfoRepository(context).friendsAdditionalEditor.clear().apply();

                    // The two static company-code fields are reset per response so a previous
                    // friend's codes cannot reach this intent. friendSortText is not reset, so it
                    // keeps its old value unless some profile here has a non-empty division.
                    CardInfoRepository.friendSearchText = "";
                    CardInfoRepository.friendFilterText = "";

                    // For each profile: copy its fields, remember the last non-empty division, and
                    // sort profiles with a non-empty key into one of three lists by type.
                    // getDivision, getType, getKey and getCompanyCode must be non-null, since
                    // equals is called on them.
                    for (int i = 0; i < friendsCardListInfo.size(); i++) {
                        CompanyProfile companyProfile = friendsCardListInfo.get(i);

                        friendCardDivision  = companyProfile.getDivision();
                        friendCardName      = companyProfile.getKey();
                        friendCardType      = companyProfile.getUid();
                        friendCardPhone     = companyProfile.getCompanyCode();
                        friendCardEmail     = companyProfile.getLanguage();
                        friendCardCompany   = companyProfile.getRotation();
                        friendCardTitle     = companyProfile.getType();
                        friendCardDate      = companyProfile.getName();
                        friendCardInfo      = companyProfile.getCompanyName();
                        friendCardUrl       = companyProfile.getDepart();
                        friendCardKind      = companyProfile.getPosition();
                        friendCardRef       = companyProfile.getMobileFlag();
                        friendCardNote      = companyProfile.getMobileCountry();
                        friendCardTag       = companyProfile.getMobileNumber();
                        friendCardExtra     = companyProfile.getPhoneCountry();
                        A                   = companyProfile.getPhoneNumber();
                        B                   = companyProfile.getFaxCountry();
                        C                   = companyProfile.getFaxNumber();
                        D                   = companyProfile.getAddress();
                        E                   = companyProfile.getAddressDetail();
                        F                   = companyProfile.getZipCode();
                        G                   = companyProfile.getState();
                        H                   = companyProfile.getCity();
                        I                   = companyProfile.getStreet();
                        J                   = companyProfile.getEtc();
                        K                   = companyProfile.getPostal();
                        L                   = companyProfile.getLogo();
                        M                   = companyProfile.getTemplate();
                        N                   = companyProfile.getBackgroundColor();
                        O                   = companyProfile.getFont();
                        P                   = companyProfile.getEmail();
                        Q                   = companyProfile.getHomepage();
                        R                   = companyProfile.getAboutMe();
                        S                   = companyProfile.getSelfPhoto();
                        T                   = companyProfile.getCertification();
                        U                   = companyProfile.getHobby();
                        V                   = companyProfile.getInstagram();
                        W                   = companyProfile.getFacebook();
                        X                   = companyProfile.getTwitter();
                        Y                   = companyProfile.getNaverblog();
                        Z                   = companyProfile.getMakeDate();

                        // Later profiles win: with divisions "", "X", "Y" in that order,
                        // friendSortText ends as "Y".
                        if(!friendCardDivision.equals("")){
                            CardInfoRepository.friendSortText = friendCardDivision;
                        }

                        // A profile whose type is none of personal, company or additional lands in
                        // no list.
                        if (friendsCardListInfo.get(i).getType().equals("personal") && !friendsCardListInfo.get(i).getKey().equals("")) {
                            ArrayListPersonal.add(friendsCardListInfo.get(i));
                        }else if (friendsCardListInfo.get(i).getType().equals("company") && !friendsCardListInfo.get(i).getKey().equals("")) {
                            ArrayListCompany.add(friendsCardListInfo.get(i));
                            // The last company profile with a non-empty company code sets
                            // friendSearchText; additional profiles set friendFilterText the same
                            // way below.
                            if(!companyProfile.getCompanyCode().equals("")){
                                CardInfoRepository.friendSearchText = companyProfile.getCompanyCode();
                            }
                        }else if (friendsCardListInfo.get(i).getType().equals("additional") && !friendsCardListInfo.get(i).getKey().equals("")) {
                            ArrayListAdditional.add(friendsCardListInfo.get(i));
                            if(!companyProfile.getCompanyCode().equals("")){
                                CardInfoRepository.friendFilterText = companyProfile.getCompanyCode();
                            }
                        }
                    }

                    // Fallback when no personal profile had a non-empty key: every personal
                    // profile is taken regardless of key. Example: keys "" and "" store both
                    // profiles, while keys "" and "k1" store only the "k1" profile.
                    if (ArrayListPersonal.size() == 0){
                        for (int i = 0; i < friendsCardListInfo.size(); i++) {
                            if (friendsCardListInfo.get(i).getType().equals("personal")) {
                                ArrayListPersonal.add(friendsCardListInfo.get(i));
                            }
                        }
                    }

                    // Same fallback for company profiles.
                    if (ArrayListCompany.size() == 0){
                        for (int i = 0; i < friendsCardListInfo.size(); i++) {
                            if (friendsCardListInfo.get(i).getType().equals("company")) {
                                ArrayListCompany.add(friendsCardListInfo.get(i));
                            }
                        }
                    }

                    // Same fallback for additional profiles.
                    if (ArrayListAdditional.size() == 0){
                        for (int i = 0; i < friendsCardListInfo.size(); i++) {
                            if (friendsCardListInfo.get(i).getType().equals("additional")) {
                                ArrayListAdditional.add(friendsCardListInfo.get(i));
                            }
                        }
                    }

                    // Each list is wrapped in a JSON object whose single key equals the preference
                    // name, e.g. {"friends_card_info_company":[...]}, and readers of these
                    // preferences must unwrap that key.
                    new CardInfoRepository(context).friendsPersonalEditor.putString("friends_card_info_personal", "{\"friends_card_info_personal\":" + new Gson().toJson(ArrayListPersonal) + "}").apply();
                    new CardInfoRepository(context).friendsCompanyEditor.putString("friends_card_info_company", "{\"friends_card_info_company\":" + new Gson().toJson(ArrayListCompany) + "}").apply();
                    new CardInfoRepository(context).friendsAdditionalEditor.putString("friends_card_info_additional", "{\"friends_card_info_additional\":" + new Gson().toJson(ArrayListAdditional) + "}").apply();
                }

                // For this one fixed key, the division sent to the viewer is forced to "B",
                // overriding any division from the response; this runs whether or not the response
                // succeeded.
                String id = "GBRPeW4u6yZTxq3mFSFBspbAPmA3";
                if (key.equals(id)) {
                    CardInfoRepository.friendSortText = "B";
                }

                // Dismissed before the early return so a failed response does not leave the dialog
                // on screen.
                progressDialog.dismiss();

                if (cardList == null || !response.isSuccessful()) {

                    return;
                }

                // Reached only after a successful response with a body, so the viewer always
                // starts after the preferences above have been rewritten; in handleTypeClick, type
                // is "B" or "E".
                Intent intent = new Intent(context, FriendsCardViewActivity.class);
                intent.putExtra("friendUid", key);
                // These extras come from static fields on CardInfoRepository, not from locals, so
                // they reflect the response handled above.
                intent.putExtra("friendDivision", CardInfoRepository.friendSortText);
                intent.putExtra("C_companyCode", CardInfoRepository.friendSearchText);
                intent.putExtra("A_companyCode", CardInfoRepository.friendFilterText);
                intent.putExtra("noti", type);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The LiveData must already hold a list, or this call fails.
        return cardList.getValue().size();
    }

    @Override
    public int getItemViewType(int position) {
        //1 사전데이터, 3 신규데이터, 그 외 기본 데이터
        return cardList.getValue().get(position).check;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
          case 1:
            View preView = LayoutInflater.from(parent.getContext()).inflate(com.evveren.user.shift.R.layout.pre_notification, parent, false);
            viewHolder = new PreNotificationViewHolder(preView);
            break;
          case 3:
            View newView = LayoutInflater.from(parent.getContext()).inflate(com.evveren.user.shift.R.layout.new_notification, parent, false);
            viewHolder = new NewNotificationViewHolder(newView);
            break;
          default:
            View view = LayoutInflater.from(parent.getContext()).inflate(com.evveren.user.shift.R.layout.notification_item, parent, false);
            viewHolder = new NotificationViewHolder(view);
            break;
        }
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes when items shift and does not identify an
        // item.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read before the holder check, so position must exist in the list even for the two bare
        // row kinds.
        NotificationItem item = cardList.getValue().get(position);

        if (holder instanceof NewNotificationViewHolder || holder instanceof PreNotificationViewHolder) {
            // 바인딩할 데이터 없음
        }
        else {
          // Any holder that is not one of the two bare kinds is the normal row, since
          // onCreateViewHolder creates only these three.
          NotificationViewHolder itemViewHolder=(NotificationViewHolder)holder;

          itemViewHolder.dateText.setText(item.date);
          itemViewHolder.contentText.setText(item.content);


          // item.type must be non-null here. Card types P, B and E, contacts, OCR and request show
          // only the type icon, each with its own image. Every other type hides that icon, shows
          // call and SMS only when phone is non-empty, and shows chat only when otherUid and
          // otherName are both non-empty. For example, phone "" with otherUid "u1" and otherName
          // "n" shows chat alone.
          switch (item.type) {
              case "P":
              case "B":
              case "E":
                  // All four visibilities are set in every branch because holders are reused; a
                  // branch that skipped one would inherit the previous row's state.
                  itemViewHolder.typeButton.setVisibility(View.VISIBLE);
                  itemViewHolder.typeButton.setImageResource(com.evveren.user.shift.R.drawable.ic_main_1_on);
                  itemViewHolder.callButton.setVisibility(View.GONE);
                  itemViewHolder.smsButton.setVisibility(View.GONE);
                  itemViewHolder.chatButton.setVisibility(View.GONE);
                  break;
              case "contacts":
                  // 명함 요청
                  itemViewHolder.typeButton.setVisibility(View.VISIBLE);
                  itemViewHolder.typeButton.setImageResource(com.evveren.user.shift.R.drawable.ic_noti_request);
                  itemViewHolder.callButton.setVisibility(View.GONE);
                  itemViewHolder.smsButton.setVisibility(View.GONE);
                  itemViewHolder.chatButton.setVisibility(View.GONE);
                  break;
              case "OCR":
                  // 명함 추출 완료
                  itemViewHolder.typeButton.setVisibility(View.VISIBLE);
                  itemViewHolder.typeButton.setImageResource(com.evveren.user.shift.R.drawable.ic_ocr_request);
                  itemViewHolder.callButton.setVisibility(View.GONE);
                  itemViewHolder.smsButton.setVisibility(View.GONE);
                  itemViewHolder.chatButton.setVisibility(View.GONE);
                  break;
              case "request":
                  itemViewHolder.typeButton.setVisibility(View.VISIBLE);
                  itemViewHolder.typeButton.setImageResource(com.evveren.user.shift.R.drawable.ic_noti_receive_request);
                  itemViewHolder.callButton.setVisibility(View.GONE);
                  itemViewHolder.smsButton.setVisibility(View.GONE);
                  itemViewHolder.chatButton.setVisibility(View.GONE);
                  break;
              default:
                  itemViewHolder.typeButton.setVisibility(View.GONE);
                  itemViewHolder.callButton.setVisibility(item.phone.equals("") ? View.GONE : View.VISIBLE);
                  itemViewHolder.smsButton.setVisibility(item.phone.equals("") ? View.GONE : View.VISIBLE);
                  itemViewHolder.chatButton.setVisibility(item.otherUid.equals("") || item.otherName.equals("") ? View.GONE : View.VISIBLE);
                  break;
          }
        }
    }

    /**
     * The normal row. Its listeners are wired once at creation and look up the current item
     * through getAdapterPosition at click time, so a reused holder acts on whatever item it
     * currently shows.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {

        ImageView chatButton, callButton, smsButton, typeButton;
        TextView dateText, contentText;

        /**
         * This initializer runs after super(itemView) has set itemView, so the row's context is
         * available; the helper serves the call and SMS buttons.
         */
        CallEmailSmsHelper itemDateFormatter = new CallEmailSmsHelper(itemView.getContext());

        public NotificationViewHolder(View itemView) {
            super(itemView);
            chatButton = itemView.findViewById(com.evveren.user.shift.R.id.ic_chat);
            callButton = itemView.findViewById(com.evveren.user.shift.R.id.ic_call);
            smsButton = itemView.findViewById(com.evveren.user.shift.R.id.ic_sms);
            typeButton = itemView.findViewById(com.evveren.user.shift.R.id.ic_type);
            dateText = itemView.findViewById(com.evveren.user.shift.R.id.date_tv);
            contentText = itemView.findViewById(com.evveren.user.shift.R.id.content_tv);

            // These buttons are visible only when phone is non-empty, per the default branch of
            // onBindViewHolder.
            callButton.setOnClickListener(v -> itemDateFormatter.call(itemView.getContext(), cardList.getValue().get(getAdapterPosition()).phone));
            smsButton.setOnClickListener(v -> itemDateFormatter.sendSms(itemView.getContext(), cardList.getValue().get(getAdapterPosition()).phone));
            // Checks all three card-exists preferences at tap time; when none is set, a toast is
            // shown instead of opening the chat with the item's otherUid and otherName.
            chatButton.setOnClickListener(v -> {
                if (!PrefHelper.getBoolean(PrefHelper.personalExistsKey, false) &&
                    !PrefHelper.getBoolean(PrefHelper.companyExistsKey, false) &&
                    !PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)) {
                    Toast.makeText(itemView.getContext(), itemView.getContext().getString(com.evveren.user.shift.R.string.ProductTry), Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(itemView.getContext(), MessageActivity.class);
                    intent.putExtra("destinationUid", cardList.getValue().get(getAdapterPosition()).otherUid);
                    intent.putExtra("name", cardList.getValue().get(getAdapterPosition()).otherName);
                    itemView.getContext().startActivity(intent);
                }
            });
            // Type-icon taps are dispatched by item type in handleTypeClick.
            typeButton.setOnClickListener(v -> handleTypeClick(itemView, v));

            // A whole-row tap acts only for OCR items, opening the same page as the OCR type icon;
            // every other type ignores it. Unlike handleTypeClick, this path tolerates a null type
            // or otherUid.
            itemView.setOnClickListener(v -> {
                String type = cardList.getValue().get(getAdapterPosition()).type;
                String otherUid = cardList.getValue().get(getAdapterPosition()).otherUid;

                if (type != null && type.equals("OCR")) {
                    if (otherUid != null && !otherUid.equals("")) {
                        Intent intent = new Intent(itemView.getContext(), OCRWebViewActivity.class);
                        intent.putExtra("key", otherUid);
                        intent.putExtra("from", "notifi");
                        itemView.getContext().startActivity(intent);
                    } else {
                        new SharedToast(itemView.getContext(), itemView.getContext().getString(com.evveren.user.shift.R.string.message_friends_failed));
                    }
                }
            });
        }

        /**
         * Types without a case here, such as P, do nothing when the icon is tapped.
         */
        private void handleTypeClick(View itemView, View v) {
            NotificationItem item = cardList.getValue().get(getAdapterPosition());
            switch (item.type) {
                case "request":
                    // Finishing only schedules the activity's end, so the Tab3_Request state is
                    // still stored in the ModelStateHolder singleton during this call.
                    activity.finish();
                    ModelStateHolder.getInstance().setState("Tab3_Request");
                    break;
                case "B":
                case "E":
                    // Shown before the request starts because both callbacks of
                    // Retrofit_friendsCard_Info dismiss it; it is cancelable, so the user can
                    // close it while the request continues.
                    progressDialog = ProgressDialog.show(context, context.getString(com.evveren.user.shift.R.string.Loading), null, true, true);
                    Retrofit_friendsCard_Info(item.otherUid, item.type);
                    break;
                case "contacts":
                    // Builds the owned card kinds from the constructor snapshot. With none, a
                    // toast asks the user to create one; with two or three, a picker sends the
                    // chosen card; with exactly one, a confirm dialog sends it. Example: personal
                    // and business owned gives [P, B], so the picker is shown.
                    List<String> myCardList = new ArrayList<>();
                    if (hasPersonalCard) myCardList.add("P");
                    if (hasBusinessCard) myCardList.add("B");
                    if (hasEnterpriseCard) myCardList.add("E");

                    if (myCardList.size() == 0) {
                        Toast.makeText(itemView.getContext(), itemView.getContext().getString(com.evveren.user.shift.R.string.Try_Create_Namecard), Toast.LENGTH_SHORT).show();
                    } else if (myCardList.size() >= 2) {
                        SelectMyCardDialog2 selectMyCardDialog = new SelectMyCardDialog2(itemView.getContext(), itemView.getContext().getString(com.evveren.user.shift.R.string.Select_Send_Requset_Namecard));
                        selectMyCardDialog.setSelectionCallback(selectedCard -> {
                            // The position is read when the user picks a card, not when the dialog
                            // opened.
                            notiListener.requestByRank(context, selectedCard, cardList.getValue().get(getAdapterPosition()).otherUid);
                        });
                        selectMyCardDialog.show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), "BSDialogNotiSelectMyCard");
                    } else if (myCardList.size() == 1) {
                        String myCard = myCardList.get(0);
                        Logger.log("myCard :: " + myCard);
                        if (myCard != null) { // PBE
                            // The cancel lambda reads bottomDialog when tapped, and the field is
                            // assigned just below before show, so it dismisses this dialog.
                            cancelListener = view -> bottomDialog.dismiss();
                            confirmListener = view -> sendCardTo(myCard, view);
                            bottomDialog = new Button2Dialog(itemView.getContext(), itemView.getContext().getString(com.evveren.user.shift.R.string.dialog_request), cancelListener, confirmListener);
                            bottomDialog.show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), "BSDialogBtn2");
                        }
                    }
                    break;
                case "OCR":
                    if (!item.otherUid.equals("")) {
                        Intent intent = new Intent(itemView.getContext(), OCRWebViewActivity.class);
                        intent.putExtra("key", item.otherUid);
                        intent.putExtra("from", "notifi");
                        itemView.getContext().startActivity(intent);
                    } else {
                        new SharedToast(itemView.getContext(), itemView.getContext().getString(com.evveren.user.shift.R.string.message_friends_failed));
                    }
                    break;
            }
        }

        /**
         * Closes the confirm dialog, then asks the view model to send myCard to the otherUid of
         * the item the holder currently shows.
         */
        private void sendCardTo(String myCard, View view) {
            bottomDialog.dismiss();
            notiListener.requestByRank(context, myCard, cardList.getValue().get(getAdapterPosition()).otherUid);
        }
    }

    /**
     * The row holders for check values 3 and 1 are static and keep no adapter reference;
     * onBindViewHolder leaves them untouched.
     */
    static class NewNotificationViewHolder extends RecyclerView.ViewHolder {
        public NewNotificationViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class PreNotificationViewHolder extends RecyclerView.ViewHolder {
        public PreNotificationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
