/*
 * Shows the user's additional card (company-name row, email, phones, address, postcode, homepage)
 * from the static list CardInfoRepository.additionalShareItems, using the entry whose index
 * arrives through the shared MainViewModel's additionalCardIndex. A MapView geocodes the displayed
 * city line and, when a match is found, drops a marker; the match also lets the map container show
 * for cards whose language is "ko". A floating button expands two more buttons: one opens
 * CardSideDialog, the other asks for confirmation and then wipes the additional card from the
 * static repository, preferences and CardRepository. The expanded flag is the only state the click
 * handlers share, and each collapsing branch sets it back to false.
 */
package app.card2;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.model.LatLng;

import app.base.AddressLookup;
import app.base.CardInfoRepository;
import app.base.ClipboardHelper;
import app.base.LanguageUpdater;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.MapCardBinding;

import app.dialog.Button2Dialog;
import app.dialog.CardSideDialog;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.MarkerOptions;

import callbacks.MainNavigationListener;

import app.ui.MainViewModel;

import app.preview.CardRepository;


/**
 * Deletion casts requireContext() to MainNavigationListener when only an additional company code
 * is stored, so the host must implement that interface for this path.
 */
public class AdditionalCardFragment2 extends Fragment implements OnMapReadyCallback {

    /**
     * Inflated in onCreateView; every view access goes through it, so the methods here only work
     * between onCreateView and onDestroyView.
     */
    private MapCardBinding binding;
    /**
     * Replaced each time the delete button is pressed; both dialog listeners and confirmDelete
     * dismiss this latest instance.
     */
    private Button2Dialog confirmDialog;
    private MainViewModel viewModel;
    /**
     * Loaded in setupAnimations; the open and close animations drive fabMail and fabSms, and the
     * two rotations drive fabCall.
     */
    Animation fabOpenAnim, fabCloseAnim, rotateClockwiseAnim, rotateAntiClockwiseAnim;

    /**
     * True while fabMail and fabSms are shown and clickable; fabCall toggles it, and every other
     * button that collapses the menu resets it.
     */
    boolean expanded = false;

    /**
     * These strings mirror the item last passed to loadCard; language decides whether the Korean
     * or the English address fields are displayed.
     */
    String language;

    String companyName;

    String email;

    String phone;

    String mobilePhone;

    String addressKo;

    String cityKo;

    String postcodeKo;

    String addressEn;

    String postcodeEn;

    String countryCode;

    String streetEn;

    String cityEn;

    String homepage;

    /**
     * Filled only by the geocoder callback in onMapReady; it starts empty, so the map button stays
     * hidden for "ko" cards until a lookup finds a match, and the last non-null result is kept for
     * later loadCard calls.
     */
    private List<Address> addresses = new ArrayList<>();


    /**
     * The observed value is used as an index into CardInfoRepository.additionalShareItems; one
     * beyond a list that later shrinks is not loaded.
     */
    private void observeViewModel() {
        viewModel.additionalCardIndex.observe(getViewLifecycleOwner(), value -> {
            int index = (int) value;
            if (index < CardInfoRepository.additionalShareItems.size()) {
                loadCard(index);
            }
        });
    }

    private void clearCardData() {

        // Read before the same key is overwritten with an empty string below, so the check sees
        // the code that was stored.
        String additionalCode = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "");

        String companyCode = PrefHelper.getString(PrefHelper.companyCodeKey, "");
        // When the user has no company card but does have an additional one, the host is notified
        // through onCompanyChosen(true, "additional") before anything is wiped.
        if (companyCode.equals("") && !additionalCode.equals("")) {
            ((MainNavigationListener) requireContext()).onCompanyChosen(true, "additional");

        }


        // These lists and fields are static on CardInfoRepository, not per instance, so clearing
        // them affects every reader in the process; friendGroupShareItems is emptied together with
        // the additional items.
        CardInfoRepository.additionalShareItems.clear();
        CardInfoRepository.friendGroupShareItems.clear();
        CardInfoRepository.additionalCompanyCode = "";
        CardInfoRepository.additionalTemplate = "";
        CardInfoRepository.additionalLogo = "";
        CardInfoRepository.additionalBackgroundColor = "";
        CardInfoRepository.additionalFont = "";


        // The preference copies of the same values are blanked to match the in-memory reset.
        PrefHelper.putString(PrefHelper.additionalCompanyCodeKey, "");
        PrefHelper.putString(PrefHelper.additionalTemplateTypeKey, "");
        PrefHelper.putString(PrefHelper.additionalTemplateKey, "");
        PrefHelper.putString(PrefHelper.additionalLogoKey, "");
        PrefHelper.putString(PrefHelper.additionalBackgroundColorKey, "");
        PrefHelper.putString(PrefHelper.additionalFontKey, "");

        CardInfoRepository cardRepository = new CardInfoRepository(requireContext());
        cardRepository.additionalEditor.clear().apply();

        CardRepository repository = new CardRepository();
        repository.deleteCard(requireContext(), "additional");

        PrefHelper.putBoolean(PrefHelper.additionalExistsKey, false);

        // Switches this fragment to its empty layout, the reverse of what onCreateView does when
        // items exist.
        binding.layoutPhone.setVisibility(View.GONE);
        binding.layoutEmail.setVisibility(View.VISIBLE);

        // Inside MainPageFragment the parent swaps in its empty state; otherwise MainActivity is
        // started again with no transition animation. The cast throws if the parent is a fragment
        // of another type.
        MainPageFragment parentFragment = (MainPageFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.showEmptyState();
        } else {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            requireActivity().overridePendingTransition(0, 0);
        }

    }

    private void loadCard(int index) {

        // Every field is read from the same item; index must be below additionalShareItems.size(),
        // which the observer checks before calling.
        language = CardInfoRepository.additionalShareItems.get(index).getLanguage();

        companyName = CardInfoRepository.additionalShareItems.get(index).getCompanyName();
        email = CardInfoRepository.additionalShareItems.get(index).getEmail();

        phone = CardInfoRepository.additionalShareItems.get(index).getPhone();

        mobilePhone = CardInfoRepository.additionalShareItems.get(index).getMobilePhone();

        addressKo = CardInfoRepository.additionalShareItems.get(index).getAddressKo();
        cityKo = CardInfoRepository.additionalShareItems.get(index).getCityKo();
        postcodeKo = CardInfoRepository.additionalShareItems.get(index).getPostcodeKo();

        addressEn = CardInfoRepository.additionalShareItems.get(index).getAddressEn();
        postcodeEn = CardInfoRepository.additionalShareItems.get(index).getPostcodeEn();
        countryCode = CardInfoRepository.additionalShareItems.get(index).getCountryCode();
        streetEn = CardInfoRepository.additionalShareItems.get(index).getStreetEn();
        cityEn = CardInfoRepository.additionalShareItems.get(index).getCityEn();

        homepage = CardInfoRepository.additionalShareItems.get(index).getHomepage();

        binding.companyNameText.setText(CardInfoRepository.additionalShareItems.get(index).getFaxNumber());
        binding.emailText.setText(email);
        binding.phoneText.setText(phone);
        binding.mobileText.setText(mobilePhone);
        binding.homepageText.setText(homepage);

        // language must be non-null because equals is called on it; any value other than "ko"
        // takes the English branch.
        if (language.equals("ko")) {
            binding.tvName.setText(addressKo);
            binding.cityText.setText(cityKo);
            binding.postcodeText.setText(postcodeKo);

            //지도버튼
            if (addresses == null || addresses.size() == 0) {
                binding.mapContainer.setVisibility(View.GONE);
            } else {
                binding.mapContainer.setVisibility(View.VISIBLE);
            }

        } else {

            binding.tvName.setText(addressEn);

            // Example: cityEn "Springfield" and streetEn "Main St" give "Springfield Main St"; an
            // empty cityEn gives just "Main St", with no leading space.
            String cityAddress = cityEn + " " + streetEn;
            String address;
            if (cityEn.equals("")) {
                address = streetEn;
            } else {
                address = cityAddress;
            }

            binding.cityText.setText(address);
            // With the separating space this text is never empty, so the postcode check below
            // always keeps it visible on this path; countryCode "US" and postcodeEn "12345" give
            // "US 12345".
            binding.postcodeText.setText(countryCode + " " + postcodeEn);

            //지도버튼
            binding.mapContainer.setVisibility(View.GONE);

        }

        //회사명
        if (binding.companyNameText.getText().toString().equals("")) {
            binding.companyNameRow.setVisibility(View.GONE);
        } else {
            binding.companyNameRow.setVisibility(View.VISIBLE);
        }

        //이메일
        if (binding.emailText.getText().toString().equals("")) {
            binding.emailRow.setVisibility(View.GONE);
        } else {
            binding.emailRow.setVisibility(View.VISIBLE);
        }

        //전화번호
        if (binding.phoneText.getText().toString().equals("")) {
            binding.phoneRow.setVisibility(View.GONE);
        } else {
            binding.phoneRow.setVisibility(View.VISIBLE);
        }

        //주소
        if (binding.tvName.getText().toString().equals("")) {
            // An empty address line hides the whole address block, map button included, whatever
            // the language branch decided above.
            binding.layoutAddress.setVisibility(View.GONE);

        } else {
            binding.layoutAddress.setVisibility(View.VISIBLE);
            // Repeats the map-button rule from the language branch so that it still holds once the
            // address block is shown.
            if (language.equals("ko")) {
                //지도버튼
                if (addresses == null || addresses.size() == 0) {
                    binding.mapContainer.setVisibility(View.GONE);
                } else {
                    binding.mapContainer.setVisibility(View.VISIBLE);
                }
            } else {
                //지도버튼
                binding.mapContainer.setVisibility(View.GONE);
            }


        }

        //우편번호
        if (binding.postcodeText.getText().toString().equals("")) {
            binding.postcodeText.setVisibility(View.GONE);
        } else {
            binding.postcodeText.setVisibility(View.VISIBLE);
        }

        //홈페이지
        if (binding.homepageText.getText().toString().equals("")) {
            binding.homepageRow.setVisibility(View.GONE);
        } else {
            binding.homepageRow.setVisibility(View.VISIBLE);
        }

        //휴대전화
        if (binding.mobileText.getText().toString().equals("")) {
            binding.mobileRow.setVisibility(View.GONE);
        } else {
            binding.mobileRow.setVisibility(View.VISIBLE);
        }

    }

    private void confirmDelete(View v) {

        // Runs from the dialog's OK button; the card is wiped first and the dialog is closed
        // afterwards.
        clearCardData();

        confirmDialog.dismiss();
    }

    public static AdditionalCardFragment2 newInstance() {

        // The fragment takes no arguments; the empty Bundle only makes getArguments() non-null.
        Bundle args = new Bundle();

        AdditionalCardFragment2 fragment = new AdditionalCardFragment2();
        fragment.setArguments(args);
        return fragment;
    }


    private void setupAnimations() {

        // All animations are loaded through FacebookSdk's application context, so the Facebook SDK
        // must already be initialised when the view is created.
        fabOpenAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open);
        fabCloseAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close);
        rotateClockwiseAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_clockwise);
        rotateAntiClockwiseAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_anticlockwise);
        Animation fabOpenAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open);
        Animation fabCloseAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close);

        // Below Lollipop only, the call button gets a fixed tint and the three buttons' margins
        // are set by hand, with negative bottom margins of -70 and -75 pixels for the sms and mail
        // buttons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // 버튼 배경색 및 머티리얼 디펙트 설정
            binding.fabCall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));

            RelativeLayout.LayoutParams layoutParamsCall = (RelativeLayout.LayoutParams) binding.fabCall.getLayoutParams();
            layoutParamsCall.setMargins(0, 0, 0, 0);
            binding.fabCall.setLayoutParams(layoutParamsCall);

            RelativeLayout.LayoutParams layoutParamsMessage = (RelativeLayout.LayoutParams) binding.fabSms.getLayoutParams();
            layoutParamsMessage.setMargins(0, 0, 0, -70);
            binding.fabSms.setLayoutParams(layoutParamsMessage);

            RelativeLayout.LayoutParams layoutParamsDelete = (RelativeLayout.LayoutParams) binding.fabMail.getLayoutParams();
            layoutParamsDelete.setMargins(0, 0, 0, -75);
            binding.fabMail.setLayoutParams(layoutParamsDelete);
        }

    }

    private void setupLabels() {
        // Runs before the getString calls, so any locale it applies is in effect for the labels.
        new LanguageUpdater().applyLanguage(requireContext());

        binding.phoneLabel.setText(getString(R.string.Phone));
        binding.emailLabel.setText(getString(R.string.Email));
        binding.telephoneLabel.setText(getString(R.string.Telephone));
        binding.faxLabel.setText(getString(R.string.Fax));
        binding.addressLabel.setText(getString(R.string.Address));
        binding.homepageLabel.setText(getString(R.string.Homepage));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.a_fragment_page_two, container, false);

        // The ViewModel is scoped to the activity, so fragments of the same activity share it and
        // its additionalCardIndex.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.bindModel(viewModel);
        // Registered before the index is set below, so the value 0 reaches loadCard once the view
        // lifecycle is started.
        observeViewModel();

        // The MapView's lifecycle is forwarded by hand here and in onDestroyView; getMapAsync
        // calls onMapReady later on the main thread.
        binding.mapView.getMapAsync(this);
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();

        // With at least one item, the card layout replaces the empty layout and card 0 is shown;
        // with none, only the empty layout is visible.
        if (CardInfoRepository.additionalShareItems.size() > 0) {
            binding.layoutPhone.setVisibility(View.VISIBLE);
            binding.layoutEmail.setVisibility(View.GONE);

            //카드가 있을때는 첫 카드로 카드 뷰 새로고침함.
            viewModel.additionalCardIndex.setValue(0);

        } else {
            binding.layoutPhone.setVisibility(View.GONE);
            binding.layoutEmail.setVisibility(View.VISIBLE);
        }

        setupAnimations();
        setupLabels();

        // The copy buttons read the displayed text, so they copy whatever loadCard last wrote.
        binding.emailCopyButton.setOnClickListener(v -> {
            ClipboardHelper.copyEmail(requireContext(), binding.emailText.getText().toString());
        });

        binding.ivCall.setOnClickListener(v -> {
            ClipboardHelper.copyPhone(requireContext(), binding.phoneText.getText().toString());
        });

        // This button only collapses the menu; when the menu is already closed a click does
        // nothing.
        binding.expandFab.setOnClickListener(v -> {
            if (expanded) {
                binding.fabMail.startAnimation(fabCloseAnim);
                binding.fabSms.startAnimation(fabCloseAnim);
                binding.fabCall.startAnimation(rotateAntiClockwiseAnim);
                binding.fabMail.setClickable(false);
                binding.fabSms.setClickable(false);
                expanded = false;
            }
        });

        // fabCall is the toggle. When closed, fabMail and fabSms fade in, the call button rotates
        // clockwise and the two become clickable. When open, the reverse happens and the call
        // button's tint is reset to colorPrimaryDark.
        binding.fabCall.setOnClickListener(v -> {

            binding.fabCall.setRippleColor(Color.parseColor("#35596E"));

            if (expanded) {
                binding.fabMail.startAnimation(fabCloseAnim);
                binding.fabSms.startAnimation(fabCloseAnim);
                binding.fabCall.startAnimation(rotateAntiClockwiseAnim);
                binding.fabMail.setClickable(false);
                binding.fabSms.setClickable(false);
                int backgroundPrimaryColor = getResources().getColor(R.color.colorPrimaryDark);
                binding.fabCall.setBackgroundTintList(getResources().getColorStateList(R.color.colorPrimaryDark));

                expanded = false;
            } else {
                binding.fabMail.startAnimation(fabOpenAnim);
                binding.fabSms.startAnimation(fabOpenAnim);
                binding.fabCall.startAnimation(rotateClockwiseAnim);
                binding.fabMail.setClickable(true);
                binding.fabSms.setClickable(true);
                expanded = true;
            }

        });

        // Opens the side dialog for the "additional" card and always collapses the menu, even if
        // it was already closed.
        binding.fabSms.setOnClickListener(v -> {
            new CardSideDialog(requireContext(),"additional").show(getChildFragmentManager(), "EditFrontBackBSDialog");

            binding.fabMail.startAnimation(fabCloseAnim);
            binding.fabSms.startAnimation(fabCloseAnim);
            binding.fabCall.startAnimation(rotateAntiClockwiseAnim);
            binding.fabMail.setClickable(false);
            binding.fabSms.setClickable(false);
            expanded = false;
        });

        binding.fabMail.setOnClickListener(v -> {

            // Button2Dialog puts its first listener on the Cancel button and its second on Submit (OK),
            // so Cancel (yesListener) only closes the dialog and OK (noListener) deletes the card.
            View.OnClickListener yesListener = view -> {
                confirmDialog.dismiss();
            };

            View.OnClickListener noListener = view -> {
                confirmDelete(view);
            };

            // Three localised lines joined by newlines form the dialog message.
            String info = requireContext().getString(R.string.You_have_chosen_to_delete_your_corporate_additional_card) + "\n";
            info += requireContext().getString(R.string.Please_think_carefully_and_proceed) + "\n";
            info += requireContext().getString(R.string.Are_you_sure_you_want_to_delete_the_business_card);

            // A new dialog is stored in confirmDialog on every press, so the listeners above
            // dismiss this instance.
            confirmDialog = new Button2Dialog(requireContext(), info, yesListener, noListener);
            confirmDialog.show(getChildFragmentManager(), "Btn2BSDialog");


            // Unlike fabSms, this button collapses the menu only if it was open.
            if (expanded) {
                binding.fabMail.startAnimation(fabCloseAnim);
                binding.fabSms.startAnimation(fabCloseAnim);
                binding.fabCall.startAnimation(rotateAntiClockwiseAnim);
                binding.fabMail.setClickable(false);
                binding.fabSms.setClickable(false);
                expanded = false;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Forwards destroy to the MapView before the view hierarchy goes away, matching the manual
        // onCreate and onResume in onCreateView.
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Geocoding runs only when there is an active, connected network; otherwise a toast
        // reports that the network is not connected.
        NetworkInfo networkInfo = getNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (isConnected) {
            Geocoder geocoder = new Geocoder(getContext());
            // The lookup text is whatever cityText holds when the map becomes ready: cityKo for
            // "ko" cards, the city and street line for others, or empty if no card has loaded yet.
            String locationName = binding.cityText.getText().toString();
            AddressLookup.find(geocoder, locationName, binding.mapContainer, found -> {
            // A null result keeps the previous list; a non-null one replaces it, and later
            // loadCard calls use it for the map button.
            if (found != null) addresses = found;
            if (addresses != null) {
                if (addresses.size() == 0) {

                    //지도버튼
                    binding.mapContainer.setVisibility(View.GONE);

                } else {
                    //지도버튼
                    binding.mapContainer.setVisibility(View.VISIBLE);

                    // Only the first match is used; for example, a match at 37.5, 127.0 gets a
                    // marker there, with the camera moved to it at zoom 15.
                    Address address = addresses.get(0);
                    double latitude = address.getLatitude();
                    double longitude = address.getLongitude();

                    // Converting through String.valueOf and parseDouble returns the same double
                    // values.
                    LatLng location = new LatLng(Double.parseDouble(String.valueOf(latitude)), Double.parseDouble(String.valueOf(longitude)));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(location);
                    googleMap.addMarker(markerOptions);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));

                }
            }
            });
        } else {
            new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
        }
    }

    public NetworkInfo getNetworkInfo() {
        ConnectivityManager cm =
                (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which onMapReady
        // treats as not connected.
        return cm.getActiveNetworkInfo();
    }
}
