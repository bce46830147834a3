/* Stand-in for the Jieli RCSP SDK's OnWatchOpCallback (a device SDK, not served). */
package com.jieli.jl_rcsp.interfaces.watch;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface OnWatchOpCallback<T> {
    void onSuccess(T result);

    void onFailed(BaseError error);
}
