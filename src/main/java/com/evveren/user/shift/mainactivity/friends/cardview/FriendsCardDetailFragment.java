/*
 * Shows the contact details of a friend's additional card, with a map of its address and buttons
 * to call, text, email and send the card on. onCreateView copies the first entry of
 * CardInfoRepository.friendsAdditionalCards into string fields (getData), writes them to the bound
 * views (setData) and asks the server whether the friend's card may be shared with a third person.
 * A yes leads to a Firebase short link, whose success reveals the send button, and a no hides it.
 * onMapReady geocodes the shown address text and pins the first match, and a BusinessCardData
 * event from EventBus rewrites the same views from the event's data. The EventBus registration
 * lasts from onCreate to onDestroy, while the binding and map view live from onCreateView to
 * onDestroyView.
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
import com.evveren.user.shift.mainactivity.friends.eventbus.BusinessCardData;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.base.AddressLookup;
import app.base.CallEmailSmsHelper;
import app.base.CardInfoRepository;
import app.base.ShiftApiClient;
import app.base.SharedToast;
import app.base.WebImageLoader;

import app.databinding.MapDetailBinding2;

import app.dialog.SendCardDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.ApiService;
import app.api.ResponseModels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FriendsCardDetailFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Set in onCreateView and used by every later callback, including the map, network and
     * EventBus ones, which read it without a null check.
     */
    private MapDetailBinding2 binding;
    private CallEmailSmsHelper call_email_sms = new CallEmailSmsHelper(getContext());

    /**
     * Geocoder results for the shown address; it starts empty, is replaced only by a non-null
     * lookup result in onMapReady, and the map section is shown only when it holds at least one
     * entry.
     */
    private List<Address> addressList = new ArrayList<>();

    /**
     * Copies of the first additional card's fields, filled by getData; "ko" cards use zipCode,
     * address and addressDetail, other languages use postal, etc, street, city and state.
     */
    String rotation, language, mobile_flag, mobileCountry, mobileNumber, email, phoneCountry, phoneNumber,
            faxCountry, faxNumber, zipCode, address, addressDetail, postal, etc, street, state, city, homepage;

    /**
     * The short link text, set only when link creation succeeds.
     */
    String dynamicLink;
    String friendUid;
    /**
     * Counts failed short-link attempts for onDynamicLinkClick; it starts at 0 and nothing resets
     * it, so the limit covers the fragment's whole life.
     */
    private int retries;

    /**
     * The arguments bundle stays empty; the friend's uid is taken from the host activity's intent
     * instead.
     */
    public static FriendsCardDetailFragment newInstance() {
        Bundle arguments = new Bundle();
        FriendsCardDetailFragment tab2 = new FriendsCardDetailFragment();
        tab2.setArguments(arguments);
        return tab2;
    }

    public FriendsCardDetailFragment() {
    }

    /**
     * Reads only index 0 of the shared static list, so callers must first check that the list is
     * not empty, as onCreateView does; the name, company and other fields the send dialog needs
     * are read from the list directly instead.
     */
    private void getData() {
        rotation = CardInfoRepository.friendsAdditionalCards.get(0).getRotation();
        language = CardInfoRepository.friendsAdditionalCards.get(0).getLanguage();
        mobile_flag = CardInfoRepository.friendsAdditionalCards.get(0).getMobile_flag();
        mobileCountry = CardInfoRepository.friendsAdditionalCards.get(0).getMobileCountry();
        mobileNumber = CardInfoRepository.friendsAdditionalCards.get(0).getMobileNumber();
        email = CardInfoRepository.friendsAdditionalCards.get(0).getEmail();
        phoneCountry = CardInfoRepository.friendsAdditionalCards.get(0).getPhoneCountry();
        phoneNumber = CardInfoRepository.friendsAdditionalCards.get(0).getPhoneNumber();
        faxCountry = CardInfoRepository.friendsAdditionalCards.get(0).getFaxCountry();
        faxNumber = CardInfoRepository.friendsAdditionalCards.get(0).getFaxNumber();
        zipCode = CardInfoRepository.friendsAdditionalCards.get(0).getZipCode();
        address = CardInfoRepository.friendsAdditionalCards.get(0).getAddress();
        addressDetail = CardInfoRepository.friendsAdditionalCards.get(0).getAddressDetail();
        postal = CardInfoRepository.friendsAdditionalCards.get(0).getPostal();
        state = CardInfoRepository.friendsAdditionalCards.get(0).getState();
        city = CardInfoRepository.friendsAdditionalCards.get(0).getCity();
        street = CardInfoRepository.friendsAdditionalCards.get(0).getStreet();
        etc = CardInfoRepository.friendsAdditionalCards.get(0).getEtc();
        homepage = CardInfoRepository.friendsAdditionalCards.get(0).getHomepage();
    }

    /**
     * Builds a short link for sharing the friend's "E" division card as the current user. On
     * failure it calls itself again, at most twice, so a lasting failure ends.
     */
    private void onDynamicLinkClick() {
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://links.example/card?Uid=" + friendUid + "_E&Division=E&Other3person=" + (FirebaseAuth.getInstance().getUid())))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(requireContext().getPackageName()).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.cardapp").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(requireActivity(), task -> {
                    // Worked count: retries goes 0→1 and then 1→2 on the first two failures, each
                    // starting a new attempt, and the third failure sees 2 < 2 as false and stops,
                    // so there are at most three attempts.
                    if (task.isSuccessful()) {
                        ShortDynamicLink shortLink = task.getResult();
                        // Only a successful task reaches here; requireNonNull throws if its result
                        // is null.
                        Uri shortUri = Objects.requireNonNull(shortLink).getShortLink();
                        dynamicLink = shortUri.toString();
                        // The button is revealed here only after dynamicLink has been set.
                        binding.sendCardButton.show();
                    } else if (retries++ < 2)
                        onDynamicLinkClick();
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so BusinessCardData events reach this fragment
        // from creation to destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_a_tab1, container, false);
        View rootView = binding.getRoot();
        // MapView needs its lifecycle forwarded by hand: onCreate with the saved state and then
        // onResume here, and onPause and onDestroy from onDestroyView; getMapAsync calls
        // onMapReady once the map is ready.
        binding.mapView.getMapAsync(this);
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();
        // Must be read before Retrofit_Share_Third_Person, which sends it; it uses the same extra
        // key that FriendsCardInfoFetcher puts on the intent it starts.
        friendUid = requireActivity().getIntent().getStringExtra("friendUid");

        // With no additional card the content stays invisible, and getData, which reads index 0,
        // is skipped.
        if (CardInfoRepository.friendsAdditionalCards.size() > 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            getData();
            setData();

        } else {
            binding.contentLayout.setVisibility(View.INVISIBLE);
        }
        // Runs whether or not a card exists; the link step inside it checks the list size again.
        Retrofit_Share_Third_Person();
        // Each handler reads the number or address from the text view at click time, so it follows
        // any later rewrite by onEvent_Additional.
        binding.mobileCallButton.setOnClickListener(view -> call_email_sms.makeCall(getContext(), binding.mobileText.getText().toString()));

        binding.mobileSmsButton.setOnClickListener(view -> call_email_sms.sendSms(getContext(), binding.mobileText.getText().toString()));
        binding.emailButton.setOnClickListener(view -> call_email_sms.sendEmail(getContext(), binding.emailText.getText().toString()));
        binding.phoneCallButton.setOnClickListener(view -> call_email_sms.makeCall(getContext(), binding.phoneText.getText().toString()));
        binding.sendCardButton.setOnClickListener(view -> {
            String cardFront = "front";
            String cardDiv = "additional";

            // Passes the web view, friendUid and the "additional" division to the image loader on
            // every click.
            new WebImageLoader().loadImageUrl(binding.webView, friendUid, cardDiv);

            // The dialog gets the first additional card's name, company, company code, department,
            // position and language, plus an empty first argument, "front", and a new
            // Math.random() value as text on each click.
            SendCardDialog dialogSendCard = new SendCardDialog(requireContext(), "", CardInfoRepository.friendsAdditionalCards.get(0).getName(), CardInfoRepository.friendsAdditionalCards.get(0).getCompanyName(),
                    CardInfoRepository.friendsAdditionalCards.get(0).getCompanyCode(), CardInfoRepository.friendsAdditionalCards.get(0).getDepart(), CardInfoRepository.friendsAdditionalCards.get(0).getPosition(), cardDiv, friendUid, CardInfoRepository.friendsAdditionalCards.get(0).getLanguage(), cardFront, "" + Math.random());
            dialogSendCard.show(getChildFragmentManager(), "BSDialogSendCard");
        });
        return rootView;
    }

    /**
     * Builds its own Retrofit client on each call and asks the server about sharing friendUid; a
     * true success flag goes on to build a short link, false hides the send button, and a null
     * body or a network failure leaves the button as it is.
     */
    public void Retrofit_Share_Third_Person() {
        ApiService apiService = new Retrofit.Builder()
                .baseUrl("https://cards.example/cards/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        apiService.shareWithThirdPerson(friendUid).enqueue(new Callback<ResponseModels.SuccessFlagResponse>() {
            @Override
            public void onResponse(Call<ResponseModels.SuccessFlagResponse> call, Response<ResponseModels.SuccessFlagResponse> response) {
                // Stops when the fragment is no longer attached, since the reply can arrive after
                // the user has left.
                if (getContext() == null) return;
                ResponseModels.SuccessFlagResponse resultValue = response.body();
                if (resultValue != null) {
                    if (resultValue.getSuccess()) {
                        // The link is made only when an additional card is loaded and the friend
                        // is not this one fixed uid, which FriendsCardInfoFetcher also singles
                        // out.
                        if (CardInfoRepository.friendsAdditionalCards.size() > 0 && !friendUid.equals("GBRPeW4u6yZTxq3mFSFBspbAPmA3")) {
                            onDynamicLinkClick();
                        }
                    } else if (!resultValue.getSuccess()) {
                        binding.sendCardButton.hide();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModels.SuccessFlagResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Fills the views from the fields copied by getData, then hides each row whose text ended up
     * empty.
     */
    private void setData() {
        binding.mobileText.setText(mobileNumber);
        binding.emailText.setText(email);
        binding.phoneText.setText(phoneNumber);
        binding.faxText.setText(faxNumber);
        binding.homepageText.setText(homepage);

        // "ko" cards show the zip code and the two address lines as stored, and show the map only
        // if a lookup has already found the address; other languages build the address from its
        // parts and never show the map.
        if (language.equals("ko")) {
            binding.zipCodeText.setText(zipCode);
            binding.addressText.setText(address);
            binding.addressDetailText.setText(addressDetail);
            if (addressList != null && addressList.size() != 0) {
                binding.mapLayout.setVisibility(View.VISIBLE);
            } else
                binding.mapLayout.setVisibility(View.GONE);
        } else {
            binding.zipCodeText.setText(postal);
            // Example: etc "Suite 5" and street "Main St" give "Suite 5 Main St"; an empty etc
            // gives just "Main St", without a leading space.
            String strAddress = etc + " " + street;
            if (etc.equals(""))
                strAddress = street;
            binding.addressText.setText(strAddress);
            // City and state are joined with one space even when either of them is empty.
            binding.addressDetailText.setText(city + " " + state);
            binding.mapLayout.setVisibility(View.GONE);
        }
        if (binding.mobileText.getText().toString().equals("")) {
            binding.mobileLayout.setVisibility(View.GONE);
        } else
            binding.mobileLayout.setVisibility(View.VISIBLE);
        if (binding.emailText.getText().toString().equals("")) {
            binding.emailLayout.setVisibility(View.GONE);
        } else
            binding.emailLayout.setVisibility(View.VISIBLE);
        if (binding.phoneText.getText().toString().equals("")) {
            binding.phoneLayout.setVisibility(View.GONE);
        } else
            binding.phoneLayout.setVisibility(View.VISIBLE);
        // The whole address row follows the zip code text: an empty zip hides it even when the
        // address lines hold text, and the map visibility is worked out again only when the row is
        // shown.
        if (binding.zipCodeText.getText().toString().equals("")) {
            binding.addressLayout.setVisibility(View.GONE);
        } else {
            binding.addressLayout.setVisibility(View.VISIBLE);
            if (language.equals("ko")) {
                if (addressList != null && addressList.size() != 0) {
                    binding.mapLayout.setVisibility(View.VISIBLE);
                } else
                    binding.mapLayout.setVisibility(View.GONE);
            } else
                binding.mapLayout.setVisibility(View.GONE);
        }
        // For non-"ko" cards this text always holds at least the joining space, so only a "ko"
        // card's empty detail line is hidden here.
        if (binding.addressDetailText.getText().toString().equals("")) {
            binding.addressDetailText.setVisibility(View.GONE);
        } else
            binding.addressDetailText.setVisibility(View.VISIBLE);
        if (binding.homepageText.getText().toString().equals("")) {
            binding.homepageLayout.setVisibility(View.GONE);
        } else
            binding.homepageLayout.setVisibility(View.VISIBLE);
        if (binding.faxText.getText().toString().equals("")) {
            binding.faxLayout.setVisibility(View.GONE);
        } else
            binding.faxLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Stops and destroys the map while the view still exists, before super tears the view
        // down.
        binding.mapView.onPause();
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only here, matching the register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rewrites the same views as setData from the event's data, then applies the same empty-text
     * rules; for non-"ko" data an empty street leaves just etc, otherwise street comes first, e.g.
     * "Main St Suite 5". The map check uses addressList from the last lookup, which was made for
     * the earlier address text.
     */
    @Subscribe
    public void onEvent_Additional(BusinessCardData data) {

        binding.mobileText.setText(data.getMobileNumber());
        binding.emailText.setText(data.getEmail());
        binding.phoneText.setText(data.getPhoneNumber());
        binding.faxText.setText(data.getFaxNumber());
        if (data.getLanguage().equals("ko")) {
            binding.mapView.setVisibility(View.VISIBLE);
            binding.zipCodeText.setText(data.getZipCode());
            binding.addressText.setText(data.getAddress());
            binding.addressDetailText.setText(data.getAddressDetail());
        } else {
            binding.mapView.setVisibility(View.GONE);
            binding.zipCodeText.setText(data.getPostal());
            if (data.getStreet().equals(""))
                binding.addressText.setText(data.getEtc());
            else
                binding.addressText.setText(data.getStreet() + " " + data.getEtc());
            binding.addressDetailText.setText(data.getCity() + " " + data.getState());
        }

        binding.homepageText.setText(data.getHomepage());

        if (binding.mobileText.getText().toString().equals("")) {
            binding.mobileLayout.setVisibility(View.GONE);
        } else
            binding.mobileLayout.setVisibility(View.VISIBLE);
        if (binding.emailText.getText().toString().equals("")) {
            binding.emailLayout.setVisibility(View.GONE);
        } else
            binding.emailLayout.setVisibility(View.VISIBLE);
        if (binding.phoneText.getText().toString().equals("")) {
            binding.phoneLayout.setVisibility(View.GONE);
        } else
            binding.phoneLayout.setVisibility(View.VISIBLE);
        if (binding.zipCodeText.getText().toString().equals("")) {
            binding.addressLayout.setVisibility(View.GONE);
        } else {
            binding.addressLayout.setVisibility(View.VISIBLE);
            if (data.getLanguage().equals("ko")) {
                if (addressList != null && addressList.size() != 0) {
                    binding.mapLayout.setVisibility(View.VISIBLE);
                } else
                    binding.mapLayout.setVisibility(View.GONE);
            } else
                binding.mapLayout.setVisibility(View.GONE);
        }
        if (binding.addressDetailText.getText().toString().equals("")) {
            binding.addressDetailText.setVisibility(View.GONE);
        } else
            binding.addressDetailText.setVisibility(View.VISIBLE);
        if (binding.homepageText.getText().toString().equals("")) {
            binding.homepageLayout.setVisibility(View.GONE);
        } else
            binding.homepageLayout.setVisibility(View.VISIBLE);
        if (binding.faxText.getText().toString().equals("")) {
            binding.faxLayout.setVisibility(View.GONE);
        } else
            binding.faxLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once the map from getMapAsync is ready and geocodes whatever address text setData or an
     * event has written by then; with no connection it only shows a toast and leaves the map
     * empty.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        ShiftApiClient apiClient = new ShiftApiClient();
        NetworkInfo network_connected = apiClient.getNetworkInfo(requireContext());

        if (network_connected != null && network_connected.isConnected()) {
            Geocoder geocoder = new Geocoder(getContext());
            String str_address = binding.addressText.getText().toString();

            // The lookup blocks while it looks up the address, so it runs off the main thread.
            // An IOException leaves addressList unchanged.
            AddressLookup.find(geocoder, str_address, binding.mapView, found -> {
            // A null result keeps the earlier list, so only an empty list from the lookup hides
            // the map here.
            if (found != null) addressList = found;
            if (addressList != null) {
                if (addressList.size() == 0) {
                    binding.mapLayout.setVisibility(View.GONE);
                } else {
                    binding.mapLayout.setVisibility(View.VISIBLE);
                    Address address1 = addressList.get(0);
                    double latitude = address1.getLatitude();
                    double longitude = address1.getLongitude();
                    // The first match gets a marker, and the camera jumps there at zoom level 15
                    // without animation.
                    LatLng focusAddress = new LatLng(Double.parseDouble(String.valueOf(latitude)), Double.parseDouble(String.valueOf(longitude)));

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(focusAddress);
                    googleMap.addMarker(markerOptions);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(focusAddress, 15f));
                }

            }
            });
        } else {
            String toastString = requireContext().getString(R.string.network_is_not_connected);
            new SharedToast(requireContext(), toastString);
        }
    }
}
