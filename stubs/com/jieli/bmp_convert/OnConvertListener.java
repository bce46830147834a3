/* Stand-in for the Jieli bitmap-convert SDK's OnConvertListener (a device SDK, not served). */
package com.jieli.bmp_convert;

public interface OnConvertListener {
    void onStart(String path);

    void onStop(boolean result, String path);
}
