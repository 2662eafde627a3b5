/*
 * Runs as WorkManager work to read the device's location and upload it to the server. doWork
 * builds a 15-minute high-accuracy request and checks location settings asynchronously. On
 * success, it reads a cached fix from LocationManager, preferring GPS over the network provider.
 * If one exists, startLocationUpdates asks the fused provider for its last location, and
 * onLocationReceived uploads it through uploadLocation. doWork returns before these asynchronous
 * steps finish.
 */
package com.evveren.user.shift.mainactivity.searchmap;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ApiService;
import app.api.ResponseModels.SuccessFlagResponse;
import app.base.AppSession;
import app.base.Logger;
import app.base.SharedToast;
import retrofit2.HttpException;

import com.evveren.user.shift.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.UnknownHostException;

public class FriendsMapWorker extends Worker {

    private double latitude, longitude;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private Location lastLocation;

    /**
     * The context supplied by WorkManager. It is used for system services, permission checks,
     * settings and fused clients, string lookups and toasts.
     */
    private Context mContext;

    /**
     * Set in doWork and read again in startLocationUpdates, so doWork must run first.
     */
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    public FriendsMapWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        Logger.log("FriendsMapWorker init");

        mContext = context;
    }

    /**
     * Builds a new Retrofit client per call and sends the coordinates as decimal strings with the
     * user id. The response is only logged, and failures may show a toast.
     */
    private void uploadLocation(double lat, double lon, String userId) {
        Logger.log("data :: " + lat + ", " + lon + ", " + userId);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        ApiService retrofitAPI = retrofit.create(ApiService.class);
        Call<SuccessFlagResponse> call = retrofitAPI.updateLocation(userId, "" + lat, "" + lon);
        call.enqueue(new Callback<SuccessFlagResponse>() {
            @Override
            public void onResponse(@NonNull Call<SuccessFlagResponse> call, @NonNull Response<SuccessFlagResponse> response) {
                SuccessFlagResponse resp = response.body();
                // A missing body, such as from a non-2xx response, ends the callback without
                // logging.
                if (resp == null) {
                    return;
                }

                if (resp.getSuccess()) {
                    Logger.log("repo_checkBoolean :: " + resp.getSuccess());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SuccessFlagResponse> call, @NonNull Throwable t) {
                Logger.log("t :: "+ t.toString());
                // Only these two exception types show a toast. Any other failure is logged only.
                if (t instanceof UnknownHostException) {
                    new SharedToast(mContext, mContext.getString(R.string.network_is_not_connected));

                } else if (t instanceof HttpException) {
                    new SharedToast(mContext, mContext.getString(R.string.friends_map_none));
                }
            }
        });
    }

    @NonNull
    @Override
    public Result doWork() {
        Logger.log("doWork");
        locationRequest = LocationRequest.create();
        // 15 * 60 * 1000 = 900,000 ms, which is 15 minutes for both the normal and the fastest
        // interval.
        locationRequest.setInterval(15 * 60 * 1000);
        locationRequest.setFastestInterval(15 * 60 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(mContext);
        // The check completes asynchronously, so the listeners below can run after doWork has
        // already returned.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(locationSettingsResponse -> {
            Logger.log("addOnSuccessListener");
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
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
            // Without both permissions, nothing is read or uploaded on this run.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // This listener stays registered on the LocationManager only while the cached
                // fix is read, and is removed right after.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, locationListener);
                // The GPS cached fix is tried first, and the network provider's fix is read only
                // when GPS has none.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                if (lastLocation == null) {
                    Logger.log("NETWORK LOCATION");
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } else {
                    Logger.log("NETWORK GPS");
                }
                locationManager.removeUpdates(locationListener);

                // The upload happens only when a cached fix exists. startLocationUpdates then
                // uploads the fused provider's last location rather than this fix.
                if (lastLocation != null) {
                    Logger.log("getGpsTracker location != null");
                    double lat = lastLocation.getLatitude();
                    double lon = lastLocation.getLongitude();
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();

                    Logger.log("latitude :: " + lat);
                    Logger.log("longitude :: " + lon);

                    startLocationUpdates();
                } else {
                    Logger.log("getGpsTracker location == null");
                }
            }
        });

        // A settings failure is only logged, and no location is read.
        task.addOnFailureListener(e -> {
            Logger.log("addOnFailureListener");
        });
        // Success is reported right away, whatever the settings check, location read or upload
        // later does, so WorkManager sees every run as successful.
        return Result.success();
    }


    /**
     * No-op unless location permission is held. Each run registers a fused callback that does
     * nothing and removes it once the last location arrives.
     */
    public void startLocationUpdates() {

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            Logger.log("startLocationUpdate If");
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }

                    for (Location location : locationResult.getLocations()) {
                    }
                }
            };

            // A fresh client is obtained on each call and captured by the success listener below.
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        // The callback is removed as soon as the last location arrives, before the
                        // upload starts.
                        fusedLocationClient.removeLocationUpdates(locationCallback);
                        onLocationReceived(location);
                    });

            // Registration runs on the main looper with the 15-minute request built in doWork.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());

        } else {
            Logger.log("startLocationUpdate Else");
        }
    }

    /**
     * A null location uploads nothing. Otherwise the coordinates are stored and sent with the
     * session's user id.
     */
    private void onLocationReceived(Location location) {
        if (location != null) {
            Logger.log("startLocationUpdate location != null");
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            Logger.log("startLocationUpdate nowLat :: " + latitude);
            Logger.log("startLocationUpdate nowLon :: " + longitude);

            uploadLocation(latitude, longitude, new AppSession().userId);
        }
    }
}
