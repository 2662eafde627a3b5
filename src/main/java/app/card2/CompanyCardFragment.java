/*
 * Displays one company business card from the static CardInfoRepository.companyShareItems list,
 * with an embedded map for Korean-language cards and a floating menu to edit or delete the card.
 * The activity-scoped MainViewModel carries the selected index: onCreateView sets it to 0 when
 * cards exist, and the observer passes any in-range index to bindCard, which fills the text rows
 * and hides empty ones. onMapReady geocodes the shown address into geocodeResults, which bindCard
 * also reads for the map row. Deletion passes through a confirm dialog into clearCompanySession,
 * which wipes static, preference and stored card data, then rebuilds the tabs or restarts
 * MainActivity.
 */
package app.card2;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.CardInfoRepository;
import app.base.ClipboardHelper;
import app.base.ConnectivityHelper;
import app.base.LanguageUpdater;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.databinding.MapFabBinding;
import app.dialog.Button2Dialog;
import app.dialog.CardSideDialog;
import callbacks.MainNavigationListener;
import app.preview.CardRepository;
import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import app.base.AddressLookup;

public class CompanyCardFragment extends Fragment implements OnMapReadyCallback {
    /**
     * The four animations are loaded once in initAnimations, and every menu handler reuses the
     * same instances.
     */
    Animation closeAnimation;
    String companyName;
    /**
     * Kept in a field so that the dialog's own yes and no listeners can dismiss it.
     */
    private Button2Dialog deleteDialog;
    String department;
    /**
     * True while the two secondary buttons are open and clickable; every handler that animates
     * them closed sets it back to false.
     */
    boolean expanded = false;
    String firstName;
    /**
     * Starts as an empty list and is replaced only by non-null lookup results in onMapReady;
     * bindCard reads it to decide whether the map row is visible.
     */
    private List<Address> geocodeResults = new ArrayList<>();
    /**
     * Language of the bound card; it stays null until bindCard runs, and onMapReady geocodes only
     * when it is "ko".
     */
    String language;
    String lastName;
    private MapFabBinding binding;
    Animation openAnimation;
    Animation rotateAnticlockwise;
    Animation rotateClockwise;
    private MainViewModel viewModel;

    String enName;
    String email;
    String enCompany;
    String name;
    String title;
    String address;
    String phoneNumber;
    String enAddress;
    String koAddress;

    private void ObserverViewModel() {
        // Observed with the view lifecycle as owner, so the observer is removed when this view is
        // destroyed.
        this.viewModel.companyCardIndex.observe(getViewLifecycleOwner(), l -> {
            // The size check skips an index left over after the list was cleared or shortened,
            // such as after clearCompanySession.
            if (l.intValue() < CardInfoRepository.companyShareItems.size()) {
                bindCard(l.intValue());
            }
        });
    }

    private void clearCompanySession() {
        // The code is read before its preference is cleared below, so the host is notified only
        // when a company card was actually registered.
        String string = PrefHelper.getString(PrefHelper.companyCode, "");
        PrefHelper.getString(PrefHelper.companyDepart, "");
        // The host context must implement MainNavigationListener for the cast inside this branch
        // to succeed.
        if (!string.equals("")) {
            ((MainNavigationListener) requireContext()).onCompanyChosen(true, "company");
        }
        // Both shared lists are cleared, so friend share items are dropped along with the company
        // ones.
        CardInfoRepository.companyShareItems.clear();
        CardInfoRepository.friendShareItems.clear();
        CardInfoRepository.companyCode = "";
        CardInfoRepository.companyTemplate = "";
        CardInfoRepository.companyLogo = "";
        CardInfoRepository.companyBackgroundColor = "";
        CardInfoRepository.companyFont = "";
        PrefHelper.putString(PrefHelper.companyCode, "");
        PrefHelper.putString(PrefHelper.companyTemplateType, "");
        PrefHelper.putString(PrefHelper.companyTemplate, "");
        PrefHelper.putString(PrefHelper.companyLogo, "");
        PrefHelper.putString(PrefHelper.companyBackgroundColor, "");
        PrefHelper.putString(PrefHelper.companyFont, "");
        // Empties the company preference editor and removes the stored card of type company, then
        // records that no company card exists.
        new CardInfoRepository(requireContext()).companyEditor.clear().apply();
        new CardRepository().deleteCard(requireContext(), "company");
        PrefHelper.putBoolean(PrefHelper.companyExists, false);
        // Switches from the card layout to the empty-state layout, the same pair onCreateView
        // picks when the list is empty.
        this.binding.layoutSecond.setVisibility(8);
        this.binding.layoutThird.setVisibility(0);
        // Inside MainPageFragment2 the tabs are rebuilt in place; without a parent fragment,
        // MainActivity is started again with no transition animation.
        MainPageFragment2 rootFragment = (MainPageFragment2) getParentFragment();
        if (rootFragment != null) {
            rootFragment.setupTabs();
        } else {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(67108864);
            intent.setFlags(268435456);
            startActivity(intent);
            requireActivity().overridePendingTransition(0, 0);
        }
    }

    private void initAnimations() {
        // Animations are loaded from the application context returned by FacebookSdk, so that SDK
        // must be initialised before this view is created.
        this.openAnimation = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open);
        this.closeAnimation = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close);
        this.rotateClockwise = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_clockwise);
        this.rotateAnticlockwise = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_anticlockwise);
        AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open);
        AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close);
        // Below API 21 only, the main button gets a fixed tint, and the two secondary buttons get
        // negative bottom margins of 70 and 75 pixels. The casts require RelativeLayout
        // parameters.
        if (Build.VERSION.SDK_INT < 21) {
            this.binding.fabFirst.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.fabFirst.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            this.binding.fabFirst.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) this.binding.fabSecond.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, -70);
            this.binding.fabSecond.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) this.binding.fabThird.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, -75);
            this.binding.fabThird.setLayoutParams(layoutParams);
        }
    }

    /**
     * Copies the card at index into fields and text views, then sets each row's visibility from
     * whether its text is empty. Korean cards show the Korean address, the address and the address
     * detail in the top three rows. Other cards show the English address, the person's name, and
     * the English company plus English name.
     */
    private void bindCard(int index) {
        CardInfoRepository.companyShareItems.get(index).getId();
        this.language = CardInfoRepository.companyShareItems.get(index).getLanguage();
        CardInfoRepository.companyShareItems.get(index).getCode();
        CardInfoRepository.companyShareItems.get(index).getType();
        this.name = CardInfoRepository.companyShareItems.get(index).getName();
        this.title = CardInfoRepository.companyShareItems.get(index).getTitle();
        CardInfoRepository.companyShareItems.get(index).getMobile();
        this.email = CardInfoRepository.companyShareItems.get(index).getEmail();
        CardInfoRepository.companyShareItems.get(index).getFax();
        this.companyName = CardInfoRepository.companyShareItems.get(index).getCompanyName();
        this.koAddress = CardInfoRepository.companyShareItems.get(index).getKoAddress();
        this.address = CardInfoRepository.companyShareItems.get(index).getAddress();
        this.phoneNumber = CardInfoRepository.companyShareItems.get(index).getPhoneNumber();
        this.enAddress = CardInfoRepository.companyShareItems.get(index).getEnAddress();
        this.enName = CardInfoRepository.companyShareItems.get(index).getEnName();
        this.enCompany = CardInfoRepository.companyShareItems.get(index).getEnCompany();
        this.lastName = CardInfoRepository.companyShareItems.get(index).getLastName();
        this.firstName = CardInfoRepository.companyShareItems.get(index).getFirstName();
        this.department = CardInfoRepository.companyShareItems.get(index).getDepartment();
        this.binding.textTenth.setText(CardInfoRepository.companyShareItems.get(index).getMobileNumber());
        this.binding.textNinth.setText(this.email);
        this.binding.textEighth.setText(this.phoneNumber);
        this.binding.textEleventh.setText(CardInfoRepository.companyShareItems.get(index).getFaxNumber());
        this.binding.textSeventh.setText(CardInfoRepository.companyShareItems.get(index).getHomepage());
        if (this.language.equals("ko")) {
            this.binding.textFirst.setText(this.koAddress);
            this.binding.textSecond.setText(this.address);
            this.binding.textThird.setText(CardInfoRepository.companyShareItems.get(index).getAddressDetail());
            // For Korean cards, the map row appears only when an earlier lookup left at least one
            // address.
            List<Address> list = this.geocodeResults;
            if (list == null || list.size() == 0) {
                this.binding.layoutNinth.setVisibility(8);
            } else {
                this.binding.layoutNinth.setVisibility(0);
            }
        } else {
            this.binding.textFirst.setText(this.enAddress);
            // Name example: firstName "Ana" and lastName "Li" give "Ana Li"; an empty firstName
            // gives just "Li", with no leading space.
            String stringBuilder = this.firstName + " " + this.lastName;
            if (this.firstName.equals("")) {
                this.binding.textSecond.setText(this.lastName);
            } else {
                this.binding.textSecond.setText(stringBuilder);
            }
            TextView textView = this.binding.textThird;
            // The two parts are joined by one space; with both empty the text is a single space,
            // which counts as non-empty in the textThird check below.
            stringBuilder = this.enCompany + " " + this.enName;
            textView.setText(stringBuilder);
            this.binding.layoutNinth.setVisibility(8);
        }
        // Row pairs: textTenth with layoutTenth for mobile, textNinth with layoutFifth for email,
        // textEighth with layoutFourth for phone, textSeventh with layoutSeventh for homepage, and
        // textEleventh with layoutSixth for fax.
        if (this.binding.textTenth.getText().toString().equals("")) {
            this.binding.layoutTenth.setVisibility(8);
        } else {
            this.binding.layoutTenth.setVisibility(0);
        }
        if (this.binding.textNinth.getText().toString().equals("")) {
            this.binding.layoutFifth.setVisibility(8);
        } else {
            this.binding.layoutFifth.setVisibility(0);
        }
        if (this.binding.textEighth.getText().toString().equals("")) {
            this.binding.layoutFourth.setVisibility(8);
        } else {
            this.binding.layoutFourth.setVisibility(0);
        }
        // The map row is decided again only when the top address row is shown; with an empty
        // address it keeps the state set above.
        if (this.binding.textFirst.getText().toString().equals("")) {
            this.binding.layoutFirst.setVisibility(8);
        } else {
            this.binding.layoutFirst.setVisibility(0);
            if (this.language.equals("ko")) {
                List<Address> list = this.geocodeResults;
                if (list == null || list.size() == 0) {
                    this.binding.layoutNinth.setVisibility(8);
                } else {
                    this.binding.layoutNinth.setVisibility(0);
                }
            } else {
                this.binding.layoutNinth.setVisibility(8);
            }
        }
        // textThird toggles its own view rather than an enclosing layout.
        if (this.binding.textThird.getText().toString().equals("")) {
            this.binding.textThird.setVisibility(8);
        } else {
            this.binding.textThird.setVisibility(0);
        }
        if (this.binding.textSeventh.getText().toString().equals("")) {
            this.binding.layoutSeventh.setVisibility(8);
        } else {
            this.binding.layoutSeventh.setVisibility(0);
        }
        if (this.binding.textEleventh.getText().toString().equals("")) {
            this.binding.layoutSixth.setVisibility(8);
        } else {
            this.binding.layoutSixth.setVisibility(0);
        }
    }

    /**
     * Yes listener of the delete dialog: the session is cleared before the dialog is dismissed.
     */
    private void onDeleteConfirmed(View view) {
        clearCompanySession();
        this.deleteDialog.dismiss();
    }

    public static CompanyCardFragment newInstance() {
        Bundle bundle = new Bundle();
        CompanyCardFragment companyCardFragment = new CompanyCardFragment();
        companyCardFragment.setArguments(bundle);
        return companyCardFragment;
    }

    private void setLabels() {
        // Language is applied first so the labels below are read under the configuration it sets.
        new LanguageUpdater().applyLanguage(requireContext());
        this.binding.textFifteenth.setText(getString(R.string.Phone));
        this.binding.textFifth.setText(getString(R.string.Email));
        this.binding.textFourth.setText(getString(R.string.Telephone));
        this.binding.textSixth.setText(getString(R.string.Fax));
        this.binding.textThirteenth.setText(getString(R.string.Address));
        this.binding.textFourteenth.setText(getString(R.string.Homepage));
        this.binding.textTwelfth.setText(getContext().getString(R.string.make_a_new_business_card));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (MapFabBinding) DataBindingUtil.inflate(inflater, R.layout.c_fragment_page_two, container, false);
        this.viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The binding observes with the activity as owner, while the index observer uses the view
        // lifecycle.
        this.binding.setLifecycleOwner(requireActivity());
        this.binding.setActivityData(this.viewModel);
        ObserverViewModel();
        // The map is requested before onCreate is forwarded to the MapView; the view is resumed
        // in onResume.
        this.binding.mapView.getMapAsync(this);
        this.binding.mapView.onCreate(savedInstanceState);
        // With saved cards, setting companyCardIndex to 0 makes the observer bind the first card.
        if (CardInfoRepository.companyShareItems.size() > 0) {
            this.binding.layoutSecond.setVisibility(0);
            this.binding.layoutThird.setVisibility(8);
            this.viewModel.companyCardIndex.setValue(Integer.valueOf(0));
        } else {
            this.binding.layoutSecond.setVisibility(8);
            this.binding.layoutThird.setVisibility(0);
        }
        initAnimations();
        setLabels();
        this.binding.imageSecond.setOnClickListener(view -> {
            // imageSecond copies textNinth, which bindCard fills with the email, through
            // ClipboardHelper.copyTitle.
            ClipboardHelper.copyTitle(requireContext(), this.binding.textNinth.getText().toString());
        });
        this.binding.imageView.setOnClickListener(view -> {
            // imageView copies textEighth, which bindCard fills with the phone number, through
            // ClipboardHelper.copyEmail.
            ClipboardHelper.copyEmail(requireContext(), this.binding.textEighth.getText().toString());
        });
        // Tapping this layout only collapses an open menu; when the menu is closed the tap does
        // nothing.
        this.binding.layoutEighth.setOnClickListener(view -> {
            if (this.expanded) {
                this.binding.fabThird.startAnimation(this.closeAnimation);
                this.binding.fabSecond.startAnimation(this.closeAnimation);
                this.binding.fabFirst.startAnimation(this.rotateAnticlockwise);
                this.binding.fabThird.setClickable(false);
                this.binding.fabSecond.setClickable(false);
                this.expanded = false;
            }
        });
        this.binding.fabFirst.setOnClickListener(view -> {
            // The collapse path also restores the colorPrimaryDark tint, while the expand path
            // leaves the tint unchanged.
            this.binding.fabFirst.setRippleColor(Color.parseColor("#35596E"));
            if (this.expanded) {
                this.binding.fabThird.startAnimation(this.closeAnimation);
                this.binding.fabSecond.startAnimation(this.closeAnimation);
                this.binding.fabFirst.startAnimation(this.rotateAnticlockwise);
                this.binding.fabThird.setClickable(false);
                this.binding.fabSecond.setClickable(false);
                getResources().getColor(R.color.colorPrimaryDark);
                this.binding.fabFirst.setBackgroundTintList(getResources().getColorStateList(R.color.colorPrimaryDark));
                this.expanded = false;
                return;
            }
            // Expanding plays the open animation on both secondary buttons, rotates the main
            // button clockwise and makes the secondaries clickable.
            this.binding.fabThird.startAnimation(this.openAnimation);
            this.binding.fabSecond.startAnimation(this.openAnimation);
            this.binding.fabFirst.startAnimation(this.rotateClockwise);
            this.binding.fabThird.setClickable(true);
            this.binding.fabSecond.setClickable(true);
            this.expanded = true;
        });
        this.binding.fabSecond.setOnClickListener(view -> {
            Logger.log("companyTemplateType :: " + CardInfoRepository.companyTemplateType);
            // Opens CardSideDialog for the company card, then collapses the menu without checking
            // expanded.
            new CardSideDialog(requireContext(), "company").show(getChildFragmentManager(), "EditFrontBackBSDialog");
            this.binding.fabThird.startAnimation(this.closeAnimation);
            this.binding.fabSecond.startAnimation(this.closeAnimation);
            this.binding.fabFirst.startAnimation(this.rotateAnticlockwise);
            this.binding.fabThird.setClickable(false);
            this.binding.fabSecond.setClickable(false);
            this.expanded = false;
        });
        this.binding.fabThird.setOnClickListener(view -> {
            String str = "Btn2BSDialog";
            // No only dismisses the dialog; yes runs onDeleteConfirmed, which clears all company
            // data.
            View.OnClickListener noListener = v -> deleteDialog.dismiss();

            View.OnClickListener yesListener = view2 -> onDeleteConfirmed(view2);

            // The message joins three localized strings with newlines.
            deleteDialog = new Button2Dialog(requireContext(), ((((requireContext().getString(R.string.You_have_chosen_to_delete_your_corporate_business_card) + "\n") + requireContext().getString(R.string.Please_think_carefully_and_proceed)) + "\n") + requireContext().getString(R.string.Are_you_sure_you_want_to_delete_the_business_card)), noListener, yesListener);
            deleteDialog.show(getChildFragmentManager(), str);
            // The confirm dialog is shown first, and the menu collapses only if it was open.
            if (this.expanded) {
                this.binding.fabThird.startAnimation(this.closeAnimation);
                this.binding.fabSecond.startAnimation(this.closeAnimation);
                this.binding.fabFirst.startAnimation(this.rotateAnticlockwise);
                this.binding.fabThird.setClickable(false);
                this.binding.fabSecond.setClickable(false);
                this.expanded = false;
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each host lifecycle step forwarded: resume follows the fragment's own, and
        // pause comes before it.
        this.binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        this.binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed together with the view, pairing with the onCreate call made in
        // onCreateView.
        this.binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without an active connection a toast is shown and no lookup runs, so geocodeResults and
        // the map row keep their current state.
        if (ConnectivityHelper.getActiveNetworkInfo2(requireContext()) == null || !ConnectivityHelper.getActiveNetworkInfo2(requireContext()).isConnected()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
            return;
        }
        // Non-Korean cards hide the map row and skip geocoding; the literal-first comparison also
        // handles a language still null before any card is bound.
        if (!"ko".equals(this.language)) {
            this.binding.layoutNinth.setVisibility(8);
            return;
        }
        Geocoder geocoder = new Geocoder(getContext());
        // Geocodes textSecond, which holds the address field for "ko" cards; other cards have no
        // map row.
        String trim = this.binding.textSecond.getText().toString();
        // Asks for up to 10 matches; a failed lookup keeps the previous results.
        AddressLookup.find(geocoder, trim, this.binding.mapView, found -> {
        // A null result keeps the previous list, so a failed lookup does not erase an earlier map.
        if (found != null) {
            this.geocodeResults = found;
        }
        List<Address> list = this.geocodeResults;
        if (list != null) {
            // An empty result hides the row; otherwise the first address gets a marker and the
            // camera moves there at zoom 15.
            if (list.size() == 0) {
                this.binding.layoutNinth.setVisibility(8);
                return;
            }
            this.binding.layoutNinth.setVisibility(0);
            Address address = this.geocodeResults.get(0);
            double latitude = address.getLatitude();
            double longitude = address.getLongitude();
            // Converting each coordinate to text and back yields the same double, since
            // Double.toString round-trips exactly.
            LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(latitude)), Double.parseDouble(String.valueOf(longitude)));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            googleMap.addMarker(markerOptions);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
        }
        });
    }
}
