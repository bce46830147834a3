/* Stand-in for NoHttp's CacheMode (library not served): this stand-in never caches. */
package com.yanzhenjie.nohttp.rest;

public enum CacheMode {
    ONLY_REQUEST_NETWORK
}
