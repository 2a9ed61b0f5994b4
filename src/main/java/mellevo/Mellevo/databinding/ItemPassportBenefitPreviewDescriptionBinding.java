/*
 * Wraps the item_passport_benefit_preview_description layout, whose root is a DesignLinearLayout
 * holding one DescriptionWithDash view. inflate creates the tree and passes it to bind. bind looks
 * up that single view and either returns an instance holding it or throws an exception naming its
 * missing ID.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.socarapp4.common.view.widget.DescriptionWithDash;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemPassportBenefitPreviewDescriptionBinding implements ViewBinding {
    @NonNull
    private final DesignLinearLayout rootView;

    /**
     * The only bound child; bind fails if the layout lacks benefit_preview_description.
     */
    @NonNull
    public final DescriptionWithDash benefitPreviewDescription;

    private ItemPassportBenefitPreviewDescriptionBinding(@NonNull DesignLinearLayout rootView,
            @NonNull DescriptionWithDash benefitPreviewDescription) {
        this.rootView = rootView;
        this.benefitPreviewDescription = benefitPreviewDescription;
    }

    @Override
    @NonNull
    public DesignLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassportBenefitPreviewDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassportBenefitPreviewDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does when asked, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_passport_benefit_preview_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassportBenefitPreviewDescriptionBinding bind(@NonNull View rootView) {
        // With a single lookup, the failure branch can only ever report
        // R.id.benefit_preview_description.
        int id;
        missingId: {
            id = R.id.benefit_preview_description;
            DescriptionWithDash benefitPreviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (benefitPreviewDescription == null) {
                break missingId;
            }

            // The root must be a DesignLinearLayout, or this cast throws ClassCastException.
            return new ItemPassportBenefitPreviewDescriptionBinding((DesignLinearLayout) rootView,
                    benefitPreviewDescription);
        }
        // Builds the exception text from the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
