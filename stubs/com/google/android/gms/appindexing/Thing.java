/* Stand-in for Google App Indexing's Thing (library not served; an indexing service): the page an action is about. */
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Thing {

    public static final class Builder {

        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        public Thing build() {
            return new Thing();
        }
    }
}
