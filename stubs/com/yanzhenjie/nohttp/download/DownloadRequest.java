/*
 * Stand-in for NoHttp's DownloadRequest (library not served). The file is always fetched whole and
 * replaces an old one, so range and deleteOld change nothing; without a name the URL's last path
 * segment is used.
 */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.RequestMethod;

public class DownloadRequest {
    final String url;
    final RequestMethod method;
    final String folder;
    final String fileName;

    public DownloadRequest(String url, RequestMethod method, String fileFolder, String filename, boolean isRange,
                           boolean isDeleteOld) {
        this.url = url;
        this.method = method;
        this.folder = fileFolder;
        this.fileName = filename;
    }

    public DownloadRequest(String url, RequestMethod method, String fileFolder, boolean isRange, boolean isDeleteOld) {
        this(url, method, fileFolder, null, isRange, isDeleteOld);
    }
}
