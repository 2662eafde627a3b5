/*
 * Geocodes one address string and shows it on a Google map once the map is ready. onMapReady first
 * checks connectivity through ShiftApiClient, and without a connection it only raises a toast.
 * With a connection it passes a Geocoder, the address and the MapView to AddressLookup.find. That
 * callback hides the map when the lookup found no match; otherwise it clears the map, drops a
 * single marker on the first match and zooms to it.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.NetworkInfo;
import android.view.View;

import com.evveren.user.shift.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.base.AddressLookup;
import app.base.ShiftApiClient;
import app.base.SharedToast;

import java.util.List;

public class AddressMapCallback implements OnMapReadyCallback {
    /**
     * Kept as a field so a lookup that hands back null still draws whatever list an earlier lookup
     * on this same instance stored.
     */
    private List<Address> addressList;
    String address;
    MapView mapView;
    Context context;

    public AddressMapCallback(Context context, String address, MapView mapView) {
        this.context = context;
        this.address = address;
        this.mapView = mapView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        NetworkInfo networkInfo = new ShiftApiClient().getNetworkInfo(context);
        if (networkInfo!=null && networkInfo.isConnected()){
            Geocoder geocoder = new Geocoder(context);

            // Asks for up to 10 matches, off the main thread, but only the first is used; an
            // IOException leaves addressList unchanged and nothing is drawn.
            AddressLookup.find(geocoder, address, mapView, found -> {
            if (found != null) addressList = found;
            if (addressList != null){
                // An empty list means the address matched nothing, so the map view is removed from
                // the layout rather than left showing a blank map.
                if(addressList.size() == 0){
                    mapView.setVisibility(View.GONE);
                }else{
                    mapView.setVisibility(View.VISIBLE);
                    Address addr = addressList.get(0);
                    double lat = addr.getLatitude();
                    double lon = addr.getLongitude();

                    // Converting each double to text and back yields the same value, so the marker
                    // sits exactly at the geocoded coordinates.
                    LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(lat)), Double.parseDouble(String.valueOf(lon)));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    // Clearing first removes any earlier marker, so a repeated callback leaves
                    // only one marker on the map.
                    googleMap.clear();
                    googleMap.addMarker(markerOptions);
                    // Zoom level 15 is applied in the same step as centring, so the camera moves
                    // once.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,15));
                }
            }
            });
        }else{
            // Without a network the map is left as it was and no lookup is attempted.
            new SharedToast(context,context.getString(R.string.network_is_not_connected));
        }


    }
}
