/*
 * Shows a friend's contact card: mobile, email, phone, fax, homepage and address rows, plus a map
 * marker for the address. onCreateView picks one card list from CardInfoRepository by
 * friendSortText and copies its first entry into the string fields. setData then writes them to
 * the views and hides each row whose text is empty. onMapReady geocodes the address text and
 * places a marker, while SharedCardInfo events from EventBus rewrite the same views directly. The
 * MapView's lifecycle is forwarded by hand from the fragment callbacks.
 */
package app.other;

import android.location.Address;
import android.location.Geocoder;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.cardview.PersonalCardInfo;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.base.CallEmailSmsHelper;
import app.base.CardInfoRepository;
import app.base.SharedToast;
import app.base.ShiftApiClient;

import app.databinding.MapInfoBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import other.SharedCardInfo;
import app.base.AddressLookup;

public class InfoFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Runs once the map requested in onCreateView is ready. When there is no connection, only a
     * toast is shown and no lookup or marker happens.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        NetworkInfo activeNetwork = new ShiftApiClient().getNetworkInfo(requireContext());
        // A null NetworkInfo counts as not connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if(isConnected){

            Geocoder geocoder = new Geocoder(getContext());

            // Geocodes whatever text textB holds when the map becomes ready, whether setData or an
            // event wrote it.
            String str = binding.textB.getText().toString();

            // On a failed lookup the previous addresses list is kept, so the earlier map-row
            // visibility stays as it was.
            AddressLookup.find(geocoder, str, binding.mapView, found -> {
            if (found != null) addresses = found;

            if(addresses != null){

                // An empty result hides the map row; a non-empty one shows it and places a marker
                // only for the first match.
                if(addresses.size() == 0) binding.layoutF.setVisibility(View.GONE);
                else{

                    binding.layoutF.setVisibility(View.VISIBLE);

                    Address address = addresses.get(0);

                    double  lat = address.getLatitude();
                    double  lng = address.getLongitude();

                    LatLng myLatLng = new LatLng( Double.parseDouble(String.valueOf(lat)), Double.parseDouble(String.valueOf(lng)));

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(myLatLng);
                    googleMap.addMarker(markerOptions);

                    // 상수는 확대 크기를 나타낸다.(상수 값이 클수록 확대 크기가 커진다.)
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 15));
                }
            }
            });

        }else{

            new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
        }
    }

    /************************** variable *******************************/

    String mobileFlag;
    /**
     * These contact fields are filled only by bindCompanyInfo and read only by setData; the event
     * handler writes views straight from the event instead.
     */
    String mobileNumber;
    String email;
    String phoneNumber;
    String faxNumber;
    String zipCode;
    String address;
    String addressDetail;
    String street;
    String postal;
    String state;
    String city;
    String etc;
    String language;
    String homepage;

    private MapInfoBinding binding;

    /**
     * Created during field initialisation, before the fragment has a host, so getContext() returns
     * null here; each click handler passes getContext() again at click time.
     */
    private CallEmailSmsHelper helper = new CallEmailSmsHelper(getContext());

    /**
     * Starts empty rather than null, so setData hides the map row until a lookup returns a
     * non-null result.
     */
    private List<Address> addresses = new ArrayList<>();

    /************************** bindInputData *******************************/

    private void bindCompanyInfo(ArrayList<PersonalCardInfo> cardInfo){

        // Only the first card is read; an empty list makes get(0) throw IndexOutOfBoundsException.
        language = cardInfo.get(0).getLanguage();

        mobileFlag = cardInfo.get(0).getMobile_flag();
        mobileNumber = cardInfo.get(0).getMobileNumber();
        email = cardInfo.get(0).getEmail();
        phoneNumber = cardInfo.get(0).getPhoneNumber();
        faxNumber = cardInfo.get(0).getFaxNumber();
        zipCode = cardInfo.get(0).getZipCode();
        address = cardInfo.get(0).getAddress();
        addressDetail = cardInfo.get(0).getAddressDetail();
        postal = cardInfo.get(0).getPostal();
        state = cardInfo.get(0).getState();
        city = cardInfo.get(0).getCity();
        street = cardInfo.get(0).getStreet();
        etc = cardInfo.get(0).getEtc();
        homepage = cardInfo.get(0).getHomepage();
    }


    public static InfoFragment newInstance() {

        Bundle args = new Bundle();

        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /************************** setInputData *******************************/

    private void setData(){

        // A mobile_flag of "1" shows the mobile number; any other value blanks textH, which later
        // hides layoutG.
        if(mobileFlag.equals("1")){

            binding.textH.setText(mobileNumber);
        }else{

            binding.textH.setText("");
        }

        binding.textG.setText(email);
        binding.textF.setText(phoneNumber);
        binding.textE.setText(faxNumber);
        binding.textD.setText(homepage);

        // Cards with language "ko" show zip code, address and address detail. The others show
        // postal code, a street line with the etc prefix, and city plus state, and always hide the
        // map row.
        if(language.equals("ko")){

            binding.textA.setText(zipCode);
            binding.textB.setText(address);

            String addressDetail = this.addressDetail;
            binding.textC.setText(addressDetail);

            if(addresses != null && addresses.size() !=0 ) binding.layoutF.setVisibility(View.VISIBLE);
            else binding.layoutF.setVisibility(View.GONE);

        }else{

            binding.textA.setText(postal);

            // Example: an etc of "Suite 4" and a street of "Main St" give "Suite 4 Main St"; an
            // empty etc gives just "Main St", with no leading space.
            String result = etc + " " + street;

            if(etc.equals("")) result = street;

            binding.textB.setText(result);
            binding.textC.setText(city + " " + state);

            binding.layoutF.setVisibility(View.GONE);
        }

        // Visibility is read back from the views, so each row follows the text just written,
        // including a mobile number blanked by the flag.
        if(binding.textH.getText().toString().equals("")) binding.layoutG.setVisibility(View.GONE);
        else binding.layoutG.setVisibility(View.VISIBLE);

        if(binding.textG.getText().toString().equals("")) binding.layoutC.setVisibility(View.GONE);
        else binding.layoutC.setVisibility(View.VISIBLE);

        if(binding.textF.getText().toString().equals("")) binding.layoutB.setVisibility(View.GONE);
        else binding.layoutB.setVisibility(View.VISIBLE);


        // When textA is empty, layoutA is hidden and layoutF keeps the state set earlier in this
        // method.
        if(binding.textA.getText().toString().equals("")) binding.layoutA.setVisibility(View.GONE);
        else {
            binding.layoutA.setVisibility(View.VISIBLE);

            if(language.equals("ko")){

                if(addresses != null && addresses.size() !=0 ) binding.layoutF.setVisibility(View.VISIBLE);
                else binding.layoutF.setVisibility(View.GONE);

            }else{

                binding.layoutF.setVisibility(View.GONE);
            }
        }

        // Here textC itself is hidden, not a row, so the rest of the address block stays visible.
        if(binding.textC.getText().toString().equals("")) binding.textC.setVisibility(View.GONE);
        else binding.textC.setVisibility(View.VISIBLE);

        if(binding.textD.getText().toString().equals("")) binding.layoutE.setVisibility(View.GONE);
        else binding.layoutE.setVisibility(View.VISIBLE);

        if(binding.textE.getText().toString().equals("")) binding.layoutD.setVisibility(View.GONE);
        else binding.layoutD.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bus registration lasts from onCreate to onDestroy, longer than the view, which exists
        // only from onCreateView to onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_tab1, container, false);

        // The MapView gets its lifecycle by hand: onCreate and onResume here, then onResume,
        // onPause and onDestroy from the matching fragment callbacks.
        binding.mapView.getMapAsync(this);

        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();

        // friendSortText selects which shared card list to show; any value other than P, B or E
        // skips binding and leaves the fields unset.
        if(CardInfoRepository.friendSortText.equals("P")) bindCompanyInfo(CardInfoRepository.friendsPersonalCards);
        else if(CardInfoRepository.friendSortText.equals("B")) bindCompanyInfo(CardInfoRepository.friendsCompanyCards);
        else if(CardInfoRepository.friendSortText.equals("E")) bindCompanyInfo(CardInfoRepository.friendsAdditionalCards);

        setData();

        // Each icon reads its number or address from the view at click time, so it uses the latest
        // text set by setData or an event.
        binding.iconA.setOnClickListener(v -> helper.call(getContext(), binding.textH.getText().toString()));

        binding.iconD.setOnClickListener(v -> helper.sendSms(getContext(), binding.textH.getText().toString()));

        binding.iconC.setOnClickListener(v -> helper.sendEmail(getContext(), binding.textG.getText().toString()));

        binding.iconB.setOnClickListener(v -> helper.call(getContext(), binding.textF.getText().toString()));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment, and it is destroyed in onDestroyView because its
        // view goes away there.
        binding.mapView.onPause();

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.mapView.onDestroy();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles SharedCardInfo events from the default EventBus by rewriting the views from the
     * event, leaving the stored fields untouched. Unlike setData, it shows or hides the whole
     * mapView by language. It also does not geocode the new address, so the map row follows the
     * addresses from the last lookup.
     */
    @Subscribe
    public void onEvent_Company(SharedCardInfo event){

        if(event.getMobileFlag().equals("1")) binding.textH.setText(event.getMobileNumber());
        else binding.textH.setText("");

        binding.textG.setText(event.getEmail());
        binding.textF.setText(event.getPhoneNumber());
        binding.textE.setText(event.getFaxNumber());

        if(event.getLanguage().equals("ko")){

            binding.mapView.setVisibility(View.VISIBLE);

            binding.textA.setText(event.getZipCode());
            binding.textB.setText(event.getAddress());
            binding.textC.setText(event.getAddressDetail());

        }else{

            binding.mapView.setVisibility(View.GONE);

            binding.textA.setText(event.getPostal());

            if(event.getEtc().equals("")) binding.textB.setText(event.getStreet());
            else binding.textB.setText(event.getEtc() + " " + event.getStreet());

            // For example, a city of "Austin" and a state of "TX" give "Austin TX"; with both
            // empty the text is a single space, so textC stays visible.
            binding.textC.setText(event.getCity() + " " +event.getState());
        }

        binding.textD.setText(event.getHomepage());

        if(binding.textH.getText().toString().equals("")) binding.layoutG.setVisibility(View.GONE);
        else binding.layoutG.setVisibility(View.VISIBLE);

        if(binding.textG.getText().toString().equals("")) binding.layoutC.setVisibility(View.GONE);
        else binding.layoutC.setVisibility(View.VISIBLE);

        if(binding.textF.getText().toString().equals("")) binding.layoutB.setVisibility(View.GONE);
        else binding.layoutB.setVisibility(View.VISIBLE);

        if(binding.textA.getText().toString().equals("")) binding.layoutA.setVisibility(View.GONE);
        else {
            binding.layoutA.setVisibility(View.VISIBLE);

            if(event.getLanguage().equals("ko")){

                if(addresses != null && addresses.size() !=0 ) binding.layoutF.setVisibility(View.VISIBLE);
                else binding.layoutF.setVisibility(View.GONE);

            }else{

                binding.layoutF.setVisibility(View.GONE);
            }
        }

        if(binding.textC.getText().toString().equals("")) binding.textC.setVisibility(View.GONE);
        else binding.textC.setVisibility(View.VISIBLE);

        if(binding.textD.getText().toString().equals("")) binding.layoutE.setVisibility(View.GONE);
        else binding.layoutE.setVisibility(View.VISIBLE);

        if(binding.textE.getText().toString().equals("")) binding.layoutD.setVisibility(View.GONE);
        else binding.layoutD.setVisibility(View.VISIBLE);

    }

}
