/*
 * Contest main screen bound to a ContestViewModel, where the personalCode LiveData decides whether
 * the user sees tvDetail or the tvName and tvTitle pair. Tapping tvDetail asks the view model for
 * a code, tapping tvTitle submits the text shown in tvTitle, and layoutInfo opens
 * ContestIntroduceActivity.
 */
package com.evveren.user.shift.mainactivity.settings.contest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.base.DebouncedClickListener;
import app.base.Logger;

import viewmodel.ContestViewModel;

import app.databinding.ProfileInfoBinding;

//콘테스트 메인 화면 입니다.
public class Fragment_5_Contest extends AppCompatActivity {
    ProfileInfoBinding binding;
    ContestViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_5_contest);

        viewModel = new ViewModelProvider(this).get(ContestViewModel.class);

        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);
        binding.bindModel(viewModel);

        binding.tvDetail.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                viewModel.requestCode(Fragment_5_Contest.this);
            }
        });

        binding.tvTitle.setOnClickListener(v -> {
            viewModel.applyCode(Fragment_5_Contest.this, binding.tvTitle.getText().toString());
        });

        viewModel.personalCode.observe(this, s -> {
            Logger.log("personalCode observe");
            // A null or empty code counts as no code: only tvDetail is shown, so a code can be
            // requested.
            if (s == null || s.equals("")) {
                binding.tvName.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvDetail.setVisibility(View.VISIBLE);
            } else {
                binding.tvName.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvDetail.setVisibility(View.GONE);
            }
        });

        // Loading starts after the observer is registered, so the value it delivers updates the
        // visibility above.
        viewModel.loadPersonalCode(Fragment_5_Contest.this);

        binding.layoutInfo.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContestIntroduceActivity.class);
            startActivity(intent);
        });

        // 이전 페이지로 이동
        binding.ivAvatar.setOnClickListener(view ->
                onBackPressed());
    }
}
