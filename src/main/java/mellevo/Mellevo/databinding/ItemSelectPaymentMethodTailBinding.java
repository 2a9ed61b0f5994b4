/*
 * Binds the item_select_payment_method_tail layout, whose root is a DesignLinearLayout containing
 * a DesignView (border_new) and a DesignTextView (button_add_payment). Both inflate overloads hand
 * the inflated root to bind. bind resolves the two children by id into final public fields, and
 * getRoot returns the root typed as DesignLinearLayout. Any missing child makes bind throw, naming
 * the first id not found.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemSelectPaymentMethodTailBinding implements ViewBinding {

    private final DesignLinearLayout rootView;

    public final DesignView borderNew;

    public final DesignTextView buttonAddPayment;

    private ItemSelectPaymentMethodTailBinding(
            DesignLinearLayout rootView,
            DesignView borderNew,
            DesignTextView buttonAddPayment) {
        this.rootView = rootView;
        this.borderNew = borderNew;
        this.buttonAddPayment = buttonAddPayment;
    }

    @Override
    public DesignLinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root detached, and no parent is available to turn its layout_*
     * attributes into layout params.
     */
    public static ItemSelectPaymentMethodTailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; the view is added only when attachToParent is
     * true, and that path needs a non-null viewGroup.
     */
    public static ItemSelectPaymentMethodTailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_select_payment_method_tail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectPaymentMethodTailBinding bind(android.view.View rootView) {
        int id;
        // Lookups run border_new first, then button_add_payment. id keeps the last id tried, so
        // the message after a break names the first child that is missing.
        missingId: {
            id = R.id.border_new;
            DesignView borderNew = (DesignView) ViewBindings.findChildViewById(rootView, id);
            if (borderNew == null) {
                break missingId;
            }

            id = R.id.button_add_payment;
            DesignTextView buttonAddPayment = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonAddPayment == null) {
                break missingId;
            }

            // Casting rootView to DesignLinearLayout throws ClassCastException if the layout's
            // root is some other view type.
            return new ItemSelectPaymentMethodTailBinding((DesignLinearLayout) rootView, borderNew, buttonAddPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
