/*
 * Shows a friend's company business card: mobile, email, phone, fax, homepage, and an address that
 * is geocoded onto an embedded map. In onCreateView, the first entry of
 * CardInfoRepository.friendsCompanyCards is copied into fields by getData. setData then writes
 * those fields into the binding and hides each row whose text ends up empty. A "ko" language picks
 * the zip/address/detail layout; any other language uses postal, street, city and state. A share
 * request follows, and when it succeeds a short dynamic link is built and the send-card button is
 * revealed. onEvent_Company repaints the same views from a BusinessCardDataEvent. onMapReady
 * geocodes the subtitle text and fills addressList, which decides whether bottomLayout is shown.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.location.Address;
import android.location.Geocoder;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.eventbus.BusinessCardDataEvent;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;

import app.api.ApiService;
import app.api.ResponseModels.SuccessFlagResponse;

import app.databinding.MapDetailBinding4;

import app.dialog.SendCardDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.firebase.dynamiclinks.DynamicLink;

import app.base.AddressLookup;
import app.base.CallEmailSmsHelper;
import app.base.CardInfoRepository;
import app.base.SharedToast;
import app.base.ShiftApiClient;
import app.base.WebImageLoader;

import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Call;
import retrofit2.Callback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdateFactory;

public class FriendContactFragment extends Fragment implements OnMapReadyCallback {

    private MapDetailBinding4 binding;
    private CallEmailSmsHelper call_email_sms = new CallEmailSmsHelper(getContext());
    /**
     * Starts empty, so setData at creation hides bottomLayout until a lookup in onMapReady finds
     * at least one match.
     */
    private List<Address> addressList = new ArrayList<>();
    /**
     * Set on the first failed link build and never cleared, so at most one retry happens over the
     * fragment's whole life, not one per request.
     */
    private boolean dynamicLinkRetried;
    /**
     * Filled by getData from the repository's first company card. setData and the click handlers
     * read them later.
     */
    String friendUid, dynamicLink, rotation, language, mobile_flag, mobileCountry, mobileNumber, email, phoneCountry, phoneNumber, faxCountry, faxNumber, zipCode, address, addressDetail, postal, state, city, street, etc, homepage;

    /* CardInfoRepository에서 명함정보 가져오기 */
    private void getData() {
        // Every value comes from index 0, so the list must be non-empty first, as onCreateView
        // checks before calling.
        rotation = CardInfoRepository.friendsCompanyCards.get(0).getRotation();
        language = CardInfoRepository.friendsCompanyCards.get(0).getLanguage();
        mobile_flag = CardInfoRepository.friendsCompanyCards.get(0).getMobile_flag();
        mobileCountry = CardInfoRepository.friendsCompanyCards.get(0).getMobileCountry();
        mobileNumber = CardInfoRepository.friendsCompanyCards.get(0).getMobileNumber();
        email = CardInfoRepository.friendsCompanyCards.get(0).getEmail();
        phoneCountry = CardInfoRepository.friendsCompanyCards.get(0).getPhoneCountry();
        phoneNumber = CardInfoRepository.friendsCompanyCards.get(0).getPhoneNumber();
        faxCountry = CardInfoRepository.friendsCompanyCards.get(0).getFaxCountry();
        faxNumber = CardInfoRepository.friendsCompanyCards.get(0).getFaxNumber();
        zipCode = CardInfoRepository.friendsCompanyCards.get(0).getZipCode();
        address = CardInfoRepository.friendsCompanyCards.get(0).getAddress();
        addressDetail = CardInfoRepository.friendsCompanyCards.get(0).getAddressDetail();
        postal = CardInfoRepository.friendsCompanyCards.get(0).getPostal();
        state = CardInfoRepository.friendsCompanyCards.get(0).getState();
        city = CardInfoRepository.friendsCompanyCards.get(0).getCity();
        street = CardInfoRepository.friendsCompanyCards.get(0).getStreet();
        etc = CardInfoRepository.friendsCompanyCards.get(0).getEtc();
        homepage = CardInfoRepository.friendsCompanyCards.get(0).getHomepage();
    }

    // 동적링크 공유하기 (firebase_dynamic), 실패 시 다시 요청
    private void onDynamicLinkClick() {
        // The deep link carries friendUid with a "_B" suffix, Division "B", and the signed-in
        // Firebase user's uid. Its Android parameters use this app's own package name. The
        // listener is tied to the activity, so it is dropped when the activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse("https://cardlink.example/app?Uid=" + friendUid + "_B" + "&Division=" + "B" + "&Other3person=" + FirebaseAuth.getInstance().getUid())).setDomainUriPrefix("https://cardlink.example").setAndroidParameters(new DynamicLink.AndroidParameters.Builder(requireContext().getPackageName()).build()).setIosParameters(new DynamicLink.IosParameters.Builder("com.example.cardapp").build()).buildShortDynamicLink().addOnCompleteListener(requireActivity(), task -> {
            if (task.isSuccessful()) {
                ShortDynamicLink result = task.getResult();
                // Throws if the task succeeded but returned no result, before the link is read.
                Objects.requireNonNull(result);
                dynamicLink = result.getShortLink().toString();
                // The send-card button appears only after a short link has been obtained.
                binding.fabAction.show();
            } else {
                // A failed task retries once with no delay. A lasting failure stops after that
                // single retry.
                if (!dynamicLinkRetried) {
                    dynamicLinkRetried = true;
                    onDynamicLinkClick();
                }
            }
        });
    }

    /* 01. 데이터 세팅 */
    private void setData() {
        // Precondition: getData has run. language and etc must be non-null, because equals is
        // called on them below.
        binding.mobileText.setText(mobileNumber);
        binding.priceText.setText(email);
        binding.timeText.setText(phoneNumber);
        binding.dateText.setText(faxNumber);
        binding.phoneText.setText(homepage);
        // "ko" cards show the zip code, main address and detail. Every other language falls to the
        // postal/street branch.
        if (language.equals("ko")) {
            binding.titleText.setText(zipCode);
            binding.subtitleText.setText(address);
            binding.addressText.setText(addressDetail);
            // bottomLayout shows only when the geocoder returned at least one match. A null or
            // empty list hides it.
            if (addressList != null) {
                if (addressList.size() == 0) {
                    binding.bottomLayout.setVisibility(View.GONE);
                } else {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.bottomLayout.setVisibility(View.GONE);
            }
        } else {
            binding.titleText.setText(postal);
            // Example: etc "Suite 5" and street "1 Main St" give "Suite 5 1 Main St". An empty etc
            // gives just "1 Main St", with no leading space.
            String eng_address_combined = etc + " " + street;
            if (etc.equals("")) {
                eng_address_combined = street;
            }
            binding.subtitleText.setText(eng_address_combined);
            binding.addressText.setText(city + " " + state);
            // Non-"ko" cards never show bottomLayout.
            binding.bottomLayout.setVisibility(View.GONE);
        }
        /* 01. 연락처 레이아웃 모두 비어있는지 확인 */
        if (binding.mobileText.getText().toString().equals("")) {
            binding.listLayout.setVisibility(View.GONE);
        } else {
            binding.listLayout.setVisibility(View.VISIBLE);
        }
        if (binding.priceText.getText().toString().equals("")) {
            binding.infoLayout.setVisibility(View.GONE);
        } else {
            binding.infoLayout.setVisibility(View.VISIBLE);
        }
        if (binding.timeText.getText().toString().equals("")) {
            binding.contactLayout.setVisibility(View.GONE);
        } else {
            binding.contactLayout.setVisibility(View.VISIBLE);
        }
        /* 02. 주소 레이아웃 모두 비어있는지 확인 */
        if (binding.titleText.getText().toString().equals("")) {
            // The whole address block depends only on titleText (zip or postal). If that is empty,
            // the block hides even when street or city text exists.
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            // bottomLayout is decided again here, because this branch runs after rootLayout is
            // shown. Without it, a hidden-then-shown block could keep a stale map row.
            if (language.equals("ko")) {
                if (addressList != null) {
                    if (addressList.size() == 0) {
                        binding.bottomLayout.setVisibility(View.GONE);
                    } else {
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                }
            } else {
                binding.bottomLayout.setVisibility(View.GONE);
            }
        }
        // Only the detail line itself hides, not its container. The title and subtitle stay.
        if (binding.addressText.getText().toString().equals("")) {
            binding.addressText.setVisibility(View.GONE);
        } else {
            binding.addressText.setVisibility(View.VISIBLE);
        }
        /* 03. 홈페이지 레이아웃 & FOOTER 모두 비어있는지 확인 */
        if (binding.phoneText.getText().toString().equals("")) {
            // mapLayout follows the homepage text in phoneText, not any map state.
            binding.mapLayout.setVisibility(View.GONE);
        } else {
            binding.mapLayout.setVisibility(View.VISIBLE);
        }
        if (binding.dateText.getText().toString().equals("")) {
            // footerLayout follows the fax text in dateText.
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    //Third_Person 공유 요청
    public void Retrofit_Share_Third_Person() {
        /* 00. Retrofit 빌드 */
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://cardservice.example/app/release/api/").addConverterFactory(GsonConverterFactory.create()).build();
        /* 01. Interface 연결 */
        ApiService apiService = retrofit.create(ApiService.class);
        /* 02. 응답 타입 정의 */
        Call<SuccessFlagResponse> apiCall = apiService.shareWithThirdPerson(friendUid);
        // Runs asynchronously. Retrofit on Android delivers the callbacks on the main thread, so
        // views can be touched directly.
        apiCall.enqueue(new Callback<SuccessFlagResponse>() {
            /* 03. Success */
            @Override
            public void onResponse(Call<SuccessFlagResponse> call, Response<SuccessFlagResponse> response) {
                // A null body, as on a non-2xx reply, does nothing, and the button keeps its
                // current visibility.
                SuccessFlagResponse result = response.body();
                if (result != null) {
                    if (result.getSuccess()) {
                        // The link is built only when a company card is loaded, so a friend
                        // without card data gets no share link.
                        if (CardInfoRepository.friendsCompanyCards.size() > 0) {
                            // For this one fixed uid, a successful share still builds no link, and
                            // the button stays as it was.
                            if (!friendUid.equals("GBRPeW4u6yZTxq3mFSFBspbAPmA3")) {
                                onDynamicLinkClick();
                            }
                        }
                    } else if (!result.getSuccess()) {
                        // A false success flag hides the send-card button.
                        binding.fabAction.hide();
                    }
                }
            }
            /* 04. failure */
            @Override
            public void onFailure(Call<SuccessFlagResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The argument bundle is empty. friendUid comes from the hosting activity's intent instead.
     */
    public static FriendContactFragment newInstance() {
        Bundle args = new Bundle();
        FriendContactFragment fragment = new FriendContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The subscription lasts from onCreate to onDestroy, which is wider than the view's life. The
     * handler relies on binding being set by onCreateView.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* EventBus 등록 */
        EventBus.getDefault().register(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through data binding. binding holds every view that later methods
        // touch.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_c_tab1, container, false);
        View view = binding.getRoot();
        /* 구글맵 생성 */
        binding.mapView.getMapAsync(this);
        // MapView needs its lifecycle forwarded by hand. onCreate here is matched by onResume,
        // onPause and onDestroy in the callbacks below.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();
        /* 타인의 Uid */
        friendUid = requireActivity().getIntent().getStringExtra("friendUid");
        // With no card data, the content is made INVISIBLE rather than GONE, so it still takes up
        // its layout space.
        if (CardInfoRepository.friendsCompanyCards.size() > 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            getData();
            setData();
        } else {
            binding.contentLayout.setVisibility(View.INVISIBLE);
        }
        /* 타인의 Third_Person 공유 요청 */
        Retrofit_Share_Third_Person();
        /* Mobile: Call, SMS */
        binding.logoView.setOnClickListener(v -> call_email_sms.makeCall(getContext(), binding.mobileText.getText().toString()));
        binding.closeView.setOnClickListener(v -> call_email_sms.sendSms(getContext(), binding.mobileText.getText().toString()));
        /* Email */
        binding.iconView.setOnClickListener(v -> call_email_sms.sendEmail(getContext(), binding.priceText.getText().toString()));
        /* Call */
        binding.photoView.setOnClickListener(v -> call_email_sms.makeCall(getContext(), binding.timeText.getText().toString()));
        /* 명함보내기 */
        binding.fabAction.setOnClickListener(v -> {
            // The company image is loaded into detailWeb just before the dialog opens.
            WebImageLoader imageLoader = new WebImageLoader();
            imageLoader.loadImageUrl(binding.detailWeb, friendUid, "company");
            // This reads index 0 of the company cards, so it relies on a card being loaded. The
            // button is only shown through the link path, which checks that. The last argument is
            // a new random number on each click.
            SendCardDialog dialog = new SendCardDialog(requireContext(), "", CardInfoRepository.friendsCompanyCards.get(0).getName(), CardInfoRepository.friendsCompanyCards.get(0).getCompanyName(), CardInfoRepository.friendsCompanyCards.get(0).getCompanyCode(), CardInfoRepository.friendsCompanyCards.get(0).getDepart(), CardInfoRepository.friendsCompanyCards.get(0).getPosition(), "company", friendUid, CardInfoRepository.friendsCompanyCards.get(0).getLanguage(), "front", "" + Math.random());
            dialog.show(getChildFragmentManager(), "BSDialogSendCard");
        });
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Forwarded so the map resumes along with the fragment.
        binding.mapView.onResume();
    }

    @Override public void onPause() {
        // The map is paused before the fragment's own pause runs.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override public void onDestroyView() {
        // The map is torn down with the view, before super, while binding still holds it.
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        /* EventBus 해제 */
        EventBus.getDefault().unregister(this);
    }

    /** 타인 : BusinessCardDataEvent 업데이트 */
    @Subscribe
    public void onEvent_Company(BusinessCardDataEvent event) {
        // The contact rows are refilled from the event, then the same emptiness rules as setData
        // are applied.
        binding.mobileText.setText(event.getMobileNumber());
        binding.priceText.setText(event.getEmail());
        binding.timeText.setText(event.getPhoneNumber());
        binding.dateText.setText(event.getFaxNumber());
        // Unlike setData, this toggles mapView itself: shown for "ko", gone for any other
        // language.
        if (event.getLanguage().equals("ko")) {
            binding.mapView.setVisibility(View.VISIBLE);
            binding.titleText.setText(event.getZipCode());
            binding.subtitleText.setText(event.getAddress());
            binding.addressText.setText(event.getAddressDetail());
        } else {
            binding.mapView.setVisibility(View.GONE);
            binding.titleText.setText(event.getPostal());
            // An empty street shows etc alone. Otherwise street comes first, then etc, the reverse
            // of setData's order.
            if (event.getStreet().equals("")) {
                binding.subtitleText.setText(event.getEtc());
            } else {
                binding.subtitleText.setText(event.getStreet() + " " + event.getEtc());
            }
            binding.addressText.setText(event.getCity() + " " + event.getState());
        }
        binding.phoneText.setText(event.getHomepage());
        /* 01. 연락처 레이아웃 모두 비어있는지 확인 */
        if (binding.mobileText.getText().toString().equals("")) {
            binding.listLayout.setVisibility(View.GONE);
        } else {
            binding.listLayout.setVisibility(View.VISIBLE);
        }
        if (binding.priceText.getText().toString().equals("")) {
            binding.infoLayout.setVisibility(View.GONE);
        } else {
            binding.infoLayout.setVisibility(View.VISIBLE);
        }
        if (binding.timeText.getText().toString().equals("")) {
            binding.contactLayout.setVisibility(View.GONE);
        } else {
            binding.contactLayout.setVisibility(View.VISIBLE);
        }
        /* 02. 주소 레이아웃 모두 비어있는지 확인 */
        if (binding.titleText.getText().toString().equals("")) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            // This reuses addressList from the last geocoding. The event starts no new lookup, so
            // the map row reflects the earlier address.
            if (event.getLanguage().equals("ko")) {
                if (addressList != null) {
                    if (addressList.size() == 0) {
                        binding.bottomLayout.setVisibility(View.GONE);
                    } else {
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                }
            } else {
                binding.bottomLayout.setVisibility(View.GONE);
            }
        }
        if (binding.addressText.getText().toString().equals("")) {
            binding.addressText.setVisibility(View.GONE);
        } else {
            binding.addressText.setVisibility(View.VISIBLE);
        }
        /* 03. 홈페이지 레이아웃 & FOOTER 모두 비어있는지 확인 */
        if (binding.phoneText.getText().toString().equals("")) {
            binding.mapLayout.setVisibility(View.GONE);
        } else {
            binding.mapLayout.setVisibility(View.VISIBLE);
        }
        if (binding.dateText.getText().toString().equals("")) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    /** 01. 회사명함 GoogleMap --- onMapReady */
    @Override public void onMapReady(GoogleMap googleMap) {
        // Connectivity is checked first. When offline, no geocoding is tried and the map keeps no
        // marker.
        ShiftApiClient apiClient = new ShiftApiClient();
        NetworkInfo networkInfo = apiClient.getNetworkInfo(requireContext());
        if (networkInfo != null && networkInfo.isConnected()) {
            /* Requires a valid context. */
            Geocoder geocoder = new Geocoder(getContext());
            // For "ko" cards this is the main address. Otherwise it is the combined etc/street
            // line set by setData.
            String str = binding.subtitleText.getText().toString();
            /* 01. geo_coding geocoder의 역할은 주소의 좌표를 구하는 것 */
            // Up to 10 matches are asked for, off the main thread, and only the first is used.
            // An IOException leaves addressList as it was before.
            AddressLookup.find(geocoder, str, binding.mapView, found -> {
            // A null result keeps the previous list, so an earlier match still drives the
            // visibility below.
            if (found != null) addressList = found;
            if (addressList != null) {
                if (addressList.size() == 0) {
                    binding.bottomLayout.setVisibility(View.GONE);
                } else {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    // Only the first match is used for the marker.
                    Address address = addressList.get(0);
                    double latitude = address.getLatitude();
                    double longitude = address.getLongitude();
                    // Turning each double into a string and back gives the same value, so
                    // geo_coding holds the raw coordinates.
                    LatLng geo_coding = new LatLng(Double.parseDouble(String.valueOf(latitude)), Double.parseDouble(String.valueOf(longitude)));
                    /* 02. 마커 생성 */
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(geo_coding);
                    /* 03. 마커 등록 */
                    googleMap.addMarker(markerOptions);
                    /* 04. 마커 위치에 따라 카메라 이동 */
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(geo_coding, 15));
                }
            }
            });
        } else {
            // Builds a SharedToast with the "network not connected" string.
            new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
        }
    }
}
