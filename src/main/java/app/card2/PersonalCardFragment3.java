/*
 * Shows the personal share card chosen by MainViewModel.personalCardIndex, with a map of its
 * address for Korean cards, and a floating menu to edit or delete the card. onCreateView inflates
 * the binding, observes the index, connects the MapView and selects index 0 when cards exist.
 * bindCard then fills the text views from CardInfoRepository.personalShareItems and hides empty
 * rows. onMapReady geocodes the address text shown on screen, places a marker on a match and
 * stores the results in addresses, which bindCard reads when it decides whether to show the map.
 * The isMenuOpen flag is shared by four click handlers; deleting clears the stored cards and then
 * either reloads the parent fragment or restarts MainActivity.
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

import app.base.CardInfoRepository;
import app.base.ClipboardHelper;
import app.base.LanguageUpdater;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.databinding.MapDetailBinding;
import app.dialog.Button2Dialog;
import app.dialog.CardSideDialog;
import app.preview.CardRepository;
import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.List;
import app.base.AddressLookup;

/**
 * Implements OnMapReadyCallback so that getMapAsync can hand the GoogleMap to onMapReady.
 */
public class PersonalCardFragment3 extends Fragment implements OnMapReadyCallback {

    private MapDetailBinding binding;
    private MainViewModel viewModel;
    /**
     * Kept in a field so the dialog's own buttons can dismiss it; a new dialog replaces it on
     * every delete click.
     */
    private Button2Dialog deleteDialog;

    /**
     * Filled by loadAnimations during onCreateView; they stay null until then.
     */
    Animation fabOpenAnim, fabCloseAnim, rotateClockwiseAnim, rotateAnticlockwiseAnim;
    /**
     * True while the edit and delete buttons are expanded and clickable; each open or close step
     * in the handlers below changes it.
     */
    boolean isMenuOpen = false;

    /**
     * Values of the card bound most recently; countryCode decides which branch of bindCard fills
     * the address lines.
     */
    String countryCode, cardName, cardPhone, cardEmail;
    String jobTitle, companyName;
    String nameKorean, lastName, firstName, nameEnglish;
    String addressMain, addressDetail;
    String phoneKorean, emailKorean;
    /**
     * Starts out empty, so a Korean card hides the map until onMapReady stores a non-empty geocode
     * result.
     */
    private List<Address> addresses = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflates the view that every later step reads.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_two, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The activity is the lifecycle owner of the bindings, so they outlive this fragment's
        // view and stop only when the activity is destroyed.
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);

        // Registered before setValue(0) below; that value reaches bindCard once the view lifecycle
        // has started, after this method returns.
        ObserverViewModel();

        // attach the map callback and forward the lifecycle to the map view; it is resumed in
        // onResume.
        binding.mapView.getMapAsync(this);
        // MapView needs every lifecycle event forwarded to it; onResume, onPause and onDestroyView
        // below pass on the rest.
        binding.mapView.onCreate(savedInstanceState);

        // Chooses between the card layout and the empty layout from the list size. With an empty
        // list no index is set, so bindCard does not run.
        if (CardInfoRepository.personalShareItems.size() > 0) {
            binding.cardLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            // Selects index 0; an index beyond a list that later shrinks is not bound.
            viewModel.personalCardIndex.setValue(0);
        } else {
            binding.cardLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }

        // The animations must be loaded before any menu handler can fire.
        loadAnimations();
        setLabels();

        // Copies the text that jobTitleText shows at click time.
        binding.phoneButton.setOnClickListener(v ->
                ClipboardHelper.copyPhone(requireContext(), binding.jobTitleText.getText().toString())
        );

        binding.emailButton.setOnClickListener(v ->
                ClipboardHelper.copyEmail(requireContext(), binding.emailText.getText().toString())
        );

        // 🧩 배경 클릭 → 메뉴 닫기
        binding.overlayLayout.setOnClickListener(view -> {
            // Closing means four steps: play the close animation on both buttons, rotate the menu
            // button back, make both unclickable and clear the flag. The same sequence appears in
            // all four handlers, so a change to one needs the same change in the others.
            if (isMenuOpen) {
                binding.deleteFab.startAnimation(fabCloseAnim);
                binding.editFab.startAnimation(fabCloseAnim);
                binding.menuFab.startAnimation(rotateAnticlockwiseAnim);
                binding.deleteFab.setClickable(false);
                binding.editFab.setClickable(false);
                isMenuOpen = false;
            }
        });

        // 🧩 플로팅 메인 버튼
        binding.menuFab.setOnClickListener(view -> {
            // Opening mirrors closing: open animations, a clockwise rotation and clickable
            // buttons, so taps then reach the edit and delete buttons.
            if (isMenuOpen) {
                binding.deleteFab.startAnimation(fabCloseAnim);
                binding.editFab.startAnimation(fabCloseAnim);
                binding.menuFab.startAnimation(rotateAnticlockwiseAnim);
                binding.deleteFab.setClickable(false);
                binding.editFab.setClickable(false);
                isMenuOpen = false;
            } else {
                binding.deleteFab.startAnimation(fabOpenAnim);
                binding.editFab.startAnimation(fabOpenAnim);
                binding.menuFab.startAnimation(rotateClockwiseAnim);
                binding.deleteFab.setClickable(true);
                binding.editFab.setClickable(true);
                isMenuOpen = true;
            }
        });

        // 🧩 개인 명함 수정 버튼
        binding.editFab.setOnClickListener(view -> {
            // The dialog is shown first, and the menu collapses behind it.
            CardSideDialog dialog = new CardSideDialog(requireContext(), "personal");
            dialog.show(getChildFragmentManager(), "EditFrontBackBSDialog");

            if (isMenuOpen) {
                binding.deleteFab.startAnimation(fabCloseAnim);
                binding.editFab.startAnimation(fabCloseAnim);
                binding.menuFab.startAnimation(rotateAnticlockwiseAnim);
                binding.deleteFab.setClickable(false);
                binding.editFab.setClickable(false);
                isMenuOpen = false;
            }
        });

        // 🧩 개인 명함 삭제 버튼
        binding.deleteFab.setOnClickListener(view -> {
            // The negative button only closes the dialog; the positive one deletes the card and
            // then closes it.
            View.OnClickListener negative = v -> deleteDialog.dismiss();
            View.OnClickListener positive = v -> onDeleteConfirmed(v);

            // The message is three strings joined by line breaks.
            deleteDialog = new Button2Dialog(
                    requireContext(),
                    requireContext().getString(R.string.You_have_chosen_to_delete_your_corporate_personal_card)
                            + "\n" + requireContext().getString(R.string.Please_think_carefully_and_proceed)
                            + "\n" + requireContext().getString(R.string.Are_you_sure_you_want_to_delete_the_business_card),
                    negative,
                    positive
            );
            deleteDialog.show(getChildFragmentManager(), "Btn2BSDialog");

            if (isMenuOpen) {
                binding.deleteFab.startAnimation(fabCloseAnim);
                binding.editFab.startAnimation(fabCloseAnim);
                binding.menuFab.startAnimation(rotateAnticlockwiseAnim);
                binding.deleteFab.setClickable(false);
                binding.editFab.setClickable(false);
                isMenuOpen = false;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own pause runs.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // MapView belongs to the view, so it is destroyed here and not in onDestroy.
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Clears the card in this order: the in-memory list, every key behind CardInfoRepository's
     * editor, the HAS_PERSONAL_CARD flag, and the stored "personal" card. Then it switches the
     * screen to the empty layout.
     */
    private void clearCardsAndRestart() {
        CardInfoRepository.personalShareItems.clear();
        new CardInfoRepository(requireContext()).editor.clear().apply();
        PrefHelper.putBoolean(PrefHelper.HAS_PERSONAL_CARD, false);
        new CardRepository().deleteCard(requireContext(), "personal");
        binding.cardLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.cardLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        // The parent must be a PersonalCardFragment or null; any other type throws
        // ClassCastException.
        PersonalCardFragment parentFragment = (PersonalCardFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.reloadCards();
        } else {
            // Without a parent, MainActivity restarts with CLEAR_TOP and NEW_TASK.
            // overridePendingTransition(0, 0) removes the switch animation.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            requireActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Loads the four menu animations from the context that FacebookSdk.getApplicationContext() returns.
     */
    private void loadAnimations() {
        fabOpenAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open);
        fabCloseAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close);
        rotateClockwiseAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_clockwise);
        rotateAnticlockwiseAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_anticlockwise);
        AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open);
        AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // nothing to do
        } else {
            // Below API 21 the menu button gets a fixed tint, and the three buttons get new bottom
            // margins in pixels (0, -70 and -75).
            binding.menuFab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));

            RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) binding.menuFab.getLayoutParams();
            p1.setMargins(0, 0, 0, 0);
            binding.menuFab.setLayoutParams(p1);

            RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) binding.editFab.getLayoutParams();
            p2.setMargins(0, 0, 0, -70);
            binding.editFab.setLayoutParams(p2);

            RelativeLayout.LayoutParams p3 = (RelativeLayout.LayoutParams) binding.deleteFab.getLayoutParams();
            p3.setMargins(0, 0, 0, -75);
            binding.deleteFab.setLayoutParams(p3);
        }
    }

    /**
     * Like the other helpers, this needs binding and viewModel set and the view in existence.
     */
    private void ObserverViewModel() {
        // Every new personalCardIndex value within the list's range rebinds the card at that index.
        viewModel.personalCardIndex.observe(getViewLifecycleOwner(), index -> {
            if (index < CardInfoRepository.personalShareItems.size()) {
                bindCard(index);
            }
        });
    }

    /**
     * Precondition: index is in range, which the observer checks. countryCode, addressMain and
     * every text read back from a view must be non-null, because each is compared with equals("").
     */
    private void bindCard(int index) {
        CardInfoRepository.personalShareItems.get(index).getPhotoSuffix();
        countryCode = CardInfoRepository.personalShareItems.get(index).getLanguageCode();
        CardInfoRepository.personalShareItems.get(index).getCardId();
        CardInfoRepository.personalShareItems.get(index).getNickname();
        cardName = CardInfoRepository.personalShareItems.get(index).getCardName();
        cardPhone = CardInfoRepository.personalShareItems.get(index).getCardPhone();
        CardInfoRepository.personalShareItems.get(index).getMobile();
        cardEmail = CardInfoRepository.personalShareItems.get(index).getCardEmail();
        CardInfoRepository.personalShareItems.get(index).getDepartment();
        jobTitle = CardInfoRepository.personalShareItems.get(index).getJobTitle();

        nameKorean = CardInfoRepository.personalShareItems.get(index).getNameKorean();
        phoneKorean = CardInfoRepository.personalShareItems.get(index).getPhoneKorean();
        emailKorean = CardInfoRepository.personalShareItems.get(index).getEmailKorean();

        nameEnglish = CardInfoRepository.personalShareItems.get(index).getNameEnglish();
        lastName = CardInfoRepository.personalShareItems.get(index).getState();
        firstName = CardInfoRepository.personalShareItems.get(index).getCity();
        addressDetail = CardInfoRepository.personalShareItems.get(index).getStreet();
        addressMain = CardInfoRepository.personalShareItems.get(index).getAddressMain();
        companyName = CardInfoRepository.personalShareItems.get(index).getCompanyName();


        // Each text view shows the getter on its line; the fields above hold the values that the
        // address branch uses.
        binding.nameText.setText(CardInfoRepository.personalShareItems.get(index).getHomepage());
        binding.phoneText.setText(cardPhone);
        binding.emailText.setText(cardEmail);
        binding.jobTitleText.setText(CardInfoRepository.personalShareItems.get(index).getPhoneNumber());
        binding.companyText.setText(CardInfoRepository.personalShareItems.get(index).getFaxNumber());

        // For Korean cards, the zip code, the address and its detail fill the three address lines.
        // The map stays visible only if a geocode has already returned results.
        if (countryCode.equals("ko")) {
            // The three Korean values fill localName, address and detail in that order.
            binding.localNameText.setText(nameKorean);
            binding.addressText.setText(phoneKorean);
            binding.detailText.setText(emailKorean);

            if (addresses != null && addresses.size() != 0) {
                binding.mapLayout.setVisibility(View.VISIBLE);
            } else {
                binding.mapLayout.setVisibility(View.GONE);
            }

        } else {
            binding.localNameText.setText(nameEnglish);
            // Joins the two parts with a space: "Main St" and "5" give "Main St 5". An empty
            // addressMain gives just "5", with no leading space. The detail line joins firstName
            // (from getCity) and lastName (from getState) in the same way.
            String address = addressMain + " " + addressDetail;
            if (addressMain.equals("")) {
                address = addressDetail;
            }
            binding.addressText.setText(address);
            binding.detailText.setText(firstName + " " + lastName);
            binding.mapLayout.setVisibility(View.GONE);
        }

        // 빈 항목 숨김 처리
        if (binding.nameText.getText().toString().equals("")) {
            binding.nameRow.setVisibility(View.GONE);
        } else {
            binding.nameRow.setVisibility(View.VISIBLE);
        }

        if (binding.phoneText.getText().toString().equals("")) {
            binding.phoneRow.setVisibility(View.GONE);
        } else {
            binding.phoneRow.setVisibility(View.VISIBLE);
        }

        if (binding.emailText.getText().toString().equals("")) {
            binding.emailRow.setVisibility(View.GONE);
        } else {
            binding.emailRow.setVisibility(View.VISIBLE);
        }

        // When localName is non-empty, map visibility is decided again by the same rule as above.
        // When it is empty, the earlier choice stands.
        if (binding.localNameText.getText().toString().equals("")) {
            binding.localNameRow.setVisibility(View.GONE);
        } else {
            binding.localNameRow.setVisibility(View.VISIBLE);
            if (countryCode.equals("ko")) {
                if (addresses != null && addresses.size() != 0) {
                    binding.mapLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.mapLayout.setVisibility(View.GONE);
                }
            } else {
                binding.mapLayout.setVisibility(View.GONE);
            }
        }

        // Here the text view itself is hidden, not a surrounding row.
        if (binding.detailText.getText().toString().equals("")) {
            binding.detailText.setVisibility(View.GONE);
        } else {
            binding.detailText.setVisibility(View.VISIBLE);
        }

        if (binding.companyText.getText().toString().equals("")) {
            binding.companyRow.setVisibility(View.GONE);
        } else {
            binding.companyRow.setVisibility(View.VISIBLE);
        }

        if (binding.jobTitleText.getText().toString().equals("")) {
            binding.jobTitleRow.setVisibility(View.GONE);
        } else {
            binding.jobTitleRow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears before dismissing, so the dialog stays on screen until the card data is gone.
     */
    private void onDeleteConfirmed(View view) {
        clearCardsAndRestart();
        deleteDialog.dismiss();
    }

    public static PersonalCardFragment3 newInstance() {
        Bundle bundle = new Bundle();
        PersonalCardFragment3 fragment = new PersonalCardFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The language is applied first, so the six labels are read after that update.
     */
    private void setLabels() {

        LanguageUpdater languageUpdater = new LanguageUpdater();
        languageUpdater.applyLanguage(requireContext());

        binding.phoneLabel.setText(getString(R.string.Phone));
        binding.emailLabel.setText(getString(R.string.Email));
        binding.homeTelephoneLabel.setText(getString(R.string.home_Telephone));
        binding.faxLabel.setText(getString(R.string.Fax));
        binding.addressLabel.setText(getString(R.string.Addr));
        binding.homepageLabel.setText(getString(R.string.Homepage));
    }



    /**
     * getActiveNetworkInfo returns null when no network is active, which onMapReady treats as
     * offline.
     */
    public NetworkInfo getNetworkInfo() {
        ConnectivityManager mgr = (ConnectivityManager)
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return mgr.getActiveNetworkInfo();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // When offline, a SharedToast is created with the network message and the method returns,
        // so the map gets no marker.
        NetworkInfo info = getNetworkInfo();
        if (info != null && info.isConnected()) {
        } else {
            SharedToast sharedToast = new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
            return;
        }

        Geocoder geocoder = new Geocoder(getContext());
        // The query is whatever addressText holds when the map becomes ready, so the marker
        // depends on bindCard having run before this.
        String strAdd = binding.addressText.getText().toString();

        // Asks for up to 10 matches. On a failed lookup, addresses keeps its previous value.
        AddressLookup.find(geocoder, strAdd, binding.getRoot(), found -> {
        if (found != null) {
            addresses = found;
        }

        // addresses starts as an empty list, and only non-null results are stored in it. An empty
        // result hides the map; otherwise the first match gets a marker.
        List<Address> list = addresses;
        if (list != null) {
            if (list.size() == 0) {
                binding.mapLayout.setVisibility(View.GONE);
            } else {
                binding.mapLayout.setVisibility(View.VISIBLE);

                Address address = list.get(0);
                double latitude = address.getLatitude();
                double longitude = address.getLongitude();
                LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(latitude)), Double.parseDouble(String.valueOf(longitude)));

                com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
                options.position(latLng);
                googleMap.addMarker(options);
                // The camera jumps to the marker without animation, at zoom level 15.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
            }
        }
        });
    }
}
