/*
 * Lets the user pick people from a company or additional family list and send them a request.
 * onCreate reads the service type and codes from the intent; "Business" or "Extra" chooses both
 * the list kind sent to the server and the delimiter passed on later. Retrofit_Company_Family_List
 * fetches the list, appends each member to fragment_4_personArrayList, which is also given to the
 * adapter, then sorts and refreshes. Search text narrows the shown rows through filter, the title
 * and subtitle labels check or uncheck every person, and the count label gathers the checked
 * people and, after a two-button confirmation dialog, starts Request_Activity with them.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CompanyCardApi;
import app.api.FamilyList;
import app.api.FamilyMember;
import app.base.AppSession;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.SearchListBinding;
import app.dialog.Button2Dialog;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class Fragment4_Select_Request extends AppCompatActivity {

    // 버튼 다이얼로그
    private Button2Dialog bsDialogBtn2;

    /**
     * Built in onCreate from fragment_4_personArrayList, before any network result arrives.
     */
    private SelectRequestAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Full list of fetched people; search filtering never removes entries from it.
     */
    private ArrayList<CompanyPerson> fragment_4_personArrayList = new ArrayList<>();

    private SearchListBinding binding;
    /**
     * Rebuilt on each count-label click from the people checked at that moment.
     */
    private ArrayList<String> key_list, uid_list, list;

    private String type, C_Code, E_Code;
    private View.OnClickListener leftCl, rightCl;

    // 구분 (비지니스, 추가)
    private String my_delimiter = "";

    /**
     * type is "company" with C_Code or "additional" with E_Code; a new Retrofit instance is built
     * on every call.
     */
    private void Retrofit_Company_Family_List(String type, String c_code) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // 로그 (okhttp interceptor)
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // OkHttp 클라이언트 설정
        OkHttpClient.Builder apiBuilder = new OkHttpClient.Builder();
        // Retrofit 인스턴스 생성
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://workplace.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(apiBuilder.build())
                .build();
        CompanyCardApi service = retrofit.create(CompanyCardApi.class);

        // 가족목록
        service.getCompanyFamilyList(new AppSession().userId, type, c_code).enqueue(new Callback<FamilyList>() {

            @Override
            public void onFailure(@NonNull Call<FamilyList> call, @NonNull Throwable t) {
                Logger.log("Retrofit_Company_Family_List t :: " + t.toString());
                // Only an unknown host gets a toast; any other failure is just logged before the
                // progress bar is hidden.
                if (t instanceof UnknownHostException) {
                    new SharedToast(Fragment4_Select_Request.this, getString(R.string.network_is_not_connected));
                }
                binding.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onResponse(@NonNull Call<FamilyList> call, @NonNull Response<FamilyList> response) {
                FamilyList familyList = response.body();
                // A failed response or a null body changes nothing, and the progress bar stays
                // visible.
                if (familyList != null && response.isSuccessful()) {
                    List<FamilyMember> familyMemberList = familyList.getFamilyMembers();
                    Logger.log("companyFamily List :: " + new Gson().toJson(familyMemberList));
                    // An empty member list shows the empty text instead of the list.
                    if (familyMemberList.size() == 0) {
                        binding.emptyTv.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.emptyTv.setVisibility(View.INVISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    // read the data into the list
                    for (int i = 0; i < familyMemberList.size(); i++) {
                        // Members are appended without clearing first, so each call adds to what
                        // the list already holds.
                        fragment_4_personArrayList.add(
                                new CompanyPerson(
                                        familyMemberList.get(i).getUid(),
                                        familyMemberList.get(i).getName(),
                                        familyMemberList.get(i).getJob(),
                                        familyMemberList.get(i).getLocate(),
                                        familyMemberList.get(i).getPhone(),
                                        familyMemberList.get(i).getEmail(),
                                        familyMemberList.get(i).getKey()
                                ));
                    }
                    // Sorting and refreshing happen once after all members are added.
                    adapter.sort();
                    adapter.notifyDataSetChanged();
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

        });
    }

    /**
     * Case-insensitive substring match on name or locate; for example "SEO" matches a locate of
     * "Seoul", and empty text matches every person because contains("") is true.
     */
    private void filter(String text) {
        ArrayList<CompanyPerson> filteredList = new ArrayList<>();
        for (CompanyPerson person : fragment_4_personArrayList) {
            // checking of the text is matching with the provided list or not
            String name = person.getName();
            String locate = person.getLocate();
            if (name.toLowerCase().contains(text.toLowerCase())
                    || locate.toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(person);
            }
        }
        // The adapter shows only the filtered copy; the full list and its check flags are
        // untouched.
        adapter.filterList(filteredList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.select_request_companyfamily);
        binding.setLifecycleOwner(Fragment4_Select_Request.this);

        Intent intent = getIntent();

        type = intent.getStringExtra("company_service");
        C_Code = intent.getStringExtra("C_Code");
        E_Code = intent.getStringExtra("E_Code");

        layoutManager = new LinearLayoutManager(Fragment4_Select_Request.this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectRequestAdapter(fragment_4_personArrayList);
        binding.recyclerView.setAdapter(adapter);

        // Any other type value sends no request, leaving the list empty and my_delimiter an empty
        // string.
        if (type.equals("Business")) {
            my_delimiter = "B";
            Retrofit_Company_Family_List("company", C_Code);
        } else if (type.equals("Extra")) {
            my_delimiter = "E";
            Retrofit_Company_Family_List("additional", E_Code);
        }

        binding.countTv.setOnClickListener(v -> {
            // Walks the full list rather than the filtered view, so people hidden by a search but
            // still checked are included.
            int size = fragment_4_personArrayList.size();
            list = new ArrayList<>();
            uid_list = new ArrayList<>();
            key_list = new ArrayList<>();
            // 어댑터에서 해당 체크 위치의 이름을 얻는 파트 (조건에는 getChecked 가 true 일때 . . .)
            for (int i = 0; i < size; i++) {
                CompanyPerson person = fragment_4_personArrayList.get(i);
                if (person.getChecked()) {
                    list.add(person.getName());
                    uid_list.add(person.getUid());
                    key_list.add(person.getKey());
                }
            }
            // 아무도 선택되지 않았을때 . . .
            if (list.size() == 0) {
                // Nothing checked: a toast is shown and no dialog opens.
                Toast.makeText(getApplicationContext(), getString(R.string.no_one_selected), Toast.LENGTH_SHORT).show();
            } else {
                // 아래 button 클릭시 === 취소
                leftCl = v1 -> bsDialogBtn2.dismiss();

                // 아래 button 클릭시 === 제출
                rightCl = v12 -> {
                    // Dismiss first, then open the request screen with the three parallel lists,
                    // whose entries line up by index.
                    bsDialogBtn2.dismiss();
                    Intent intent1 = new Intent(getApplicationContext(), Request_Activity.class);
                    intent1.putExtra("name_list", list);
                    intent1.putExtra("uid_list", uid_list);
                    intent1.putExtra("key_list", key_list);
                    // The first checked person in list order supplies the single name.
                    intent1.putExtra("name", list.get(0));
                    intent1.putExtra("request", "company_service");
                    // "B" for Business, "E" for Extra, as set in onCreate.
                    intent1.putExtra("my_delimiter", my_delimiter);
                    startActivity(intent1);
                };

                // 버튼 다이얼로그 출력
                bsDialogBtn2 = new Button2Dialog(Fragment4_Select_Request.this, getString(R.string.Do_you_want_to_send_the_request) + "\n" + getString(R.string.to_the_selected_person), leftCl, rightCl);
                // Shows the confirmation dialog; the request screen opens only from its right
                // button.
                bsDialogBtn2.show(getSupportFragmentManager(), "BSDialogBtn2");
            }
        });

        // 전체 선택
        binding.titleTv.setOnClickListener(v -> {
            // Checks every person in the full list, including those hidden by the current search.
            int size = fragment_4_personArrayList.size();
            for (int i = 0; i < size; i++) {
                CompanyPerson person = fragment_4_personArrayList.get(i);
                person.setChecked(true);
            }
            // A single refresh redraws all rows after the loop.
            adapter.notifyDataSetChanged();
        });

        // 전체 취소
        binding.subTitleTv.setOnClickListener(v -> {
            // Clears every person's check flag, again over the full list.
            int size = fragment_4_personArrayList.size();
            for (int i = 0; i < size; i++) {
                CompanyPerson person = fragment_4_personArrayList.get(i);
                person.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        });

        // 뒤로가기
        binding.cancelIv.setOnClickListener(v -> onBackPressed());

        // 검색창 초기화
        binding.searchIcon.setOnClickListener(v -> binding.searchEt.setText(""));

        // 검색 기능 워처
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 필터링 설정 . . .
                try {
                    // Empty text hides the clear icon and brings back the select-all label; any
                    // text does the opposite.
                    if (binding.searchEt.getText().toString().equals("")) {
                        binding.searchIcon.setVisibility(View.GONE);
                        binding.titleTv.setVisibility(View.VISIBLE);

                    } else if (!binding.searchEt.getText().toString().equals("")) {
                        binding.searchIcon.setVisibility(View.VISIBLE);
                        binding.titleTv.setVisibility(View.GONE);
                    }
                    // Runs on every edit, so clearing the box restores the whole list.
                    filter(s.toString());
                } catch (Exception e) {
                    // Any exception while filtering is printed and the field keeps working.
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }
        });

    }
}
