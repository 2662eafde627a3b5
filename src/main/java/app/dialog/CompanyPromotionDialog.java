/*
 * Shows a promotion bottom sheet with a title, a message and an underlined link that opens in a
 * viewer app, plus a close button. The three texts come from the constructor, are saved into the
 * instance state as one array and are read back in onCreate, so a recreated sheet keeps them.
 * onStart stretches the root layout to full height. It then posts a step that, once the sheet is
 * laid out, sets the peek height to the measured content height and expands the sheet.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.CoordinatorScreenBinding;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CompanyPromotionDialog extends BottomSheetDialogFragment {

    private CoordinatorScreenBinding binding;
    private String title;
    private String message;
    private String url;

    public CompanyPromotionDialog() {
    }

    public CompanyPromotionDialog(Context context, String title, String message, String url) {
        super();
        this.title = title;
        this.message = message;
        this.url = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array holds title, message and url in that order, matching onSaveInstanceState; on a
        // first creation the bundle is null and the constructor values stay.
        String[] s = savedInstanceState != null ? savedInstanceState.getStringArray("promotionState") : null;
        if (s != null) {
            title = s[0]; message = s[1]; url = s[2];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("promotionState", new String[]{title, message, url});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_companypromotion, container, false);
        binding.detailText.setText(title);
        binding.messageText.setText(message);
        // Wrapping the url in u tags makes the summary text render underlined.
        binding.summaryText.setText(Html.fromHtml("<u>" + url + "</u>"));
        binding.summaryText.setOnClickListener(view -> {
            // Any failure to start a viewer, such as no app handling the uri, is ignored and the
            // sheet stays open.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
            }
        });
        binding.closeButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet = binding.rootLayout;
        if (dialog != null) {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        View contentView = getView();
        // Posted so it runs after the next layout pass, when the content view has a measured
        // height; read at once, the height could still be zero.
        contentView.post(() -> adjustBottomSheet(contentView, bottomSheet));
    }

    private static void adjustBottomSheet(View contentView, View bottomSheet) {
        // The content view's parent is the sheet container that the Material bottom sheet dialog
        // places in a CoordinatorLayout, and its layout params carry the BottomSheetBehavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) params.getBehavior();

        int contentHeight = contentView.getMeasuredHeight();
        // Peek height equals the whole content height, so content measured at 1200 pixels gives a
        // collapsed sheet 1200 pixels tall.
        bottomSheetBehavior.setPeekHeight(contentHeight);
        // After expanding, the container's background is cleared, so only the layout's own
        // background shows.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
