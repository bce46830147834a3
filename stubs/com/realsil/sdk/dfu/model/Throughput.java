/* Stand-in for the Realsil DFU SDK's Throughput (a device SDK, not served; plain). */
package com.realsil.sdk.dfu.model;

public class Throughput {
}
