/*
 * Shows contact details from the hosting activity's intent extras and hides each row whose text is
 * empty. Taps on the email and phone icons go through CallEmailSmsHelper, and a booking visibility
 * check runs only when a mobile number is present. The address text is geocoded onto a MapView
 * once the map is ready, and every fragment lifecycle callback is passed on to that MapView.
 */
package app.preview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;

import app.base.CallEmailSmsHelper;
import app.base.VisibilityChecker;
import app.base.SharedToast;

import app.databinding.MapTextBinding;

import java.util.List;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.base.AddressLookup;

/**
 * Implementing OnMapReadyCallback lets getMapAsync(this) deliver the map to onMapReady.
 */
public class PreviewKorTab2Fragment  extends Fragment implements OnMapReadyCallback {

    MapTextBinding binding;

    /**
     * Created during construction, before the fragment is attached; each call below passes
     * requireContext() instead.
     */
    private CallEmailSmsHelper contactHelper = new CallEmailSmsHelper(getContext());


    /**
     * Reads company_code from the "Company_Service" preferences and passes it, with the code "BK",
     * the user id and layoutSeventh, to VisibilityChecker.updateVisibility.
     */
    private void requestBookingInfo() {
        VisibilityChecker visibilityChecker = new VisibilityChecker();

        SharedPreferences preferences = requireContext().getSharedPreferences("Company_Service", Context.MODE_PRIVATE);
        String code = preferences.getString("company_code", "");
        visibilityChecker.updateVisibility(getContext(), FirebaseAuth.getInstance().getUid(), "BK", binding.layoutSeventh, code, "");
    }

    String mobileNumber, email, phoneNumber, faxNumber, zipCode, address, addressDetail ,  homepage;

    /**
     * Copies the extras into fields and TextViews, then sets each row's visibility from the text
     * now in its view. A missing extra leaves empty text and so hides its row.
     */
    private void getData() {
        Intent intent = requireActivity().getIntent();

        String mobile_flag = intent.getStringExtra("mobile_flag");
        mobileNumber = intent.getStringExtra("mobileNumber");
        email = intent.getStringExtra("email");
        phoneNumber = intent.getStringExtra("phoneNumber");
        faxNumber = intent.getStringExtra("faxNumber");
        zipCode = intent.getStringExtra("zipCode");
        address = intent.getStringExtra("address");
        addressDetail = intent.getStringExtra("addressDetail");
        String postal = intent.getStringExtra("postal");
        String state = intent.getStringExtra("state");
        String city = intent.getStringExtra("city");
        String street = intent.getStringExtra("street");
        String etc = intent.getStringExtra("etc");
        homepage = intent.getStringExtra("homepage");
        String companyName = intent.getStringExtra("companyName");


        binding.textSeventh.setText(mobileNumber);
        binding.textSixth.setText(email);
        binding.textFifth.setText(phoneNumber);
        binding.textEighth.setText(faxNumber);
        binding.textFirst.setText(zipCode);
        binding.textSecond.setText(address);
        binding.textThird.setText(addressDetail);
        binding.textFourth.setText(homepage);


        // The mobile number controls layoutSeventh, the email layoutThird, the phone number
        // layoutSecond and the fax number layoutFourth.
        if (binding.textSeventh.getText().toString().equals("")) {
            binding.layoutSeventh.setVisibility(View.GONE);
        } else {
            binding.layoutSeventh.setVisibility(View.VISIBLE);
        }

        if (binding.textSixth.getText().toString().equals("")) {
            binding.layoutThird.setVisibility(View.GONE);
        } else {
            binding.layoutThird.setVisibility(View.VISIBLE);
        }

        if (binding.textFifth.getText().toString().equals("")) {
            binding.layoutSecond.setVisibility(View.GONE);
        } else {
            binding.layoutSecond.setVisibility(View.VISIBLE);
        }



        if (binding.textEighth.getText().toString().equals("")) {
            binding.layoutFourth.setVisibility(View.GONE);
        } else {
            binding.layoutFourth.setVisibility(View.VISIBLE);
        }


        // The address detail hides only its own TextView, not a surrounding layout. The main
        // address in textSecond gets no check here, because onMapReady sets its map row.
        if (binding.textThird.getText().toString().equals("")) {
            binding.textThird.setVisibility(View.GONE);
        } else {
            binding.textThird.setVisibility(View.VISIBLE);
        }

        if (binding.textFirst.getText().toString().equals("")) {
            binding.layoutFirst.setVisibility(View.GONE);
        } else {
            binding.layoutFirst.setVisibility(View.VISIBLE);
        }

        if (binding.textFourth.getText().toString().equals("")) {
            binding.layoutFifth.setVisibility(View.GONE);
        } else {
            binding.layoutFifth.setVisibility(View.VISIBLE);
        }


    }

    public static PreviewKorTab2Fragment newInstance(String cardType) {
        Bundle args = new Bundle();

        PreviewKorTab2Fragment fragment = new PreviewKorTab2Fragment();
        args.putString("ARG_CARDTYPE", cardType);
        fragment.setArguments(args);

        return fragment;

    }



    /**
     * Returns null when the device has no active network.
     */
    public NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_kor_tab2, container, false);
        View v = binding.getRoot();

        if (getArguments() != null) {
            getArguments().getString("ARG_CARDTYPE");
        }
        getData();



        // Booking visibility is checked only when a mobile number is shown, since the checker acts
        // on the mobile row's layout.
        if (!binding.textSeventh.getText().toString().equals("")) {
            requestBookingInfo();
        }


        // Both listeners read the TextView at tap time, so they use whatever text is showing then.
        binding.imageSecond.setOnClickListener(v1 -> contactHelper.sendEmail(requireContext(),binding.textSixth.getText().toString()));

        binding.imageView.setOnClickListener(v1 -> contactHelper.callPhone(requireContext(),binding.textFifth.getText().toString()));


        // Registers this fragment for the map callback; the MapView calls here and in the
        // lifecycle overrides below drive the map.
        binding.mapView.getMapAsync(this);
        binding.mapView.onCreate(savedInstanceState);

        binding.mapView.onResume();

        return v;
    }

    /**
     * On the way up, the map is started after super; on the way down, in onPause, onStop and
     * onDestroyView, it is paused, stopped or destroyed before super.
     */
    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    /**
     * The map is destroyed together with the view, because the MapView belongs to this view's
     * binding.
     */
    @Override
    public void onDestroyView() {
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * The address is looked up only when a network is connected. An empty result hides the map
     * row, and a non-empty one drops a marker on the first match.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        NetworkInfo activeNetwork = getNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            Geocoder geocoder = new Geocoder(getContext());
            // Asks for up to 10 matches but uses only the first. A failed lookup gives null, and
            // the map row is then left as it is.
            AddressLookup.find(geocoder, binding.textSecond.getText().toString(), binding.mapView, list -> {
            if (list != null) {
                // An empty list means the address matched nothing, so the map row is hidden.
                if (list.size() == 0) {
                    binding.layoutSixth.setVisibility(View.GONE);
                } else {
                    binding.layoutSixth.setVisibility(View.VISIBLE);
                    Address address = list.get(0);
                    double lat = address.getLatitude();
                    double lng = address.getLongitude();

                    // Builds the map position from the first match's latitude and longitude.
                    LatLng location = new LatLng(Double.parseDouble(String.valueOf(lat)), Double.parseDouble(String.valueOf(lng)));

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(location);
                    googleMap.addMarker(markerOptions);

                    // Moves the camera to the marker without animating, at zoom level 15.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0F));
                }
            }
            });
        } else {
            // With no connection, only a toast is shown; the map gets no marker and the map row
            // keeps its current visibility.
            new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
        }

    }
}
