/*
 * Draws friends as markers on a Google map around a given center and opens a tapped friend's card
 * screen. The constructor stores the friend list, center, radius and shape and asks the MapView
 * for its map; onMapReady then zooms by radius, sorts near friends first, counts friends per
 * coordinate key and adds one marker per location, each drawn from a single shared inflated marker
 * view. A marker tap either lists all friends at that spot in a dialog or looks up the single
 * friend's uid, and both paths end in loadFriendCard. That call fetches the friend's cards, stores
 * them split by type in preferences and static CardInfoRepository fields, then starts
 * FriendsCardViewActivity with those values as extras.
 */
package app.friends;

import android.app.Activity;
import retrofit2.converter.gson.GsonConverterFactory;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.api.CompanyCardApi;
import app.api.CompanyProfile;
import app.api.FriendCardList;
import app.api.ResponseModels;
import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendsCardViewActivity;
import com.evveren.user.shift.mainactivity.searchmap.FriendsMapActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * onMapReady registers this object as the map's click and marker-click listener, so the two
 * handlers only fire once the map is ready.
 */
public class FriendsMapScreen extends FriendsMapActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    /**
     * Used to inflate views, read strings, show dialogs and toasts, and start the card activity.
     */
    private Context context;
    /**
     * Supplies the window manager for display metrics and the layout inflater for the list dialog.
     */
    private Activity activity;
    /**
     * Shown before each loadFriendCard call and dismissed in its response callback, so it must be
     * set before that call runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced in onMapReady by the map handed to the callback; markers, circle and camera all go
     * to that map.
     */
    private GoogleMap map;

    /**
     * Uid of the friend whose card was last requested, written by both the marker tap and the
     * list-dialog tap.
     */
    private String friendUid;

    /**
     * These card fields are overwritten for every card in a loadFriendCard response, so after the
     * loop they hold the last card's values.
     */
    String division;
    String key;
    String uid;
    String companyCode;
    String language;
    String rotation;
    String type;
    String name;
    String companyName;
    String depart;
    String position;
    String mobileFlag;
    String mobileCountry;
    String mobileNumber;
    String phoneCountry;
    String phoneNumber;
    String faxCountry;
    String faxNumber;
    String address;
    String addressDetail;
    String zipCode;
    String state;
    String city;
    String street;
    String etc;
    String postal;
    String logo;
    String template;
    String backgroundColor;
    String font;

    String email;
    String homepage;
    String aboutMe;
    String selfPhoto;
    String certification;
    String hobby;
    String instagram;
    String facebook;
    String twitter;
    String naverblog;
    String makeDate;

    /**
     * Views used to draw each friend marker
     */
    private View markerView;
    /**
     * Child views of markerView, looked up once in initMarkerView; addMarker rewrites them for
     * each friend before snapshotting the view.
     */
    private TextView markerText;
    private TextView markerCountText;
    private TextView markerCountText2;
    private ImageView markerIcon;

    /**
     * Center of both the camera and the radius circle.
     */
    private double latitude2;
    private double longitude2;

    /**
     * Radius as a whole-number string in kilometres; "5" and "10" pick a zoom level, and
     * showCircle turns it into metres by appending "000".
     */
    private String radius;
    /**
     * Only the value "circle" draws the radius circle; it must not be null because onMapReady
     * calls equals on it.
     */
    private String shape;

    /**
     * The same list object the caller passed in, so the sort in onMapReady reorders the caller's
     * list too.
     */
    private ArrayList<ResponseModels.FriendMap> friends2;

    /**
     * Maps the latitude string, longitude string and friend name joined together, e.g.
     * "37.5"+"127.0"+name gives "37.5127.0" followed by the name, to a friend uid; filled in
     * onMapReady and read for single-friend marker taps.
     */
    private HashMap<String, String> friendUidMap = new HashMap<>();

    /**
     * One options object that showCircle configures and draws.
     */
    private CircleOptions circleOptions = new CircleOptions();

    /**
     * Total friends per coordinate key (latitude string followed by longitude string); it is built
     * in full before any marker is drawn, so addMarker can show the final count on the first
     * marker at a spot.
     */
    private Map<String, Integer> overlapCounts = new HashMap<>();

    public FriendsMapScreen(Context context, Activity activity, MapView mapView, GoogleMap map, ArrayList<ResponseModels.FriendMap> friends, double latitude, double longitude, String shape, String radius) {
        this.context = context;
        this.activity = activity;
        this.map = map;

        this.friends2 = friends;
        this.latitude2 = latitude;
        this.longitude2 = longitude;
        this.shape = shape;
        this.radius = radius;

        mapView.getMapAsync(this);
    }

    /**
     * Adds a marker on the map.
     *
     * @param placeMarker The FriendMap for marker.
     */
    private Marker addMarker(ResponseModels.FriendMap placeMarker, HashMap<String, Integer> duplicateCount, boolean isLongClick) {

        // Coordinates arrive as strings and are parsed here; a non-numeric value throws
        // NumberFormatException.
        LatLng position = new LatLng(Double.parseDouble(placeMarker.getLatitude()), Double.parseDouble(placeMarker.getLongitude()));

        final String name = placeMarker.getFriendName();
        final String friendUid = placeMarker.getFriendsUid();
        final String company = placeMarker.getCompanyName();
        final String near = placeMarker.getNear();

        Logger.log("duplicateCount :: " + duplicateCount.get(placeMarker.getLatitude() + placeMarker.getLongitude()));

        // Running count of friends seen so far at this location, this one included; onMapReady
        // raises it before each call, so it is 1 only for the first friend at a spot.
        int duplicateCount2 = Integer.parseInt(duplicateCount.get(placeMarker.getLatitude() + placeMarker.getLongitude()) + "");

        // With an empty company name only the friend name is shown; otherwise company and name go
        // on two lines.
        if(company.equals("")){

            // More than one friend at this coordinate shows the two count views with the total,
            // e.g. three friends at one spot show "3"; otherwise both are hidden, because the
            // shared view may still show the previous friend's count.
            if(overlapCounts.get(placeMarker.getLatitude() + placeMarker.getLongitude()) > 1){

                markerText.setText(name);
                markerCountText.setVisibility(View.VISIBLE);
                markerCountText2.setVisibility(View.VISIBLE);
                markerCountText.setText(overlapCounts.get(placeMarker.getLatitude() + placeMarker.getLongitude()) + "");
            }
            else{

                markerText.setText(name);
                markerCountText.setVisibility(View.GONE);
                markerCountText2.setVisibility(View.GONE);
            }
        }else{

            if(overlapCounts.get(placeMarker.getLatitude() + placeMarker.getLongitude()) > 1){

                markerText.setText(company + "\n" + name);
                markerCountText.setVisibility(View.VISIBLE);
                markerCountText2.setVisibility(View.VISIBLE);
                markerCountText.setText(overlapCounts.get(placeMarker.getLatitude() + placeMarker.getLongitude()) + "");
            }
            else{

                markerText.setText(company + "\n" + name);
                markerCountText.setVisibility(View.GONE);
                markerCountText2.setVisibility(View.GONE);
            }
        }

        // A near value other than "on" or "off" leaves the icon set by the previous call, since
        // markerView is shared.
        if(near.equals("on")){

            markerIcon.setImageResource(R.drawable.map_friend_on);
        }
        else if(near.equals("off")){

            markerIcon.setImageResource(R.drawable.map_friend_off);
        }

        markerText.setTextColor(Color.BLACK);

        // The title carries the friend name, which onMarkerClick later uses to find the uid; the
        // snippet carries the company.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.snippet(company);
        markerOptions.title(name);
        markerOptions.position(position);
        // Renders the shared view in its current state, so every text and icon change above must
        // come before this line.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(context, markerView, markerText)));

        // only the first friend at a location gets a marker
        if (duplicateCount2 == 1) {

            return map.addMarker(markerOptions);
        }

        else {

            // Later friends at a shared spot get no marker and are reached only through the list
            // dialog of the first friend's marker; onMapReady ignores the returned value.
            return null;
        }
    }

    /**
     * Measures the view against the display size from DisplayMetrics, lays it out, and draws it
     * onto a new ARGB_8888 bitmap of its measured size for use as a marker icon.
     */
    private Bitmap viewToBitmap(Context context, View view, TextView textView) {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(dm.widthPixels, dm.heightPixels);
        // The layout box comes from the text view's measured size, while the bitmap below uses the
        // whole view's measured size.
        view.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        view.buildDrawingCache();

        Bitmap res = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(res);

        view.draw(canvas);
        return res;
    }

    /**
     * Orders by the near string descending, so "on" (its "n" sorts after "f") comes before "off"
     * and near friends are placed first.
     */
    private static int compareByRank(ResponseModels.FriendMap o1, ResponseModels.FriendMap o2) {
        return o2.getNear().compareTo(o1.getNear());
    }

    /**
     * Handles a tap in the overlap dialog: the tapped position indexes the same FriendItem list
     * that filled the adapter, so its uid is the chosen friend.
     */
    private void onFriendSelected(ArrayList items, AlertDialog alertDialog, AdapterView parent, View convertView, int pos, long myId){

        TextView nameTv = (TextView) convertView.findViewById(R.id.nameTv);

        friendUid = ((FriendItem) items.get(pos)).getUid();

        // Indeterminate and cancelable; loadFriendCard's response callback dismisses it.
        progressDialog = ProgressDialog.show(context, context.getString(R.string.Loading), null, true, true);
        loadFriendCard(friendUid);

        // Closing the list dialog right away leaves only the progress dialog while the request
        // runs.
        alertDialog.dismiss();
    }

    /**
     * map change apply (위치 반경)
     */
    private void showCircle() {

        // Appending "000" turns kilometres into metres, e.g. "5" becomes 5000; a non-numeric
        // radius, or one too long for an int after the zeros such as "3000000", makes parseInt
        // throw.
        int newRadius = Integer.parseInt(radius + "000");
        LatLng latLng2 = new LatLng(latitude2, longitude2);

        circleOptions.center(latLng2)
                .radius(newRadius) // radius 단위는 meter
                .strokeWidth(1.0f)
                .strokeColor(Color.parseColor("#35596E"))
                .fillColor(Color.parseColor("#88CCCCCC"));
        map.addCircle(circleOptions);

        // The my-location layer is turned on only when fine or coarse location permission is
        // granted, since enabling it without either throws a SecurityException.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
    }

    /**
     * Inflates the marker layout once without a parent; every marker is drawn by rewriting and
     * snapshotting this single view, so this must run before addMarker.
     */
    private void initMarkerView() {
        markerView = LayoutInflater.from(context).inflate(R.layout.marker_layout, null);
        markerText = (TextView) markerView.findViewById(R.id.markerTv);
        markerCountText = (TextView) markerView.findViewById(R.id.markerCountTv);
        markerCountText2 = (TextView) markerView.findViewById(R.id.markerCountTv2);
        markerIcon = (ImageView) markerView.findViewById(R.id.markerIv);
    }

    /**
     * The rows come from items2, whose FriendItem holds the company as first name and the friend
     * name as last name, so each row reads company then name; tapping a row goes to
     * onFriendSelected.
     */
    private void showOverlapDialog(ArrayList overlapFriends, ArrayList nears, HashMap uids, String[] items, ArrayList<FriendItem> items2){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.map_friends_list_dialog, null);
        builder.setView(dialogView);

        ListView listView = dialogView.findViewById(R.id.listView);
        AlertDialog alertDialog = builder.create();

        FriendsAdapter adapter = new FriendsAdapter();
        listView.setAdapter(adapter);       // ListView와 Adapter 연결.

        for (int i = 0; i < items2.size(); i++) {

            // 각 아이템 정보를 이용해 Adapter에 item 추가
            adapter.addItem(items2.get(i).getFirstName(), items2.get(i).getLastName(), items2.get(i).getUid(), items2.get(i).getStatus());
        }

        // The lambda captures the dialog so onFriendSelected can close it after a pick.
        listView.setOnItemClickListener((parent, convertView, pos, id) -> onFriendSelected(items2, alertDialog, parent, convertView, pos, id));

        alertDialog.show();
    }

    /**
     * Requests a friend's cards asynchronously and, on a successful response, stores them and
     * opens the card screen; callers must show progressDialog first because the response callback
     * dismisses it.
     */
    public void loadFriendCard(String friendsUid){

        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // A new Retrofit client with a Gson converter is built on every call.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://service.example/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());

        Retrofit retrofit = builder.build();

        CompanyCardApi client = retrofit.create(CompanyCardApi.class);

        // The request sends the friend uid together with the userId read from a new AppSession.
        Call<FriendCardList> call = client.getFriendCardInfo(friendsUid, new AppSession().userId);
        call.enqueue(new Callback<FriendCardList>() {
            @Override
            public void onFailure(Call<FriendCardList> call, Throwable t) {

                Logger.log("t :: " + t.toString());

                // Only an unknown-host failure shows the no-network toast; other failures are only
                // logged.
                if (t instanceof UnknownHostException) {

                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }
            @Override
            public void onResponse(Call<FriendCardList> call, Response<FriendCardList> response) {

                FriendCardList cardInfoList = response.body();

                // A null body or a non-2xx status skips all storage; the code after this block
                // still runs.
                if (cardInfoList != null && response.isSuccessful()) {

                    ArrayList<CompanyProfile> items = cardInfoList.getFriendCards();
                    ArrayList listPersonal = new ArrayList<>();
                    ArrayList listCompany = new ArrayList<>();
                    ArrayList listAdditional = new ArrayList<>();

                    // Clears the three stored card groups and the two static company codes so a
                    // previous friend's values are dropped; friendSortText is not reset here.
                    new CardInfoRepository(context).friendsPersonalEdit.clear().apply();
                    new CardInfoRepository(context).friendsCompanyEdit.clear().apply();
                    new CardInfoRepository(context).friendsAdditionalEdit.clear().apply();

                    CardInfoRepository.friendSearchText = "";
                    CardInfoRepository.friendFilterText = "";

                    for (int i = 0; i < items.size(); i++) {

                        final CompanyProfile company = items.get(i);

                        // Each card's fields are copied into the instance fields in turn.
                        division = company.getDivision();
                        key = company.getKey();
                        uid = company.getUid();
                        companyCode = company.getCompanyCode();
                        language = company.getLanguage();
                        rotation = company.getRotation();
                        type = company.getType();
                        name = company.getName();
                        companyName = company.getCompanyName();
                        depart = company.getDepart();
                        position = company.getPosition();
                        mobileFlag = company.getMobileFlag();
                        mobileCountry = company.getMobileCountry();
                        mobileNumber = company.getMobileNumber();
                        phoneCountry = company.getPhoneCountry();
                        phoneNumber = company.getPhoneNumber();
                        faxCountry = company.getFaxCountry();
                        faxNumber = company.getFaxNumber();
                        address = company.getAddress();
                        addressDetail = company.getAddressDetail();
                        zipCode = company.getZipCode();
                        state = company.getState();
                        city = company.getCity();
                        street = company.getStreet();
                        etc = company.getEtc();
                        postal = company.getPostal();
                        logo = company.getLogo();
                        template = company.getTemplate();
                        backgroundColor = company.getBackgroundColor();
                        font = company.getFont();
                        email = company.getEmail();
                        homepage = company.getHomepage();
                        aboutMe = company.getAboutMe();
                        selfPhoto = company.getSelfPhoto();
                        certification = company.getCertification();
                        hobby = company.getHobby();
                        instagram = company.getInstagram();
                        facebook = company.getFacebook();
                        twitter = company.getTwitter();
                        naverblog = company.getNaverblog();
                        makeDate = company.getMakeDate();

                        // The last card with a non-empty division sets the sort text; if no card
                        // has one, the value from before this call stays.
                        if (!division.equals("")) {

                            CardInfoRepository.friendSortText = division;
                        }

                        // Cards are grouped by type, and a card enters its group only with a
                        // non-empty key; other types are dropped. For company and additional cards
                        // the last non-empty company code becomes the search or filter text.
                        if(items.get(i).getType().equals("personal")){

                            if(!items.get(i).getKey().equals("")){

                                listPersonal.add(items.get(i));
                            }

                        }else if(items.get(i).getType().equals("company")){

                            if(!items.get(i).getKey().equals("")){

                                listCompany.add(items.get(i));
                            }
                            if(!company.getCompanyCode().equals("")){
                                CardInfoRepository.friendSearchText = company.getCompanyCode();
                            }

                        }else if(items.get(i).getType().equals("additional")){

                            if(!items.get(i).getKey().equals("")){

                                listAdditional.add(items.get(i));
                            }
                            if(!company.getCompanyCode().equals("")){
                                CardInfoRepository.friendFilterText = company.getCompanyCode();
                            }
                        }

                    }

                    // If no card of a type had a key, the group falls back to every card of that
                    // type, e.g. two personal cards with empty keys are both stored.
                    if(listPersonal.size() == 0) {

                        for (int i = 0; i < items.size(); i++) {

                            if (items.get(i).getType().equals("personal")) {
                                listPersonal.add(items.get(i));
                            }
                        }
                    }

                    if(listCompany.size() == 0) {

                        for (int i = 0; i < items.size(); i++) {

                            if (items.get(i).getType().equals("company")) {
                                listCompany.add(items.get(i));

                            }
                        }
                    }

                    if(listAdditional.size() == 0) {

                        for (int i = 0; i < items.size(); i++) {

                            if (items.get(i).getType().equals("additional")) {
                                listAdditional.add(items.get(i));
                            }
                        }
                    }

                    // Each group is stored as a JSON object wrapping the Gson array under the same
                    // name as its preference key, e.g. {"friends_card_info_personal":[...]}.
                    new CardInfoRepository(context).friendsPersonalEdit
                            .putString("friends_card_info_personal", "{\"friends_card_info_personal\":" + new Gson().toJson(listPersonal) + "}")
                            .apply();

                    new CardInfoRepository(context).friendsCompanyEdit
                            .putString("friends_card_info_company", "{\"friends_card_info_company\":" + new Gson().toJson(listCompany) + "}")
                            .apply();

                    new CardInfoRepository(context).friendsAdditionalEdit
                            .putString("friends_card_info_additional", "{\"friends_card_info_additional\":" + new Gson().toJson(listAdditional) + "}")
                            .apply();

                    Logger.log("listPersonal :: " + new Gson().toJson(listPersonal));
                    Logger.log("listCompany :: " + new Gson().toJson(listCompany));
                    Logger.log("listAdditional :: " + new Gson().toJson(listAdditional));
                }

                // this account always opens with division "B"
                if(friendsUid.equals("GBRPeW4u6yZTxq3mFSFBspbAPmA3")){

                    // Set after the loop, so it overrides any division taken from the cards.
                    CardInfoRepository.friendSortText = "B";
                }

                // Dismissed before the outcome check, so the loading dialog also closes for a null
                // body or error status.
                progressDialog.dismiss();

                if (cardInfoList == null || !response.isSuccessful()) {

                    return;
                }

                // The static texts set while parsing, or the "B" override, become the extras.
                Intent intent = new Intent(context, FriendsCardViewActivity.class);
                intent.putExtra("friendUid", friendsUid);
                intent.putExtra("friendDivision", CardInfoRepository.friendSortText);
                intent.putExtra("C_companyCode", CardInfoRepository.friendSearchText);
                intent.putExtra("A_companyCode", CardInfoRepository.friendFilterText);

                context.startActivity(intent);
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        Logger.log("onMarkerClick :: " + marker.getTitle());

        Map<String, String> friendUidMap = new HashMap<>();

        HashMap<String, String> overlapFriends = new HashMap<>();

        String[] items2 = {};
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> near = new ArrayList<>();
        ArrayList<FriendItem> items3 = new ArrayList<>();

        // A marker without a title is ignored; the method returns true either way, so the map's
        // default tap handling (info window and camera move) never runs.
        if(marker.getTitle() != null){

            // Friends match the marker by string, comparing their stored coordinates with
            // Double.toString of the marker position, so a stored "37.5" matches but "37.50" does
            // not.
            for(int i = 0; i < friends2.size(); i++){

                // overlap friends in marker
                if(friends2.get(i).getLatitude().equals(marker.getPosition().latitude + "") && friends2.get(i).getLongitude().equals(marker.getPosition().longitude + "")){

                    Logger.log("Marker Overlap :: " + friends2.get(i).getFriendName());

                    // Dialog rows are labeled company, space, friend name, and each FriendItem
                    // gets the company as first name and the friend name as last name.
                    friendUidMap.put(friends2.get(i).getCompanyName() + " " + friends2.get(i).getFriendName(), friends2.get(i).getFriendsUid());
                    overlapFriends.put(friends2.get(i).getCompanyName() + " " + friends2.get(i).getFriendName(), friends2.get(i).getFriendsUid());
                    items.add(friends2.get(i).getCompanyName() + " " + friends2.get(i).getFriendName());
                    near.add(friends2.get(i).getNear());
                    items3.add(new FriendItem(friends2.get(i).getCompanyName(), friends2.get(i).getFriendName(), friends2.get(i).getFriendsUid(), friends2.get(i).getNear()));
                }

                // The array is rebuilt on every pass and ends up holding all matches.
                items2 = new String[items.size()];
                items.toArray(items2);
            }

            // Two or more matches open the list dialog; one or none fall through to a direct uid
            // lookup.
            if(items.size() > 1){

                showOverlapDialog(items, near, overlapFriends, items2, items3);
            }else{

                // The key joins the marker's coordinates as doubles with its title, and must equal
                // the strings onMapReady used, e.g. "37.5"+"127.0"+name.
                friendUid = this.friendUidMap.get(marker.getPosition().latitude + "" + marker.getPosition().longitude + "" + marker.getTitle() + "");

                // A missing or empty uid means no request and no progress dialog.
                if(friendUid != null && !friendUid.equals("")){

                    Logger.log("friendsUid :: " + friendUid);

                    progressDialog = ProgressDialog.show(context, context.getString(R.string.Loading), null, true, true);
                    loadFriendCard(friendUid);
                }

            }

        }

        return true;
    }

    /**
     * Map taps are received but do nothing.
     */
    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // The map given to this callback replaces the one passed to the constructor.
        this.map = googleMap;

        String minusRadius;

        // Larger radii get a lower zoom to show more area: "5" gives 13, "10" gives 12, any other
        // value gives 14; radius must not be null, since a switch on a null string throws
        // NullPointerException.
        switch (radius){

            case "5":
                // The zoom is held as text, e.g. 13f + "" is "13.0", and parsed back to a float
                // below.
                minusRadius = 13f + "";
                break;

            case "10":
                minusRadius = 12f + "";
                break;

            default:
                minusRadius = 14f + "";
                break;
        }

        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude2, longitude2), Float.parseFloat(minusRadius)));

        this.map.setOnMapClickListener(this);
        this.map.setOnMarkerClickListener(this);
        // Clearing removes anything already on the map before markers and the circle are added.
        this.map.clear();

        initMarkerView();

        if (friends2 != null) {

            // Near friends sort first and the sort is stable, so at a shared location the first
            // friend, the only one with a marker, is a near one whenever a near friend is there.
            Collections.sort(friends2, (o1, o2) -> compareByRank(o1, o2));

            // First pass counts all friends per key, e.g. two friends at "37.5","127.0" give
            // overlapCounts["37.5127.0"] = 2, before any marker needs the total.
            for (int i = 0; i < friends2.size(); i++) {

                if (overlapCounts.get(friends2.get(i).getLatitude() + friends2.get(i).getLongitude()) == null) {

                    overlapCounts.put(friends2.get(i).getLatitude() + friends2.get(i).getLongitude(), 0);
                }

                overlapCounts.put(friends2.get(i).getLatitude() + friends2.get(i).getLongitude(), overlapCounts.get(friends2.get(i).getLatitude() + friends2.get(i).getLongitude()) + 1);
            }

            HashMap<String, Integer> duplicateCount = new HashMap<>();

            // Second pass raises the running count before each addMarker call, so only the friend
            // whose count is 1 gets a marker.
            for (int i = 0; i < friends2.size(); i++) {

                if (duplicateCount.containsKey(friends2.get(i).getLatitude() + friends2.get(i).getLongitude())) {

                    int temp = Integer.parseInt(duplicateCount.get(friends2.get(i).getLatitude() + friends2.get(i).getLongitude()) + "");
                    temp++;

                    duplicateCount.put(friends2.get(i).getLatitude() + friends2.get(i).getLongitude(), Integer.parseInt(duplicateCount.get(friends2.get(i).getLatitude() + friends2.get(i).getLongitude()) + "") + 1);
                } else {

                    duplicateCount.put(friends2.get(i).getLatitude() + friends2.get(i).getLongitude(), 1);
                }

                addMarker(friends2.get(i), duplicateCount, false);
                // Every friend, with or without a marker, is indexed by coordinates and name for
                // the tap lookup.
                friendUidMap.put(friends2.get(i).getLatitude() + friends2.get(i).getLongitude() + friends2.get(i).getFriendName(), friends2.get(i).getFriendsUid());
            }
        }

        // The circle is drawn last, after the clear, so it stays on the map.
        if(shape.equals("circle")) {

            showCircle();
        }
    }

}
