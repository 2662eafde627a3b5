/*
 * Shows a friend's card screen built on FriendsSharingViewModel: intent extras become a
 * FriendContact, a tab pager that cannot be swiped or tapped shows three titled pages, and header
 * icons toggle the bookmark and share the contact. onCreate registers the observers before GetData
 * sets the contact. The contact observer then creates a FriendsFavoriteHandler, which loads the
 * stored bookmark state into the ViewModel's favoriteBool, and the favoriteBool observer switches
 * the bookmark icon. Sharing uses the company codes from PrefHelper: the share icon is hidden when
 * both codes are empty, and a dialog picks the code when both are set.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.PrefHelper;

import app.dialog.SelectCompanyNameDialog;

import app.databinding.FriendsCardBinding;

public class ContactsFriendsActivity extends FragmentActivity {
    FriendsCardBinding binding;
    FriendsSharingViewModel viewModel;
    /**
     * Tab titles indexed by pager position in the TabLayoutMediator callback, so the array must
     * cover every position the adapter reports.
     */
    int[] language = {R.string.Info, R.string.About, R.string.History};
    FriendsCardPagerAdapter tabAdapter;
    String id;
    String name;
    String mobileNumber;
    String cCompanyCode;
    String aCompanyCode;
    /**
     * Stays null until friendsModel first emits, and is replaced with a new handler on each
     * emission.
     */
    FriendsFavoriteHandler friendsFavorite;

    private void AccountSharing(String companyCode) {
        // The message is the name, then the jeje_64 resource string, then the mobile number, sent
        // with the chosen company code through the ViewModel.
        String sharedMessage = name + getString(R.string.jeje_64) + mobileNumber;
        viewModel.RetrofitSharing(this, companyCode, sharedMessage);
    }

    private void GetData(){
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        mobileNumber = intent.getStringExtra("number");
        name = intent.getStringExtra("name");

        FriendContact friendContact = new FriendContact();
        friendContact.id = id;
        friendContact.mobileNumber = mobileNumber;
        friendContact.name = name;
        // setValue delivers the contact to the friendsModel observer registered in
        // ObserverViewModel, which starts the favorite lookup.
        viewModel.friendsModel.setValue(friendContact);
    }

    private void ObserverViewModel(){
        viewModel.favoriteBool.observe(this, aBoolean -> {
            if(aBoolean){
                binding.backImage.setImageResource(R.drawable.ic_bookmark_on);
            } else{
                binding.backImage.setImageResource(R.drawable.ic_bookmark_off);
            }
        });
        viewModel.friendsModel.observe(this, friendContact -> {
            // The handler writes into the ViewModel's own favoriteBool LiveData, so its results
            // reach the icon observer above.
            friendsFavorite = new FriendsFavoriteHandler(this, friendContact.id, viewModel.favoriteBool);
            friendsFavorite.SelectFavorite();
        });
    }

    private void SelectCorporateDialog() {
        SelectCompanyNameDialog selectCompanyNameDialog = new SelectCompanyNameDialog(this);
        selectCompanyNameDialog.setListener(cType -> {
            // "B" shares with cCompanyCode and "E" with aCompanyCode; any other value does
            // nothing.
            switch (cType) {
                case "B" : {
                    AccountSharing(cCompanyCode);
                    break;
                }
                case "E" : {
                    AccountSharing(aCompanyCode);
                    break;
                }
            }
        });
        selectCompanyNameDialog.show(getSupportFragmentManager(), "BSDialogSelectCompanyName");
    }

    @SuppressLint("ClickableViewAccessibility")
    private void SetViewPage() {
        tabAdapter = new FriendsCardPagerAdapter(ContactsFriendsActivity.this);
        // With input disabled here and the tab touch listeners below consuming every touch, the
        // user cannot change pages.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(tabAdapter);
        binding.tabs.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
        // view pager scroll 금지
        new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> tab.setText(language[position])).attach();
        LinearLayout tabStrip = ((LinearLayout)binding.tabs.getChildAt(0));
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
        }
    }

    private void SettingMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(getApplicationContext(), view);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_account, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            int menuItemId = item.getItemId();
            if (menuItemId == R.id.account) {
                // Both codes set opens the picker dialog; only cCompanyCode set shares with it;
                // otherwise aCompanyCode is used. For example, c="" and a="X" gives
                // AccountSharing("X"). The menu opens from the share icon, which is invisible when
                // both codes are empty.
                if (!cCompanyCode.equals("") && !aCompanyCode.equals("")) {
                    SelectCorporateDialog();
                } else if (!cCompanyCode.equals("")) {
                    AccountSharing(cCompanyCode);
                } else {
                    AccountSharing(aCompanyCode);
                }
            }
            // Returning false reports the item as not consumed.
            return false;
        });
        popupMenu.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts_friends);
        viewModel = new ViewModelProvider(this).get(FriendsSharingViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setCardItem(viewModel);

        cCompanyCode = PrefHelper.getString(PrefHelper.companyCodeKey, "");
        aCompanyCode = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "");
        // The share icon is INVISIBLE rather than GONE, so it still takes up its space in the
        // layout.
        binding.shareImage.setVisibility(cCompanyCode.equals("") && aCompanyCode.equals("") ? View.INVISIBLE : View.VISIBLE);

        // SetViewPage, then ObserverViewModel, then GetData: the observers exist before the
        // contact value is set.
        SetViewPage();
        ObserverViewModel();
        GetData();

        binding.backImage.setOnClickListener(v -> {
            // Once the check passes, the click asks the handler to flip the current bookmark
            // state; the handler then posts the new state to favoriteBool, which redraws the icon.
            if(viewModel.favoriteBool == null) {
                return;
            }
            friendsFavorite.SetFavorite();
        });

        binding.shareImage.setOnClickListener(v -> SettingMenu(v));

        binding.logoImage.setOnClickListener(v -> {
            onBackPressed();
        });
    }
}
