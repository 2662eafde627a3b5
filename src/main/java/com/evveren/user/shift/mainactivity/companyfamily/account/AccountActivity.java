/*
 * Screen listing shares for the company code and division taken from the intent; the list comes
 * from the view model and is shown in a RecyclerView. Each row action arrives as a position
 * LiveData on the view model, which the adapter is given. Card and OCR positions trigger a network
 * call whose result LiveData opens a detail screen; a contacts position opens its screen at once.
 * Every detail screen is started through one launcher, and a RESULT_OK from any of them reloads
 * the list. An introduction dialog is shown until a preference marks it done.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingDialog;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.RecyclerListBinding2;
import app.dialog.AccountIntroDialog;
import app.dialog.Button1Dialog;
import app.model.ShareItem;

import com.evveren.user.shift.R;
import com.google.gson.Gson;

public class AccountActivity extends AppCompatActivity {
    private RecyclerListBinding2 binding;
    private CompanyAccountViewModel viewModel;
    private Button1Dialog bsDialogBtn1;
    private View.OnClickListener dialogClickListener;
    LoadingDialog progressDialog;
    String C_code;
    String Division;

    /**
     * Created as a field initializer so it is registered before the activity starts. It reloads
     * only when both intent extras were present.
     */
    ActivityResultLauncher<Intent> startActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (C_code != null && Division != null) {
                    viewModel.retrofitShareList(C_code, Division);
                }
            }
        }
    });


    //view model
    private void ObserverViewModel() {
        // Each new list builds a fresh adapter over the same LiveData. A size of 0 hides the list
        // and shows textView instead.
        viewModel.jsonShareList.observe(this, items -> {
            Logger.log("model :: " + new Gson().toJson(viewModel.jsonShareList.getValue()));
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(items.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.textView.setVisibility(items.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            if (viewModel.jsonShareList.getValue() != null) {
                CompanyAccountAdapter adapter = new CompanyAccountAdapter(this, progressDialog, viewModel, viewModel.jsonShareList);
                binding.recyclerView.setAdapter(adapter);
            }
        });

        // The position indexes the current list value, so the list must be loaded before a row can
        // post it.
        viewModel.shiftPosition.observe(this, position -> {
            viewModel.retrofitSharedUserInfo(this, viewModel.jsonShareList.getValue().get(position).sharedUid, viewModel.jsonShareList.getValue().get(position).sharedDiv);
        });

        //명함 보기
        viewModel.sharedUserInfo.observe(this, userProfiles -> {
            // The list item is looked up again through shiftPosition's current value, which is the
            // same index that started this fetch. progressDialog is dismissed only once the
            // profile result arrives.
            Intent intent = new Intent(AccountActivity.this, AccountCardViewActivity.class);
            intent.putExtra("liveData", userProfiles);
            intent.putExtra("Division", Division);
            intent.putExtra("C_Code", C_code);
            intent.putExtra("jsonShareListItem", viewModel.jsonShareList.getValue().get(viewModel.shiftPosition.getValue()));
            startActivityResult.launch(intent);
            progressDialog.dismiss();
        });

        //OCR 카드 정보
        viewModel.ocrPosition.observe(this, position -> {
            // Same flow as the card path, but it fetches OCR card data for the row's sharedUid.
            viewModel.retrofitOcrShareCard(viewModel.jsonShareList.getValue().get(position).sharedUid);
        });

        viewModel.ocrShareCardModel.observe(this, ocrShareCardModels -> {
            Intent intent = new Intent(AccountActivity.this, AccountOcrActivity.class);
            intent.putExtra("ocrShareCardModel", ocrShareCardModels);
            intent.putExtra("Division", Division);
            intent.putExtra("C_Code", C_code);
            intent.putExtra("jsonShareListItem", viewModel.jsonShareList.getValue().get(viewModel.ocrPosition.getValue()));
            startActivityResult.launch(intent);
            progressDialog.dismiss();
        });

        // No request is made here. The row's share fields are copied into an AccountModel, and the
        // company code is taken from this screen's intent.
        viewModel.contactsPosition.observe(this, position -> {
            ShareItem accountModel = viewModel.jsonShareList.getValue().get(position);
            AccountModel model = new AccountModel();
            model.sharingUid = accountModel.sharingUid;
            model.sharedUid = accountModel.sharedUid;
            model.sharedDiv = accountModel.sharedDiv;
            model.companyCode = C_code;
            model.name = accountModel.name;
            model.mobileNumber = accountModel.mobileNumber;

            Intent intent = new Intent(AccountActivity.this, AccountContactsActivity.class);
            intent.putExtra("AccountContactsModel", model);
            startActivityResult.launch(intent);
            progressDialog.dismiss();
        });


        //소셜 커넥션 완료
        viewModel.successModel.observe(this, successModel -> {
            // The dialog's click listener reads bsDialogBtn1 when clicked, so it dismisses the
            // dialog assigned on the next line.
            if (successModel.success == true) {
                new SharedToast(AccountActivity.this, getString(R.string.social_connection_complete));
            } else {
                dialogClickListener = view -> bsDialogBtn1.dismiss();
                bsDialogBtn1 = new Button1Dialog(AccountActivity.this, getString(R.string.Dialog_Notice), getString(R.string.Either_you_are_already_connected) + "\n" + getString(R.string.or_you_have_already_sent_a_request), dialogClickListener);
                bsDialogBtn1.show(getSupportFragmentManager(), "BSDialogBtn1");
            }
        });
    }

    private void ShowDialog() {
        SharedPreferences sharedPreferences = getSharedPreferences("Partner_Dialog", Activity.MODE_PRIVATE);
        String check = sharedPreferences.getString("check", "");
        // The introduction dialog shows until the "Partner_Dialog" preference's "check" key holds
        // "check"; a missing key reads as empty and shows it. After a rotation the restored one
        // stays and no second is shown.
        if (!check.equals("check") && getSupportFragmentManager().findFragmentByTag("BSDialogAccountIntroduce") == null) {
            AccountIntroDialog accountIntroduceDialog = new AccountIntroDialog(this);
            accountIntroduceDialog.show(getSupportFragmentManager(), "BSDialogAccountIntroduce");
        }
    }

    /**
     * setData runs only when both extras exist, but the list request is sent either way, with
     * whatever values were read.
     */
    private void getData() {
        Intent intent = getIntent();
        C_code = intent.getStringExtra("C_Code");
        Division = intent.getStringExtra("Division");
        if (C_code != null && Division != null) {
            viewModel.setData(C_code, Division);
        }
        viewModel.retrofitShareList(C_code, Division);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        viewModel = new ViewModelProvider(this).get(CompanyAccountViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);
        progressDialog = new LoadingDialog(this);
        ObserverViewModel();
        getData();
        ShowDialog();
        binding.imageView.setOnClickListener(v -> onBackPressed());
    }
}
