/*
 * Shows the details of the personal card selected in PersonalCardFragment's card pager, looked up
 * by position in CardInfoRepository.personalCards. The shared MainViewModel carries that position
 * in personalCardIndex. Each change refills the text rows, toggles the four contact icons and
 * reloads the profile image with Glide. Contact icons pass the stored values to SnsConnector, and
 * each onResume loads school and career lists into this view through CareerIntroduceActivity after
 * a short delay.
 */
package app.card2;

import com.bumptech.glide.Glide;

import android.content.res.ColorStateList;
import android.graphics.Color;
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

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.career.CareerIntroduceActivity;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.SnsConnector;

import app.databinding.FriendsListBinding;

import app.dialog.CardSideDialog;

import app.ui.MainViewModel;
import app.base.ShowWhenLoadedListener;


public class PersonalDetailFragment extends Fragment {

    private FriendsListBinding binding;

    private SnsConnector cardActions;

    private MainViewModel viewModel;

    /**
     * Filled by showCardAt and read by the click listeners; they are null until a card has been
     * shown.
     */
    String displayName, companyName, jobTitle, cardId, cardType,
            firstContact, secondContact, thirdContact, fourthContact;

    public PersonalDetailFragment() {
        cardActions = new SnsConnector(getContext());
    }

    // LiveData 옵저버 설정
    private void ObserverViewModel() {
        // The position comes from PersonalCardFragment's card pager; one beyond a personalCards
        // list that later shrinks is not shown.
        viewModel.personalCardIndex.observe(getViewLifecycleOwner(), position -> {
            if (position < CardInfoRepository.personalCards.size()) {
                showCardAt(position);
            }
        });
    }

    /**
     * Reads every value at position in personalCards, so position must be below the list size. The
     * observer checks this: with two cards, position 2 is skipped.
     */
    private void showCardAt(int position) {

        displayName = CardInfoRepository.personalCards.get(position).getDisplayName();
        // companyName holds the certification value, which secondItemTitle shows and
        // secondItemLayout's visibility depends on.
        companyName = CardInfoRepository.personalCards.get(position).getCertification();
        jobTitle = CardInfoRepository.personalCards.get(position).getJobTitle();

        firstContact = CardInfoRepository.personalCards.get(position).getFirstContact();
        secondContact = CardInfoRepository.personalCards.get(position).getSecondContact();
        thirdContact = CardInfoRepository.personalCards.get(position).getThirdContact();
        fourthContact = CardInfoRepository.personalCards.get(position).getFourthContact();

        cardId = CardInfoRepository.personalCards.get(position).getCardId();
        cardType = CardInfoRepository.personalCards.get(position).getCardType();

        // The random query value makes each URL unique, so Glide, which keys its cache by URL,
        // fetches the image again each time a card is shown.
        String profileImgURL = "https://cards.example/app/release/files/personal/SelfPhotos/" + new AppSession().userId
         + "_" + cardType + "_" + cardId + "_compl.gif?" + Math.random();

        introduce_Glide(profileImgURL);

        binding.actionText.setText(displayName);
        binding.secondItemTitle.setText(companyName);
        binding.firstItemTitle.setText(jobTitle);

        // firstContact , secondContact , thirdContact, fourthContact
        if (firstContact.equals("") && secondContact.equals("")
         && thirdContact.equals("") && fourthContact.equals("")) {

            // The whole header is hidden only when all four contacts are empty. Otherwise each
            // icon is toggled on its own: firstContact "x" with the rest empty shows only
            // firstItemIcon.
            binding.headerLayout.setVisibility(View.GONE);

        } else {

            // Icon mapping is first to firstItemIcon, second to avatarImage, third to headerIcon
            // and fourth to secondItemImage, matching the click listeners in onCreateView.
            if(firstContact.equals("")) {   binding.firstItemIcon.setVisibility(View.GONE);
            } else {        binding.firstItemIcon.setVisibility(View.VISIBLE); }

            if(secondContact.equals("")) {  binding.avatarImage.setVisibility(View.GONE);
            } else {      binding.avatarImage.setVisibility(View.VISIBLE); }

            if(thirdContact.equals("")) {   binding.headerIcon.setVisibility(View.GONE);
            } else {    binding.headerIcon.setVisibility(View.VISIBLE); }

            if(fourthContact.equals("")) {  binding.secondItemImage.setVisibility(View.GONE);
            } else {      binding.secondItemImage.setVisibility(View.VISIBLE); }
        }

        // companyName , jobTitle, displayName 이 있는지 여부에 따라 나타남.
        if(companyName.equals("")) {	binding.secondItemLayout.setVisibility(View.GONE);
        } else { binding.secondItemLayout.setVisibility(View.VISIBLE); }

        if(jobTitle.equals("")) {	binding.firstItemLayout.setVisibility(View.GONE);
        } else { binding.firstItemLayout.setVisibility(View.VISIBLE); }

        if(displayName.equals("")) {	binding.actionLayout.setVisibility(View.GONE);
        } else { binding.actionLayout.setVisibility(View.VISIBLE); }
    }

    // 프로필 이미지 Glide 객체
    private void introduce_Glide(String profileImgURL) {

        // Glide.with on the application context from FacebookSdk ties the request to the app
        // rather than to this fragment's lifecycle.
        Glide.with(FacebookSdk.getApplicationContext()).load(profileImgURL)
         .listener(new ShowWhenLoadedListener(binding.profileImage))
         .into(binding.profileImage);

        // After 450 ms the avatar is hidden if no drawable has been set by then; a slower load
        // makes the avatar visible again once the image arrives.
        new Handler().postDelayed(() -> updateAvatarVisibility(), 450);
    }

    /**
     * Same pre-API-21 change to the add button as in CardListFragment: a fixed tint and zero frame
     * margins.
     */
    private void applyLegacyTint() {

        if (Build.VERSION.SDK_INT < 21) {

            binding.addButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));

            FrameLayout.LayoutParams fabParams = (FrameLayout.LayoutParams) binding.addButton.getLayoutParams();
            fabParams.setMargins(0, 0, 0, 0);

            binding.addButton.setLayoutParams(fabParams);
        }
    }

    /**
     * The oval background sets the avatar's outline. On API 21 and above, clipToOutline also clips
     * the image to that oval; older versions only draw the background.
     */
    private void setupAvatarShape() {

        binding.profileImage.setBackground(new ShapeDrawable(new OvalShape()));

        if (Build.VERSION.SDK_INT >= 21) { binding.profileImage.setClipToOutline(true); }
    }

    /**
     * Checks the drawable only at the moment the delayed call in introduce_Glide runs.
     */
    private void updateAvatarVisibility() {

        if (binding.profileImage.getDrawable() == null) { binding.profileImage.setVisibility(View.GONE);
        } else { binding.profileImage.setVisibility(View.VISIBLE); }
    }

    /**
     * Builds a new CareerIntroduceActivity on each call with the uid, "P" and the target views,
     * then requests the school list and then the career list.
     */
    private void loadSchoolAndCareerLists() {

        CareerIntroduceActivity careerLoader = new CareerIntroduceActivity(getContext(), getActivity(),
         FirebaseAuth.getInstance().getUid(), "P",
         binding.rootLayout, binding.footerLayout, binding.careerText, binding.secondItemSubtitle, binding.statusText, binding.emptyText, binding.nameText, binding.cardList);

        careerLoader.Retrofit_SchoolList();
        careerLoader.Retrofit_CareerList();
    }

    public static PersonalDetailFragment newInstance() {

        Bundle args = new Bundle();
        PersonalDetailFragment fragment = new PersonalDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_three, container, false);

        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);

        // LiveData delivers an existing value to a new observer once it becomes active, so a card
        // selected before this view existed is shown when the view starts.
        ObserverViewModel();

        setupAvatarShape();
        CardInfoRepository.personalCards.size();

        applyLegacyTint();

        // The listeners read the fields at click time, so they use the card shown last.
        binding.firstItemIcon.setOnClickListener(v -> cardActions.openFirstContact(getContext(), firstContact));
        binding.avatarImage.setOnClickListener(v -> cardActions.openSecondContact(getContext(), secondContact));
        binding.headerIcon.setOnClickListener(v -> cardActions.openThirdContact(getContext(), thirdContact));
        binding.secondItemImage.setOnClickListener(v -> cardActions.openFourthContact(getContext(), fourthContact));

        binding.addButton.setOnClickListener(v -> new CardSideDialog(requireContext(), "personal").show(getChildFragmentManager(), "EditFrontBackBSDialog"));

        return binding.getRoot();
    }

    @Override
    public void onResume() { super.onResume();
        // Posted 200 ms after every resume on a Handler for the current thread, so the lists are
        // reloaded each time the fragment comes back.
        new Handler().postDelayed(() -> loadSchoolAndCareerLists(), 200); }
}
