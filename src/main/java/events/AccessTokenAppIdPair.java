package events;

import java.io.Serializable;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.internal.Utility;

public class AccessTokenAppIdPair implements Serializable {
    private final String accessToken;
    private final String appId;

    public AccessTokenAppIdPair(AccessToken accessToken) {
        this(accessToken.getToken(), FacebookSdk.getApplicationId());
    }

    /**
     * Java serialization writes the proxy instead of this object, so the stored form holds only
     * the two strings.
     */
    private Object writeReplace() {
        return new AccessTokenAppIdPairProxy(accessToken, appId);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccessTokenAppIdPair)) {
            return false;
        }
        AccessTokenAppIdPair p = (AccessTokenAppIdPair) o;
        return (Utility.areObjectsEqual(p.accessToken, this.accessToken) &&
                Utility.areObjectsEqual(p.appId, this.appId));
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and the two hashes are XORed. Keep this consistent with the areObjectsEqual
        // comparisons in equals, because the pair is a HashMap key in SessionEventsCache.
        return (accessToken == null ? 0 : accessToken.hashCode()) ^
                (appId == null ? 0 : appId.hashCode());
    }

    public AccessTokenAppIdPair(String accessToken, String appId) {
        // When isNullOrEmpty(accessToken) is true, the token is stored as null, so such tokens and
        // null produce equal keys.
        if (Utility.isNullOrEmpty(accessToken)) {
            accessToken = null;
        }
        this.accessToken = accessToken;
        this.appId = appId;
    }

    static class AccessTokenAppIdPairProxy implements Serializable {
        private final String accessToken;
        private final String appId;

        private Object readResolve() {
            // Deserialization goes through the public constructor, so the token rule above is
            // applied again.
            return new AccessTokenAppIdPair(accessToken, appId);
        }

        private AccessTokenAppIdPairProxy(String accessToken, String appId) {
            this.accessToken = accessToken;
            this.appId = appId;
        }
    }
}
