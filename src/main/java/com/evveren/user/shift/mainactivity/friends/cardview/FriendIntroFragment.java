/*
 * Fills a friend's introduction card: about-me, certification and hobby text, four social link
 * icons, a round profile image, and school and career sections. At view creation, getData and then
 * setData read the first entry of CardInfoRepository.friendsCompanyCards, and the card is hidden
 * when that list is empty. CareerIntroduceActivity then starts the school and career loads. The
 * fragment registers with the default EventBus in onCreate and unregisters in onDestroy, and each
 * BusinessCardDataEvent rewrites the texts, link fields and image. Throughout, an empty string
 * hides its row and any other value shows it.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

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
import com.evveren.user.shift.mainactivity.friends.eventbus.BusinessCardDataEvent;
import com.evveren.user.shift.mainactivity.networking.career.CareerIntroduceActivity;

import app.base.CardInfoRepository;

import app.databinding.RecyclerTextBinding;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.base.SnsConnector;

public class FriendIntroFragment extends Fragment {
    /**
     * These fields are set by getData or onEvent_Company; the click listeners and the image URL
     * read them later.
     */
    String friendUid, aboutMe, certification, hobby, instagram, facebook, twitter, naverblog, rotation, language;
    private RecyclerTextBinding binding;
    /**
     * This is created when the fragment object is constructed; each connect call is also handed
     * getContext() at click time.
     */
    private SnsConnector snsConnector = new SnsConnector(getContext());

    /**
     * Copies values from the first card only, so callers must first check that the list is
     * non-empty, as onCreateView does, or get(0) throws. friendUid must already be set because the
     * image URL uses it.
     */
    private void getData() {
        aboutMe = CardInfoRepository.friendsCompanyCards.get(0).getAboutMe();
        certification = CardInfoRepository.friendsCompanyCards.get(0).getCertification();
        hobby = CardInfoRepository.friendsCompanyCards.get(0).getHobby();
        instagram = CardInfoRepository.friendsCompanyCards.get(0).getInstagram();
        facebook = CardInfoRepository.friendsCompanyCards.get(0).getFacebook();
        twitter = CardInfoRepository.friendsCompanyCards.get(0).getTwitter();
        naverblog = CardInfoRepository.friendsCompanyCards.get(0).getNaverblog();
        rotation = CardInfoRepository.friendsCompanyCards.get(0).getRotation();
        language = CardInfoRepository.friendsCompanyCards.get(0).getLanguage();

        // The random number appended as a query makes the URL different on each call, so Glide,
        // which caches by URL, fetches again instead of reusing an old image. For example, uid u1,
        // language en and rotation 0 give a path ending in u1_en_0_compl.gif, then "?" and a
        // random double.
        String imgUrl = "https://files.example/app/release/files/company/SelfPhotos/" + friendUid + "_" + language + "_"  + rotation + "_compl.gif?" + Math.random();
        introduce_Glide(imgUrl);
    }

    private void introduce_Glide(String url_imageThird) {
        // The view is shown before the load starts and hidden only if the load fails. Both
        // callbacks return false, so Glide still does its default handling and sets the loaded
        // drawable into the view.
        binding.imageThird.setVisibility(View.VISIBLE);
        // Hide the image view if the load fails, and show it once the image is ready
        Glide.with(this).load(url_imageThird).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.imageThird.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.imageThird.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(binding.imageThird);
    }

    /**
     * The Bundle is empty; the friend's uid comes from the activity intent instead.
     */
    public static FriendIntroFragment newInstance() {
        Bundle args = new Bundle();
        FriendIntroFragment fragment = new FriendIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Expects getData to have run and every field to be non-null, since each is compared with
     * equals.
     */
    private void setData() {
        binding.textSeventh.setText(aboutMe);
        binding.textFifth.setText(certification);
        binding.textFourth.setText(hobby);

        // If all four links are empty the whole social row is hidden; otherwise each icon shows
        // only when its link is non-empty.
        if (instagram.equals("") && facebook.equals("") && twitter.equals("") && naverblog.equals("")) {
            binding.layoutSeventh.setVisibility(View.GONE);
        } else {
            if (!instagram.equals("")) binding.imageSecond.setVisibility(View.VISIBLE);
            else binding.imageSecond.setVisibility(View.GONE);
            if (!facebook.equals("")) binding.imageFirst.setVisibility(View.VISIBLE);
            else binding.imageFirst.setVisibility(View.GONE);
            if (!twitter.equals("")) binding.imageFifth.setVisibility(View.VISIBLE);
            else binding.imageFifth.setVisibility(View.GONE);
            if (!naverblog.equals("")) binding.imageFourth.setVisibility(View.VISIBLE);
            else binding.imageFourth.setVisibility(View.GONE);
        }

        // Each text section is hidden when its value is empty and shown otherwise.
        if (certification.equals("")) binding.layoutFourth.setVisibility(View.GONE);
        else binding.layoutFourth.setVisibility(View.VISIBLE);
        if (hobby.equals("")) binding.layoutThird.setVisibility(View.GONE);
        else binding.layoutThird.setVisibility(View.VISIBLE);
        if (aboutMe.equals("")) binding.layoutFifth.setVisibility(View.GONE);
        else binding.layoutFifth.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are delivered from registration here until unregistration in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_c_tab2, container, false);

        // 이미지 원형으로 만들기
        binding.imageThird.setBackground(new ShapeDrawable(new OvalShape()));
        // setClipToOutline exists only from API 21. On older devices the oval background is drawn,
        // but the image is not clipped to it.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.imageThird.setClipToOutline(true);
        }

        /*----------------------------------------------------------------------------------------*/
        /* Get Data */

        friendUid = requireActivity().getIntent().getStringExtra("friendUid");

        // With an empty list, layoutFirst becomes INVISIBLE, keeping its space, and getData and
        // setData are skipped.
        if (CardInfoRepository.friendsCompanyCards.size() > 0) {
            binding.layoutFirst.setVisibility(View.VISIBLE);
            getData();
            setData();
        }
        else
            binding.layoutFirst.setVisibility(View.INVISIBLE);

        /*----------------------------------------------------------------------------------------*/
        /* School & Career */

        CareerIntroduceActivity careerIntro = new CareerIntroduceActivity(getContext(), getActivity(), friendUid, "B",binding.layoutSecond, binding.layoutSixth, binding.textFirst, binding.textSixth, binding.textThird, binding.textEighth, binding.textSecond, binding.recyclerView);
        // The helper is built with the uid, the type "B" and the views it fills. These two calls
        // start the school list load and the career list load.
        careerIntro.Retrofit_SchoolList();
        careerIntro.Retrofit_CareerList();

        /*----------------------------------------------------------------------------------------*/
        /* On Click */

        binding.imageSecond.setOnClickListener(i -> snsConnector.connectInstagram(getContext(), instagram));
        // Each listener reads its link field at click time, so links changed by a later event are
        // the ones opened.
        binding.imageFirst.setOnClickListener(i -> snsConnector.connectFacebook(getContext(), facebook));
        binding.imageFifth.setOnClickListener(i -> snsConnector.connectTwitter(getContext(), twitter));
        binding.imageFourth.setOnClickListener(i -> snsConnector.connectNaverBlog(getContext(), naverblog));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent_Company(BusinessCardDataEvent event) {
        // Only the four link fields are stored from the event, since the click listeners need
        // them. The about-me, certification and hobby text goes straight to the views.
        binding.textSeventh.setText(event.getAboutMe());
        binding.textFifth.setText(event.getCertification());
        binding.textFourth.setText(event.getHobby());
        instagram = event.getInstagram();
        facebook = event.getFacebook();
        twitter = event.getTwitter();
        naverblog = event.getNaverblog();

        if (event.getAboutMe().equals("")) binding.layoutFifth.setVisibility(View.GONE);
        else binding.layoutFifth.setVisibility(View.VISIBLE);
        if (event.getCertification().equals("")) binding.layoutFourth.setVisibility(View.GONE);
        else binding.layoutFourth.setVisibility(View.VISIBLE);
        if (event.getHobby().equals("")) binding.layoutThird.setVisibility(View.GONE);
        else binding.layoutThird.setVisibility(View.VISIBLE);
        if (instagram.equals("") && facebook.equals("") && twitter.equals("") && naverblog.equals("")) {
            binding.layoutSeventh.setVisibility(View.GONE);
        } else {
            // Unlike setData, this branch sets the social row visible explicitly, so a row hidden
            // earlier comes back when any link arrives.
            binding.layoutSeventh.setVisibility(View.VISIBLE);
            if (instagram.equals("")) binding.imageSecond.setVisibility(View.GONE);
            else binding.imageSecond.setVisibility(View.VISIBLE);
            if (facebook.equals("")) binding.imageFirst.setVisibility(View.GONE);
            else binding.imageFirst.setVisibility(View.VISIBLE);
            if (twitter.equals("")) binding.imageFifth.setVisibility(View.GONE);
            else binding.imageFifth.setVisibility(View.VISIBLE);
            if (naverblog.equals("")) binding.imageFourth.setVisibility(View.GONE);
            else binding.imageFourth.setVisibility(View.VISIBLE);
        }

        // Same URL pattern as getData, built from the event's language and rotation and the
        // friendUid read from the intent.
        String imgUrl = "https://files.example/app/release/files/company/SelfPhotos/" + friendUid + "_" + event.getLanguage() + "_" + event.getRotation() + "_compl.gif?" + Math.random();
        introduce_Glide(imgUrl);
    }
}
