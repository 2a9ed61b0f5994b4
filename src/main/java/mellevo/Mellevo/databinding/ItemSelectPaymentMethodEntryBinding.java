/*
 * Binds the item_select_payment_method_entry layout: a DesignConstraintLayout root with a
 * DesignCheckedTextView (payment_card_item) and a DesignTextView (reservation_payment_method_tag).
 * inflate builds the view tree and passes it to bind. bind looks up both children, exposes them as
 * final public fields and keeps the root for getRoot. A layout that lacks either id makes bind
 * throw, so every binding it returns has both fields non-null.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemSelectPaymentMethodEntryBinding implements ViewBinding {

    private final DesignConstraintLayout rootView;

    public final DesignCheckedTextView paymentCardItem;

    public final DesignTextView reservationPaymentMethodTag;

    private ItemSelectPaymentMethodEntryBinding(
            DesignConstraintLayout rootView,
            DesignCheckedTextView paymentCardItem,
            DesignTextView reservationPaymentMethodTag) {
        this.rootView = rootView;
        this.paymentCardItem = paymentCardItem;
        this.reservationPaymentMethodTag = reservationPaymentMethodTag;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the root view ends up detached and without parent-derived layout
     * params.
     */
    public static ItemSelectPaymentMethodEntryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attachment is done by addView after inflation rather than by the inflater itself;
     * attachToParent true with a null viewGroup throws at addView.
     */
    public static ItemSelectPaymentMethodEntryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_select_payment_method_entry, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectPaymentMethodEntryBinding bind(android.view.View rootView) {
        int id;
        // Example: if payment_card_item is found but reservation_payment_method_tag is not, id
        // holds R.id.reservation_payment_method_tag at the break. getResourceName turns that id
        // into its full resource name, and the name is appended to the exception message.
        missingId: {
            id = R.id.payment_card_item;
            DesignCheckedTextView paymentCardItem = (DesignCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentCardItem == null) {
                break missingId;
            }

            id = R.id.reservation_payment_method_tag;
            DesignTextView reservationPaymentMethodTag = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
            if (reservationPaymentMethodTag == null) {
                break missingId;
            }

            // The root cast happens only once both lookups succeed; a root that is not a
            // DesignConstraintLayout throws ClassCastException.
            return new ItemSelectPaymentMethodEntryBinding((DesignConstraintLayout) rootView, paymentCardItem,
                    reservationPaymentMethodTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
