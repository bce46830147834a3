/*
 * Connects a QrCodeDetailsActivity to its layout's views and routes taps on four of them to the
 * activity. The constructor finds each view by id, casts it to the field's type and stores it. The
 * back icon, clear button, replace button and save row also get a debouncing click listener that
 * calls onViewClicked with the tapped view, so that one method has to tell them apart by id. The
 * same four views are kept in private fields so unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class QrCodeDetailsActivity_ViewBinding implements Unbinder {
    private QrCodeDetailsActivity target;

    /**
     * These are held only so unbind can remove the listeners set in the constructor, because the
     * activity's fields are nulled before the listeners are removed.
     */
    private View ivCommonTitleBackView;
    private View buttonClearView;
    private View buttonReplaceView;
    private View rePreservationView;

    @UiThread
    public QrCodeDetailsActivity_ViewBinding(QrCodeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QrCodeDetailsActivity_ViewBinding(final QrCodeDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description names both the field
        // and the click method so the error says which binding failed; castView then checks the
        // view's type separately.
        view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
        target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        ivCommonTitleBackView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.imageQrcode = Utils.findRequiredViewAsType(source, R.id.image_qrcode, "field 'imageQrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'");
        target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", Button.class);
        buttonClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_replace, "field 'buttonReplace' and method 'onViewClicked'");
        target.buttonReplace = Utils.castView(view, R.id.button_replace, "field 'buttonReplace'", Button.class);
        buttonReplaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editCodename = Utils.findRequiredViewAsType(source, R.id.edit_codename, "field 'editCodename'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_preservation, "field 'rePreservation' and method 'onViewClicked'");
        target.rePreservation = Utils.castView(view, R.id.re_preservation, "field 'rePreservation'", RelativeLayout.class);
        rePreservationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QrCodeDetailsActivity target = this.target;
        // Calling unbind a second time finds target already null and throws instead of touching
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.imageQrcode = null;
        target.buttonClear = null;
        target.buttonReplace = null;
        target.editCodename = null;
        target.progressBar = null;
        target.tvPreservation = null;
        target.rePreservation = null;

        // Removing each listener stops a later tap from calling onViewClicked on an activity that
        // has been released.
        ivCommonTitleBackView.setOnClickListener(null);
        ivCommonTitleBackView = null;
        buttonClearView.setOnClickListener(null);
        buttonClearView = null;
        buttonReplaceView.setOnClickListener(null);
        buttonReplaceView = null;
        rePreservationView.setOnClickListener(null);
        rePreservationView = null;
    }
}
