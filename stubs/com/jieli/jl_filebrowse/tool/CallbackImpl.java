/* Stand-in for the Jieli file-browse SDK's CallbackImpl (a device SDK, not served; plain). */
package com.jieli.jl_filebrowse.tool;

public interface CallbackImpl<T> {
    void onCallback(T listener);
}
