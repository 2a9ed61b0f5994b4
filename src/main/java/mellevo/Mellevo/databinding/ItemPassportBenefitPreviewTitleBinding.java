/*
 * Wraps the item_passport_benefit_preview_title layout: a DesignLinearLayout root with one
 * DesignTextView. inflate builds the tree, and bind resolves the title view or throws an exception
 * that names its ID. The resulting instance only exposes the root and that one text view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemPassportBenefitPreviewTitleBinding implements ViewBinding {
    @NonNull
    private final DesignLinearLayout rootView;

    /**
     * Sole child reference; required for bind to succeed.
     */
    @NonNull
    public final DesignTextView benefitPreviewTitle;

    private ItemPassportBenefitPreviewTitleBinding(@NonNull DesignLinearLayout rootView,
            @NonNull DesignTextView benefitPreviewTitle) {
        this.rootView = rootView;
        this.benefitPreviewTitle = benefitPreviewTitle;
    }

    @Override
    @NonNull
    public DesignLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassportBenefitPreviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassportBenefitPreviewTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_passport_benefit_preview_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassportBenefitPreviewTitleBinding bind(@NonNull View rootView) {
        // Only benefit_preview_title is checked, so a failure always names that ID.
        int id;
        missingId: {
            id = R.id.benefit_preview_title;
            DesignTextView benefitPreviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (benefitPreviewTitle == null) {
                break missingId;
            }

            // Casts the root to DesignLinearLayout, which throws ClassCastException for any other
            // root type.
            return new ItemPassportBenefitPreviewTitleBinding((DesignLinearLayout) rootView,
                    benefitPreviewTitle);
        }
        // Resource name lookup for the message; reached only when the title view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
