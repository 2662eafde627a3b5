/*
 * Builds a preview card from the hosting activity's intent extras and shows it in this fragment.
 * getData copies the extras into fields and TextViews, then shows or hides each row and social
 * icon depending on whether its value is empty. onCreateView must inflate the binding before
 * calling getData, because getData writes straight into the binding. onCreateView then loads
 * school and career lists through CareerIntroduceActivity and loads a round thumbnail with Glide.
 * updateImageVisibility hides the thumbnail when it has no drawable; it runs from both the Glide
 * listener and a delayed handler.
 */
package app.preview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.career.CareerIntroduceActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.base.AppSession;

import app.base.SnsConnector;

import app.databinding.ProductCardBinding;
import retrofit2.Retrofit;

/**
 * cardType has to come in through newInstance, because onCreateView calls equals on it with no
 * null check.
 */
public class PreviewForeignTab3Fragment extends Fragment  {

    String cardType;

    String type, language, rotation, aboutMe, certification, hobby;
    private String instagram, facebook, twitter, naverBlog;

    ProductCardBinding binding;


    /**
     * Reads every extra from the activity's intent, not from the fragment arguments. All four
     * social extras must be present, because equals is called on each of them directly; an empty
     * string counts as no link.
     */
    private void getData() {
        Intent intent = requireActivity().getIntent();

        type =  intent.getStringExtra("type");
        language =  intent.getStringExtra("language");
        rotation =  intent.getStringExtra("rotation");
        aboutMe =  intent.getStringExtra("aboutMe");
        certification =  intent.getStringExtra("certification");
        hobby =  intent.getStringExtra("hobby");
        instagram =  intent.getStringExtra("instagram");
        facebook =  intent.getStringExtra("facebook");
        twitter =  intent.getStringExtra("twitter");
        naverBlog =  intent.getStringExtra("naverblog");

        binding.countText.setText(aboutMe);
        binding.dateText.setText(certification);
        binding.priceText.setText(hobby);

        // When all four links are empty, only the side layout is hidden, and each icon keeps
        // whatever visibility it had before.
        if (instagram.equals("") && facebook.equals("") && twitter.equals("") && naverBlog.equals("")) {
            binding.sideLayout.setVisibility(View.GONE);
        } else {

            binding.sideLayout.setVisibility(View.VISIBLE);

            if (instagram.equals("")){
                binding.photoImage.setVisibility(View.GONE);
            } else {
                binding.photoImage.setVisibility(View.VISIBLE);
            }

            if (facebook.equals("")){
                binding.iconImage.setVisibility(View.GONE);
            } else {
                binding.iconImage.setVisibility(View.VISIBLE);
            }

            if (twitter.equals("")){
                binding.shareImage.setVisibility(View.GONE);
            } else {
                binding.shareImage.setVisibility(View.VISIBLE);
            }

            if (naverBlog.equals("")){
                binding.statusImage.setVisibility(View.GONE);

            } else {
                binding.statusImage.setVisibility(View.VISIBLE);

            }

        }

        // These checks read the TextViews back instead of the extras, so a missing extra hides its
        // row too, since setText(null) leaves the text empty. dateText holds the certification,
        // priceText the hobby and countText the about-me text.
        if (binding.dateText.getText().toString().equals("")){
            binding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.actionLayout.setVisibility(View.VISIBLE);
        }

        if (binding.priceText.getText().toString().equals("")){
            binding.cardLayout.setVisibility(View.GONE);
        } else {
            binding.cardLayout.setVisibility(View.VISIBLE);
        }

        if (binding.countText.getText().toString().equals("")){
            binding.tagLayout.setVisibility(View.GONE);
        } else {
            binding.tagLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Created while the fragment is being constructed, before it is attached to a context; each
     * click handler below passes its own current context to the open call.
     */
    private SnsConnector linkOpener = new SnsConnector(getContext());


    /**
     * Looks only at whether a drawable is set, so it can run any number of times and in any order
     * with the load callbacks.
     */
    private void updateImageVisibility() {

        if (binding.thumbImage.getDrawable() == null) {
            binding.thumbImage.setVisibility(View.GONE);
        } else {
            binding.thumbImage.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Stores the card type under ARG_CARDTYPE, the key onCreateView reads back.
     */
    public static PreviewForeignTab3Fragment newInstance(String cardType) {
        Bundle args = new Bundle();

        PreviewForeignTab3Fragment fragment = new PreviewForeignTab3Fragment();
        args.putString("ARG_CARDTYPE", cardType);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // attachToRoot is false because the fragment manager adds the returned root view to the
       // container itself.
       binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_foreign_tab3, container, false);
       View v = binding.getRoot();

       if (getArguments() != null) {
           cardType = getArguments().getString("ARG_CARDTYPE");
       }
        getData();

        // The oval background gives the outline that setClipToOutline crops to; on API levels
        // below 21 only the background is oval and the image is not clipped.
        binding.thumbImage.setBackground(new ShapeDrawable(new OvalShape()));

        if (Build.VERSION.SDK_INT >= 21) {
            binding.thumbImage.setClipToOutline(true);
        }


        binding. photoImage.setOnClickListener(view -> linkOpener.openInstagram(getContext(), instagram));
        binding.iconImage.setOnClickListener(view -> linkOpener.openFacebook(getContext(), facebook));
        binding.shareImage.setOnClickListener(view -> linkOpener.openTwitter(getContext(), twitter));
        binding.statusImage.setOnClickListener(view -> linkOpener.openNaverBlog(getContext(), naverBlog));


        // Maps the card type to a one-letter code, for example "company" gives "B"; any value
        // other than the three listed gives an empty code.
        String code = cardType.equals("personal") ? "P" : cardType.equals("company") ? "B" : cardType.equals("additional") ? "E" : "";
        CareerIntroduceActivity careerIntroduceClass = new CareerIntroduceActivity(getContext(), getActivity(), FirebaseAuth.getInstance().getUid(), code,binding.rootLayout, binding.bottomLayout, binding.titleText, binding.timeText,binding.descriptionText,binding.footerText,binding.nameText, binding.itemList);
        // Both list requests use the views passed to the constructor above, so the binding must
        // already be inflated.
        careerIntroduceClass.Retrofit_SchoolList();
        careerIntroduceClass.Retrofit_CareerList();


        // Random query string so a cached image is not reused
        String ID = "" + Math.random();

        // The path is made of type, the session user id, language and rotation. For example, type
        // "t", language "en" and rotation "0" give ".../t/SelfPhotos/<userId>_en_0_prev.gif?0.42".
        Glide.with(this)
                .load("https://cards.example/app/release/files/" + type + "/SelfPhotos/" + new AppSession().userId
                        + "_" + language + "_" + rotation + "_prev.gif?" + ID)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Glide calls the listener before it puts the result into the target, so
                        // the check is posted to run after the view has been updated. Returning
                        // false keeps Glide's default handling.
                        binding.thumbImage.post(() -> updateImageVisibility());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false here lets Glide set the drawable into thumbImage itself;
                        // the posted check then sees that drawable and shows the view.
                        binding.thumbImage.post(() -> updateImageVisibility());
                        return false;
                    }
                })
                .into(binding.thumbImage);

        // Checks the thumbnail after a fixed 450 ms; the listener above checks it again once the
        // load finishes or fails.
        new Handler().postDelayed(() -> updateImageVisibility(), 450);



        return v;
    }

}
