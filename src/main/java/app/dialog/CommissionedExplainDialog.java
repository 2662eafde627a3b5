/*
 * Shows a tall bottom sheet that loads a fixed web page with a progress bar and offers two
 * buttons: close, or apply, which dismisses the sheet and opens BusinessCardCommissionedActivity
 * with the value given to the constructor. That value survives recreation because
 * onSaveInstanceState stores it and onCreate reads it back, under the same key the intent extra
 * uses. onCreateView builds the view and its handlers. onStart then sizes the sheet to 90% of the
 * screen and, after layout, opens it to its full measured height.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.base.ShiftApiClient;
import app.databinding.BaseJoinBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CommissionedExplainDialog extends BottomSheetDialogFragment {
    private BaseJoinBinding binding;
    /**
     * This is the card division passed on to the next activity; it is null when the no-argument
     * constructor is used and there is no saved state.
     */
    private String value;

    public CommissionedExplainDialog() {
    }

    public CommissionedExplainDialog(String value) {
        this.value = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            value = savedInstanceState.getString("BusinessCardDivision");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("BusinessCardDivision", value);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_commissioned_explain, container, false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // On a finger down the web view asks its parent not to intercept the gesture, so vertical
        // swipes scroll the page instead of dragging the sheet; returning false lets the web view
        // still handle the touch itself.
        binding.webView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            //웹뷰의 진행상태
            @Override
            public void onProgressChanged(WebView view, int progress) {

                super.onProgressChanged(view, progress);
                // The bar is shown again on every progress update and hidden only once progress
                // reaches 100.
                binding.progressBar.setVisibility(View.VISIBLE);
                if (progress >= 100) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

        });
        SharedPreferences joinPreferences = requireContext().getSharedPreferences("language", Context.MODE_PRIVATE);
        String join = joinPreferences.getString("language", "");
        // the language is compared, but the same page is loaded for every language
        join.equals("한국어");
        binding.webView.loadUrl("https://www.service.example/event_content.php?seq=1");
        binding.applyButton.setOnClickListener(view -> {
            dismiss();
            Intent intent=new Intent(getContext(), BusinessCardCommissionedActivity.class);
            intent.putExtra("BusinessCardDivision",value);
            startActivity(intent);

        });
        binding.closeButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // For example, a screen 2000 px high gives a sheet 1800 px high.
            int height = (int) (new ShiftApiClient().getScreenHeight(requireActivity()) * 0.9f);
            ViewGroup.LayoutParams params = binding.sheetLayout.getLayoutParams();
            params.height = height;
        }
        View contents = getView();
        // This is posted so it runs after layout, when the measured height is known; setting the
        // peek height to that height makes the sheet open fully rather than partly.
        contents.post(() -> {
            int measuredHeight = contents.getMeasuredHeight();
            // The behavior comes from the layout params of the sheet's parent, which must be
            // CoordinatorLayout params or this cast fails.
            BottomSheetBehavior<View> behavior =
                    (BottomSheetBehavior<View>) ((CoordinatorLayout.LayoutParams) ((View) contents.getParent()).getLayoutParams()).getBehavior();
            behavior.setPeekHeight(measuredHeight);

            ((View) binding.sheetLayout.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }
}
