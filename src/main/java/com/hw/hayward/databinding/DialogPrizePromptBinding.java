/*
 * View binding for a prize prompt dialog layout with a RelativeLayout root: a background image, a
 * cancel image, confirm and title text, and an auto-fitting message view. inflate builds the
 * layout and bind collects the five views, throwing with the resource name of the first one not
 * found.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.view.AutoFitTextView;

public final class DialogPrizePromptBinding implements ViewBinding {
    public final ImageView prizeBg;
    private final RelativeLayout rootView;
    /**
     * This field holds an ImageView, and bind casts the view at tv_dialog_prompt_cancel to
     * ImageView.
     */
    public final ImageView tvDialogPromptCancel;
    public final TextView tvDialogPromptConfirm;
    /**
     * Typed as the app's AutoFitTextView; the layout must use that class at
     * tv_dialog_prompt_message for bind's cast to succeed.
     */
    public final AutoFitTextView tvDialogPromptMessage;
    public final TextView tvDialogPromptTitle;

    private DialogPrizePromptBinding(RelativeLayout rootView, ImageView prizeBg, ImageView tvDialogPromptCancel, TextView tvDialogPromptConfirm, AutoFitTextView tvDialogPromptMessage, TextView tvDialogPromptTitle) {
        this.rootView = rootView;
        this.prizeBg = prizeBg;
        this.tvDialogPromptCancel = tvDialogPromptCancel;
        this.tvDialogPromptConfirm = tvDialogPromptConfirm;
        this.tvDialogPromptMessage = tvDialogPromptMessage;
        this.tvDialogPromptTitle = tvDialogPromptTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogPrizePromptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view afterwards, so passing true requires a
     * non-null parent.
     */
    public static DialogPrizePromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_prize_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPrizePromptBinding bind(View rootView) {
        // id tracks the view being looked up; when prize_bg exists but tv_dialog_prompt_cancel
        // does not, the chain of checks stops at the second test and the message names
        // tv_dialog_prompt_cancel.
        int id = R.id.prize_bg;
        ImageView prizeBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.prize_bg);
        if (prizeBg != null) {
            id = R.id.tv_dialog_prompt_cancel;
            ImageView tvDialogPromptCancel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_dialog_prompt_cancel);
            if (tvDialogPromptCancel != null) {
                id = R.id.tv_dialog_prompt_confirm;
                TextView tvDialogPromptConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dialog_prompt_confirm);
                if (tvDialogPromptConfirm != null) {
                    id = R.id.tv_dialog_prompt_message;
                    AutoFitTextView tvDialogPromptMessage = (AutoFitTextView) ViewBindings.findChildViewById(rootView, R.id.tv_dialog_prompt_message);
                    if (tvDialogPromptMessage != null) {
                        id = R.id.tv_dialog_prompt_title;
                        TextView tvDialogPromptTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dialog_prompt_title);
                        if (tvDialogPromptTitle != null) {
                            // The root must be a RelativeLayout for this cast, unlike the
                            // LinearLayout roots of the other bindings here.
                            return new DialogPrizePromptBinding((RelativeLayout) rootView, prizeBg, tvDialogPromptCancel, tvDialogPromptConfirm, tvDialogPromptMessage, tvDialogPromptTitle);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
