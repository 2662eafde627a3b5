/*
 * Shows a friend's personal card introduction: about-me, certification, hobby, four social links,
 * a self-photo GIF, and school and career lists. onCreateView copies the first
 * friendsPersonalCards entry into fields through getData, which also starts the photo load.
 * setData then fills the texts and hides any empty section. A CareerIntroduceActivity helper is
 * handed views and issues two list requests that fill them. BusinessCardDataUpdate events repaint
 * the same sections and reload the photo. They also overwrite the social fields that the click
 * listeners read.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import com.bumptech.glide.Glide;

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
import com.evveren.user.shift.mainactivity.friends.eventbus.BusinessCardDataUpdate;
import com.evveren.user.shift.mainactivity.networking.career.CareerIntroduceActivity;

import app.databinding.RecyclerCardBinding;

import app.base.CardInfoRepository;
import app.base.SnsConnector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.base.ShowWhenLoadedListener;

public class FriendProfileFragment extends Fragment {

    private SnsConnector connect_sns = new SnsConnector(getContext());
    private RecyclerCardBinding binding;
    /**
     * Filled by getData or by update events. The social fields are read at click time by the icon
     * listeners.
     */
    String friendUid, rotation, language, aboutMe, certification, hobby, instagram, facebook, twitter, naverblog;

    /* CardInfoRepository에서 개인명함 소개 정보 가져오기 */
    private void getData() {
        // Reads index 0, so friendsPersonalCards must be non-empty, as onCreateView checks first.
        aboutMe = CardInfoRepository.friendsPersonalCards.get(0).getAboutMe();
        certification = CardInfoRepository.friendsPersonalCards.get(0).getCertification();
        hobby = CardInfoRepository.friendsPersonalCards.get(0).getHobby();
        instagram = CardInfoRepository.friendsPersonalCards.get(0).getInstagram();
        facebook = CardInfoRepository.friendsPersonalCards.get(0).getFacebook();
        twitter = CardInfoRepository.friendsPersonalCards.get(0).getTwitter();
        naverblog = CardInfoRepository.friendsPersonalCards.get(0).getNaverblog();
        rotation = CardInfoRepository.friendsPersonalCards.get(0).getRotation();
        language = CardInfoRepository.friendsPersonalCards.get(0).getLanguage();
        // The photo URL is built from friendUid, language and rotation, so friendUid must already
        // be set. The random query makes each URL unique, so Glide's URL-keyed cache cannot return
        // an older image.
        introduce_Glide("https://cardservice.example/app/release/files/personal/SelfPhotos/" + friendUid + "_" + language + "_" + rotation + "_compl.gif?" + Math.random());
    }

    /**
     * PHOTO GLIDE
     *
     * @param downloadUrl 이미지 URL
     */
    private void introduce_Glide(String downloadUrl) {
        // Glide loads asynchronously into photoImage, with ShowWhenLoadedListener attached.
        Glide.with(this).load(downloadUrl).listener(new ShowWhenLoadedListener(binding.photoImage)).into(binding.photoImage);
        //지연 후 이미지 표시 여부 확인
        new Handler().postDelayed(() -> {
            if (binding.photoImage.getDrawable() == null) {
                binding.photoImage.setVisibility(View.GONE);
            } else {
                binding.photoImage.setVisibility(View.VISIBLE);
            }
        }, 450);
    }

    /**
     * The bundle is empty. friendUid is read from the activity intent instead.
     */
    public static FriendProfileFragment newInstance() {
        Bundle args = new Bundle();
        FriendProfileFragment fragment = new FriendProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /* 01. 데이터 세팅 */
    private void setData() {
        // Precondition: getData has run. The four social fields, certification, hobby and aboutMe
        // must be non-null, because equals is called on them.
        binding.emptyText.setText(aboutMe);
        binding.leftText.setText(certification);
        binding.statusText.setText(hobby);
        // When all four links are empty, the header hides. Otherwise this branch only toggles each
        // icon and leaves headerLayout at its inflated visibility.
        if (instagram.equals("") && facebook.equals("") && twitter.equals("") && naverblog.equals("")) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            /* Instagram, Facebook, Twitter, NaverBlog */
            if (!instagram.equals("")) {
                binding.arrowImage.setVisibility(View.VISIBLE);
            } else {
                binding.arrowImage.setVisibility(View.GONE);
            }
            if (!facebook.equals("")) {
                binding.iconImage.setVisibility(View.VISIBLE);
            } else {
                binding.iconImage.setVisibility(View.GONE);
            }
            if (!twitter.equals("")) {
                binding.refreshImage.setVisibility(View.VISIBLE);
            } else {
                binding.refreshImage.setVisibility(View.GONE);
            }
            if (!naverblog.equals("")) {
                binding.badgeImage.setVisibility(View.VISIBLE);
            } else {
                binding.badgeImage.setVisibility(View.GONE);
            }
        }
        /* 자격증이 비어있지 않으면 레이아웃 노출 */
        if (certification.equals("")) {
            // The certification section shows only when its text is non-empty. The hobby and
            // about-me sections below follow the same rule.
            binding.cardLayout.setVisibility(View.GONE);
        } else {
            binding.cardLayout.setVisibility(View.VISIBLE);
        }
        /* 관심사가 비어있지 않으면 레이아웃 노출 */
        if (hobby.equals("")) {
            binding.itemLayout.setVisibility(View.GONE);
        } else {
            binding.itemLayout.setVisibility(View.VISIBLE);
        }
        /* 자기소개가 비어있지 않으면 레이아웃 노출 */
        if (aboutMe.equals("")) {
            binding.listLayout.setVisibility(View.GONE);
        } else {
            binding.listLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* EventBus 등록 */
        EventBus.getDefault().register(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_p_tab2, container, false);
        /* 타인의 UserUID */
        friendUid = requireActivity().getIntent().getStringExtra("friendUid");

        // The oval background plus clipToOutline crops the photo to a circle. Clipping is enabled
        // only on API 21 and above.
        binding.photoImage.setBackground(new ShapeDrawable(new OvalShape()));
        //OUTLINE PROVIDER DEFINES THE OUTLINE OF A VIEW
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.photoImage.setClipToOutline(true);
        }
        // With no personal card, topLayout is made INVISIBLE and keeps its space. getData and
        // setData are skipped, so the fields stay null.
        if (CardInfoRepository.friendsPersonalCards.size() > 0) {
            binding.topLayout.setVisibility(View.VISIBLE); //명함 데이터 수신
            getData();
            setData();
        } else {
            binding.topLayout.setVisibility(View.INVISIBLE);
        }
        /* Implements Career_Info 구현 */
        CareerIntroduceActivity professional_introduce = new CareerIntroduceActivity(getContext(), getActivity(), friendUid, "P", binding.bottomLayout, binding.footerLayout, binding.titleText, binding.rightText, binding.countText, binding.careerLayout, binding.dateText, binding.recyclerView);
        professional_introduce.Retrofit_SchoolList();
        professional_introduce.Retrofit_CareerList();
        /* 인스타그램, 페이스북, 트위터, 네이버블로그 연결 */
        binding.arrowImage.setOnClickListener(v -> connect_sns.openInstagram(getContext(), instagram));
        binding.iconImage.setOnClickListener(v -> connect_sns.openFacebook(getContext(), facebook));
        binding.refreshImage.setOnClickListener(v -> connect_sns.openTwitter(getContext(), twitter));
        binding.badgeImage.setOnClickListener(v -> connect_sns.openNaverBlog(getContext(), naverblog));
        return binding.getRoot();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        /* EventBus 해제 */
        EventBus.getDefault().unregister(this);
    }

    /** BusinessCardDataUpdate */
    @Subscribe
    public void onEvent_getPost(BusinessCardDataUpdate update) {
        // Texts are set straight from the event, while the social fields are stored so the click
        // listeners use the new links.
        binding.emptyText.setText(update.getAboutMe());
        binding.leftText.setText(update.getCertification());
        binding.statusText.setText(update.getHobby());
        instagram = update.getInstagram();
        facebook = update.getFacebook();
        twitter = update.getTwitter();
        naverblog = update.getNaverblog();
        /* 자기소개가 비어있지 않으면 레이아웃 노출 */
        if (update.getAboutMe().equals("")) {
            binding.listLayout.setVisibility(View.GONE);
        } else {
            binding.listLayout.setVisibility(View.VISIBLE);
        }
        if (update.getCertification().equals("")) {
            binding.cardLayout.setVisibility(View.GONE);
        } else {
            binding.cardLayout.setVisibility(View.VISIBLE);
        }
        if (update.getHobby().equals("")) {
            binding.itemLayout.setVisibility(View.GONE);
        } else {
            binding.itemLayout.setVisibility(View.VISIBLE);
        }
        /* Instagram, Facebook, Twitter, NaverBlog */
        if (instagram.equals("") && facebook.equals("") && twitter.equals("") && naverblog.equals("")) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            // Unlike setData, this branch also makes the header visible before toggling each icon.
            binding.headerLayout.setVisibility(View.VISIBLE);
            if (instagram.equals("")) {
                binding.arrowImage.setVisibility(View.GONE);
            } else {
                binding.arrowImage.setVisibility(View.VISIBLE);
            }
            if (facebook.equals("")) {
                binding.iconImage.setVisibility(View.GONE);
            } else {
                binding.iconImage.setVisibility(View.VISIBLE);
            }
            if (twitter.equals("")) {
                binding.refreshImage.setVisibility(View.GONE);
            } else {
                binding.refreshImage.setVisibility(View.VISIBLE);
            }
            if (naverblog.equals("")) {
                binding.badgeImage.setVisibility(View.GONE);
            } else {
                binding.badgeImage.setVisibility(View.VISIBLE);
            }
        }
        /* Gif 다운로드 */
        introduce_Glide("https://cardservice.example/app/release/files/personal/SelfPhotos/" + friendUid + "_" + update.getLanguage() + "_" + update.getRotation() + "_compl.gif?" + Math.random());
    }
}
