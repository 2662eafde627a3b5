/*
 * Lets the user create a new shared schedule entry or edit an existing one, sends it to the server
 * with Retrofit, and lists that day's schedules below the form. Four text fields hold the start
 * date, start time, end date and end time as "yyyy. MM. dd" and "hh:mm AM/PM" strings. Every check
 * and request rebuilds full date-times by joining these fields and parsing them with one shared
 * formatter. onCreate runs init to read the intent extras, registers the all-day switch listener,
 * fills the fields with setDate, and only then loads the list, because setDate may change the day
 * the list is loaded for. Date and time pickers, the all-day switch and text parsed from a chat
 * message all write into the same four fields, and Difference_MINUITE carries the event length so
 * that moving the start time moves the end time with it.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.google.gson.Gson;

import app.api.CompanyCardApi;
import app.api.ScheduleItem;
import app.api.ScheduleList;
import app.api.SuccessOnlyResponse;
import app.base.AppSession;
import app.base.DateTimeParser;
import app.base.LoadingDialog;
import app.base.Logger;
import app.base.ShiftApiClient;

import app.databinding.ScheduleAddBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Schedule_Add extends AppCompatActivity {

    /**
     * Only used as the outer instance needed to construct its inner ScheduleAdapter class in init.
     */
    private Schedule_Sharing schedule_sharing = new Schedule_Sharing();
    private Schedule_Sharing.ScheduleAdapter adapter;
    /**
     * Backing list handed to the adapter in init; the day request clears and refills this same
     * object and then notifies the adapter.
     */
    private ArrayList<ScheduleItem> json_schedule_lists = new ArrayList<>();
    /**
     * Supplies the current date-time and time strings that setDate cuts into the form fields.
     */
    private ShiftApiClient common_function = new ShiftApiClient();
    /**
     * Shown by the save handler before a create or update request and dismissed in both the
     * response and the failure callbacks.
     */
    private LoadingDialog custom_progressDialog;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Views of the schedule_add layout as this class uses them: amountEt holds the title, startEt
     * and endEt the start date and time, noteEt and locationEt the end date and time, and nameEt
     * the attendee.
     */
    ScheduleAddBinding binding;

    //db
    static String Edit_Value;
    /**
     * Date starts as the day passed in the intent, is replaced by the shown start date after chat
     * text is applied, and is the day reloaded after each save; C_code and Division go unchanged
     * into every request.
     */
    private String C_code, Date, Division;
    /**
     * Edit-mode values read from the intent in init; start_date and end_date must follow the
     * "yyyy. MM. dd hh:mm a" layout because setDate cuts them at fixed offsets.
     */
    private String title, StartDate, start_date, EndDate, end_date, alarm, sharing_history, sharing_company, SelectedDate, attendee, checkRepeat;

    //date
    private String NowDate, Start_Date, Start_Time, End_Date, End_Time;
    /**
     * Now_Time keeps the current time shown when the form opened, or the last start time picked;
     * turning the all-day switch off in new mode restores the start time from it.
     */
    private String Now_Date, Now_Time;

    /**
     * Date picker state; mMonth is zero-based like Calendar and DatePickerDialog, so it is one
     * less than the month shown in the field.
     */
    int mYear;
    int mMonth;
    int mDay;
    /**
     * Time picker start values in 24-hour form, converted from the 12-hour text of the field being
     * edited.
     */
    int mHour;
    int mMiniute;

    /**
     * Snapshot of the current date and time taken at the start of setChatDate, used for any part
     * the chat text leaves out.
     */
    private int setYear, setMonth, setDay, setHour, setMinute;
    /**
     * Free text from the intent; init turns null into an empty string, and setDate only parses it
     * when it is not empty.
     */
    private String chatDateAdd;

    //계산용
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
    /**
     * Event length in minutes. It is 60 until TimeGap measures the gap between the start and end
     * fields, and AddTime adds it to a new start to place the end.
     */
    private int Difference_MINUITE = 60;

    /**
     * Null means a new schedule; any other value puts the form in edit mode and is sent as the id
     * of the schedule to update.
     */
    private String number = null;

    /**
     * Adds num minutes to a full "yyyy. MM. dd hh:mm a" value and writes the result into the end
     * date and end time fields. Text that fails to parse leaves both fields unchanged.
     */
    private void AddTime(String time, int num) {

        try {
            // mFormat uses a US English locale, so the AM and PM markers parse and print as AM and
            // PM whatever the device language is.
            Date date = mFormat.parse(time);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar.add rolls over into the next day, month or year, so 11:30 PM plus 60
            // minutes gives 12:30 AM on the following date.
            cal.add(Calendar.MINUTE, num);

            // With a four-digit year the formatted text has a fixed layout: characters 0 to 11 are
            // the date, 12 is a space and 13 to 20 are the time, for example "02:30 PM".
            String add_date = mFormat.format(cal.getTime()).substring(0, 12);
            String add_time = mFormat.format(cal.getTime()).substring(13, 21);

            // 자정(12시 AM)은 00시로 표시
            if (add_time.startsWith("12") && add_time.contains("AM")) {
                add_time = "00" + add_time.substring(2);
            }

            binding.noteEt.setText(add_date);
            binding.locationEt.setText(add_time);
        } catch (ParseException e) {
        }
    }

    /**
     * Loads the schedules of one day for this company, user and division and shows them in the
     * list, with the progress bar visible while the request runs.
     */
    private void Retrofit_SelectedDaySchedule_list(String check_date) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Cleared before the request is sent, so a successful response replaces the old items
        // instead of adding to them.
        json_schedule_lists.clear();

        // A new Retrofit client is built on each call, with Gson turning the JSON body into a
        // ScheduleList.
        CompanyCardApi selectedDaySchedule = new Retrofit.Builder().baseUrl("https://api.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CompanyCardApi.class);

        // The request sends the company code, the session's user id, the division and the day
        // string the caller passes in.
        selectedDaySchedule.getSelectedDaySchedule(C_code, new AppSession().userId, Division, check_date).enqueue(new Callback<ScheduleList>() {
            @Override
            public void onResponse(Call<ScheduleList> call, Response<ScheduleList> response) {
                ScheduleList scheduleList = response.body();
                // A non-success status or a missing body leaves the list as cleared and only hides
                // the progress bar.
                if (response.isSuccessful() && scheduleList != null) {

                    List<ScheduleItem> list = scheduleList.getSchedules();

                    json_schedule_lists.addAll(list);

                    // The adapter sorts the items before the redraw, and the list is then scrolled
                    // to its last row.
                    adapter.sort();
                    adapter.notifyDataSetChanged();
                    binding.listRv.scrollToPosition(adapter.getItemCount() - 1);

                }
                binding.progressBar.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onFailure(Call<ScheduleList> call, Throwable t) {
                // A network failure only hides the progress bar; no message is shown.
                binding.progressBar.setVisibility(View.INVISIBLE);

            }
        });

    }

    /**
     * Stores end minus start, in whole minutes, in Difference_MINUITE. For 09:00 AM to 10:30 AM on
     * the same day the difference is 5,400,000 ms, which gives 90. If either value fails to parse,
     * the previous length is kept.
     */
    private void TimeGap(String start_date, String end_date) {

        try {
            Date startDate = mFormat.parse(start_date);
            Date compareDate = mFormat.parse(end_date);
            long time = (compareDate.getTime() - startDate.getTime());

            // Integer division drops any leftover milliseconds; the format has no seconds, so
            // values parsed with it differ by whole minutes.
            Difference_MINUITE = (int) (time / 60000);
        } catch (ParseException e) {
        }

    }

    /**
     * Opens a time picker for the start time (mode "Start") or the end time (mode "End"), starting
     * at the time currently in that field, and writes the choice into textview.
     */
    private void TimePicker(String mode, EditText textview) {

        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                binding.amountEt.getWindowToken(), 0);

        binding.amountEt.clearFocus();
        binding.rowLayout.requestFocus();

        String start_str;
        // End mode reads the end time field and any other mode reads the start time field; the
        // text is expected to be "hh:mm AM" or "hh:mm PM".
        if (mode.equals("End"))
            start_str = binding.locationEt.getText().toString();
        else
            start_str = binding.endEt.getText().toString();

        // Any text without "AM" is treated as PM.
        String start_AM_PM = "PM";
        if (start_str.contains("AM")) {
            start_AM_PM = "AM";
        }


        // Removing the spaces and both markers leaves "hh:mm", so "02:30 PM" becomes "02:30" and
        // is split into 2 and 30.
        start_str = start_str.replace(" ", "");
        start_str = start_str.replace("AM", "");
        start_str = start_str.replace("PM", "");

        String[] time_array = start_str.split(":");

        Logger.log("start_str :: " + start_str);
        Logger.log("time_array :: " + new Gson().toJson(time_array));

        mHour = Integer.parseInt(time_array[0]);
        mMiniute = Integer.parseInt(time_array[1]);

        // PM hours other than 12 get 12 added, so 02:30 PM opens the dialog at 14:30 and 12:10 PM
        // stays at 12:10. AM hours keep their value, and "00" parses as 0.
        if (start_AM_PM.equals("PM")) {
            if (mHour != 12) {
                mHour += 12;
            }
        }

        Logger.log("mHour => " + mHour +
                "\nmMiniute => " + mMiniute);

        // The listener's first two parameters carry the hour and minute; this code ignores them
        // and reads both back from the picker view instead.
        TimePickerDialog.OnTimeSetListener listener = (view, minuteOfHour, secondOfMinute) -> {

            view.clearFocus();

            int minute;
            int hour;
            String AM_PM = "PM";

            // getHour and getMinute exist from API 23; older versions only have getCurrentHour and
            // getCurrentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                minute = view.getMinute();
                hour = view.getHour();
            } else {
                minute = view.getCurrentMinute();
                hour = view.getCurrentHour();
            }

            // Converts the 24-hour value to 12-hour text: 0 to 11 are AM, with 0 kept as 0; 12 is
            // PM unchanged; 13 to 23 are PM minus 12. For example 0:05 gives "00:05 AM", 12:40
            // gives "12:40 PM" and 17:30 gives "05:30 PM".
            if (hour < 12) {
                if (hour == 12) {
                } else if (hour == 0) {
                    AM_PM = "AM";
                    hour = hour;
                } else {
                    AM_PM = "AM";
                }
            } else {
                if (hour == 12) {
                    AM_PM = "PM";
                    hour = hour;
                } else if (hour == 0) {
                } else {
                    AM_PM = "PM";
                    hour = hour - 12;
                }
            }

            String minuteSet = minute + "";
            String hourSet = hour + "";

            // Both parts are padded to two digits so the text keeps the fixed hh:mm layout that
            // mFormat and the substring offsets rely on.
            if (minute < 10) {
                minuteSet = "0" + minute;
            }

            if (hour < 10) {
                hourSet = "0" + hourSet;
            }

            // A new start time keeps the event length. The end date and time are recomputed as the
            // start plus Difference_MINUITE, so a 90-minute event moved from 09:00 AM to 10:00 AM
            // now ends at 11:30 AM.
            if (mode.equals("Start")) {
                textview.setText(hourSet + ":" + minuteSet + " " + AM_PM);
                // Remembered so that turning the all-day switch off in new mode restores this
                // start time.
                Now_Time = textview.getText().toString();

                // The start date field and the newly written start time are joined into the full
                // value that AddTime parses.
                String total_start_str = binding.startEt.getText().toString() + " " + binding.endEt.getText().toString();

                AddTime(total_start_str, Difference_MINUITE);
            } else if (mode.equals("End")) {

                // The candidate end is built from the end date field and the picked time before
                // anything is written, so a rejected choice leaves the field unchanged.
                Date start_date = null, end_date = null;

                try {
                    start_date = mFormat.parse(binding.startEt.getText().toString() + " " + binding.endEt.getText().toString());
                    end_date = mFormat.parse(binding.noteEt.getText().toString() + " " + hourSet + ":" + minuteSet + " " + AM_PM);
                } catch (ParseException e) {
                    e.getErrorOffset();
                }


                // Date.compareTo returns 1 only when the start is later than the end, so an end
                // equal to the start is accepted.
                if (start_date.compareTo(end_date) == 1) {
                    Toast.makeText(Schedule_Add.this, getString(R.string.end_time_set), Toast.LENGTH_SHORT).show();
                } else {

                    // The field is written first so that the end string read back below already
                    // holds the new time.
                    textview.setText(hourSet + ":" + minuteSet + " " + AM_PM);

                    String start_date_str = binding.startEt.getText().toString() + " " + binding.endEt.getText().toString();
                    String end_date_str = binding.noteEt.getText().toString() + " " + binding.locationEt.getText().toString();

                    // The accepted end time changes the event length, and later start-time changes
                    // keep that new length.
                    TimeGap(start_date_str, end_date_str);
                }
            }

        };

        // The final false selects the 12-hour AM/PM view; the dialog opens at the 24-hour values
        // worked out above.
        TimePickerDialog dialog = new TimePickerDialog(Schedule_Add.this, AlertDialog.THEME_HOLO_LIGHT, listener, mHour, mMiniute, false);

        dialog.show();
    }

    /**
     * Sets up the list and reads every intent extra into fields; it runs before setDate, which
     * relies on them.
     */
    private void init() {
        binding.rowLayout.clearFocus();
        binding.amountEt.requestFocus();

        // The loading dialog is created once here and reused for every save.
        custom_progressDialog = new LoadingDialog(this);

        // RecyclerView 생성
        mLayoutManager = new LinearLayoutManager(Schedule_Add.this);
        binding.listRv.setLayoutManager(mLayoutManager);// 레이아웃 메니져를 설정
        // The adapter is an inner class of Schedule_Sharing, so it is created through that
        // instance. It is given json_schedule_lists, the list the day request refills before
        // calling notifyDataSetChanged.
        adapter = schedule_sharing.new ScheduleAdapter(json_schedule_lists, "Add");
        binding.listRv.setAdapter(adapter);

        //db

        Intent intent = getIntent();
        // Date is expected in the "yyyy. MM. dd" form, because it is written straight into the
        // start date field and later parsed by mFormat.
        Date = intent.getStringExtra("Date");
        Division = intent.getStringExtra("Division");
        C_code = intent.getStringExtra("C_code");
        chatDateAdd = intent.getStringExtra("chatDateAdd");
        if (chatDateAdd == null) {
            chatDateAdd = "";
        }

        //edit
        title = intent.getStringExtra("title");
        // Only an edit request passes number, and both setDate and the save handler branch on
        // whether it is null.
        number = intent.getStringExtra("number");
        start_date = intent.getStringExtra("start_date");
        end_date = intent.getStringExtra("end_date");
        alarm = intent.getStringExtra("alarm");
        sharing_history = intent.getStringExtra("sharing_history");
        sharing_company = intent.getStringExtra("sharing_company");
        attendee = intent.getStringExtra("attendee");
        checkRepeat = intent.getStringExtra("checkRepeat");

        // Option two is the default. Both request methods send "once" unless option one or option
        // three is checked.
        binding.optionTwoRb.setChecked(true);
    }

    /**
     * Fills all four date and time fields from the chat text, using the pattern index that
     * DateTimeParser reports. Parts the text does not give come from the current date and time,
     * and start and end are set to the same moment.
     */
    private void setChatDate() {

        //현재 날짜와 시간 설정
        final Calendar cal = Calendar.getInstance();
        setYear = cal.get(Calendar.YEAR);
        setMonth = cal.get(Calendar.MONTH);
        setDay = cal.get(Calendar.DAY_OF_MONTH);
        setHour = cal.get(Calendar.HOUR_OF_DAY);
        setMinute = cal.get(Calendar.MINUTE);

        // These values start unpadded, with Hour in 24-hour form; each case pads and converts only
        // the parts it uses.
        String Year = setYear + "";
        String Month = (setMonth + 1) + "";
        String Day = setDay + "";
        String Hour = setHour + "";
        String Minute = setMinute + "";

        // AM is kept unless the hour handled in a case is 12 or more, or no hour group was found.
        String AM_PM = "AM";

        DateTimeParser dateTimeParser = new DateTimeParser();
        // The index chooses which regex below is compiled again to pull the numbers out; an index
        // with no case leaves the fields as setDate wrote them.
        int result = dateTimeParser.matchPatternIndex(chatDateAdd);
        Logger.log("result :: " + result);

        // 일치한 날짜 패턴 종류에 따라 시작/종료 일시 설정
        switch (result) {
            // Year, month, day, hour and minute all come from the text, each number followed by
            // its unit character.
            case 1: {
                Pattern patternInputDateTime = Pattern.compile("((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    // Group 2 holds the year digits, group 4 the month, 6 the day, 8 the hour and
                    // 10 the minute; the odd-numbered groups wrap each number together with its
                    // unit.
                    if (matcherRegexDateTime.group(2) != null) {
                        Year = matcherRegexDateTime.group(2);
                    }

                    if (matcherRegexDateTime.group(4) != null) {
                        Month = matcherRegexDateTime.group(4);
                        if (Integer.parseInt(Month) < 10) {
                            Month = "0" + Month;
                        }
                    }

                    if (matcherRegexDateTime.group(6) != null) {
                        Day = matcherRegexDateTime.group(6);
                        if (Integer.parseInt(Day) < 10) {
                            Day = "0" + Day;
                        }
                    }

                    if (matcherRegexDateTime.group(8) != null) {
                        Hour = matcherRegexDateTime.group(8);
                        // The matched hour is read in 24-hour form: 15 becomes 3 with PM, 12 stays
                        // 12 with PM, and 0 to 11 keep AM. For example an hour of 15 and a minute
                        // of 5 are shown as "03:05 PM".
                        if (Integer.parseInt(Hour) > 12) {
                            Hour = (Integer.parseInt(Hour) - 12) + "";
                            AM_PM = "PM";
                        } else if (Integer.parseInt(Hour) == 12) {
                            AM_PM = "PM";
                        }

                        if (Integer.parseInt(Hour) < 10) {
                            Hour = "0" + Hour;
                        }
                    } else {
                        AM_PM = "PM";
                    }

                    if (matcherRegexDateTime.group(10) != null) {
                        Minute = matcherRegexDateTime.group(10);
                        if (Integer.parseInt(Minute) < 10) {
                            Minute = "0" + Minute;
                        }
                    }

                    // Start and end get the same date and time, so the event has zero length until
                    // the user changes the end.
                    binding.startEt.setText(Year + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":" + Minute + " " + AM_PM);
                    binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":" + Minute + " " + AM_PM);

                }
            }
            break;
            case 2: {
                // Same as case 1 without a minute group; the minute is shown as 00.
                Pattern patternInputDateTime = Pattern.compile("((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if (matcherRegexDateTime.group(2) != null) {
                        Year = matcherRegexDateTime.group(2);
                    }

                    if (matcherRegexDateTime.group(4) != null) {
                        Month = matcherRegexDateTime.group(4);
                        if (Integer.parseInt(Month) < 10) {
                            Month = "0" + Month;
                        }
                    }

                    if (matcherRegexDateTime.group(6) != null) {
                        Day = matcherRegexDateTime.group(6);
                        if (Integer.parseInt(Day) < 10) {
                            Day = "0" + Day;
                        }
                    }

                    if (matcherRegexDateTime.group(8) != null) {
                        Hour = matcherRegexDateTime.group(8);
                        if (Integer.parseInt(Hour) > 12) {
                            Hour = (Integer.parseInt(Hour) - 12) + "";
                            AM_PM = "PM";
                        } else if (Integer.parseInt(Hour) == 12) {
                            AM_PM = "PM";
                        }

                        if (Integer.parseInt(Hour) < 10) {
                            Hour = "0" + Hour;
                        }
                    } else {
                        AM_PM = "PM";
                    }

                    binding.startEt.setText(Year + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":00 " + AM_PM);
                    binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":00 " + AM_PM);

                }
            }
            break;
            case 3: {
                // Only a date is given, so the hour comes from the current time and the minute is
                // shown as 00.
                Pattern patternInputDateTime = Pattern.compile("((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if (matcherRegexDateTime.group(2) != null) {
                        Year = matcherRegexDateTime.group(2);
                    }

                    if (matcherRegexDateTime.group(4) != null) {
                        Month = matcherRegexDateTime.group(4);
                        if (Integer.parseInt(Month) < 10) {
                            Month = "0" + Month;
                        }
                    }

                    if (matcherRegexDateTime.group(6) != null) {
                        Day = matcherRegexDateTime.group(6);
                        if (Integer.parseInt(Day) < 10) {
                            Day = "0" + Day;
                        }
                    }

                    // The current hour is converted to 12-hour form as in the other cases, so at
                    // 14:20 the fields show 02:00 PM.
                    if (Integer.parseInt(Hour) > 12) {
                        Hour = (Integer.parseInt(Hour) - 12) + "";
                        AM_PM = "PM";
                    } else if (Integer.parseInt(Hour) == 12) {
                        AM_PM = "PM";
                    }

                    if (Integer.parseInt(Hour) < 10) {
                        Hour = "0" + Hour;
                    }

                    binding.startEt.setText(Year + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":00 " + AM_PM);
                    binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":00 " + AM_PM);

                }
            }
            break;
            case 4: {
                // Month, day, hour and minute are matched while the year stays the current one, so
                // every group number is two lower than in case 1.
                Pattern patternInputDateTime = Pattern.compile("((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if (matcherRegexDateTime.group(2) != null) {
                        Month = matcherRegexDateTime.group(2);
                        if (Integer.parseInt(Month) < 10) {
                            Month = "0" + Month;
                        }
                    }

                    if (matcherRegexDateTime.group(4) != null) {
                        Day = matcherRegexDateTime.group(4);
                        if (Integer.parseInt(Day) < 10) {
                            Day = "0" + Day;
                        }
                    }

                    if (matcherRegexDateTime.group(6) != null) {
                        Hour = matcherRegexDateTime.group(6);
                        if (Integer.parseInt(Hour) > 12) {
                            Hour = (Integer.parseInt(Hour) - 12) + "";
                            AM_PM = "PM";
                        } else if (Integer.parseInt(Hour) == 12) {
                            AM_PM = "PM";
                        }

                        if (Integer.parseInt(Hour) < 10) {
                            Hour = "0" + Hour;
                        }
                    } else {
                        AM_PM = "PM";
                    }

                    if (matcherRegexDateTime.group(8) != null) {
                        Minute = matcherRegexDateTime.group(8);
                        if (Integer.parseInt(Minute) < 10) {
                            Minute = "0" + Minute;
                        }
                    }

                    // Year here is still the current year taken from the Calendar snapshot.
                    binding.startEt.setText(Year + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":" + Minute + " " + AM_PM);
                    binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":" + Minute + " " + AM_PM);

                }
            }
            break;
            case 5: {
                // Month, day and hour are matched, with the current year and the minute shown as
                // 00.
                Pattern patternInputDateTime = Pattern.compile("((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if (matcherRegexDateTime.group(2) != null) {
                        Month = matcherRegexDateTime.group(2);
                        if (Integer.parseInt(Month) < 10) {
                            Month = "0" + Month;
                        }
                    }

                    if (matcherRegexDateTime.group(4) != null) {
                        Day = matcherRegexDateTime.group(4);
                        if (Integer.parseInt(Day) < 10) {
                            Day = "0" + Day;
                        }
                    }

                    if (matcherRegexDateTime.group(6) != null) {
                        Hour = matcherRegexDateTime.group(6);
                        if (Integer.parseInt(Hour) > 12) {
                            Hour = (Integer.parseInt(Hour) - 12) + "";
                            AM_PM = "PM";
                        } else if (Integer.parseInt(Hour) == 12) {
                            AM_PM = "PM";
                        }

                        if (Integer.parseInt(Hour) < 10) {
                            Hour = "0" + Hour;
                        }
                    } else {
                        AM_PM = "PM";
                    }


                    binding.startEt.setText(Year + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":00 " + AM_PM);
                    binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":00 " + AM_PM);

                }
            }
            break;
            case 6: {
                // Month and day only. The year is read again from cal, and the time is the current
                // hour with the minute shown as 00.
                Pattern patternInputDateTime = Pattern.compile("((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if (matcherRegexDateTime.group(2) != null) {
                        Month = matcherRegexDateTime.group(2);
                        if (Integer.parseInt(Month) < 10) {
                            Month = "0" + Month;
                        }
                    }

                    if (matcherRegexDateTime.group(4) != null) {
                        Day = matcherRegexDateTime.group(4);
                        if (Integer.parseInt(Day) < 10) {
                            Day = "0" + Day;
                        }
                    }

                    if (Integer.parseInt(Hour) > 12) {
                        Hour = (Integer.parseInt(Hour) - 12) + "";
                        AM_PM = "PM";
                    } else if (Integer.parseInt(Hour) == 12) {
                        AM_PM = "PM";
                    }

                    if (Integer.parseInt(Hour) < 10) {
                        Hour = "0" + Hour;
                    }

                    binding.startEt.setText(cal.get(Calendar.YEAR) + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":00 " + AM_PM);
                    binding.noteEt.setText(cal.get(Calendar.YEAR) + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":00 " + AM_PM);

                }
            }
            break;
            case 7: {
                // Day, hour and minute are matched. There is no month group, so the current month
                // is padded here, for example 4 becomes "04".
                Pattern patternInputDateTime = Pattern.compile("((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if (Integer.parseInt(Month) < 10) {
                        Month = "0" + Month;
                    }

                    if (matcherRegexDateTime.group(2) != null) {
                        Day = matcherRegexDateTime.group(2);
                        if (Integer.parseInt(Day) < 10) {
                            Day = "0" + Day;
                        }
                    }

                    if (matcherRegexDateTime.group(4) != null) {
                        Hour = matcherRegexDateTime.group(4);
                        if (Integer.parseInt(Hour) > 12) {
                            Hour = (Integer.parseInt(Hour) - 12) + "";
                            AM_PM = "PM";
                        } else if (Integer.parseInt(Hour) == 12) {
                            AM_PM = "PM";
                        }

                        if (Integer.parseInt(Hour) < 10) {
                            Hour = "0" + Hour;
                        }
                    } else {
                        AM_PM = "PM";
                    }

                    if (matcherRegexDateTime.group(6) != null) {
                        Minute = matcherRegexDateTime.group(6);
                        if (Integer.parseInt(Minute) < 10) {
                            Minute = "0" + Minute;
                        }
                    }

                    binding.startEt.setText(Year + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":" + Minute + " " + AM_PM);
                    binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":" + Minute + " " + AM_PM);

                }
            }
            break;
            case 8: {
                // Day and hour are matched, with the current month and year and the minute shown
                // as 00.
                Pattern patternInputDateTime = Pattern.compile("((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if (Integer.parseInt(Month) < 10) {
                        Month = "0" + Month;
                    }

                    if (matcherRegexDateTime.group(2) != null) {
                        Day = matcherRegexDateTime.group(2);
                        if (Integer.parseInt(Day) < 10) {
                            Day = "0" + Day;
                        }
                    }

                    if (matcherRegexDateTime.group(4) != null) {
                        Hour = matcherRegexDateTime.group(4);
                        if (Integer.parseInt(Hour) > 12) {
                            Hour = (Integer.parseInt(Hour) - 12) + "";
                            AM_PM = "PM";
                        } else if (Integer.parseInt(Hour) == 12) {
                            AM_PM = "PM";
                        }

                        if (Integer.parseInt(Hour) < 10) {
                            Hour = "0" + Hour;
                        }
                    } else {
                        AM_PM = "PM";
                    }

                    binding.startEt.setText(Year + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":00 " + AM_PM);
                    binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":00 " + AM_PM);

                }
            }
            break;
            case 9: {
                // Hour and minute, optionally preceded by 내일 or 오늘 in group 1; only 내일 changes the
                // day, as described below.
                Pattern patternInputDateTime = Pattern.compile("(내일|오늘)?\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if ((matcherRegexDateTime.group(1) != null)) {
                        if ((matcherRegexDateTime.group(1).equals("내일"))) {
                            // "내일" adds one to the day number without rolling over the month. The
                            // lenient parse below turns, for example, day 32 of January into
                            // February 1, and Year, Month and Day are then read back from the parsed
                            // Date.
                            Day = (Integer.parseInt(Day) + 1) + "";
                        }
                    }

                    // Unlike the earlier cases, an hour under 12 sets AM explicitly, and Hour
                    // stays unpadded until after the parse.
                    if (matcherRegexDateTime.group(3) != null) {
                        Hour = matcherRegexDateTime.group(3);
                        if (Integer.parseInt(Hour) > 12) {
                            Hour = (Integer.parseInt(Hour) - 12) + "";
                            AM_PM = "PM";
                        } else if (Integer.parseInt(Hour) == 12) {
                            AM_PM = "PM";
                        } else {
                            AM_PM = "AM";
                        }
                    } else {
                        AM_PM = "PM";
                    }


                    if (matcherRegexDateTime.group(5) != null) {
                        Minute = matcherRegexDateTime.group(5);
                    }

                    // A local formatter with the same pattern and locale as mFormat is used for
                    // this parse.
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
                    try {
                        // Only the date parts and the minute are read back from the parsed Date;
                        // Hour and AM_PM keep the 12-hour values worked out above.
                        Date d = format1.parse(Year + ". " + Month + ". " + Day + " " + Hour + ":" + Minute + " " + AM_PM);
                        if (d != null) {
                            Month = (d.getMonth() + 1) + "";
                            Year = (d.getYear() + 1900) + "";
                            Day = d.getDate() + "";
                            // The minute is read back as a number, so a matched "05" becomes 5 and
                            // is padded again below.
                            Minute = d.getMinutes() + "";

                            if (Integer.parseInt(Month) < 10) {
                                Month = "0" + Month;
                            }

                            if (Integer.parseInt(Day) < 10) {
                                Day = "0" + Day;
                            }

                            if (Integer.parseInt(Hour) < 10) {
                                Hour = "0" + Hour;
                            }

                            if (Integer.parseInt(Minute) < 10) {
                                Minute = "0" + Minute;
                            }

                            binding.startEt.setText(Year + ". " + Month + ". " + Day);
                            binding.endEt.setText(Hour + ":" + Minute + " " + AM_PM);
                            binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                            binding.locationEt.setText(Hour + ":" + Minute + " " + AM_PM);

                        }
                    } catch (ParseException e) {
                        // A parse failure only logs the exception, and the fields keep the values
                        // setDate gave them.
                        Logger.log("e :: " + e.toString());
                    }
                }
            }
            break;
            case 10: {
                // Same as case 9 without a minute group. The parse uses the current minute, but
                // the fields show :00.
                Pattern patternInputDateTime = Pattern.compile("(내일|오늘)?\\s?((\\d{1,2})시+)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {
                    if ((matcherRegexDateTime.group(1) != null)) {
                        if ((matcherRegexDateTime.group(1).equals("내일"))) {
                            // As in case 9, the day may run past the end of the month here; the
                            // parse below rolls it into the next month.
                            Day = (Integer.parseInt(Day) + 1) + "";
                        }
                    }
                    if (matcherRegexDateTime.group(3) != null) {
                        Hour = matcherRegexDateTime.group(3);
                        Logger.log("getHour :: " + Hour);
                        if (Integer.parseInt(Hour) > 12) {
                            Hour = (Integer.parseInt(Hour) - 12) + "";
                            Logger.log("getHour - 12 :: " + Hour);
                            AM_PM = "PM";
                        } else if (Integer.parseInt(Hour) == 12) {
                            AM_PM = "PM";
                        } else {
                            AM_PM = "AM";
                        }
                    } else {
                        AM_PM = "PM";
                    }

                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
                    try {
                        Date d = format1.parse(Year + ". " + Month + ". " + Day + " " + Hour + ":" + Minute + " " + AM_PM);
                        if (d != null) {
                            Month = (d.getMonth() + 1) + "";
                            Year = (d.getYear() + 1900) + "";
                            Day = d.getDate() + "";

                            if (Integer.parseInt(Month) < 10) {
                                Month = "0" + Month;
                            }

                            if (Integer.parseInt(Day) < 10) {
                                Day = "0" + Day;
                            }

                            if (Integer.parseInt(Hour) < 10) {
                                Hour = "0" + Hour;
                            }

                            binding.startEt.setText(Year + ". " + Month + ". " + Day);
                            binding.endEt.setText(Hour + ":00 " + AM_PM);
                            binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                            binding.locationEt.setText(Hour + ":00 " + AM_PM);

                        }
                    } catch (ParseException e) {
                        Logger.log("e :: " + e.toString());
                    }

                }
            }
            break;
            case 11: {
                // Hour and minute only; the current year, month and day are kept and padded.
                Pattern patternInputDateTime = Pattern.compile("((\\d{1,2})시+)\\s?((\\d{1,2})분)");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if (Integer.parseInt(Month) < 10) {
                        Month = "0" + Month;
                    }

                    if (Integer.parseInt(Day) < 10) {
                        Day = "0" + Day;
                    }

                    if (matcherRegexDateTime.group(2) != null) {
                        Hour = matcherRegexDateTime.group(2);
                        if (Integer.parseInt(Hour) > 12) {
                            Hour = (Integer.parseInt(Hour) - 12) + "";
                            AM_PM = "PM";
                        } else if (Integer.parseInt(Hour) == 12) {
                            AM_PM = "PM";
                        }

                        if (Integer.parseInt(Hour) < 10) {
                            Hour = "0" + Hour;
                        }
                    } else {
                        AM_PM = "PM";
                    }

                    if (matcherRegexDateTime.group(4) != null) {
                        Minute = matcherRegexDateTime.group(4);
                        if (Integer.parseInt(Minute) < 10) {
                            Minute = "0" + Minute;
                        }
                    }

                    binding.startEt.setText(Year + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":" + Minute + " " + AM_PM);
                    binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":" + Minute + " " + AM_PM);

                }
            }
            break;
            case 12: {
                // A hyphenated year-month-day date: group 1 is the year, group 2 the month and
                // group 3 the day. The time is the current hour with the minute shown as 00.
                Pattern patternInputDateTime = Pattern.compile("(19|20\\d{2})-(1[012]|0?[1-9])-([12][0-9]|3[0-1]|0?[1-9])");
                Matcher matcherRegexDateTime = patternInputDateTime.matcher(chatDateAdd);

                if (matcherRegexDateTime.find() == true) {

                    if (matcherRegexDateTime.group(1) != null) {
                        Year = matcherRegexDateTime.group(1);
                    }

                    if (matcherRegexDateTime.group(2) != null) {
                        Month = matcherRegexDateTime.group(2);
                        if (Integer.parseInt(Month) < 10) {
                            Month = "0" + Month;
                        }
                    }

                    if (matcherRegexDateTime.group(3) != null) {
                        Day = matcherRegexDateTime.group(3);
                        if (Integer.parseInt(Day) < 10) {
                            Day = "0" + Day;
                        }
                    }

                    // Here an hour under 12 sets AM explicitly, as in cases 9 and 10.
                    if (Integer.parseInt(Hour) > 12) {
                        Hour = (Integer.parseInt(Hour) - 12) + "";
                        AM_PM = "PM";
                    } else if (Integer.parseInt(Hour) == 12) {
                        AM_PM = "PM";
                    } else {
                        AM_PM = "AM";
                    }

                    if (Integer.parseInt(Hour) < 10) {
                        Hour = "0" + Hour;
                    }

                    binding.startEt.setText(Year + ". " + Month + ". " + Day);
                    binding.endEt.setText(Hour + ":00 " + AM_PM);
                    binding.noteEt.setText(Year + ". " + Month + ". " + Day);
                    binding.locationEt.setText(Hour + ":00 " + AM_PM);

                }
            }
            break;
            // Index 0 means no known pattern matched, so the fields set by setDate stay as they
            // are.
            case 0: {

            }
            break;
        }

        // Date is reset to the start date shown in the form, which holds the date chosen from the
        // chat text when one was found. Retrofit_SelectedDaySchedule_list in onCreate then loads
        // that day's list.
        Date = binding.startEt.getText().toString();
    }

    /**
     * Fills the form. With no schedule number it shows the intent's date, the current time, and an
     * end one event length later, then lets chat text override them; with a number it restores the
     * schedule being edited.
     */
    @SuppressLint("SetTextI18n")
    private void setDate() {

        if (number == null) {

            // The substring offsets assume formatDateTime returns the same "yyyy. MM. dd hh:mm a"
            // layout as mFormat, with the time at characters 13 to 20.
            NowDate = common_function.formatDateTime();
            Now_Date = NowDate.substring(0, 12);
            Now_Time = NowDate.substring(13, 21);
            binding.startEt.setText(Date);
            binding.endEt.setText(Now_Time);

            // The end is the intent's date plus the time from formatTime plus Difference_MINUITE,
            // which is 60 at this point. The start date field shows Date and the start time field
            // shows Now_Time.
            String date = Date + " " + common_function.formatTime();
            AddTime(date, Difference_MINUITE);

            // Chat text is handled last so that its date and time override the defaults just
            // written.
            if (chatDateAdd != null) {
                if (!chatDateAdd.equals("")) {
                    setChatDate();
                }
            }
        } else {
            // Edit mode relabels the save button and the screen title and restores the title and
            // attendee text.
            binding.saveTv.setText(getString(R.string.Edit));
            binding.titleTv.setText(getString(R.string.Edit_Schedule));
            binding.amountEt.setText(title);
            binding.nameEt.setText(attendee);

            // A null checkRepeat leaves option two, which init already checked; "month" selects
            // option one and "year" option three.
            if (checkRepeat != null) {
                if (checkRepeat.equals("month")) {
                    binding.optionOneRb.setChecked(true);
                } else if (checkRepeat.equals("year")) {
                    binding.optionThreeRb.setChecked(true);
                } else {
                    binding.optionTwoRb.setChecked(true);
                }
            }

            // start_date and end_date are split at fixed offsets into "yyyy. MM. dd" and "hh:mm
            // AM/PM"; a string shorter than 21 characters throws StringIndexOutOfBoundsException.
            String start_date_str = start_date.substring(0, 12);
            String start_time_str = start_date.substring(13, 21);
            String end_date_str = end_date.substring(0, 12);
            String end_time_str = end_date.substring(13, 21);
            binding.startEt.setText(start_date_str);
            binding.endEt.setText(start_time_str);
            binding.noteEt.setText(end_date_str);
            binding.locationEt.setText(end_time_str);

            // sharing_company must not be null here. "1" checks the share box and shows the
            // attendee field; any other value clears the box and hides the field.
            if (sharing_company.equals("1")) {
                binding.repeatCb.setChecked(true);
                binding.nameEt.setVisibility(View.VISIBLE);
            } else {
                binding.repeatCb.setChecked(false);
                binding.nameEt.setVisibility(View.GONE);
            }

            // A schedule that runs from 00:00 AM to 11:59 PM on one date is shown as all-day.
            // Checking the switch here runs the listener registered in onCreate before setDate,
            // and that listener disables both time fields.
            if (start_date_str.equals(end_date_str)) {
                if (start_time_str.equals("00:00 AM") && end_time_str.equals("11:59 PM")) {
                    binding.enableSwitch.setChecked(true);
                } else {
                    binding.enableSwitch.setChecked(false);
                }
            } else {
                binding.enableSwitch.setChecked(false);
            }
        }
    }

    /**
     * Opens a date picker for the start date (mode "Start") or the end date (mode "End"), starting
     * at the date currently in that field, and writes the chosen date back as "yyyy. MM. dd".
     */
    public void DatePicker(EditText textview, String mode) {

        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.amountEt.getWindowToken(), 0);
        binding.amountEt.clearFocus();
        binding.rowLayout.requestFocus();

        String start_str;
        if (mode.equals("End"))
            start_str = binding.noteEt.getText().toString();
        else
            start_str = binding.startEt.getText().toString();

        // Spaces are removed and the text is split on dots, so "yyyy. 03. 05" gives three parts;
        // the month 3 becomes 2, the zero-based month DatePickerDialog expects.
        start_str = start_str.replace(" ", "");

        String[] time_array = start_str.split("\\.");

        mYear = Integer.parseInt(time_array[0]);
        mMonth = Integer.parseInt(time_array[1]) - 1;
        mDay = Integer.parseInt(time_array[2]);

        DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> {

            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;

            String smonth = (mMonth + 1) + "";
            String sday = mDay + "";

            // Month and day are padded to two digits so the written date keeps the layout mFormat
            // parses and setDate cuts at fixed offsets.
            if (mMonth + 1 < 10)
                smonth = "0" + (mMonth + 1);
            if (mDay < 10)
                sday = "0" + mDay;

            Date start_date = null, end_date = null;
            String date = "";
            // The date string is built only after both current field pairs parse; if either fails
            // to parse, date stays an empty string.
            try {
                start_date = mFormat.parse(binding.startEt.getText().toString() + " " + binding.endEt.getText().toString());
                mFormat.parse(binding.noteEt.getText().toString() + " " + binding.locationEt.getText().toString());
                date = mYear + ". " + smonth + ". " + sday;
            } catch (ParseException e) {
            }

            // A new end date is checked against the start date and time before it is written; the
            // end time is not changed.
            if (mode.equals("End")) {

                try {
                    end_date = mFormat.parse(date + " " + binding.locationEt.getText().toString());
                } catch (ParseException e) {
                }

                // Equal start and end are accepted; only a start later than the end is rejected
                // with a message, and the field is left unchanged.
                if (start_date.compareTo(end_date) == 1) {
                    Toast.makeText(Schedule_Add.this, getString(R.string.end_date_set), Toast.LENGTH_SHORT).show();
                } else {
                    textview.setText(mYear + ". " + smonth + ". " + sday);

                    //시작 종료 시간대 구하기
                    String start_date_str = binding.startEt.getText().toString() + " " + binding.endEt.getText().toString();
                    String end_date_str = binding.noteEt.getText().toString() + " " + binding.locationEt.getText().toString();

                    // The event length is measured again so that later start-time changes keep the
                    // new span.
                    TimeGap(start_date_str, end_date_str);
                }

                // With the all-day switch on, start and end share one date, so picking the end
                // date also moves the start date.
                if (binding.enableSwitch.isChecked())
                    binding.startEt.setText(mYear + ". " + smonth + ". " + sday);
            } else if (mode.equals("Start")) {
                // A start date is written without comparing it to the end; the save handler checks
                // the order before any request is sent.
                textview.setText(mYear + ". " + smonth + ". " + sday);

                if (binding.enableSwitch.isChecked())
                    binding.noteEt.setText(mYear + ". " + smonth + ". " + sday);
            }
        };

        // The dialog opens on the date parsed from the field, not on today's date.
        DatePickerDialog dialog = new DatePickerDialog(Schedule_Add.this, listener, mYear, mMonth, mDay);

        dialog.show();
    }


    //통신_02

    public void ScheduleSharing_Retrofit() {

        // Builds and sends a new schedule from the form. Option one maps to "month", option three
        // to "year", and anything else, including the default option two, to "once".
        String type = "once";
        if (binding.optionOneRb.isChecked()){
            type= "month";
        }else if (binding.optionThreeRb.isChecked()){
            type="year";
        }

        // The share flag is "1" only when repeatCb is checked, and the attendee text is sent only
        // in that case; otherwise an empty string is sent.
        String share_company = "0";
        if (binding.repeatCb.isChecked()) {
            share_company = "1";
        }

        String attendee = "";
        if (binding.repeatCb.isChecked()) {
            attendee = binding.nameEt.getText().toString();
        }
        // The save button is enabled again here, as soon as the request is prepared, rather than
        // in the callbacks.
        binding.saveTv.setEnabled(true);

        CompanyCardApi companyRetrofit = new Retrofit.Builder().baseUrl("https://api.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CompanyCardApi.class);

        // Start and end are sent as "date time" strings joined from the four fields, for example
        // "yyyy. MM. dd 02:30 PM".
        companyRetrofit.shareSchedule(C_code, new AppSession().userId, binding.amountEt.getText().toString(),
                Division, binding.startEt.getText().toString() + " " + binding.endEt.getText().toString(),
                binding.noteEt.getText().toString() + " " + binding.locationEt.getText().toString(),
                "0", "0", share_company, attendee, type).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse headResponse = response.body();
                // Success needs both a body and its success flag; an HTTP error with no body gets
                // the failure message too.
                if (headResponse != null && headResponse.isSuccess()) {
                    Toast.makeText(Schedule_Add.this, getString(R.string.Schedule_Complete), Toast.LENGTH_SHORT).show();
                    // The day list is reloaded for Date, which after chat text is the chosen start
                    // date, so the list for that day shows the new entry.
                    Retrofit_SelectedDaySchedule_list(Date);

                    //reset
                    binding.amountEt.setText("");
                    // Only the title and the share box are reset; the dates, times and repeat
                    // option keep their values.
                    binding.repeatCb.setChecked(false);

                } else
                    Toast.makeText(Schedule_Add.this, getString(R.string.Schedule_Failed), Toast.LENGTH_SHORT).show();

                // The loading dialog is dismissed after either message, whether the save succeeded
                // or not.
                custom_progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                // On a network failure the dialog closes and no message is shown.
                custom_progressDialog.dismiss();
            }
        });

    }

    /**
     * Sends the edited form as an update for the schedule id in number, with the same type, share
     * and attendee rules as ScheduleSharing_Retrofit.
     */
    public void ScheduleUpdate_Retrofit() {

        String type = "once";
        if (binding.optionOneRb.isChecked()){
            type= "month";
        }else if (binding.optionThreeRb.isChecked()){
            type="year";
        }

        String share_company = "0";
        if (binding.repeatCb.isChecked()) {
            share_company = "1";
        }

        String attendee = "";
        if (binding.repeatCb.isChecked()) {
            attendee = binding.nameEt.getText().toString();
        }
        binding.saveTv.setEnabled(true);

        CompanyCardApi companyRetrofit = new Retrofit.Builder().baseUrl("https://api.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CompanyCardApi.class);

        companyRetrofit.updateSchedule(number, C_code, new AppSession().userId, binding.amountEt.getText().toString(),
                Division, binding.startEt.getText().toString() + " " + binding.endEt.getText().toString(),
                binding.noteEt.getText().toString() + " " + binding.locationEt.getText().toString(),
                "0", "0", share_company, attendee, type).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse headResponse = response.body();
                if (headResponse != null && headResponse.isSuccess()) {
                    Retrofit_SelectedDaySchedule_list(Date);
                    Toast.makeText(Schedule_Add.this, getString(R.string.Schedule_Edit_Complete), Toast.LENGTH_SHORT).show();
                    // After a successful update the list reload is started and the screen is
                    // closed through onBackPressed in the same callback; a failure keeps the
                    // screen open.
                    onBackPressed();
                } else
                    Toast.makeText(Schedule_Add.this, getString(R.string.Schedule_Edit_Failed), Toast.LENGTH_SHORT).show();

                custom_progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                custom_progressDialog.dismiss();
            }
        });
    }

    /**
     * Wires the form. init reads the extras setDate uses; the all-day listener is set before
     * setDate so an all-day edit switches the time fields off; and the list loads after setDate
     * because chat text can change Date.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.schedule_add);
        binding.setHandler(this);

        init();

        // When checked, both time fields are disabled and set to 00:00 AM and 11:59 PM, and the
        // end date copies the start date. When unchecked in new mode, the start time returns to
        // Now_Time and the end is recomputed from Difference_MINUITE.
        binding.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.endEt.setEnabled(!isChecked);
            binding.locationEt.setEnabled(!isChecked);

            if (isChecked) {
                binding.endEt.setText("00:00 AM");
                binding.locationEt.setText("11:59 PM");
                binding.noteEt.setText(binding.startEt.getText().toString());
            } else {
                // Unchecking in edit mode leaves the 00:00 AM and 11:59 PM times in place, now
                // editable again.
                if (number == null) {
                    binding.endEt.setText(Now_Time);

                    String date = binding.startEt.getText().toString() + " " + binding.endEt.getText().toString();

                    AddTime(date, Difference_MINUITE);
                }
            }
        });


        setDate();

        //통신_01
        Retrofit_SelectedDaySchedule_list(Date);

        // Each of the four fields opens a picker: startEt and noteEt pick dates, endEt and
        // locationEt pick times, and the mode Start or End decides which pair of fields is read
        // and checked.
        binding.startEt.setOnClickListener(view -> {
            DatePicker(binding.startEt, "Start");
        });

        binding.endEt.setOnClickListener(view -> {
            TimePicker("Start", binding.endEt);
        });

        binding.noteEt.setOnClickListener(view -> {
            DatePicker(binding.noteEt, "End");
        });

        binding.locationEt.setOnClickListener(view -> {
            TimePicker("End", binding.locationEt);
        });

        // Tapping the footer flips the share box. setChecked also runs the repeatCb listener
        // below, which sets the attendee field's visibility and focus as well.
        binding.footerLayout.setOnClickListener(view -> {
            if (!binding.repeatCb.isChecked()) {
                binding.repeatCb.setChecked(true);
                binding.nameEt.setVisibility(View.VISIBLE);
            } else {
                binding.repeatCb.setChecked(false);
                binding.nameEt.setVisibility(View.GONE);
            }
        });

        // Choosing a repeat option hides the keyboard and takes focus off the title field.
        binding.typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    binding.amountEt.getWindowToken(), 0);

            binding.amountEt.clearFocus();
            binding.rowLayout.requestFocus();
        });

        binding.repeatCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    binding.amountEt.getWindowToken(), 0);

            binding.amountEt.clearFocus();
            binding.rowLayout.requestFocus();
            // Turning sharing on shows the attendee field, focuses it and opens the keyboard for
            // it; turning it off hides the field and moves focus to rowLayout.
            if (binding.repeatCb.isChecked()) {
                binding.nameEt.setVisibility(View.VISIBLE);
                binding.rowLayout.clearFocus();
                binding.nameEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // requireNonNull throws at once if the input method service is unavailable.
                Objects.requireNonNull(imm).showSoftInput(binding.nameEt, 0);

            } else {
                binding.nameEt.setVisibility(View.GONE);
                binding.nameEt.clearFocus();
                binding.rowLayout.requestFocus();
            }
        });


        // Save first parses both full date-times. A new schedule needs a non-empty title and a
        // start no later than the end. An edit is refused if its number equals Edit_Value, and
        // otherwise only the order of start and end is checked.
        binding.saveTv.setOnClickListener(view -> {

            Date start_date = null, end_date = null;
            try {
                start_date = mFormat.parse(binding.startEt.getText().toString() + " " + binding.endEt.getText().toString());
                end_date = mFormat.parse(binding.noteEt.getText().toString() + " " + binding.locationEt.getText().toString());
            } catch (ParseException e) {
            }

            if (number == null) {

                if (binding.amountEt.getText().toString().equals("")) {
                    Toast.makeText(Schedule_Add.this, getString(R.string.enter_yout_event_details), Toast.LENGTH_SHORT).show();
                } else if (start_date.compareTo(end_date) == 1) {
                    Toast.makeText(Schedule_Add.this, getString(R.string.start_date_set), Toast.LENGTH_SHORT).show();
                } else {
                    // The button is disabled and the loading dialog shown; the request method
                    // enables the button again and its callbacks dismiss the dialog.
                    binding.saveTv.setEnabled(false);
                    custom_progressDialog.show();

                    ScheduleSharing_Retrofit();
                }
            } else {
                // Edit_Value is static and set through setinit, so a value stored on any instance
                // applies here. A match shows the has_been_deleted message and sends nothing.
                if (number.equals(Edit_Value)) {
                    Toast.makeText(Schedule_Add.this, getString(R.string.has_been_deleted), Toast.LENGTH_SHORT).show();
                } else if (start_date.compareTo(end_date) == 1) {
                    Toast.makeText(Schedule_Add.this, getString(R.string.start_date_set), Toast.LENGTH_SHORT).show();
                } else {
                    binding.saveTv.setEnabled(false);
                    custom_progressDialog.show();

                    ScheduleUpdate_Retrofit();
                }
            }
        });

        // The header text and the icon both leave the screen the same way the back button does.
        binding.headerTv.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.iconIv.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Writes the static Edit_Value, which is shared by all instances of this activity; the save
     * handler refuses to update a schedule whose number equals it.
     */
    public void setinit(String next_page) {
        Edit_Value = next_page;
    }

}
