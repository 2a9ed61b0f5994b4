/*
 * Connects the activity_business_profile_setting layout to typed references for its buttons,
 * dividers, labels, value texts, switch, a DesignView named switchInterceptor and a toolbar,
 * fifteen views in all. The inflate overloads create the view tree from the layout resource and
 * delegate to bind. bind checks each ID in turn and constructs the binding only when all fifteen
 * exist. The binding holds no state beyond these final references into one tree and the root
 * returned by getRoot. Callers either receive a complete set of references or get an exception
 * naming the first missing view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ActivityBusinessProfileSettingBinding implements ViewBinding {

    /**
     * Exposed through getRoot; the cast in bind requires the layout's top element to be a
     * DesignConstraintLayout.
     */
    private final DesignConstraintLayout rootView;

    /**
     * Every public field below is final, set once by the constructor, and never null, because
     * construction happens only after all fifteen lookups succeed.
     */
    public final DesignComponentButton buttonDelete;

    public final DesignComponentButton buttonUpdateCard;

    public final DesignComponentButton buttonUpdateEmail;

    public final DesignView dividerCard;

    public final DesignView dividerEmail;

    public final DesignTextView labelAutoSendEmail;

    public final DesignTextView labelAutoSendEmailNotice;

    public final DesignTextView labelCard;

    public final DesignTextView labelEmail;

    public final DesignTextView labelGuide1;

    public final SwitchCompat switchAutoSendEmail;

    public final DesignView switchInterceptor;

    public final DesignTextView textCard;

    public final DesignTextView textEmail;

    public final MellevoToolbar toolbar;

    /**
     * Several parameters share a type, such as the seven DesignTextView values, so swapping two
     * arguments in bind's call would still compile while binding the wrong views; the call's order
     * must match this parameter order.
     */
    private ActivityBusinessProfileSettingBinding(DesignConstraintLayout rootView, DesignComponentButton buttonDelete, DesignComponentButton buttonUpdateCard, DesignComponentButton buttonUpdateEmail, DesignView dividerCard, DesignView dividerEmail, DesignTextView labelAutoSendEmail, DesignTextView labelAutoSendEmailNotice, DesignTextView labelCard, DesignTextView labelEmail, DesignTextView labelGuide1, SwitchCompat switchAutoSendEmail, DesignView switchInterceptor, DesignTextView textCard, DesignTextView textEmail, MellevoToolbar toolbar) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonUpdateCard = buttonUpdateCard;
        this.buttonUpdateEmail = buttonUpdateEmail;
        this.dividerCard = dividerCard;
        this.dividerEmail = dividerEmail;
        this.labelAutoSendEmail = labelAutoSendEmail;
        this.labelAutoSendEmailNotice = labelAutoSendEmailNotice;
        this.labelCard = labelCard;
        this.labelEmail = labelEmail;
        this.labelGuide1 = labelGuide1;
        this.switchAutoSendEmail = switchAutoSendEmail;
        this.switchInterceptor = switchInterceptor;
        this.textCard = textCard;
        this.textEmail = textEmail;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root that bind received, narrowed to DesignConstraintLayout so callers need
     * no cast.
     */
    @Override
    @NonNull
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false so the inflater returns the layout root itself;
        // attaching is done by addView below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_business_profile_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessProfileSettingBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // Each step sets id before looking it up, so a break leaves id on the first missing view.
        // For example, if text_card and toolbar are both absent, text_card is reported because it
        // is checked earlier, and toolbar is never looked up.
        missingId: {
            id = R.id.button_delete;
            DesignComponentButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            id = R.id.button_update_card;
            DesignComponentButton buttonUpdateCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdateCard == null) {
                break missingId;
            }

            id = R.id.button_update_email;
            DesignComponentButton buttonUpdateEmail = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdateEmail == null) {
                break missingId;
            }

            id = R.id.divider_card;
            DesignView dividerCard = ViewBindings.findChildViewById(rootView, id);
            if (dividerCard == null) {
                break missingId;
            }

            id = R.id.divider_email;
            DesignView dividerEmail = ViewBindings.findChildViewById(rootView, id);
            if (dividerEmail == null) {
                break missingId;
            }

            id = R.id.label_auto_send_email;
            DesignTextView labelAutoSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (labelAutoSendEmail == null) {
                break missingId;
            }

            id = R.id.label_auto_send_email_notice;
            DesignTextView labelAutoSendEmailNotice = ViewBindings.findChildViewById(rootView, id);
            if (labelAutoSendEmailNotice == null) {
                break missingId;
            }

            id = R.id.label_card;
            DesignTextView labelCard = ViewBindings.findChildViewById(rootView, id);
            if (labelCard == null) {
                break missingId;
            }

            id = R.id.label_email;
            DesignTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
            if (labelEmail == null) {
                break missingId;
            }

            id = R.id.label_guide1;
            DesignTextView labelGuide1 = ViewBindings.findChildViewById(rootView, id);
            if (labelGuide1 == null) {
                break missingId;
            }

            // findChildViewById returns a generic type, so if a view of another class has this ID,
            // the assignment throws ClassCastException rather than reaching the null check.
            id = R.id.switch_auto_send_email;
            SwitchCompat switchAutoSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoSendEmail == null) {
                break missingId;
            }

            id = R.id.switch_interceptor;
            DesignView switchInterceptor = ViewBindings.findChildViewById(rootView, id);
            if (switchInterceptor == null) {
                break missingId;
            }

            id = R.id.text_card;
            DesignTextView textCard = ViewBindings.findChildViewById(rootView, id);
            if (textCard == null) {
                break missingId;
            }

            id = R.id.text_email;
            DesignTextView textEmail = ViewBindings.findChildViewById(rootView, id);
            if (textEmail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The fifteen arguments must follow the constructor's parameter order. The cast throws
            // ClassCastException if rootView is not a DesignConstraintLayout.
            return new ActivityBusinessProfileSettingBinding((DesignConstraintLayout) rootView, buttonDelete,
                    buttonUpdateCard, buttonUpdateEmail, dividerCard, dividerEmail, labelAutoSendEmail,
                    labelAutoSendEmailNotice, labelCard, labelEmail, labelGuide1, switchAutoSendEmail,
                    switchInterceptor, textCard, textEmail, toolbar);
        }
        // Reached only through a break. The lookup turns the leftover numeric id into its
        // package:type/entry name, so the message reads, for example, as ending in
        // id/switch_interceptor.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
