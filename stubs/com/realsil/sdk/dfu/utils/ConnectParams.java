/* Stand-in for the Realsil DFU SDK's ConnectParams (a device SDK, not served; plain). */
package com.realsil.sdk.dfu.utils;

public class ConnectParams {
    private final String address;

    private ConnectParams(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public static class Builder {
        private String address;

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder reconnectTimes(int times) {
            return this;
        }

        public ConnectParams build() {
            return new ConnectParams(address);
        }
    }
}
