/*
 * Builds a search screen with six fixed tabs over a ViewPager, a search field with a clear icon,
 * and a back icon, all wired inside onCreate. The tab count is read after the tabs are added and
 * passed to the pager adapter along with the fragment manager. Swiping the pager moves the tab
 * selection through TabLayoutOnPageChangeListener, and the clear icon's visibility follows the
 * search text through a TextWatcher.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import adapter.SelectCardDialog;

import com.evveren.user.shift.R;
import com.google.android.material.tabs.TabLayout;

public class Fragment_5_FAQ extends AppCompatActivity {

    private ImageView backButton;
    private EditText searchEditText;
    private ImageView searchCancelIcon;
    private TabLayout tabLayout;
    private ViewPager viewPager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fragment_5_faq);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        backButton = (ImageView) findViewById(R.id.back);
        searchCancelIcon = (ImageView) findViewById(R.id.search_cancel_icon);
        searchEditText = (EditText) findViewById(R.id.search_et);
        // The order of these addTab calls sets the tab indices 0 to 5 that the pager's page
        // positions are matched against.
        tabLayout.addTab(tabLayout.newTab().setText("전체"));
        tabLayout.addTab(tabLayout.newTab().setText("SHIFT 설치"));
        tabLayout.addTab(tabLayout.newTab().setText("SHIFT 관리"));
        tabLayout.addTab(tabLayout.newTab().setText("계정"));
        tabLayout.addTab(tabLayout.newTab().setText("기업서비스"));
        tabLayout.addTab(tabLayout.newTab().setText("가입안내"));
        // Only the indicator color is set here; tab text colors come from the layout or theme.
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

        // Hidden at start because the field starts empty; afterTextChanged controls it from here
        // on.
        searchCancelIcon.setVisibility(View.GONE);

        searchCancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which then hides this icon again.
                searchEditText.setText("");
            }
        });

        // Must run after every addTab call: getTabCount returns 6 here, while calling it earlier
        // would give a smaller count.
        SelectCardDialog adapter = new SelectCardDialog(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Each page change from a swipe selects the matching tab and moves its indicator.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Checks the whole field text on each edit: "" hides the icon, and any other
                    // text, such as "a", shows it; the else-if condition is always true when it is
                    // reached.
                    if (searchEditText.getText().toString().equals("")) {
                        searchCancelIcon.setVisibility(View.GONE);

                    } else if(!searchEditText.getText().toString().equals(""))
                    {
                        searchCancelIcon.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Leaves through the normal back handling, so the screen closes as with the system back
        // key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }



}
