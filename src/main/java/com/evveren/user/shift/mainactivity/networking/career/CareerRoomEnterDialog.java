/*
 * Bottom sheet that lets the user pick one of up to three card options and then enters a career or
 * school room with it. onCreateView hides each option for which CardInfoRepository holds no share
 * items. It makes the three toggles act as a single choice that stores a code in type. On confirm,
 * value decides which server call runs. A successful reply opens CareerFriendsRoomActivity with
 * the room extras and the matching Type.
 */
package com.evveren.user.shift.mainactivity.networking.career;

import android.content.Context;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.api.CompanyCardApi;
import app.api.SuccessResponse;
import app.api.SuccessStatus;

import app.base.CardInfoRepository;

import app.databinding.AlarmSettingBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CareerRoomEnterDialog extends BottomSheetDialogFragment {

    private AlarmSettingBinding binding;
    private String value = "";
    private Context context;
    private String type = "";
    private String content = "";
    /**
     * Only No starts as ""; Name and Date start null until the second constructor sets them.
     */
    private String Name, Date, No = "";

    /**
     * The system rebuilds fragments through this public no-argument constructor, which leaves
     * context null and value "".
     */
    public CareerRoomEnterDialog() {
    }

    /**
     * value picks the room kind on confirm ("CareerSchool" or "CareerCorporate"), content becomes
     * the sheet title, and Name, Date and No are passed on to the room screen.
     */
    public CareerRoomEnterDialog(Context context, String value, String content, String Name, String Date, String No) {
        this.value = value;
        this.context = context;
        this.content = content;
        this.Name = Name;
        this.Date = Date;
        this.No = No;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the room it enters and the context it opens
        // the room from, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    /**
     * Sends the user's uid, the room number and the chosen card code as Division. Only an HTTP
     * success whose body reports success opens the room screen; a failed call, null body or false
     * flag does nothing. The sheet is already dismissed when the reply comes, so the room screen
     * is started from the context captured in the constructor.
     */
    public void Retrofit_CareerRoomEnter(Context context, String Name, String Date, String No, String Division) {

        CompanyCardApi api = new Retrofit.Builder()
                .baseUrl("https://cardapp.example/cardapp/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        api
            .enterCareerRoom(FirebaseAuth.getInstance().getUid(), No, Division)
            .enqueue(
                new Callback<SuccessStatus>() {
                    @Override
                    public void onResponse(Call<SuccessStatus> call, Response<SuccessStatus> response) {
                        if (response.isSuccessful()) {
                            SuccessStatus status = response.body();
                            if (status != null) {
                                if (status.isSuccess()) {
                                    // These keys match the extras CareerFriendsRoomActivity reads:
                                    // it picks its list by whether Date is empty and its search
                                    // filter by Type.
                                    Intent intent = new Intent(context, CareerFriendsRoomActivity.class);
                                    intent.putExtra("Name", Name);
                                    intent.putExtra("Date", Date);
                                    intent.putExtra("No", No);
                                    intent.putExtra("Division", Division);
                                    intent.putExtra("Type", "Corporate");
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessStatus> call, Throwable t) {

                    }
                }
             );
    }

    /**
     * Same as Retrofit_CareerRoomEnter, against the school endpoint: it reads getSuccess from the
     * reply and opens the room screen with Type "School".
     */
    public void Retrofit_SchoolRoomEnter(Context context, String Name, String Date, String No, String Division) {

        CompanyCardApi api = new Retrofit.Builder()
                .baseUrl("https://cardapp.example/cardapp/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        api
            .enterSchoolRoom(FirebaseAuth.getInstance().getUid(), No, Division)
            .enqueue(
                new Callback<SuccessResponse>() {
                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            SuccessResponse res = response.body();
                            if (res != null) {
                                if (res.getSuccess()) {
                                    Intent intent = new Intent(context, CareerFriendsRoomActivity.class);
                                    intent.putExtra("Name", Name);
                                    intent.putExtra("Date", Date);
                                    intent.putExtra("No", No);
                                    intent.putExtra("Division", Division);
                                    intent.putExtra("Type", "School");
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {

                    }
                }
             );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_careerroom_enter_select_card, container, false);
        // type is cleared each time the view is built, so a code from an earlier view is not
        // reused.
        type = "";

        binding.titleText.setText(content);

        // hide the card options the user has no card for
        if (CardInfoRepository.personalShareItems.size() == 0) {
            binding.alarmLayout.setVisibility(View.GONE);
        }

        if (CardInfoRepository.companyShareItems.size() == 0) {
            binding.timeLayout.setVisibility(View.GONE);
        }

        if (CardInfoRepository.additionalShareItems.size() == 0) {
            binding.dateLayout.setVisibility(View.GONE);
        }

        // Checking one toggle stores its code and unchecks the other two, whose listeners then see
        // isChecked false and change nothing. type therefore holds the last checked toggle's code;
        // checking sixOptionButton after oneOptionButton leaves "B".
        binding.oneOptionButton.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        type = "P";
                        binding.sixOptionButton.setChecked(false);
                        binding.twelveOptionButton.setChecked(false);
                    }
                }
        );
        binding.sixOptionButton.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        type = "B";
                        binding.oneOptionButton.setChecked(false);
                        binding.twelveOptionButton.setChecked(false);
                    }
                }
        );
        binding.twelveOptionButton.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        type = "E";
                        binding.oneOptionButton.setChecked(false);
                        binding.sixOptionButton.setChecked(false);
                    }
                }
        );

        // cancelButton is the confirm action. With no toggle checked it only shows a toast;
        // otherwise it dismisses the sheet and starts the school or career entry according to
        // value. Any other value only dismisses.
        binding.cancelButton.setOnClickListener(v -> {
            if (!binding.oneOptionButton.isChecked() &&
                    !binding.sixOptionButton.isChecked() &&
                    !binding.twelveOptionButton.isChecked()) {
                Toast.makeText(context, context.getString(R.string.SelectBusinessCard), Toast.LENGTH_SHORT).show();
            }
            else {
                dismiss();
                if (value.equals("CareerSchool")) {
                    Retrofit_SchoolRoomEnter(context, Name, Date, No, type);
                } else if (value.equals("CareerCorporate")) {
                    Retrofit_CareerRoomEnter(context, Name, Date, No, type);
                }
            }
        });

        // saveButton only closes the sheet, without entering a room.
        binding.saveButton.setOnClickListener(v -> {
            dismiss();
        });

        return binding.getRoot();
    }
}
