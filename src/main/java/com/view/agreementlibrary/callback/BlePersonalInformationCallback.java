/*
 * Takes six int arguments in a fixed order; swapped values still compile, so keep the order.
 */
package com.view.agreementlibrary.callback;

public interface BlePersonalInformationCallback {
    void blePersonalInformationCallback(int height, int weight, int age, int sex, int stride, int unit);
}
