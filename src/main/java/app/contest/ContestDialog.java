package app.contest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evveren.user.shift.R;

import java.util.Locale;

/**
 * Contest popup (layout dialog_contest) built from the arguments set by ContestPopupLauncher:
 * check, event_name, image_url, image_url_en, image_click, btn_click. It shows the contest image
 * (the English one outside Korean), opens the screen named by image_click when the image is tapped,
 * and with "do not show again" checked stores event_name under "Contest" so the launcher skips it.
 */
public class ContestDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contest, container, false);
        View root = binding.getRoot();

        // With no arguments every key falls back: event_name to "", the other keys to null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String eventName = args.getString("event_name", "");
        String imageUrl = args.getString("image_url");
        String imageUrlEn = args.getString("image_url_en");
        String imageClick = args.getString("image_click");

        ImageView contentImage = root.findViewById(R.id.contentIv);
        View progressBar = root.findViewById(R.id.progressBar);
        CheckBox checkBox = root.findViewById(R.id.checkbox);

        // A Korean locale always uses image_url. Any other locale uses image_url_en unless it is
        // null or "".
        String url = Locale.getDefault().getLanguage().equals("ko") || imageUrlEn == null || imageUrlEn.equals("")
                ? imageUrl : imageUrlEn;
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide still put its error drawable on the view.
                        // Only the spinner is handled here.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded image on the view itself.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(contentImage);

        contentImage.setOnClickListener(v -> {
            // The screen is named by a fully qualified class name from the server; an unknown name
            // is ignored.
            if (imageClick == null || imageClick.equals("")) {
                return;
            }
            try {
                // dismiss() runs only after the activity is started. An unknown class name leaves
                // the dialog open.
                startActivity(new Intent(requireContext(), Class.forName(imageClick)));
                dismiss();
            } catch (ClassNotFoundException e) {
            }
        });

        root.findViewById(R.id.submitBtn).setOnClickListener(v -> {
            // The single "Contest" key holds only the latest event name and overwrites any earlier
            // one. Unchecked, the button only closes the dialog.
            if (checkBox.isChecked()) {
                SharedPreferences pref = requireContext().getSharedPreferences("Contest", Context.MODE_PRIVATE);
                pref.edit().putString("Contest", eventName).apply();
            }
            // The dialog closes whether or not the box is checked.
            dismiss();
        });
        return root;
    }
}
