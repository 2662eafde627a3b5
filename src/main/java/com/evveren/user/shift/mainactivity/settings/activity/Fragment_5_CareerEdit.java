/*
 * Lets the signed-in user add or edit one career entry (company name, start date, end date) while
 * the same screen lists their saved entries in a RecyclerView. onCreate reads the "CareerDivision"
 * extra to pick "Insert" or "Update" mode, prefills the form in update mode, and wires all
 * listeners. A company search runs through CorporateNameLoader into loadCorporateNames, whose
 * Retrofit response fills corporateNameSuggestions and opens it as a drop-down under the company
 * field. Saving goes through saveCareer; only a successful server result clears the form and calls
 * loadCareerList, which refills in place the careerList instance that careerAdapter was built
 * with.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AutoCompleteAdapter;
import app.adapter.CareerEditAdapter;
import app.base.LoadingDialog;
import app.base.SharedToast;
import app.databinding.CareerEditBinding;
import app.api.CareerItem;
import app.api.CareerListResponse;
import app.api.CompanyCardApi;
import app.api.CorporateList;
import app.api.CorporateNameInfo;
import app.api.SuccessResult;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.model.SchoolItem;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;

public class Fragment_5_CareerEdit extends AppCompatActivity {
    private CareerEditBinding binding;
    private CareerEditAdapter careerAdapter;
    private ArrayList<CareerItem> careerList;
    /**
     * Backing list for the company drop-down; every search response clears it first, so results
     * from earlier searches never pile up.
     */
    private ArrayList<SchoolItem> corporateNameSuggestions;
    private AutoCompleteAdapter corporateNameAdapter;
    private AutoCompleteTextView corporateNameView;
    private TextWatcher dateWatcher;
    /**
     * Either "Insert" or "Update", passed as the first argument of editCareer; it stays "" when no
     * CareerDivision extra arrives.
     */
    private String action;
    /**
     * Server-side id of the entry being edited, read from the "Sequence" extra; it is sent only in
     * edit mode, while add mode sends "".
     */
    private String sequence;
    private String division;
    /**
     * Shown before each company search and dismissed from both the failure and the response
     * callback of loadCorporateNames.
     */
    private LoadingDialog progressDialog;

    /**
     * Editor-action handler for the company field: for action id 3 with non-empty text it starts
     * the same search as the search button; returning false leaves the event to the default
     * handling as well.
     */
    private boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        if (i == 3 && !binding.autoCompleteTextView.getText().toString().equals("")) {
            progressDialog.show();
            new CorporateNameLoader().execute();
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(Fragment_5_CareerEdit.this, R.layout.fragment_fragment_5_careeredit);
        binding.setLifecycleOwner(Fragment_5_CareerEdit.this);
        progressDialog = new LoadingDialog(Fragment_5_CareerEdit.this);
        corporateNameSuggestions = new ArrayList<>();
        action = "";
        corporateNameSuggestions = new ArrayList<>();
        corporateNameView = binding.autoCompleteTextView;
        // The adapter and loadCareerList share this one list instance, so a refresh changes its
        // contents rather than replacing it; it must exist before the adapter is built.
        careerList = new ArrayList<>();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        careerAdapter = new CareerEditAdapter(this, careerList);
        binding.recyclerView.setAdapter(careerAdapter);
        // Fetched before the intent is read, so the saved list loads in add mode and edit mode
        // alike.
        loadCareerList(Fragment_5_CareerEdit.this, careerList, careerAdapter);

        Intent intent = getIntent();
        division = intent.getStringExtra("CareerDivision");
        sequence = intent.getStringExtra("Sequence");
        // With no CareerDivision extra, both layouts keep the visibility they were inflated with
        // and action stays empty.
        if (division != null) {
            if (division.equals("Add")) {
                binding.layoutFirst.setVisibility(View.GONE);
                binding.layoutThird.setVisibility(View.VISIBLE);
                action = "Insert";
            } else {
                binding.layoutFirst.setVisibility(View.GONE);
                binding.layoutThird.setVisibility(View.VISIBLE);
                binding.editTextFirst.setVisibility(View.INVISIBLE);
                binding.layoutSecond.setVisibility(View.VISIBLE);
                binding.autoCompleteTextView.setText(intent.getStringExtra("CorporateName"));
                binding.editTextThird.setText(intent.getStringExtra("StartDate"));
                binding.editTextSecond.setText(intent.getStringExtra("EndDate"));
                binding.textFirst.setText(getString(R.string.Edit));
                action = "Update";
            }
        }


        // Focuses the company field and opens the keyboard at once, so typing can start without a
        // tap.
        binding.autoCompleteTextView.setFocusableInTouchMode(true);
        binding.autoCompleteTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.autoCompleteTextView, 0);

        // 레이아웃1 클릭
        binding.layoutFirst.setOnClickListener(v -> {
            binding.layoutThird.setVisibility(View.VISIBLE);
            binding.layoutFirst.setVisibility(View.GONE);
        });

        // One watcher serves both date fields, so each check reads both fields' current text
        // instead of the CharSequence that changed.
        dateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When the start date reaches six characters, focus moves on to the end date field
                // with the keyboard open.
                if (binding.editTextThird.getText().toString().trim().length() == 6) {
                    binding.editTextSecond.setFocusableInTouchMode(true);
                    binding.editTextSecond.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.editTextSecond, 0);
                }
                // Once both fields hold six characters, the keyboard is hidden because input is
                // complete.
                if (binding.editTextSecond.getText().toString().trim().length() == 6 && binding.editTextThird.getText().toString().length() == 6) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.editTextSecond.getWindowToken(), 0);
                }

                // Clearing both dates collapses the row back to the editTextFirst placeholder,
                // undoing what its touch listener below does.
                if (binding.editTextThird.getText().toString().length() == 0 && binding.editTextSecond.getText().toString().length() == 0) {
                    binding.editTextFirst.setVisibility(View.VISIBLE);
                    binding.layoutSecond.setVisibility(View.INVISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.editTextThird.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        binding.editTextThird.addTextChangedListener(dateWatcher);
        binding.editTextSecond.addTextChangedListener(dateWatcher);

        // 저장 클릭
        binding.textFirst.setOnClickListener(v -> {
            // The end date is optional; only the company name and the start date must be non-empty
            // to save.
            if (binding.autoCompleteTextView.getText().toString().equals("") || binding.editTextThird.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), getString(R.string.Career30), Toast.LENGTH_SHORT).show();
            } else {
                // Add mode sends an empty sequence because no entry exists yet, edit mode sends
                // the one from the intent; the Firebase uid goes into the email parameter.
                if (division.equals("Add"))
                    saveCareer(Fragment_5_CareerEdit.this, action, "", FirebaseAuth.getInstance().getUid(), binding.autoCompleteTextView.getText().toString(), binding.editTextThird.getText().toString(), binding.editTextSecond.getText().toString());
                else
                    saveCareer(Fragment_5_CareerEdit.this, action, sequence, FirebaseAuth.getInstance().getUid(), binding.autoCompleteTextView.getText().toString(), binding.editTextThird.getText().toString(), binding.editTextSecond.getText().toString());
            }
        });

        // 검색버튼
        binding.imageSecond.setOnClickListener(v -> {
            if (!binding.autoCompleteTextView.getText().toString().equals("")) {
                progressDialog.show();
                new CorporateNameLoader().execute();
            }
        });

        binding.autoCompleteTextView.setOnEditorActionListener((view, i, keyEvent) -> onEditorAction(view, i, keyEvent));

        // 레이아웃2 클릭
        binding.editTextFirst.setOnTouchListener((view, motionEvent) -> {
            // Reveals and focuses the start date field; returning false lets the touch continue to
            // the view's own handling.
            binding.editTextFirst.setVisibility(View.INVISIBLE);
            binding.layoutSecond.setVisibility(View.VISIBLE);
            binding.editTextThird.setFocusableInTouchMode(true);
            binding.editTextThird.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(binding.editTextThird, 0);
            return false;
        });

        // 취소 클릭
        binding.textSecond.setOnClickListener(v -> {
            // Cancel collapses the form back to layoutFirst and empties all three inputs; action
            // and sequence keep their values.
            binding.layoutFirst.setVisibility(View.VISIBLE);
            binding.layoutThird.setVisibility(View.GONE);
            binding.autoCompleteTextView.setText("");
            binding.editTextThird.setText("");
            binding.editTextSecond.setText("");
            binding.layoutSecond.setVisibility(View.INVISIBLE);
        });

        // 뒤로가기 클릭
        binding.imageFirst.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    // 회사명 자동완성 목록 가져오기
    public void loadCorporateNames() {
        // Builds a new Retrofit client on each call; the request is only enqueued, so this method
        // returns before any suggestion exists and the result arrives in the callback.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder baseClient = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(baseClient.build())
                .build();

        CompanyCardApi api = retrofit.create(CompanyCardApi.class);

        api.getCorporateJson(binding.autoCompleteTextView.getText().toString()).enqueue(new Callback<CorporateList>() {
            @Override
            public void onFailure(Call<CorporateList> call, Throwable t) {
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<CorporateList> call, Response<CorporateList> response) {
                // Cleared before the status check, so an unsuccessful response also drops the
                // previous suggestions, while no new adapter is set in that case.
                corporateNameSuggestions.clear();
                if (response.isSuccessful()) {
                    List<CorporateNameInfo> corporateNames = response.body().getCorporates();
                    // An empty result shows a toast but still goes on to set an adapter over the
                    // now-empty list and open its drop-down.
                    if (corporateNames.size() == 0)
                        new SharedToast(Fragment_5_CareerEdit.this, getString(R.string.Career31));
                    else {
                        for (CorporateNameInfo corporateName : corporateNames) {
                            // At most 30 names are kept, in server order; for 45 results the loop
                            // still visits all 45 but adds only the first 30, each as a SchoolItem
                            // with an empty second value.
                            if (corporateNameSuggestions.size() < 30) {
                                corporateNameSuggestions.add(new SchoolItem(corporateName.getCorporateName(), ""));
                            }
                        }
                    }
                    // A new adapter is built on every successful response, using the layout and
                    // text view ids given here.
                    corporateNameAdapter = new AutoCompleteAdapter(Fragment_5_CareerEdit.this,
                            R.layout.fragment_fragment_5_careeredit,
                            R.id.corporateNameTv,
                            corporateNameSuggestions);
                    corporateNameView.setAdapter(corporateNameAdapter);
                    corporateNameView.showDropDown();
                }
                // Dismissed whether or not the HTTP status was successful; onFailure dismisses it
                // for transport errors.
                progressDialog.dismiss();
            }
        });
    }

    // 회사입력
    public void saveCareer(Context context, String action, String sequence, String email, String corporateName, String startDate, String endDate) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder baseClient = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(baseClient.build())
                .build();

        CompanyCardApi api = retrofit.create(CompanyCardApi.class);
        api.editCareer(action, sequence, email, "0", corporateName, startDate, endDate).enqueue(new Callback<SuccessResult>() {
            @Override
            public void onFailure(Call<SuccessResult> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SuccessResult> call, Response<SuccessResult> response) {
                if (response.isSuccessful()) {
                    SuccessResult successResult = response.body();
                    if (successResult != null && successResult.getSuccess()) {
                        // Reads the action parameter, not the field; both callers pass the field,
                        // so the reset runs in either mode.
                        if (action.equals("Insert") || action.equals("Update")) {
                            binding.editTextFirst.setVisibility(View.VISIBLE);
                            binding.autoCompleteTextView.setText("");
                            binding.editTextThird.setText("");
                            binding.editTextSecond.setText("");
                            binding.layoutSecond.setVisibility(View.INVISIBLE);
                            // Reloads into the same careerList and careerAdapter the RecyclerView
                            // was given in onCreate, so the new entry shows without rebinding.
                            loadCareerList(context, careerList, careerAdapter);
                        }
                    }
                }
            }
        });
    }

    // 회사정보 가져오기
    public void loadCareerList(Context context, ArrayList list, RecyclerView.Adapter adapter) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        CompanyCardApi api = retrofit.create(CompanyCardApi.class);
        api.getCareerList(FirebaseAuth.getInstance().getUid()).enqueue(new Callback<CareerListResponse>() {
            @Override
            public void onFailure(Call<CareerListResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<CareerListResponse> call, Response<CareerListResponse> response) {
                CareerListResponse careerListResponse = response.body();
                if (careerListResponse != null && response.isSuccessful()) {
                    list.clear();
                    for (CareerItem item : careerListResponse.getCareerList()) {
                        list.add(item);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 회사명 검색 실행
    @SuppressLint("StaticFieldLeak")
    public class CorporateNameLoader extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            loadCorporateNames();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }
}
