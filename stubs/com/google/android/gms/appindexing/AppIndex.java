/* Stand-in for Google App Indexing's AppIndex (library not served): the API key for GoogleApiClient and the indexing calls. */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppIndex.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<>());
    public static final AppIndexApi AppIndexApi = new AppIndexApi();
}
