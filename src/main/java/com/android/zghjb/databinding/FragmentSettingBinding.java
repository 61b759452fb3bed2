/*
 * Gives typed, final access to the views of the fragment_setting layout, so callers reach each
 * view without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind can also be called directly on a view that is already inflated. It looks up every
 * required ID under that root in a fixed order and builds the instance through the private
 * constructor only once every view is found. If any ID has no matching view, bind throws, and no
 * partial binding is ever returned.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

/**
 * Holds one reference per required view plus the root. Every field is final and set only in the
 * constructor, so a binding always points at the views of the single tree it was bound from.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The root the lookups ran against, returned by getRoot. It is the same object stored in
     * layoutSettingContent, since bind passes the one root view into both parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnSettingFeedback;
    @NonNull
    public final RelativeLayout btnSettingHomePush;
    @NonNull
    public final RelativeLayout btnSettingMine;
    @NonNull
    public final RelativeLayout btnSettingPush;
    @NonNull
    public final RelativeLayout btnSettingQuietPush;
    @NonNull
    public final TextView fontsizeset;
    @NonNull
    public final TextView homePushText;
    @NonNull
    public final SwitchCompat homePushWiperswitch;
    @NonNull
    public final RelativeLayout layoutClean;
    @NonNull
    public final RelativeLayout layoutFontsize;
    @NonNull
    public final RelativeLayout layoutNigthmode;
    @NonNull
    public final RelativeLayout layoutPrivacy;
    @NonNull
    public final RelativeLayout layoutProtocol;
    /**
     * Not found by ID. bind fills it by casting the root itself, so this field and getRoot refer
     * to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutSettingContent;
    @NonNull
    public final RelativeLayout layoutUpdate;
    @NonNull
    public final TextView pushText;
    @NonNull
    public final SwitchCompat pushWiperswitch;
    @NonNull
    public final TextView quietPushText;
    @NonNull
    public final SwitchCompat quietPushWiperswitch;
    @NonNull
    public final RelativeLayout rlSettingTts;
    @NonNull
    public final TextView setFonstsize;
    @NonNull
    public final TextView settingFeedback;
    @NonNull
    public final TextView settingVersion;
    @NonNull
    public final SwitchCompat switchNightMode;
    @NonNull
    public final TextView textAboutas;
    @NonNull
    public final TextView textFonstsize;
    @NonNull
    public final TextView textLength;
    @NonNull
    public final TextView textNightMode;
    @NonNull
    public final TextView textPrivacy;
    @NonNull
    public final TextView textProtocol;
    @NonNull
    public final TextView textVersion;
    /**
     * Typed as a plain View, so any view class with this ID satisfies the lookup; the other fields
     * need the exact widget type the layout declares.
     */
    @NonNull
    public final View viewIsNewVersion;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument order in bind's constructor call, because
     * many adjacent parameters share a type and a swap would still compile.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnSettingFeedback,
                                   @NonNull RelativeLayout btnSettingHomePush, @NonNull RelativeLayout btnSettingMine,
                                   @NonNull RelativeLayout btnSettingPush, @NonNull RelativeLayout btnSettingQuietPush,
                                   @NonNull TextView fontsizeset, @NonNull TextView homePushText,
                                   @NonNull SwitchCompat homePushWiperswitch, @NonNull RelativeLayout layoutClean,
                                   @NonNull RelativeLayout layoutFontsize, @NonNull RelativeLayout layoutNigthmode,
                                   @NonNull RelativeLayout layoutPrivacy, @NonNull RelativeLayout layoutProtocol,
                                   @NonNull LinearLayout layoutSettingContent, @NonNull RelativeLayout layoutUpdate,
                                   @NonNull TextView pushText, @NonNull SwitchCompat pushWiperswitch,
                                   @NonNull TextView quietPushText, @NonNull SwitchCompat quietPushWiperswitch,
                                   @NonNull RelativeLayout rlSettingTts, @NonNull TextView setFonstsize,
                                   @NonNull TextView settingFeedback, @NonNull TextView settingVersion,
                                   @NonNull SwitchCompat switchNightMode, @NonNull TextView textAboutas,
                                   @NonNull TextView textFonstsize, @NonNull TextView textLength,
                                   @NonNull TextView textNightMode, @NonNull TextView textPrivacy,
                                   @NonNull TextView textProtocol, @NonNull TextView textVersion,
                                   @NonNull View viewIsNewVersion) {
        // Assigns the references as given, with no checks; the non-null guarantee rests entirely
        // on bind.
        this.rootView = rootView;
        this.btnSettingFeedback = btnSettingFeedback;
        this.btnSettingHomePush = btnSettingHomePush;
        this.btnSettingMine = btnSettingMine;
        this.btnSettingPush = btnSettingPush;
        this.btnSettingQuietPush = btnSettingQuietPush;
        this.fontsizeset = fontsizeset;
        this.homePushText = homePushText;
        this.homePushWiperswitch = homePushWiperswitch;
        this.layoutClean = layoutClean;
        this.layoutFontsize = layoutFontsize;
        this.layoutNigthmode = layoutNigthmode;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutProtocol = layoutProtocol;
        this.layoutSettingContent = layoutSettingContent;
        this.layoutUpdate = layoutUpdate;
        this.pushText = pushText;
        this.pushWiperswitch = pushWiperswitch;
        this.quietPushText = quietPushText;
        this.quietPushWiperswitch = quietPushWiperswitch;
        this.rlSettingTts = rlSettingTts;
        this.setFonstsize = setFonstsize;
        this.settingFeedback = settingFeedback;
        this.settingVersion = settingVersion;
        this.switchNightMode = switchNightMode;
        this.textAboutas = textAboutas;
        this.textFonstsize = textFonstsize;
        this.textLength = textLength;
        this.textNightMode = textNightMode;
        this.textPrivacy = textPrivacy;
        this.textProtocol = textProtocol;
        this.textVersion = textVersion;
        this.viewIsNewVersion = viewIsNewVersion;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, which holds because bind casts the root
     * to LinearLayout before constructing.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
     * add the root. With a null parent and false, this behaves like the one-argument overload.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always passes false to the inflater, so the returned view is the layout's own root and
        // not the parent. A non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // Attaches the root manually after inflation, so bind below still receives the layout
            // root rather than the parent container.
            parent.addView(root);
        }
        // Every inflate path goes through bind, so a layout that lacks a required ID fails here
        // with the same exception as a direct bind call.
        return bind(root);
    }

    /**
     * Each findViewById call searches the root and its descendants. A view found with this ID but
     * of the wrong class fails with a ClassCastException on assignment, not with the missing-view
     * exception at the end.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // Every failed check jumps out of this labelled block to the shared error path below. The
        // only normal exit is the return at the end, so falling out of the block always means a
        // view was missing.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. If both
            // btn_setting_feedback and layout_update were absent, only btn_setting_feedback would
            // be reported.
            id = R.id.btn_setting_feedback;
            RelativeLayout btnSettingFeedback = rootView.findViewById(id);
            if (btnSettingFeedback == null) {
                break missingId;
            }

            id = R.id.btn_setting_home_push;
            RelativeLayout btnSettingHomePush = rootView.findViewById(id);
            if (btnSettingHomePush == null) {
                break missingId;
            }

            id = R.id.btn_setting_mine;
            RelativeLayout btnSettingMine = rootView.findViewById(id);
            if (btnSettingMine == null) {
                break missingId;
            }

            id = R.id.btn_setting_push;
            RelativeLayout btnSettingPush = rootView.findViewById(id);
            if (btnSettingPush == null) {
                break missingId;
            }

            id = R.id.btn_setting_quiet_push;
            RelativeLayout btnSettingQuietPush = rootView.findViewById(id);
            if (btnSettingQuietPush == null) {
                break missingId;
            }

            id = R.id.fontsizeset;
            TextView fontsizeset = rootView.findViewById(id);
            if (fontsizeset == null) {
                break missingId;
            }

            id = R.id.home_push_text;
            TextView homePushText = rootView.findViewById(id);
            if (homePushText == null) {
                break missingId;
            }

            id = R.id.home_push_wiperswitch;
            SwitchCompat homePushWiperswitch = rootView.findViewById(id);
            if (homePushWiperswitch == null) {
                break missingId;
            }

            id = R.id.layout_clean;
            RelativeLayout layoutClean = rootView.findViewById(id);
            if (layoutClean == null) {
                break missingId;
            }

            id = R.id.layout_fontsize;
            RelativeLayout layoutFontsize = rootView.findViewById(id);
            if (layoutFontsize == null) {
                break missingId;
            }

            id = R.id.layout_nigthmode;
            RelativeLayout layoutNigthmode = rootView.findViewById(id);
            if (layoutNigthmode == null) {
                break missingId;
            }

            id = R.id.layout_privacy;
            RelativeLayout layoutPrivacy = rootView.findViewById(id);
            if (layoutPrivacy == null) {
                break missingId;
            }

            id = R.id.layout_protocol;
            RelativeLayout layoutProtocol = rootView.findViewById(id);
            if (layoutProtocol == null) {
                break missingId;
            }

            // Uses the root itself instead of a lookup, with no null check because rootView is
            // already non-null. A root that is not a LinearLayout throws ClassCastException here,
            // before any later IDs are checked.
            LinearLayout layoutSettingContent = (LinearLayout) rootView;

            // Example trace: if only layout_update is absent, every check from
            // btn_setting_feedback through layout_protocol passes. id is then set to
            // R.id.layout_update, the lookup returns null, and the break leaves that ID for the
            // message.
            id = R.id.layout_update;
            RelativeLayout layoutUpdate = rootView.findViewById(id);
            if (layoutUpdate == null) {
                break missingId;
            }

            id = R.id.push_text;
            TextView pushText = rootView.findViewById(id);
            if (pushText == null) {
                break missingId;
            }

            id = R.id.push_wiperswitch;
            SwitchCompat pushWiperswitch = rootView.findViewById(id);
            if (pushWiperswitch == null) {
                break missingId;
            }

            id = R.id.quiet_push_text;
            TextView quietPushText = rootView.findViewById(id);
            if (quietPushText == null) {
                break missingId;
            }

            id = R.id.quiet_push_wiperswitch;
            SwitchCompat quietPushWiperswitch = rootView.findViewById(id);
            if (quietPushWiperswitch == null) {
                break missingId;
            }

            id = R.id.rl_setting_tts;
            RelativeLayout rlSettingTts = rootView.findViewById(id);
            if (rlSettingTts == null) {
                break missingId;
            }

            id = R.id.set_fonstsize;
            TextView setFonstsize = rootView.findViewById(id);
            if (setFonstsize == null) {
                break missingId;
            }

            id = R.id.setting_feedback;
            TextView settingFeedback = rootView.findViewById(id);
            if (settingFeedback == null) {
                break missingId;
            }

            id = R.id.setting_version;
            TextView settingVersion = rootView.findViewById(id);
            if (settingVersion == null) {
                break missingId;
            }

            id = R.id.switch_night_mode;
            SwitchCompat switchNightMode = rootView.findViewById(id);
            if (switchNightMode == null) {
                break missingId;
            }

            id = R.id.text_aboutas;
            TextView textAboutas = rootView.findViewById(id);
            if (textAboutas == null) {
                break missingId;
            }

            id = R.id.text_fonstsize;
            TextView textFonstsize = rootView.findViewById(id);
            if (textFonstsize == null) {
                break missingId;
            }

            id = R.id.text_length;
            TextView textLength = rootView.findViewById(id);
            if (textLength == null) {
                break missingId;
            }

            id = R.id.text_night_mode;
            TextView textNightMode = rootView.findViewById(id);
            if (textNightMode == null) {
                break missingId;
            }

            id = R.id.text_privacy;
            TextView textPrivacy = rootView.findViewById(id);
            if (textPrivacy == null) {
                break missingId;
            }

            id = R.id.text_protocol;
            TextView textProtocol = rootView.findViewById(id);
            if (textProtocol == null) {
                break missingId;
            }

            id = R.id.text_version;
            TextView textVersion = rootView.findViewById(id);
            if (textVersion == null) {
                break missingId;
            }

            // Last required lookup; once it passes, all thirty-two looked-up views are known to be
            // non-null.
            id = R.id.view_is_new_version;
            View viewIsNewVersion = rootView.findViewById(id);
            if (viewIsNewVersion == null) {
                break missingId;
            }

            // Casts the root a second time for the rootView parameter and passes the same object
            // again as layoutSettingContent. Both constructor arguments therefore refer to one
            // view.
            return new FragmentSettingBinding((LinearLayout) rootView, btnSettingFeedback, btnSettingHomePush,
                    btnSettingMine, btnSettingPush, btnSettingQuietPush, fontsizeset, homePushText,
                    homePushWiperswitch, layoutClean, layoutFontsize, layoutNigthmode, layoutPrivacy, layoutProtocol,
                    layoutSettingContent, layoutUpdate, pushText, pushWiperswitch, quietPushText, quietPushWiperswitch,
                    rlSettingTts, setFonstsize, settingFeedback, settingVersion, switchNightMode, textAboutas,
                    textFonstsize, textLength, textNightMode, textPrivacy, textProtocol, textVersion, viewIsNewVersion);
        }
        // Reached only by a break, so id holds a real resource ID from R. It is turned into its
        // full resource name so the message reads as a name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, which is unchecked, so inflate and bind declare
        // nothing and a bad layout fails at bind time rather than on later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
