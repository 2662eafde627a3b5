/*
 * Exercises the nearby-friends search without Play services location. The test calls each
 * receiver's private onLocationReceived by reflection with a fix it builds. It reads the map
 * activity's private friends list and binding the same way. The test creates three users, posts
 * two positions and runs the worker for my own upload. It then opens the map from the friends tab
 * and changes the radius spinner. Reflection ties the test to the exact names onLocationReceived,
 * friends and binding; renaming any of them makes the lookups throw.
 */
package com.evveren.user.shift.mainactivity.searchmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.friends.FriendsHost;
import com.evveren.user.shift.tfriends2.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.api.ResponseModels.FriendMap;
import app.databinding.FriendsListBinding3;
import app.databinding.FriendsMapBinding;
import backend.Backend;
import backend.Store;

/**
 * People near me. Google Play services' location API is missing on this host (its settings
 * check and fused location fail with API_UNAVAILABLE) and the map cannot draw, so the test stands
 * in for the fused location provider: it hands a fix to the callbacks the app registers for it
 * (onLocationReceived of the background worker and of the map screen) and follows the data: my
 * position uploaded to account/location.php, and the friends findLatiLongi.php returns, which the
 * screen hands to FriendsMapScreen as its markers.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsMapTest {

    /**
     * Resets the backend and the friends room and grants both location permissions, so the worker
     * and the map screen may use the location they are given.
     */
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        FriendsHost.forgetRoom();
        Screens.startProviders();
        Device.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // choose sets this property for the whole JVM; clearing it here keeps it from reaching
        // later tests.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static Location fix(double lat, double lon) {
        // Only latitude and longitude are set; the provider name is a label and other fields keep
        // their defaults.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        return l;
    }

    /** The fused location provider answers getLastLocation with this fix (null: no fix known). */
    private static void deliver(Object receiver, Location location) throws Exception {
        // getDeclaredMethod searches only the receiver's own class, so onLocationReceived must be
        // declared there, not inherited.
        Method m = receiver.getClass().getDeclaredMethod("onLocationReceived", Location.class);
        m.setAccessible(true);
        m.invoke(receiver, location);
    }

    /** The friends the screen found and hands to FriendsMapScreen as markers: name@latitude,longitude. */
    @SuppressWarnings("unchecked")
    private static List<String> shown(FriendsMapActivity map) {
        try {
            Field f = FriendsMapActivity.class.getDeclaredField("friends");
            f.setAccessible(true);
            List<String> names = new ArrayList<>();
            for (FriendMap m : (List<FriendMap>) f.get(map)) names.add(m.getFriendName() + "@" + m.getLatitude() + "," + m.getLongitude());
            return names;
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked so shown can be called inside the polling lambdas, which cannot
            // throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static FriendsMapBinding views(FriendsMapActivity map) throws Exception {
        Field f = FriendsMapActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (FriendsMapBinding) f.get(map);
    }

    /** The user picks a radius; the spinner reports it as on a device (once, from its layout pass). */
    private static void choose(FriendsMapBinding b, int item) throws InterruptedException {
        // Must be set before setSelection so the selection is reported from the layout pass below,
        // as the javadoc describes.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        b.spinner.setSelection(item);
        // Measuring and laying out at 400 by 100 px is the pass that reports the pending
        // selection.
        b.spinner.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        b.spinner.layout(0, 0, 400, 100);
        // The condition is never true, so this just runs the loopers for 200 ms and lets the
        // selection listener fire.
        Screens.idleUntil(() -> false, 200);
    }

    @Test
    public void myPositionIsUploadedAndFriendsNearbyAreFound() throws Exception {
        String me = FriendsHost.signUp("Kim Me", "personal", "", "", "010-1111-0000");
        String ahn = FriendsHost.signUp("Ahn", "company", "Zeta Corp", "Manager", "010-2222-0000");
        String yoon = FriendsHost.signUp("Yoon", "company", "Alpha Inc", "Engineer", "010-3333-0000");
        FriendsHost.befriend(me, ahn);
        FriendsHost.befriend(me, yoon);
        // their phones reported where they are: Ahn about 1.1 km from me, Yoon about 5.6 km
        FriendsHost.post("account/location.php", "userUid", ahn, "latitude", "37.51", "longitude", "127.0");
        FriendsHost.post("account/location.php", "userUid", yoon, "latitude", "37.55", "longitude", "127.0");
        FriendsHost.signIn(me);
        Store.User mine = Backend.store().users.get(me);

        // the background worker uploads my position once the fused provider has a fix
        Context context = RuntimeEnvironment.getApplication();
        // Parameters built by hand with an empty input, no tags and Runnable::run as executor, so
        // work is run on the calling thread.
        FriendsMapWorker worker = new FriendsMapWorker(context, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, null, null, null, null));
        // doWork returns success before any fix arrives; the upload happens only once
        // onLocationReceived gets a location.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        // A null fix must upload nothing: after 500 ms of idling my stored latitude is still
        // empty.
        deliver(worker, null);
        Screens.idleUntil(() -> false, 500);
        assertEquals("", mine.lat);
        deliver(worker, fix(37.5, 127.0));
        // lat holds the string the backend stored, so the fix 37.5 arrives as "37.5".
        assertTrue(Screens.idleUntil(() -> "37.5".equals(mine.lat), 5000));
        assertEquals("127.0", mine.lon);

        // the map opens from the friends tab's map button
        FriendsListBinding3 list = FriendsHost.binding(FriendsHost.openFriendsTab());
        // Clears earlier starts, so awaitNext returns the intent the map button starts.
        FriendsHost.forgetStarted();
        list.addFab.performClick();
        Intent open = Screens.awaitNext(3000);
        assertNotNull(open);
        FriendsMapActivity map = (FriendsMapActivity) Robolectric.buildActivity(FriendsMapActivity.class, open).setup().get();
        FriendsMapBinding b = views(map);
        // the spinner starts at the radius of the first search
        assertEquals("2km", b.spinner.getSelectedItem().toString());
        // a radius picked before the first search starts none (and is not used by it)
        choose(b, 2);
        Screens.idleUntil(() -> false, 500);
        // The list stays empty because no fix has arrived yet, so no search has run.
        assertTrue(shown(map).isEmpty());

        // my fix: friends within the default 2 km, though the spinner shows 5 km
        deliver(map, fix(37.5, 127.0));
        // Only the friend about 1.1 km away is found: the first search uses 2 km, not the 5 km the
        // spinner shows.
        assertTrue(Screens.idleUntil(() -> shown(map).size() == 1, 5000));
        assertEquals(List.of("Ahn@37.51,127.0"), shown(map));
        assertEquals(View.GONE, b.progressBar.getVisibility());

        // 10 km (the spinner's "10km") finds both, the list is not doubled
        choose(b, 3);
        assertTrue(Screens.idleUntil(() -> shown(map).size() == 2, 5000));
        // Idles 300 ms more and counts again, so a late duplicate response added to the list would
        // show as more than two.
        Screens.idleUntil(() -> false, 300);
        assertEquals(2, shown(map).size());
        assertTrue(shown(map).containsAll(List.of("Ahn@37.51,127.0", "Yoon@37.55,127.0")));
        // 2 km again: Ahn only
        choose(b, 0);
        assertTrue(Screens.idleUntil(() -> shown(map).size() == 1, 5000));
        assertEquals(List.of("Ahn@37.51,127.0"), shown(map));
    }
}
