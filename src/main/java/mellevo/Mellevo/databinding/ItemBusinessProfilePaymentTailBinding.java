/*
 * Holds typed references to the views of the payment-tail item layout: a ConstraintLayout root, an
 * add-card button and a notice label. An instance comes either from inflate, which builds the view
 * tree and passes it to bind, or from bind on an existing tree. bind looks up each required child
 * by id and throws if one is absent, so every public field is non-null once an instance exists.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.common.view.widget.DescriptionWithDash;

import mellevo.Mellevo.R;

public final class ItemBusinessProfilePaymentTailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DesignTextView buttonAddPaymentCard;

  public final DescriptionWithDash labelNoticeAddCard;

  private ItemBusinessProfilePaymentTailBinding(ConstraintLayout rootView,
      DesignTextView buttonAddPaymentCard,
      DescriptionWithDash labelNoticeAddCard) {
    this.rootView = rootView;
    this.buttonAddPaymentCard = buttonAddPaymentCard;
    this.labelNoticeAddCard = labelNoticeAddCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBusinessProfilePaymentTailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBusinessProfilePaymentTailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that parent, while
    // false leaves attaching to the next step; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_business_profile_payment_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBusinessProfilePaymentTailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_add_payment_card;
      DesignTextView buttonAddPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPaymentCard == null) {
        break missingId;
      }

      id = R.id.label_notice_add_card;
      DescriptionWithDash labelNoticeAddCard = ViewBindings.findChildViewById(rootView, id);
      if (labelNoticeAddCard == null) {
        break missingId;
      }

      return new ItemBusinessProfilePaymentTailBinding((ConstraintLayout) rootView,
          buttonAddPaymentCard, labelNoticeAddCard);
    }
    // id still holds the lookup that failed, so the message names the first missing view in check
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
