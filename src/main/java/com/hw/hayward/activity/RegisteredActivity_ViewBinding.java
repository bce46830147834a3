/*
 * Connects a RegisteredActivity to its layout and wires two taps: the register button calls
 * clickRegister with the tapped view, and the text back control calls clickBack. The constructor
 * finds each view by id, checks its type and stores it in the activity's field, and it also keeps
 * the two clickable views in private fields. unbind nulls the activity's fields, then removes the
 * two listeners through those private references and drops them. Every lookup is required, so a
 * layout without any one of these ids makes binding throw.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
    private RegisteredActivity target;

    private View tvLoginRegisteredView;
    private View tvCommonTitleBackView;

    @UiThread
    public RegisteredActivity_ViewBinding(RegisteredActivity target) {
        // The decor view of the activity's window is the root for every lookup, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
        this.target = target;

        View view;
        target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_registered_password, "field 'etLoginPassword'", EditText.class);
        // The description names both the field and clickRegister, so a missing id produces an
        // error that points at this binding.
        view = Utils.findRequiredView(source, R.id.tv_registered_registered, "field 'tvLoginRegistered' and method 'clickRegister'");
        target.tvLoginRegistered = Utils.castView(view, R.id.tv_registered_registered, "field 'tvLoginRegistered'", Button.class);
        tvLoginRegisteredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRegister(p0);
            }
        });
        target.etLoginPasswordCheck = Utils.findRequiredViewAsType(source, R.id.et_registered_password_check, "field 'etLoginPasswordCheck'", EditText.class);
        target.etRegisteredUsername = Utils.findRequiredViewAsType(source, R.id.et_registered_username, "field 'etRegisteredUsername'", EditText.class);
        target.etRegisteredEmail = Utils.findRequiredViewAsType(source, R.id.et_registered_email, "field 'etRegisteredEmail'", EditText.class);
        target.svRegistered = Utils.findRequiredViewAsType(source, R.id.sv_registered, "field 'svRegistered'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_title_back, "field 'tvCommonTitleBack' and method 'clickBack'");
        target.tvCommonTitleBack = Utils.castView(view, R.id.tv_common_title_back, "field 'tvCommonTitleBack'", TextView.class);
        tvCommonTitleBackView = view;
        // Unlike the register button, this listener ignores the tapped view because clickBack
        // takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisteredActivity target = this.target;
        // A second call finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.toolbarCommonTitle = null;
        target.etLoginPassword = null;
        target.tvLoginRegistered = null;
        target.etLoginPasswordCheck = null;
        target.etRegisteredUsername = null;
        target.etRegisteredEmail = null;
        target.svRegistered = null;
        target.tvCommonTitleBack = null;

        // Detaching the listeners keeps a later tap from calling into the released activity.
        tvLoginRegisteredView.setOnClickListener(null);
        tvLoginRegisteredView = null;
        tvCommonTitleBackView.setOnClickListener(null);
        tvCommonTitleBackView = null;
    }
}
