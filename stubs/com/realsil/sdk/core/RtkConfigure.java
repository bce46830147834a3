/* Stand-in for the Realsil core SDK's RtkConfigure (a device SDK, not served): plain. */
package com.realsil.sdk.core;

public class RtkConfigure {

    public static class Builder {

        public Builder debugEnabled(boolean enabled) {
            return this;
        }

        public Builder printLog(boolean printLog) {
            return this;
        }

        public Builder logTag(String tag) {
            return this;
        }

        public RtkConfigure build() {
            return new RtkConfigure();
        }
    }
}
