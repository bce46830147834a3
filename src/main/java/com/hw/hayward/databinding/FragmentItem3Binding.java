/*
 * Wraps the fragment_item3 layout so callers reach its twenty required child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves every id under that root and throws a NullPointerException
 * naming the first id it cannot find; otherwise it passes all views to the private constructor.
 * The object holds no other state, and getRoot returns the top LinearLayout that a caller places
 * on screen.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances can only come from bind, because the constructor is private, so every field is known
 * to be non-null once an object is returned.
 */
public final class FragmentItem3Binding implements ViewBinding {
    /**
     * Top view of the inflated layout, typed LinearLayout because bind casts the root to it; a
     * layout whose root is another ViewGroup fails at that cast with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageElectricity;

    @NonNull
    public final ImageView ivItem3Device;

    @NonNull
    public final ImageView ivItemNotice;

    /**
     * The ProgressBar and TextView fields are exposed as they are; nothing in this class sets or
     * refreshes their values, so callers update them directly.
     */
    @NonNull
    public final ProgressBar pbItem3Electricity;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlApp;

    @NonNull
    public final RelativeLayout rlItem3AlarmClock;

    @NonNull
    public final RelativeLayout rlItem3Camera;

    @NonNull
    public final RelativeLayout rlItem3Contacts;

    @NonNull
    public final RelativeLayout rlItem3FirmwareUpgrade;

    @NonNull
    public final RelativeLayout rlItem3Notification;

    @NonNull
    public final RelativeLayout rlItem3OtherSettings;

    @NonNull
    public final RelativeLayout rlItem3Qrcode;

    @NonNull
    public final RelativeLayout rlItem3Switch;

    @NonNull
    public final RelativeLayout rlMusic;

    @NonNull
    public final TextView tvItem3AppVersion;

    @NonNull
    public final TextView tvItem3ConnectDevice;

    @NonNull
    public final TextView tvItem3ConnectStatus;

    @NonNull
    public final TextView tvItem3Electricity;

    @NonNull
    public final TextView tvItem3MacAddress;

    /**
     * Only stores references and performs no lookup or validation, relying on bind to have
     * null-checked every argument beforehand.
     */
    private FragmentItem3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageElectricity,
            @NonNull ImageView ivItem3Device, @NonNull ImageView ivItemNotice,
            @NonNull ProgressBar pbItem3Electricity, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlApp, @NonNull RelativeLayout rlItem3AlarmClock,
            @NonNull RelativeLayout rlItem3Camera, @NonNull RelativeLayout rlItem3Contacts,
            @NonNull RelativeLayout rlItem3FirmwareUpgrade, @NonNull RelativeLayout rlItem3Notification,
            @NonNull RelativeLayout rlItem3OtherSettings, @NonNull RelativeLayout rlItem3Qrcode,
            @NonNull RelativeLayout rlItem3Switch, @NonNull RelativeLayout rlMusic,
            @NonNull TextView tvItem3AppVersion, @NonNull TextView tvItem3ConnectDevice,
            @NonNull TextView tvItem3ConnectStatus, @NonNull TextView tvItem3Electricity,
            @NonNull TextView tvItem3MacAddress) {
        this.rootView = rootView;
        this.imageElectricity = imageElectricity;
        this.ivItem3Device = ivItem3Device;
        this.ivItemNotice = ivItemNotice;
        this.pbItem3Electricity = pbItem3Electricity;
        this.refreshLayout = refreshLayout;
        this.rlApp = rlApp;
        this.rlItem3AlarmClock = rlItem3AlarmClock;
        this.rlItem3Camera = rlItem3Camera;
        this.rlItem3Contacts = rlItem3Contacts;
        this.rlItem3FirmwareUpgrade = rlItem3FirmwareUpgrade;
        this.rlItem3Notification = rlItem3Notification;
        this.rlItem3OtherSettings = rlItem3OtherSettings;
        this.rlItem3Qrcode = rlItem3Qrcode;
        this.rlItem3Switch = rlItem3Switch;
        this.rlMusic = rlMusic;
        this.tvItem3AppVersion = tvItem3AppVersion;
        this.tvItem3ConnectDevice = tvItem3ConnectDevice;
        this.tvItem3ConnectStatus = tvItem3ConnectStatus;
        this.tvItem3Electricity = tvItem3Electricity;
        this.tvItem3MacAddress = tvItem3MacAddress;
    }

    /**
     * Returns the same view passed to bind, narrowed from the View type that ViewBinding declares
     * so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the XML root's layout_ attributes cannot be resolved against a container,
     * and the view is left detached for the caller to add.
     */
    @NonNull
    public static FragmentItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout parameters and the inflated
        // root itself is returned; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_item3, parent, false);
        // The view is added before bind runs, so if bind throws, the view stays attached to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as it contains all twenty ids and its root
     * is a LinearLayout.
     */
    @NonNull
    public static FragmentItem3Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block sends every failed lookup to one shared error path; id is assigned
        // just before each lookup, so at a break it still holds the id that was not found.
        missingId: {
            // Lookups run in field order and stop at the first null, so if several views are
            // absent only the first of them is reported.
            id = R.id.image_electricity;
            ImageView imageElectricity = ViewBindings.findChildViewById(rootView, id);
            if (imageElectricity == null) {
                break missingId;
            }

            id = R.id.iv_item3_device;
            ImageView ivItem3Device = ViewBindings.findChildViewById(rootView, id);
            if (ivItem3Device == null) {
                break missingId;
            }

            id = R.id.iv_item_notice;
            ImageView ivItemNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivItemNotice == null) {
                break missingId;
            }

            id = R.id.pb_item3_electricity;
            ProgressBar pbItem3Electricity = ViewBindings.findChildViewById(rootView, id);
            if (pbItem3Electricity == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_app;
            RelativeLayout rlApp = ViewBindings.findChildViewById(rootView, id);
            if (rlApp == null) {
                break missingId;
            }

            id = R.id.rl_item3_alarm_clock;
            RelativeLayout rlItem3AlarmClock = ViewBindings.findChildViewById(rootView, id);
            if (rlItem3AlarmClock == null) {
                break missingId;
            }

            id = R.id.rl_item3_camera;
            RelativeLayout rlItem3Camera = ViewBindings.findChildViewById(rootView, id);
            if (rlItem3Camera == null) {
                break missingId;
            }

            id = R.id.rl_item3_contacts;
            RelativeLayout rlItem3Contacts = ViewBindings.findChildViewById(rootView, id);
            if (rlItem3Contacts == null) {
                break missingId;
            }

            id = R.id.rl_item3_firmware_upgrade;
            RelativeLayout rlItem3FirmwareUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (rlItem3FirmwareUpgrade == null) {
                break missingId;
            }

            id = R.id.rl_item3_notification;
            RelativeLayout rlItem3Notification = ViewBindings.findChildViewById(rootView, id);
            if (rlItem3Notification == null) {
                break missingId;
            }

            id = R.id.rl_item3_other_settings;
            RelativeLayout rlItem3OtherSettings = ViewBindings.findChildViewById(rootView, id);
            if (rlItem3OtherSettings == null) {
                break missingId;
            }

            id = R.id.rl_item3_qrcode;
            RelativeLayout rlItem3Qrcode = ViewBindings.findChildViewById(rootView, id);
            if (rlItem3Qrcode == null) {
                break missingId;
            }

            id = R.id.rl_item3_switch;
            RelativeLayout rlItem3Switch = ViewBindings.findChildViewById(rootView, id);
            if (rlItem3Switch == null) {
                break missingId;
            }

            id = R.id.rl_music;
            RelativeLayout rlMusic = ViewBindings.findChildViewById(rootView, id);
            if (rlMusic == null) {
                break missingId;
            }

            id = R.id.tv_item3_app_version;
            TextView tvItem3AppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3AppVersion == null) {
                break missingId;
            }

            id = R.id.tv_item3_connect_device;
            TextView tvItem3ConnectDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3ConnectDevice == null) {
                break missingId;
            }

            id = R.id.tv_item3_connect_status;
            TextView tvItem3ConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3ConnectStatus == null) {
                break missingId;
            }

            id = R.id.tv_item3_electricity;
            TextView tvItem3Electricity = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3Electricity == null) {
                break missingId;
            }

            id = R.id.tv_item3_mac_address;
            TextView tvItem3MacAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3MacAddress == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the LinearLayout cast comes last, so
            // a wrong root type surfaces as a ClassCastException only after every id has been
            // found.
            return new FragmentItem3Binding((LinearLayout) rootView, imageElectricity, ivItem3Device,
                    ivItemNotice, pbItem3Electricity, refreshLayout, rlApp, rlItem3AlarmClock,
                    rlItem3Camera, rlItem3Contacts, rlItem3FirmwareUpgrade, rlItem3Notification,
                    rlItem3OtherSettings, rlItem3Qrcode, rlItem3Switch, rlMusic, tvItem3AppVersion,
                    tvItem3ConnectDevice, tvItem3ConnectStatus, tvItem3Electricity,
                    tvItem3MacAddress);
        }
        // Example: if every earlier id is present but tv_item3_mac_address is absent, id equals
        // R.id.tv_item3_mac_address at the break, and getResourceName gives a name of the form
        // package:id/tv_item3_mac_address for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a resource exception, so
        // callers that want to catch it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
