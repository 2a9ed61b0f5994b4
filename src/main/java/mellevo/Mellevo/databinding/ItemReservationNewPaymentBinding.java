/*
 * Binds the item_reservation_new_payment layout: the root holds a nested container plus a
 * description, an icon and a text view. Both inflate overloads end in bind, which checks
 * payment_container, payment_plus_description, payment_plus_icon and payment_plus_text in that
 * order. It constructs the binding only after all four resolve. The first absent view stops the
 * lookups and produces a NullPointerException naming it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReservationNewPaymentBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout paymentContainer;

  @NonNull
  public final DesignTextView paymentPlusDescription;

  @NonNull
  public final DesignImageView paymentPlusIcon;

  @NonNull
  public final DesignTextView paymentPlusText;

  private ItemReservationNewPaymentBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout paymentContainer,
      @NonNull DesignTextView paymentPlusDescription, @NonNull DesignImageView paymentPlusIcon,
      @NonNull DesignTextView paymentPlusText) {
    this.rootView = rootView;
    this.paymentContainer = paymentContainer;
    this.paymentPlusDescription = paymentPlusDescription;
    this.paymentPlusIcon = paymentPlusIcon;
    this.paymentPlusText = paymentPlusText;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means the root joins parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reservation_new_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationNewPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Example: if only payment_plus_icon is missing, the first two lookups succeed and the third
    // breaks out with id set to payment_plus_icon, so the message names it; payment_plus_text is
    // never looked up.
    missingId: {
      id = R.id.payment_container;
      DesignConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.payment_plus_description;
      DesignTextView paymentPlusDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlusDescription == null) {
        break missingId;
      }

      id = R.id.payment_plus_icon;
      DesignImageView paymentPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlusIcon == null) {
        break missingId;
      }

      id = R.id.payment_plus_text;
      DesignTextView paymentPlusText = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlusText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a
      // DesignConstraintLayout.
      return new ItemReservationNewPaymentBinding((DesignConstraintLayout) rootView,
          paymentContainer, paymentPlusDescription, paymentPlusIcon, paymentPlusText);
    }
    // getResourceName yields a package:type/entry name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
