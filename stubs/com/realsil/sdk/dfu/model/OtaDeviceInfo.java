/* Stand-in for the Realsil DFU SDK's OtaDeviceInfo (a device SDK, not served; plain). */
package com.realsil.sdk.dfu.model;

public class OtaDeviceInfo {
}
