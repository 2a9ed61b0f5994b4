/*
 * Wraps the item_my_passport_benefit_header layout in an object whose fields point straight at its
 * divider, its more-detail button and its two text views, so callers avoid repeated lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up every
 * required child in a fixed order and either returns a filled instance or throws an exception that
 * names the first ID it could not find. An instance holds nothing but these final references.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMyPassportBenefitHeaderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
     * DesignConstraintLayout, so the layout's top element must have that type.
     */
    @NonNull
    private final DesignConstraintLayout rootView;

    @NonNull
    public final DesignView divider;

    @NonNull
    public final DesignComponentButton moreDetail;

    @NonNull
    public final DesignTextView subTitleBenefit;

    @NonNull
    public final DesignTextView titleBenefit;

    private ItemMyPassportBenefitHeaderBinding(@NonNull DesignConstraintLayout rootView,
            @NonNull DesignView divider, @NonNull DesignComponentButton moreDetail,
            @NonNull DesignTextView subTitleBenefit, @NonNull DesignTextView titleBenefit) {
        this.rootView = rootView;
        this.divider = divider;
        this.moreDetail = moreDetail;
        this.subTitleBenefit = subTitleBenefit;
        this.titleBenefit = titleBenefit;
    }

    @Override
    @NonNull
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static ItemMyPassportBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPassportBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so parent only supplies layout params and the
        // addView below does any attaching. When attachToParent is true, parent must be non-null,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_my_passport_benefit_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPassportBenefitHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; each break leaves it at the failing ID so the message
        // below can name that view.
        int id;
        // Lookups stop at the first missing view; with divider found but more_detail absent, id
        // stays R.id.more_detail and that is the name reported.
        missingId: {
            id = R.id.divider;
            DesignView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.more_detail;
            DesignComponentButton moreDetail = ViewBindings.findChildViewById(rootView, id);
            if (moreDetail == null) {
                break missingId;
            }

            id = R.id.sub_title_benefit;
            DesignTextView subTitleBenefit = ViewBindings.findChildViewById(rootView, id);
            if (subTitleBenefit == null) {
                break missingId;
            }

            id = R.id.title_benefit;
            DesignTextView titleBenefit = ViewBindings.findChildViewById(rootView, id);
            if (titleBenefit == null) {
                break missingId;
            }

            return new ItemMyPassportBenefitHeaderBinding((DesignConstraintLayout) rootView, divider,
                    moreDetail, subTitleBenefit, titleBenefit);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
