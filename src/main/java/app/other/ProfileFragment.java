/*
 * Shows a friend's profile: about-me, certification and hobby texts, social link icons, a profile
 * image, and school and career lists. onCreateView picks a card list from CardInfoRepository by
 * friendSortText, copies its first entry into fields and starts the image load. setData then fills
 * the views and hides empty sections, and a CareerIntroduceActivity object receives the views its
 * two list requests fill. SharedCardInfo events from EventBus update the same views and the social
 * link fields. Bus registration lasts from onCreate to onDestroy.
 */
package app.other;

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

import com.bumptech.glide.Glide;
import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.cardview.PersonalCardInfo;
import com.evveren.user.shift.mainactivity.networking.career.CareerIntroduceActivity;

import app.base.CardInfoRepository;
import app.base.SnsConnector;

import app.databinding.RecyclerCardBinding2;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import other.SharedCardInfo;

import org.greenrobot.eventbus.EventBus;
import app.base.ShowWhenLoadedListener;

public class ProfileFragment extends Fragment {

    /************************** variable *******************************/

    String division;
    /**
     * These fields are filled by bindProfile; the four social link fields are also replaced by
     * events and read by the click handlers at click time.
     */
    String aboutMe;
    String certification;
    String hobby;
    String instagram;
    String facebook;
    String twitter;
    String naverblog;
    String rotation;
    String language;
    String type;

    private RecyclerCardBinding2 binding;

    /**
     * Created during field initialisation, before the fragment has a host, so getContext() returns
     * null here; each click handler passes getContext() again.
     */
    private SnsConnector helper = new SnsConnector(getContext());

    /************************** bindInputData *******************************/

    private void introduce_Glide(String command){

        // ShowWhenLoadedListener is given the same icon view that Glide loads into.
        Glide.with(this).load(command).listener(new ShowWhenLoadedListener(binding.shareIcon)).into(binding.shareIcon);

        // After 450 ms the icon is hidden if Glide has not yet set a drawable; the listener
        // shows it again once a slow load finishes.
        new Handler().postDelayed(() -> {

            // A drawable that is already present means the load finished before the delay ran out.
            if(binding.shareIcon.getDrawable() == null) binding.shareIcon.setVisibility(View.GONE);
            else binding.shareIcon.setVisibility(View.VISIBLE);

        }, 450);

    }

    /**
     * Reads only the first card, so an empty list makes get(0) throw IndexOutOfBoundsException.
     * The image URL is then built from type, the shared tag, language and rotation.
     */
    private void bindProfile(ArrayList<PersonalCardInfo> cardInfo){

        aboutMe = cardInfo.get(0).getAboutMe();
        certification = cardInfo.get(0).getCertification();
        hobby = cardInfo.get(0).getHobby();
        instagram = cardInfo.get(0).getInstagram();
        facebook = cardInfo.get(0).getFacebook();
        twitter = cardInfo.get(0).getTwitter();
        naverblog = cardInfo.get(0).getNaverblog();

        rotation = cardInfo.get(0).getRotation();
        language = cardInfo.get(0).getLanguage();
        type = cardInfo.get(0).getType();

        // Example: a type of "P", a tag of "abc", a language of "ko" and a rotation of "0" give
        // .../P/SelfPhotos/abc_ko_0_compl.gif?0.73. The Math.random() query differs on every call,
        // so Glide sees a new URL and does not reuse a cached image.
        String command = "https://cards.example/app/release/files/"+type+"/SelfPhotos/"+CardInfoRepository.friendTagText+"_"+language+"_"+rotation+"_compl.gif?"+Math.random();
        introduce_Glide(command);
    }


    public static ProfileFragment newInstance() {

        Bundle args = new Bundle();

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /************************** setInputData *******************************/

    private void setData(){

        binding.bodyText.setText(aboutMe);
        binding.dateText.setText(certification);
        binding.emailText.setText(hobby);

        // With all four links empty, the whole link row is hidden; otherwise each icon is shown
        // only when its link is non-empty.
        if(instagram.equals("") && facebook.equals("") && twitter.equals("") && naverblog.equals("")){

            binding.extraLayout.setVisibility(View.GONE);

        }else{

            if(!instagram.equals("")) binding.statusIcon.setVisibility(View.VISIBLE);
            else binding.statusIcon.setVisibility(View.GONE);

            if(!facebook.equals("")) binding.avatarView.setVisibility(View.VISIBLE);
            else binding.avatarView.setVisibility(View.GONE);

            if(!twitter.equals("")) binding.arrowView.setVisibility(View.VISIBLE);
            else binding.arrowView.setVisibility(View.GONE);

            if(!naverblog.equals("")) binding.thumbView.setVisibility(View.VISIBLE);
            else binding.thumbView.setVisibility(View.GONE);
        }

        // Each text section collapses when its value is the empty string.
        if (certification.equals("")) binding.actionLayout.setVisibility(View.GONE);
        else binding.actionLayout.setVisibility(View.VISIBLE);

        if (hobby.equals("")) binding.cardLayout.setVisibility(View.GONE);
        else binding.cardLayout.setVisibility(View.VISIBLE);

        if (aboutMe.equals("")) binding.bodyLayout.setVisibility(View.GONE);
        else binding.bodyLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_tab2, container, false);

        binding.shareIcon.setBackground(new ShapeDrawable(new OvalShape()));
        // setClipToOutline exists from API 21 on; below that the oval background is still set, but
        // the image is not clipped to it.
        if(Build.VERSION.SDK_INT >= 21){

            binding.shareIcon.setClipToOutline(true);
        }

        // The division letter is later passed to CareerIntroduceActivity; it stays null, and
        // nothing is bound, when friendSortText is not P, B or E.
        if(CardInfoRepository.friendSortText.equals("P")){

            division = "P";
            bindProfile(CardInfoRepository.friendsPersonalCards);

        }else if(CardInfoRepository.friendSortText.equals("B")){

            division = "B";
            bindProfile(CardInfoRepository.friendsCompanyCards);

        }else if(CardInfoRepository.friendSortText.equals("E")){

            division = "E";
            bindProfile(CardInfoRepository.friendsAdditionalCards);

        }

        setData();

        //!- 클래스 인스턴스화
        CareerIntroduceActivity careerIntroduceActivity = new CareerIntroduceActivity(getContext(), getActivity(), CardInfoRepository.friendTagText, division, binding.topLayout, binding.footerLayout, binding.headerText, binding.timeText, binding.roleText, binding.moreText, binding.nameText, binding.itemList);

        // Both list requests start each time the view is created; the object is not kept in a
        // field.
        careerIntroduceActivity.Retrofit_SchoolList();
        careerIntroduceActivity.Retrofit_CareerList();

        // Links are read from the fields at click time, so a link replaced by a later event is the
        // one opened.
        binding.statusIcon.setOnClickListener(v -> helper.openInstagram(getContext(), instagram));

        binding.avatarView.setOnClickListener(v -> helper.openFacebook(getContext(), facebook));

        binding.arrowView.setOnClickListener(v -> helper.openTwitter(getContext(), twitter));

        binding.thumbView.setOnClickListener(v -> helper.openNaverBlog(getContext(), naverblog));


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Registration outlives the view, which is already gone after onDestroyView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the three texts and the social fields from the event, then applies the same visibility
     * rules as setData, showing extraLayout again when any link is present. It leaves aboutMe,
     * certification and hobby fields unchanged and reloads the image.
     */
    @Subscribe
    public void onEvent_Company(SharedCardInfo event){

        binding.bodyText.setText(event.getAboutMe());
        binding.dateText.setText(event.getCertification());
        binding.emailText.setText(event.getHobby());
        instagram = event.getInstagram();
        facebook = event.getFacebook();
        twitter = event.getTwitter();
        naverblog = event.getNaverblog();

        if(event.getAboutMe().equals("")) binding.bodyLayout.setVisibility(View.GONE);
        else binding.bodyLayout.setVisibility(View.VISIBLE);

        if(event.getCertification().equals("")) binding.actionLayout.setVisibility(View.GONE);
        else binding.actionLayout.setVisibility(View.VISIBLE);

        if(event.getHobby().equals("")) binding.cardLayout.setVisibility(View.GONE);
        else binding.cardLayout.setVisibility(View.VISIBLE);

        if(instagram.equals("") && facebook.equals("") && twitter.equals("") && naverblog.equals("")){

            binding.extraLayout.setVisibility(View.GONE);

        }else{

            binding.extraLayout.setVisibility(View.VISIBLE);

            if(instagram.equals("")) binding.statusIcon.setVisibility(View.GONE);
            else binding.statusIcon.setVisibility(View.VISIBLE);

            if(facebook.equals("")) binding.avatarView.setVisibility(View.GONE);
            else binding.avatarView.setVisibility(View.VISIBLE);

            if(twitter.equals("")) binding.arrowView.setVisibility(View.GONE);
            else binding.arrowView.setVisibility(View.VISIBLE);

            if(naverblog.equals("")) binding.thumbView.setVisibility(View.GONE);
            else binding.thumbView.setVisibility(View.VISIBLE);
        }


        // Same URL pattern and random query as bindProfile, but type, language and rotation come
        // from the event; the tag still comes from CardInfoRepository.
        String command = "https://cards.example/app/release/files/"+event.getType()+"/SelfPhotos/"+CardInfoRepository.friendTagText+"_"+event.getLanguage()+"_"+event.getRotation()+"_compl.gif?"+Math.random();
        introduce_Glide(command);
    }
}
