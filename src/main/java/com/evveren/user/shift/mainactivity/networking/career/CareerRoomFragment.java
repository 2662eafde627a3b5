/*
 * Shows two lists for the signed-in user: the schools in their education record and the career
 * rooms they can join. Each list is fetched over Retrofit from the same base URL, keyed by the
 * Firebase user id, and the callbacks update views through the binding created in onCreateView.
 * Both lists reload in onResume and again when the offline panel is tapped. Tapping a school row
 * first requires at least one shared card in CardInfoRepository. It then asks the server whether
 * the user may enter: a yes opens CareerFriendsRoomActivity, and any other answer opens a
 * card-selection dialog.
 */
package com.evveren.user.shift.mainactivity.networking.career;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Career;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import app.api.CareerRoomList;
import app.api.CompanyCardApi;
import app.api.EducationInfo;
import app.api.NumberedName;
import app.api.RoomCheckResponse;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.ScrollDetailBinding2;
import app.dialog.Button2Dialog;
import app.dialog.CareerCreateCardDialog;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class CareerRoomFragment extends Fragment {

    /**
     * Set in onCreateView and read by the list callbacks when a response arrives, so those
     * callbacks depend on the view having been created first.
     */
    private ScrollDetailBinding2 binding;
    /**
     * Each holds the No of one school level (elementary, middle, high, university, graduate) from
     * the latest successful school-list response.
     */
    private String NoEle,NoMid,NoHig,NoUni,NoGra;

    /**
     * Rotation loaded once in onCreateView and replayed on refreshButton each time the offline
     * panel is tapped.
     */
    private Animation fab_clockwise;

    /**
     * The manager, adapter and backing list are all replaced on every successful career-room load,
     * so rows from an earlier response never carry over.
     */
    private LinearLayoutManager layoutManagerCorporate;
    private CorporateCareerAdapter adapterCorporate;
    private ArrayList<NumberedName> corporateDataArrayList;

    /**
     * The dialog and both listeners are fields, so the lambdas read bsDialog when clicked. By then
     * it has been assigned to the dialog they belong to, even though the lambdas are created
     * before it.
     */
    private Button2Dialog bsDialog;
    private View.OnClickListener right_cl;
    private View.OnClickListener left_cl;


    /** 학교 방 입장 체크 */
    private void SchoolRoomCheck_Retrofit(Context context, String user_no, String No, String schoolName, String Date){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // A new Retrofit instance is built for every check. The base URL ends in a slash, which
        // Retrofit requires before it can resolve the endpoint paths in CompanyCardApi against it.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());

        CompanyCardApi comRequest = builder.build().create(CompanyCardApi.class);

        // The user id and school number go to the server. enqueue runs the request in the
        // background, and on Android Retrofit delivers the callback on the main thread, so the
        // views and dialogs below can be touched directly.
        comRequest.checkSchoolRoom(user_no, No).enqueue(new Callback<RoomCheckResponse>() {

            @Override
            public void onResponse(Call<RoomCheckResponse> call, Response<RoomCheckResponse> response) {
                RoomCheckResponse rep = response.body();
                // The server allows entry only when it reports success. The returned card is
                // passed on as "Division". Any other answer, including a null body, opens the card
                // selection dialog instead, while the fragment is still attached.
                if(rep != null && rep.getSuccess()){
                    // Uses the context captured when the check started, not the fragment's current
                    // one. The room activity receives the school's name, year and number, the card
                    // the server chose, and the fixed type "School".
                    Intent intent = new Intent(context, CareerFriendsRoomActivity.class);
                    intent.putExtra("Name",schoolName);
                    intent.putExtra("Date",Date);
                    intent.putExtra("No",No);
                    intent.putExtra("Division",rep.getCard());
                    intent.putExtra("Type","School");
                    context.startActivity(intent);
                }

                else if (getContext() != null) {
                    //카드선택 다이얼로그
                    CareerRoomEnterDialog selectDialog = new CareerRoomEnterDialog(requireContext(), "CareerSchool",requireContext().getString(R.string.Career40),schoolName,Date,No);
                    // Shown through the child fragment manager, so the dialog's lifetime follows
                    // this fragment's.
                    selectDialog.show(getChildFragmentManager(), "BSDialogCareerRoomEnterSelectCard");
                }
            }


            // A failed check does nothing: no dialog, no toast and no navigation, so the tap
            // appears to have no effect.
            @Override
            public void onFailure(Call<RoomCheckResponse> call, Throwable t) {

            }
        });
    }

    /** 학력 리스트 클릭시 동작 */
    private void SchoolRoomJoin(String SchoolName, String Date, String No){

        //카드공유 리스트 중 기본 카드 하나라도 있는지 체크.
        if(CardInfoRepository.personalShareItems.size()>0||
                CardInfoRepository.companyShareItems.size()>0||
                CardInfoRepository.additionalShareItems.size()>0){

            //카드 하나라도 있으면 check Retrofit 시작
            final String user_no = FirebaseAuth.getInstance().getUid();
            // Reached only when at least one of the three shared-card lists is non-empty.
            // Otherwise the server check never runs, and the user gets the create-card prompt.
            SchoolRoomCheck_Retrofit(getContext(),user_no,No,SchoolName,Date);

        }else {
            // The left button only closes the prompt and leaves the user on the list.
            left_cl = v -> bsDialog.dismiss();

            // The right button closes the prompt first, then opens the card-creation dialog, so
            // two dialogs are not stacked on screen.
            right_cl = v -> {
                bsDialog.dismiss();
                //CreateCardDialog 띄우기
                CareerCreateCardDialog createCardDialog = new CareerCreateCardDialog(requireContext(),requireActivity(),getChildFragmentManager());
                createCardDialog.show(getChildFragmentManager(), "BSDialogCareerCreateCard");
            };

            //버튼 2개 있는 다이얼로그 띄우기
            bsDialog = new Button2Dialog(requireContext(),requireContext().getString(R.string.Career38),left_cl,right_cl);
            bsDialog.show(getChildFragmentManager(), "Btn2BSDialog");
        }
    }


    /** 기업/업계 Tab 목록 */
    public void Retrofit_CareerRoomList(){

        // Built like the room check but without a custom OkHttp client, so Retrofit's default
        // client is used.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create());

        CompanyCardApi comRequest = builder.build().create(CompanyCardApi.class);
        final String user_no = FirebaseAuth.getInstance().getUid();

        // Feeds the corporate/industry tab. Only the success path fills the list. The failure path
        // switches between the empty placeholder and the offline screen.
        comRequest.getCareerRoomList(user_no).enqueue(new Callback<CareerRoomList>() {
            @Override
            public void onResponse(Call<CareerRoomList> call, Response<CareerRoomList> response) {
                CareerRoomList rep = response.body();

                if (rep != null && getContext() != null) {
                    // A non-null body, a 2xx status and a fragment still attached are required.
                    // Otherwise the views stay in whatever state the previous load left them.
                    if (response.isSuccessful()) {

                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.section5.setVisibility(View.INVISIBLE);//인터넷 안되면 보이는 화면

                        // The adapter is handed this same list object, so the clear and addAll
                        // below change what the adapter shows. notifyDataSetChanged at the end
                        // makes it redraw.
                        corporateDataArrayList = new ArrayList<>();
                        //corporateDataArrayList 설정 시작
                        layoutManagerCorporate = new LinearLayoutManager(requireContext());
                        binding.itemList.setLayoutManager(layoutManagerCorporate);
                        adapterCorporate = new CorporateCareerAdapter(requireContext(), getActivity(), corporateDataArrayList,getChildFragmentManager());
                        binding.itemList.setAdapter(adapterCorporate);

                        //리스트 삭제
                        corporateDataArrayList.clear();

                        //요청받은 리스트 추가
                        List<NumberedName> careerRooms = rep.getCareerRooms();
                        // The list now holds exactly the rooms from this response, in server
                        // order.
                        corporateDataArrayList.addAll(careerRooms);
                        Logger.log("corporateDataArrayList :: " + new Gson().toJson(corporateDataArrayList));

                        //리스트 길이 체크 하고, 안 가져와졌을 경우 Scrollview 전환
                        if (corporateDataArrayList.size() == 0) {
                            Logger.log("corporateDataArrayList size == 0");
                            binding.scrollView1.setVisibility(View.VISIBLE);
                            binding.itemList.setVisibility(View.INVISIBLE);
                        } else {
                            Logger.log("corporateDataArrayList size != 0");
                            binding.scrollView1.setVisibility(View.INVISIBLE);
                            binding.itemList.setVisibility(View.VISIBLE);
                        }

                        //adapter 리스트 갱신
                        adapterCorporate.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<CareerRoomList> call, Throwable t) {

                // Any failure first shows the content area with the empty placeholder. The
                // UnknownHostException branch below then hides that content and shows the offline
                // screen instead, while the fragment is still attached.
                binding.section5.setVisibility(View.INVISIBLE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.scrollView1.setVisibility(View.VISIBLE);
                binding.itemList.setVisibility(View.GONE);

                // Only a failed host lookup, as when the device has no network, swaps to the
                // offline panel and shows a toast. Other failures, such as a timeout, leave the
                // empty placeholder from the lines above on screen.
                if (t instanceof UnknownHostException && getContext() != null) {
                    Logger.log("");
                    binding.contentLayout.setVisibility(View.INVISIBLE);
                    binding.section5.setVisibility(View.VISIBLE);//인터넷 안되면 보이는 화면
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /** 학력 Tab 셋팅 */
    public void Retrofit_SchoolRoomList(){

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create());

        CompanyCardApi comRequest = builder.build().create(CompanyCardApi.class);
        final String user_no = FirebaseAuth.getInstance().getUid();

        // Feeds the education tab. A successful response decides between the empty-state scroll
        // view and the five school rows. A failure leaves the tab as it was.
        comRequest.getSchoolRoomList(user_no).enqueue(new Callback<EducationInfo>() {
            @Override
            public void onResponse(Call<EducationInfo> call, Response<EducationInfo> response) {
                EducationInfo rep = response.body();

                if (rep != null) {
                    if (response.isSuccessful()) {

                        // The record counts as empty only when all five are empty strings: the
                        // elementary No and the middle, high, university and graduate names. If
                        // any one is non-empty, the rows section is shown instead.
                        if (rep.getEleNo().equals("") && rep.getMidName().equals("") && rep.getHigName().equals("") && rep.getUniName().equals("") && rep.getGraName().equals("")) {
                            binding.scrollView2.setVisibility(View.VISIBLE);
                            binding.sectionLayout6.setVisibility(View.INVISIBLE);
                        } else {
                            binding.scrollView2.setVisibility(View.INVISIBLE);
                            binding.sectionLayout6.setVisibility(View.VISIBLE);

                            EducationInfo mEducationInfo = new EducationInfo();
                            mEducationInfo.setEleNo(rep.getEleNo());
                            mEducationInfo.setEleName(rep.getEleName());
                            mEducationInfo.setEleAddress(rep.getEleAddress());
                            mEducationInfo.setEleYear(rep.getEleYear());
                            // These five fields are overwritten on each successful non-empty
                            // response, so they always reflect the most recent record.
                            NoEle = rep.getEleNo();

                            mEducationInfo.setMidNo(rep.getMidNo());
                            mEducationInfo.setMidName(rep.getMidName());
                            mEducationInfo.setMidAddress(rep.getMidAddress());
                            mEducationInfo.setMidYear(rep.getMidYear());
                            NoMid = rep.getMidNo();

                            mEducationInfo.setHigNo(rep.getHigNo());
                            mEducationInfo.setHigName(rep.getHigName());
                            mEducationInfo.setHigAddress(rep.getHigAddress());
                            mEducationInfo.setHigYear(rep.getHigYear());
                            NoHig = rep.getHigNo();

                            mEducationInfo.setUniNo(rep.getUniNo());
                            mEducationInfo.setUniName(rep.getUniName());
                            mEducationInfo.setUniAddress(rep.getUniAddress());
                            mEducationInfo.setUniYear(rep.getUniYear());
                            NoUni = rep.getUniNo();

                            mEducationInfo.setGraNo(rep.getGraNo());
                            mEducationInfo.setGraName(rep.getGraName());
                            mEducationInfo.setGraAddress(rep.getGraAddress());
                            mEducationInfo.setGraYear(rep.getGraYear());
                            NoGra = rep.getGraNo();

                            // Each level follows the same pattern: set the label, then hide the
                            // row and its divider with GONE when that level's name is empty. GONE
                            // also removes the row from the layout, so a record with only a
                            // university leaves no blank gaps above it.
                            binding.label1.setText(rep.getEleName());
                            if (rep.getEleName().equals("")) {
                                binding.section1.setVisibility(View.GONE);
                                binding.divider1.setVisibility(View.GONE);
                            } else {
                                binding.section1.setVisibility(View.VISIBLE);
                                binding.divider1.setVisibility(View.VISIBLE);
                            }
                            // The lambda captures this response's rep. A click joins with the
                            // name, year and number from the response that set the listener, until
                            // a later load replaces it.
                            binding.section1.setOnClickListener(v -> SchoolRoomJoin(rep.getEleName(), rep.getEleYear(), rep.getEleNo()));

                            binding.label4.setText(rep.getMidName());
                            if (rep.getMidName().equals("")) {
                                binding.section4.setVisibility(View.GONE);
                                binding.divider4.setVisibility(View.GONE);
                            } else {
                                binding.section4.setVisibility(View.VISIBLE);
                                binding.divider4.setVisibility(View.VISIBLE);
                            }
                            // The middle-school row uses label4 and section4, so the numbered
                            // views do not follow the order of school levels.
                            binding.section4.setOnClickListener(v -> SchoolRoomJoin(rep.getMidName(), rep.getMidYear(), rep.getMidNo()));

                            binding.label3.setText(rep.getHigName());
                            if (rep.getHigName().equals("")) {
                                binding.section3.setVisibility(View.GONE);
                                binding.divider3.setVisibility(View.GONE);
                            } else {
                                binding.section3.setVisibility(View.VISIBLE);
                                binding.divider3.setVisibility(View.VISIBLE);
                            }
                            binding.section3.setOnClickListener(v -> SchoolRoomJoin(rep.getHigName(), rep.getHigYear(), rep.getHigNo()));

                            // The university row uses footerText, sectionLayout7 and bottomDivider
                            // rather than a numbered label, section and divider.
                            binding.footerText.setText(rep.getUniName());
                            if (rep.getUniName().equals("")) {
                                binding.sectionLayout7.setVisibility(View.GONE);
                                binding.bottomDivider.setVisibility(View.GONE);
                            } else {
                                binding.sectionLayout7.setVisibility(View.VISIBLE);
                                binding.bottomDivider.setVisibility(View.VISIBLE);
                            }
                            binding.sectionLayout7.setOnClickListener(v -> SchoolRoomJoin(rep.getUniName(), rep.getUniYear(), rep.getUniNo()));

                            binding.label2.setText(rep.getGraName());
                            if (rep.getGraName().equals("")) {
                                binding.section2.setVisibility(View.GONE);
                                binding.divider2.setVisibility(View.GONE);
                            } else {
                                binding.section2.setVisibility(View.VISIBLE);
                                binding.divider2.setVisibility(View.VISIBLE);
                            }
                            binding.section2.setOnClickListener(v -> SchoolRoomJoin(rep.getGraName(), rep.getGraYear(), rep.getGraNo()));
                        }
                    }
                }
            }

            // A failed school-list request is ignored, so the tab keeps showing whatever the
            // previous load left.
            @Override
            public void onFailure(Call<EducationInfo> call, Throwable t) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because a fragment returns its root view and lets the fragment
        // manager attach it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmentsubtab3, container, false);
        fab_clockwise = AnimationUtils.loadAnimation(getContext(),R.anim.rotate_clockwise);

        // Returning true consumes every touch that reaches the root layout, so taps that land on
        // it do not pass through to views underneath.
        binding.rootLayout.setOnTouchListener((v, event) -> true);//터치 이벤트를 모두 소비함.

        // The subtitle and the title both start Fragment_5_Career as an activity. Despite its
        // name, it is launched with an Intent here, not added as a fragment.
        binding.subtitleText.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), Fragment_5_Career.class);
            startActivity(intent);
        });

        binding.titleText.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), Fragment_5_Career.class);
            startActivity(intent);
        });

        // section5 is the offline panel. Tapping it spins the refresh icon and re-requests both
        // lists. Each list's own callback then decides which panels are shown.
        binding.section5.setOnClickListener(v -> {
            binding.refreshButton.startAnimation(fab_clockwise);
            Retrofit_SchoolRoomList();
            Retrofit_CareerRoomList();
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on the first display and on every return to this screen. The two requests are
        // independent, so their responses may arrive in either order.
        Retrofit_SchoolRoomList();
        Retrofit_CareerRoomList();
    }
}
