/*
 * Connects the activity_business_profile_payment_card layout to typed references for a button, two
 * guide labels, a card list and a toolbar. inflate creates the view tree from the layout resource
 * and passes its root to bind. bind finds the five required children in a fixed order and
 * constructs the binding only if none is missing. The instance holds only these final references
 * and the root that getRoot returns.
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
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityBusinessProfilePaymentCardBinding implements ViewBinding {

    /**
     * Private and reached through getRoot; bind's cast requires the layout's top element to be a
     * DesignLinearLayout.
     */
    private final DesignLinearLayout rootView;

    public final DesignComponentButton buttonDone;

    public final DesignTextView labelGuide1;

    public final DesignTextView labelGuide2;

    /**
     * Only a reference is kept; the binding attaches no adapter or layout manager, so the list
     * stays empty until other code sets them.
     */
    public final DesignRecyclerView listPaymentCard;

    public final MellevoToolbar toolbar;

    private ActivityBusinessProfilePaymentCardBinding(DesignLinearLayout rootView, DesignComponentButton buttonDone, DesignTextView labelGuide1, DesignTextView labelGuide2, DesignRecyclerView listPaymentCard, MellevoToolbar toolbar) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.labelGuide1 = labelGuide1;
        this.labelGuide2 = labelGuide2;
        this.listPaymentCard = listPaymentCard;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DesignLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessProfilePaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root gets no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessProfilePaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_business_profile_payment_card, parent, false);
        // Runs only when attachToParent is true, and parent must then be non-null, or this throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessProfilePaymentCardBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // id is set before each lookup, so when a check breaks out, id names the missing view. The
        // order button_done, label_guide1, label_guide2, list_payment_card, toolbar decides which
        // ID is reported when several are absent.
        missingId: {
            id = R.id.button_done;
            DesignComponentButton buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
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

            id = R.id.list_payment_card;
            DesignRecyclerView listPaymentCard = ViewBindings.findChildViewById(rootView, id);
            if (listPaymentCard == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The cast throws
            // ClassCastException if bind was given a view that is not a DesignLinearLayout.
            return new ActivityBusinessProfilePaymentCardBinding((DesignLinearLayout) rootView, buttonDone,
                    labelGuide1, labelGuide2, listPaymentCard, toolbar);
        }
        // Uses the ID left over from the failed lookup, so the message names that single view, for
        // instance one ending in id/list_payment_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
