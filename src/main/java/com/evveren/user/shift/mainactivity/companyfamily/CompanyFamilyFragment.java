/*
 * Shows the member list of either a company or an additional organisation, lets the user switch
 * between the two, and opens the related screens. onCreateView wires the click, search and refresh
 * handlers, then Init copies saved preferences into the activity-scoped MainViewModel.
 * ObserverViewModel then reacts to its live values. companyCodes picks the starting side by
 * setting loadingFlag, which is true for the company side and false for the additional side. A
 * change of loadingFlag reloads members, notices and chat icons, and each familyList emission
 * rebuilds the adapter. errorFlag holds whether the floating-button menu is open, and every
 * launcher reads companyCodes and loadingFlag to choose which code and division letter ("B" or
 * "E") to send.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import androidx.core.content.res.ResourcesCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.base.CardInfoRepository;
import app.base.DebouncedClickListener;
import app.base.Logger;
import app.base.PrefHelper;
import app.databinding.FriendsListBinding2;
import app.model.FamilyMember;
import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;

public class CompanyFamilyFragment extends Fragment {
    private FriendsListBinding2 binding;
    private MainViewModel viewModel;
    /**
     * Latest value emitted by noticeBody; IntentNoti stores it as the last seen notice.
     */
    private String resultNo;
    /**
     * Replaced by a new instance on every familyList emission and null until the first list
     * arrives; the search watcher filters whichever instance is current.
     */
    private CompanyFriendsAdapter adapter;
    /**
     * Created once per view and reused for every chat-icon refresh in the loadingFlag observer.
     */
    ChatIconUpdater fragmentFamilyReadChat;
    /**
     * Points at "Company_Service" or "Add_Company_Service" depending on the side shown when the
     * last notice arrived; stays null until noticeBody first emits while loadingFlag is set, which
     * is why IntentNoti checks it.
     */
    private SharedPreferences notiPref;
    /**
     * Read in Init from FirebaseAuth and passed unchanged to every load call, so it is null if no
     * user is signed in.
     */
    String userUid;
    /**
     * The first two spin the search and refresh icons; the other four drive the open and close
     * animations of the floating-button menu.
     */
    Animation fab_clockwise, fab_counterclockwise, FabOpen, FabClose, FabRClockwise, FabRabticlockwise;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to the activity, so its live values are shared with the host
        // activity and outlive this view; the observers below follow the view's lifecycle.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_family,container,false);
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setModel(viewModel);
        fragmentFamilyReadChat = new ChatIconUpdater();

        // Init runs before the observers are attached, so userUid and the animations are set
        // before any handler can fire.
        Init();
        ObserverViewModel();

        // Requested after the observers are attached, so the companyCodes observer sees the
        // result, picks a side, and that side in turn triggers the member and notice loads.
        viewModel.loadCompanyCodes(userUid);

        // Setting empty text goes through the watcher below, which hides this button and
        // re-filters with an empty query that keeps every member.
        binding.clearButton.setOnClickListener(view1 -> binding.searchEdit.setText(""));

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    binding.clearButton.setVisibility(binding.searchEdit.getText().toString().equals("") ? View.GONE : View.VISIBLE);
                    // No list loaded yet means nothing to filter, and the adapter is also still
                    // null at that point.
                    if (viewModel.familyList.getValue() == null)return;
                    // filter always starts from the full list held by the view model, so deleting
                    // characters widens the result again; for example going from "ki" back to "k"
                    // shows every match for "k".
                    filter(editable.toString(), viewModel.familyList,adapter);
                }catch (Exception ignored){}
            }
        });

        binding.searchIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Null means companyCodes has not yet chosen a side. ShowShimmer hides the list
                // until the familyList observer calls RemoveShimmer, and the query is cleared so
                // it does not carry over to the other side's list.
                if (viewModel.loadingFlag.getValue() != null) {
                    ShowShimmer();
                    binding.searchEdit.setText("");
                    boolean previousStatus = viewModel.loadingFlag.getValue();
                    viewModel.loadingFlag.setValue(!previousStatus);
                    // The spin direction follows the side being left: leaving the company side
                    // (true) spins clockwise, leaving the additional side spins anticlockwise.
                    if (previousStatus) {
                        binding.searchIcon.startAnimation(fab_clockwise);
                    } else {
                        binding.searchIcon.startAnimation(fab_counterclockwise);
                    }
                }
            }
        });

        binding.fourthFab.setOnClickListener(view -> {
            // A null state counts as closed, so the first tap opens the menu; an open menu is
            // closed. The errorFlag observer plays the matching animations.
            if (viewModel.errorFlag.getValue() != null && viewModel.errorFlag.getValue()) {
                if (viewModel.errorFlag.getValue()) {
                    viewModel.errorFlag.setValue(false);
                }
            } else {
                viewModel.errorFlag.setValue(true);
            }
        });

        binding.hintText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                IntentSelectRequest();
            }
        });

        binding.titleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                IntentAccount();
            }
        });

        // "AllMembers" makes IntentChatRoom open the room of the whole organisation; any other
        // string, such as "Depart" below, uses the saved department of the current side.
        binding.addButton.setOnClickListener(view -> IntentChatRoom("AllMembers"));

        binding.thirdFab.setOnClickListener(view -> IntentChatRoom("Depart"));

        binding.fifthFab.setOnClickListener(view -> IntentSchedule());

        binding.secondFab.setOnClickListener(view -> IntentNoti());

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Disabled while reloading so the side cannot be switched halfway through a refresh.
            binding.searchIcon.setClickable(false);
            if (viewModel.loadingFlag.getValue() != null && viewModel.companyCodes.getValue() != null) {
                // Reloads the side that is currently shown, using the company code for true and
                // the additional code for false, the same pairing the loadingFlag observer uses.
                if (viewModel.loadingFlag.getValue()) {
                    viewModel.loadFamilyMembers(userUid,"company", viewModel.companyCodes.getValue().companyCode);
                } else {
                    viewModel.loadFamilyMembers(userUid,"additional", viewModel.companyCodes.getValue().codeAdditional);
                }
                binding.swipeRefresh.setRefreshing(false);
                // The reload replaces the adapter with the full list, so the old query is cleared
                // to match it.
                binding.searchEdit.setText("");
            }
            binding.searchIcon.setClickable(true);
        });

        binding.dividerTop.setOnClickListener(view -> {
            // dividerTop is only visible when companyCodes is null, so this tap spins its icon and
            // retries loading the codes.
            ImageView refreshIv = binding.dividerTop.findViewById(R.id.refreshIv);
            refreshIv.startAnimation(fab_clockwise);
            viewModel.loadCompanyCodes(userUid);
        });

        // This join link sits in dividerBottom, which the companyCodes observer shows when no code
        // exists on either side.
        binding.dividerBottom.findViewById(R.id.companyservice_join_tv)
                .setOnClickListener(view -> IntentWebPage(requireContext()));

        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void Init() {
        userUid = FirebaseAuth.getInstance().getUid();
        // companyCodeLive receives the department on the company side and companyNameLive the
        // department on the additional side; they choose the department chat room and whether
        // thirdFab appears. An empty default means no department.
        viewModel.companyCodeLive.setValue(PrefHelper.getString(PrefHelper.companyDepartKey, ""));
        viewModel.companyNameLive.setValue(PrefHelper.getString(PrefHelper.additionalDepartKey, ""));
        Logger.log("회사 부서 :: " + PrefHelper.getString(PrefHelper.companyDepartKey, ""));
        Logger.log("추가 부서 :: " + PrefHelper.getString(PrefHelper.additionalDepartKey, ""));
        // The "y" default makes a missing preference count as enabled; only "n" shows the blocking
        // toolbarLayout in the loadingFlag observer.
        viewModel.companyDepartLive.setValue(PrefHelper.getString(CardInfoRepository.companyServiceEnabledKey, "y"));
        viewModel.companyTypeLive.setValue(PrefHelper.getString(CardInfoRepository.additionalServiceEnabledKey, "y"));

        // Consume every touch so the views below the blocking overlay stay unusable
        binding.toolbarLayout.setOnTouchListener((v, motionEvent) -> true);

        // Rotation animations for the switch button
        fab_clockwise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clockwise);
        fab_counterclockwise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anticlockwise);

        // These load the same rotation resources as the search-icon animations but as separate
        // Animation objects, so the menu button and the search icon never share one running
        // animation.
        FabOpen = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_open);
        FabClose = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_close);
        FabRClockwise = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_clockwise);
        FabRabticlockwise = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anticlockwise);
    }

    /**
     * Sends the current side's code as "C_Code" with "B" for company or "E" for additional, and
     * does nothing until both companyCodes and loadingFlag are set.
     */
    private void IntentAccount() {
        if (viewModel.companyCodes.getValue() != null && viewModel.loadingFlag.getValue() != null) {
            Intent intent = new Intent(requireContext(), AccountActivity.class);
            if (viewModel.loadingFlag.getValue()) {
                intent.putExtra("C_Code", viewModel.companyCodes.getValue().companyCode);
                intent.putExtra("Division", "B");
            } else {
                intent.putExtra("C_Code", viewModel.companyCodes.getValue().codeAdditional);
                intent.putExtra("Division", "E");
            }
            startActivity(intent);
        }
    }

    /**
     * The company name is taken from subtitleText as currently displayed. The department is either
     * "AllMembers" or the saved department of the current side, and the type letter is "B" for
     * company or "E" for additional.
     */
    private void IntentChatRoom(String string) {
        Intent intent = new Intent(requireContext(), CompanyChatActivity.class);
        String companyName = binding.subtitleText.getText().toString();

        if (viewModel.companyCodes.getValue() != null && viewModel.loadingFlag.getValue() != null) {
            String companyDepart, companyCode, companyType;

            if (viewModel.loadingFlag.getValue()) {
                companyCode = viewModel.companyCodes.getValue().companyCode;
                companyDepart = string.equals("AllMembers") ? "AllMembers" : viewModel.companyCodeLive.getValue();
                companyType = "B";
            } else {
                companyCode = viewModel.companyCodes.getValue().codeAdditional;
                companyDepart = string.equals("AllMembers") ? "AllMembers" : viewModel.companyNameLive.getValue();
                companyType = "E";
            }

            intent.putExtra("companyDepart", companyDepart);
            intent.putExtra("companyName", companyName);
            intent.putExtra("companyCode", companyCode);
            intent.putExtra("companyType", companyType);

            requireContext().startActivity(intent);
        }
    }

    /**
     * Marks the latest notice as seen by storing resultNo under "CompanyNotiLastNo" and switching
     * the bell icon off, so the noticeBody observer compares against this value next time. The
     * store and icon change happen even when the guard below skips the launch.
     */
    private void IntentNoti() {
        if (notiPref != null) {
            notiPref.edit().putString("CompanyNotiLastNo", resultNo).apply();
        }
        binding.secondFab.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_company_noti_off, null));

        Intent intent = new Intent(requireContext(), CompanyServiceNotiActivity.class);

        if (viewModel.companyCodes.getValue() != null && viewModel.loadingFlag.getValue() != null) {
            if (viewModel.loadingFlag.getValue()) {
                intent.putExtra("C_code", viewModel.companyCodes.getValue().companyCode);
                intent.putExtra("Division", "B");
            } else {
                intent.putExtra("C_code", viewModel.companyCodes.getValue().codeAdditional);
                intent.putExtra("Division", "E");
            }

            requireContext().startActivity(intent);
        }
    }

    /**
     * Same side choice as the other launchers, but the code travels under "C_Code" with "Business"
     * or under "E_Code" with "Extra".
     */
    private void IntentSelectRequest() {
        if (viewModel.companyCodes.getValue() != null && viewModel.loadingFlag.getValue() != null) {
            Intent intent = new Intent(requireContext(), Fragment4_Select_Request.class);

            if (viewModel.loadingFlag.getValue()) {
                intent.putExtra("company_service", "Business");
                intent.putExtra("C_Code", viewModel.companyCodes.getValue().companyCode);
            } else {
                intent.putExtra("company_service", "Extra");
                intent.putExtra("E_Code", viewModel.companyCodes.getValue().codeAdditional);
            }

            startActivity(intent);
        }
    }

    /**
     * Any exception from the launch is dropped, for example when no installed app handles
     * ACTION_VIEW, so the tap then does nothing.
     */
    private void IntentWebPage(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://corporate.example/corporateServices.html")));
        } catch (Exception ignored) {}
    }

    @SuppressLint("SetTextI18n")
    private void ObserverViewModel() {
        // Non-null codes decide the layout and the starting side; null codes show only the
        // dividerTop retry strip.
        viewModel.companyCodes.observe(getViewLifecycleOwner(), companyCode -> {
            if (companyCode != null) {
                binding.tabsLayout.setVisibility(View.VISIBLE);
                binding.dividerTop.setVisibility(View.GONE);

                // Only an additional code selects false, and any company code selects true, so the
                // company side wins when both exist; with neither, the no-code layout is shown.
                // LiveData dispatches every setValue, even with an unchanged value, so each new
                // companyCodes emission reruns the loadingFlag observer and reloads.
                if (!companyCode.codeAdditional.equals("") && companyCode.companyCode.equals("")) {
                    viewModel.loadingFlag.setValue(false);
                    binding.fourthFab.show();
                } else if (!companyCode.companyCode.equals("")) {
                    viewModel.loadingFlag.setValue(true);
                    binding.fourthFab.show();
                } else {
                    RemoveShimmer();
                    binding.dividerBottom.setVisibility(View.VISIBLE);
                    binding.tabsLayout.setVisibility(View.GONE);
                }

                // The switch icon is only useful when both sides have a code; INVISIBLE keeps its
                // space in the layout.
                binding.searchIcon.setVisibility(!companyCode.companyCode.equals("") && !companyCode.codeAdditional.equals("") ? View.VISIBLE : View.INVISIBLE);

                // Runs after the block above and settles the final visibility; for example with
                // both codes "" the tabs end INVISIBLE and the menu button hidden.
                if (companyCode.companyCode.equals("") && companyCode.codeAdditional.equals("")) {
                    binding.dividerBottom.setVisibility(View.VISIBLE);
                    binding.tabsLayout.setVisibility(View.INVISIBLE);
                    binding.fourthFab.hide();
                    binding.bottomLayout.setVisibility(View.GONE);
                } else {
                    binding.dividerBottom.setVisibility(View.INVISIBLE);
                    binding.tabsLayout.setVisibility(View.VISIBLE);
                    binding.fourthFab.show();
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tabsLayout.setVisibility(View.GONE);
                binding.dividerBottom.setVisibility(View.GONE);
                binding.dividerTop.setVisibility(View.VISIBLE);
                RemoveShimmer();
            }
        });

        // 회사/추가 전환
        viewModel.loadingFlag.observe(getViewLifecycleOwner(), isOpen -> {
            // Nothing loads while companyCodes is null; the menu is still closed at the end.
            Logger.log("isOpen Observer");
            if (viewModel.companyCodes.getValue() != null) {
                Logger.log("isOpen Observer Not Null");
                if (isOpen) {
                    // 회사
                    if (viewModel.companyDepartLive.getValue().equals("n")) {
                        // "n" shows toolbarLayout, which Init made consume every touch, and hides
                        // the hint text.
                        binding.toolbarLayout.setVisibility(View.VISIBLE);
                        binding.hintText.setVisibility(View.GONE);
                        Logger.log("사용막기");
                    } else {
                        binding.toolbarLayout.setVisibility(View.GONE);
                        // When endDateCompany is "close", the hint is hidden, emptyText is shown
                        // and the content is hidden, all keyed on the same value.
                        binding.hintText.setVisibility(viewModel.companyCodes.getValue().endDateCompany.equals("close") ? View.INVISIBLE : View.VISIBLE);
                    }

                    // 서비스 중지
                    binding.emptyText.setVisibility(viewModel.companyCodes.getValue().endDateCompany.equals("close") ? View.VISIBLE : View.GONE);

                    // 콘텐츠 노출 여부
                    binding.contentLayout.setVisibility(viewModel.companyCodes.getValue().endDateCompany.equals("close") ? View.INVISIBLE : View.VISIBLE);

                    // 제목
                    viewModel.noticeTitle.setValue(PrefHelper.getString(PrefHelper.companyCompanyNameKey, ""));

                    // 데이터 로딩
                    viewModel.loadFamilyMembers(userUid,"company", viewModel.companyCodes.getValue().companyCode);
                    // The familyList result later rebuilds the adapter and removes the shimmer;
                    // the noticeBody result updates the bell icon.
                    viewModel.loadNotice(viewModel.companyCodes.getValue().companyCode);

                    // 채팅 아이콘 변경
                    fragmentFamilyReadChat.ReadChatting(requireActivity(), viewModel.companyCodes.getValue().companyCode, "AllMembers", binding.addButton, R.drawable.fab_company_chat_on, R.drawable.fab_company_chat);

                    // The department chat icon is refreshed only when a department is saved;
                    // without one the menu never shows thirdFab.
                    if (!viewModel.companyCodeLive.getValue().trim().equals("")) {
                        fragmentFamilyReadChat.ReadChatting(requireActivity(), viewModel.companyCodes.getValue().companyCode, viewModel.companyCodeLive.getValue(), binding.thirdFab, R.drawable.fab_depart_chat_on, R.drawable.fab_depart_chat);
                    }
                } else {
                    // 추가
                    if (viewModel.companyTypeLive.getValue().equals("n")) {
                        // Same "n" blocking rule as the company side, read from the
                        // additional-side setting.
                        binding.toolbarLayout.setVisibility(View.VISIBLE);
                        binding.hintText.setVisibility(View.GONE);
                    } else {
                        binding.toolbarLayout.setVisibility(View.GONE);
                        binding.hintText.setVisibility(viewModel.companyCodes.getValue().endDateAdditional.equals("close") ? View.INVISIBLE : View.VISIBLE);
                    }

                    // 서비스 중지
                    binding.emptyText.setVisibility(viewModel.companyCodes.getValue().endDateAdditional.equals("close") ? View.VISIBLE : View.GONE);

                    // 컨텐츠
                    binding.contentLayout.setVisibility(viewModel.companyCodes.getValue().endDateAdditional.equals("close") ? View.INVISIBLE : View.VISIBLE);

                    // 제목
                    viewModel.noticeTitle.setValue(PrefHelper.getString(PrefHelper.additionalCompanyNameKey, ""));

                    // 데이터 로딩
                    viewModel.loadFamilyMembers(userUid,"additional", viewModel.companyCodes.getValue().codeAdditional);
                    // Loads members and notices for the additional code, feeding the same
                    // familyList and noticeBody observers.
                    viewModel.loadNotice(viewModel.companyCodes.getValue().codeAdditional);

                    // 채팅 아이콘 변경
                    fragmentFamilyReadChat.ReadChatting(requireActivity(), viewModel.companyCodes.getValue().codeAdditional, "AllMembers", binding.addButton, R.drawable.fab_company_chat_on, R.drawable.fab_company_chat);

                    if (!viewModel.companyNameLive.getValue().trim().equals("")) {
                        fragmentFamilyReadChat.ReadChatting(requireActivity(), viewModel.companyCodes.getValue().codeAdditional, viewModel.companyNameLive.getValue(), binding.thirdFab, R.drawable.fab_depart_chat_on, R.drawable.fab_depart_chat);
                    }
                }
            }

            // Any open menu is closed on each side change, so the errorFlag observer plays the
            // close animation using the new side's department.
            if (viewModel.errorFlag.getValue() != null && viewModel.errorFlag.getValue()) {
                viewModel.errorFlag.setValue(false);
            }
        });

        // 버튼 클릭
        viewModel.errorFlag.observe(getViewLifecycleOwner(), isOpen -> {
            // With no side chosen the menu change is ignored. Both branches run the same steps;
            // they differ only in which department value decides thirdFab.
            if (viewModel.loadingFlag.getValue() != null) {
                if (viewModel.loadingFlag.getValue()) {
                    Logger.log("회사");
                    // Opening makes the three fixed buttons visible, spins the menu button,
                    // animates them in and enables their clicks.
                    if (isOpen) {
                        binding.fifthFab.setVisibility(View.VISIBLE);
                        binding.secondFab.setVisibility(View.VISIBLE);
                        binding.addButton.setVisibility(View.VISIBLE);
                        binding.fourthFab.startAnimation(FabRClockwise);
                        binding.addButton.startAnimation(FabOpen);
                        binding.fifthFab.startAnimation(FabOpen);
                        binding.secondFab.startAnimation(FabOpen);
                        binding.addButton.setClickable(true);
                        binding.fifthFab.setClickable(true);
                        binding.secondFab.setClickable(true);

                        // thirdFab, the department chat button, only joins the menu when the
                        // current side has a saved department; otherwise it is removed from layout
                        // and its animation cleared.
                        if (!viewModel.companyCodeLive.getValue().equals("")) {
                            binding.thirdFab.setVisibility(View.VISIBLE);
                            binding.thirdFab.startAnimation(FabOpen);
                            binding.thirdFab.setClickable(true);
                        } else {
                            binding.thirdFab.setVisibility(View.GONE);
                            binding.thirdFab.clearAnimation();
                        }
                        Logger.log("회사 열기");
                    } else {
                        // Closing only turns clicks off and plays FabClose; the visibility set
                        // when opening is left as it is here.
                        binding.fourthFab.startAnimation(FabRabticlockwise);
                        binding.addButton.startAnimation(FabClose);
                        binding.fifthFab.startAnimation(FabClose);
                        binding.secondFab.startAnimation(FabClose);
                        binding.addButton.setClickable(false);
                        binding.fifthFab.setClickable(false);
                        binding.secondFab.setClickable(false);

                        if (!viewModel.companyCodeLive.getValue().trim().equals("")) {
                            binding.thirdFab.startAnimation(FabClose);
                            binding.thirdFab.setClickable(false);
                        } else {
                            binding.thirdFab.setVisibility(View.GONE);
                            binding.thirdFab.clearAnimation();
                        }
                        Logger.log("회사 닫기");
                    }
                } else {
                    Logger.log("추가");
                    // The additional side follows the same open and close steps, using
                    // companyNameLive as its department.
                    if (isOpen) {
                        binding.fifthFab.setVisibility(View.VISIBLE);
                        binding.secondFab.setVisibility(View.VISIBLE);
                        binding.addButton.setVisibility(View.VISIBLE);
                        binding.fourthFab.startAnimation(FabRClockwise);
                        binding.addButton.startAnimation(FabOpen);
                        binding.fifthFab.startAnimation(FabOpen);
                        binding.secondFab.startAnimation(FabOpen);
                        binding.addButton.setClickable(true);
                        binding.fifthFab.setClickable(true);
                        binding.secondFab.setClickable(true);

                        if (!viewModel.companyNameLive.getValue().equals("")) {
                            binding.thirdFab.setVisibility(View.VISIBLE);
                            binding.thirdFab.startAnimation(FabOpen);
                            binding.thirdFab.setClickable(true);
                        } else {
                            binding.thirdFab.setVisibility(View.GONE);
                            binding.thirdFab.clearAnimation();
                        }
                        Logger.log("추가 열기");
                    } else {
                        binding.fourthFab.startAnimation(FabRabticlockwise);
                        binding.addButton.startAnimation(FabClose);
                        binding.fifthFab.startAnimation(FabClose);
                        binding.secondFab.startAnimation(FabClose);
                        binding.addButton.setClickable(false);
                        binding.fifthFab.setClickable(false);
                        binding.secondFab.setClickable(false);

                        if (!viewModel.companyNameLive.getValue().trim().equals("")) {
                            binding.thirdFab.startAnimation(FabClose);
                            binding.thirdFab.setClickable(false);
                        } else {
                            binding.thirdFab.setVisibility(View.GONE);
                            binding.thirdFab.clearAnimation();
                        }
                        Logger.log("추가 닫기");
                    }
                }
            }
        });

        // A null list skips the rebuild, but the shimmer is still removed below.
        viewModel.familyList.observe(getViewLifecycleOwner(), arrayList -> {
            if (arrayList != null) {
                if (viewModel.loadingFlag.getValue() == null) return;
                String type = viewModel.loadingFlag.getValue() ? "company" : "additional";
                // Sorts the LiveData's own list in place with String.compareTo, which is
                // case-sensitive: "Zed" comes before "amy" because uppercase letters sort first.
                Collections.sort(arrayList, (x, y) -> x.userName.compareTo(y.userName));
                // A new adapter is built for each emission and given the LiveData itself plus
                // "company" or "additional", matching the side at the time of the emission.
                adapter = new CompanyFriendsAdapter(requireContext(), viewModel.familyList, type);
                binding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                // Both branches give the same text, the label, a space and the count; for example
                // 3 members give "<label> 3" and an empty list gives "<label> 0".
                if (arrayList.size() > 0) {
                    binding.countText.setText(requireContext().getString(R.string.coFamilyCount) + " " + arrayList.size());
                } else {
                    binding.countText.setText(requireContext().getString(R.string.coFamilyCount) + " 0");
                }
            }
            // Ends the loading state started by ShowShimmer, even when the list is null.
            RemoveShimmer();
        });

        viewModel.noticeBody.observe(getViewLifecycleOwner(), resultNo -> {
            this.resultNo = resultNo;
            if (viewModel.loadingFlag.getValue() != null) {
                if (viewModel.loadingFlag.getValue()) {
                    // Each side keeps its own preferences file, so the seen-notice marker is
                    // tracked separately for company and additional.
                    notiPref = requireContext().getSharedPreferences("Company_Service", Context.MODE_PRIVATE);
                } else {
                    notiPref = requireContext().getSharedPreferences("Add_Company_Service", Context.MODE_PRIVATE);
                }

                String lastNo = notiPref.getString("CompanyNotiLastNo", "");
                // The bell lights only for a non-empty notice that differs from the stored one;
                // for example stored "12" and latest "13" turn it on, and once IntentNoti stores
                // "13" it shows off.
                if (resultNo != null && !resultNo.equals("")) {
                    if (!lastNo.equals(resultNo)) {
                        binding.secondFab.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_company_noti_on, null));
                    } else {
                        binding.secondFab.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_company_noti_off, null));
                    }
                } else {
                    binding.secondFab.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_company_noti_off, null));
                }
            }
        });
    }

    /**
     * Ends loading: fades the content frame in and hides the divider used as a placeholder.
     */
    private void RemoveShimmer() {
        binding.frameLayout.setVisibility(View.VISIBLE);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in);
        binding.frameLayout.startAnimation(fadeInAnimation);
        binding.divider.setVisibility(View.GONE);
    }

    /**
     * Starts loading by hiding the content frame and showing the divider; RemoveShimmer reverses
     * both.
     */
    private void ShowShimmer() {
        binding.frameLayout.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the current side's code as "C_code" with "B" or "E", and does nothing until both
     * companyCodes and loadingFlag are set.
     */
    public void IntentSchedule() {
        if (viewModel.companyCodes.getValue() != null && viewModel.loadingFlag.getValue() != null) {
            Intent intent = new Intent(requireContext(), Schedule_Sharing.class);

            if (viewModel.loadingFlag.getValue()) {
                intent.putExtra("C_code", viewModel.companyCodes.getValue().companyCode);
                intent.putExtra("Division", "B");
            } else {
                intent.putExtra("C_code", viewModel.companyCodes.getValue().codeAdditional);
                intent.putExtra("Division", "E");
            }

            requireContext().startActivity(intent);
        }
    }

    /**
     * Builds a new list instead of touching familyList, so the full list stays intact for the next
     * query.
     */
    public void filter(String query, MutableLiveData<ArrayList<FamilyMember>> familyList, CompanyFriendsAdapter adapter) {
        ArrayList<FamilyMember> filteredList = new ArrayList<>();
        MutableLiveData<ArrayList<FamilyMember>> familyMembers = new MutableLiveData<>();

        for (FamilyMember model : familyList.getValue()) {
            String value = model.userName;
            String depart = model.depart;

            // Case-insensitive substring match on name or department; for example "dev" keeps a
            // member in department "Development", and an empty query keeps everyone. A null name
            // or department throws, and the catch in afterTextChanged swallows it, leaving the
            // shown list unchanged.
            if (value.toLowerCase().contains(query.toLowerCase()) || depart.toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(model);
            }
        }

        // The result is wrapped in a fresh MutableLiveData because adapter.filterList takes a
        // LiveData rather than a plain list.
        familyMembers.setValue(filteredList);
        adapter.filterList(familyMembers);
    }

}
