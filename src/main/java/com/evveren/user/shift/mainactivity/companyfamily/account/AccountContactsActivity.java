/*
 * Contacts detail screen for one share, built from an AccountModel passed in the intent. It shows
 * three fixed tabs that the user cannot switch by swiping or by tapping. The menu icon is visible
 * only when the signed-in user is the sharer, and its popup offers unsharing. A successful unshare
 * finishes with RESULT_OK.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.DebouncedClickListener;
import app.base.UserIdProvider;
import app.databinding.AccountTabBinding;

import com.evveren.user.shift.R;
import com.google.android.material.tabs.TabLayoutMediator;

public class AccountContactsActivity extends AppCompatActivity {

    AccountViewModel viewModel;
    AccountTabBinding binding;
    AccountContactsStateAdapter tabAdapter;
    /**
     * Tab titles are looked up by pager position, 0 to 2, through the mediator in SetViewPage.
     */
    int[] language = new int[]{R.string.Info, R.string.About, R.string.History};

    String sharingUid;
    String sharedUid;
    String sharedDiv;
    String companyCode;
    String name;
    String mobileNumber;
    AccountModel model;

    private void GetData() {
        model = (AccountModel) getIntent().getSerializableExtra("AccountContactsModel");
        // Setting the value fires the observer registered earlier in onCreate, which sets the menu
        // icon's visibility from this model.
        viewModel.accountModels.setValue(model);

    }

    private void ObserverViewModel() {
        viewModel.accountModels.observe(this, accountModel -> {
            // Visible only when the model's sharingUid equals the current user id; otherwise it
            // stays INVISIBLE and keeps its space.
            binding.menuIcon.setVisibility(accountModel.sharingUid.equals(UserIdProvider.getInstance().getUserId()) ? View.VISIBLE : View.INVISIBLE);
        });
        // RESULT_OK makes the calling list screen reload after this screen closes.
        viewModel.unSharingBool.observe(this, b -> {
            setResult(Activity.RESULT_OK, new Intent());
            AccountContactsActivity.this.finish();
        });

    }


    @SuppressLint("ClickableViewAccessibility")
    private void SetViewPage() {
        tabAdapter = new AccountContactsStateAdapter(this);
        // Swiping is turned off here, and tab touches are blocked below, so the visible page
        // changes only from code.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(tabAdapter);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> {
            tab.setText(language[position]);
        }).attach();

        // Tabs ignore touches; switching happens only in code
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); ++i) {
            // Returning true consumes every touch on the tab, so it never receives a click and
            // never selects itself.
            linearLayout.getChildAt(i).setOnTouchListener((v, event) -> true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_contacts);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setAccount(viewModel);
        SetViewPage();
        ObserverViewModel();
        GetData();
        binding.menuIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                setOptionMenu(v);
            }
        });

        binding.avatarIcon.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Always inflates menu3 whatever the status. It is reached only through menuIcon, which is
     * hidden unless the user is the sharer.
     */
    public void setOptionMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(getApplication(), v);
        getMenuInflater().inflate(R.menu.account_namecard_menu3, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.account_cancel_menu:
                    // Uses the fixed division "CONTACTS" and the model's company code and uids.
                    // Success arrives through unSharingBool.
                    viewModel.retrofitUnShared(model.companyCode, model.sharingUid, model.sharedUid, "CONTACTS");
                    break;
            }
            return false;
        });
        popupMenu.show();
    }

}
