/*
 * Shows a scrollable guide dialog with step images, a tappable profile link and a close button,
 * switching to English images unless the stored language is Korean. onCreate inflates the layout,
 * applies the language images, wires the link to openFacebook and sizes the window. openFacebook
 * opens the native app when its package is installed and otherwise falls back to the web profile
 * URL in a browser.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evveren.user.shift.R;

import app.databinding.ScrollDetailBinding;

public class FacebookDialog extends Dialog {

    private ScrollDetailBinding binding;
    private Context context;

    public FacebookDialog(Context context, String theme) {
        super(context);
        this.context = context;
    }

    private void openFacebook(View v) {
        String url = "https://www.facebook.com/profile.php";
        try {
            PackageManager pm = this.getContext().getPackageManager();
            // getPackageInfo throws when the package is not installed. Because the catch takes any
            // Exception, a failed app launch also falls back to the web URL.
            pm.getPackageInfo("com.facebook.katana", 0);
            url = "fb://profile/";
            Intent ii = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(ii);                                        //facebook
        } catch (Exception e) {
            url = "https://www.facebook.com/profile.php";
            Intent ii = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(ii);                                        //Browser
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ScrollDetailBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_fb_id_dialog, null, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(true);
        setContentView(binding.getRoot());
        SharedPreferences pref = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        String lanState = pref.getString("language", "");
        // Any value other than the Korean label, including an unset preference, swaps all four
        // guide images for English versions; Korean keeps the layout's images.
        if (!lanState.equals("한국어")) {

            binding.guideImage1.setImageResource(R.drawable.fb3_1_en);
            binding.guideImage2.setImageResource(R.drawable.fb4_1_en);
            binding.guideImage3.setImageResource(R.drawable.fb4_2_en);
            binding.backIcon.setImageResource(R.drawable.fb5_1_en);

        }

        // The URL is shown underlined through HTML markup, and the localized fb_1 text is appended
        // after it in the same view.
        binding.titleText.setText(Html.fromHtml("<u>https://www.facebook.com</u>"));
        binding.titleText.append(context.getString(R.string.fb_1));

        binding.titleText.setOnClickListener(this::openFacebook);

        binding.actionButton.setOnClickListener(v -> dismiss());

        // The window is 90% of the display width (1080 pixels gives 972) and fills the parent's
        // height. Copying the current attributes first keeps the window's other settings.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9); // Display 사이즈의 90%
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = width;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
}
