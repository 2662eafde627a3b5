/*
 * Displays one additional share card from CardInfoRepository.additionalShareItems and loads school
 * and career lists for the user that FirebaseAuth reports. onCreateView inflates the binding, gets
 * the activity-scoped MainViewModel and observes additionalCardIndex. Each index within range
 * rebinds the card and also stores its values in fields that the contact buttons' click handlers
 * read later. bindAdditional builds a photo URL from the session user id and the item's code and
 * suffix, loads it through Glide, and hides rows and buttons whose text is empty. onResume
 * schedules the school and career requests 200 ms later, on every resume.
 */
package app.card2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.SnsConnector;
import app.databinding.RecyclerLayoutBinding;
import app.dialog.CardSideDialog;
import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.career.CareerIntroduceActivity;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;


/**
 * Shows the additional card chosen by additionalCardIndex: a photo, a title, contact buttons and school
 * and career lists.
 */
public class AdditionalCardFragment3 extends Fragment {

    /**
     * Assigned in onCreateView; every helper below reads it, so none of them may run before that.
     */
    private RecyclerLayoutBinding binding;

    /**
     * Comes from requireActivity(), so it is the same instance the activity and its other
     * fragments use, and it carries additionalCardIndex.
     */
    private MainViewModel viewModel;
    /**
     * Performs the four contact-button actions; each call is passed the current context together
     * with the value to open.
     */
    private SnsConnector shareHelper = new SnsConnector(getContext());

    /**
     * Hold the values of the card bound most recently; the click handlers read them at click time,
     * so a button always acts on whichever card was bound last.
     */
    String photoCode, photoSuffix;
    String title, subtitle, phoneNumber, emailAddress, websiteUrl, faxNumber, extraLabel;


    /**
     * Must be called after binding and viewModel are set, and only while the fragment's view
     * exists, because getViewLifecycleOwner() throws otherwise.
     */
    private void ObserverViewModel() {
        // An index beyond a list that later shrinks is not bound.
        viewModel.additionalCardIndex.observe(getViewLifecycleOwner(), i -> {
            if (i < CardInfoRepository.additionalShareItems.size()) {
                bindAdditional(i);
            }
        });
    }

    /**
     * Glide is given the application context from FacebookSdk, so the request follows the
     * application's lifecycle rather than this fragment's. Both callbacks return false, which lets
     * Glide continue its normal handling, so on success the drawable is still placed into
     * photoImage.
     */
    private void introduce_Glide(String url) {
        final View photoView = binding.photoImage;
        // Hides the photo when the load fails and shows it once a drawable has loaded.
        Glide.with(FacebookSdk.getApplicationContext()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                photoView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                photoView.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(binding.photoImage);
    }

    /**
     * Precondition: i is a valid index, which the observer checks. title, subtitle, websiteUrl,
     * phoneNumber, emailAddress, faxNumber and extraLabel must be non-null, since each one is
     * compared with equals("").
     */
    private void bindAdditional(int i) {
        title = CardInfoRepository.additionalShareItems.get(i).getTitle();
        subtitle = CardInfoRepository.additionalShareItems.get(i).getSubtitle();
        websiteUrl = CardInfoRepository.additionalShareItems.get(i).getWebsiteUrl();
        phoneNumber = CardInfoRepository.additionalShareItems.get(i).getInstagram();
        emailAddress = CardInfoRepository.additionalShareItems.get(i).getEmailAddress();
        faxNumber = CardInfoRepository.additionalShareItems.get(i).getTwitter();
        extraLabel = CardInfoRepository.additionalShareItems.get(i).getExtraLabel();
        photoSuffix = CardInfoRepository.additionalShareItems.get(i).getPhotoSuffix();
        photoCode = CardInfoRepository.additionalShareItems.get(i).getLanguageCode();

        // Math.random() adds a new query value on each bind (for example ?0.4172), so the URL
        // differs every time and Glide cannot serve an earlier cached photo for the same user,
        // code and suffix.
        String photoUrl = "https://cards.example/app/release/files/additional/SelfPhotos/"
                + new AppSession().userId + "_" + photoCode + "_" + photoSuffix + "_compl.gif"
                + "?" + Math.random();

        introduce_Glide(photoUrl);

        binding.titleText.setText(title);
        binding.subtitleText.setText(subtitle);
        binding.websiteText.setText(websiteUrl);

        // The whole contact block is hidden only when all four values are empty. Otherwise each
        // button is shown exactly when its own value is non-empty: phone "123" with the other
        // three empty leaves the layout and phoneButton visible and hides the other three buttons.
        if (phoneNumber.equals("") && emailAddress.equals("") && faxNumber.equals("") && extraLabel.equals("")) {
            binding.contactLayout.setVisibility(View.GONE);
        } else {
            binding.contactLayout.setVisibility(View.VISIBLE);
            if (!phoneNumber.equals("")) {
                binding.phoneButton.setVisibility(View.VISIBLE);
            } else {
                binding.phoneButton.setVisibility(View.GONE);
            }

            if (!emailAddress.equals("")) {
                binding.emailButton.setVisibility(View.VISIBLE);
            } else {
                binding.emailButton.setVisibility(View.GONE);
            }

            if (!faxNumber.equals("")) {
                binding.faxButton.setVisibility(View.VISIBLE);
            } else {
                binding.faxButton.setVisibility(View.GONE);
            }

            if (!extraLabel.equals("")) {
                binding.extraButton.setVisibility(View.VISIBLE);
            } else {
                binding.extraButton.setVisibility(View.GONE);
            }
        }

        // Each of these three rows is toggled separately, whatever the contact block shows.
        if (subtitle.equals("")) {
            binding.subtitleRow.setVisibility(View.GONE);
        } else {
            binding.subtitleRow.setVisibility(View.VISIBLE);
        }

        if (websiteUrl.equals("")) {
            binding.websiteRow.setVisibility(View.GONE);
        } else {
            binding.websiteRow.setVisibility(View.VISIBLE);
        }

        if (title.equals("")) {
            binding.titleRow.setVisibility(View.GONE);
        } else {
            binding.titleRow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The oval background gives the view a round outline, and clipToOutline (API 21 and up) cuts
     * the photo to that circle. Below API 21 the edit button instead gets a fixed tint and zero
     * margins.
     */
    private void setupPhotoView() {
        OvalShape ovalShape = new OvalShape();
        binding.photoImage.setBackground(new ShapeDrawable(ovalShape));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.photoImage.setClipToOutline(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // nothing to do
        } else {
            binding.editFab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));
            FrameLayout.LayoutParams p1 = (FrameLayout.LayoutParams) binding.editFab.getLayoutParams();
            p1.setMargins(0, 0, 0, 0);
            binding.editFab.setLayoutParams(p1);
        }
    }
    /**
     * Shows photoImage only while it holds a drawable.
     */
    private void hideEmptyPhoto() {
        if (binding.photoImage.getDrawable() == null) {
            binding.photoImage.setVisibility(View.GONE);
        } else {
            binding.photoImage.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Passes the uid, the fixed "E" argument and the eight views of the school and career
     * sections, then starts the school request and after it the career request. FirebaseAuth
     * returns a null uid when no user is signed in.
     */
    private void loadSchoolAndCareer() {

        CareerIntroduceActivity career = new CareerIntroduceActivity(getContext(), getActivity(), FirebaseAuth.getInstance().getUid(), "E",
                binding.schoolListView,
                binding.schoolEmptyView,
                binding.schoolTitleView,
                binding.schoolLayout,
                binding.careerListView,
                binding.careerEmptyView,
                binding.careerTitleView,
                binding.careerLayout

        );
        career.Retrofit_SchoolList();
        career.Retrofit_CareerList();

    }
    /**
     * The arguments Bundle is empty; nothing in this class reads arguments.
     */
    public static AdditionalCardFragment3 newInstance() {
        Bundle args = new Bundle();
        AdditionalCardFragment3 fragment = new AdditionalCardFragment3();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.a_fragment_page_three, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The bindings follow the activity's lifecycle, not this fragment's view.
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);

        // LiveData delivers a value only after the view lifecycle is started, which comes after
        // onCreateView returns, so every view set up below already exists when bindAdditional
        // runs.
        ObserverViewModel();

        setupPhotoView();

        CardInfoRepository.additionalShareItems.size();

        // Each of the four handlers reads its field when clicked, not when the handler is
        // registered.
        binding.phoneButton.setOnClickListener(v -> shareHelper.openPhoneNumber(getContext(), phoneNumber));

        binding.emailButton.setOnClickListener(v -> shareHelper.openEmailAddress(getContext(), emailAddress));

        binding.faxButton.setOnClickListener(v -> shareHelper.openFaxNumber(getContext(), faxNumber));

        binding.extraButton.setOnClickListener(v -> shareHelper.openExtraLabel(getContext(), extraLabel));

        binding.editFab.setOnClickListener(v -> {
            // Opens the side-editing dialog for the "additional" card as a child of this fragment.
            CardSideDialog dialog = new CardSideDialog(requireContext(), "additional");
            dialog.show(getChildFragmentManager(), "EditFrontBackBSDialog");
        });


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A Handler created without arguments posts to the current thread's looper, which is the
        // main thread here. The call repeats on every resume, so both lists are requested again
        // each time the fragment comes back.
        new Handler().postDelayed(this::loadSchoolAndCareer, 200);
    }
}
