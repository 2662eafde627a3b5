/*
 * Fills the education and career section of a profile from two asynchronous server calls, working
 * on views the caller passes in rather than a layout of its own. The constructor stores those
 * views and starts the school request, then the career request. School levels and career rows are
 * shown only when their check string contains Division. Visibility of careerLayout depends on both
 * callbacks: the school callback shows it when any level matches, and the career callback hides it
 * when all five school text views hold no text and no career rows matched. The two responses can
 * arrive in either order, so the career check reads whatever text the school callback has set by
 * then.
 */
package com.evveren.user.shift.mainactivity.networking.career;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import java.util.ArrayList;

import app.api.CareerItem;
import app.api.CareerListResponse;
import app.api.CompanyCardApi;
import app.api.EducationInfo2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Instances are made with new and kept as plain objects; none of the Activity lifecycle methods
 * are overridden, and all UI work goes through the views handed to the constructor.
 */
public class CareerIntroduceActivity extends Activity {

    private Context context;
    private Activity activity;

    private String userUid;

    private ConstraintLayout careerLayout;
    private ConstraintLayout schoolLayout;

    private TextView elementaryTv;
    private TextView middleTv;
    private TextView highTv;
    private TextView universityTv;
    private TextView graduateTv;

    private RecyclerView careerRecyclerView;

    /**
     * This is matched with String.contains, a substring test: Division "2" matches check "2" and
     * also check "12".
     */
    private String Division;

    private CareerIntroduceAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter holds this same list object. The career callback clears and refills it in place,
     * then calls notifyDataSetChanged so the adapter sees the new rows.
     */
    private ArrayList<CareerItem> addViewDataArrayList;

    /**
     * Every view must be non-null before this runs, because the requests start at once and their
     * callbacks use these fields.
     */
    public CareerIntroduceActivity(Context context, Activity activity, String userUid, String Division, ConstraintLayout careerLayout, ConstraintLayout schoolLayout, TextView elementaryTv, TextView middleTv, TextView highTv, TextView universityTv, TextView graduateTv, RecyclerView careerRecyclerView) {
        this.context = context;
        this.activity = activity;

        this.userUid = userUid;
        this.Division = Division;

        this.careerLayout = careerLayout;
        this.schoolLayout = schoolLayout;

        this.elementaryTv = elementaryTv;
        this.middleTv = middleTv;
        this.highTv = highTv;
        this.universityTv = universityTv;
        this.graduateTv = graduateTv;

        this.careerRecyclerView = careerRecyclerView;

        // Both requests go out asynchronously, so starting the school request first does not mean
        // its callback runs first.
        Retrofit_SchoolList();
        Retrofit_CareerList();
    }

    /**
     * Each call builds a new list, adapter and layout manager and attaches them before the
     * request, so the list appears empty until the response fills it.
     */
    public void Retrofit_CareerList() {

        addViewDataArrayList = new ArrayList<>();

        // Turning off vertical scrolling in the layout manager, together with disabling nested
        // scrolling, keeps this list from taking vertical drags; it lays out all of its rows at
        // once.
        layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        adapter = new CareerIntroduceAdapter(context, addViewDataArrayList);

        careerRecyclerView.setLayoutManager(layoutManager);
        careerRecyclerView.setNestedScrollingEnabled(false);
        careerRecyclerView.setAdapter(adapter);

        new Retrofit.Builder().baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class)
                .getCareerList(userUid)
                .enqueue(new Callback<CareerListResponse>() {
            @Override
            public void onResponse(Call<CareerListResponse> call, Response<CareerListResponse> response) {
                // An unsuccessful HTTP status leaves both the list and careerLayout as they were.
                if (response.isSuccessful()) {
                    addViewDataArrayList.clear();
                    for (CareerItem careerItem: response.body().getCareerList()) {
                        // Only items whose check string contains Division are kept; the rest of
                        // the response is dropped.
                        if (careerItem.getCheck().contains(Division)) {
                            addViewDataArrayList.add(careerItem);
                        }
                    }

                    adapter.notifyDataSetChanged();

                    // The test reads text, not visibility. A school view hidden by the school
                    // callback but still holding text from an earlier set counts as non-empty and
                    // keeps careerLayout shown.
                    if (elementaryTv.getText().toString().equals("") && middleTv.getText().toString().equals("") && highTv.getText().toString().equals("") && universityTv.getText().toString().equals("") && graduateTv.getText().toString().equals("") && addViewDataArrayList.size() == 0) {
                        careerLayout.setVisibility(View.GONE);
                    } else {
                        careerLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CareerListResponse> call, Throwable e) {
                // On a network failure the same rule runs, so careerLayout stays shown only if a
                // school view has text or career rows are already in the list.
                if (elementaryTv.getText().toString().equals("") && middleTv.getText().toString().equals("") && highTv.getText().toString().equals("") && universityTv.getText().toString().equals("") && graduateTv.getText().toString().equals("") && addViewDataArrayList.size() == 0) {
                    careerLayout.setVisibility(View.GONE);
                } else {
                    careerLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Applies the five school levels (elementary, middle, high, university, graduate) one by one,
     * each shown with its name only when its check contains Division.
     */
    public void Retrofit_SchoolList() {
        new Retrofit.Builder().baseUrl("https://service.example/app/release/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CompanyCardApi.class)
        .getSchoolList(userUid)
        .enqueue(new Callback<EducationInfo2>() {
            @Override 
            public void onResponse(Call<EducationInfo2> call, Response<EducationInfo2> response) {
                // A null body changes nothing, even when the status is successful, so the views
                // keep their layout defaults.
                EducationInfo2 data = response.body();

                if (data != null) {
                    if (response.isSuccessful()) {
                        // schoolLayout is hidden first and shown again below only if at least one
                        // level matches.
                        schoolLayout.setVisibility(View.GONE);
                        // A null check string takes the else branch.
                        if (data.getElementaryCheck() != null && data.getElementaryCheck().contains(Division)) {
                            elementaryTv.setVisibility(View.VISIBLE);
                            elementaryTv.setText(data.getElementaryName());
                        } else {
                            elementaryTv.setVisibility(View.GONE);
                        }

                        if (data.getMiddleCheck() != null && data.getMiddleCheck().contains(Division)) {
                            middleTv.setVisibility(View.VISIBLE);
                            middleTv.setText(data.getMiddleName());
                        } else {
                            middleTv.setVisibility(View.GONE);
                        }

                        if (data.getHighCheck() != null && data.getHighCheck().contains(Division)) {
                            highTv.setVisibility(View.VISIBLE);
                            highTv.setText(data.getHighName());
                        } else {
                            highTv.setVisibility(View.GONE);
                        }

                        if (data.getUniversityCheck() != null && data.getUniversityCheck().contains(Division)) {
                            universityTv.setVisibility(View.VISIBLE);
                            universityTv.setText(data.getUniversityName());
                        } else {
                            universityTv.setVisibility(View.GONE);
                        }

                        if (data.getGraduateCheck() != null && data.getGraduateCheck().contains(Division)) {
                            graduateTv.setVisibility(View.VISIBLE);
                            graduateTv.setText(data.getGraduateName());
                        } else {
                            graduateTv.setVisibility(View.GONE);
                        }

                        // When any level matches, both schoolLayout and careerLayout are shown.
                        // When none matches, only schoolLayout is hidden, and careerLayout is left
                        // for the career callback to decide.
                        if ((data.getElementaryCheck() != null && data.getElementaryCheck().contains(Division)) || (data.getMiddleCheck() != null && data.getMiddleCheck().contains(Division)) || (data.getHighCheck() != null && data.getHighCheck().contains(Division)) || (data.getUniversityCheck() != null && data.getUniversityCheck().contains(Division)) || (data.getGraduateCheck() != null && data.getGraduateCheck().contains(Division))) {
                            schoolLayout.setVisibility(View.VISIBLE);
                            careerLayout.setVisibility(View.VISIBLE);
                        } else {
                            schoolLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EducationInfo2> call, Throwable e) {}
        });
    }

    /**
     * This adapter is a non-static inner class and is reached only through Retrofit_CareerList,
     * which gives it the shared, filtered list.
     */
    public class CareerIntroduceAdapter extends RecyclerView.Adapter<CareerIntroduceAdapter.CareerIntroduceViewHolder> {

        private Context context;
        private ArrayList<CareerItem> list;

        class CareerIntroduceViewHolder extends RecyclerView.ViewHolder {

            private TextView corporateNameTv;
            private TextView dateTv;
            private ImageView markIv;

            public CareerIntroduceViewHolder(View view) {
                super(view);

                corporateNameTv = view.findViewById(R.id.corporateNameTv);
                dateTv = view.findViewById(R.id.dateTv);
                markIv = view.findViewById(R.id.markIv);
            }
        }

        public CareerIntroduceAdapter(Context context, ArrayList<CareerItem> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(CareerIntroduceViewHolder viewholder, int position) {

            viewholder.corporateNameTv.setText(list.get(position).getCompanyName());
            // Dates are shown as join and leave joined by " ~ ", for example "2019.03 ~ 2021.08".
            viewholder.dateTv.setText(list.get(position).getJoinDate() + " ~ " + list.get(position).getLeaveDate());

            // Only the exact string "1" shows the mark. Any other value makes it INVISIBLE, so the
            // row keeps the icon's space.
            if (list.get(position).getMark().equals("1")) {
                viewholder.markIv.setVisibility(View.VISIBLE);
            } else {
                viewholder.markIv.setVisibility(View.INVISIBLE);
            }
            // Making the row visible on every bind resets any visibility left on a reused holder.
            viewholder.itemView.setVisibility(View.VISIBLE);
        }

        @Override
        public CareerIntroduceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.careerintroduce_item, parent, false);
            return new CareerIntroduceViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position as the view type gives each row its own type. RecyclerView
         * therefore creates a new holder per position instead of reusing one from another row, and
         * onCreateViewHolder ignores the type.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
