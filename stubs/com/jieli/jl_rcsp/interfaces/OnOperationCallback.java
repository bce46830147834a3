/* Stand-in for the Jieli RCSP SDK's OnOperationCallback (a device SDK, not served; plain). */
package com.jieli.jl_rcsp.interfaces;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface OnOperationCallback<T> {
    void onSuccess(T result);

    void onFailed(BaseError error);
}
