/*
 * Shows a list of history entries shared between the signed-in user and another uid, and offers a
 * form for adding one with a date, a time, content and an optional alarm level. Every request goes
 * through sendHistory, which posts an action and replaces the shared historyItems list with the
 * history in a successful response. The action is empty for the first load, "insert" from
 * addHistory, and "delete" from the adapter's remove dialog. When the intent carries chat text,
 * parseChatDate opens the form and pre-fills the date and time from Korean date and time phrases,
 * picking a regex by the index DateTimeParser returns. If the company checkbox is ticked,
 * addHistory also saves a record through ShiftRemoteSync using the service chosen in
 * onAlarmToggled or applyServiceType.
 */
package com.evveren.user.shift.mainactivity.history;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.AppSession;
import app.base.DateTimeParser;
import app.base.Logger;
import app.base.PrefHelper;
import app.databinding.HistoryFragmentBinding;
import app.dialog.Button2Dialog;
import app.dialog.CompanyServiceDialog;
import app.sync.ShiftRemoteSync;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity holds both the list state and the form state. The form has two modes: addMode true
 * keeps the alarm options hidden and sends alarm "0", while false shows four alarm radio buttons
 * and requires one of them to be chosen.
 */
public class History extends AppCompatActivity {

    /**
     * Binding for R.layout.history, assigned in onCreate. Every method reaches its views through
     * it, so none of them may run before onCreate sets it.
     */
    private HistoryFragmentBinding binding;

    /**
     * The adapter keeps this same list object, not a copy. sendHistory clears and refills it and
     * removeItemView removes from it, so both sides always see the same rows.
     */
    private ArrayList<ResponseModels.HistoryItem> historyItems = new ArrayList<>();

    /**
     * Sent with every request. It is "" when the intent has no "otherUid", and in that case
     * setAlarm keeps bottomLayout hidden.
     */
    private String otherUid = "";
    /**
     * Recomputed at the start of each sendHistory from selectCheck: "Bidirectional" when it is
     * ticked, otherwise "".
     */
    private String direction = "";
    /**
     * Read from the intent without a null check and passed unchanged to every addHistory call.
     */
    private String delimiter;
    /**
     * Captured once in init. Its instant seeds year through minute, and case 6 of parseChatDate
     * reads the year from it again, which gives the same value as setYear.
     */
    private Calendar calendar;
    /**
     * Toggled by setAlarm. addHistory and cancelHistory set it back to true after the form closes.
     */
    private boolean addMode;
    private HistoryAdapter adapter;

    /**
     * Raw chat text to parse for a date and time. It is "" when the extra is absent, and onCreate
     * skips parsing in that case.
     */
    private String chatDateAdd = "";
    /**
     * Name of the launching screen. Only "MessageActivity", together with a stored company code,
     * makes the company checkbox visible.
     */
    private String chatDateFrom = "";

    // 회사 Service 선택
    private String serviceId;
    /**
     * serviceId holds a stored company code and serviceType holds "B" for the main code or "E" for
     * the additional one. Both are set by onAlarmToggled or applyServiceType and read by
     * addHistory when allCheck is ticked.
     */
    private String serviceType;

    /**
     * Snapshot of the moment init ran. month is Calendar's zero-based month, for example March
     * gives 2. These values serve as picker defaults and as the fallback parts in parseChatDate.
     */
    int year = 0;
    int month = 0;
    int day = 0;
    int hour = 0;
    int minute = 0;

    private Button2Dialog deleteDialog;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    /**
     * Must run after binding is set and before anything reads the intent fields. It wires the
     * adapter to historyItems, reads the intent extras (turning a null otherUid, chatDateAdd or
     * chatDateFrom into ""), and snapshots the current date and time.
     */
    private void init() {
        new ResponseModels();
        calendar = Calendar.getInstance();
        addMode = true;

        // Add mode starts with the avatar shown and the camera image hidden. setAlarm swaps the
        // two, and the reset paths swap them back.
        binding.cameraImage.setVisibility(View.INVISIBLE);
        binding.avatarImage.setVisibility(View.VISIBLE);

        // The adapter gets this activity as its Context, so its history reference is non-null and
        // rows here show the remove icon.
        LinearLayoutManager mLayManager = new LinearLayoutManager(History.this);
        adapter = new HistoryAdapter(History.this, historyItems);
        binding.listView.setLayoutManager(mLayManager);
        binding.listView.setAdapter(adapter);

        Intent intent = getIntent();
        delimiter = intent.getStringExtra("delimiter");
        otherUid = intent.getStringExtra("otherUid");
        if (otherUid == null) {
            otherUid = "";
        }

        chatDateAdd = intent.getStringExtra("chatDateAdd");
        if (chatDateAdd == null) {
            chatDateAdd = "";
        }

        chatDateFrom = intent.getStringExtra("chatDateFrom");
        if (chatDateFrom == null) {
            chatDateFrom = "";
        }

        // HOUR_OF_DAY is 0–23. For example, 14:07 gives hour 14 and minute 7. parseChatDate turns
        // these into 12-hour text when the chat text has no hour.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    /**
     * One request serves loading, inserting and deleting; the action argument tells them apart.
     * The reply is handled asynchronously. On success the reply's history becomes the whole list,
     * so a new or deleted entry shows in the list only after the server answers.
     */
    private void sendHistory(String myUid, String otherUid, String hDate, String content, String alarm, String action) {

        // The checkbox is read on every call, including the initial load and deletes, so its state
        // at that moment is what gets sent.
        if (binding.selectCheck.isChecked()) {
            direction = "Bidirectional";
        } else {
            direction = "";
        }

        // The logging interceptor is created but not attached to the client
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // A fresh client and Retrofit instance are built on each call, against a fixed base URL.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        // The argument order below must match ApiService.addHistory: myUid, otherUid, delimiter,
        // hDate, content, alarm, action, direction.
        ApiService shiftApi = retrofit.create(ApiService.class);

        Call<ResponseModels.HistoryResponse> call = shiftApi.addHistory(myUid, otherUid, delimiter, hDate, content, alarm, action, direction);
        // enqueue returns at once. On Android, Retrofit delivers these callbacks on the main
        // thread, so they can touch views directly.
        call.enqueue(new Callback<ResponseModels.HistoryResponse>() {
            @Override
            public void onFailure(Call<ResponseModels.HistoryResponse> call, Throwable t) {
                // On failure the spinner is hidden and the user is told. The list keeps what it
                // showed before.
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(History.this, getString(R.string.retry_network), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ResponseModels.HistoryResponse> call, Response<ResponseModels.HistoryResponse> response) {
                // A non-2xx reply leaves the list as it was but still hides the progress bar
                // below.
                if (response.isSuccessful()) {
                    // Clearing before addAll makes the list mirror the server's answer exactly, so
                    // rows removed locally by the adapter stay in line with the server afterwards.
                    historyItems.clear();

                    ResponseModels.HistoryResponse historyRes = response.body();
                    List<ResponseModels.HistoryItem> historyList = historyRes.getHistory();

                    historyItems.addAll(historyList);
                    // The whole list was replaced, so every row is redrawn rather than notifying
                    // individual positions.
                    adapter.notifyDataSetChanged();
                }
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    // Company 선택
    private void onAlarmToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!PrefHelper.getString(PrefHelper.companyCodeKey, "").equals("") && !PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "").equals("")) {
                CompanyServiceDialog companyServiceDialog = new CompanyServiceDialog(this,
                        PrefHelper.getString(PrefHelper.companyCompanyNameKey, ""),
                        PrefHelper.getString(PrefHelper.additionalCompanyNameKey, ""));

                // The dialog's choice comes back through applyServiceType, which may also untick
                // allCheck.
                companyServiceDialog.setListener(this::applyServiceType);

                companyServiceDialog.show(getSupportFragmentManager(), "BSDialogSelectCompanyService");

            } else if (!PrefHelper.getString(PrefHelper.companyCodeKey, "").equals("")) {
                this.serviceId = PrefHelper.getString(PrefHelper.companyCodeKey, "");
                this.serviceType = "B";
            } else if (!PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "").equals("")) {
                this.serviceId = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "");
                this.serviceType = "E";
            }
        } else {
            this.serviceId = "";
            this.serviceType = "";
        }
    }

    /**
     * Maps the dialog's choice to a code and type: "company" gives the main code with "B", and
     * "additional" gives the additional code with "E". Any other value unticks allCheck and clears
     * both fields, so no company record is saved by addHistory.
     */
    private void applyServiceType(String serviceType) {
        if (serviceType.equals("company")) {
            this.serviceId = PrefHelper.getString(PrefHelper.companyCodeKey, "");
            this.serviceType = "B";
        } else if (serviceType.equals("additional")) {
            this.serviceId = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "");
            this.serviceType = "E";
        } else {
            // Unticking here also fires onAlarmToggled with false, which clears the same two
            // fields again.
            binding.allCheck.setChecked(false);
            this.serviceId = "";
            this.serviceType = "";
        }
    }

    /**
     * Result listener passed to ShiftRemoteSync in addHistory. It writes one fixed log line
     * whatever flag it receives.
     */
    private static void logSuccess(boolean success) {
        Logger.log("Retrofit_ScheduleSharing isSuccessful");
    }

    @SuppressLint("SetTextI18n")
    private void parseChatDate() {
        //회사 선택
        PrefHelper.init(this);
        // The company checkbox appears only when the user came from MessageActivity and at least
        // one company code is stored, so onAlarmToggled can always find a code to use.
        if (chatDateFrom != null && chatDateFrom.equals("MessageActivity")
                && (!PrefHelper.getString(PrefHelper.companyCodeKey, "").equals("")
                || !PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "").equals(""))) {
            binding.allCheck.setVisibility(View.VISIBLE);
            binding.allCheck.setOnCheckedChangeListener(this::onAlarmToggled);
        } else {
            binding.allCheck.setVisibility(View.GONE);
        }

        // Focus goes to the content field, since the date and time are filled in below.
        binding.searchEdit.requestFocus();

        // Local copies of the snapshot. The String locals month, day, hour and minute shadow the
        // int fields of the same names from here on.
        int setYear = year;
        int setMonth = month;
        int setDay = day;
        int setHour = hour;
        int setMinute = minute;
        Logger.log("setYear :: " + setYear);
        Logger.log("setMonth :: " + setMonth);
        Logger.log("setDay :: " + setDay);
        Logger.log("setHour :: " + setHour);
        Logger.log("setMinute :: " + setMinute);

        Matcher matcher;

        String amPm = "AM";
        // Calendar months are zero-based, so 1 is added here. For example, a snapshot month of 2
        // becomes "3".
        String month = "" + (setMonth + 1);
        String day = "" + setDay;
        String hour = "" + setHour;
        String minute = "" + setMinute;

        // The form is opened before parsing, so it appears even if no pattern matches and the
        // fields stay empty.
        addHisotryLayout(binding.getRoot());

        // Any index outside 1–12 matches no case below, which leaves both fields untouched.
        int matchIndex = new DateTimeParser().matchPatternIndex(chatDateAdd);

        Logger.log("result :: " + matchIndex);

        // The pattern index tells which date and time parts the chat text carries
        switch (matchIndex) {
            // Year, month, day, hour and minute are all present in the text. The groups used are 2
            // for the year, 4 for the month, 6 for the day, 8 for the hour and 10 for the minute.
            case 1: {
                String text = "((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (matcher.group(2) != null) {
                        setYear = Integer.parseInt(matcher.group(2));
                    }
                    if (matcher.group(4) != null) {
                        month = matcher.group(4);
                        // Single digits are zero-padded. For example, "5" becomes "05" and "11"
                        // stays as it is.
                        if (Integer.parseInt(month) < 10) {
                            month = "0" + month;
                        }
                    }
                    if (matcher.group(6) != null) {
                        day = matcher.group(6);
                        if (Integer.parseInt(day) < 10) {
                            day = "0" + day;
                        }
                    }

                    if (matcher.group(8) != null) {
                        hour = matcher.group(8);
                        // 24-hour text becomes 12-hour text. 15 gives 3 with PM, then "03". 12
                        // stays 12 with PM. 0 stays with AM and becomes "00".
                        if (Integer.parseInt(hour) > 12) {
                            amPm = "PM";
                            hour = "" + (Integer.parseInt(hour) - 12);
                        } else if (Integer.parseInt(hour) == 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }

                        if (Integer.parseInt(hour) < 10) {
                            hour = "0" + hour;
                        }
                    } else {
                        amPm = "PM";
                    }

                    if (matcher.group(10) != null) {
                        minute = matcher.group(10);
                        if (Integer.parseInt(minute) < 10) {
                            minute = "0" + minute;
                        }
                    }

                    binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + minute + " " + amPm);
                }
                break;
            }
            // Same as case 1, but the text has no minute, so the time is shown with ":00".
            case 2: {
                String text = "((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (matcher.group(2) != null) {
                        setYear = Integer.parseInt(matcher.group(2));
                    }
                    if (matcher.group(4) != null) {
                        month = matcher.group(4);
                        if (Integer.parseInt(month) < 10) {
                            month = "0" + month;
                        }
                    }
                    if (matcher.group(6) != null) {
                        day = matcher.group(6);
                        if (Integer.parseInt(day) < 10) {
                            day = "0" + day;
                        }
                    }

                    if (matcher.group(8) != null) {
                        hour = matcher.group(8);
                        if (Integer.parseInt(hour) > 12) {
                            amPm = "PM";
                            hour = "" + (Integer.parseInt(hour) - 12);
                        } else if (Integer.parseInt(hour) == 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }

                        if (Integer.parseInt(hour) < 10) {
                            hour = "0" + hour;
                        }
                    } else {
                        amPm = "PM";
                    }

                    binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + "00" + " " + amPm);
                }
                break;
            }
            // The text gives only a date. The hour comes from the init snapshot, converted to
            // 12-hour form (for example 14 gives "02" PM), and the minutes are always shown as
            // "00".
            case 3: {
                String text;
                text = "((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (matcher.group(2) != null) {
                        setYear = Integer.parseInt(matcher.group(2));
                    }
                    if (matcher.group(4) != null) {
                        month = matcher.group(4);
                        if (Integer.parseInt(month) < 10) {
                            month = "0" + month;
                        }
                    }
                    if (matcher.group(6) != null) {
                        day = matcher.group(6);
                        if (Integer.parseInt(day) < 10) {
                            day = "0" + day;
                        }
                    }

                    if (Integer.parseInt(hour) > 12) {
                        amPm = "PM";
                        hour = "" + (Integer.parseInt(hour) - 12);
                    } else if (Integer.parseInt(hour) == 12) {
                        amPm = "PM";
                    } else {
                        amPm = "AM";
                    }

                    if (Integer.parseInt(hour) < 10) {
                        hour = "0" + hour;
                    }

                    binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + "00" + " " + amPm);
                }
                break;
            }
            // The text has no year, so the capture groups shift down by two: 2 for the month, 4
            // for the day, 6 for the hour and 8 for the minute. The year comes from setYear.
            case 4: {
                String text = "((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (matcher.group(2) != null) {
                        month = matcher.group(2);
                        if (Integer.parseInt(month) < 10) {
                            month = "0" + month;
                        }
                    }
                    if (matcher.group(4) != null) {
                        day = matcher.group(4);
                        if (Integer.parseInt(day) < 10) {
                            day = "0" + day;
                        }
                    }
                    if (matcher.group(6) != null) {
                        hour = matcher.group(6);
                        if (Integer.parseInt(hour) > 12) {
                            amPm = "PM";
                            hour = "" + (Integer.parseInt(hour) - 12);
                        } else if (Integer.parseInt(hour) == 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }

                        if (Integer.parseInt(hour) < 10) {
                            hour = "0" + hour;
                        }
                    } else {
                        amPm = "PM";
                    }

                    if (matcher.group(8) != null) {
                        minute = matcher.group(8);
                        if (Integer.parseInt(minute) < 10) {
                            minute = "0" + minute;
                        }
                    }

                    binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + minute + " " + amPm);
                }
                break;
            }
            // Month, day and hour are present. The year comes from the snapshot, and the minutes
            // are shown as "00".
            case 5: {
                String text = "((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (matcher.group(2) != null) {
                        month = matcher.group(2);
                        if (Integer.parseInt(month) < 10) {
                            month = "0" + month;
                        }
                    }
                    if (matcher.group(4) != null) {
                        day = matcher.group(4);
                        if (Integer.parseInt(day) < 10) {
                            day = "0" + day;
                        }
                    }

                    if (matcher.group(6) != null) {
                        hour = matcher.group(6);
                        if (Integer.parseInt(hour) > 12) {
                            amPm = "PM";
                            hour = "" + (Integer.parseInt(hour) - 12);
                        } else if (Integer.parseInt(hour) == 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }

                        if (Integer.parseInt(hour) < 10) {
                            hour = "0" + hour;
                        }
                    } else {
                        amPm = "PM";
                    }

                    binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + "00" + " " + amPm);
                }
                break;
            }
            // Only month and day are present. The hour comes from the snapshot and the minutes are
            // shown as "00".
            case 6: {
                String text = "((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (matcher.group(2) != null) {
                        month = matcher.group(2);
                        if (Integer.parseInt(month) < 10) {
                            month = "0" + month;
                        }
                    }
                    if (matcher.group(4) != null) {
                        day = matcher.group(4);
                        if (Integer.parseInt(day) < 10) {
                            day = "0" + day;
                        }
                    }

                    if (Integer.parseInt(hour) > 12) {
                        amPm = "PM";
                        hour = "" + (Integer.parseInt(hour) - 12);
                    } else if (Integer.parseInt(hour) == 12) {
                        amPm = "PM";
                    } else {
                        amPm = "AM";
                    }

                    if (Integer.parseInt(hour) < 10) {
                        hour = "0" + hour;
                    }

                    binding.nameEdit.setText(calendar.get(Calendar.YEAR) + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + "00" + " " + amPm);
                }
                break;
            }
            // Day, hour and minute are present. The month comes from the snapshot, which is
            // already one-based here and only needs padding.
            case 7: {
                String text = "((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (Integer.parseInt(month) < 10) {
                        month = "0" + month;
                    }
                    if (matcher.group(2) != null) {
                        day = matcher.group(2);
                        if (Integer.parseInt(day) < 10) {
                            day = "0" + day;
                        }
                    }
                    if (matcher.group(4) != null) {
                        hour = matcher.group(4);
                        if (Integer.parseInt(hour) > 12) {
                            amPm = "PM";
                            hour = "" + (Integer.parseInt(hour) - 12);
                        } else if (Integer.parseInt(hour) == 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }

                        if (Integer.parseInt(hour) < 10) {
                            hour = "0" + hour;
                        }
                    } else {
                        amPm = "PM";
                    }

                    if (matcher.group(6) != null) {
                        minute = matcher.group(6);
                        if (Integer.parseInt(minute) < 10) {
                            minute = "0" + minute;
                        }
                    }

                    binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + minute + " " + amPm);
                }
                break;
            }
            // Only day and hour are present. The year and month come from the snapshot, and the
            // minutes are shown as "00".
            case 8: {
                String text = "((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (Integer.parseInt(month) < 10) {
                        month = "0" + month;
                    }
                    if (matcher.group(2) != null) {
                        day = matcher.group(2);
                        if (Integer.parseInt(day) < 10) {
                            day = "0" + day;
                        }
                    }
                    if (matcher.group(4) != null) {
                        hour = matcher.group(4);
                        if (Integer.parseInt(hour) > 12) {
                            amPm = "PM";
                            hour = "" + (Integer.parseInt(hour) - 12);
                        } else if (Integer.parseInt(hour) == 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }

                        if (Integer.parseInt(hour) < 10) {
                            hour = "0" + hour;
                        }
                    } else {
                        amPm = "PM";
                    }

                    binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + "00" + " " + amPm);
                }
                break;
            }
            // 내일 13시 20분
            case 9: {
                String text = "(내일|오늘)?\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {

                    // Only 내일 changes the day, and it does so by adding 1 to the day number as
                    // text, for example "31" becomes "32". The parse below turns that into a real
                    // date.
                    if (matcher.group(1) != null && matcher.group(1).equals("내일")) {
                        day = "" + (Integer.parseInt(day) + 1);
                    }
                    if (matcher.group(3) != null) {
                        hour = matcher.group(3);
                        if (Integer.parseInt(hour) > 12) {
                            amPm = "PM";
                            hour = "" + (Integer.parseInt(hour) - 12);
                        } else if (Integer.parseInt(hour) == 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }
                    } else {
                        amPm = "PM";
                    }

                    if (matcher.group(5) != null) {
                        minute = matcher.group(5);
                    }
                    // SimpleDateFormat is lenient by default, so an out-of-range day rolls over
                    // into the next month. For example, day 32 of a 31-day month becomes day 1 of
                    // the following month.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy. MM. dd HH:mm a", new Locale("en", "US"));
                    try {
                        Date date = format.parse(setYear + ". " + month + ". " + day + " " + hour + ":" + minute + " " + amPm);
                        if (date != null) {
                            // Month, day, hour and minute are read back from the parsed Date and
                            // zero-padded. amPm keeps the value computed before parsing, and the
                            // year shown is still setYear.
                            month = "" + (date.getMonth() + 1);
                            day = "" + date.getDate();
                            hour = "" + date.getHours();
                            minute = "" + date.getMinutes();
                            if (Integer.parseInt(month) < 10) {
                                month = "0" + month;
                            }

                            if (Integer.parseInt(day) < 10) {
                                day = "0" + day;
                            }

                            if (Integer.parseInt(hour) < 10) {
                                hour = "0" + hour;
                            }

                            if (Integer.parseInt(minute) < 10) {
                                minute = "0" + minute;
                            }

                            binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                            binding.memoEdit.setText(hour + ":" + minute + " " + amPm);
                        }

                    } catch (ParseException e) {
                        Logger.log("e :: " + e.toString());
                    }
                }
                break;
            }
            // 내일 13시
            case 10: {
                String text = "(내일|오늘)?\\s?((\\d{1,2})시+)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (matcher.group(1) != null && matcher.group(1).equals("내일")) {
                        day = "" + (Integer.parseInt(day) + 1);
                    }
                    if (matcher.group(3) != null) {
                        hour = matcher.group(3);
                        if (Integer.parseInt(hour) > 12) {
                            amPm = "PM";
                            hour = "" + (Integer.parseInt(hour) - 12);
                        } else if (Integer.parseInt(hour) == 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }
                    } else {
                        amPm = "PM";
                    }

                    SimpleDateFormat format = new SimpleDateFormat("yyyy. MM. dd HH:mm a", new Locale("en", "US"));
                    try {
                        Date date = format.parse(setYear + ". " + month + ". " + day + " " + hour + ":" + minute + " " + amPm);
                        if (date != null) {

                            month = "" + (date.getMonth() + 1);
                            day = "" + date.getDate();
                            hour = "" + date.getHours();
                            if (Integer.parseInt(month) < 10) {
                                month = "0" + month;
                            }

                            if (Integer.parseInt(day) < 10) {
                                day = "0" + day;
                            }

                            if (Integer.parseInt(hour) < 10) {
                                hour = "0" + hour;
                            }

                            binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                            binding.memoEdit.setText(hour + ":" + "00" + " " + amPm);
                        }

                    } catch (ParseException e) {
                        Logger.log("e :: " + e.toString());
                    }
                }
                break;
            }
            // Only hour and minute are present. Month and day come from the snapshot and are
            // zero-padded before use.
            case 11: {
                String text = "((\\d{1,2})시+)\\s?((\\d{1,2})분)";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (Integer.parseInt(month) < 10) {
                        month = "0" + month;
                    }

                    if (Integer.parseInt(day) < 10) {
                        day = "0" + day;
                    }

                    if (matcher.group(2) != null) {
                        hour = matcher.group(2);
                        if (Integer.parseInt(hour) > 12) {
                            amPm = "PM";
                            hour = "" + (Integer.parseInt(hour) - 12);
                        } else if (Integer.parseInt(hour) == 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }

                        if (Integer.parseInt(hour) < 10) {
                            hour = "0" + hour;
                        }
                    } else {
                        amPm = "PM";
                    }

                    if (matcher.group(4) != null) {
                        minute = matcher.group(4);
                        if (Integer.parseInt(minute) < 10) {
                            minute = "0" + minute;
                        }
                    }

                    binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + minute + " " + amPm);
                }
                break;
            }
            // A hyphenated year-month-day date, with groups 1, 2 and 3. The time comes from the
            // snapshot hour, and the minutes are shown as "00".
            case 12: {
                String text = "(19|20\\d{2})-(1[012]|0?[1-9])-([12][0-9]|3[0-1]|0?[1-9])";
                Pattern pattern = Pattern.compile(text);
                matcher = pattern.matcher(chatDateAdd);

                if (matcher.find()) {
                    if (matcher.group(1) != null) {
                        setYear = Integer.parseInt(matcher.group(1));
                    }

                    if (matcher.group(2) != null) {
                        month = matcher.group(2);
                        if (Integer.parseInt(month) < 10) {
                            month = "0" + month;
                        }

                    }

                    if (matcher.group(3) != null) {
                        day = matcher.group(3);
                        if (Integer.parseInt(day) < 10) {
                            day = "0" + day;
                        }
                    }

                    if (Integer.parseInt(hour) > 12) {
                        amPm = "PM";
                        hour = "" + (Integer.parseInt(hour) - 12);
                    } else if (Integer.parseInt(hour) == 12) {
                        amPm = "PM";
                    } else {
                        amPm = "AM";
                    }

                    if (Integer.parseInt(hour) < 10) {
                        hour = "0" + hour;
                    }

                    binding.nameEdit.setText(setYear + ". " + month + ". " + day);
                    binding.memoEdit.setText(hour + ":" + "00" + " " + amPm);
                }
                break;
            }
        }
    }

    /**
     * Swaps the list view for the form. It takes a View so the layout can use it as a click
     * handler, and parseChatDate passes the root view.
     */
    public void addHisotryLayout(View view) {
        binding.formLayout.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Alarm level sent with the last insert. "0" means no alarm, and "1" to "4" follow the four
     * radio buttons in order.
     */
    private String alarm = "0";

    /**
     * Validates the form, sends an "insert", optionally saves a company record, then resets the
     * form and returns to the list. The new row appears only after sendHistory's response refills
     * historyItems.
     */
    public void addHistory(View view) {
        // Date, time and content must all be non-empty. The alarm check below applies only when
        // the options are open, that is, when addMode is false.
        if (binding.nameEdit.getText().toString().equals("") || binding.memoEdit.getText().toString().equals("") || binding.searchEdit.getText().toString().equals("")) {
            Toast.makeText(History.this, getString(R.string.please_input_both), Toast.LENGTH_SHORT).show();
        } else if (!addMode && !binding.radioFirst.isChecked() && !binding.radioSecond.isChecked() && !binding.radioThird.isChecked() && !binding.radioFourth.isChecked()) {
            Toast.makeText(History.this, getString(R.string.please_set_alert_time), Toast.LENGTH_SHORT).show();
        } else {
            // The keyboard is hidden before the form closes.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);

            // Add mode always sends "0". Otherwise the first checked radio button sets the level,
            // for example radioThird gives "3".
            if (addMode) {
                alarm = "0";
            } else if (binding.radioFirst.isChecked()) {
                alarm = "1";
            } else if (binding.radioSecond.isChecked()) {
                alarm = "2";
            } else if (binding.radioThird.isChecked()) {
                alarm = "3";
            } else if (binding.radioFourth.isChecked()) {
                alarm = "4";
            } else {
                alarm = "0";
            }

            // hDate is the date text plus a space plus the time text, for example a "yyyy. MM. dd"
            // date followed by "03:05 PM".
            sendHistory(FirebaseAuth.getInstance().getUid(), otherUid, binding.nameEdit.getText().toString() + " " + binding.memoEdit.getText().toString(), binding.searchEdit.getText().toString(), alarm, "insert");
            // 회사
            if (binding.allCheck.isChecked()) {
                // The company record is saved only when allCheck is ticked, using the serviceId
                // and serviceType chosen when it was ticked. It is sent independently of the
                // insert above, and neither waits for the other.
                ShiftRemoteSync shiftRemoteSync = new ShiftRemoteSync(this);
                shiftRemoteSync.setResultListener(History::logSuccess);
                shiftRemoteSync.saveRecord(serviceId,
                        new AppSession().userId,
                        binding.searchEdit.getText().toString(),
                        serviceType,
                        binding.nameEdit.getText().toString() + " " + binding.memoEdit.getText().toString(),
                        binding.nameEdit.getText().toString() + " " + binding.memoEdit.getText().toString(),
                        "0",
                        "0",
                        "0",
                        "",
                        "once"
                );
            }
            // Returns the form to add mode and shows the list. Unlike cancelHistory, this reset
            // leaves selectCheck as it is.
            addMode = true;
            binding.alarmRadioGroup.clearCheck();
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.cameraImage.setVisibility(View.INVISIBLE);
            binding.optionsLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.nameEdit.setText("");
            binding.memoEdit.setText("");
            binding.searchEdit.setText("");
            binding.formLayout.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);
            // This redraws the current rows; the new entry arrives with the insert response.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes the form without sending anything. It makes the same reset as addHistory and also
     * unticks selectCheck.
     */
    public void cancelHistory(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);
        addMode = true;
        binding.selectCheck.setChecked(false);
        binding.alarmRadioGroup.clearCheck();
        binding.avatarImage.setVisibility(View.VISIBLE);
        binding.cameraImage.setVisibility(View.INVISIBLE);
        binding.optionsLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.nameEdit.setText("");
        binding.memoEdit.setText("");
        binding.searchEdit.setText("");
        binding.formLayout.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * DatePickerDialog reports a zero-based month, so 1 is added and then month and day are
     * padded. For example, month 2 and day 7 give ". 03. 07". The year through day fields are not
     * updated, so the picker always reopens at the init date.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            monthOfYear = monthOfYear + 1;
            String setMonth = "" + monthOfYear;
            String setDayOfMonth = "" + dayOfMonth;
            if (monthOfYear < 10) {
                setMonth = "0" + setMonth;
            }

            if (dayOfMonth < 10) {
                setDayOfMonth = "0" + setDayOfMonth;
            }
            binding.nameEdit.setText(year + ". " + setMonth + ". " + setDayOfMonth);
        }
    };

    /**
     * Writes the chosen time into memoEdit as 12-hour text. The hour and minute are read back from
     * the picker view itself, using getHour and getMinute on API 23 and later and the older
     * getters before that.
     */
    private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String AM_PM;
            view.clearFocus();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                minute = view.getMinute();
                hourOfDay = view.getHour();
            } else {
                minute = view.getCurrentMinute();
                hourOfDay = view.getCurrentHour();
            }
            // Converts the hour: 0 gives "00" AM, 12 gives "12" PM, 15 gives "03" PM, and 9:05
            // gives "09:05 AM".
            if (hourOfDay >= 12) {
                AM_PM = "PM";

                if (hourOfDay != 12) {
                    hourOfDay -= 12;
                }
            } else {
                AM_PM = "AM";

                if (hourOfDay == 0) {
                    AM_PM = "AM";
                }
            }

            String mMinute = "" + minute;
            String mHour = "" + hourOfDay;
            if (minute < 10) {
                mMinute = "0" + mMinute;
            }

            if (hourOfDay < 10) {
                mHour = "0" + mHour;
            }

            binding.memoEdit.setText(mHour + ":" + mMinute + " " + AM_PM);
        }
    };

    public void setDate(View view) {
        // The picker opens at the init snapshot. The zero-based month field matches what
        // DatePickerDialog expects.
        new DatePickerDialog(History.this, 3, dateSetListener, year, month, day).show();
    }

    public void setTime(View view) {
        // The final false opens the picker in 12-hour mode, starting at the snapshot hour and
        // minute.
        new TimePickerDialog(History.this, 3, timeSetListener, hour, minute, false).show();
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(History.this, R.layout.history);
        binding.setHistory(this);

        PrefHelper.init(History.this);

        init();
        Logger.log("otherUid :: " + otherUid);
        // Empty date, content, alarm and action fetch the current list for this pair of uids.
        sendHistory(FirebaseAuth.getInstance().getUid(), otherUid, "", "", "", "");

        if (!chatDateAdd.equals("")) {
            parseChatDate();
        }
    }

    /**
     * Toggles the alarm options. Opening them switches to the camera image and shows bottomLayout
     * only when there is another uid. Closing them restores add mode and unchecks all four radio
     * buttons. Both branches untick selectCheck, so the next request sends an empty direction.
     */
    public void setAlarm(View view) {
        if (addMode) {
            addMode = false;
            binding.avatarImage.setVisibility(View.INVISIBLE);
            binding.cameraImage.setVisibility(View.VISIBLE);
            binding.optionsLayout.setVisibility(View.VISIBLE);
            if (otherUid.equals("")) {
                binding.bottomLayout.setVisibility(View.GONE);
            } else {
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }
            binding.selectCheck.setChecked(false);
        } else {
            addMode = true;
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.cameraImage.setVisibility(View.INVISIBLE);
            binding.optionsLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);

            binding.selectCheck.setChecked(false);
            binding.radioFirst.setChecked(false);
            binding.radioSecond.setChecked(false);
            binding.radioThird.setChecked(false);
            binding.radioFourth.setChecked(false);
        }
    }

    /**
     * Shows history rows, each with a date, content, type, an alarm icon and a remove icon. The
     * adapter reads rows from the list it is given and removes from it in place.
     */
    public static class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
        private ArrayList<ResponseModels.HistoryItem> items;

        // The History screen showing this list (null when another screen shows it); deleting an
        // entry sends the delete request and shows the dialog through it.
        private final History history;
        /**
         * These belong to the adapter, not to a holder, so each click on a remove icon overwrites
         * the ones from the previous click.
         */
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;
        private Button2Dialog deleteDialog;

        /**
         * Any Context that is not a History leaves history null. The helpers below dereference it,
         * but they are reached only from the remove icon, which onBindViewHolder hides when
         * history is null.
         */
        public HistoryAdapter(Context context, ArrayList<ResponseModels.HistoryItem> historyItems) {
            this.items = historyItems;
            this.history = context instanceof History ? (History) context : null;
        }

        /**
         * Delegates to the activity so that a delete uses the same request and the same full-list
         * refresh as an insert.
         */
        private void sendHistory(String myUid, String otherUid, String hDate, String content, String alarm, String action) {
            history.sendHistory(myUid, otherUid, hDate, content, alarm, action);
        }

        private String getString(int resId) {
            return history.getString(resId);
        }

        private androidx.fragment.app.FragmentManager getSupportFragmentManager() {
            return history.getSupportFragmentManager();
        }

        @Override
        public void onBindViewHolder(HistoryViewHolder holder, int position) {
            // Each row shows the entry's date, content and type as the server sent them.
            holder.dateText.setText(items.get(position).getHDate());
            holder.contentText.setText(items.get(position).getContent());
            holder.typeText.setText(items.get(position).getHType());

            // Entries of type "Auto" cannot be removed from here.
            // Outside the History screen (a card's history tab) no entry can be: removal goes through it.
            if (history == null || items.get(position).getHType().equals("Auto")) {
                holder.removeIcon.setVisibility(View.GONE);
            } else {
                holder.removeIcon.setVisibility(View.VISIBLE);
            }

            // An alarm of "0" hides the icon with INVISIBLE, so it keeps its space, whereas the
            // remove icon above uses GONE.
            if (items.get(position).getAlarm().equals("0")) {
                holder.alarmIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.alarmIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);

            HistoryViewHolder viewHolder = new HistoryViewHolder(view);

            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * An inner, non-static class, so its click handler can reach the adapter's items, dialog
         * fields and helpers.
         */
        class HistoryViewHolder extends RecyclerView.ViewHolder{
            private ImageView removeIcon;
            private ImageView alarmIcon;
            private TextView contentText;
            private TextView dateText;
            private TextView typeText;

            public HistoryViewHolder(View itemView) {
                super(itemView);

                removeIcon = itemView.findViewById(R.id.remove_iv);
                alarmIcon = itemView.findViewById(R.id.alarm_iv);
                dateText = itemView.findViewById(R.id.date_tv);
                contentText = itemView.findViewById(R.id.content_tv);
                typeText = itemView.findViewById(R.id.type_tv);

                // The confirm and cancel listeners and the dialog are created when the icon is
                // clicked, not when the holder is built.
                removeIcon.setOnClickListener(view -> {
                    // The dialog and both listeners are stored on the adapter, so only the dialog
                    // opened last can be dismissed through deleteDialog.
                    cancelListener = view2 -> deleteDialog.dismiss();

                    // The position is read when the user confirms. The entry's date and content
                    // identify it in the "delete" request. The row is then removed locally at
                    // once, and the server's reply later replaces the whole list.
                    confirmListener = view1 -> {
                        deleteDialog.dismiss();
                        sendHistory(FirebaseAuth.getInstance().getUid(), history.otherUid, items.get(getAdapterPosition()).getHDate(), items.get(getAdapterPosition()).getContent(), "", "delete");
                        removeItemView(getAdapterPosition());
                    };

                    deleteDialog = new Button2Dialog(itemView.getContext(), getString(R.string.delete_history), cancelListener, confirmListener);
                    deleteDialog.show(getSupportFragmentManager(), "BSDialogBtn2");
                });
            }
        }

        /**
         * After removing the row, the rows after it are rebound so their positions, which also
         * serve as ids and view types, stay current. For example, removing position 1 from 5 items
         * leaves 4 and refreshes positions 1 to 3.
         */
        private void removeItemView(int position) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, items.size() - position);
        }
    }
}
