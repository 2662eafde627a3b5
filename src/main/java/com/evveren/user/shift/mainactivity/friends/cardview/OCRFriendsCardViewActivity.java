/*
 * Shows a business card contact recognised from an image. Intent extras fill a FriendCardData in
 * SharingViewModel and copy the front and back image URLs into OCRActivity's static fields.
 * setCardFragment builds one image page per non-empty URL in a vertical pager with page dots, and
 * a three-tab info pager sits below it with swiping and tapping blocked. The options menu either
 * reopens OCRActivity to edit the card or shares it: sharing builds a SharingInfo, and the
 * ViewModel observer sends it through retrofitSharing. onCreate must run setData before
 * setCardFragment, which reads both the ViewModel value and the static URLs.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.ocr.OCRActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.base.NonEmptyResolver;
import app.base.PageDotsHelper;
import app.base.PrefHelper;

import app.databinding.TabBinding;

import app.dialog.SharingDialog;

import app.util.DigitUtil;

import app.card.CardImageFragment;

import java.util.ArrayList;
import java.util.List;

// 텍스트 인식 친구 card view activity
public class OCRFriendsCardViewActivity extends AppCompatActivity {
    private SharingViewModel viewModel;
    private TabBinding binding;
    VerticalPagerAdapter verticalAdapter = new VerticalPagerAdapter(getSupportFragmentManager());
    /**
     * Shared by VerticalPagerAdapter and PageDotsHelper, so the number of dots always equals the
     * number of image pages.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    // 공유 데이터 관련 변수
    private SharingInfo sharingModel = new SharingInfo();
    /**
     * The signed-in Firebase user's uid, read once when the activity object is constructed.
     */
    String userUid = FirebaseAuth.getInstance().getUid();
    private String C_code;
    private String sharedUid;
    private SharingDialog bsDialogSharing;

    // viewModel observe 함수
    private void ObserverViewModel() {
        viewModel.liveData.observe(this, cardData -> {
            // sharedUid is userUid followed by DigitUtil.keepDigits of the mobile number, or
            // userUid followed by the card id when the mobile number is empty.
            if (!cardData.mobileNumber.equals("")) {
                sharedUid = userUid + DigitUtil.keepDigits(cardData.mobileNumber);
            } else {
                sharedUid = userUid + cardData.id;
            }
        });
        // Every new SharingInfo set through setSharingData triggers one retrofitSharing call.
        viewModel.sharingModel.observe(this, sharing -> {
            viewModel.retrofitSharing(this);
        });
    }

    // fragment 정보 및 카드 이미지 정보 삽입
    private void setCardFragment() {
        // The front image goes at index 0 when present. The back image goes at index 1 when a
        // front exists, otherwise at 0. Example: front "" and back "b" give a single page at index
        // 0.
        if (!OCRActivity.frontImageUrl.equals("")) {
            verticalAdapter.addFragment(CardImageFragment.newInstance(viewModel.liveData.getValue().id, OCRActivity.frontImageUrl, 0), 0);
        }
        if (!OCRActivity.backImageUrl.equals("")) {
            int size = 0;
            if (!OCRActivity.frontImageUrl.equals("")) {
                ++size;
            }
            verticalAdapter.addFragment(CardImageFragment.newInstance(viewModel.liveData.getValue().id, OCRActivity.backImageUrl, size), size);
        }
        // The adapter is attached only after the fragments are added, so the first count already
        // includes them.
        binding.tabAdapter.setAdapter(verticalAdapter);
    }

    private void setData() {
        Intent intent = getIntent();
        // These static fields are what setCardFragment tests, and onPause resets them to "".
        OCRActivity.frontImageUrl = intent.getStringExtra("imageFront");
        OCRActivity.backImageUrl = intent.getStringExtra("imageBack");
        FriendCardData data = new FriendCardData();
        data.id = intent.getStringExtra("id");
        data.imageFront = OCRActivity.frontImageUrl;
        data.imageBack = OCRActivity.backImageUrl;
        data.companyName = intent.getStringExtra("companyName");
        data.name = intent.getStringExtra("name");
        data.depart = intent.getStringExtra("depart");
        data.position = intent.getStringExtra("position");
        data.mobileNumber = intent.getStringExtra("mobileNumber");
        data.phoneNumber = intent.getStringExtra("phoneNumber");
        data.faxNumber = intent.getStringExtra("faxNumber");
        data.email = intent.getStringExtra("email");
        data.homepage = intent.getStringExtra("homepage");
        data.zipCode = intent.getStringExtra("zipCode");
        data.address = intent.getStringExtra("address");
        data.addressDetail = intent.getStringExtra("addressDetail");
        viewModel.setValueOcrModel(data);
    }

    private void setIndicator() {
        // Draws the initial dots with page 0 selected.
        PageDotsHelper.setupPageDots(this, binding.contentLayout, fragmentList, 0);
    }

    public void showOptionMenu(View view) {
        String cCompanyCode = PrefHelper.getString(PrefHelper.companyCodeKey, "");
        String aCompanyCode = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "");

        PopupMenu popupMenu = new PopupMenu(this, view);
        // menu_ocr_friends is used when no company code is stored, and menu_ocr_friends2 when at
        // least one is.
        if (cCompanyCode.equals("") && aCompanyCode.equals("")) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.menu_ocr_friends, popupMenu.getMenu());
        } else {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.menu_ocr_friends2, popupMenu.getMenu());
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            int menuItemId = item.getItemId();
            if (menuItemId == R.id.ocr_edit) {
                // Finishes this screen and opens OCRActivity with the current card data under the
                // "liveData" extra.
                finish();
                Intent intent = new Intent(this, OCRActivity.class);
                intent.putExtra("liveData", viewModel.liveData.getValue());
                startActivity(intent);
            } else if (menuItemId == R.id.ocr_sharing) {
                // When at most one code is set, firstNonEmpty picks it directly; when both are
                // set, the SharingDialog picks one, and its listener builds the same SharingInfo
                // with the chosen code.
                if (cCompanyCode.equals("") || aCompanyCode.equals("")) {
                    C_code = NonEmptyResolver.getInstance().firstNonEmpty(cCompanyCode, aCompanyCode);
                    sharingModel = new SharingInfo();
                    sharingModel.C_code = C_code;
                    sharingModel.sharingUid = userUid;
                    sharingModel.sharedUid = sharedUid;
                    sharingModel.sharedDiv = "OCR";
                    viewModel.setSharingData(sharingModel);
                } else {
                    bsDialogSharing = new SharingDialog(this, this, aCompanyCode, cCompanyCode);
                    bsDialogSharing.setListener(cCode -> {
                        sharingModel = new SharingInfo();
                        sharingModel.C_code = cCode;
                        sharingModel.sharingUid = userUid;
                        sharingModel.sharedUid = sharedUid;
                        sharingModel.sharedDiv = "OCR";
                        viewModel.setSharingData(sharingModel);
                    });
                    bsDialogSharing.show(getSupportFragmentManager(), "BSDialogSharing");
                }
            }
            return false;
        });
        popupMenu.show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocrfriends_card_view);
        viewModel = new ViewModelProvider(this).get(SharingViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setCardView(viewModel);
        ObserverViewModel();
        setData();
        setCardFragment();
        setIndicator();

        // Redraws the dots on each page change so the selected dot follows the current image.
        binding.tabAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                PageDotsHelper.setupPageDots(OCRFriendsCardViewActivity.this, binding.contentLayout, fragmentList, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        InfoPagerAdapter adapter = new InfoPagerAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
        // Paging is disabled here, and the touch listeners below consume every touch on the tabs
        // and the pager, so the info tabs stay on their initial page.
        binding.viewPager.setPagingEnabled(false);
        // view pager scroll 금지
        LinearLayout tabStrip = ((LinearLayout) binding.tabLayout.getChildAt(0));
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
            binding.viewPager.setOnTouchListener((v, event) -> true);
        }
    }

    public class VerticalPagerAdapter extends FragmentPagerAdapter {
        public VerticalPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        /**
         * Inserts at the given index, which must lie between 0 and the current size.
         */
        public void addFragment(Fragment fragment, int index) {
            fragmentList.add(index, fragment);
        }

        public void removeFragment(Fragment fragment, int index) {
            fragmentList.remove(index);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed, so it rebuilds its pages
            // whenever the data set changes.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come straight from fragmentList, so the order set by addFragment is the page
            // order.
            return fragmentList.get(position);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets the static image URLs shared with OCRActivity to "" whenever this screen pauses.
        OCRActivity.frontImageUrl = "";
        OCRActivity.backImageUrl = "";
    }

    public void onBack(View v) {
        onBackPressed();
    }
}
