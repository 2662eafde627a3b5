package app.dialog;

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
import androidx.fragment.app.o_2;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.ModelStateHolder;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;
import app.base.AppSession;
import app.databinding.RadioGroupBinding;

import bottomsheet.BaseBottomSheetDialog;

import wg.b_2;
import wg.d_2;
import wg.r_2;
import wg.s_2;

/**
 * Picks which card to create: personal, company, or additional, the last going through a payment
 * check first.
 */
public class CareerCreateCardDialog extends BaseBottomSheetDialog {
    private Context context;
    private Activity activity;
    private o_2 fragmentManager;
    private RadioGroupBinding binding;

    /**
     * The manager is held so the follow-up sheets can still be shown after this one is dismissed.
     */
    public CareerCreateCardDialog(Context context, Activity activity, o_2 fragmentManager) {
        this.context = context;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_career_create_card, container, false);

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

        // The three radios are kept mutually exclusive by hand; each listener clears the other two
        // only when its own box becomes checked, so unchecking never cascades.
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
     * On success the screen backs out and a shared state flag is set; any other response opens the
     * additional-card sheet instead. Network failure does nothing.
     */
    private void checkAdditionalPayment(Activity activity, Context context) {
        s_2 retrofit = new s_2.b_2()
                .d("https://service.example/app/release/api/")
                .b(yg.a_2.f())
                .e();

        CompanyCardApi api = retrofit.b(CompanyCardApi.class);

        AppSession appSession = new AppSession();

        // Only the user id and the first two values are filled; the other slots are sent as empty
        // strings.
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
        ).A0(new d_2<SuccessOnlyResponse>() {
            @Override
            public void onResponse(b_2<SuccessOnlyResponse> call, r_2<SuccessOnlyResponse> response) {
                SuccessOnlyResponse body = response.a();
                if (body != null && body.isSuccess()) {
                    // Always true here, since the outer condition already checked isSuccess.
                    if (body.isSuccess()) {
                        activity.onBackPressed();
                        ModelStateHolder.getInstance().setState("Tab1_Additional_Payment");
                    }
                } else {
                    new CreateCardDialog(context, "additional", "", "", "").show(fragmentManager, "BSDialogCreateFront");
                }
            }

            @Override
            public void onFailure(b_2<SuccessOnlyResponse> call, Throwable t) {
            }
        });
    }
}
