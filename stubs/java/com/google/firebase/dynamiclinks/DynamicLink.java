// Stand-in for firebase-dynamic-links (com.google.firebase:firebase-dynamic-links), written for this
// project: the builder of a Dynamic Link. buildShortDynamicLink() sends the link's parameters as the
// "dynamicLinkInfo" of a shortLinks request (see FirebaseDynamicLinks) and yields its "shortLink".
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.io.IOException;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private final JsonObject info = new JsonObject();

        Builder() {
        }

        public Builder setLink(Uri link) {
            info.addProperty("link", link.toString());
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            info.addProperty("domainUriPrefix", domainUriPrefix);
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            info.add("androidInfo", parameters.info);
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            info.add("iosInfo", parameters.info);
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            JsonObject body = new JsonObject();
            body.add("dynamicLinkInfo", info.deepCopy());
            return Tasks.call(FirebaseDynamicLinks.EXECUTOR, () -> {
                JsonObject answer = FirebaseDynamicLinks.post(body);
                if (!answer.has("shortLink")) throw new IOException("shortLinks answered no shortLink: " + answer);
                Uri shortLink = Uri.parse(answer.get("shortLink").getAsString());
                // Only the short link is kept, so the resulting ShortDynamicLink offers
                // getShortLink() alone, while the library's also gives getPreviewLink() and
                // getWarnings() from the same answer.
                return () -> shortLink;
            });
        }
    }

    public static final class AndroidParameters {
        final JsonObject info;

        AndroidParameters(JsonObject info) {
            this.info = info;
        }

        public static final class Builder {
            private final JsonObject info = new JsonObject();

            public Builder(String packageName) {
                info.addProperty("androidPackageName", packageName);
            }

            public AndroidParameters build() {
                return new AndroidParameters(info.deepCopy());
            }
        }
    }

    public static final class IosParameters {
        final JsonObject info;

        IosParameters(JsonObject info) {
            this.info = info;
        }

        public static final class Builder {
            private final JsonObject info = new JsonObject();

            public Builder(String bundleId) {
                info.addProperty("iosBundleId", bundleId);
            }

            public IosParameters build() {
                return new IosParameters(info.deepCopy());
            }
        }
    }
}
