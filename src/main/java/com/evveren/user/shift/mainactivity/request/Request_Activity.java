/*
 * Builds the screen for sending a connection request to one or more people, sharing the user's own
 * cards, a chosen request type and a message. onCreate reads the recipients, card kind and keys
 * from the launching intent, fills a pager with one fragment per shared card, and wires the radio
 * group and message box so the send button turns on only once both are filled. Pressing send opens
 * a confirmation dialog; confirming calls sendRequest once for every key in keyList. Each response
 * either shows a toast and leaves the screen, or shows a notice dialog whose button also leaves.
 */
package com.evveren.user.shift.mainactivity.request;

import android.content.Intent;
import retrofit2.converter.gson.GsonConverterFactory;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.google.gson.Gson;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;
import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.DotIndicator;
import app.base.Logger;
import app.base.SharedToast;
import app.card.AdditionalCardFragment;
import app.card.CompanyCardFragment;
import app.card.MyPersonalFragment;
import app.databinding.RequestActivityBinding;
import app.dialog.Button1Dialog;
import app.dialog.Button2Dialog;
import app.dialog.GreetingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;

public class Request_Activity extends AppCompatActivity {
    private RequestActivityBinding binding;
    private String name, phoneNumber;
    private String otherUid;
    private String otherCount;
    /**
     * Set only by radioListener, so it stays null until an option is checked; sendRequest sends it
     * as the request type.
     */
    private String requestType;

    private Button1Dialog noticeDialog;
    private View.OnClickListener noticeListener;

    private Button2Dialog confirmDialog;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    private List<String> uidList = new ArrayList<>();
    private List<String> keyList = new ArrayList<>();
    /**
     * One of "P", "B" or "E"; it picks which card list fills the pager and which suffix is added
     * to the user id when sending. It must not be null, since both setCardFragment and the send
     * switch call it directly.
     */
    private String delimiter;
    private CardPagerAdapter pagerAdapter;
    /**
     * Shared store of pager pages: CardPagerAdapter reads and writes it, and every DotIndicator
     * built here receives it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Records the request type, highlights the checked option's label and greys the other two. It
     * only ever enables the send button, and only when the message is non-empty; disabling is left
     * to textWatcher.
     */
    RadioGroup.OnCheckedChangeListener radioListener = (group, checkedId) -> {
        if (checkedId == R.id.radioButton) {
            requestType = "친목 인맥 요청";
            binding.optionOne.setTextColor(Color.parseColor("#35596E"));
            binding.optionTwo.setTextColor(Color.parseColor("#9FA6AA"));
            binding.optionThree.setTextColor(Color.parseColor("#9FA6AA"));
            if (!binding.messageInput.getText().toString().equals("")) {
                binding.sendButton.setEnabled(true);
                binding.sendButton.setBackgroundResource(R.drawable.btn_500_blue);
            }
        } else if (checkedId == R.id.radioButton2) {
            requestType = "업무 제휴 요청";
            binding.optionOne.setTextColor(Color.parseColor("#9FA6AA"));
            binding.optionTwo.setTextColor(Color.parseColor("#35596E"));
            binding.optionThree.setTextColor(Color.parseColor("#9FA6AA"));
            if (!binding.messageInput.getText().toString().equals("")) {
                binding.sendButton.setEnabled(true);
                binding.sendButton.setBackgroundResource(R.drawable.btn_500_blue);
            }
        } else if (checkedId == R.id.radioButton3) {
            requestType = "멘토 요청";
            binding.optionOne.setTextColor(Color.parseColor("#9FA6AA"));
            binding.optionTwo.setTextColor(Color.parseColor("#9FA6AA"));
            binding.optionThree.setTextColor(Color.parseColor("#35596E"));
            if (!binding.messageInput.getText().toString().equals("")) {
                binding.sendButton.setEnabled(true);
                binding.sendButton.setBackgroundResource(R.drawable.btn_500_blue);
            }
        }
    };

    /**
     * Attached to the three options and the message box so the send button is re-evaluated
     * whenever one of them changes text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (binding.optionOne.isChecked() || binding.optionTwo.isChecked() || binding.optionThree.isChecked()) {
                if (!binding.messageInput.getText().toString().equals("")) {
                    binding.sendButton.setEnabled(true);
                    binding.sendButton.setBackgroundResource(R.drawable.btn_500_blue);
                }
            }

            // The final state is set here: enabled with the blue background only when the message
            // is non-empty and an option is checked, otherwise disabled and grey, which also
            // resets the button after the message is cleared.
            if (!binding.messageInput.getText().toString().equals("") && (binding.optionOne.isChecked() || binding.optionTwo.isChecked() || binding.optionThree.isChecked())) {
                binding.sendButton.setEnabled(true);
                binding.sendButton.setBackgroundResource(R.drawable.btn_500_blue);
            } else {
                binding.sendButton.setEnabled(false);
                binding.sendButton.setBackgroundResource(R.drawable.btn_500px_gray);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.request_activity);
        binding.bindActivity(this);

        // The adapter is attached before any pages exist; setCardFragment adds them later and
        // calls notifyDataSetChanged.
        pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());
        fragments.clear();
        binding.listAdapter.setAdapter(pagerAdapter);
        binding.listAdapter.setCurrentItem(0);

        binding.optionGroup.setOnCheckedChangeListener(radioListener);

        binding.optionOne.addTextChangedListener(textWatcher);
        binding.optionTwo.addTextChangedListener(textWatcher);
        binding.optionThree.addTextChangedListener(textWatcher);
        binding.messageInput.addTextChangedListener(textWatcher);

        // name_list is used without a null check below, and setCardFragment needs my_delimiter, so
        // the caller must supply both.
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        phoneNumber = intent.getStringExtra("phone_number");
        otherUid = intent.getStringExtra("other_Uid");
        List<String> nameList = intent.getStringArrayListExtra("name_list");
        uidList = intent.getStringArrayListExtra("uid_list");
        keyList = intent.getStringArrayListExtra("key_list");
        intent.getStringExtra("request");
        delimiter = intent.getStringExtra("my_delimiter");

        Logger.log("name :: " + name);
        Logger.log("name_list :: " + new Gson().toJson(nameList));
        Logger.log("phone_number :: " + phoneNumber);
        Logger.log("other_Uid :: " + otherUid);
        Logger.log("uid_list :: " + new Gson().toJson(uidList));
        Logger.log("key_list :: " + new Gson().toJson(keyList));
        Logger.log("my_delimiter :: " + delimiter);

        // Runs after delimiter is read, because the card kind decides which fragments are built.
        setCardFragment();

        // Counts recipients besides the named one; for example, a name_list of three entries gives
        // "2".
        otherCount = String.valueOf(nameList.size() - 1);

        // 한국어 영어 변경
        SharedPreferences pref = getSharedPreferences("language", 0);
        // Only the Korean setting takes the first branch; any other stored value, including none,
        // uses the other string resources.
        String val = pref.getString("language", "");
        if (val.equals("한국어")) {
            // A single-entry name_list means only the named person is addressed, so no count is
            // shown.
            if ((nameList.size() - 1) == 0) {
                binding.errorText.setText(name + getString(R.string.Send_a_request_to2));
            } else {
                binding.errorText.setText(name + "님 외 " + otherCount + "명에게 나의 명함을 보냅니다.");
            }
        } else {
            if ((nameList.size() - 1) == 0) {
                binding.errorText.setText(getString(R.string.Send_a_request_to) + " " + name);
            } else {
                binding.errorText.setText(getString(R.string.Send_a_request_to3) + name + " " + getString(R.string.Send_a_request_to4) + otherCount
                        + getString(R.string.Send_a_request_to5));
            }
        }

        binding.listAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Redraws the dots with the new page highlighted on each page change, using the
                // same fragments list as the pager.
                new DotIndicator(Request_Activity.this, binding.formLayout, fragments, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.labelText.setOnClickListener(view -> {
            GreetingDialog greetingDialog = new GreetingDialog();
            // The greeting picked in the dialog replaces the whole message, which in turn fires
            // textWatcher.
            greetingDialog.setResultListener(greeting -> binding.messageInput.setText(greeting));
            greetingDialog.show(getSupportFragmentManager(), "BSDialogSelectGreeting");
        });

        binding.backView.setOnClickListener(view -> onBackPressed());

        binding.sendButton.setOnClickListener(view -> {
            // Both listeners are rebuilt on each tap so they refer to the confirmDialog created
            // just below.
            cancelListener = view1 -> {
                confirmDialog.dismiss();
            };

            confirmListener = view1 -> {
                confirmDialog.dismiss();
                // Sends one separate request per key; with three keys, three calls are queued,
                // each with its own callback.
                for (String key : keyList) {
                    sendRequest(
                            switch (delimiter) {
                                case "B" ->
                                        new AppSession().userId + "_B";
                                case "E" ->
                                        new AppSession().userId + "_E";
                                case "P" ->
                                        new AppSession().userId + "_P";
                                // Any other delimiter sends an empty sender id.
                                default -> "";
                            }
                            , key
                    );
                }
            };

            confirmDialog = new Button2Dialog(Request_Activity.this, getString(R.string.Would_you_like_to_send_a_personal_connection_request), cancelListener, confirmListener);
            confirmDialog.show(getSupportFragmentManager(), "BSDialogBtn2");
        });
    }

    /**
     * Copies each card in the shared repository list for the current delimiter into a fragment,
     * passing its card key and data. Indexes run upward from zero on an empty list, so each page
     * is appended in repository order. A delimiter other than "P", "B" or "E" adds no pages.
     */
    private void setCardFragment() {
        if (delimiter.equals("P")) {
            for (int i = 0; i < CardInfoRepository.personalShareItems.size(); i++) {
                pagerAdapter.addFragment(
                        MyPersonalFragment.newInstance(
                                CardInfoRepository.personalShareItems.get(i).getCardKey(),
                                CardInfoRepository.personalShareItems.get(i).getCardData()
                        ), i);
            }

            pagerAdapter.notifyDataSetChanged();
        } else if (delimiter.equals("B")) {
            for (int i = 0; i < CardInfoRepository.companyShareItems.size(); i++) {
                pagerAdapter.addFragment(
                        CompanyCardFragment.newInstance(
                                CardInfoRepository.companyShareItems.get(i).getCardKey(),
                                CardInfoRepository.companyShareItems.get(i).getCardData()
                        ), i);
            }

            pagerAdapter.notifyDataSetChanged();
        } else if (delimiter.equals("E")) {
            for (int i = 0; i < CardInfoRepository.additionalShareItems.size(); i++) {
                pagerAdapter.addFragment(
                        AdditionalCardFragment.newInstance(
                                CardInfoRepository.additionalShareItems.get(i).getCardKey(),
                                CardInfoRepository.additionalShareItems.get(i).getCardData()
                        ), i);
            }

            pagerAdapter.notifyDataSetChanged();
        }

        // Draws the initial dots with the first page marked, whatever branch ran.
        new DotIndicator(this, binding.formLayout, fragments, 0);
    }

    /**
     * Inner class, so it works directly on the activity's fragments list instead of holding its
     * own copy.
     */
    public class CardPagerAdapter extends FragmentPagerAdapter {
        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Inserts at the given index, which must lie between 0 and the current size or List.add
         * throws; callers must then call notifyDataSetChanged themselves.
         */
        public void addFragment(Fragment fragment, int position) {
            fragments.add(position, fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // POSITION_NONE: pages are rebuilt on every data change
        @Override
        public int getItemPosition(Object o) {
            return -2;
        }
    }

    /**
     * Posts one connection request from sender id key1 to card key key2, with the current
     * requestType and message text read at call time. The call runs asynchronously through
     * enqueue, and its callback runs back on the main thread.
     */
    public void sendRequest(String key1, String key2) {
        // A new Retrofit client and service are built on every call, with Gson turning the JSON
        // response into SuccessOnlyResponse.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://backend.example/release/api/").addConverterFactory(GsonConverterFactory.create()).build();
        CompanyCardApi companyCardApi = retrofit.create(CompanyCardApi.class);
        companyCardApi.requestConnection(key1, key2,
                requestType,
                binding.messageInput.getText().toString()
        ).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse data = response.body();
                // A body that is missing or an unsuccessful HTTP status shows nothing and keeps
                // the screen open.
                if (data != null && response.isSuccessful()) {
                    // A well-formed reply with success false is taken as already connected or
                    // already requested, shown in a one-button notice.
                    if (data.isSuccess()) {
                        new SharedToast(Request_Activity.this, getString(R.string.request_completion));
                        onBackPressed();
                    } else {
                        noticeListener = view -> onDialogConfirmed(view);
                        noticeDialog = new Button1Dialog(
                                Request_Activity.this,
                                getString(R.string.Dialog_Notice),
                                getString(R.string.Either_you_are_already_connected) + "\n" +
                                        getString(R.string.or_you_have_already_sent_a_request),
                                noticeListener);
                        noticeDialog.show(getSupportFragmentManager(), "BSDialogBtn1");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {

            }

            // Closes the notice and then leaves the screen the same way a successful request does.
            private void onDialogConfirmed(View view) {
                noticeDialog.dismiss();
                onBackPressed();
            }
        });
    }
}
