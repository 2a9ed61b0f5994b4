/*
 * Binds the item_simple_passport_product layout: a DesignConstraintLayout root holding a
 * DesignRecyclerView, two DesignTextViews and a DesignCheckedTextView. Both inflate overloads
 * produce the view tree and pass it to bind. bind looks up the four children by id, checks each
 * one before trying the next, and stores them in final public fields for callers to populate. When
 * a child is absent, bind throws with the resource name of the first id it could not find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemSimplePassportProductBinding implements ViewBinding {

    private final DesignConstraintLayout rootView;

    public final DesignRecyclerView recyclerViewItemSimplePassportProductBenefit;

    public final DesignTextView textItemSimplePassportProductSummary;

    public final DesignTextView textItemSimplePassportProductTitle;

    public final DesignCheckedTextView viewItemSimplePassportProductBackground;

    private ItemSimplePassportProductBinding(
            DesignConstraintLayout rootView,
            DesignRecyclerView recyclerViewItemSimplePassportProductBenefit,
            DesignTextView textItemSimplePassportProductSummary,
            DesignTextView textItemSimplePassportProductTitle,
            DesignCheckedTextView viewItemSimplePassportProductBackground) {
        this.rootView = rootView;
        this.recyclerViewItemSimplePassportProductBenefit = recyclerViewItemSimplePassportProductBenefit;
        this.textItemSimplePassportProductSummary = textItemSimplePassportProductSummary;
        this.textItemSimplePassportProductTitle = textItemSimplePassportProductTitle;
        this.viewItemSimplePassportProductBackground = viewItemSimplePassportProductBackground;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and its layout_* attributes are not
     * turned into layout params.
     */
    public static ItemSimplePassportProductBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach; the parent, when given, still shapes the layout
     * params. addView then attaches the view only if attachToParent is true, which needs a
     * non-null viewGroup.
     */
    public static ItemSimplePassportProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_simple_passport_product, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemSimplePassportProductBinding bind(android.view.View rootView) {
        int id;
        // id is overwritten just before each lookup, so when a break leaves the block it still
        // identifies the failed view. Example: if the recycler view and both text views are found
        // but view_item_simple_passport_product_background is not, the fourth check breaks with
        // that id, and the message reports it.
        missingId: {
            id = R.id.recycler_view_item_simple_passport_product_benefit;
            DesignRecyclerView recyclerViewItemSimplePassportProductBenefit = (DesignRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewItemSimplePassportProductBenefit == null) {
                break missingId;
            }

            id = R.id.text_item_simple_passport_product_summary;
            DesignTextView textItemSimplePassportProductSummary = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
            if (textItemSimplePassportProductSummary == null) {
                break missingId;
            }

            id = R.id.text_item_simple_passport_product_title;
            DesignTextView textItemSimplePassportProductTitle = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
            if (textItemSimplePassportProductTitle == null) {
                break missingId;
            }

            id = R.id.view_item_simple_passport_product_background;
            DesignCheckedTextView viewItemSimplePassportProductBackground = (DesignCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewItemSimplePassportProductBackground == null) {
                break missingId;
            }

            // All four children are non-null by this point; only the cast of rootView can still
            // fail, with a ClassCastException for a root of another type.
            return new ItemSimplePassportProductBinding((DesignConstraintLayout) rootView,
                    recyclerViewItemSimplePassportProductBenefit, textItemSimplePassportProductSummary,
                    textItemSimplePassportProductTitle, viewItemSimplePassportProductBackground);
        }
        // Reached only by a break out of the labeled block; the successful path has already
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
