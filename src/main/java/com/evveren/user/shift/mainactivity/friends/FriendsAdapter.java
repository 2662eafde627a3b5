package com.evveren.user.shift.mainactivity.friends;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.cardview.ContactsFriendsActivity;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendCardData;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendsCardInfoFetcher;
import com.evveren.user.shift.mainactivity.friends.cardview.OCRFriendsCardViewActivity;
import com.evveren.user.shift.ocr.OCRActivity;
import com.evveren.user.shift.room.TodoDatabase;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;

import app.base.AnalyticsLogger;
import app.base.CallEmailSmsHelper;
import app.base.ConnectivityHelper;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.base.ShiftApiClient;

import app.databinding.FriendsListBinding3;

import app.dialog.FriendsHiddenDialog;
import app.dialog.FriendsOptionsDialog;

import app.contacts.TodoItem;

import app.sync.ShiftRemoteSync;
import app.util.DigitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Header rows are bound only once, when their holder is constructed; friend rows are rebound on
 * every onBindViewHolder, and their listeners read the row back through getAdapterPosition when
 * fired.
 */
public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TodoItem> list;
    private Activity activity;

    /**
     * Not used for display here; it is handed on to GroupingSelector together with binding and the
     * current list when a SHIFT friend is assigned a group.
     */
    private FriendsAdapter adapter;
    private FriendsListBinding3 binding;
    /**
     * Filled once in the constructor with the theme's selectableItemBackground, so every bind can
     * reuse its resourceId instead of resolving the attribute again.
     */
    private TypedValue outValue;

    private int lastPosition = -1;

    /**
     * Rebuilt on each long press, before the options dialog is shown; the dialog's result cases
     * are matched against the order of these entries.
     */
    private CharSequence[] items;
    private String set, chatRoomUid;

    private TodoDatabase todoDatabase;
    /**
     * One instance shared by every row; each hide or delete sets its result listener on it just
     * before calling verifyCredentials.
     */
    private ShiftRemoteSync retrofitApiConn;
    ShiftApiClient common_function;
    private CallEmailSmsHelper call_email_sms;
    ChatRoomHelper readMessage;

    /**
     * The context is used for the database, the sync client and the theme lookup, and is later
     * cast to AppCompatActivity and LifecycleOwner, so it must be the hosting activity.
     */
    public FriendsAdapter(Activity activity, Context context, List<TodoItem> list, FriendsListBinding3 binding, FriendsAdapter adapter){
        this.outValue = new TypedValue();
        this.activity = activity;
        this.context = context;
        this.list = list;
        this.binding = binding;
        this.adapter = adapter;
        common_function = new ShiftApiClient();
        items = new CharSequence[]{};

        todoDatabase = TodoDatabase.getInstance(context);
        retrofitApiConn = new ShiftRemoteSync(context);
        call_email_sms = new CallEmailSmsHelper(context);

        // The final true resolves references, so outValue.resourceId holds a drawable id that
        // setBackgroundResource can use directly in onBindViewHolder.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        readMessage = new ChatRoomHelper();
    }


    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


    /**
     * Swaps the backing list reference rather than copying into it, then redraws every row; later
     * clicks and long presses read from the new list.
     */
    public void filterList(ArrayList<TodoItem> filteredList) {
        list = filteredList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The item's stored view type decides the layout: 2, 4, 6 and 8 are header rows in
     * onCreateViewHolder, and any other value (for example 3 for a favorite) becomes a friend row.
     */
    @Override
    public int getItemViewType(int position){
        return list.get(position).getViewType();
    }

    /**
     * Header holders fill themselves from LiveData in their constructors, so only friend rows need
     * binding here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
       if(holder instanceof FriendsCountingViewHolder){
       }else if(holder instanceof OCRCountingViewHolder){
       }else if(holder instanceof ContactsCountingViewHolder){
       }else if(holder instanceof FavoriteHeaderViewHolder){
       }else{
           FriendViewHolder thisHolder = (FriendViewHolder) holder;
           TodoItem model = list.get(position);

           thisHolder.nameTv.setText(model.getName());
           thisHolder.companyNameTv.setText(model.getCompanyName());
           thisHolder.positionTv.setText(model.getPosition());

           // SHIFT and CONTACTS rows get the theme ripple background; OCR rows get a flat light
           // grey colour instead.
           if(list.get(position).getType().equals("SHIFT")){
               thisHolder.itemLayout.setBackgroundResource(outValue.resourceId);
           }else if(list.get(position).getType().equals("OCR")){
               thisHolder.itemLayout.setBackgroundColor(Color.parseColor("#f7f7f7"));
           }else if(list.get(position).getType().equals("CONTACTS")){
               thisHolder.itemLayout.setBackgroundResource(outValue.resourceId);
           }

           // The chat icon appears only for SHIFT friends that have a non-empty uid different from
           // the fixed uid, and ReadChatting is handed both drawables so it can show either the
           // "on" or the "off" icon. Any other row keeps the icon's space but hides it with
           // INVISIBLE.
           if(!model.getUid().equals("") && !model.getUid().equals("GBRPeW4u6yZTxq3mFSFBspbAPmA3") && model.getType().equals("SHIFT")){
               thisHolder.chatIv.setVisibility(View.VISIBLE);
               readMessage.ReadChatting(activity, model.getUid(), thisHolder.chatIv, R.drawable.ic_friends_chat_on, R.drawable.ic_friends_chat_off);
           }else{
               thisHolder.chatIv.setVisibility(View.INVISIBLE);
           }
       }
    }

    /**
     * Maps view types to layouts: 2 gives the favorite header, 4 the friends counter, 6 the OCR
     * counter and 8 the contacts counter; every other value falls through the switch to the friend
     * row layout below.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType){
        switch (viewType) {
            case 2:
                View viewFH = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friends_favorite_header, parent, false);
                return new FavoriteHeaderViewHolder(viewFH);
            case 6:
                View viewCAO = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ocr_friends_counting, parent, false);
                return new OCRCountingViewHolder(viewCAO);
            case 8:
                View viewCAC = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts_friends_counting, parent, false);
                return new ContactsCountingViewHolder(viewCAC);
            case 4:
                View viewCAE = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friends_counting, parent, false);
                return new FriendsCountingViewHolder(viewCAE);
            default:
                break;
        }

        // Reached for any view type not listed above, including favorites (3) and the plain row
        // types written when a favorite is removed (5, 7, 9).
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friends_list, parent, false);
        return new FriendViewHolder(view);
    }


    /**
     * Holds one friend row; all its listeners look up the current item by getAdapterPosition when
     * they fire, so they follow the row after filterList or reordering.
     */
    class FriendViewHolder extends RecyclerView.ViewHolder{
        ImageView smsIv, callIv, chatIv;
        TextView nameTv, companyNameTv, positionTv;
        LinearLayout itemLayout;

        public FriendViewHolder(View view){
            super(view);

            nameTv = (TextView) view.findViewById(R.id.nameTv);
            companyNameTv = view.findViewById(R.id.companyNameTv);
            positionTv = view.findViewById(R.id.positionTv);
            callIv = (ImageView) view.findViewById(R.id.callIv);
            smsIv = (ImageView) view.findViewById(R.id.smsIv);
            chatIv = (ImageView) view.findViewById(R.id.chatIv);
            itemLayout = view.findViewById(R.id.itemLayout);

            // Runs before any listener reads or writes PrefHelper, which the long-press and chat
            // handlers use through static calls.
            PrefHelper.init(view.getContext());

//            상세 보기
            view.setOnClickListener(view1 -> {
                // Every action is gated on an active, connected network; without one, only a
                // SharedToast with the network message is created.
                if(ConnectivityHelper.getActiveNetworkInfo2(view.getContext())!=null && ConnectivityHelper.getActiveNetworkInfo2(view.getContext()).isConnected()){
                    Bundle bundle = new Bundle();
                    AnalyticsLogger analyticsLogger = new AnalyticsLogger(view.getContext(), bundle);

                    // OCR cards open locally from the stored fields, so every card field is copied
                    // into the intent under the key the OCR card screen receives.
                    if(list.get(getAdapterPosition()).getType().equals("OCR")){
                        analyticsLogger.logEvent("Friends", "OCR");
                        Intent intent = new Intent(view.getContext(), OCRFriendsCardViewActivity.class);
                        intent.putExtra("imageFront", list.get(getAdapterPosition()).getImageFront());
                        intent.putExtra("imageBack", list.get(getAdapterPosition()).getImageBack());
                        intent.putExtra("id", list.get(getAdapterPosition()).getId());
                        intent.putExtra("name", list.get(getAdapterPosition()).getName());
                        intent.putExtra("mobileNumber", list.get(getAdapterPosition()).getMobileNumber());
                        intent.putExtra("companyName", list.get(getAdapterPosition()).getCompanyName());
                        intent.putExtra("depart", list.get(getAdapterPosition()).getDepart());
                        intent.putExtra("position", list.get(getAdapterPosition()).getPosition());
                        intent.putExtra("phoneNumber", list.get(getAdapterPosition()).getPhoneNumber());
                        intent.putExtra("faxNumber", list.get(getAdapterPosition()).getFaxNumber());
                        intent.putExtra("email", list.get(getAdapterPosition()).getEmail());
                        intent.putExtra("homepage", list.get(getAdapterPosition()).getHomepage());
                        intent.putExtra("zipCode", list.get(getAdapterPosition()).getZipCode());
                        intent.putExtra("address", list.get(getAdapterPosition()).getAddress());
                        intent.putExtra("addressDetail", list.get(getAdapterPosition()).getAddressDetail());
                        view.getContext().startActivity(intent);
                    }else if(list.get(getAdapterPosition()).getType().equals("SHIFT")){
                        // SHIFT friends have no local card data, so a cancelable progress dialog
                        // is shown and passed, together with the friend's uid, to
                        // FriendsCardInfoFetcher, which loads the card remotely.
                        analyticsLogger.logEvent("Friends", "SHIFT");
                        ProgressDialog mProgressDialog = ProgressDialog.show(view.getContext(), view.getContext().getString(R.string.Loading), null, true, true);
                        mProgressDialog.show();
                        new FriendsCardInfoFetcher().Retrofit_friendsCard_Info(view.getContext(), list.get(getAdapterPosition()).getUid(), mProgressDialog);
                    }else if(list.get(getAdapterPosition()).getType().equals("CONTACTS")){
                        analyticsLogger.logEvent("Friends", "CONTACTS");
                        // Contacts open with only the number, name and id.
                        Intent intent = new Intent(view.getContext(), ContactsFriendsActivity.class);
                        intent.putExtra("number", list.get(getAdapterPosition()).getMobileNumber());
                        intent.putExtra("name", list.get(getAdapterPosition()).getName());
                        intent.putExtra("id", list.get(getAdapterPosition()).getId());
                        view.getContext().startActivity(intent);
                    }
                }else{
                    SharedToast toast = new SharedToast(view.getContext(), view.getContext().getString(R.string.network_is_not_connected));
                }

            });

//            삭제, 즐겨찾기
            view.setOnLongClickListener(view1-> {
                // Long press offers favorite, hide or delete, grouping and edit; it is also gated
                // on the network, and it returns true even when offline.
                if(ConnectivityHelper.getActiveNetworkInfo2(view.getContext())!=null && ConnectivityHelper.getActiveNetworkInfo2(view.getContext()).isConnected()){
                    // The fixed uid row gets no options, and returning false leaves the long press
                    // unconsumed.
                    if (list.get(getAdapterPosition()).getUid().equals("GBRPeW4u6yZTxq3mFSFBspbAPmA3")) return false;

                    // Captured once, so the dialog callback decides add or remove from the type
                    // the row had when pressed, even if the item changes before a choice is made.
                    int viewTypeLongClick = list.get(getAdapterPosition()).getViewType();

                    // View type 3 marks a favorite, so the first entry reads Remove_Favorite; any
                    // other type gets Add_Favorite.
                    if(viewTypeLongClick==3){
                        set = view.getContext().getString(R.string.Remove_Favorite);
                    }else{
                        set = view.getContext().getString(R.string.Add_Favorite);
                    }


                    // Rows without a uid are local-only. CONTACTS get [favorite, delete], OCR gets
                    // [favorite, delete, edit], and any other type keeps [favorite, hide].
                    if(list.get(getAdapterPosition()).getUid().equals("")){
                        items  =  new CharSequence[]{set, view.getContext().getString(R.string.Hide)};
                        if(list.get(getAdapterPosition()).getType().equals("CONTACTS"))
                            items  =  new CharSequence[]{set, view.getContext().getString(R.string.Friends_Delete)};
                        else if(list.get(getAdapterPosition()).getType().equals("OCR"))
                            items  =  new CharSequence[]{set, view.getContext().getString(R.string.Friends_Delete), view.getContext().getString(R.string.Edit)};
                    }else{
                        // Rows with a uid always have grouping as the third entry; SHIFT keeps
                        // Hide as the second entry, and other types replace it with Delete.
                        items  =  new CharSequence[]{set, view.getContext().getString(R.string.Hide), view.getContext().getString(R.string.Specify_group)};

                        if(!list.get(getAdapterPosition()).getType().equals("SHIFT")){
                            items  =  new CharSequence[]{set, view.getContext().getString(R.string.Friends_Delete), view.getContext().getString(R.string.Specify_group)};
                        }
                    }

                    // Built with the adapter's context, while the show call below casts the row's
                    // context to AppCompatActivity, so both must come from the same activity.
                    FriendsOptionsDialog dlg = new FriendsOptionsDialog(context, items);
                    dlg.setListener(str -> {
                        // Case "0" is the first entry (favorite toggle), "1" the second (hide or
                        // delete) and "2" the third (grouping or edit), matching the items order
                        // built above.
                        switch (str) {
                            case "0":
                                // Removing a favorite writes the item back under the same id with
                                // its type's plain view type. SHIFT uses 5, OCR 7 and CONTACTS 9.
                                // For example, an OCR favorite (3) is written as 7.
                                if(viewTypeLongClick==3){
                                    int type = 5;
                                    if(list.get(getAdapterPosition()).getType().equals("OCR"))
                                        type = 7;
                                    else if(list.get(getAdapterPosition()).getType().equals("CONTACTS"))
                                        type = 9;

                                    // All other fields are copied unchanged; only the view type
                                    // argument differs from the stored row.
                                    new RoomInsertTask(todoDatabase.contactDao())
                                            .execute(new TodoItem(
                                                    list.get(getAdapterPosition()).getId(),
                                                    type,
                                                    list.get(getAdapterPosition()).getType(),
                                                    list.get(getAdapterPosition()).getUid(),
                                                    list.get(getAdapterPosition()).getName(),
                                                    list.get(getAdapterPosition()).getMobileNumber(),
                                                    list.get(getAdapterPosition()).getMobileFlag(),
                                                    list.get(getAdapterPosition()).getMobileCountry(),
                                                    list.get(getAdapterPosition()).getCompanyName(),
                                                    list.get(getAdapterPosition()).getDepart(),
                                                    list.get(getAdapterPosition()).getPosition(),
                                                    list.get(getAdapterPosition()).getEmail(),
                                                    list.get(getAdapterPosition()).getCardUrl(),
                                                    list.get(getAdapterPosition()).getCardImage(),
                                                    list.get(getAdapterPosition()).getDivision(),
                                                    list.get(getAdapterPosition()).getImageFront(),
                                                    list.get(getAdapterPosition()).getImageBack(),
                                                    list.get(getAdapterPosition()).getPhoneNumber(),
                                                    list.get(getAdapterPosition()).getFaxNumber(),
                                                    list.get(getAdapterPosition()).getHomepage(),
                                                    list.get(getAdapterPosition()).getZipCode(),
                                                    list.get(getAdapterPosition()).getAddress(),
                                                    list.get(getAdapterPosition()).getAddressDetail())
                                            );
                                }else{
                                    // Adding a favorite writes the same item with view type 3,
                                    // which onCreateViewHolder renders as a friend row.
                                    new RoomInsertTask(todoDatabase.contactDao())
                                            .execute(new TodoItem(
                                                    list.get(getAdapterPosition()).getId(),
                                                    3,
                                                    list.get(getAdapterPosition()).getType(),
                                                    list.get(getAdapterPosition()).getUid(),
                                                    list.get(getAdapterPosition()).getName(),
                                                    list.get(getAdapterPosition()).getMobileNumber(),
                                                    list.get(getAdapterPosition()).getMobileFlag(),
                                                    list.get(getAdapterPosition()).getMobileCountry(),
                                                    list.get(getAdapterPosition()).getCompanyName(),
                                                    list.get(getAdapterPosition()).getDepart(),
                                                    list.get(getAdapterPosition()).getPosition(),
                                                    list.get(getAdapterPosition()).getEmail(),
                                                    list.get(getAdapterPosition()).getCardUrl(),
                                                    list.get(getAdapterPosition()).getCardImage(),
                                                    list.get(getAdapterPosition()).getDivision(),
                                                    list.get(getAdapterPosition()).getImageFront(),
                                                    list.get(getAdapterPosition()).getImageBack(),
                                                    list.get(getAdapterPosition()).getPhoneNumber(),
                                                    list.get(getAdapterPosition()).getFaxNumber(),
                                                    list.get(getAdapterPosition()).getHomepage(),
                                                    list.get(getAdapterPosition()).getZipCode(),
                                                    list.get(getAdapterPosition()).getAddress(),
                                                    list.get(getAdapterPosition()).getAddressDetail())
                                            );
                                    new RoomInsertTask(TodoDatabase.getInstance(view.getContext()).contactDao())
                                            .execute(new TodoItem("TODO_FAVORITE_HEADER", 2, "ETC", "", "즐겨찾기", "",
                                                    "", "", "", "",
                                                    "", "", "", "", "",
                                                    "", "", "", "", "",
                                                    "", "", ""));
                                }
                                break;
                            case "1":
                                // Once hiddenPref holds "check", the confirmation dialog is
                                // skipped and the hide or delete goes straight to the server call.
                                if(PrefHelper.getString("hiddenPref", "").equals("check")){
                                    // The listener is set before verifyCredentials is called, so
                                    // the result reaches this callback; local removal and counter
                                    // updates happen only there.
                                    retrofitApiConn.setResultListener(s -> {
                                        new FriendDeleteTask(todoDatabase.contactDao()).execute(list.get(getAdapterPosition()).getId());

                                        // Each type decrements its own counter, which the matching
                                        // counting header observes, and a null LiveData value is
                                        // left untouched.
                                        switch(list.get(getAdapterPosition()).getType()){
                                            case "OCR":
                                                if(CounterRegistry.ocrCounting.getValue()!=null){
                                                    CounterRegistry.ocrCounting.setValue(CounterRegistry.ocrCounting.getValue()-1);
                                                }

                                                // The remote key is the signed-in Firebase uid
                                                // followed by the item id when there is no mobile
                                                // number, or by DigitUtil.keepDigits of the mobile
                                                // number otherwise. For example, uid "u1" with id
                                                // "42" and an empty mobile gives "u142".
                                                String id;
                                                if (list.get(getAdapterPosition()).getMobileNumber().equals("")) {
                                                    id = FirebaseAuth.getInstance().getUid() + list.get(getAdapterPosition()).getId();
                                                } else {
                                                    String m = DigitUtil.keepDigits(list.get(getAdapterPosition()).getMobileNumber());
                                                    id = FirebaseAuth.getInstance().getUid() + m;
                                                }
                                                retrofitApiConn.deleteItem(id);
                                                break;
                                            case "SHIFT":
                                                if(CounterRegistry.shiftCounting.getValue()!=null){
                                                    CounterRegistry.shiftCounting.setValue(CounterRegistry.shiftCounting.getValue()-1);
                                                }
                                                break;
                                            case "CONTACTS":
                                                if(CounterRegistry.contactsCounting.getValue()!=null){
                                                    CounterRegistry.contactsCounting.setValue(CounterRegistry.contactsCounting.getValue()-1);
                                                }
                                                break;
                                        }
                                    });
                                    // Sends the signed-in user's uid and the friend's uid; nothing
                                    // changes locally until the result listener above fires.
                                    retrofitApiConn.verifyCredentials(FirebaseAuth.getInstance().getUid(), list.get(getAdapterPosition()).getUid());
                                }else{
                                    // Without the stored preference, SHIFT friends first get a
                                    // confirmation dialog, while OCR and CONTACTS go straight to
                                    // the server call.
                                    String type = list.get(getAdapterPosition()).getType();
                                    if(type.equals("SHIFT")){
                                        FriendsHiddenDialog dialog = new FriendsHiddenDialog();
                                        // The listener runs the hide whatever string it receives;
                                        // "check" only decides whether the dialog is skipped on
                                        // later hides.
                                        dialog.setListener(s ->{
                                            if(s.equals("check")){
                                                PrefHelper.putString("hiddenPref","check");
                                            }

                                            // SHIFT rows only need the local delete and the shift
                                            // counter decrement; no remote item key is built for
                                            // them.
                                            retrofitApiConn.setResultListener(s_ -> {
                                                new FriendDeleteTask(todoDatabase.contactDao()).execute(list.get(getAdapterPosition()).getId());
                                                if(CounterRegistry.shiftCounting.getValue()!=null){
                                                    CounterRegistry.shiftCounting.setValue(CounterRegistry.shiftCounting.getValue()-1);
                                                }
                                            });
                                            retrofitApiConn.verifyCredentials(FirebaseAuth.getInstance().getUid(), list.get(getAdapterPosition()).getUid());
                                        });
                                        // Casts the adapter's context, so the adapter must be
                                        // created with an AppCompatActivity.
                                        dialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "BSDialogFriendsHidden");

                                    }else{
                                        // The type is captured before the request, so the switch
                                        // uses the type from when the choice was made; any type
                                        // other than OCR and CONTACTS gets only the local delete.
                                        retrofitApiConn.setResultListener(s -> {
                                            new FriendDeleteTask(todoDatabase.contactDao()).execute(list.get(getAdapterPosition()).getId());

                                            switch(type){
                                                case "OCR":
                                                    if(CounterRegistry.ocrCounting.getValue()!=null){
                                                        CounterRegistry.ocrCounting.setValue(CounterRegistry.ocrCounting.getValue()-1);
                                                    }

                                                    String id;
                                                    if (list.get(getAdapterPosition()).getMobileNumber().equals("")) {
                                                        id = FirebaseAuth.getInstance().getUid() + list.get(getAdapterPosition()).getId();
                                                    } else {
                                                        String m = DigitUtil.keepDigits(list.get(getAdapterPosition()).getMobileNumber());
                                                        id = FirebaseAuth.getInstance().getUid() + m;
                                                    }
                                                    retrofitApiConn.deleteItem(id);
                                                    break;
                                                case "CONTACTS":
                                                    if(CounterRegistry.contactsCounting.getValue()!=null){
                                                        CounterRegistry.contactsCounting.setValue(CounterRegistry.contactsCounting.getValue()-1);
                                                    }
                                                    break;
                                            }
                                        });
                                        retrofitApiConn.verifyCredentials(FirebaseAuth.getInstance().getUid(), list.get(getAdapterPosition()).getUid());
                                    }
                                }
                                break;
                            case "2":
                                // SHIFT rows open group selection by uid. OCR rows open the OCR
                                // editor with the card copied into a FriendCardData. Other types
                                // do nothing here.
                                String type = list.get(getAdapterPosition()).getType();
                                if(type.equals("SHIFT")){
                                    // Receives the list, binding and adapter stored in this
                                    // adapter, so it can work with the same list after the group
                                    // is chosen.
                                    GroupingSelector groupingSelector = new GroupingSelector(view.getContext(), list, binding, adapter);
                                    groupingSelector.Retrofit_Grouping_Name_Select(list.get(getAdapterPosition()).getUid());
                                }else if(list.get(getAdapterPosition()).getType().equals("OCR")){
                                    // Carries the same card fields the detail screen receives as
                                    // extras, but as one object under the liveData key.
                                    FriendCardData ocrList = new FriendCardData();
                                    ocrList.id = list.get(getAdapterPosition()).getId();
                                    ocrList.imageFront = list.get(getAdapterPosition()).getImageFront();
                                    ocrList.imageBack = list.get(getAdapterPosition()).getImageBack();
                                    ocrList.companyName = list.get(getAdapterPosition()).getCompanyName();
                                    ocrList.name = list.get(getAdapterPosition()).getName();
                                    ocrList.depart =  list.get(getAdapterPosition()).getDepart();
                                    ocrList.position = list.get(getAdapterPosition()).getPosition();
                                    ocrList.mobileNumber = list.get(getAdapterPosition()).getMobileNumber();
                                    ocrList.phoneNumber = list.get(getAdapterPosition()).getPhoneNumber();
                                    ocrList.faxNumber = list.get(getAdapterPosition()).getFaxNumber();
                                    ocrList.email = list.get(getAdapterPosition()).getEmail();
                                    ocrList.homepage = list.get(getAdapterPosition()).getHomepage();
                                    ocrList.zipCode = list.get(getAdapterPosition()).getZipCode();
                                    ocrList.address = list.get(getAdapterPosition()).getAddress();
                                    ocrList.addressDetail = list.get(getAdapterPosition()).getAddressDetail();

                                    Intent intent = new Intent(view.getContext(), OCRActivity.class);
                                    intent.putExtra("liveData",ocrList);
                                    view.getContext().startActivity(intent);
                                }
                                break;
                        }
                    });
                    // Shows the dialog from the row's context, cast to AppCompatActivity.
                    dlg.show(((AppCompatActivity)view.getContext()).getSupportFragmentManager(),"BSDialogFriendsOptions");
                }else{
                    SharedToast toast = new SharedToast(FacebookSdk.getApplicationContext(), view.getContext().getString(R.string.network_is_not_connected));
                }
                // True consumes the long press in both the online and offline paths.
                return true;
            });

//            전화
            callIv.setOnClickListener(view12 -> call_email_sms.call(view.getContext(),list.get(getAdapterPosition()).getMobileNumber()));

//            문자
            smsIv.setOnClickListener(view13 -> call_email_sms.sendSms(view.getContext(), list.get(getAdapterPosition()).getMobileNumber()));

            // Chat needs a network and at least one of the three profile flags in PrefHelper; if
            // all three are false, only the ProductTry toast is created.
            chatIv.setOnClickListener(view12 -> {
                if(ConnectivityHelper.getActiveNetworkInfo2(view.getContext())!=null && ConnectivityHelper.getActiveNetworkInfo2(view.getContext()).isConnected()){
                    if(!PrefHelper.getBoolean(PrefHelper.personalExistsKey, false) &&
                            !PrefHelper.getBoolean(PrefHelper.companyExistsKey, false) &&
                            !PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)){
                        SharedToast toast = new SharedToast(view.getContext(), view.getContext().getString(R.string.ProductTry));
                    } else {
                        // A fresh ShiftRemoteSync is used per tap, with its string listener set
                        // before fetchProfile runs, so the shared adapter instance's listener is
                        // left alone.
                        ShiftRemoteSync cryptoUid = new ShiftRemoteSync(view.getContext());
                        cryptoUid.setStringListener(s -> {
                            // A null or empty reply means no profile data, so the chat screen is
                            // not opened.
                            if(s==null||s.equals("")){
                                SharedToast toast = new SharedToast(view.getContext(), view.getContext().getString(R.string.no_data));
                            }else{
                                // The icon is set to the "off" drawable before opening the chat,
                                // without waiting for ReadChatting to run again.
                                chatIv.setImageResource(R.drawable.ic_friends_chat_off);
                                context.getSharedPreferences("chatRoomUid", Context.MODE_PRIVATE);
                                // MessageActivity is opened with the friend's name and uid and
                                // started from the adapter's context.
                                Intent intent = new Intent(view12.getContext(), MessageActivity.class);
                                intent.putExtra("name", list.get(getAdapterPosition()).getName());
                                intent.putExtra("destinationUid", list.get(getAdapterPosition()).getUid());
                                context.startActivity(intent);
                            }
                        });
                        cryptoUid.fetchProfile(list.get(getAdapterPosition()).getUid());
                    }
                }else{
                    SharedToast toast = new SharedToast(FacebookSdk.getApplicationContext(), context.getString(R.string.network_is_not_connected));
                }
            });
        }
    }

    /**
     * Shows the SHIFT friend count from shiftCounting; it observes with the view's context as
     * LifecycleOwner, so the view must belong to a lifecycle-aware activity.
     */
    class FriendsCountingViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout countingLayout;
        TextView countingTv;

        @SuppressLint("SetTextI18n")
        public FriendsCountingViewHolder(View view){
            super(view);
            countingTv = (TextView) view.findViewById(R.id.countingTv);
            countingLayout = (ConstraintLayout) view.findViewById(R.id.countingLayout);

            // A new observer is added each time this holder is created, and all of them update
            // this holder's own text view.
            CounterRegistry.shiftCounting.observe((LifecycleOwner)view.getContext(), integer -> {
                // Positive counts are shown one lower and zero is shown as is. For example, a
                // value of 5 displays "Friends 4".
                if(integer > 0)
                    countingTv.setText(view.getContext().getString(R.string.Friends)+" "+(integer-1));
                else
                    countingTv.setText(view.getContext().getString(R.string.Friends)+" "+integer);
                Logger.log("SHIFT Friends :: "+ integer);
            });
            Logger.log("FriendsCountingViewHolder Execute");
            // Started after the observer is attached, so the observer is already in place when the
            // task finishes.
            new CountingTask(todoDatabase.contactDao(), "SHIFT").execute();
        }
    }
    /**
     * Shows the OCR card count and removes the OCR marker row once the count reaches zero.
     */
    class OCRCountingViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout countingLayout;
        TextView countingTv;

        @SuppressLint("SetTextI18n")
        public OCRCountingViewHolder(View view){
            super(view);
            countingTv = (TextView) view.findViewById(R.id.countingTv);
            countingLayout = (ConstraintLayout) view.findViewById(R.id.countingLayout);

            CounterRegistry.ocrCounting.observe((LifecycleOwner)view.getContext(), integer -> {
                countingTv.setText(view.getContext().getString(R.string.OCRFriends)+" "+integer);
                if(integer==0){
                    new FriendDeleteTask(todoDatabase.contactDao()).execute("TODO_OCR_LINE");
                }
            });
            Logger.log("OCRCountingViewHolder Execute");
            // The count is started only after the observer is attached.
            new CountingTask(todoDatabase.contactDao(), "OCR").execute();
        }
    }
    /**
     * Shows the contacts count and removes the contacts marker row once the count reaches zero.
     */
    class ContactsCountingViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout countingLayout;
        TextView countingTv;

        @SuppressLint("SetTextI18n")
        public ContactsCountingViewHolder(View view){
            super(view);
            countingTv = (TextView) view.findViewById(R.id.countingTv);
            countingLayout = (ConstraintLayout) view.findViewById(R.id.countingLayout);

            CounterRegistry.contactsCounting.observe((LifecycleOwner)view.getContext(), integer -> {
                countingTv.setText(view.getContext().getString(R.string.ContactsFriends)+" "+integer);
                if(integer==0){
                    new FriendDeleteTask(todoDatabase.contactDao()).execute("TODO_CONTACTS_LINE");
                }
            });
            Logger.log("ContactsCountingViewHolder Execute");
            new CountingTask(todoDatabase.contactDao(), "CONTACTS").execute();
        }
    }

    /**
     * Does no binding; its only logic is the check in the constructor, run when the holder is
     * created.
     */
    class FavoriteHeaderViewHolder extends RecyclerView.ViewHolder{
        public FavoriteHeaderViewHolder(View view){
            super(view);

            // Requires the list to hold at least three items; when the item at index 2 is the
            // friends counter (view type 4), the favorite header row is deleted from the database
            // by its id.
            if(list.get(2).getViewType()==4){
                new FriendDeleteTask(todoDatabase.contactDao()).execute("TODO_FAVORITE_HEADER");
            }
        }
    }
}
