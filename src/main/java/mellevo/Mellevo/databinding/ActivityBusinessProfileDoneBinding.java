/*
 * Connects the activity_business_profile_done layout to typed view references. Either inflate
 * overload turns the layout resource into a view tree and hands its root to bind. bind looks up
 * the eight required child views by ID and passes them, with the root, to the private constructor.
 * The object holds no other state: every field points into that one tree, and getRoot returns its
 * top view. If any required ID is absent, bind throws instead of returning a partial binding, so a
 * caller gets either all references or none.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityBusinessProfileDoneBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. Its type is fixed by the cast in bind, so the
     * layout's top element must be a DesignConstraintLayout.
     */
    private final DesignConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor and is never null, because bind only
     * constructs an instance after every lookup has succeeded.
     */
    public final DesignComponentButton buttonConfirm;

    public final View containerAnimationSwitch;

    public final ConstraintLayout containerImage;

    public final Guideline guideEnd;

    public final Guideline guideTop;

    public final DesignImageView imageGuide;

    public final DesignTextView labelGuide1;

    public final SwitchCompat switchAutoSendEmail;

    /**
     * Private, so bind is the only way to create an instance, and every instance has passed all of
     * bind's null checks.
     */
    private ActivityBusinessProfileDoneBinding(DesignConstraintLayout rootView, DesignComponentButton buttonConfirm, View containerAnimationSwitch, ConstraintLayout containerImage, Guideline guideEnd, Guideline guideTop, DesignImageView imageGuide, DesignTextView labelGuide1, SwitchCompat switchAutoSendEmail) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.containerAnimationSwitch = containerAnimationSwitch;
        this.containerImage = containerImage;
        this.guideEnd = guideEnd;
        this.guideTop = guideTop;
        this.imageGuide = imageGuide;
        this.labelGuide1 = labelGuide1;
        this.switchAutoSendEmail = switchAutoSendEmail;
    }

    /**
     * Narrows the ViewBinding return type to the concrete root class, so callers can use
     * DesignConstraintLayout methods without casting.
     */
    @Override
    @NonNull
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessProfileDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to derive the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessProfileDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attaching here
        // is always false, and the separate addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_business_profile_done, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent; with a null parent this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessProfileDoneBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // id is assigned before each lookup, so after a break it holds the ID that failed, and the
        // check order decides which one is reported. For example, if both container_image and
        // guide_end are absent, the loop breaks at container_image and the message names only that
        // ID.
        missingId: {
            id = R.id.button_confirm;
            DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.container_animation_switch;
            View containerAnimationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (containerAnimationSwitch == null) {
                break missingId;
            }

            id = R.id.container_image;
            ConstraintLayout containerImage = ViewBindings.findChildViewById(rootView, id);
            if (containerImage == null) {
                break missingId;
            }

            id = R.id.guide_end;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guide_top;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            id = R.id.image_guide;
            DesignImageView imageGuide = ViewBindings.findChildViewById(rootView, id);
            if (imageGuide == null) {
                break missingId;
            }

            id = R.id.label_guide1;
            DesignTextView labelGuide1 = ViewBindings.findChildViewById(rootView, id);
            if (labelGuide1 == null) {
                break missingId;
            }

            id = R.id.switch_auto_send_email;
            SwitchCompat switchAutoSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoSendEmail == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // DesignConstraintLayout, for example when a child view is passed instead of the
            // inflated root.
            return new ActivityBusinessProfileDoneBinding((DesignConstraintLayout) rootView, buttonConfirm,
                    containerAnimationSwitch, containerImage, guideEnd, guideTop, imageGuide, labelGuide1,
                    switchAutoSendEmail);
        }
        // getResourceName returns the full package:type/entry form, so a missing switch reports a
        // name ending in id/switch_auto_send_email rather than the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
