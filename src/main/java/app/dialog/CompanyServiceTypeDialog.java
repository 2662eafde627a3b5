/*
 * Lets the user pick one of two company services, identified by codeB and codeE, then opens the
 * screen named by action with that company's code and a division letter. The codes and action come
 * from the constructor. They are saved to and restored from the instance state, so a recreated
 * sheet keeps them. onCreateView hides the option for any empty code and keeps the two radios
 * exclusive by hand. The confirm handler builds and starts the matching Intent, then dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatActivity;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyServiceNotiActivity;
import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Sharing;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.base.PrefHelper;
import app.databinding.RadioChoiceBinding;

/**
 * 회사/부가회사 서비스를 선택해 action 에 따른 화면으로 이동하는 바텀시트.
 * 회사 코드가 빈 값인 타입은 선택지 자체가 숨겨진다.
 */
public class CompanyServiceTypeDialog extends BottomSheetDialogFragment {
    private RadioChoiceBinding binding;
    /**
     * Either the context passed to the constructor or, after recreation, the new host's context
     * from requireContext.
     */
    private Context context;
    private String action, codeB, codeE;

    public CompanyServiceTypeDialog() {
    }

    public CompanyServiceTypeDialog(Context context, Activity activity, String mCodeB, String mCodeE, String action) {
        this.context = context;
        this.codeB = mCodeB;
        this.codeE = mCodeE;
        this.action = action;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates gets its codes and action back, and starts screens
        // from its new host.
        if (savedInstanceState != null) {
            codeB = savedInstanceState.getString("codeB");
            codeE = savedInstanceState.getString("codeE");
            action = savedInstanceState.getString("action");
            context = requireContext();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("codeB", codeB);
        outState.putString("codeE", codeE);
        outState.putString("action", action);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_companyservice_type, container, false);

        // 회사 코드가 없는 타입은 선택지 자체를 숨긴다
        if (codeB.equals("")) {
            // femaleLayout holds the codeB option and maleLayout the codeE option. Both codes must
            // be non-null. If both are empty, neither option shows and confirm can only show the
            // toast.
            binding.femaleLayout.setVisibility(View.GONE);// 회사 없는 상태에선 제거
        }
        if (codeE.equals("")) {
            binding.maleLayout.setVisibility(View.GONE);// 회사 없는 상태에선 제거
        }

        // Each click checks its own radio and clears the other, so at most one is selected.
        binding.femaleRadio.setOnClickListener(view -> {
            binding.femaleRadio.setChecked(true);
            binding.maleRadio.setChecked(false);
        });

        binding.maleRadio.setOnClickListener(view -> {
            binding.femaleRadio.setChecked(false);
            binding.maleRadio.setChecked(true);
        });

        // femaleButton acts as cancel and maleButton as confirm.
        binding.femaleButton.setOnClickListener(view -> dismiss());//취소

        binding.maleButton.setOnClickListener(view -> {
            if (binding.femaleRadio.isChecked() || binding.maleRadio.isChecked()) {//선택된 항목이 있다면

                String C_Code = "";
                String Division = "";
                // femaleRadio maps to codeB with division "B", and maleRadio to codeE with
                // division "E".
                if (binding.femaleRadio.isChecked()) {
                    C_Code = codeB;
                    Division = "B";
                } else if (binding.maleRadio.isChecked()) {
                    C_Code = codeE;
                    Division = "E";
                }

                // Example: with maleRadio checked and action "schedule", Schedule_Sharing opens
                // with C_code = codeE and Division = "E". The extra key differs by screen:
                // "C_code" here and for companyNoti, "C_Code" for partner. Each receiving screen
                // reads its own exact key.
                if (action.equals("schedule")) {
                    Intent intent = new Intent(context, Schedule_Sharing.class);
                    intent.putExtra("C_code", C_Code);
                    intent.putExtra("Division", Division);
                    context.startActivity(intent);
                } else if (action.equals("partner")) {
                    Intent intent = new Intent(context, AccountActivity.class);
                    intent.putExtra("C_Code", C_Code);
                    intent.putExtra("Division", Division);
                    context.startActivity(intent);
                } else if (action.equals("companyNoti")) {
                    // Only the code is passed to this screen, with no division.
                    Intent intent = new Intent(context, CompanyServiceNotiActivity.class);//회사 서비스 알림
                    intent.putExtra("C_code", C_Code);
                    startActivity(intent);
                } else if (action.equals("companyChat")) {//회사(부가회사) 단체채팅

                    // The company name is read from preferences by division and falls back to ""
                    // when nothing is stored.
                    String company_name = "";
                    if (Division.equals("B")) {
                        company_name = PrefHelper.getString(PrefHelper.companyCompanyNameKey, "");
                    } else if (Division.equals("E")) {
                        company_name = PrefHelper.getString(PrefHelper.additionalCompanyNameKey, "");
                    }

                    Intent intent = new Intent(context, CompanyChatActivity.class);
                    intent.putExtra("companyName", company_name);
                    intent.putExtra("companyCode", C_Code);
                    intent.putExtra("companyDepart", "AllMembers");
                    intent.putExtra("companyType", Division);
                    startActivity(intent);
                }

                // An action that matches none of the branches still dismisses without opening a
                // screen.
                dismiss();
            } else {
                // With nothing checked, the sheet stays open and only the toast appears.
                Toast.makeText(context, context.getString(R.string.SelectCoService), Toast.LENGTH_SHORT).show();
            }
        });

        return binding.getRoot();
    }
}
