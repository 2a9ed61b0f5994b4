/*
 * Binds item_business_profile_payment_card: a constraint-layout root, a radio-button child and a
 * text child. The root is exposed twice, through getRoot and as paymentCardItem. indicator_payment
 * and text_unable_state are looked up by id in that order, and a missing one aborts bind with a
 * NullPointerException naming it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.selectionbutton.DesignComponentRadioButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemBusinessProfilePaymentCardBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentRadioButton indicatorPayment;

  /**
   * Refers to the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final DesignConstraintLayout paymentCardItem;

  @NonNull
  public final DesignTextView textUnableState;

  private ItemBusinessProfilePaymentCardBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentRadioButton indicatorPayment,
      @NonNull DesignConstraintLayout paymentCardItem, @NonNull DesignTextView textUnableState) {
    this.rootView = rootView;
    this.indicatorPayment = indicatorPayment;
    this.paymentCardItem = paymentCardItem;
    this.textUnableState = textUnableState;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessProfilePaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessProfilePaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the card's constraint-layout root is what bind receives.
    View root = inflater.inflate(R.layout.item_business_profile_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessProfilePaymentCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.indicator_payment;
      DesignComponentRadioButton indicatorPayment = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPayment == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail the missing-id check. A wrong root
      // type throws ClassCastException here, and only after indicator_payment has been found.
      DesignConstraintLayout paymentCardItem = (DesignConstraintLayout) rootView;

      id = R.id.text_unable_state;
      DesignTextView textUnableState = ViewBindings.findChildViewById(rootView, id);
      if (textUnableState == null) {
        break missingId;
      }

      return new ItemBusinessProfilePaymentCardBinding((DesignConstraintLayout) rootView,
          indicatorPayment, paymentCardItem, textUnableState);
    }
    // If indicator_payment is present but text_unable_state is not, id is R.id.text_unable_state
    // and the message ends in :id/text_unable_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
