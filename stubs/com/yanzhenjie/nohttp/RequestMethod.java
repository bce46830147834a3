/* Stand-in for NoHttp's RequestMethod (library not served). */
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET,
    POST
}
