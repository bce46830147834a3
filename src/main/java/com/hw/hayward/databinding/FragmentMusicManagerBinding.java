/*
 * Binds the fragment_music_manager layout, a ConstraintLayout holding a button, a RecyclerView, a
 * plain divider View and an included top bar. bind finds each child by id and wraps the top bar
 * view in its own ViewTopbarBinding. The outer object exposes that nested binding instead of the
 * raw view.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

/**
 * <pre>
 *     desc   : 音乐管理
 * </pre>
 */
public final class FragmentMusicManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnMusicManager;

    @NonNull
    public final RecyclerView rvMusicManager;

    @NonNull
    public final View viewLineMusicManager;

    /**
     * A nested binding, not a View: callers reach the top bar's own children through this object's
     * fields.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Stores the already built nested binding; the constructor never calls ViewTopbarBinding
     * itself.
     */
    private FragmentMusicManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnMusicManager, @NonNull RecyclerView rvMusicManager,
            @NonNull View viewLineMusicManager, @NonNull ViewTopbarBinding viewTopbar) {
        this.rootView = rootView;
        this.btnMusicManager = btnMusicManager;
        this.rvMusicManager = rvMusicManager;
        this.viewLineMusicManager = viewLineMusicManager;
        this.viewTopbar = viewTopbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout parameters; attaching,
        // when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_music_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.btn_music_manager;
            AppCompatButton btnMusicManager = ViewBindings.findChildViewById(rootView, id);
            if (btnMusicManager == null) {
                break missingId;
            }

            id = R.id.rv_music_manager;
            RecyclerView rvMusicManager = ViewBindings.findChildViewById(rootView, id);
            if (rvMusicManager == null) {
                break missingId;
            }

            id = R.id.view_line_music_manager;
            View viewLineMusicManager = ViewBindings.findChildViewById(rootView, id);
            if (viewLineMusicManager == null) {
                break missingId;
            }

            // The include is first located as a plain View so a missing view_topbar is reported
            // through the same error path as the other ids.
            id = R.id.view_topbar;
            View viewTopbar = ViewBindings.findChildViewById(rootView, id);
            if (viewTopbar == null) {
                break missingId;
            }
            // Runs only after the include was found, turning its view into the ViewTopbarBinding
            // stored in the field.
            ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentMusicManagerBinding((ConstraintLayout) rootView, btnMusicManager,
                    rvMusicManager, viewLineMusicManager, binding_viewTopbar);
        }
        // If, say, rv_music_manager is absent, id still holds R.id.rv_music_manager and its
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
