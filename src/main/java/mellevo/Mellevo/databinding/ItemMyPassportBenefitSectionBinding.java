/*
 * Wraps the item_my_passport_benefit_section layout, giving typed access to a recycler view, a
 * divider and an icon. inflate builds the tree and calls bind, which finds the three required
 * children in order. bind returns an instance only when every child is present, and otherwise
 * throws an exception naming the first missing ID.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMyPassportBenefitSectionBinding implements ViewBinding {
    @NonNull
    private final DesignConstraintLayout rootView;

    /**
     * Handed to callers as is; nothing in this binding sets an adapter or layout manager on it.
     */
    @NonNull
    public final DesignRecyclerView benefitDetailRecyclerView;

    @NonNull
    public final DesignView divider;

    @NonNull
    public final DesignImageView iconBenefit;

    private ItemMyPassportBenefitSectionBinding(@NonNull DesignConstraintLayout rootView,
            @NonNull DesignRecyclerView benefitDetailRecyclerView, @NonNull DesignView divider,
            @NonNull DesignImageView iconBenefit) {
        this.rootView = rootView;
        this.benefitDetailRecyclerView = benefitDetailRecyclerView;
        this.divider = divider;
        this.iconBenefit = iconBenefit;
    }

    @Override
    @NonNull
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPassportBenefitSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPassportBenefitSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the addView below does
        // it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_my_passport_benefit_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPassportBenefitSectionBinding bind(@NonNull View rootView) {
        // Keeps the ID being resolved so the failure branch can report it.
        int id;
        missingId: {
            id = R.id.benefit_detail_recycler_view;
            DesignRecyclerView benefitDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (benefitDetailRecyclerView == null) {
                break missingId;
            }

            // The header binding also looks up R.id.divider; each lookup is rooted at its own
            // rootView, so each binding finds the divider of its own layout.
            id = R.id.divider;
            DesignView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icon_benefit;
            DesignImageView iconBenefit = ViewBindings.findChildViewById(rootView, id);
            if (iconBenefit == null) {
                break missingId;
            }

            // Root is cast only after all three lookups pass.
            return new ItemMyPassportBenefitSectionBinding((DesignConstraintLayout) rootView,
                    benefitDetailRecyclerView, divider, iconBenefit);
        }
        // id is left at the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
