/*
 * Runs a group picker for a friends screen. It fetches custom labels for slots 7 to 15 and shows
 * fifteen group checkboxes in a dialog. The no-argument Retrofit_Grouping_Name_Select opens a
 * filter dialog: on accept, Retrofit_Grouping_Members replaces roomTodoList with the members of
 * the ticked groups and toggles views in the binding. The overload taking otherUid opens the same
 * layout for one contact, disables input, and calls Retrofit_Grouping_Setting_Select to tick that
 * contact's saved groups. On accept it posts the fifteen flags through Retrofit_Group_Setting. The
 * checkbox fields are reassigned by whichever dialog opened last, and group_name_edit and the flag
 * callback act on those views.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ApiService;
import app.api.CompanyCardApi;
import app.api.GroupingNameResponse;
import app.api.GroupingListResponse;
import app.api.ResponseModels;
import app.api.SuccessOnlyResponse;
import app.api.UserContact;
import app.base.AppSession;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.databinding.FriendsListBinding3;

import com.evveren.user.shift.R;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.contacts.TodoItem;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One instance is bound to the Context, list, binding and adapter given to the constructor, and
 * all of its visible effects go through them; the class keeps no static state.
 */
public class GroupingSelector {

    /**
     * Views of the friends screen that a member lookup shows, hides and fills; both dialogs write
     * the selected-group summary or list state into it.
     */
    private FriendsListBinding3 binding;
    /**
     * One box per group slot, numbered as in the dialog layout. They stay null until a dialog's
     * reply assigns them, so setGroupingInputEnabled and the flag callback depend on a dialog
     * having been built first.
     */
    private CheckBox group_cb1,group_cb2,group_cb3,group_cb4,group_cb5,group_cb6,group_cb7,group_cb8,group_cb9,group_cb10,group_cb11,group_cb12,group_cb13,group_cb14,group_cb15;
    /**
     * Set only by the membership dialog, right before input is disabled, so that enabling and
     * disabling covers the accept button along with the boxes; the filter dialog never assigns it.
     */
    private Button setting_accept_btn;

    /**
     * group_name keeps the last text accepted in the rename dialog; the groupN_value fields hold
     * another user's flags and are read only by the tick checks; the groupN_str fields hold server
     * labels for slots 7 to 15, since slots 1 to 6 never get a label set here.
     */
    private String group_name,group7_value,group8_value,group9_value,group10_value,group11_value,group12_value,group13_value,group14_value,group15_value,
            group1_value, group2_value, group3_value,group4_value,group5_value,group6_value, group7_str, group8_str, group9_str, group10_str, group11_str, group12_str,
            group13_str, group14_str, group15_str;

    /**
     * Used to build dialogs, resolve strings and show toasts, so it has to be a context that a
     * Dialog can be shown on.
     */
    private Context context;
    /**
     * The caller's list is cleared and refilled in place by Retrofit_Grouping_Members, so the
     * adapter must read from this same list for notifyDataSetChanged to show the results.
     */
    private List<TodoItem> roomTodoList;
    /**
     * Notified after each item is added to roomTodoList during a member lookup.
     */
    private FriendsAdapter adapter;

    /**
     * Only stores the references; no view is touched and no request is made until a public method
     * is called.
     */
    public GroupingSelector(Context context, List<TodoItem> roomTodoList, FriendsListBinding3 binding, FriendsAdapter adapter) {
        this.context = context;
        this.roomTodoList = roomTodoList;
        this.binding = binding;
        this.adapter = adapter;

    }

    /**
     * Saves a new label for one slot, keyed "group7" through "group15", for the current user. The
     * caller has already written the label to the box, so a failed save leaves the new text on
     * screen while only a toast reports the failure.
     */
    private void Retrofit_Group_Name(String group, String group_str){

        //Log Level
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        // Each call builds a fresh Retrofit client with the Gson converter and enqueues the
        // request, so it returns at once; on Android, Retrofit delivers the callbacks on the main
        // thread, which is why they can show toasts directly.
        new Retrofit.Builder()
                .baseUrl("https://app.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(CompanyCardApi.class)
                .updateGroupingName(new AppSession().userId, group, group_str)
                .enqueue(new Callback<SuccessOnlyResponse>() {
                    // Transport failures end up here; no retry is made.
                    @Override
                    public void onFailure(
                            Call<SuccessOnlyResponse> call,
                            Throwable error) {

                        // Only an unresolved host is reported as no network; timeouts and other
                        // I/O errors end silently.
                        if (error instanceof UnknownHostException) {
                            //no network
                            new SharedToast(context,
                                    context.getString(R.string.network_is_not_connected));
                        }

                    }

                    @Override
                    public void onResponse(
                            Call<SuccessOnlyResponse> call,
                            Response<SuccessOnlyResponse> response) {

                        // Retrofit gives a null body for non-2xx replies, so either condition
                        // below means the save did not succeed.
                        SuccessOnlyResponse body =
                                response.body();
                        // A single generic toast covers both a server error code and an empty
                        // body.
                        if (body == null || !response.isSuccessful()) {
                            new SharedToast(context, "Failed");
                        }
                    }
                });
    }

    /**
     * Posts one "true"/"false" flag per slot for the user other, through
     * ApiService.updateGrouping. The flags are positional, so the argument order must stay slot 1
     * to slot 15, or flags land on the wrong groups.
     */
    private void Retrofit_Group_Setting(String other, String group1_th, String group2_th, String group3_th, String group4_th, String group5_th, String group6_th,
                                        String group7_th, String group8_th, String group9_th, String group10_th, String group11_th, String group12_th,
                                        String group13_th, String group14_th, String group15_th){

        //Log Level
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        // Same client setup as the other calls, but it targets the ApiService interface rather
        // than CompanyCardApi.
        new Retrofit.Builder()
                .baseUrl("https://app.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(ApiService.class)
                .updateGrouping(new AppSession().userId, other, group1_th, group2_th, group3_th, group4_th, group5_th, group6_th, group7_th,
                        group8_th, group9_th, group10_th, group11_th, group12_th, group13_th, group14_th, group15_th)
                .enqueue(new Callback<ResponseModels.SuccessFlagResponse>() {
                    // As with the other calls, only an unresolved host produces a toast.
                    @Override
                    public void onFailure(
                            Call<ResponseModels.SuccessFlagResponse> call,
                            Throwable error) {

                        if (error instanceof UnknownHostException) {
                            //no network
                            new SharedToast(context,
                                    context.getString(R.string.network_is_not_connected));
                        }

                    }

                    // Success and server errors are handled alike here: the dialog is already
                    // closed and no message is shown either way.
                    @Override
                    public void onResponse(
                            Call<ResponseModels.SuccessFlagResponse> call,
                            Response<ResponseModels.SuccessFlagResponse> response) {

                        // the result is not used
                        ResponseModels.SuccessFlagResponse body =
                                response.body();
                        response.isSuccessful();
                    }
                });
    }

    /**
     * Asks for the contacts that belong to the ticked groups, sending fifteen positional
     * "true"/"false" flags for the current user. A successful reply replaces the whole visible
     * list and switches the screen into its selected-group state.
     */
    private void Retrofit_Grouping_Members(String group1_th, String group2_th, String group3_th, String group4_th, String group5_th, String group6_th, String group7_th,
                                           String group8_th, String group9_th, String group10_th, String group11_th, String group12_th, String group13_th, String group14_th, String group15_th){

        //Log Level
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        new Retrofit.Builder()
                .baseUrl("https://app.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(CompanyCardApi.class)
                .getGroupingMembers(new AppSession().userId, group1_th, group2_th, group3_th, group4_th, group5_th, group6_th, group7_th, group8_th,
                        group9_th, group10_th, group11_th, group12_th, group13_th, group14_th, group15_th)
                .enqueue(new Callback<GroupingListResponse>() {
                    // On failure the list and views keep whatever they showed before accept was
                    // pressed.
                    @Override
                    public void onFailure(
                            Call<GroupingListResponse> call,
                            Throwable error) {

                        if (error instanceof UnknownHostException) {
                            //no network
                            new SharedToast(context,
                                    context.getString(R.string.network_is_not_connected));
                        }

                    }

                    // Every step below touches views, which is allowed because the callback runs
                    // on the main thread.
                    @Override
                    public void onResponse(
                            Call<GroupingListResponse> call,
                            Response<GroupingListResponse> response) {

                        GroupingListResponse body =
                                response.body();
                        // A null body or a non-2xx code leaves the list, views and preference
                        // untouched.
                        if (body != null && response.isSuccessful()) {

                            // The response's contact list drives everything below, including the
                            // empty-result branch.
                            List<UserContact> listContact = body.getGroupingList();
                            // Clearing first makes the result replace the previous list, whether
                            // it was the full friend list or an earlier filter, rather than add to
                            // it.
                            roomTodoList.clear();
                            // The list view is hidden while it is rebuilt and is set to VISIBLE or
                            // GONE again below, depending on the count.
                            binding.friendList.setVisibility(View.INVISIBLE);

                            // Each returned contact becomes exactly one row, in the order the
                            // server sent them.
                            for (int i=0; i<listContact.size(); i++) {

                                // Only uid, name, phone, company name and position are read from
                                // each contact.
                                String userUid = listContact.get(i).getUserUid();
                                String userName = listContact.get(i).getUserName();
                                String userPhoneNum = listContact.get(i).getUserPhoneNumber();
                                String companyName = listContact.get(i).getBusinessCompanyName();
                                String companyPosition = listContact.get(i).getBusinessPosition();

                                // The uid is passed as both the first and the fourth argument, the
                                // literals 5 and "SHIFT" are the same for every row, and every
                                // field this response lacks is an empty string.
                                TodoItem todoItem = new TodoItem(userUid,5, "SHIFT", userUid, userName, userPhoneNum,
                                        "", "", companyName, "", companyPosition, "",
                                                "", "", "", "", "",
                                                "", "", "", "",
                                                "", "");
                                roomTodoList.add(todoItem);
                                // Called inside the loop, so a reply with n contacts notifies the
                                // adapter n times, each time after one more row is added.
                                adapter.notifyDataSetChanged();

                            }

                            // The header appears only when at least one row exists; for example, 3
                            // contacts give a visible header and 0 contacts give an invisible one.
                            if(roomTodoList.size() != 0){
                                binding.headerText.setVisibility(View.VISIBLE);
                            }else{
                                binding.headerText.setVisibility(View.INVISIBLE);
                            }

                            // Both layouts are shown after any successful reply, even an empty
                            // one, so the summary text written on accept stays visible.
                            binding.listLayout.setVisibility(View.VISIBLE);
                            binding.searchLayout.setVisibility(View.VISIBLE);


                            // Writes "ON" under the key "select_group" in preferences on every
                            // successful reply, including one with no contacts.
                            PrefHelper.putString("select_group", "ON");

                            // For an empty result, the list view is removed from layout and
                            // countText takes its place; the second clear changes nothing because
                            // the list is already empty. For 2 contacts, the list is shown and
                            // countText is gone.
                            if(listContact.size() == 0){
                                roomTodoList.clear();
                                binding.friendList.setVisibility(View.GONE);
                                binding.countText.setVisibility(View.VISIBLE);
                            }else{
                                binding.friendList.setVisibility(View.VISIBLE);
                                binding.countText.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    /**
     * Loads the saved group flags of the user other and ticks the matching boxes. The caller must
     * have assigned the checkboxes and setting_accept_btn first. Input is re-enabled only on a
     * successful reply, so after a failure or error code the boxes and accept stay disabled and
     * the dialog can only be cancelled.
     */
    private void Retrofit_Grouping_Setting_Select(String other) {

        //Log Level
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        new Retrofit.Builder()
                .baseUrl("https://app.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(ApiService.class)
                .selectGrouping(new AppSession().userId, other)
                .enqueue(new Callback<ResponseModels.GroupInfo>() {
                    // After a failure nothing re-enables input; the user can still cancel.
                    @Override
                    public void onFailure(
                            Call<ResponseModels.GroupInfo> call,
                            Throwable error) {

                        if (error instanceof UnknownHostException) {
                            //no network
                            new SharedToast(context,
                                    context.getString(R.string.network_is_not_connected));
                        }

                    }

                    // This reply can only be handled after the dialog's onResponse has finished,
                    // because both run on the main thread; so the labels and listeners are already
                    // in place when the boxes are ticked.
                    @Override
                    public void onResponse(
                            Call<ResponseModels.GroupInfo> call,
                            Response<ResponseModels.GroupInfo> response) {

                        ResponseModels.GroupInfo body =
                                response.body();
                        // Nothing happens to the boxes or to input unless the code is 2xx and a
                        // body was parsed.
                        if (response.isSuccessful() && (body != null)) {

                            // The flags are copied into fields first; within this class they are
                            // read only by the checks that follow.
                            group1_value = body.getGroup1();
                            group2_value = body.getGroup2();
                            group3_value = body.getGroup3();
                            group4_value = body.getGroup4();
                            group5_value = body.getGroup5();
                            group6_value = body.getGroup6();
                            group7_value = body.getGroup7();
                            group8_value = body.getGroup8();
                            group9_value = body.getGroup9();
                            group10_value = body.getGroup10();
                            group11_value = body.getGroup11();
                            group12_value = body.getGroup12();
                            group13_value = body.getGroup13();
                            group14_value = body.getGroup14();
                            group15_value = body.getGroup15();

                            // The match is exact and case-sensitive: "true" ticks the box, while
                            // "True", "1" or "false" all leave it unticked, so a box ticked by an
                            // earlier state is cleared as well.
                            if(group1_value.equals("true")){
                                group_cb1.setChecked(true);
                            }else{
                                group_cb1.setChecked(false);
                            }

                            // Slots 2 to 15 repeat the same rule, each flag driving only the box
                            // with its own number.
                            if(group2_value.equals("true")){
                                group_cb2.setChecked(true);
                            }else{
                                group_cb2.setChecked(false);
                            }

                            if(group3_value.equals("true")){
                                group_cb3.setChecked(true);
                            }else{
                                group_cb3.setChecked(false);
                            }

                            if(group4_value.equals("true")){
                                group_cb4.setChecked(true);
                            }else{
                                group_cb4.setChecked(false);
                            }

                            if(group5_value.equals("true")){
                                group_cb5.setChecked(true);
                            }else{
                                group_cb5.setChecked(false);
                            }

                            if(group6_value.equals("true")){
                                group_cb6.setChecked(true);
                            }else{
                                group_cb6.setChecked(false);
                            }

                            // Slots 7 to 15 are ticked by the same rule whether or not their label
                            // is empty; setChecked does not go through the click listener, so no
                            // rename editor opens here.
                            if(group7_value.equals("true")){
                                group_cb7.setChecked(true);
                            }else{
                                group_cb7.setChecked(false);
                            }

                            if(group8_value.equals("true")){
                                group_cb8.setChecked(true);
                            }else{
                                group_cb8.setChecked(false);
                            }

                            if(group9_value.equals("true")){
                                group_cb9.setChecked(true);
                            }else{
                                group_cb9.setChecked(false);
                            }

                            if(group10_value.equals("true")){
                                group_cb10.setChecked(true);
                            }else{
                                group_cb10.setChecked(false);
                            }

                            if(group11_value.equals("true")){
                                group_cb11.setChecked(true);
                            }else{
                                group_cb11.setChecked(false);
                            }

                            if(group12_value.equals("true")){
                                group_cb12.setChecked(true);
                            }else{
                                group_cb12.setChecked(false);
                            }

                            if(group13_value.equals("true")){
                                group_cb13.setChecked(true);
                            }else{
                                group_cb13.setChecked(false);
                            }

                            if(group14_value.equals("true")){
                                group_cb14.setChecked(true);
                            }else{
                                group_cb14.setChecked(false);
                            }

                            if(group15_value.equals("true")){
                                group_cb15.setChecked(true);
                            }else{
                                group_cb15.setChecked(false);
                            }
                            // Input comes back only after all fifteen boxes hold the stored state,
                            // so a tick made before the reply cannot be overwritten.
                            setGroupingInputEnabled(true);
                        }
                    }
                });
    }

    /**
     * Enables or disables the fifteen boxes and the membership accept button together. The cancel
     * button is never touched, so the dialog can be closed while input is disabled.
     */
    private void setGroupingInputEnabled(boolean enabled) {
        // The array is rebuilt from the current fields on each call, so it always refers to the
        // boxes of the dialog that assigned them last.
        CheckBox[] boxes = {group_cb1, group_cb2, group_cb3, group_cb4, group_cb5, group_cb6, group_cb7, group_cb8,
                group_cb9, group_cb10, group_cb11, group_cb12, group_cb13, group_cb14, group_cb15};
        for (CheckBox box : boxes) {
            box.setEnabled(enabled);
        }
        // This needs setting_accept_btn to have been set by the membership dialog before the first
        // call.
        setting_accept_btn.setEnabled(enabled);
    }

    /**
     * Opens a small dialog over the group dialog to rename one slot. Keys "group7" through
     * "group15" update the matching box label and save the name to the server. Any other key only
     * closes the dialog. Empty text is accepted, which leaves the slot unnamed, so the next plain
     * click opens this editor again.
     */
    private void group_name_edit(String group){

        final Dialog group_dialog = new Dialog(context);
        group_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        group_dialog.setContentView(R.layout.specify_group_edit_dialog);
        // Tapping outside does not close the editor; only accept or cancel closes it.
        group_dialog.setCanceledOnTouchOutside(false);

        final EditText group_name_et = group_dialog.findViewById(R.id.group_name_et);
        final Button accept_btn = group_dialog.findViewById(R.id.accept_btn);
        final Button cancel_btn = group_dialog.findViewById(R.id.cancel_btn);

        // The key passed to this method is captured by the lambda, so each editor instance renames
        // the slot it was opened for.
        accept_btn.setOnClickListener((v) -> {

            // Kept in a field that the next accept overwrites; the request gets the value
            // directly.
            group_name = group_name_et.getText().toString();

            // Maps the key to its box, for example "group9" labels group_cb9 and sends ("group9",
            // name). The label is set before the request, so the screen never waits for the
            // server.
            if(group.equals("group7")){
                group_cb7.setText(group_name);
                Retrofit_Group_Name(group,group_name);
            }else if(group.equals("group8")){
                group_cb8.setText(group_name);
                Retrofit_Group_Name(group,group_name);
            }else if(group.equals("group9")){
                group_cb9.setText(group_name);
                Retrofit_Group_Name(group, group_name);
            }else if(group.equals("group10")){
                group_cb10.setText(group_name);
                Retrofit_Group_Name(group,group_name);
            }else if(group.equals("group11")){
                group_cb11.setText(group_name);
                Retrofit_Group_Name(group, group_name);
            }else if(group.equals("group12")){
                group_cb12.setText(group_name);
                Retrofit_Group_Name(group,group_name);
            }else if(group.equals("group13")){
                group_cb13.setText(group_name);
                Retrofit_Group_Name(group, group_name);
            }else if(group.equals("group14")){
                group_cb14.setText(group_name);
                Retrofit_Group_Name(group,group_name);
            }else if(group.equals("group15")){
                group_cb15.setText(group_name);
                Retrofit_Group_Name(group, group_name);
            }

            // The editor closes whether or not the key matched a slot.
            group_dialog.dismiss();

        });

        // Cancelling leaves the label and the server copy as they were.
        cancel_btn.setOnClickListener((v) -> {
            group_dialog.dismiss();
        });

        // The editor opens on top of the group dialog, which stays open underneath.
        group_dialog.show();
    }

    /**
     * Opens the filter dialog. It fetches the slot labels, builds the dialog with labels and
     * rename handlers, and on accept asks for the members of the ticked groups and shows their
     * labels as a summary. At least one box must be ticked before the request is sent.
     */
    public void Retrofit_Grouping_Name_Select(){

        //Log Level
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        // Same request as the overload below; the dialog it builds differs in its title, its tick
        // loading and its accept action.
        new Retrofit.Builder()
                .baseUrl("https://app.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(CompanyCardApi.class)
                .getGroupingNames(new AppSession().userId, "")
                .enqueue(new Callback<GroupingNameResponse>() {
                    // If the label request fails, no dialog opens; a toast shows only for an
                    // unresolved host.
                    @Override
                    public void onFailure(
                            Call<GroupingNameResponse> call,
                            Throwable error) {

                        if (error instanceof UnknownHostException) {
                            //no network
                            new SharedToast(context,
                                    context.getString(R.string.network_is_not_connected));
                        }

                    }

                    // The lint check for concatenated setText is suppressed because the accept
                    // handler joins a string resource with the selected labels.
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(
                            Call<GroupingNameResponse> call,
                            Response<GroupingNameResponse> response) {

                        GroupingNameResponse body =
                                response.body();
                        // The dialog is built only after a successful label reply, so a server
                        // error opens nothing and shows no message.
                        if (body != null && response.isSuccessful()) {

                            // Labels exist only for slots 7 to 15; those fields feed the box text
                            // below.
                            group7_str = body.getGroup7();
                            group8_str = body.getGroup8();
                            group9_str = body.getGroup9();
                            group10_str = body.getGroup10();
                            group11_str = body.getGroup11();
                            group12_str = body.getGroup12();
                            group13_str = body.getGroup13();
                            group14_str = body.getGroup14();
                            group15_str = body.getGroup15();


                            // A new dialog is built on each call; an older one is not closed here.
                            final Dialog group_dialog = new Dialog(context);
                            group_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            group_dialog.setContentView(R.layout.specify_group_dialog);
                            group_dialog.setCanceledOnTouchOutside(false);

                            // Assigning the fields points every later use, including
                            // group_name_edit, at this dialog's boxes instead of any earlier one.
                            group_cb1 = group_dialog.findViewById(R.id.group_cb1);
                            group_cb2 = group_dialog.findViewById(R.id.group_cb2);
                            group_cb3 = group_dialog.findViewById(R.id.group_cb3);
                            group_cb4 = group_dialog.findViewById(R.id.group_cb4);
                            group_cb5 = group_dialog.findViewById(R.id.group_cb5);
                            group_cb6 = group_dialog.findViewById(R.id.group_cb6);
                            group_cb7 = group_dialog.findViewById(R.id.group_cb7);
                            group_cb8 = group_dialog.findViewById(R.id.group_cb8);
                            group_cb9 = group_dialog.findViewById(R.id.group_cb9);
                            group_cb10 = group_dialog.findViewById(R.id.group_cb10);
                            group_cb11 = group_dialog.findViewById(R.id.group_cb11);
                            group_cb12 = group_dialog.findViewById(R.id.group_cb12);
                            group_cb13 = group_dialog.findViewById(R.id.group_cb13);
                            group_cb14 = group_dialog.findViewById(R.id.group_cb14);
                            group_cb15 = group_dialog.findViewById(R.id.group_cb15);
                            final Button accept_btn = group_dialog.findViewById(R.id.accept_btn);
                            final Button cancel_btn = group_dialog.findViewById(R.id.cancel_btn);
                            // Only this dialog sets its title explicitly; the membership dialog
                            // keeps whatever the layout provides.
                            TextView title_tv = group_dialog.findViewById(R.id.title_tv);
                            title_tv.setText(context.getString(R.string.Select_Group));

                            // Slots 1 to 6 keep their layout text; an empty label on slots 7 to 15
                            // marks the slot as unnamed.
                            group_cb7.setText(group7_str);
                            group_cb8.setText(group8_str);
                            group_cb9.setText(group9_str);
                            group_cb10.setText(group10_str);
                            group_cb11.setText(group11_str);
                            group_cb12.setText(group12_str);
                            group_cb13.setText(group13_str);
                            group_cb14.setText(group14_str);
                            group_cb15.setText(group15_str);

                            // A CheckBox toggles itself before its click listener runs. So a click
                            // on an unnamed slot is undone here and turned into a rename: clicking
                            // an empty-labelled group_cb10 ticks it, this unticks it and opens the
                            // editor with "group10". A click on a named slot just keeps its new
                            // state.
                            View.OnClickListener edit_name_cb = v -> {
                                if(v == group_cb7){
                                    if(group_cb7.getText().toString().equals("")){
                                        group_cb7.setChecked(false);
                                        group_name_edit("group7");
                                    }
                                }else if(v == group_cb8){
                                    if(group_cb8.getText().toString().equals("")){
                                        group_cb8.setChecked(false);
                                        group_name_edit("group8");
                                    }
                                }else if(v == group_cb9){
                                    if(group_cb9.getText().toString().equals("")){
                                        group_cb9.setChecked(false);
                                        group_name_edit("group9");
                                    }
                                }else if(v == group_cb10){
                                    if(group_cb10.getText().toString().equals("")){
                                        group_cb10.setChecked(false);
                                        group_name_edit("group10");
                                    }
                                }else if(v == group_cb11){
                                    if(group_cb11.getText().toString().equals("")){
                                        group_cb11.setChecked(false);
                                        group_name_edit("group11");
                                    }
                                }else if(v == group_cb12){
                                    if(group_cb12.getText().toString().equals("")){
                                        group_cb12.setChecked(false);
                                        group_name_edit("group12");
                                    }
                                }else if(v == group_cb13){
                                    if(group_cb13.getText().toString().equals("")){
                                        group_cb13.setChecked(false);
                                        group_name_edit("group13");
                                    }
                                }else if(v == group_cb14){
                                    if(group_cb14.getText().toString().equals("")){
                                        group_cb14.setChecked(false);
                                        group_name_edit("group14");
                                    }
                                }else if(v == group_cb15){
                                    if(group_cb15.getText().toString().equals("")){
                                        group_cb15.setChecked(false);
                                        group_name_edit("group15");
                                    }
                                }
                            };

                            // Only slots 7 to 15 get these listeners; boxes 1 to 6 toggle normally
                            // and cannot be renamed.
                            group_cb7.setOnClickListener(edit_name_cb);
                            group_cb8.setOnClickListener(edit_name_cb);
                            group_cb9.setOnClickListener(edit_name_cb);
                            group_cb10.setOnClickListener(edit_name_cb);
                            group_cb11.setOnClickListener(edit_name_cb);
                            group_cb12.setOnClickListener(edit_name_cb);
                            group_cb13.setOnClickListener(edit_name_cb);
                            group_cb14.setOnClickListener(edit_name_cb);
                            group_cb15.setOnClickListener(edit_name_cb);

                            // A long press opens the editor whatever the label, which is the only
                            // way to rename a slot that already has a name.
                            View.OnLongClickListener edit_name_cb_long = v -> {

                                if(v == group_cb7){
                                    group_name_edit("group7");
                                }else if(v == group_cb8){
                                    group_name_edit("group8");
                                }else if(v == group_cb9){
                                    group_name_edit("group9");
                                }else if(v == group_cb10){
                                    group_name_edit("group10");
                                }else if(v == group_cb11){
                                    group_name_edit("group11");
                                }else if(v == group_cb12){
                                    group_name_edit("group12");
                                }else if(v == group_cb13){
                                    group_name_edit("group13");

                                }else if(v == group_cb14){
                                    group_name_edit("group14");
                                }else if(v == group_cb15){
                                    group_name_edit("group15");
                                }

                                // Returning true consumes the long press, so the click handler
                                // does not also run when the finger lifts.
                                return true;
                            };

                            // The same handler serves all nine renamable boxes and tells them
                            // apart by comparing against the current fields.
                            group_cb7.setOnLongClickListener(edit_name_cb_long);
                            group_cb8.setOnLongClickListener(edit_name_cb_long);
                            group_cb9.setOnLongClickListener(edit_name_cb_long);
                            group_cb10.setOnLongClickListener(edit_name_cb_long);
                            group_cb11.setOnLongClickListener(edit_name_cb_long);
                            group_cb12.setOnLongClickListener(edit_name_cb_long);
                            group_cb13.setOnLongClickListener(edit_name_cb_long);
                            group_cb14.setOnLongClickListener(edit_name_cb_long);
                            group_cb15.setOnLongClickListener(edit_name_cb_long);


                            // Accept turns the ticks into request flags, starts the member lookup,
                            // writes a summary of the chosen labels and closes the dialog.
                            accept_btn.setOnClickListener((v) -> {

                                // With no box ticked, only a toast appears; no request is sent and
                                // the dialog stays open.
                                if( !(group_cb1.isChecked() || group_cb2.isChecked()|| group_cb3.isChecked()|| group_cb4.isChecked()|| group_cb5.isChecked()|| group_cb6.isChecked()|| group_cb7.isChecked()|| group_cb8.isChecked()|| group_cb9.isChecked()|| group_cb10.isChecked()|| group_cb11.isChecked()|| group_cb12.isChecked()|| group_cb13.isChecked()|| group_cb14.isChecked()|| group_cb15.isChecked()) ){
                                    new SharedToast(context, context.getString(R.string.please_select_group));
                                }else{

                                    // Concatenating the boolean with "" gives the strings "true"
                                    // or "false" for each slot.
                                    String group1_th = group_cb1.isChecked() + "";
                                    String group2_th = group_cb2.isChecked() + "";
                                    String group3_th = group_cb3.isChecked() + "";
                                    String group4_th = group_cb4.isChecked() + "";
                                    String group5_th = group_cb5.isChecked() + "";
                                    String group6_th = group_cb6.isChecked() + "";
                                    String group7_th = group_cb7.isChecked() + "";
                                    String group8_th = group_cb8.isChecked() + "";
                                    String group9_th = group_cb9.isChecked() + "";
                                    String group10_th = group_cb10.isChecked() + "";
                                    String group11_th = group_cb11.isChecked() + "";
                                    String group12_th = group_cb12.isChecked() + "";
                                    String group13_th = group_cb13.isChecked() + "";
                                    String group14_th = group_cb14.isChecked() + "";
                                    String group15_th = group_cb15.isChecked() + "";

                                    // The lookup is only enqueued here; the list changes later
                                    // when the reply arrives, after the dialog has already closed.
                                    Retrofit_Grouping_Members(group1_th, group2_th, group3_th, group4_th,  group5_th, group6_th, group7_th, group8_th, group9_th,
                                            group10_th, group11_th, group12_th, group13_th, group14_th, group15_th);


                                    // The boxes are listed in slot order, so the summary names
                                    // appear in order from slot 1 to slot 15.
                                    CheckBox[] boxs = {group_cb1, group_cb2, group_cb3, group_cb4, group_cb5, group_cb6, group_cb7, group_cb8, group_cb9,
                                            group_cb10, group_cb11, group_cb12, group_cb13, group_cb14, group_cb15
                                    };
                                    List<String> out = new ArrayList<>();

                                    // Indices 0 to 14 cover all fifteen boxes.
                                    for (int i = 0; i <= 14; i++) {
                                        if (boxs[i].isChecked()) {
                                            out.add(boxs[i].getText().toString());
                                        }
                                    }
                                    // List.toString gives "[Work, Golf]" for two ticked labels,
                                    // and removing the brackets leaves "Work, Golf". Any bracket
                                    // inside a label is removed too, because replace removes every
                                    // occurrence.
                                    String str = out.toString();
                                    str = str.replace("[", "");
                                    str = str.replace("]", "");
                                    binding.searchLayout.setVisibility(View.VISIBLE);
                                    // The summary reads the Selected_Group string, then " : ",
                                    // then the joined labels, for example "…: Work, Golf".
                                    binding.searchCancel.setText(context.getString(R.string.Selected_Group)+" : " + str);
                                    // The dialog closes without waiting for the member reply.
                                    group_dialog.dismiss();
                                }

                            });

                            // Cancelling sends nothing and leaves the list and summary as they
                            // were.
                            cancel_btn.setOnClickListener((v) -> {
                                group_dialog.dismiss();
                            });

                            // Shown only after all labels and listeners are attached, so the first
                            // tap already follows the rename rules.
                            group_dialog.show();
                        }
                    }
                });
    }

    /**
     * Opens the same dialog to edit which groups the contact otherUid belongs to. The labels come
     * from the server first, then the contact's current flags tick the boxes, and accept saves all
     * fifteen flags for that contact. This accept does not require any tick, so saving with every
     * box unticked sends fifteen "false" flags.
     */
    public void Retrofit_Grouping_Name_Select(String otherUid){

        //Log Level
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        new Retrofit.Builder()
                .baseUrl("https://app.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(CompanyCardApi.class)
                .getGroupingNames(new AppSession().userId, "")
                .enqueue(new Callback<GroupingNameResponse>() {
                    // If the label request fails, no dialog opens and the flag request is never
                    // made.
                    @Override
                    public void onFailure(
                            Call<GroupingNameResponse> call,
                            Throwable error) {

                        if (error instanceof UnknownHostException) {
                            //no network
                            new SharedToast(context,
                                    context.getString(R.string.network_is_not_connected));
                        }

                    }

                    @Override
                    public void onResponse(
                            Call<GroupingNameResponse> call,
                            Response<GroupingNameResponse> response) {

                        GroupingNameResponse body =
                                response.body();
                        // A non-success reply opens nothing and shows no message.
                        if (body != null && response.isSuccessful()) {

                            // Same label caching as in the filter flow, which shares these fields.
                            group7_str = body.getGroup7();
                            group8_str = body.getGroup8();
                            group9_str = body.getGroup9();
                            group10_str = body.getGroup10();
                            group11_str = body.getGroup11();
                            group12_str = body.getGroup12();
                            group13_str = body.getGroup13();
                            group14_str = body.getGroup14();
                            group15_str = body.getGroup15();

                            // This dialog uses the same layout as the filter flow but keeps the
                            // layout's own title.
                            final Dialog group_dialog = new Dialog(context);
                            group_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            group_dialog.setContentView(R.layout.specify_group_dialog);
                            group_dialog.setCanceledOnTouchOutside(false);

                            // Reassigning the fields before the flag request matters, because that
                            // request's callback ticks whatever boxes the fields refer to.
                            group_cb1 = group_dialog.findViewById(R.id.group_cb1);
                            group_cb2 = group_dialog.findViewById(R.id.group_cb2);
                            group_cb3 = group_dialog.findViewById(R.id.group_cb3);

                            group_cb4 = group_dialog.findViewById(R.id.group_cb4);
                            group_cb5 = group_dialog.findViewById(R.id.group_cb5);
                            group_cb6 = group_dialog.findViewById(R.id.group_cb6);
                            group_cb7 = group_dialog.findViewById(R.id.group_cb7);
                            group_cb8 = group_dialog.findViewById(R.id.group_cb8);
                            group_cb9 = group_dialog.findViewById(R.id.group_cb9);
                            group_cb10 = group_dialog.findViewById(R.id.group_cb10);
                            group_cb11 = group_dialog.findViewById(R.id.group_cb11);
                            group_cb12 = group_dialog.findViewById(R.id.group_cb12);
                            group_cb13 = group_dialog.findViewById(R.id.group_cb13);
                            group_cb14 = group_dialog.findViewById(R.id.group_cb14);
                            group_cb15 = group_dialog.findViewById(R.id.group_cb15);
                            // Kept local for the listener below and also handed to
                            // setting_accept_btn so it can be disabled along with the boxes.
                            final Button accept_btn = group_dialog.findViewById(R.id.accept_btn);
                            final Button cancel_btn = group_dialog.findViewById(R.id.cancel_btn);

                            // The flags arrive later on the main thread, so the boxes start
                            // unticked and are ticked when that reply comes in. The boxes and
                            // accept stay disabled until then.
                            setting_accept_btn = accept_btn;
                            setGroupingInputEnabled(false);
                            // The flag request starts before the labels and listeners are set. Its
                            // callback cannot run until this method returns on the main thread, so
                            // the labels and listeners are in place before any box is ticked.
                            Retrofit_Grouping_Setting_Select(otherUid);

                            // Labels are set on boxes that are still disabled; they stay readable
                            // while the flags load.
                            group_cb7.setText(group7_str);
                            group_cb8.setText(group8_str);
                            group_cb9.setText(group9_str);
                            group_cb10.setText(group10_str);
                            group_cb11.setText(group11_str);
                            group_cb12.setText(group12_str);
                            group_cb13.setText(group13_str);
                            group_cb14.setText(group14_str);
                            group_cb15.setText(group15_str);

                            // Same rule as in the filter dialog: a click on an unnamed slot is
                            // undone and opens the editor, and a named slot toggles normally. The
                            // boxes are disabled until the flags arrive, so no click reaches this
                            // handler before then.
                            View.OnClickListener edit_name_cb = v -> {
                                if(v == group_cb7){
                                    if(group_cb7.getText().toString().equals("")){
                                        group_cb7.setChecked(false);
                                        group_name_edit("group7");
                                    }
                                }else if(v == group_cb8){
                                    if(group_cb8.getText().toString().equals("")){
                                        group_cb8.setChecked(false);
                                        group_name_edit("group8");
                                    }
                                }else if(v == group_cb9){
                                    if(group_cb9.getText().toString().equals("")){
                                        group_cb9.setChecked(false);
                                        group_name_edit("group9");
                                    }
                                }else if(v == group_cb10){
                                    if(group_cb10.getText().toString().equals("")){
                                        group_cb10.setChecked(false);
                                        group_name_edit("group10");
                                    }
                                }else if(v == group_cb11){
                                    if(group_cb11.getText().toString().equals("")){
                                        group_cb11.setChecked(false);
                                        group_name_edit("group11");
                                    }
                                }else if(v == group_cb12){
                                    if(group_cb12.getText().toString().equals("")){
                                        group_cb12.setChecked(false);
                                        group_name_edit("group12");
                                    }
                                }else if(v == group_cb13){
                                    if(group_cb13.getText().toString().equals("")){
                                        group_cb13.setChecked(false);
                                        group_name_edit("group13");
                                    }
                                }else if(v == group_cb14){
                                    if(group_cb14.getText().toString().equals("")){
                                        group_cb14.setChecked(false);
                                        group_name_edit("group14");
                                    }
                                }else if(v == group_cb15){
                                    if(group_cb15.getText().toString().equals("")){
                                        group_cb15.setChecked(false);
                                        group_name_edit("group15");
                                    }
                                }
                            };

                            // Again only slots 7 to 15 can be renamed; slots 1 to 6 only toggle.
                            group_cb7.setOnClickListener(edit_name_cb);
                            group_cb8.setOnClickListener(edit_name_cb);
                            group_cb9.setOnClickListener(edit_name_cb);
                            group_cb10.setOnClickListener(edit_name_cb);
                            group_cb11.setOnClickListener(edit_name_cb);
                            group_cb12.setOnClickListener(edit_name_cb);
                            group_cb13.setOnClickListener(edit_name_cb);
                            group_cb14.setOnClickListener(edit_name_cb);
                            group_cb15.setOnClickListener(edit_name_cb);

                            // A long press opens the editor for the matching slot whatever its
                            // label.
                            View.OnLongClickListener edit_name_cb_long = v -> {

                                if(v == group_cb7){
                                    group_name_edit("group7");
                                }else if(v == group_cb8){
                                    group_name_edit("group8");
                                }else if(v == group_cb9){
                                    group_name_edit("group9");
                                }else if(v == group_cb10){
                                    group_name_edit("group10");
                                }else if(v == group_cb11){
                                    group_name_edit("group11");
                                }else if(v == group_cb12){
                                    group_name_edit("group12");
                                }else if(v == group_cb13){
                                    group_name_edit("group13");

                                }else if(v == group_cb14){
                                    group_name_edit("group14");
                                }else if(v == group_cb15){
                                    group_name_edit("group15");
                                }

                                // Returning true marks the long press as handled, as in the filter
                                // dialog.
                                return true;
                            };

                            group_cb7.setOnLongClickListener(edit_name_cb_long);
                            group_cb8.setOnLongClickListener(edit_name_cb_long);
                            group_cb9.setOnLongClickListener(edit_name_cb_long);
                            group_cb10.setOnLongClickListener(edit_name_cb_long);
                            group_cb11.setOnLongClickListener(edit_name_cb_long);
                            group_cb12.setOnLongClickListener(edit_name_cb_long);
                            group_cb13.setOnLongClickListener(edit_name_cb_long);
                            group_cb14.setOnLongClickListener(edit_name_cb_long);
                            group_cb15.setOnLongClickListener(edit_name_cb_long);


                            // Unlike the filter accept, there is no check that a box is ticked;
                            // every state, including all unticked, is posted.
                            accept_btn.setOnClickListener((v) -> {

                                // Each flag is the string "true" or "false" from the box's current
                                // state, in slot order.
                                String group1_th = group_cb1.isChecked() + "";
                                String group2_th = group_cb2.isChecked() + "";
                                String group3_th = group_cb3.isChecked() + "";
                                String group4_th = group_cb4.isChecked() + "";
                                String group5_th = group_cb5.isChecked() + "";
                                String group6_th = group_cb6.isChecked() + "";
                                String group7_th = group_cb7.isChecked() + "";
                                String group8_th = group_cb8.isChecked() + "";
                                String group9_th = group_cb9.isChecked() + "";
                                String group10_th = group_cb10.isChecked() + "";
                                String group11_th = group_cb11.isChecked() + "";
                                String group12_th = group_cb12.isChecked() + "";
                                String group13_th = group_cb13.isChecked() + "";
                                String group14_th = group_cb14.isChecked() + "";
                                String group15_th = group_cb15.isChecked() + "";

                                // The flags are saved for otherUid, not for the current user; the
                                // request is enqueued and its outcome is not shown except for the
                                // no-network toast.
                                Retrofit_Group_Setting(otherUid, group1_th, group2_th, group3_th, group4_th,  group5_th, group6_th, group7_th, group8_th, group9_th,
                                        group10_th, group11_th, group12_th, group13_th, group14_th, group15_th);

                                // The dialog closes at once, before the save reply, so a failed
                                // save is not visible here.
                                group_dialog.dismiss();

                            });

                            // Cancelling sends nothing, so the contact's saved groups stay as
                            // loaded, even if boxes were ticked or unticked.
                            cancel_btn.setOnClickListener((v) -> {
                                group_dialog.dismiss();
                            });

                            // Shown with its input disabled; the flag callback turns the boxes and
                            // accept back on once the contact's flags are applied.
                            group_dialog.show();
                        }
                    }
                });
    }
}
