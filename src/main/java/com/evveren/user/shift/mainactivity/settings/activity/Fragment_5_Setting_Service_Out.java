/*
 * Account-withdrawal screen: the user ticks three confirmation checkboxes, which drive a fourth
 * all box, and only then can start unregistering. The save button opens a two-button dialog only
 * while checkD is checked, and the listener passed last to that dialog calls unregister, which
 * sends the user id to the server. A successful reply triggers clearLocalData, which wipes card
 * data, preference files and other local state; the app then signs out of Firebase and restarts at
 * First_Choice in a fresh task. onCheckedChanged keeps checkD and the save button's color in step
 * with the three individual boxes.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.First_Choice;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyLogoHolder;
import com.evveren.user.shift.mainactivity.friends.FriendDeleter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import cleanup.LocalDataCleaner;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.SettingServiceBinding;

import app.dialog.Button2Dialog;

public class Fragment_5_Setting_Service_Out extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    private SettingServiceBinding binding;

    private View.OnClickListener cancelListener, confirmListener;
    private Button2Dialog confirmDialog;

    /**
     * Builds a fresh Retrofit client for each call and enqueues unregisterUser with the session's
     * user id, so the request runs off the main thread and the result arrives in the callback.
     * Only a non-null body whose isSuccess is true goes on to cleanup. A null body, a false result
     * or a network failure in onFailure leaves the user on this screen without any message.
     */
    private void unregister() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-server.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        CompanyCardApi apiService = retrofit.create(CompanyCardApi.class);
        apiService.unregisterUser(new AppSession().userId).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(@NonNull Call<SuccessOnlyResponse> call, @NonNull Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse repo = response.body();
                Logger.log("repo :: " + new Gson().toJson(repo));
                if (repo != null) {
                    //탈퇴성공
                    if (repo.isSuccess()) {
                        if (repo.isSuccess()) {
                            //로컬 데이터 삭제
                            clearLocalData();

                            FirebaseAuth.getInstance().signOut();

                            Intent intent = new Intent(getApplicationContext(), First_Choice.class);
                            // CLEAR_TASK with NEW_TASK removes every activity of the old task, so
                            // Back from First_Choice cannot return to the settings of the
                            // unregistered account.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                            new SharedToast(Fragment_5_Setting_Service_Out.this, getString(R.string.unregister_completion));

                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SuccessOnlyResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Clears local state in a fixed sequence: repository editors, dynamic-link entries, three
     * named preference files, friends data, PrefHelper counters and flags, then LocalDataCleaner.
     * Each clear().apply() empties its preferences in memory at once and writes to disk
     * asynchronously. PrefHelper must already be initialized, which onCreate does before any tap
     * can reach this.
     */
    private void clearLocalData() {
        CardInfoRepository repository = new CardInfoRepository(this);
        repository.cardInfoEditor.clear().apply();
        repository.personalEditor.clear().apply();
        repository.companyEditor.clear().apply();
        repository.additionalEditor.clear().apply();

        repository.friendsCardInfoEditor.clear().apply();
        repository.friendsPersonalEditor.clear().apply();
        repository.friendsCompanyEditor.clear().apply();
        repository.friendsAdditionalEditor.clear().apply();

//                 Dynamic_links
        new CardInfoRepository(this).dynamicLinkPrefs.edit().putString("personal","").apply();
        new CardInfoRepository(this).dynamicLinkPrefs.edit().putString("company","").apply();
        new CardInfoRepository(this).dynamicLinkPrefs.edit().putString("additional","").apply();

//                SharedPreferences Switch
        SharedPreferences prefs = getSharedPreferences("switch", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.clear();
        edit.apply();

//               SharedPreferences Company_Service
        SharedPreferences prefs_company = getSharedPreferences("Company_Service", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit_company = prefs_company.edit();
        edit_company.clear();
        edit_company.apply();

//               SharedPreferences Add_Company_Service
        SharedPreferences prefs_additional = getSharedPreferences("Add_Company_Service", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit_additional = prefs_additional.edit();
        edit_additional.clear();
        edit_additional.apply();

        new FriendDeleter().DeleteDisposable(this);// 로컬 해제

        // The counters are set back to 0 and the three existence flags to false explicitly, rather
        // than being removed.
        PrefHelper.putInt("ocrCounting",0);
        PrefHelper.putInt("contactsCounting",0);
        // 자동저장 정보 flag 초기화
        PrefHelper.putBoolean(PrefHelper.personalExistsKey, false);//유저 정보 설정여부
        PrefHelper.putBoolean(PrefHelper.companyExistsKey, false);//유저 정보 설정여부
        PrefHelper.putBoolean(PrefHelper.additionalExistsKey, false);//유저 정보 설정여부
//        편집본 초기화
        PrefHelper.clearPrefs();

        LocalDataCleaner localDataCleaner = new LocalDataCleaner();
        localDataCleaner.clean(this);

        PrefHelper.putBoolean("DialogContactsFriends", false);
        // Runs after the switch file was cleared above, so contacts_shift_users ends up stored as
        // false rather than absent.
        getSharedPreferences("switch", MODE_PRIVATE)
                .edit()
                .putBoolean("contacts_shift_users",false)
                .apply();
        CompanyLogoHolder.companyLogoBase64.setValue("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_setting_service_out);

        binding.setHandler(this);
        // Must run before clearLocalData, which uses PrefHelper; doing it here covers every path
        // to unregister.
        PrefHelper.init(this);

        //checkbox
        binding.checkA.setOnCheckedChangeListener(this);
        binding.checkB.setOnCheckedChangeListener(this);
        binding.checkC.setOnCheckedChangeListener(this);
        binding.checkD.setOnCheckedChangeListener(this);

        //optional
        binding.descText.setOnClickListener(view -> binding.checkA.setChecked(true));
        binding.valueText.setOnClickListener(view -> binding.checkB.setChecked(true));
        binding.hintText.setOnClickListener(view -> binding.checkC.setChecked(true));
        binding.titleText.setOnClickListener(view -> binding.checkD.setChecked(true));

        //checkbox Verification
        binding.saveButton.setOnClickListener(view -> {
            // Only checkD is tested here; the three individual boxes are not inspected again
            // before the dialog is built.
            if (binding.checkD.isChecked()) {
                // Only the listener passed last to Button2Dialog leads to unregister; the other
                // just closes the dialog and leaves the account intact.
                confirmListener = view17 -> confirmDialog.dismiss();
                cancelListener = view18 -> {
                    confirmDialog.dismiss();
                    unregister();
                };

                confirmDialog = new Button2Dialog(this, getString(R.string.Are_you_sure_you_want_to_unregister_from_SHIFT),
                        confirmListener, cancelListener);
                confirmDialog.show(getSupportFragmentManager(), "BSDialogBtn2");

            } else if (!binding.checkD.isChecked()) {
                new SharedToast(this, getString(R.string.service_out_check));
            }
        });
        //이전 창으로 이동
        binding.iconView.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Shared by all four boxes and chosen by view id. The first three cases set checkA, checkB or
     * checkC to b and then recompute the all box: with all three checked, checkD takes b and the
     * save button turns blue; otherwise checkD is cleared and the button turns gray. Changing
     * checkD from code calls this method again for checkD, since it is registered here too, but
     * only when its state actually changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.checkbox:

                binding.checkA.setChecked(b);

                //checkboxes Verification(when user checked all the checkboxes) --> unitcheckbox check signal
                if (binding.checkB.isChecked() && binding.checkA.isChecked() && binding.checkC.isChecked()) {
                    // When the condition holds, the box just set to b is checked, so b is true
                    // here. For example, with A and B already checked, checking C makes checkD
                    // checked and the save button blue.
                    binding.checkD.setChecked(b);
                    binding.saveButton.setBackgroundResource(R.drawable.btn_500_blue);

                } else {
                    binding.checkD.setChecked(false);
                    binding.saveButton.setBackgroundResource(R.drawable.btn_500px_gray);

                }
                break;
            case R.id.checkbox2:
                binding.checkB.setChecked(b);

                //checkboxes Verification(when user checked all the checkboxes) --> unitcheckbox check signal
                if (binding.checkB.isChecked() && binding.checkA.isChecked() && binding.checkC.isChecked()) {
                    binding.checkD.setChecked(b);
                    binding.saveButton.setBackgroundResource(R.drawable.btn_500_blue);

                } else {
                    binding.checkD.setChecked(false);
                    binding.saveButton.setBackgroundResource(R.drawable.btn_500px_gray);

                }
                break;
            case R.id.checkbox3:
                binding.checkC.setChecked(b);

                //checkboxes Verification(when user checked all the checkboxes) --> unitcheckbox check signal
                if (binding.checkB.isChecked() && binding.checkA.isChecked() && binding.checkC.isChecked()) {
                    binding.checkD.setChecked(b);
                    binding.saveButton.setBackgroundResource(R.drawable.btn_500_blue);

                } else {
                    binding.checkD.setChecked(false);
                    binding.saveButton.setBackgroundResource(R.drawable.btn_500px_gray);

                }
                break;

            case R.id.checkbox_all:
                if (binding.checkD.isChecked()) {
                    if (!binding.checkA.isChecked()) {
                        binding.checkA.setChecked(b);
                    }
                    if (!binding.checkB.isChecked()) {
                        binding.checkB.setChecked(b);
                    }
                    if (!binding.checkC.isChecked()) {
                        binding.checkC.setChecked(b);
                    }
                    binding.saveButton.setBackgroundResource(R.drawable.btn_500_blue);

                } else if (binding.checkD.isPressed()) {
                    binding.checkA.setChecked(b);
                    binding.checkB.setChecked(b);
                    binding.checkC.setChecked(b);
                    binding.saveButton.setBackgroundResource(R.drawable.btn_500px_gray);

                }
                break;
        }
    }
}
