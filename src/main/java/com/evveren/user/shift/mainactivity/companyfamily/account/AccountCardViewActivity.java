/*
 * Shows a shared user's cards in a swipeable pager with dot indicators, and a tab pager below it.
 * The tab adapter is chosen by the first profile's type. The profiles and the share list item
 * arrive as intent extras and are pushed into the view model; its observers build the pagers, set
 * the logo's visibility and answer connect or unshare results. The popup menu depends on the share
 * status and on whether the signed-in user is the sharer. An unshare ends this screen with
 * RESULT_OK.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.base.EventObserver;
import app.base.SharedToast;
import app.card.OtherCardFragment;
import app.dialog.Button1Dialog;
import app.dialog.Button2Dialog;
import app.databinding.TabsBinding;
import app.model.ShareItem;
import app.model.UserProfile;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class AccountCardViewActivity extends AppCompatActivity {
    private TabsBinding binding;
    private AccountViewModel2 viewModel;
    private Button1Dialog bsDialogBtn1;
    private Button2Dialog bsDialogBtn2;
    private View.OnClickListener dialogClickListener;
    private View.OnClickListener leftCl;
    private View.OnClickListener rightCl;
    private CardPagerAdapter adapter;
    ArrayList<UserProfile> model;
    private String Division;
    private String C_Code;
    private ShareItem jsonShareListItem;

    private void ObserverViewModel() {
        // Every emission builds a new card adapter, adding one fragment per profile with its
        // index. The dots are redrawn starting at page 0. The list must not be empty, because
        // get(0) below reads the first profile's type.
        viewModel.sharedUserInfo.observe(this, userProfiles -> {
            // Set up the card view pager
            adapter = new CardPagerAdapter(getSupportFragmentManager());
            binding.webAdapter.setAdapter(adapter);
            for (int i = 0; i < userProfiles.size(); i++) {
                adapter.addFragment(
                        OtherCardFragment.newInstance(userProfiles.get(i).uid,
                                userProfiles.get(i).rotation,
                                userProfiles.get(i).language,
                                userProfiles.get(i).type), i);
            }
            adapter.notifyDataSetChanged();
            viewModel.createDots(0, adapter.getCount(), binding.headerLayout);


            // "company" and "additional" share the four-tab adapter and "personal" uses the other
            // one. Any other type leaves viewPager without an adapter.
            switch (userProfiles.get(0).type) {
                case "company":
                case "additional":
                    AccountFourTabPagerAdapter accountFourTabPagerAdapter = new AccountFourTabPagerAdapter(getSupportFragmentManager(), this);
                    binding.viewPager.setAdapter(accountFourTabPagerAdapter);
                    binding.viewPager.setCurrentItem(0);
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
                    break;
                case "personal":
                    AccountTabPagerAdapter accountTabPagerAdapter = new AccountTabPagerAdapter(getSupportFragmentManager(), this);
                    binding.viewPager.setAdapter(accountTabPagerAdapter);
                    binding.viewPager.setCurrentItem(0);
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
                    break;
            }
        });

        //소셜 커넥션 완료
        viewModel.successModel.observe(this, successModel -> {
            if (successModel.success == true) {
                new SharedToast(getApplication(), getString(R.string.social_connection_complete));
            } else {
                dialogClickListener = view -> bsDialogBtn1.dismiss();
                bsDialogBtn1 = new Button1Dialog(AccountCardViewActivity.this, getString(R.string.Dialog_Notice), getString(R.string.Either_you_are_already_connected) + "\n" + getString(R.string.or_you_have_already_sent_a_request), dialogClickListener);
                bsDialogBtn1.show(getSupportFragmentManager(), "BSDialogBtn1");
            }
        });

        //set Visible menu
        viewModel.jsonShareListModel.observe(this, item -> {
            // Concatenating with "" turns status into text before comparing it to "0". Example:
            // status 0 and another user as sharer hides the logo; status 1, or the signed-in user
            // as sharer, shows it.
            binding.logoImage.setVisibility(!item.sharingUid.equals(FirebaseAuth.getInstance().getUid()) && ("" + item.status).equals("0") ? View.INVISIBLE : View.VISIBLE);
        });

        // The caller's launcher treats RESULT_OK as a signal to reload its share list.
        viewModel.unSharingBool.observe(this, model -> {
            setResult(Activity.RESULT_OK, new Intent());
            AccountCardViewActivity.this.finish();
        });
        viewModel.getOptionMenu().observe(this, new EventObserver<View>(view -> {
            setOptionMenu(view);
        }));
    }


    private void setOptionMenu(View v) {
        // The menu is chosen from status and ownership: status 0 and mine uses menu3, status 1 and
        // mine uses menu, and status 1 and not mine uses menu2. Any other case shows the popup
        // with no items, and a null share item shows nothing.
        if (viewModel.jsonShareListModel.getValue() != null) {
            PopupMenu popupMenu = new PopupMenu(getApplication(), v);
            if (viewModel.jsonShareListModel.getValue().status == 0 && viewModel.jsonShareListModel.getValue().sharingUid.equals(FirebaseAuth.getInstance().getUid())) {
                getMenuInflater().inflate(R.menu.account_namecard_menu3, popupMenu.getMenu());
            } else if (viewModel.jsonShareListModel.getValue().status == 1 && viewModel.jsonShareListModel.getValue().sharingUid.equals(FirebaseAuth.getInstance().getUid())) {
                getMenuInflater().inflate(R.menu.account_namecard_menu, popupMenu.getMenu());
            } else if (viewModel.jsonShareListModel.getValue().status == 1 && !viewModel.jsonShareListModel.getValue().sharingUid.equals(FirebaseAuth.getInstance().getUid())) {
                getMenuInflater().inflate(R.menu.account_namecard_menu2, popupMenu.getMenu());
            }

            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.connent_menu:
                        String mName = viewModel.jsonShareListModel.getValue().name;

                        String language = getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
                        // When the stored language equals the string checked here, the name comes
                        // before the phrase; for any other value, including a missing one, the
                        // phrase comes first, then a space and the name.
                        String text = (!language.equals("한국어")) ? getString(R.string.make_a_social2) + " " + mName : mName + getString(R.string.make_a_social);
                        leftCl = v2 -> {
                            bsDialogBtn2.dismiss();
                        };
                        // The signed-in uid is sent as the shared side and the first profile's uid
                        // as the sharing side, together with this screen's division and the view
                        // model's division.
                        rightCl = view -> {
                            String mSharedUid = FirebaseAuth.getInstance().getUid();
                            String mSharingUid = viewModel.sharedUserInfo.getValue().get(0).uid;
                            viewModel.retrofitSharedDownload(mSharedUid, mSharingUid, Division, viewModel.division.getValue(), "서로인맥");
                            bsDialogBtn2.dismiss();
                        };
                        bsDialogBtn2 = new Button2Dialog(AccountCardViewActivity.this, text, leftCl, rightCl);
                        bsDialogBtn2.show(getSupportFragmentManager(), "BSDialogBtn2");
                        break;
                    // Roles cross over here: the first profile's uid becomes sharingUid, while the
                    // share item's sharingUid is passed as sharedUid to retrofitUnShared.
                    case R.id.account_cancel_menu:
                        String companyCode = C_Code;
                        String sharingUid = viewModel.sharedUserInfo.getValue().get(0).uid;
                        String sharedUid = viewModel.jsonShareListModel.getValue().sharingUid;
                        String division = viewModel.division.getValue();
                        viewModel.retrofitUnShared(companyCode, sharedUid, sharingUid, division);
                        break;
                }
                return false;
            });
            popupMenu.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_cardview);
        viewModel = new ViewModelProvider(this).get(AccountViewModel2.class);
        binding.setLifecycleOwner(this);
        binding.setHandler(viewModel);
        ObserverViewModel();

        Intent intent = getIntent();
        if (intent.getSerializableExtra("liveData") != null) {
            Division = intent.getStringExtra("Division");
            C_Code = intent.getStringExtra("C_Code");
            model = (ArrayList<UserProfile>) intent.getSerializableExtra("liveData");
            jsonShareListItem = (ShareItem) intent.getSerializableExtra("jsonShareListItem");
            viewModel.setAllData(model);
            viewModel.setSharingData(jsonShareListItem);
        }

        binding.webAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                viewModel.cardPosition.setValue(i);
                viewModel.createDots(i, adapter.getCount(), binding.headerLayout);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.backImage.setOnClickListener(view -> {
            onBackPressed();
        });

    }

}
