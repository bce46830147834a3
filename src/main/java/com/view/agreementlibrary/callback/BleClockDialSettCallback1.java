/*
 * A second, separately registered int listener, fed only by setDeviceSettCallback1.
 */
package com.view.agreementlibrary.callback;

public interface BleClockDialSettCallback1 {
    void bleClockDialSett1(int type);
}
