/*
 * Shows a month calendar of shared schedules for one company code and division, with a list of the
 * schedules on the selected day. Extras from the starting intent choose the company, the division
 * and an optional first date; setCalendar selects that date and loads its list. Each resume
 * reloads the dates that have schedules, which get dots, and the selected day's list. Tapping a
 * day refetches its list, and because the list object is shared with ScheduleAdapter, the
 * callbacks that clear and refill it change what the rows show. Rows owned by the signed-in user
 * open Schedule_Add for editing, and the root layout opens it for a new schedule.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;

import app.databinding.ScheduleSharingBinding;
import app.dialog.Button2Dialog;
import app.base.LanguageUpdater;
import app.base.Logger;
import app.api.CompanyCardApi;
import app.api.DateList;
import app.api.ScheduleList;
import app.api.ScheduleItem;
import app.api.SuccessOnlyResponse;

import okhttp3.OkHttpClient;

import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import retrofit2.Callback;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;

public class Schedule_Sharing extends AppCompatActivity {

    ScheduleSharingBinding binding;

    private CalendarDecorators.EventDecorator eventDecorator;
    /**
     * This outer instance is needed to construct the inner decorator classes with the qualified
     * new syntax.
     */
    private CalendarDecorators calendar_dayViewDecorator = new CalendarDecorators();

    private RecyclerView.LayoutManager mLayoutManager;
    private ScheduleAdapter adapter;
    /**
     * The same list object goes to the adapter in init, so clearing or filling it here changes the
     * rows once the adapter is notified.
     */
    private ArrayList<ScheduleItem> json_schedule_lists = new ArrayList<>();
    /**
     * Parts of the selected day as strings, with month and day zero-padded, e.g. 2019, 03 and 05,
     * joined as "2019. 03. 05" for requests and for Schedule_Add.
     */
    private String Selected_Month, Selected_Day, Selected_Year;
    /**
     * Division and C_code select whose schedules are fetched; date is the optional first selection
     * from the intent; ScheduleDate holds the processed text of the last date list.
     */
    private String Division, C_code, date, ScheduleDate;
    /**
     * The delete confirmation dialog and its two handlers live on the activity because the row
     * listeners assign them.
     */
    private Button2Dialog bsDialogBtn2;
    private View.OnClickListener leftCl;
    private View.OnClickListener rightCl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 언어 설정
        LanguageUpdater languageUpdater = new LanguageUpdater();
        languageUpdater.applyLanguage(this);

        binding = DataBindingUtil.setContentView(this, R.layout.schedule_sharing);
        binding.setSharing(this);
        // Reads the launch intent's extras into Division, C_code and date; it must run before init
        // and setCalendar, which use those fields.
        onNewIntent(getIntent());

        init();
        setCalendar();

        // Picking a day stores its padded parts and fetches that day's list. Months are treated as
        // zero-based here, so for 5 March 2019 the code builds "2019. 03. 05".
        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> {
            String year = date.getYear()+"";
            String month = (date.getMonth()+1) + "";
            String day = date.getDay()+"";

            if (binding.calendarView.getSelectedDate().getMonth()+1 < 10) month = "0" + month;
            if (Integer.parseInt(day) <10 ) day = "0" +day;

            Selected_Year = year; Selected_Month = month; Selected_Day = day;
            Retrofit_SelectedDaySchedule_list(year + ". " + month + ". " + day);

        });

        // Opens Schedule_Add for a new entry on the selected day, with the same company and
        // division.
        binding.rootLayout.setOnClickListener( v -> {
            Intent intent = new Intent(getApplicationContext() , Schedule_Add.class);
            intent.putExtra("Date",Selected_Year + ". " + Selected_Month + ". "+Selected_Day);
            intent.putExtra("Division",Division);
            intent.putExtra("C_code",C_code);
            startActivity(intent);
        });

        // The share icon only closes this screen.
        binding.shareIcon.setOnClickListener ( v -> onBackPressed());
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();
        // When extras exist but lack a key, Bundle.getString returns null for that field.
        if (bundle != null) {
            Division = bundle.getString("Division");
            C_code = bundle.getString("C_code");
            date = bundle.getString("date");
        } else {
            Division = ""; C_code = ""; date = "";
        }

    }

    private void init() {
        mLayoutManager = new LinearLayoutManager(this);
        binding.memberList.setLayoutManager(mLayoutManager);
        // In Sharing mode a row tap opens editing for the user's own schedules, and the remove
        // icon does nothing.
        adapter = new ScheduleAdapter(json_schedule_lists, "Sharing");
        binding.memberList.setAdapter(adapter);

        Intent intent = getIntent();

        if(Division ==null ) {Division = intent.getStringExtra("Division"); C_code = intent.getStringExtra("C_code");}

    }

    private void setCalendar() {

        // 40dp converted to pixels for the screen density, e.g. 120 pixels at a density of 3.
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        binding.calendarView.setTileHeight(pixel);

        binding.calendarView.setTitleFormatter(new MonthArrayTitleFormatter(getResources().getTextArray(R.array.custom_months)));
        binding.calendarView.setWeekDayFormatter(new ArrayWeekDayFormatter(getResources().getTextArray(R.array.custom_weekdays)));

        final CalendarDay min_date = CalendarDay.from(2018, 12, 31);
        final CalendarDay max_date = CalendarDay.from(2099, 11, 31);

        // These display settings take effect on commit; first day of week 1 is Calendar.SUNDAY.
        binding.calendarView.state().edit()
                .setFirstDayOfWeek(1)
                .setMinimumDate(min_date)
                .setMaximumDate(max_date)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        binding.calendarView.setDynamicHeightEnabled(true);
        binding.calendarView.setSelectionColor(Color.parseColor("#35596E"));
        // After onNewIntent with no extras, date is "", not null. It then goes to the parse
        // branch, which falls back to today when parsing fails.
        if(date == null) {
            binding.calendarView.setSelectedDate(CalendarDay.today());

            Selected_Year = CalendarDay.today().getYear()+ "";
            Selected_Month = (CalendarDay.today().getMonth()+1)+ "";
            Selected_Day = CalendarDay.today().getDay()+"";
        } else {
            // The expected form is like "2019. 03. 05 09:30 AM", a 12-hour clock with an AM/PM
            // marker, parsed with a US locale so the marker is read in English.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en","US"));
            try {

                Date newDate = simpleDateFormat.parse(date);
                binding.calendarView.setSelectedDate(newDate);

                // Selected_* are taken from the parsed date, so the day's list matches the selection.
                Selected_Year = CalendarDay.from(newDate).getYear()+ "";
                Selected_Month = (CalendarDay.from(newDate).getMonth()+1)+ "";
                Selected_Day = CalendarDay.from(newDate).getDay()+"";
            } catch (ParseException ignore) {
                binding.calendarView.setSelectedDate(CalendarDay.today());

                Selected_Year = CalendarDay.today().getYear()+ "";
                Selected_Month = (CalendarDay.today().getMonth()+1)+ "";
                Selected_Day = CalendarDay.today().getDay()+"";
            }
        }

        // Pads single digits, e.g. "3" becomes "03", so the request string has the "yyyy. MM. dd"
        // shape.
        if (Integer.parseInt(Selected_Month) <10 ) Selected_Month = "0" + Selected_Month;
        if (Integer.parseInt(Selected_Day) <10 ) Selected_Day = "0" +Selected_Day;
        Retrofit_SelectedDaySchedule_list(Selected_Year + ". " + Selected_Month + ". "+Selected_Day);

    }

    /**
     * Runs on first start after onCreate and again after returning from Schedule_Add, so new or
     * edited schedules show up: the tile height is reapplied, the calendar state recommitted, the
     * dot dates reloaded and the day's list refetched.
     */
    @Override
    protected void onResume() { // 화면이 다시 시작되면
        super.onResume();

        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        binding.calendarView.setTileHeight(pixel);

        binding.calendarView.state().edit().commit();
        ScheduleDate_Retrofit();
        Retrofit_SelectedDaySchedule_list(Selected_Year + ". " + Selected_Month + ". "+Selected_Day);
    }

    /**
     * Fetches the schedules for one day string such as "2019. 03. 05", sent with the company code,
     * the signed-in Firebase uid and the division. The result arrives later on the callback, and
     * each response clears and refills the shared list.
     */
    private void Retrofit_SelectedDaySchedule_list(String Date) {

        CompanyCardApi service = new Retrofit.Builder()
                .baseUrl("https://app.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        service.getSelectedDaySchedule(C_code, FirebaseAuth.getInstance().getUid(), Division,Date).enqueue(new Callback<ScheduleList>() {

            @Override
            public void onResponse(Call<ScheduleList> call, Response<ScheduleList> response) {
                // The list is cleared before the result checks, so a failed or empty response
                // leaves the list empty. The adapter is notified right after clearing.
                json_schedule_lists.clear();
                adapter.notifyDataSetChanged();
                ScheduleList result = response.body();
                if (result!=null) {
                    if (!response.isSuccessful()) { return; }
                    List<ScheduleItem> items = result.getSchedules();
                    json_schedule_lists.addAll(items);
                    // sort orders the items by start time and notifies the adapter, which makes
                    // the added items appear.
                    adapter.sort();
                }
            }
            // On failure the list shown before stays as it was.
            @Override
            public void onFailure(Call<ScheduleList> call, Throwable t) {}
        });
    }

    /**
     * Fetches every date that has a schedule for this company, division and user, turns the
     * response into plain strings, and hands them to LoadDatesTask to become dot decorations.
     */
    private void ScheduleDate_Retrofit() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        CompanyCardApi service = new Retrofit.Builder()
                .baseUrl("https://app.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CompanyCardApi.class);

        service.getScheduleDates(C_code, FirebaseAuth.getInstance().getUid(), Division).enqueue(new Callback<DateList>() {
            @Override
            public void onResponse(Call<DateList> call, Response<DateList> response) {
                DateList dateList = response.body();

                if (dateList != null) {

                    if (!response.isSuccessful()) { return; }
                    // Example: dates "2019.03.05" and "2019.03.07" become "[2019.03.05,
                    // 2019.03.07]". Brackets and every space are then removed, giving
                    // "2019.03.05,2019.03.07", which is split on commas. Spaces inside an entry go
                    // too, so "2019. 03. 05" becomes "2019.03.05".
                    ScheduleDate = Arrays.toString(dateList.getDates());
                    Logger.log("ScheduleDate :: " + ScheduleDate);
                    ScheduleDate = ScheduleDate.replace("[", "");
                    ScheduleDate = ScheduleDate.replace("]", "");
                    ScheduleDate = ScheduleDate.replace(" ", "");
                    String[] result = ScheduleDate.split(",");

                    new LoadDatesTask(result).execute();
                }
            }
            @Override
            public void onFailure(Call<DateList> call, Throwable throwable) { }
        });
    }

    /**
     * Rebuilds the calendar decorations in three steps: onPreExecute resets them on the main
     * thread, doInBackground parses the date strings into CalendarDay values, and onPostExecute
     * adds the dot decorator for them.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadDatesTask extends AsyncTask<Void, Void, List<CalendarDay>> {
        Calendar calendar = Calendar.getInstance();
        ArrayList<CalendarDay> dates = new ArrayList<>();
        String[] Time_Result;

        LoadDatesTask(String[] Time_Result) { this.Time_Result = Time_Result; }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Removing all decorators first keeps repeated resumes from stacking copies; the
            // weekend colors and the highlight for today are then added back.
            binding.calendarView.removeDecorators();

            binding.calendarView.addDecorators(
                    calendar_dayViewDecorator.new SundayDecorator(),
                    calendar_dayViewDecorator.new SaturdayDecorator(),
                    calendar_dayViewDecorator.new SelectedDateDecorator());
        }
        @Override
        protected List<CalendarDay> doInBackground(Void... voids) {

            // One try wraps the whole loop, so the first entry that fails to parse stops parsing
            // and only the dates before it are kept. An empty date list becomes the single string
            // "", and Integer.parseInt("") throws at once.
            try {
                for (String data : Time_Result) {
                    // Each entry is split on periods, e.g. "2019.03.05" gives 2019, 3 and 5. The
                    // month is lowered by one because Calendar months start at 0, giving
                    // calendar.set(2019, 2, 5).
                    String[] day = data.split("\\.");

                    int year = Integer.parseInt(day[0]);
                    int month = Integer.parseInt(day[1]) -1;
                    int dayofmonth = Integer.parseInt(day[2]);

                    calendar.set(year, month, dayofmonth);

                    CalendarDay c_day = CalendarDay.from(calendar);

                    dates.add(c_day);
                }
            } catch (Exception ignore) {}
            return dates;
        }

        @Override
        protected void onPostExecute(List<CalendarDay> calendarDays) {
            super.onPostExecute(calendarDays);

            // Skips decorating when the activity is closing, since the task can finish after the
            // user leaves.
            if(isFinishing()) return;

            // Uses the task's own dates field, the same list returned to this method, with red
            // dots.
            eventDecorator = calendar_dayViewDecorator.new EventDecorator(Color.RED, dates, Schedule_Sharing.this);
            binding.calendarView.addDecorator(eventDecorator);
        }
    }

    /**
     * Sends the delete request for a schedule number and the current uid; the response leaves the
     * list alone, so the caller removes the row itself.
     */
    public void ScheduleDelete_Retrofit( String number , int position) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        CompanyCardApi service = new Retrofit.Builder()
                .baseUrl("https://app.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CompanyCardApi.class);

        service.deleteSchedule(number, FirebaseAuth.getInstance().getUid()).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse result = response.body();
                if (result != null) { result.isSuccess(); }
            }
            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {  }
        });
    }

    /**
     * Rows for one day's schedules, and the mode string decides how they behave. With "Sharing", a
     * tap on the user's own schedule opens it for editing. With "Add", a remove icon on the user's
     * own schedules asks for confirmation and deletes.
     */
    public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

        private ArrayList<ScheduleItem> json_schedule_lists;
        private String Sharing_or_Add;

        class ScheduleViewHolder extends RecyclerView.ViewHolder {
            private TextView date_tv, title_tv, info_tv, depart_position_tv,sharing_tv, tv2,name_tv;
            private ImageView remove_iv;

            public ScheduleViewHolder(View v) {
                super(v);
                date_tv = v.findViewById(R.id.date_tv);
                title_tv = v.findViewById(R.id.title_tv);
                info_tv = v.findViewById(R.id.info_tv);
                depart_position_tv = v.findViewById(R.id.depart_position_tv);
                tv2 = v.findViewById(R.id.tv2);
                name_tv = v.findViewById(R.id.name_tv);
                sharing_tv  = v.findViewById(R.id.sharing_tv);
                remove_iv = v.findViewById(R.id.remove_iv);

                // 본인 일정일 때만 수정 화면으로 이동

                v.setOnClickListener(v1 -> {

                    // Editing opens only for the signed-in user's own rows and receives every
                    // field of the schedule plus the selected day.
                    if( Sharing_or_Add.equals("Sharing") && json_schedule_lists.get(getAdapterPosition()).getUserUid().equals(FirebaseAuth.getInstance().getUid())) {
                        Intent intent = new Intent(v.getContext(), Schedule_Add.class);
                        intent.putExtra("Date", Selected_Year + ". " + Selected_Month + ". " + Selected_Day);
                        intent.putExtra("number", json_schedule_lists.get(getAdapterPosition()).getNumber());
                        intent.putExtra("C_code", json_schedule_lists.get(getAdapterPosition()).getCompanyCode());
                        intent.putExtra("userUid", json_schedule_lists.get(getAdapterPosition()).getUserUid());
                        intent.putExtra("title", json_schedule_lists.get(getAdapterPosition()).getTitle());
                        intent.putExtra("Division", json_schedule_lists.get(getAdapterPosition()).getDivision());
                        intent.putExtra("start_date", json_schedule_lists.get(getAdapterPosition()).getStartDate());
                        intent.putExtra("end_date", json_schedule_lists.get(getAdapterPosition()).getEndDate());
                        intent.putExtra("alarm", json_schedule_lists.get(getAdapterPosition()).getAlarm());
                        intent.putExtra("sharing_history", json_schedule_lists.get(getAdapterPosition()).getSharingHistory());
                        intent.putExtra("sharing_company", json_schedule_lists.get(getAdapterPosition()).getSharingCompany());
                        intent.putExtra("userName", json_schedule_lists.get(getAdapterPosition()).getUserName());
                        intent.putExtra("depart", json_schedule_lists.get(getAdapterPosition()).getDepartment());
                        intent.putExtra("position", json_schedule_lists.get(getAdapterPosition()).getPosition());
                        intent.putExtra("attendee", json_schedule_lists.get(getAdapterPosition()).getAttendee());
                        intent.putExtra("checkRepeat", json_schedule_lists.get(getAdapterPosition()).getCheckRepeat());
                        startActivity(intent);
                    }

                });

                remove_iv.setOnClickListener( v1 -> {
                    if (Sharing_or_Add.equals("Add")) {
                        // The left button only closes the dialog; the right button deletes.
                        leftCl = v2 -> { bsDialogBtn2.dismiss(); };
                        rightCl = v2 -> {

                            // The position is read before removeItemView, because after the
                            // removal the same index points at the next schedule.
                            new Schedule_Add().setinit(json_schedule_lists.get(getAdapterPosition()).getNumber());
                            Schedule_Sharing.this.ScheduleDelete_Retrofit(json_schedule_lists.get(getAdapterPosition()).getNumber(), getAdapterPosition());
                            removeItemView(getAdapterPosition());
                            bsDialogBtn2.dismiss();
                        };

                        // The view's context is cast to AppCompatActivity to reach the fragment
                        // manager that shows the dialog.
                        bsDialogBtn2 = new Button2Dialog(v.getContext(), v.getContext().getString(R.string.Delete_Schedule),
                                leftCl, rightCl);
                        bsDialogBtn2.show(((AppCompatActivity) v.getContext()).getSupportFragmentManager(), "BSDialogBtn2");
                    }

                });

            }
        }

        public ScheduleAdapter(ArrayList<ScheduleItem> items, String WhatVector) {
            json_schedule_lists = items;
            Sharing_or_Add =WhatVector;
        }

        @Override
        public int getItemCount() { return json_schedule_lists.size(); }

        /**
         * After a removal, the rows after the index are rebound so their positions update; e.g.
         * removing index 1 of 5 rebinds indexes 1 to 3 of the 4 left.
         */
        public void removeItemView(int position) {
            json_schedule_lists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, json_schedule_lists.size() - position);
        }

        public void sort() {

            // Orders the items by start time parsed as "yyyy. MM. dd hh:mm a", e.g. "2019. 03. 05
            // 09:30 AM" sorts before "2019. 03. 05 02:00 PM". A new formatter is built for each
            // comparison.
            Collections.sort(json_schedule_lists, (lhs, rhs) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en","US"));
                Date first_Date = null, second_Date = null;
                try {
                    first_Date = simpleDateFormat.parse(lhs.getStartDate());
                    second_Date = simpleDateFormat.parse(rhs.getStartDate());
                } catch (ParseException ignore) {

                }
                return first_Date.compareTo(second_Date);
            });

            notifyDataSetChanged();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ScheduleViewHolder holder, int position) {
            holder.date_tv.setText(json_schedule_lists.get(position).getStartDate() + " ~ " + json_schedule_lists.get(position).getEndDate());
            holder.title_tv.setText(json_schedule_lists.get(position).getTitle());

            // A non-empty attendee is shown on a new line in parentheses, e.g. title "Meeting"
            // with attendee "A, B" shows "Meeting" and then "(A, B)".
            if( !json_schedule_lists.get(position).getAttendee().equals("")) {
                holder.title_tv.setText(holder.title_tv.getText().toString() +"\n(" + json_schedule_lists.get(position).getAttendee()+")" );
            }
            holder.name_tv.setText( json_schedule_lists.get(position).getUserName());
            holder.depart_position_tv.setText(json_schedule_lists.get(position).getDepartment() + " " + json_schedule_lists.get(position).getPosition());
            // Own schedules get the My_Schedule label and a sharing badge that is visible when
            // SharingCompany is "1", hidden when "0", and left unchanged for any other value; in
            // Add mode the remove icon is also shown. Other users' schedules get the
            // Company_Schedule label and no badge.
            if(json_schedule_lists.get(position).getUserUid().equals(FirebaseAuth.getInstance().getUid())) {
                if(json_schedule_lists.get(position).getSharingCompany().equals("1"))  holder.sharing_tv.setVisibility(View.VISIBLE);
                else if(json_schedule_lists.get(position).getSharingCompany().equals("0"))  holder.sharing_tv.setVisibility(View.GONE);
                holder.info_tv.setText( holder.itemView.getContext().getString(R.string.My_Schedule) );
                if( Sharing_or_Add.equals("Add") ) holder.remove_iv.setVisibility(View.VISIBLE);
            } else {
                holder.sharing_tv.setVisibility(View.GONE);
                holder.info_tv.setText( holder.itemView.getContext().getString(R.string.Company_Schedule) );
                if( Sharing_or_Add.equals("Add") ) holder.remove_iv.setVisibility(View.GONE);
            }

            // Department, position and tv2 are hidden when both department and position are empty.
            if( json_schedule_lists.get(position).getDepartment().equals("") && json_schedule_lists.get(position).getPosition().equals("")) {
                holder.depart_position_tv.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.GONE);
            }
        }

        @Override
        public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            // Inflated without attaching; the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_item, parent, false);
            return new ScheduleViewHolder(view);

        }
    }
}
