/*
 * Shows a friend's personal card: contact lines, an address, a map pin and a send-card button.
 * When the view is built, the first card in the shared friends list is copied into fields by
 * getData and drawn by setData. A server call then decides whether a short share link is built,
 * and the map geocodes whatever address the title text holds. Later card edits arrive as bus
 * events and redraw the same views. Each text view that ends up empty hides its row, and fabLayout
 * depends on the language and on whether the address geocoded to any match.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.api.ResponseModels;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.eventbus.BusinessCardDataUpdate;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;

import retrofit2.converter.gson.GsonConverterFactory;

import app.databinding.MapLayoutBinding;

import app.dialog.SendCardDialog;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.Subscribe;

import app.base.AddressLookup;
import app.base.CallEmailSmsHelper;
import app.base.CardInfoRepository;
import app.base.SharedToast;
import app.base.ShiftApiClient;
import app.base.WebImageLoader;

public class FriendCardFragment extends Fragment
        implements OnMapReadyCallback {
    /**
     * Card values copied from the first shared card by getData and read by setData; dynamicLink
     * keeps the last short share link built.
     */
    String etc, homepage, rotation, mobile_flag, language;
    String mobileCountry, mobileNumber, email, phoneCountry, phoneNumber, faxCountry, faxNumber, dynamicLink;
    String zipCode, address, addressDetail, postal, state, city, street;
    private CallEmailSmsHelper call_email_sms;
    /**
     * Geocoder matches for the title address. It starts empty and is replaced only by a non-null
     * lookup result, so the fabLayout checks see an empty list until the map lookup returns.
     */
    private List<Address> addressList;
    MapLayoutBinding binding;
    /**
     * Uid of the friend whose card is shown, read from the host activity's intent in onCreateView;
     * it goes into the share link, the share call and the send dialog.
     */
    private String friendUid;
    /**
     * Counts failed link builds. It is never reset, so the cap of two retries covers the
     * fragment's whole life, not each call.
     */
    private int retries;

    /**
     * The click handlers pass a fresh context to each helper call rather than relying on the one
     * given here.
     */
    public FriendCardFragment() {
        call_email_sms = new CallEmailSmsHelper(getContext());
        addressList = new ArrayList<>();
    }

    /**
     * Factory with an empty argument bundle; the friend uid comes from the activity intent, not
     * from arguments.
     */
    public static FriendCardFragment newInstance() {
        Bundle args = new Bundle();
        FriendCardFragment fragment = new FriendCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies every shown field from index 0 of the shared friends list, so the list must hold at
     * least one card; onCreateView checks this before calling.
     */
    private void getData() {
        rotation = CardInfoRepository.friendsPersonalCards.get(0).getRotation();
        language = CardInfoRepository.friendsPersonalCards.get(0).getLanguage();
        mobile_flag = CardInfoRepository.friendsPersonalCards.get(0).getMobile_flag();
        mobileCountry = CardInfoRepository.friendsPersonalCards.get(0).getMobileCountry();
        mobileNumber = CardInfoRepository.friendsPersonalCards.get(0).getMobileNumber();
        email = CardInfoRepository.friendsPersonalCards.get(0).getEmail();
        phoneCountry = CardInfoRepository.friendsPersonalCards.get(0).getPhoneCountry();
        phoneNumber = CardInfoRepository.friendsPersonalCards.get(0).getPhoneNumber();
        faxCountry = CardInfoRepository.friendsPersonalCards.get(0).getFaxCountry();
        faxNumber = CardInfoRepository.friendsPersonalCards.get(0).getFaxNumber();
        zipCode = CardInfoRepository.friendsPersonalCards.get(0).getZipCode();
        address = CardInfoRepository.friendsPersonalCards.get(0).getAddress();
        addressDetail = CardInfoRepository.friendsPersonalCards.get(0).getAddressDetail();
        postal = CardInfoRepository.friendsPersonalCards.get(0).getPostal();
        state = CardInfoRepository.friendsPersonalCards.get(0).getState();
        city = CardInfoRepository.friendsPersonalCards.get(0).getCity();
        street = CardInfoRepository.friendsPersonalCards.get(0).getStreet();
        etc = CardInfoRepository.friendsPersonalCards.get(0).getEtc();
        homepage = CardInfoRepository.friendsPersonalCards.get(0).getHomepage();
    }

    // Builds a short share link; on failure it tries again, at most twice
    private void onDynamicLinkClick() {
        // The deep link carries the friend uid with a _P suffix, the P division and the signed-in
        // user's uid. The listener is bound to the activity, so Play services drops it when the
        // activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://cardlinks.example/shift?Uid=" + friendUid + "_P&Division=P&Other3person="
                        + FirebaseAuth.getInstance().getUid()))
                .setDomainUriPrefix("https://cardlinks.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(requireContext().getPackageName()).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.SHIFT").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(requireActivity(), task -> {
                    // Only a successful build stores the link and shows the send button;
                    // requireNonNull throws if the task succeeded with no result.
                    if (task.isSuccessful()) {
                        ShortDynamicLink shortLink = task.getResult();
                        Objects.requireNonNull(shortLink);
                        dynamicLink = shortLink.getShortLink().toString();
                        binding.directionsButton.show();
                    } else if (retries++ < 2 && getContext() != null) {
                        // A link build that keeps failing is retried at most twice, with no delay.
                        onDynamicLinkClick();
                    }
                });
    }

    /**
     * Fills the card views from the fields set by getData, so it must run after it. Korean cards
     * (language ko) show zip code, address and detail; others show postal code, etc plus street,
     * and city plus state. language must be non-null or equals throws.
     */
    private void setData() {
        binding.mobileText.setText(mobileNumber);
        binding.emailText.setText(email);
        binding.phoneText.setText(phoneNumber);
        binding.faxText.setText(faxNumber);
        binding.addressText.setText(homepage);

        if (language.equals("ko")) {
            binding.durationText.setText(zipCode);
            binding.titleText.setText(address);
            binding.captionText.setText(addressDetail);

            if (addressList == null || addressList.size() == 0) {
                binding.fabLayout.setVisibility(View.GONE);
            } else {
                binding.fabLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.durationText.setText(postal);
            // Example: etc "Suite 4" and street "Main St" give "Suite 4 Main St"; an empty etc
            // gives just "Main St" with no leading space.
            String address = etc + " " + street;
            if (etc.equals("")) address = street;
            binding.titleText.setText(address);
            binding.captionText.setText(city + " " + state);
            binding.fabLayout.setVisibility(View.GONE);
        }

        // Each check reads the text just set and hides its row when empty. Pairings go by the
        // layout ids as named: mobile to bottomLayout, email to infoLayout, phone to emailLayout,
        // homepage to addressLayout, fax to phoneLayout.
        if (binding.mobileText.getText().toString().equals("")) {
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        if (binding.emailText.getText().toString().equals("")) {
            binding.infoLayout.setVisibility(View.GONE);
        } else {
            binding.infoLayout.setVisibility(View.VISIBLE);
        }
        if (binding.phoneText.getText().toString().equals("")) {
            binding.emailLayout.setVisibility(View.GONE);
        } else {
            binding.emailLayout.setVisibility(View.VISIBLE);
        }
        // An empty zip or postal code hides rootLayout and leaves fabLayout as set above; a
        // non-empty one applies the same fabLayout rule again.
        if (binding.durationText.getText().toString().equals("")) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            if (language.equals("ko")) {
                if (addressList == null || addressList.size() == 0) {
                    binding.fabLayout.setVisibility(View.GONE);
                } else {
                    binding.fabLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.fabLayout.setVisibility(View.GONE);
            }
        }
        // The caption itself is hidden rather than a row. For non-Korean cards it holds city and
        // state joined by a space, so it is never empty there even when both are blank.
        if (binding.captionText.getText().toString().equals("")) {
            binding.captionText.setVisibility(View.GONE);
        } else {
            binding.captionText.setVisibility(View.VISIBLE);
        }
        if (binding.addressText.getText().toString().equals("")) {
            binding.addressLayout.setVisibility(View.GONE);
        } else {
            binding.addressLayout.setVisibility(View.VISIBLE);
        }
        if (binding.faxText.getText().toString().equals("")) {
            binding.phoneLayout.setVisibility(View.GONE);
        } else {
            binding.phoneLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server whether this friend's card may be shared with a third person. A new Retrofit
     * client is built on each call, and the callback decides whether the send button appears.
     */
    public void Retrofit_Share_Third_Person() {
        new Retrofit.Builder()
                .baseUrl("https://api.example/shift/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class)
                .shareWithThirdPerson(friendUid)
                .enqueue(new Callback<ResponseModels.SuccessFlagResponse>() {
                    @Override
                    public void onResponse(Call<ResponseModels.SuccessFlagResponse> call, Response<ResponseModels.SuccessFlagResponse> response) {
                        // The view may be gone when the reply arrives; without a context the
                        // result is ignored.
                        if (getContext() == null) return;
                        ResponseModels.SuccessFlagResponse responseData = response.body();
                        // An error response has no body and does nothing. The share link is only
                        // built when a card is loaded and the uid differs from the one fixed value.
                        if (responseData == null) {
                            return;
                        }
                        if (responseData.getSuccess()) {
                            if (CardInfoRepository.friendsPersonalCards.size() > 0) {
                                if (!friendUid.equals("GBRPeW4u6yZTxq3mFSFBspbAPmA3")) {
                                    onDynamicLinkClick();
                                }
                            }
                        } else if (!responseData.getSuccess()) {
                            // A refusal hides the send button even if an earlier link build showed
                            // it.
                            binding.directionsButton.hide();
                        }
                    }

                    // A network failure leaves the button in whatever state it had.
                    @Override
                    public void onFailure(Call<ResponseModels.SuccessFlagResponse> call, Throwable t) {

                    }
                });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so card update events reach the fragment
        // across view recreation.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_p_tab1, container, false);
        View view = binding.getRoot();

        // The friend uid comes from the host activity's friendUid intent extra; a missing extra
        // leaves it null.
        Intent intent = requireActivity().getIntent();
        friendUid = intent.getStringExtra("friendUid");

        // The MapView is driven by hand: create and resume are forwarded here, and pause and
        // destroy in onDestroyView. The map callback geocodes the title text.
        binding.mapView.getMapAsync(this);
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();

        // Without a loaded card, the map container is invisible but keeps its space, and the card
        // fields stay unset.
        if (CardInfoRepository.friendsPersonalCards.size() > 0) {
            binding.mapContainer.setVisibility(View.VISIBLE);
            getData();
            setData();
        } else {
            binding.mapContainer.setVisibility(View.INVISIBLE);
        }
        // Runs whether or not a card is loaded; the callback builds the link only when one is.
        Retrofit_Share_Third_Person();
        // backImage and callImage both place calls, to the mobile and phone numbers; arrowImage
        // texts the mobile number and shareImage sends email. Each reads its text view at click
        // time, so event updates apply.
        binding.backImage.setOnClickListener(view1 -> call_email_sms.makeCall(getContext(), binding.mobileText.getText().toString()));
        binding.arrowImage.setOnClickListener(view2 -> call_email_sms.sendSms(getContext(), binding.mobileText.getText().toString()));
        binding.shareImage.setOnClickListener(view3 -> call_email_sms.sendEmail(getContext(), binding.emailText.getText().toString()));
        binding.callImage.setOnClickListener(view4 -> call_email_sms.makeCall(getContext(), binding.phoneText.getText().toString()));
        // The send button becomes visible only after a short link is built. It reads card index 0,
        // so it relies on a loaded card. The last dialog argument is a random double as text, such
        // as "0.372...".
        binding.directionsButton.setOnClickListener(view5 -> {
            WebImageLoader imageLoader = new WebImageLoader();
            imageLoader.loadImageUrl(binding.webView, friendUid, "personal");

            SendCardDialog cardDialog = new SendCardDialog(requireContext(), "", CardInfoRepository.friendsPersonalCards.get(0).getName(), CardInfoRepository.friendsPersonalCards.get(0).getCompanyName(), "", CardInfoRepository.friendsPersonalCards.get(0).getDepart(), CardInfoRepository.friendsPersonalCards.get(0).getPosition(), "personal", friendUid, CardInfoRepository.friendsPersonalCards.get(0).getLanguage(), "front", Math.random() + "");
            cardDialog.show(getChildFragmentManager(), "BSDialogSendCard");
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pausing and then destroying the map before the view goes mirrors the create and resume
        // forwarded in onCreateView.
        binding.mapView.onPause();
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread. It redraws straight
     * from the event without touching the card fields, and hides the whole map view for non-Korean
     * cards.
     */
    @Subscribe
    public void onEvent_getPost(BusinessCardDataUpdate event) {
        binding.mobileText.setText(event.getMobileNumber());
        binding.emailText.setText(event.getEmail());
        binding.phoneText.setText(event.getPhoneNumber());
        binding.faxText.setText(event.getFaxNumber());

        if (event.getLanguage().equals("ko")) {
            binding.mapView.setVisibility(View.VISIBLE);
            binding.durationText.setText(event.getZipCode());
            binding.titleText.setText(event.getAddress());
            binding.captionText.setText(event.getAddressDetail());
        } else {
            binding.mapView.setVisibility(View.GONE);
            binding.durationText.setText(event.getPostal());
            // Order differs from setData: street comes first, then etc, and an empty street shows
            // etc alone. Example: street "Main St" and etc "Suite 4" give "Main St Suite 4".
            if (event.getStreet().equals("")) {
                binding.titleText.setText(event.getEtc());
            } else {
                binding.titleText.setText(event.getStreet() + " " + event.getEtc());
            }
            binding.captionText.setText(event.getCity() + " " + event.getState());
        }
        binding.addressText.setText(event.getHomepage());

        if (binding.mobileText.getText().toString().equals("")) {
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        if (binding.emailText.getText().toString().equals("")) {
            binding.infoLayout.setVisibility(View.GONE);
        } else {
            binding.infoLayout.setVisibility(View.VISIBLE);
        }
        if (binding.phoneText.getText().toString().equals("")) {
            binding.emailLayout.setVisibility(View.GONE);
        } else {
            binding.emailLayout.setVisibility(View.VISIBLE);
        }
        if (binding.faxText.getText().toString().equals("")) {
            binding.phoneLayout.setVisibility(View.GONE);
        } else {
            binding.phoneLayout.setVisibility(View.VISIBLE);
        }
        if (binding.durationText.getText().toString().equals("")) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            // fabLayout uses the last geocoding result; the new address is not geocoded again
            // here.
            if (event.getLanguage().equals("ko")) {
                if (addressList == null || addressList.size() == 0) {
                    binding.fabLayout.setVisibility(View.GONE);
                } else {
                    binding.fabLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.fabLayout.setVisibility(View.GONE);
            }
        }
        if (binding.captionText.getText().toString().equals("")) {
            binding.captionText.setVisibility(View.GONE);
        } else {
            binding.captionText.setVisibility(View.VISIBLE);
        }
        if (binding.addressText.getText().toString().equals("")) {
            binding.addressLayout.setVisibility(View.GONE);
        } else {
            binding.addressLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called once the map is ready. Without an active connection it builds a SharedToast with the
     * not-connected message and skips geocoding. Otherwise it geocodes whatever text titleText
     * holds at that moment.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        ShiftApiClient apiClient = new ShiftApiClient();
        NetworkInfo activeNetworkInfo = apiClient.getNetworkInfo(requireContext());

        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
        } else {
            Geocoder geocoder = new Geocoder(getContext());
            String address = binding.titleText.getText().toString();
            // Asks for up to 10 matches, off the main thread, but uses only the first. On an
            // IOException the previous list is kept.
            AddressLookup.find(geocoder, address, binding.mapView, found -> {
            if (found != null) addressList = found;

            // An empty result hides fabLayout. Any match shows it, whatever the language, and pins
            // the first match.
            if (addressList != null) {
                if (addressList.size() == 0) {
                    binding.fabLayout.setVisibility(View.GONE);
                } else {
                    binding.fabLayout.setVisibility(View.VISIBLE);
                    Address location = addressList.get(0);
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    // The string round trip gives back the same doubles; the camera then centres
                    // on the pin at zoom 15.
                    LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(lat)), Double.parseDouble(String.valueOf(lng)));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    googleMap.addMarker(markerOptions);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                }
            }
            });
        }
    }

}
