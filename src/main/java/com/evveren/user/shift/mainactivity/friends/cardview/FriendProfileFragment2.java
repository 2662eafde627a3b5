/*
 * Shows a friend's profile card: about-me, certification and hobby text, up to four SNS icons, a
 * circular self-photo GIF, and school and career lists. Card data arrives two ways: at view
 * creation from the first entry of CardInfoRepository.friendsAdditionalCards (getData, then
 * setData), and as BusinessCardData EventBus events in onEvent_Additional. The fragment stays
 * registered from onCreate to onDestroy, but binding exists only between onCreateView and
 * onDestroyView, so an event with no view is parked in pendingCard and replayed at the end of
 * onCreateView. The SNS click listeners read the fields when clicked, so they use whichever path
 * set them last.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import com.bumptech.glide.Glide;

import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.eventbus.BusinessCardData;
import com.evveren.user.shift.mainactivity.networking.career.CareerIntroduceActivity;

import app.base.CardInfoRepository;

import app.base.SnsConnector;

import app.databinding.CardDetailBinding;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import app.base.ShowWhenLoadedListener;

public class FriendProfileFragment2 extends Fragment {

    private CardDetailBinding binding;

    /**
     * Holds only the latest event received while there was no view; each new one overwrites it.
     */
    private BusinessCardData pendingCard;

    String friendUid;

    /**
     * Used by the four SNS click listeners set in onCreateView.
     */
    private SnsConnector connect_sns = new SnsConnector(getContext());

    String aboutMe;
    String certification;
    String hobby;
    /**
     * Set by getData and again by onEvent_Additional, and read by the click listeners at click
     * time.
     */
    String instagram;
    String facebook;
    String twitter;
    String naverblog;

    /**
     * Used only to build the self-photo file name.
     */
    String rotation;
    String language;

    /**
     * Reads index 0 only, so callers must first check that the list is non-empty, as onCreateView
     * does.
     */
    private void getData(){
        /** Additional */
        aboutMe       = CardInfoRepository.friendsAdditionalCards.get(0).getAboutMe();
        certification = CardInfoRepository.friendsAdditionalCards.get(0).getCertification();
        hobby         = CardInfoRepository.friendsAdditionalCards.get(0).getHobby();
        instagram     = CardInfoRepository.friendsAdditionalCards.get(0).getInstagram();
        facebook      = CardInfoRepository.friendsAdditionalCards.get(0).getFacebook();
        twitter       = CardInfoRepository.friendsAdditionalCards.get(0).getTwitter();
        naverblog     = CardInfoRepository.friendsAdditionalCards.get(0).getNaverblog();

        /** SelfPhotos */
        rotation      = CardInfoRepository.friendsAdditionalCards.get(0).getRotation();
        language      = CardInfoRepository.friendsAdditionalCards.get(0).getLanguage();

        // With friendUid "abc", language "ko" and rotation "1", the file is abc_ko_1_compl.gif.
        // The Math.random() query makes every URL different, so no earlier cached copy is reused.
        String imageUrl = "https://media-host.example/app/release/files/additional/SelfPhotos/"+friendUid+"_"+language+"_"+rotation+"_compl.gif?"+Math.random();
        introduce_Glide(imageUrl);
    }

    private void introduce_Glide(String gifUrl){
        final ImageView photoView = binding.thirdIcon;
        Glide.with(this).load(gifUrl)
                .listener(new ShowWhenLoadedListener(photoView))
                .into(photoView);

        // A Handler with no arguments posts to the looper of the calling thread; the delayed task
        // captures photoView, not binding, so it does not read the binding when it runs.
        Handler handler = new Handler();
        Handler mainHandler = handler;

        // hide the photo view if the image has not loaded after a short delay
        mainHandler.postDelayed(() -> {
            // If no drawable has arrived within 450 ms (a missing photo or a slow network), the
            // view is hidden. A photo that arrives later is shown when it finishes loading.
            if(photoView.getDrawable()==null){
                photoView.setVisibility(View.GONE);
            }
            else{
                photoView.setVisibility(View.VISIBLE);
            }
        }, 450L);
    }

    public static FriendProfileFragment2 newInstance() {
        Bundle bundle = new Bundle();
        FriendProfileFragment2 fragment = new FriendProfileFragment2();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Each equals call here needs a non-null value, so all seven strings from getData must be
     * non-null.
     */
    private void setData(){
        binding.seventhLabel.setText(aboutMe);

        binding.fifthLabel.setText(certification);
        binding.fourthLabel.setText(hobby);

        // If all four SNS strings are empty, the footer is hidden; otherwise each icon is shown
        // only when its own string is non-empty.
        if(instagram.equals("") && facebook.equals("") && twitter.equals("") && naverblog.equals("")){
            binding.footerLayout.setVisibility(View.GONE);
        }
        else{
            if(!instagram.equals("")) binding.secondIcon.setVisibility(View.VISIBLE);
            else                      binding.secondIcon.setVisibility(View.GONE);

            if(!facebook.equals("")) binding.firstIcon.setVisibility(View.VISIBLE);
            else                     binding.firstIcon.setVisibility(View.GONE);

            if(!twitter.equals("")) binding.fifthIcon.setVisibility(View.VISIBLE);
            else                    binding.fifthIcon.setVisibility(View.GONE);

            if(!naverblog.equals("")) binding.fourthIcon.setVisibility(View.VISIBLE);
            else                      binding.fourthIcon.setVisibility(View.GONE);
        }

        /** Visibility */
        if(certification.equals("")) binding.bottomRowLayout.setVisibility(View.GONE);
        else                         binding.bottomRowLayout.setVisibility(View.VISIBLE);

        // Each text row is hidden when its value is empty: certification controls bottomRowLayout,
        // hobby middleLayout, aboutMe linearRow.
        if(hobby.equals("")) binding.middleLayout.setVisibility(View.GONE);
        else                 binding.middleLayout.setVisibility(View.VISIBLE);

        if(aboutMe.equals("")) binding.linearRow.setVisibility(View.GONE);
        else                   binding.linearRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before any view exists, which is why onEvent_Additional has to
        // handle a null binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_friends_a_tab2, container, false);

        // The oval background plus clipToOutline makes the photo circular on Lollipop and later;
        // older versions get only the oval background.
        binding.thirdIcon.setBackground(new ShapeDrawable(new OvalShape()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.thirdIcon.setClipToOutline(true);
        }

        //intent로 호출
        Intent intent = requireActivity().getIntent();
        friendUid = intent.getStringExtra("friendUid");

        // INVISIBLE keeps the top area's space in the layout when the repository holds no card.
        if(CardInfoRepository.friendsAdditionalCards.size()>0) {
            binding.topLayout.setVisibility(View.VISIBLE);
            /** get data */
            getData();
            /** Setframe */
            setData();
        } else {
            binding.topLayout.setVisibility(View.INVISIBLE);
        }

        /** Additional */
        CareerIntroduceActivity careerIntroduceActivity = new CareerIntroduceActivity(getContext(),getActivity(),friendUid,"E",
                binding.bottomLayout,
                binding.endLayout,
                binding.firstLabel,
                binding.sixthLabel,
                binding.thirdLabel,
                binding.sixthIcon,
                binding.secondLabel,
                binding.recyclerView);

        /** 경력사항, 학교사항 가져오기 */
        careerIntroduceActivity.Retrofit_SchoolList();
        // The school list is requested before the career list. Both use the views passed to the
        // constructor above.
        careerIntroduceActivity.Retrofit_CareerList();

        /** SNS 연결 */
        binding.secondIcon.setOnClickListener(v -> connect_sns.connectInstagram(getContext(),instagram));
        // Like the Instagram listener above, these read the fields at click time rather than the
        // values present now.
        binding.firstIcon.setOnClickListener(v -> connect_sns.connectFacebook(getContext(),facebook));
        binding.fifthIcon.setOnClickListener(v -> connect_sns.connectTwitter(getContext(),twitter));
        binding.fourthIcon.setOnClickListener(v -> connect_sns.connectNaverBlog(getContext(),naverblog));

        // The parked card is cleared before replay and handled last, after binding and all
        // listeners exist.
        if(pendingCard != null){
            BusinessCardData card = pendingCard;
            pendingCard = null;
            onEvent_Additional(card);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // With binding null, later events are parked instead of written to a destroyed view.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent_Additional(BusinessCardData data){
        // No view yet or no longer: keep the card for the next onCreateView.
        if(binding == null){
            pendingCard = data;
            return;
        }
        binding.seventhLabel.setText(data.getAboutMe());

        binding.fifthLabel.setText(data.getCertification());
        binding.fourthLabel.setText(data.getHobby());

        // Only the SNS values are stored in fields; the text values go straight to the views, so
        // the aboutMe, certification and hobby fields keep what getData set.
        instagram = data.getInstagram();
        facebook = data.getFacebook();
        twitter = data.getTwitter();
        naverblog = data.getNaverblog();

        //데이터 세팅
        if(data.getAboutMe().equals("")) binding.linearRow.setVisibility(View.GONE);
        else                             binding.linearRow.setVisibility(View.VISIBLE);

        if(data.getCertification().equals("")) binding.bottomRowLayout.setVisibility(View.GONE);
        else                                   binding.bottomRowLayout.setVisibility(View.VISIBLE);

        if(data.getHobby().equals("")) binding.middleLayout.setVisibility(View.GONE);
        else                           binding.middleLayout.setVisibility(View.VISIBLE);

        // Unlike setData, this branch also sets the footer VISIBLE again, so a footer hidden by an
        // earlier all-empty card comes back.
        if(instagram.equals("") && facebook.equals("") && twitter.equals("") && naverblog.equals("")){
            binding.footerLayout.setVisibility(View.GONE);
        }
        else{
            binding.footerLayout.setVisibility(View.VISIBLE);

            if(instagram.equals("")) binding.secondIcon.setVisibility(View.GONE);
            else                     binding.secondIcon.setVisibility(View.VISIBLE);

            if(facebook.equals("")) binding.firstIcon.setVisibility(View.GONE);
            else                    binding.firstIcon.setVisibility(View.VISIBLE);

            if(twitter.equals("")) binding.fifthIcon.setVisibility(View.GONE);
            else                   binding.fifthIcon.setVisibility(View.VISIBLE);

            if(naverblog.equals("")) binding.fourthIcon.setVisibility(View.GONE);
            else                     binding.fourthIcon.setVisibility(View.VISIBLE);
        }

        // Uses the event's language and rotation but the friendUid read from the intent.
        String gifUrl = "https://media-host.example/app/release/files/additional/SelfPhotos/"+friendUid+"_"+data.getLanguage()+"_"+data.getRotation()+"_compl.gif?"+Math.random();
        introduce_Glide(gifUrl);
    }
}
