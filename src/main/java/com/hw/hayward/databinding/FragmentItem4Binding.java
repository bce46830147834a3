/*
 * Binds the fragment_item4 layout, whose root is a FrameLayout, to sixteen typed fields for its
 * ImageView, RelativeLayout and TextView children. The inflate overloads create the tree and
 * delegate to bind, which checks each id in turn. bind either builds the object from the found
 * views or throws a NullPointerException carrying the resource name of the first missing id. The
 * binding keeps only these references and never changes the views itself.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

/**
 * The private constructor means bind is the single way to obtain an instance, so all sixteen
 * fields are non-null on any returned object.
 */
public final class FragmentItem4Binding implements ViewBinding {
    /**
     * Holds the layout's root; it is a FrameLayout only because bind casts the root view to that
     * type after all lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final ImageView ivThemeGo;

    @NonNull
    public final RelativeLayout layoutTheme;

    @NonNull
    public final RelativeLayout layoutUserhelp;

    @NonNull
    public final RelativeLayout layoutWxsport;

    @NonNull
    public final RelativeLayout reHead;

    @NonNull
    public final RelativeLayout rlItem4AboutSoftware;

    @NonNull
    public final RelativeLayout rlItem4ContactUs;

    @NonNull
    public final RelativeLayout rlItem4PerrsiomSetting;

    @NonNull
    public final RelativeLayout rlItem4PersonalInformation;

    @NonNull
    public final RelativeLayout rlItem4TargetStep;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textNickname;

    @NonNull
    public final TextView tvItem4TargetStep;

    @NonNull
    public final TextView tvTheme;

    /**
     * Plain assignment of already verified views; no checks are repeated here.
     */
    private FragmentItem4Binding(@NonNull FrameLayout rootView, @NonNull ImageView imageArrow,
            @NonNull ImageView imageHead, @NonNull ImageView ivThemeGo,
            @NonNull RelativeLayout layoutTheme, @NonNull RelativeLayout layoutUserhelp,
            @NonNull RelativeLayout layoutWxsport, @NonNull RelativeLayout reHead,
            @NonNull RelativeLayout rlItem4AboutSoftware, @NonNull RelativeLayout rlItem4ContactUs,
            @NonNull RelativeLayout rlItem4PerrsiomSetting,
            @NonNull RelativeLayout rlItem4PersonalInformation,
            @NonNull RelativeLayout rlItem4TargetStep, @NonNull TextView textName,
            @NonNull TextView textNickname, @NonNull TextView tvItem4TargetStep,
            @NonNull TextView tvTheme) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.imageHead = imageHead;
        this.ivThemeGo = ivThemeGo;
        this.layoutTheme = layoutTheme;
        this.layoutUserhelp = layoutUserhelp;
        this.layoutWxsport = layoutWxsport;
        this.reHead = reHead;
        this.rlItem4AboutSoftware = rlItem4AboutSoftware;
        this.rlItem4ContactUs = rlItem4ContactUs;
        this.rlItem4PerrsiomSetting = rlItem4PerrsiomSetting;
        this.rlItem4PersonalInformation = rlItem4PersonalInformation;
        this.rlItem4TargetStep = rlItem4TargetStep;
        this.textName = textName;
        this.textNickname = textNickname;
        this.tvItem4TargetStep = tvItem4TargetStep;
        this.tvTheme = tvTheme;
    }

    /**
     * Gives callers the FrameLayout root directly, which is what a fragment returns from its view
     * creation or adds to a container.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attach: the root's layout_ attributes are ignored,
     * and the caller must add the returned root itself.
     */
    @NonNull
    public static FragmentItem4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
     */
    @NonNull
    public static FragmentItem4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build correct layout
        // parameters yet still return the inflated root rather than parent.
        View root = inflater.inflate(R.layout.fragment_item4, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so a layout that fails validation has already been
            // added to parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains the sixteen ids; the checks follow the field order
     * declared above.
     */
    @NonNull
    public static FragmentItem4Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id first so that breaking out of this block leaves id pointing at
        // the view that was not found.
        missingId: {
            id = R.id.image_arrow;
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.image_head;
            ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.iv_theme_go;
            ImageView ivThemeGo = ViewBindings.findChildViewById(rootView, id);
            if (ivThemeGo == null) {
                break missingId;
            }

            id = R.id.layout_theme;
            RelativeLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
            if (layoutTheme == null) {
                break missingId;
            }

            id = R.id.layout_userhelp;
            RelativeLayout layoutUserhelp = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserhelp == null) {
                break missingId;
            }

            id = R.id.layout_wxsport;
            RelativeLayout layoutWxsport = ViewBindings.findChildViewById(rootView, id);
            if (layoutWxsport == null) {
                break missingId;
            }

            id = R.id.re_head;
            RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
            if (reHead == null) {
                break missingId;
            }

            id = R.id.rl_item4_about_software;
            RelativeLayout rlItem4AboutSoftware = ViewBindings.findChildViewById(rootView, id);
            if (rlItem4AboutSoftware == null) {
                break missingId;
            }

            id = R.id.rl_item4_contact_us;
            RelativeLayout rlItem4ContactUs = ViewBindings.findChildViewById(rootView, id);
            if (rlItem4ContactUs == null) {
                break missingId;
            }

            // The id and field keep the layout's spelling rl_item4_perrsiom_setting, so renaming
            // the view in XML changes both the R constant and this field.
            id = R.id.rl_item4_perrsiom_setting;
            RelativeLayout rlItem4PerrsiomSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlItem4PerrsiomSetting == null) {
                break missingId;
            }

            id = R.id.rl_item4_personal_information;
            RelativeLayout rlItem4PersonalInformation = ViewBindings.findChildViewById(rootView, id);
            if (rlItem4PersonalInformation == null) {
                break missingId;
            }

            id = R.id.rl_item4_target_step;
            RelativeLayout rlItem4TargetStep = ViewBindings.findChildViewById(rootView, id);
            if (rlItem4TargetStep == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_nickname;
            TextView textNickname = ViewBindings.findChildViewById(rootView, id);
            if (textNickname == null) {
                break missingId;
            }

            id = R.id.tv_item4_target_step;
            TextView tvItem4TargetStep = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4TargetStep == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            // Only reached once every lookup returned a view; a root that is not a FrameLayout
            // fails at this cast with ClassCastException.
            return new FragmentItem4Binding((FrameLayout) rootView, imageArrow, imageHead, ivThemeGo,
                    layoutTheme, layoutUserhelp, layoutWxsport, reHead, rlItem4AboutSoftware,
                    rlItem4ContactUs, rlItem4PerrsiomSetting, rlItem4PersonalInformation,
                    rlItem4TargetStep, textName, textNickname, tvItem4TargetStep, tvTheme);
        }
        // Example: with image_arrow absent, the first check breaks immediately, id is
        // R.id.image_arrow, and the message reads Missing required view with ID: followed by a
        // name ending in id/image_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
