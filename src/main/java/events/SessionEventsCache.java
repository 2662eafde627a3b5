/*
 * Groups pending events by access-token and app-id pair, with one SessionState per pair, and
 * merges in persisted events. Every public method is synchronized on the cache. States are created
 * on first use from the application context and an anonymous device id.
 */
package events;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.Set;

class SessionEventsCache {
    private final HashMap<AccessTokenAppIdPair, SessionState> states = new HashMap<>();

    public SessionEventsCache() {}

    public synchronized void addEvent(
            AccessTokenAppIdPair accessTokenAppId,
            PoolState event) {
        getOrCreateState(accessTokenAppId).addEvent(event);
    }

    public synchronized void addPersistedEvents(
            PersistedEvents persistedEvents) {
        if (persistedEvents == null) {
            return;
        }
        // Each key's events are appended to that key's state in the order getEvents returns them.
        // A key with no events still gets a state created.
        for (AccessTokenAppIdPair accessTokenAppIdPair : persistedEvents.getKeys()) {
            SessionState state = getOrCreateState(accessTokenAppIdPair);
            for (PoolState event : persistedEvents.getEvents(accessTokenAppIdPair)) {
                state.addEvent(event);
            }
        }
    }

    public synchronized SessionState getState(
            AccessTokenAppIdPair accessTokenAppId) {
        return states.get(accessTokenAppId);
    }

    public synchronized int getEventCount() {
        int numEventsQueued = 0;
        for (SessionState s : states.values()) {
            numEventsQueued += s.getEventCount();
        }
        return numEventsQueued;
    }

    public synchronized Set<AccessTokenAppIdPair> getKeys() {
        return states.keySet();
    }

    // Note the access should be synchronized on this.
    private synchronized SessionState getOrCreateState(
            AccessTokenAppIdPair accessTokenAppId) {
        SessionState state = states.get(accessTokenAppId);
        // Pairs are matched by AccessTokenAppIdPair.equals, so an empty token and a null token
        // with the same app id share one state.
        if (state == null) {
            Context context = FacebookSdk.getApplicationContext();

            String anonymousAppDeviceGUID = DeviceInfo.getAnonymousId(context);
            state = new SessionState(k5.a_2.h(context), anonymousAppDeviceGUID);
        }
        states.put(accessTokenAppId, state);
        return state;
    }
}
