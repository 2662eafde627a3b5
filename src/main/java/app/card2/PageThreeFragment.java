/*
 * Shows one shared company card taken from a static list. When the activity-scoped view model's
 * selected position changes, loadCompany copies that item's texts, photo codes and four links into
 * fields, fills the labels, hides empty sections and starts loading the avatar. The link icons
 * read those fields only when tapped, so a tap opens the links of the item loaded last.
 * onCreateView must run first, because it creates the binding and view model that the other
 * methods use. On each resume, after a short delay, school and career list requests fill the lower
 * part of the layout.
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

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;


import app.base.CardInfoRepository;
import app.base.SnsConnector;
import app.base.UserIdProvider;
import app.databinding.MainListBinding;
import app.dialog.CardSideDialog;
import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.career.CareerIntroduceActivity;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;
import app.base.ShowWhenLoadedListener;


public class PageThreeFragment extends Fragment {

    private SnsConnector linkOpener;
    private MainListBinding binding;
    private MainViewModel viewModel;
    /**
     * Written by loadCompany and read later by the click listeners. An empty string means that
     * part is absent, and its view is hidden.
     */
    String title, subtitle, detail, firstLink, secondLink, thirdLink, fourthLink;
    String photoCodeA;
    String photoCodeB;

    public PageThreeFragment() {
        // Required empty public constructor
        linkOpener = new SnsConnector(getContext());
    }

    private void ObserverViewModel() {
        // Observed with the view as owner, so updates come only while this view exists and the
        // observer is removed when the view is destroyed. A position beyond a list that later
        // shrinks is not loaded.
        viewModel.selectedPosition.observe(getViewLifecycleOwner(), position -> {
            if (position < CardInfoRepository.companyShareItems.size()) {
                loadCompany(position);
            }
        });
    }



    /**
     * Loads the image into the avatar through a listener that reveals the view once the image
     * arrives, then schedules a visibility check.
     */
    private void introduce_Glide(String url) {  //유저사진보여주는메소드
        Glide.with(FacebookSdk.getApplicationContext()).load(url).listener(new ShowWhenLoadedListener(binding.secondIcon)).into(binding.secondIcon);

        // The avatar's visibility is decided 450 ms after the load starts, giving the image time
        // to arrive; if it arrives later, the listener shows the icon then.
        new Handler().postDelayed(() -> {
            updateAvatarVisibility();
        }, 450);

    }


    /**
     * The caller has already checked that position is inside the list, so get cannot go out of
     * range here. Every field is replaced on each call, so nothing from an earlier item carries
     * over.
     */
    private void loadCompany(int position) {
        title = CardInfoRepository.companyShareItems.get(position).getTitle();
        subtitle = CardInfoRepository.companyShareItems.get(position).getSubtitle();
        detail = CardInfoRepository.companyShareItems.get(position).getDetail();
        firstLink = CardInfoRepository.companyShareItems.get(position).getFirstLink();
        secondLink = CardInfoRepository.companyShareItems.get(position).getSecondLink();
        thirdLink = CardInfoRepository.companyShareItems.get(position).getThirdLink();
        fourthLink = CardInfoRepository.companyShareItems.get(position).getFourthLink();
        photoCodeA = CardInfoRepository.companyShareItems.get(position).getPhotoCodeA();
        photoCodeB = CardInfoRepository.companyShareItems.get(position).getPhotoCodeB();


        // The avatar address joins the user id, photoCodeB and photoCodeA in that order. The
        // random query makes the address differ on every load, so the same photo codes still
        // produce a new request.
        String Final_url_p = "https://cards.example/app/release/files/company/SelfPhotos/" + UserIdProvider.getInstance().getUserId() + "_" + photoCodeB + "_" + photoCodeA + "_compl.gif" + "?" + Math.random();
        introduce_Glide(Final_url_p);


        binding.footerText.setText(title);
        binding.firstLabel.setText(subtitle);
        binding.headerText.setText(detail);
        // If all four links are empty, the whole bottom row is hidden and the icons are left
        // alone. Otherwise each icon is shown only when its own link is non-empty. For example,
        // links "", "x", "", "" leave only backIcon visible. The second link maps to backIcon, the
        // third to bottomIcon and the fourth to thirdIcon, matching the click listeners.
        if(firstLink.equals("") && secondLink.equals("") && thirdLink.equals("") && fourthLink.equals("")) {
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            if(!firstLink.equals("")) {
                binding.firstIcon.setVisibility(View.VISIBLE);
            } else {
                binding.firstIcon.setVisibility(View.GONE);
            }

            if(!secondLink.equals("")) {
                binding.backIcon.setVisibility(View.VISIBLE);
            } else {
                binding.backIcon.setVisibility(View.GONE);
            }

            if(!thirdLink.equals("")) {
                binding.bottomIcon.setVisibility(View.VISIBLE);
            } else {
                binding.bottomIcon.setVisibility(View.GONE);
            }

            if(!fourthLink.equals("")) {
                binding.thirdIcon.setVisibility(View.VISIBLE);
            } else {
                binding.thirdIcon.setVisibility(View.GONE);
            }
        }

        // Each text section follows its own text: subtitle controls secondLayout, detail controls
        // headerLayout and title controls footerLayout. A section is hidden when its text is empty
        // and shown otherwise.
        if(subtitle.equals("")) {
            binding.secondLayout.setVisibility(View.GONE);
        } else {
            binding.secondLayout.setVisibility(View.VISIBLE);
        }

        if(detail.equals("")) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
        if(title.equals("")) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
    }



    /**
     * The oval background gives the avatar a round outline. From Lollipop on, clipping to that
     * outline also crops the image into a circle. Below Lollipop only the add button is changed,
     * getting a fixed tint and zero margins.
     */
    private void setupAvatarShape() {
        ShapeDrawable circularBG = new ShapeDrawable(new OvalShape());
        binding.secondIcon.setBackground(circularBG);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.secondIcon.setClipToOutline(true);
        }

        // 버튼 수정
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//그보다 낮으면
            binding.addButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) binding.addButton.getLayoutParams();
            param.setMargins(0, 0, 0, 0);
            binding.addButton.setLayoutParams(param);
        }
    }







    /**
     * Visibility depends only on whether a drawable has been set yet, not on which item it belongs
     * to.
     */
    private void updateAvatarVisibility() {
        if (binding.secondIcon.getDrawable() == null) {
            binding.secondIcon.setVisibility(View.GONE);
        } else {
            binding.secondIcon.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Builds the helper with the current user's id, the flag "B" and the views it fills. It then
     * requests the school list before the career list. This runs on every resume, so both lists
     * are fetched again each time.
     */
    private void loadLists() {
        CareerIntroduceActivity careerIntroducer = new CareerIntroduceActivity(
                getContext(), getActivity(), FirebaseAuth.getInstance().getUid(), "B",
                binding.rootLayout,
                binding.contentLayout, binding.emptyText,
                binding.secondLabel,
                binding.subtitleText,
                binding.titleIcon,
                binding.titleText,
                binding.recyclerView
        );
        careerIntroducer.Retrofit_SchoolList();
        careerIntroducer.Retrofit_CareerList();
    }


    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static PageThreeFragment newInstance() {
        Bundle args = new Bundle();
        PageThreeFragment fragment = new PageThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.c_fragment_page_three, container, false);
        // The view model is scoped to the activity, so the selected position is shared with any
        // other fragment that uses the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // The binding uses the view as lifecycle owner, matching the observer registered in
        // ObserverViewModel.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(viewModel);
        // The observer is registered only after the binding and view model exist, because its
        // callback writes into the binding.
        ObserverViewModel();
        setupAvatarShape();

        int cardCount = CardInfoRepository.companyShareItems.size();//List 사이즈를 가져오기

        // Each listener reads its link field at click time rather than at registration, so it
        // always opens whatever link the latest loadCompany stored.
        binding.firstIcon.setOnClickListener(v -> {
            linkOpener.openFirstLink(getContext(), firstLink);
        });

        binding.backIcon.setOnClickListener(v -> {
            linkOpener.openSecondLink(getContext(), secondLink);
        });

        binding.bottomIcon.setOnClickListener(v -> {
            linkOpener.openThirdLink(getContext(), thirdLink);
        });

        binding.thirdIcon.setOnClickListener(v -> {
            linkOpener.openFourthLink(getContext(), fourthLink);
        });

        // 프로필 수정
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown with "company" as its kind and is hosted by this fragment's
                // child fragment manager under a fixed tag.
                CardSideDialog cardSide = new CardSideDialog(requireContext(), "company");
                cardSide.show(getChildFragmentManager(), "EditFrontBackBSDialog");
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadLists runs 150 ms after each resume instead of running directly inside onResume.
        new Handler().postDelayed(() -> {
            loadLists();
        }, 150);



    }

}
