/*
 * Bottom sheet that shows a QR code bitmap under a title read from PrefHelper for the given card
 * type, and saves the QR area as an image when the action button is pressed. The context,
 * activity, bitmap and card type all come through the constructor, and onCreate closes a recreated
 * sheet that lacks them. onCreateView fills the views and wires the buttons. onStart stretches the
 * content to full height and then, after layout, sets the sheet's peek height through expandSheet.
 * Saving first checks storage permission through the activity, and when it is missing, only asks
 * for it.
 */
package app.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.base.ImageSaver;
import app.base.PrefHelper;
import app.base.ShiftApiClient;
import app.databinding.CoordinatorFormBinding2;

import app.permission.PermissionChecker;

public class QrSaveDialog extends BottomSheetDialogFragment {

    private Activity activity;
    private Context context;
    private String cardType;
    private Bitmap qrBitmap;
    private CoordinatorFormBinding2 binding;

    public QrSaveDialog() {
    }

    public QrSaveDialog(Context context, Activity activity, Bitmap qrBitmap, String cardType) {
        this.activity = activity;
        this.context = context;
        this.cardType = cardType;
        this.qrBitmap = qrBitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the QR bitmap and the activity it asks for the
        // storage permission, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    /**
     * Runs after layout so the root view has a measured height; the root's parent is the sheet
     * container, whose CoordinatorLayout params hold the BottomSheetBehavior.
     */
    private void expandSheet(View layoutContainer) {
        View parent = (View) layoutContainer.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior<?> behavior = params.getBehavior();
        BottomSheetBehavior<View> bsheet = (BottomSheetBehavior<View>) behavior;
        // A peek height equal to the whole content lets the sheet show all of it when it opens.
        bsheet.setPeekHeight(layoutContainer.getMeasuredHeight());
        ((View) binding.contentLayout.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    private void saveQrImage() {
        // A white background is set before the capture, so the saved image has an opaque
        // background behind the QR code.
        binding.bottomLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.bottomLayout.setDrawingCacheEnabled(true);
        // The drawing cache is copied before it is disabled, because disabling it frees the cached
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(binding.bottomLayout.getDrawingCache(true));
        binding.bottomLayout.setDrawingCacheEnabled(false);
        ImageSaver.saveBitmap(context, bitmap);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_qr_save, container, false);

        // PrefHelper must be initialised before the title lookups below.
        PrefHelper.init(requireContext());

        binding.closeIcon.setImageBitmap(qrBitmap);

        String fileName;
        String date;

        // Only "personal", "company" and "additional" set a title; any other value leaves the
        // title as inflated. The company title reads "company name", a line break, then "position
        // name", and the additional title takes the same shape from its own keys.
        switch (cardType) {
            case "personal":
                date = new ShiftApiClient().formatTimestamp();

                fileName = date + "_Personal_card" + ".jpg";

                binding.titleText.setText(PrefHelper.getString(PrefHelper.personalNameKey, ""));

                break;
            case "company":
                date = new ShiftApiClient().formatTimestamp();

                fileName = date + "_Company_card" + ".jpg";

                binding.titleText.setText(PrefHelper.getString(PrefHelper.companyCompanyNameKey, "") + "\n" + PrefHelper.getString(PrefHelper.companyPositionKey, "") + " " + PrefHelper.getString(PrefHelper.companyNameKey, ""));

                break;
            case "additional":
                date = new ShiftApiClient().formatTimestamp();

                fileName = date + "_Additional_card" + ".jpg";

                binding.titleText.setText(PrefHelper.getString(PrefHelper.additionalCompanyNameKey, "") + "\n" + PrefHelper.getString(PrefHelper.additionalPositionKey, "") + " " + PrefHelper.getString(PrefHelper.additionalNameKey, ""));

                break;
        }

        binding.actionButton.setOnClickListener(v -> {
            // With permission, the capture is saved and the sheet closes. Without it, the request
            // goes to the activity with request code 500, so its result arrives there, and the
            // user must press the button again to save.
            if (PermissionChecker.hasPermissions(getContext(), activity)) {
                saveQrImage();
                dismiss();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 500);
            }
        });

        binding.iconView.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        View contentLayout = binding.contentLayout;
        if (d != null) {
            contentLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        view.post(() -> expandSheet(view));
    }
}
