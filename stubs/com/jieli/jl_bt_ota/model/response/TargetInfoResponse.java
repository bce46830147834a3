/* Stand-in for the Jieli OTA SDK's TargetInfoResponse (a device SDK, not served; plain): the linked device's info. */
package com.jieli.jl_bt_ota.model.response;

public class TargetInfoResponse {
}
