/* Stand-in for BluetoothKit's SearchRequest (library not served): LE scan rounds of a given length. */
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    public final int duration;
    public final int times;

    private SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    public static class Builder {
        private int duration;
        private int times;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
