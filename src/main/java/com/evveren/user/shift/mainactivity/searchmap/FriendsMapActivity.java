/*
 * Shows nearby friends on a map and lets the user change the search radius. onCreate draws a
 * default map, wires the radius spinner and checks device location settings. When the check
 * passes, permission handling starts tracking, which reads a cached fix and then asks the fused
 * provider for the last location. onLocationReceived stores the coordinates and calls
 * searchFriends, which queries the server and redraws the map. A settings resolution comes back
 * with request code 2 and a permission request with code 1. The coordinates, radius, friend list
 * and the locationReady and searchStarted flags are shared across these steps.
 */
package com.evveren.user.shift.mainactivity.searchmap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.api.ResponseModels.FriendMap;
import app.api.ResponseModels.FriendMapsResponse;
import app.base.AppSession;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.FriendsMapBinding;
import app.friends.FriendsMapScreen;
import app.friends.LocationUploader;
import retrofit2.HttpException;
import app.permission.PermissionChecker;

import com.evveren.user.shift.R;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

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

public class FriendsMapActivity extends AppCompatActivity {
    private FriendsMapBinding binding;
    /**
     * False until the first searchFriends call. It keeps spinner selection events that arrive
     * before any location is known, such as the one the spinner delivers for its initial item,
     * from starting a search.
     */
    private boolean searchStarted;
    /**
     * Radius in kilometres as a bare number string such as "2". It is sent to the API as km and
     * passed to FriendsMapScreen as the radius.
     */
    private String searchDistance;

    /**
     * One list instance is reused for every search. searchFriends clears it, onResponse appends to
     * it, and the same object is handed to each FriendsMapScreen.
     */
    private ArrayList<FriendMap> friends = new ArrayList<>();

    private GoogleMap map;

    /**
     * Preferences holding the "batteryOptimizePref" key. Once it is "ON", the battery optimization
     * dialog is no longer offered.
     */
    private SharedPreferences prefs;
    private LocationManager locationManager;
    /**
     * Its callbacks do nothing. Positions are read from getLastKnownLocation after this listener
     * is registered, not from the callbacks.
     */
    private LocationListener locationListener;
    private Location lastLocation;

    /**
     * Built in onCreate. It drives both the settings check and the fused update registration in
     * requestCurrentLocation.
     */
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    /**
     * Both stay 0.0 until a fix is read. The spinner handler, the upload in the settings success
     * listener and every FriendsMapScreen built after a search read them.
     */
    private double latitude, longitude;
    /**
     * The settings check success and the marker button set this to true, and a pending settings
     * resolution sets it to false. When it is false, startLocationTracking waits 4 seconds and
     * then calls fetchLastLocation.
     */
    private boolean locationReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_map);
        // Exposes this activity to the layout's data binding variable.
        binding.setActivity(this);

        // Default radius. It matches the "2" given to the initial FriendsMapScreen, so the first
        // search uses the same radius the default map shows.
        searchDistance = "2";
        prefs = getSharedPreferences("batteryOptimizePref", Context.MODE_PRIVATE);

        // The MapView needs its lifecycle calls forwarded. It gets onCreate with the saved state
        // and then an immediate onResume so the map renders.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();

        // Draws the map at fixed default coordinates with no friends and an empty mode string,
        // before any location or permission is known. Searches redraw it later in "circle" mode.
        new FriendsMapScreen(this,
                this,
                binding.mapView,
                map, null,
                37.413111,
                127.093496,
                "", "2");

        // The radius is taken from the entry text by removing "km", so an entry "5km" becomes the
        // radius "5".
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.map_distince, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);

        // Tapping the surrounding container opens the spinner dropdown.
        binding.container.setOnClickListener(v -> binding.spinner.performClick());
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { // 거리 선택
                Logger.log("Distince :: " + binding.spinner.getItemAtPosition(position));
                if (searchStarted) {
                    Logger.log("onItemSelected true");
                    // replace removes every "km" in the text, turning "10km" into "10". The result
                    // is kept in searchDistance for later searches as well.
                    searchDistance = binding.spinner.getItemAtPosition(position).toString().replace("km", "");
                    // Searches again at the last stored coordinates with the new radius, without
                    // reading a fresh location.
                    searchFriends(latitude, longitude, new AppSession().userId, searchDistance);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Logger.log("onNothingSelected");
            }
        });

        locationRequest = LocationRequest.create();
        // Updates are requested every 10 seconds and accepted as often as every 1 second, at high
        // accuracy.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        // The check runs asynchronously. The success listener starts the location flow, and the
        // failure listener may show the system dialog that asks to enable location.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(this, locationSettingsResponse -> {
            Logger.log("addOnSuccessListener");
            // The LocationManager and listener must exist before requestLocationPermissions,
            // because startLocationTracking registers this listener on this manager.
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {

                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {

                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {

                }
            };
            // Setting the flag before requesting permissions makes startLocationTracking read the
            // location at once instead of taking the 4-second deferred path.
            locationReady = true;
            requestLocationPermissions();


            // requestLocationPermissions has just run synchronously. The uploaded coordinates are
            // therefore whatever startLocationTracking stored from a cached fix, or 0.0 if it
            // found none.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                new LocationUploader().uploadLocation(latitude, longitude, new AppSession().userId);
            }

        });

        // Only a ResolvableApiException gets handling here. Any other failure leaves the default
        // map from onCreate in place.
        task.addOnFailureListener(this, e -> {
            if (e instanceof ResolvableApiException) {
                Logger.log("addOnFailureListener :: ResolvableApiException");
                try {
                    // Clearing the flag means tracking started after the resolution takes the
                    // deferred 4-second path. The dialog is shown with request code 2, which
                    // onActivityResult matches, and a SendIntentException is ignored.
                    locationReady = false;
                    new FriendsMapScreen(this,
                            this,
                            binding.mapView,
                            map, friends,
                            37.413111,
                            127.093496,
                            "", "2");
                    ((ResolvableApiException) e).startResolutionForResult(FriendsMapActivity.this, 2);
                } catch (IntentSender.SendIntentException ex) {
                }
            }
        });

        // Tapping the marker re-reads the current position through the fused provider. That
        // searches again with the current searchDistance.
        binding.marker.setOnClickListener(v -> {
            locationReady = true;
            requestCurrentLocation();
        });

        binding.icon.setOnClickListener(v -> onBackPressed());
    }

    /**
     * A new Retrofit client is built on every call, and coordinates are sent as decimal strings.
     * The request is asynchronous, and both outcomes redraw the map in "circle" mode around the
     * current latitude and longitude with radius km.
     */
    private void searchFriends(double lat, double lon, String userId, String km) {
        Logger.log("data :: " + lat + ", " + lon + ", " + userId + ", " + km);
        // Once set, spinner changes trigger searches directly.
        searchStarted = true;
        // Results are appended in onResponse, so the list is cleared before the request is sent
        // rather than when the answer arrives.
        friends.clear();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        ApiService retrofitAPI = retrofit.create(ApiService.class);
        Call<FriendMapsResponse> call = retrofitAPI.findNearbyUsers(userId, "" + lat, "" + lon, km);
        call.enqueue(new Callback<FriendMapsResponse>() {
            @Override
            public void onResponse(@NonNull Call<FriendMapsResponse> call, @NonNull Response<FriendMapsResponse> response) {
                // A null body, such as from a non-2xx response, counts as an empty result.
                FriendMapsResponse respo = response.body();
                List<FriendMap> getList = respo == null ? new ArrayList<>() : respo.getMaps();
                friends.addAll(getList);
                // With no results a toast is shown, but the map is still redrawn so the search
                // circle appears.
                if (friends.size() == 0) {
                    new SharedToast(FriendsMapActivity.this, getString(R.string.friends_map_none));
                }


                new FriendsMapScreen(FriendsMapActivity.this,
                        FriendsMapActivity.this,
                        binding.mapView,
                        map,
                        friends,
                        latitude,
                        longitude,
                        "circle", km);
                Logger.log("Retrofit_FindLatLon :: " + new Gson().toJson(getList));
                // Hides the progress bar that requestCurrentLocation made visible.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<FriendMapsResponse> call, @NonNull Throwable t) {
                Logger.log("t :: " + t.toString());
                binding.progressBar.setVisibility(View.GONE);
                // friends was cleared when this search began, so the map is redrawn with the
                // circle and no markers.
                new FriendsMapScreen(FriendsMapActivity.this,
                        FriendsMapActivity.this,
                        binding.mapView,
                        map,
                        friends,
                        latitude,
                        longitude,
                        "circle", km);

                // A toast appears only for these two exception types. Any other failure is logged
                // silently.
                if (t instanceof UnknownHostException) {
                    new SharedToast(FriendsMapActivity.this, getString(R.string.network_is_not_connected));

                } else if (t instanceof HttpException) {
                    new SharedToast(FriendsMapActivity.this, getString(R.string.friends_map_none));
                }
            }
        });
    }

    /**
     * With permission held, tracking starts and the battery optimization dialog may be offered.
     * Without it, the default map is drawn and permissions are requested with code 1, and
     * onRequestPermissionsResult continues the flow.
     */
    private void requestLocationPermissions() {

        if (PermissionChecker.hasLocationPermission(this, this)) { // 위치 권한 확인
            startLocationTracking();

            // On API 29 and above, the dialog is offered only if background location is granted
            // and the preference is not yet "ON". Below 29, only the preference is checked.
            if (Build.VERSION.SDK_INT >= 29) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                        !prefs.getString("batteryOptimizePref", "").equals("ON")) {
                    showBatteryOptimizationDialog();
                }
            } else {
                if (!prefs.getString("batteryOptimizePref", "").equals("ON")) {
                    showBatteryOptimizationDialog();
                }
            }
        } else {
            // Resets to the default map while the permission prompt is pending.
            new FriendsMapScreen(this,
                    FriendsMapActivity.this,
                    binding.mapView,
                    map,
                    null,
                    37.413111,
                    127.093496,
                    "", "2");
            if (Build.VERSION.SDK_INT == 29) {
                // Background location is requested together with foreground on API 29 only.
                // The result comes back in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(FriendsMapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1);
            } else {
                // On every API level other than 29, only foreground location is requested.
                ActivityCompat.requestPermissions(FriendsMapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }
    }

    /**
     * Offered only when PermissionChecker reports battery optimization on and the API level is at
     * least 23. Both buttons store "ON", so the dialog is not offered again. Setting the dialog
     * not cancelable forces the user to pick one of the buttons.
     */
    @SuppressLint("BatteryLife")
    private void showBatteryOptimizationDialog() {
        // 절전 모드 여부 확인(ON)
        if (PermissionChecker.isBatteryOptimizationOn(this, this)) {
            Logger.log("Battery Optimization ON");
            if (Build.VERSION.SDK_INT >= 23) {
                AlertDialog dialog = new AlertDialog.Builder(FriendsMapActivity.this).setTitle(getString(R.string.Dialog_Notice))
                        .setMessage(getString(R.string.permission_8))
                        .setPositiveButton(getString(R.string.Settings), (dialog1, which) -> {
                            // 설정 선택 시 절전 모드 해제 요청 다이얼로그 표시를 ON으로 변경 후 OS 설정 창으로 이동
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("batteryOptimizePref", "ON");
                            editor.apply();

                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                            // The ignore-battery-optimizations screen needs a "package:" URI
                            // naming the app it applies to.
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        })
                        .setNegativeButton(getString(R.string.Cancel), (dialog1, which) -> {
                            // 취소 선택 시 절전 모드 해제 요청 다이얼로그 표시를 ON으로만 변경(다이얼로그 표시 방지)
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("batteryOptimizePref", "ON");
                            editor.apply();
                            dialog1.dismiss();
                        }).setCancelable(false).create();
                dialog.show();
            }
        } else { // 절전 모드 여부 확인(OFF)
            Logger.log("Battery Optimization OFF");
        }
    }

    /**
     * Does nothing unless both location permissions are held. If locationReady is false, it posts
     * fetchLastLocation on the current thread's looper after 4000 ms and returns. Otherwise it
     * performs the same cached-fix read inline.
     */
    void startLocationTracking() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            if (!locationReady) {
                new Handler().postDelayed(() -> fetchLastLocation(), 4000);
                return;
            }

            // These are registered on every call and removed in onDestroy. Repeated
            // calls add more registrations of the same listener.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, locationListener);
            // The GPS cached fix is preferred, and the network provider's fix is used only when
            // GPS has none.
            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (lastLocation == null) {
                Logger.log("NETWORK LOCATION");
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } else {
                Logger.log("NETWORK GPS");
            }

            // The cached fix is stored first so latitude and longitude are set even before the
            // fused result arrives. requestCurrentLocation then overwrites them and starts the
            // search.
            if (lastLocation != null) {
                Logger.log("getGpsTracker location != null");
                double lat = lastLocation.getLatitude();
                double lon = lastLocation.getLongitude();
                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();

                Logger.log("latitude :: " + lat);
                Logger.log("longitude :: " + lon);

                requestCurrentLocation(); // 검색
            } else {
                Logger.log("getGpsTracker location == null");
                // With no cached fix from either provider, the default map is redrawn and no
                // search starts.
                new FriendsMapScreen(this,
                        this,
                        binding.mapView,
                        map,
                        friends,
                        37.413111,
                        127.093496,
                        "", "2");
            }
        }
    }

    /**
     * Runs the same register, read and fallback steps as the ready branch of
     * startLocationTracking. It does not look at locationReady, so it completes the deferred path
     * even while the flag is still false.
     */
    private void fetchLastLocation() {
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, locationListener);
        lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastLocation == null) {
            Logger.log("NETWORK LOCATION");
            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } else {
            Logger.log("NETWORK GPS");
        }

        if (lastLocation != null) {
            Logger.log("getGpsTracker location != null");
            double lat = lastLocation.getLatitude();
            double lon = lastLocation.getLongitude();
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();

            Logger.log("latitude :: " + lat);
            Logger.log("longitude :: " + lon);
            requestCurrentLocation();
        } else {
            Logger.log("getGpsTracker location == null");
            new FriendsMapScreen(this,
                    this,
                    binding.mapView,
                    map,
                    friends,
                    37.413111,
                    127.093496,
                    "", "2");
        }
    }

    /**
     * Shows the progress bar, then asks the fused provider for its last location. The result goes
     * to onLocationReceived, which starts the search. Any earlier callback is removed before the
     * new one is made, so this activity keeps one fused registration at a time.
     */
    public void requestCurrentLocation() {
        binding.progressBar.setVisibility(View.VISIBLE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            if (fusedLocationClient != null && locationCallback != null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
            }
            // The callback ignores its results. The search is driven only by the getLastLocation
            // result.
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {

                }
            };
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(FriendsMapActivity.this);
            // Binding the listener to the activity scopes it to the activity's lifecycle.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(FriendsMapActivity.this, this::onLocationReceived);

            // Each call registers a new callback after removing the old one.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());

        }
    }

    /**
     * A null last location only hides the progress bar, so no search runs and the map keeps its
     * previous state.
     */
    private void onLocationReceived(Location location) {
        if (location != null) {
            Logger.log("startLocationUpdate location != null");
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            Logger.log("startLocationUpdate nowLat :: " + latitude);
            Logger.log("startLocationUpdate nowLon :: " + longitude);

            // Uses the radius currently selected in searchDistance, which is "2" until the spinner
            // changes it.
            searchFriends(latitude, longitude, new AppSession().userId, searchDistance);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // Both registrations exist only after the settings check or a permission path has run,
        // hence the null checks before removing them.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one passed to startResolutionForResult in the settings failure
        // listener.
        if (requestCode == 2) { // 위치 tracking 허용 확인 후
            Logger.log("REQUEST_CHECK_SETTING");
            if (resultCode == RESULT_OK) { // 위치 tracking 허용(OK) 선택 시
                // The manager and listener are created again because the settings success listener
                // never ran on this path. locationReady is still false here, so
                // startLocationTracking will take the 4-second deferred path.
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                locationListener = new LocationListener() {
                    public void onLocationChanged(@NonNull Location location) {
                    }

                    public void onStatusChanged(String provider, int status,
                                                Bundle extras) {

                    }

                    public void onProviderEnabled(
                            @NonNull String provider) {

                    }

                    public void onProviderDisabled(@NonNull String provider) {
                    }
                };
                requestLocationPermissions();
            } else { // 위치 tracking 허용하지 않으면 액티비티 닫음
                // Declining to enable location closes the screen.
                onBackPressed();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches both permission requests in requestLocationPermissions.
        if (requestCode == 1) {
            if (PermissionChecker.hasLocationPermission(this, this)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            == PackageManager.PERMISSION_GRANTED &&
                            !prefs.getString("batteryOptimizePref", "").equals("ON")) {
                        showBatteryOptimizationDialog();
                    }
                } else {
                    if (!prefs.getString("batteryOptimizePref", "").equals("ON")) {
                        showBatteryOptimizationDialog();
                    }
                }
                // The battery dialog is offered before tracking starts. Tracking is immediate if
                // the settings check succeeded earlier and deferred by 4 seconds if the flow came
                // through onActivityResult.
                startLocationTracking();
            } else {

                // On denial, the user can open this app's system settings page or confirm and
                // leave. The dialog cannot be cancelled, so one of these two must be chosen.
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.permission_5))
                        .setNeutralButton(getString(R.string.Settings), (dialog1, which) -> {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        })
                        .setPositiveButton(getString(R.string.Submit), (dialog2, which) -> {
                            dialog2.dismiss();
                            onBackPressed();
                        }).setCancelable(false).create();
                dialog.show();
            }
        }
    }
}
