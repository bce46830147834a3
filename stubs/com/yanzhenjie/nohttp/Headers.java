/* Stand-in for NoHttp's Headers (library not served): only handed to DownloadListener.onStart. */
package com.yanzhenjie.nohttp;

public class Headers {
}
