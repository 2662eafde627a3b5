/*
 * Shows a bottom sheet notice with a title, a body, an underlined link that opens its URL in a
 * viewing activity, and a button that closes the sheet. The four strings come from the
 * constructor. They are saved to and restored from the instance state as one array, so a sheet
 * recreated through the no-argument constructor still shows them. onCreateView fills the views,
 * and onStart stretches the root to full height and posts the expansion of the sheet until after
 * layout.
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

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.CoordinatorBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/***
 * @workflow Company Notice Dialog 생성
 */
public class CompanyNoticeDialog extends BottomSheetDialogFragment {
    private CoordinatorBinding binding;

    /**
     * Shown texts and link target. They are set by the constructor or restored from saved state.
     */
    private String title, body, linkText, linkUrl;

    public CompanyNoticeDialog() {
    }

    public CompanyNoticeDialog(Context context, String title, String body, String linkText, String linkUrl) {
        this.title = title;
        this.body = body;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array order (title, body, linkText, linkUrl) must match onSaveInstanceState. A fresh
        // creation has no saved state and keeps the constructor's values.
        String[] s = savedInstanceState != null ? savedInstanceState.getStringArray("noticeState") : null;
        if (s != null) {
            title = s[0]; body = s[1]; linkText = s[2]; linkUrl = s[3];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("noticeState", new String[]{title, body, linkText, linkUrl});
    }

    /**
     * Reads the BottomSheetBehavior from the coordinator layout params of the sheet's parent. It
     * sets the peek height to the view's measured height and expands the sheet, so it must run
     * after measurement. It then clears the background of contentView's parent.
     */
    private static void expandBottomSheet(View view, View contentView) {
        final View parent = (View) view.getParent();
        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        final BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        behavior.setPeekHeight(view.getMeasuredHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_companynotice, container, false);
        binding.tvFooter.setText(title);
        binding.tvLabel.setText(body);
        // Wrapping the text in a u tag makes Html.fromHtml render the link label underlined.
        binding.tvValue.setText(Html.fromHtml("<u>" + linkText +"</u>"));
        binding.tvValue.setOnClickListener(v->{
            try {
                // Any exception, such as no activity able to handle the URL, is swallowed, so a
                // bad link simply does nothing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
            } catch (Exception e) {
            }
        });

        binding.btnAction.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View v = binding.coordinatorRoot;
        if (dialog != null) {
            // The coordinator root is stretched to the full parent height only when a dialog is
            // present.
            v.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // Expand once the sheet has been measured
        view.post(() -> {
            expandBottomSheet(view, v);
        });
    }
}
