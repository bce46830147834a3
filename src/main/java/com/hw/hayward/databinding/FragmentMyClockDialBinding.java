/*
 * Binds the fragment_my_clock_dial layout, a FrameLayout with a single required MyGridView child.
 * inflate creates the tree and calls bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.MyGridView;

/**
 * <pre>
 *     desc   : 我的表盘
 * </pre>
 */
public final class FragmentMyClockDialBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MyGridView gridviewMydial;

    private FragmentMyClockDialBinding(@NonNull FrameLayout rootView,
            @NonNull MyGridView gridviewMydial) {
        this.rootView = rootView;
        this.gridviewMydial = gridviewMydial;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyClockDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyClockDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the root is added afterwards, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_clock_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyClockDialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.gridview_mydial;
            // The only lookup, so when it returns null, id is R.id.gridview_mydial and that name
            // is reported.
            MyGridView gridviewMydial = ViewBindings.findChildViewById(rootView, id);
            if (gridviewMydial == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentMyClockDialBinding((FrameLayout) rootView, gridviewMydial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
