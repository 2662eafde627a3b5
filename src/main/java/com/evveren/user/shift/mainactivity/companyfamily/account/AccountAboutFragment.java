/*
 * Shows the profile "about" tab for a shared user card by filling text and toggling sections from
 * the activity-scoped AccountViewModel2. A change of division starts school and career fetches for
 * the first shared user, and their results can reveal the summary section. A change of card
 * position loads that profile's texts, social links and photo. All view updates come from LiveData
 * observers registered once in onCreateView and tied to the view lifecycle, so the view model must
 * hold a non-empty sharedUserInfo list before division or cardPosition emits.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.annotation.SuppressLint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.databinding.ProfileDetailBinding2;

import app.model.UserProfile;

public class AccountAboutFragment extends Fragment {
    private AccountViewModel2 viewModel;
    private ProfileDetailBinding2 binding;

    @SuppressLint("SetTextI18n")
    private void ObserverViewModel() {
        // The observer does nothing; the other callbacks read the list through getValue instead.
        viewModel.sharedUserInfo.observe(getViewLifecycleOwner(), item -> {});
        viewModel.division.observe(getViewLifecycleOwner(), div -> {
            // Always uses the first profile's uid, not the one at cardPosition, and throws if the
            // list is null or empty.
            String uid = viewModel.sharedUserInfo.getValue().get(0).uid;
            viewModel.retrofitSchoolList(uid);
            viewModel.retrofitCareerList(uid, div);
        });

        //학교리스트
        viewModel.schoolModel.observe(getViewLifecycleOwner(), item -> {
            // The summary is shown only when at least one school level has a non-empty name whose
            // check string contains the current division. If every level fails, the early return
            // leaves the summary's visibility unchanged. For example, elementaryName "A" with
            // elementaryCheck "12" and division "2" matches, so control reaches setVisibility.
            String div = viewModel.division.getValue();
            if(item.elementaryName == null || item.elementaryName.equals("") || !item.elementaryCheck.contains(div)) {
                if(item.middleName == null || item.middleName.equals("") || !item.middleCheck.contains(div)) {
                    if(item.highName == null || item.highName.equals("") || !item.highCheck.contains(div)) {
                        if(item.universityName == null || item.universityName.equals("") || !item.universityCheck.contains(div)) {
                            if(item.graduateName == null || item.graduateName.equals("") || !item.graduateCheck.contains(div)) {
                                return;
                            }
                        }
                    }
                }
            }
            binding.summaryLayout.setVisibility(View.VISIBLE);
        });

        //경력리스트
        viewModel.careerModel.observe(getViewLifecycleOwner(), companyItems -> {
            // An empty list leaves the adapter and summary untouched; otherwise a new adapter is
            // built from the LiveData itself on each emission.
            if(companyItems.size() >0) {
                CareerAdapter careerAdapter  = new CareerAdapter(requireContext(), viewModel.careerModel);
                binding.memberList.setAdapter(careerAdapter);
                binding.summaryLayout.setVisibility(View.VISIBLE);
            }
        });

        viewModel.cardPosition.observe(getViewLifecycleOwner(), position -> {

            // The position indexes the shared list directly, so it must be below the list size;
            // every field read below must be non-null, since each is compared with equals.
            UserProfile item = viewModel.sharedUserInfo.getValue().get(position);
            String aboutMe = item.aboutMe;
            String certification = item.certification;
            String hobby = item.hobby;
            String selfPhoto = item.selfPhoto;
            String facebook = item.facebook;
            String twitter = item.twitter;
            String naverblog = item.naverblog;
            String instagram = item.instagram;

            String type = item.type;
            String uid = item.uid;
            String language = item.language;
            String rotation = item.rotation;
            binding.nameText.setText(aboutMe);
            binding.emailText.setText(certification);
            binding.labelText.setText(hobby);

            // The header hides only when there is no about text and the photo is empty or equals
            // one of the two listed labels; any other photo value keeps it visible.
            if(aboutMe.equals("") && (selfPhoto.equals("사진 선택 안 함") || selfPhoto.equals("None Picture") || selfPhoto.equals(""))) {
                binding.headerLayout.setVisibility(View.GONE);
            }else {
                binding.headerLayout.setVisibility(View.VISIBLE);
            }

            // The footer hides only when all four social ids are empty; each icon below then
            // follows its own id.
            if(instagram.equals("") && facebook.equals("") && twitter.equals("") && naverblog.equals("")) {
                binding.footerLayout.setVisibility(View.GONE);
            }else {
                binding.footerLayout.setVisibility(View.VISIBLE);
            }

            // SNS 셋팅
            if(instagram.equals("")) {
                binding.chevronImage.setVisibility(View.GONE);
            }else {
                binding.chevronImage.setVisibility(View.VISIBLE);
            }

            if(facebook.equals("")) {
                binding.editImage.setVisibility(View.GONE);
            }else {
                binding.editImage.setVisibility(View.VISIBLE);
            }

            if(twitter.equals("")) {
                binding.closeImage.setVisibility(View.GONE);
            }else {
                binding.closeImage.setVisibility(View.VISIBLE);
            }

            if(naverblog.equals("")) {
                binding.iconImage.setVisibility(View.GONE);
            }else {
                binding.iconImage.setVisibility(View.VISIBLE);
            }

            // profileLayout
            if(aboutMe.equals("")) {
                binding.profileLayout.setVisibility(View.GONE);
            }else {
                binding.profileLayout.setVisibility(View.VISIBLE);
            }

            // detailsLayout
            if(certification.equals("")) {
                binding.detailsLayout.setVisibility(View.GONE);
            }else {
                binding.detailsLayout.setVisibility(View.VISIBLE);
            }

            // menuLayout
            if(hobby.equals("")) {
                binding.menuLayout.setVisibility(View.GONE);
            }else {
                binding.menuLayout.setVisibility(View.VISIBLE);
            }
            // Built from type, uid, language and rotation; Math.random adds a different query
            // value on every bind, so each request uses a new URL.
            String memberUrl = "https://media.example/app/release/files/"+ type +"/SelfPhotos/"+ uid +"_"+language
                    +"_"+rotation+"_compl.gif?"+Math.random();

            // Passes both the built URL and the raw selfPhoto value to the helper, which loads the
            // image into the avatar.
            TimeBadgeHelper.getInstance().glideImage(requireContext(), memberUrl, selfPhoto, binding.avatarImage);
            // Writes the four social ids back to the view model, where other observers or bindings
            // can read them.
            viewModel.instId.setValue(instagram);
            viewModel.fbId.setValue(facebook);
            viewModel.twitterId.setValue(twitter);
            viewModel.naverId.setValue(naverblog);
        });

    }



    //newInstance constructor for creating fragment with arguments
    public static AccountAboutFragment newInstance() {
        // Attaches an empty Bundle because the fragment takes no arguments.
        Bundle args = new Bundle();
        AccountAboutFragment fragment = new AccountAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_tab2, container, false);
        // Scoped to the activity, so this tab shares division, sharedUserInfo and cardPosition
        // with the other account tabs of the same activity.
        viewModel =  new ViewModelProvider(requireActivity()).get(AccountViewModel2.class);
        // Binding updates follow the activity lifecycle, while the observers below follow the view
        // lifecycle.
        binding.setLifecycleOwner(requireActivity());
        binding.setHandler(viewModel);

        // The oval background gives the avatar an outline, and clipping to it on API 21 and up
        // draws the image as a circle.
        binding.avatarImage.setBackground(new ShapeDrawable(new OvalShape()));
        if (Build.VERSION.SDK_INT >= 21) {
            binding.avatarImage.setClipToOutline(true);
        }

        // Observers are registered only after binding and viewModel are set, because every
        // callback uses both.
        ObserverViewModel();

        return binding.getRoot();
    }
}
