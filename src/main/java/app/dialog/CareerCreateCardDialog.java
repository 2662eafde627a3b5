/*
 * Offers a choice of three card kinds in a bottom sheet and routes the choice onward. The three
 * radios uncheck each other. The confirm button dismisses this sheet and then either opens
 * CreateCardDialog with the kind "personal" or "company", or sends a recordPayment call and
 * branches on its success flag. A successful answer goes back in the activity and stores a state
 * in ModelStateHolder; any other answer opens CreateCardDialog with "additional". The context,
 * activity and fragment manager come only from the three-argument constructor and are still used
 * after this sheet has closed.
 */
package app.dialog;

import retrofit2.converter.gson.GsonConverterFactory;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.ModelStateHolder;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;
import app.base.AppSession;
import app.databinding.RadioGroupBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CareerCreateCardDialog extends BottomSheetDialogFragment {
    /**
     * Set only by the three-argument constructor. The no-argument constructor, which the framework
     * uses to recreate the sheet, leaves all three null, and onCreate closes the sheet in that
     * case.
     */
    private Context context;
    private Activity activity;
    private FragmentManager fragmentManager;
    private RadioGroupBinding binding;

    public CareerCreateCardDialog() {
    }

    public CareerCreateCardDialog(Context context, Activity activity, FragmentManager fragmentManager) {
        this.context = context;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the context, activity and fragment manager it
        // opens the next sheets with, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_career_create_card, container, false);

        // The radio listeners below leave at most one radio checked, so at most one branch
        // applies. Each branch dismisses this sheet before the next sheet or request starts, and
        // any follow-up sheet is shown on the stored fragment manager.
        binding.firstButton.setOnClickListener(v -> {
            if (binding.fourthRadio.isChecked()) {
                dismiss();
                CreateCardDialog dialog1 = new CreateCardDialog(context, "personal", "", "", "");
                dialog1.show(fragmentManager, "BSDialogCreateFront");
            } else if (binding.firstRadio.isChecked()) {
                dismiss();
                CreateCardDialog dialog2 = new CreateCardDialog(context, "company", "", "", "");
                dialog2.show(fragmentManager, "BSDialogCreateFront");
            } else if (binding.thirdRadio.isChecked()) {
                dismiss();
                checkAdditionalPayment(activity, context);
            } else {
                Toast.makeText(context, context.getString(R.string.Career55), Toast.LENGTH_SHORT).show();
            }
        });

        binding.secondButton.setOnClickListener(v -> dismiss());

        // Checking any radio unchecks the other two. Those setChecked(false) calls reach the other
        // listeners with isChecked false, which do nothing, so the calls do not loop.
        binding.fourthRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.firstRadio.setChecked(false);
                binding.thirdRadio.setChecked(false);
            }
        });

        binding.firstRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onCompanyCheckedChanged(buttonView, isChecked));

        binding.thirdRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onAdditionalCheckedChanged(buttonView, isChecked));

        return binding.getRoot();
    }

    private void onCompanyCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.fourthRadio.setChecked(false);
            binding.thirdRadio.setChecked(false);
        }
    }

    private void onAdditionalCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.fourthRadio.setChecked(false);
            binding.firstRadio.setChecked(false);
        }
    }

    /**
     * Builds a Retrofit client on each call and enqueues recordPayment for the current session's
     * user id. The sheet is already dismissed when the callback runs, so the callback works only
     * through the passed activity and context and the stored fragment manager.
     */
    private void checkAdditionalPayment(Activity activity, Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        CompanyCardApi api = retrofit.create(CompanyCardApi.class);

        AppSession appSession = new AppSession();

        api.recordPayment(
                appSession.userId,
                "E_product",
                "select",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        ).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse body = response.body();
                if (body != null && body.isSuccess()) {
                    if (body.isSuccess()) {
                        activity.onBackPressed();
                        ModelStateHolder.getInstance().setState("Tab1_Additional_Payment");
                    }
                } else {
                    // Reached when the body is null, as Retrofit returns for a non-2xx response,
                    // or when its success flag is false.
                    new CreateCardDialog(context, "additional", "", "", "").show(fragmentManager, "BSDialogCreateFront");
                }
            }

            // A failed call shows nothing and opens no sheet.
            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
            }
        });
    }
}
