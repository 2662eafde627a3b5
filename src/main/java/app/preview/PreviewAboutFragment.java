/*
 * Builds the About tab of a card preview from the host activity's intent. Three text fields are
 * shown, and their sections are hidden when empty. Each SNS icon appears only for a non-empty
 * account id and opens it through SnsConnector. onCreateView inflates the binding first, because
 * getData writes into it, then starts the school and career list requests through
 * CareerIntroduceActivity and loads a circular preview photo with Glide. The photo view is hidden
 * if the load fails or no image has arrived after a short delay, and shown again when the image
 * arrives.
 */
package app.preview;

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
import app.base.Logger;
import app.base.SnsConnector;

import app.databinding.CardListBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// About
public class PreviewAboutFragment extends Fragment {

    /**
     * Opens the SNS pages; each open call is given the current context at click time.
     */
    private SnsConnector cardHelper;

    String type;
    String language;
    String rotation;

    String aboutMe;
    String certification;
    String hobby;

    private String instagramId;
    private String facebookId;
    private String twitterId;
    private String naverBlogId;

    CardListBinding binding;

    /**
     * At construction the fragment is not yet attached, so getContext() here yields null; the
     * click handlers supply a context to each open call instead.
     */
    public PreviewAboutFragment() {
        cardHelper = new SnsConnector(getContext());
    }

    String cardType;

    /**
     * Must run after the binding is inflated. Each text section is shown or hidden by the text its
     * view ends up holding, not by the extra itself: certification controls contentLayout, hobby
     * controls headerLayout and aboutMe controls buttonLayout.
     */
    private void getData() {

        Intent intent = requireActivity().getIntent();

        // Read the card's intent extras
        type = intent.getStringExtra("type");
        language = intent.getStringExtra("language");
        rotation = intent.getStringExtra("rotation");

        aboutMe = intent.getStringExtra("aboutMe");
        certification = intent.getStringExtra("certification");
        hobby = intent.getStringExtra("hobby");

        instagramId = intent.getStringExtra("instagram");
        facebookId = intent.getStringExtra("facebook");
        twitterId = intent.getStringExtra("twitter");
        naverBlogId = intent.getStringExtra("naverblog");

        binding.countView.setText(aboutMe);
        binding.dateView.setText(certification);
        binding.labelView.setText(hobby);

        // When all four ids are empty, the whole SNS row is hidden. Otherwise the row shows, and
        // each icon is hidden or shown by its own id; for example, only instagram set shows just
        // thumbIcon.
        if (instagramId.equals("") && facebookId.equals("") && twitterId.equals("") && naverBlogId.equals("")) {
            binding.rightLayout.setVisibility(View.GONE);
        } else {
            binding.rightLayout.setVisibility(View.VISIBLE);
            if(instagramId.equals("")) {
                binding.thumbIcon.setVisibility(View.GONE);
            } else {
                binding.thumbIcon.setVisibility(View.VISIBLE);
            }
            if(facebookId.equals("")) {
                binding.iconView.setVisibility(View.GONE);
            } else {
                binding.iconView.setVisibility(View.VISIBLE);
            }
            if(twitterId.equals("")) {
                binding.arrowIcon.setVisibility(View.GONE);
            } else {
                binding.arrowIcon.setVisibility(View.VISIBLE);
            }
            if(naverBlogId.equals("")) {
                binding.statusIcon.setVisibility(View.GONE);
            } else {
                binding.statusIcon.setVisibility(View.VISIBLE);
            }
        }

        if(binding.dateView.getText().toString().equals("")) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
        }

        if(binding.labelView.getText().toString().equals("")) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
        }

        if(binding.countView.getText().toString().equals("")) {
            binding.buttonLayout.setVisibility(View.GONE);
        } else {
            binding.buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from the load-failure callback and from the delayed check; a view without a drawable
     * is hidden, so a missing photo leaves no blank oval.
     */
    private void updatePhotoVisibility() {
        if (binding.badgeIcon.getDrawable() == null) {
            binding.badgeIcon.setVisibility(View.GONE);
        } else {
            binding.badgeIcon.setVisibility(View.VISIBLE);
        }
    }

    public static PreviewAboutFragment newInstance(String isCardType) {
        Bundle args = new Bundle();
        PreviewAboutFragment fragment = new PreviewAboutFragment();
        args.putString("ARG_CARDTYPE", isCardType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_kor_tab3, container, false);

        if (getArguments() != null) {
            cardType = getArguments().getString("ARG_CARDTYPE");
        }

        getData();

        // Same mapping as the history tab: "personal" to "P", "company" to "B", "additional" to
        // "E", otherwise empty. It needs the argument read above to be non-null.
        String cardType = "";
        if(this.cardType.equals("personal")) {
            cardType = "P";
        } else if(this.cardType.equals("company")) {
            cardType = "B";
        } else if(this.cardType.equals("additional")){
            cardType = "E";
        }

        // The helper receives the views it fills and the card-type code; the two calls below start
        // the school list and career list loads.
        CareerIntroduceActivity careerIntroduce = new CareerIntroduceActivity(getContext(), getActivity(),
                FirebaseAuth.getInstance().getUid(),
                cardType,
                binding.rootLayout, binding.leftLayout, binding.titleView,
                binding.timeView, binding.footerView, binding.emptyView,
                binding.subtitleView, binding.cardList
        );

        careerIntroduce.Retrofit_SchoolList();
        careerIntroduce.Retrofit_CareerList();

        // An oval background plus clipping to the outline makes the photo circular. Outline
        // clipping exists only from API 21, so older devices get the oval background without
        // cropping.
        binding.badgeIcon.setBackground(new ShapeDrawable(new OvalShape()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.badgeIcon.setClipToOutline(true);
        }

        // The listeners read the id fields when tapped, so they use the values getData stored.
        binding.thumbIcon.setOnClickListener(v -> {
            cardHelper.openInstagram(getContext(), instagramId);
        });

        binding.iconView.setOnClickListener(v -> {
            cardHelper.openFacebook(getContext(), facebookId);
        });

        binding.arrowIcon.setOnClickListener(v -> {
            cardHelper.openTwitter(getContext(), twitterId);
        });

        binding.statusIcon.setOnClickListener(v -> {
            cardHelper.openNaverBlog(getContext(), naverBlogId);
        });

        // Random query suffix so the preview image is not served from cache
        double randomValue = Math.random();
        // Example: a random value of 0.42 gives the query "?0.42", so each view creation requests
        // a distinct URL. The path joins type, the session user id, language and rotation as
        // files/<type>/SelfPhotos/<userId>_<language>_<rotation>_prev.gif.
        String randomUrl = randomValue + "";
        String imagePath = "https://cardapp.example/app/release/files/" + type + "/SelfPhotos/" + new AppSession().userId + "_" + language + "_" + rotation + "_prev.gif?" + randomUrl;
        Logger.log("IntroduceImageURL :: " + imagePath);
        Glide.with(this)
                .load(imagePath)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        updatePhotoVisibility();
                        // Returning false lets Glide continue with its normal failure handling on
                        // the target after the view is hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Show the photo once it arrives, even if the delayed check hid it
                        binding.badgeIcon.setVisibility(View.VISIBLE);
                        // Returning false lets Glide set the drawable into badgeIcon itself, even
                        // if the 450 ms check already hid the view.
                        return false;
                    }
                })
                .into(binding.badgeIcon);

        // Hide the photo if it has not loaded after a short delay
        new Handler().postDelayed(this::updatePhotoVisibility, 450);

        return binding.getRoot();
    }
}
