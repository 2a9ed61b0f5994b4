/*
 * Wraps the item_my_passport_benefit_item layout so callers get its four text views as typed
 * fields. inflate creates the view tree, and bind checks it. bind requires every one of the four
 * views and throws a NullPointerException naming the first ID that is absent. Once built, the
 * instance only exposes the root and the found views.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMyPassportBenefitItemBinding implements ViewBinding {
    /**
     * Layout root; bind casts to DesignConstraintLayout, so a differently typed root fails with
     * ClassCastException after all four lookups succeed.
     */
    @NonNull
    private final DesignConstraintLayout rootView;

    @NonNull
    public final DesignTextView badgeBenefit;

    @NonNull
    public final DesignTextView contentBenefit;

    /**
     * Required like the others; a layout without dummy_title cannot be bound at all.
     */
    @NonNull
    public final DesignTextView dummyTitle;

    @NonNull
    public final DesignTextView titleBenefit;

    private ItemMyPassportBenefitItemBinding(@NonNull DesignConstraintLayout rootView,
            @NonNull DesignTextView badgeBenefit, @NonNull DesignTextView contentBenefit,
            @NonNull DesignTextView dummyTitle, @NonNull DesignTextView titleBenefit) {
        this.rootView = rootView;
        this.badgeBenefit = badgeBenefit;
        this.contentBenefit = contentBenefit;
        this.dummyTitle = dummyTitle;
        this.titleBenefit = titleBenefit;
    }

    @Override
    @NonNull
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPassportBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPassportBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params; attaching is left to the explicit
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_passport_benefit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPassportBenefitItemBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so that, after a break, the error names the exact view that
        // was missing.
        int id;
        // Checks badge, content, dummy title, then title; if only content_benefit is absent, id
        // ends as R.id.content_benefit.
        missingId: {
            id = R.id.badge_benefit;
            DesignTextView badgeBenefit = ViewBindings.findChildViewById(rootView, id);
            if (badgeBenefit == null) {
                break missingId;
            }

            id = R.id.content_benefit;
            DesignTextView contentBenefit = ViewBindings.findChildViewById(rootView, id);
            if (contentBenefit == null) {
                break missingId;
            }

            id = R.id.dummy_title;
            DesignTextView dummyTitle = ViewBindings.findChildViewById(rootView, id);
            if (dummyTitle == null) {
                break missingId;
            }

            id = R.id.title_benefit;
            DesignTextView titleBenefit = ViewBindings.findChildViewById(rootView, id);
            if (titleBenefit == null) {
                break missingId;
            }

            return new ItemMyPassportBenefitItemBinding((DesignConstraintLayout) rootView,
                    badgeBenefit, contentBenefit, dummyTitle, titleBenefit);
        }
        // Reached only through a break, so id always refers to a missing view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
