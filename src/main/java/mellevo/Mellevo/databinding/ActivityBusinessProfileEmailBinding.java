/*
 * Connects the activity_business_profile_email layout to typed references for its button, text
 * field, two guide labels and toolbar. The inflate overloads build the view tree from the layout
 * resource and delegate to bind. bind resolves each required ID under the root and builds the
 * binding only when all five are found. The binding keeps no state beyond these final references
 * into one view tree.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.textfield.DesignComponentTextField;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityBusinessProfileEmailBinding implements ViewBinding {

    /**
     * Typed as DesignLinearLayout because bind casts the root to that class; a layout whose top
     * element is of another type fails in bind.
     */
    private final DesignLinearLayout rootView;

    public final DesignComponentButton buttonDone;

    public final DesignComponentTextField editEmail;

    public final DesignTextView labelGuide1;

    public final DesignTextView labelGuide2;

    public final MellevoToolbar toolbar;

    /**
     * Callable only from bind, so every field here refers to a view that bind has already found.
     */
    private ActivityBusinessProfileEmailBinding(DesignLinearLayout rootView, DesignComponentButton buttonDone, DesignComponentTextField editEmail, DesignTextView labelGuide1, DesignTextView labelGuide2, MellevoToolbar toolbar) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.editEmail = editEmail;
        this.labelGuide1 = labelGuide1;
        this.labelGuide2 = labelGuide2;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DesignLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent without attaching; the root's layout params are then
        // not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here; the manual addView afterwards gives the
        // same result while keeping bind's input the layout root.
        View root = inflater.inflate(R.layout.activity_business_profile_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessProfileEmailBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // Because id is updated before each lookup, a break leaves it on the first missing view.
        // For example, with both label_guide2 and toolbar absent, label_guide2 is the one
        // reported, since it is checked earlier.
        missingId: {
            id = R.id.button_done;
            DesignComponentButton buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.edit_email;
            DesignComponentTextField editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.label_guide1;
            DesignTextView labelGuide1 = ViewBindings.findChildViewById(rootView, id);
            if (labelGuide1 == null) {
                break missingId;
            }

            id = R.id.label_guide2;
            DesignTextView labelGuide2 = ViewBindings.findChildViewById(rootView, id);
            if (labelGuide2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root itself must be a DesignLinearLayout, or this cast throws ClassCastException
            // after all five lookups have already succeeded.
            return new ActivityBusinessProfileEmailBinding((DesignLinearLayout) rootView, buttonDone, editEmail,
                    labelGuide1, labelGuide2, toolbar);
        }
        // Converts the numeric ID into its resource name so the exception names the layout entry,
        // such as one ending in id/edit_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
