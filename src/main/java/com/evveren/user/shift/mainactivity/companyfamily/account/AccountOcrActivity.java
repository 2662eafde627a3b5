/*
 * Shows a shared business card scanned by OCR. Intent extras feed OcrViewModel, whose card model
 * builds a pager of front and back images with dot indicators, plus a three-tab detail pager the
 * user cannot switch. The share item model wires the options menu, whose cancel entry asks the
 * view model to stop sharing. The unSharingBool emission that follows ends the activity with
 * RESULT_OK. Observers are registered in onCreate before the extras are pushed into the view
 * model.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;

import app.databinding.CompanyAccountTabBinding;

import app.model.OcrCardInfo;
import app.model.ShareItem;

public class AccountOcrActivity extends AppCompatActivity {
    private OcrViewModel viewModel;
    private CompanyAccountTabBinding binding;
    private CardPagerAdapter adapter;

    /**
     * Read from the intent in onCreate; C_Code is sent with the stop-sharing request.
     */
    private String C_Code;
    private String Division;

    @SuppressLint("ClickableViewAccessibility")
    private void ObserverViewModel() {
        viewModel.ocrShareCardModel.observe(this, ocrCardInfo -> {
            // Strips the fixed directory prefix from non-empty image paths, leaving only the
            // remainder for the image fragment.
            if(!ocrCardInfo.imageFront.equals("")) {
                ocrCardInfo.imageFront = ocrCardInfo.imageFront.replace("/home/appuser/public_html/app/release/api/OCR/card_image/", "");
            }
            if(!ocrCardInfo.imageBack.equals("")) {
                ocrCardInfo.imageBack = ocrCardInfo.imageBack.replace("/home/appuser/public_html/app/release/api/OCR/card_image/", "");
            }
            adapter = new CardPagerAdapter(getSupportFragmentManager());
            binding.pagerAdapter.setAdapter(adapter);

            if (!ocrCardInfo.imageFront.equals("")) {
                OcrImageFragment ocrImageFragment = OcrImageFragment.newInstance(
                        ocrCardInfo.key,
                        ocrCardInfo.imageFront,
                        0
                );
                adapter.addFragment(ocrImageFragment, 0);
            }

            if (!ocrCardInfo.imageBack.equals("")) {
                int count = 0;
                // The back image goes to page 1 when a front image exists, else to page 0; with
                // both images the pager has two pages.
                if(!ocrCardInfo.imageFront.equals("")) count = 1; //상면 이미지가 있으면 1
                OcrImageFragment ocrImageFragment = OcrImageFragment.newInstance(
                        ocrCardInfo.key,
                        ocrCardInfo.imageBack,
                        count
                );
                adapter.addFragment(ocrImageFragment, count);
            }
            // Sets the adapter again after the pages have been added.
            binding.pagerAdapter.setAdapter(adapter);

            //도트 운영하는 함수
            viewModel.createDots(0, adapter.getCount(), binding.tabContainer);



            //이하 탭 조작
            AccountDetailPagerAdapter adapter = new AccountDetailPagerAdapter(getSupportFragmentManager(), this);
            // The local adapter declared just above shadows the field, so the field still holds
            // the card pager adapter that onPageSelected uses.
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(0); // 디폴트 페이지

            //뷰페이저와 탭 연결
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

            // Paging is turned off, and the loop below consumes every touch on the tabs and the
            // pager, so the user cannot change detail tabs.
            binding.viewPager.setPagingEnabled(false);

            //터치 방지
            LinearLayout tabLayout = ((LinearLayout)binding.tabLayout.getChildAt(0));
            // Each listener returns true, which consumes the touch; the pager's listener is
            // reassigned on every pass with the same effect.
            for (int i=0 ; i < tabLayout.getChildCount();i++) {
                View tab = tabLayout.getChildAt(i);
                tab.setOnTouchListener((v, event) -> true);
                binding.viewPager.setOnTouchListener((v, event) -> true);
            }
        });

        viewModel.jsonShareListModel.observe(this, item -> {
            // The click handler captures the latest share item and replaces any earlier one.
            binding.menuImage.setOnClickListener(view -> setOptionMenu(view, item));
        });

        // Finishes with RESULT_OK for any emitted value, false included.
        viewModel.unSharingBool.observe(this, bool -> {
            Intent resIntent = new Intent();
            setResult(RESULT_OK, resIntent);
            finish();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_ocr);
        viewModel = new ViewModelProvider(this).get(OcrViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setHandler(viewModel);
        ObserverViewModel();

        // The adapter field is set only by the card observer, and onPageSelected relies on it
        // being non-null.
        binding.pagerAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                viewModel.createDots(position, adapter.getCount(), binding.tabContainer);
            }

            @Override public void onPageScrollStateChanged(int state) { }
        });



        Intent intent = getIntent();
        C_Code = intent.getStringExtra("C_Code");
        Division = intent.getStringExtra("Division");

        // Each extra is optional, and each cast requires the serialized object to be of the
        // expected type.
        if (intent.getSerializableExtra("ocrShareCardModel")!= null){
            OcrCardInfo ocrCardInfo = (OcrCardInfo) intent.getSerializableExtra("ocrShareCardModel");
            viewModel.setOcrData(ocrCardInfo);
        }
        if(intent.getSerializableExtra("jsonShareListItem") != null){
            ShareItem jsonShareListItem  = (ShareItem) intent.getSerializableExtra("jsonShareListItem");
            viewModel.setShareData(jsonShareListItem);
        }

        binding.backImage.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    public void setOptionMenu(View view, ShareItem item) {
        PopupMenu popupMenu = new PopupMenu(getApplication(), view);
        getMenuInflater().inflate(R.menu.account_namecard_menu3, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.account_cancel_menu:
                    // Sends the company code, the item's shared and sharing uids and the fixed
                    // "OCR" division.
                    String send_sharing_uid = item.sharingUid;
                    viewModel.retrofitUnShared(C_Code, item.sharedUid, send_sharing_uid, "OCR");
                    break;
            }
            // Returning false reports the click as not consumed.
            return false;
        });
        popupMenu.show();
    }
}
