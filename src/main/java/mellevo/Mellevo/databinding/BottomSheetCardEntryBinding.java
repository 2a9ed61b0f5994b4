/*
 * Gives typed access to the two views of a single payment-card entry layout: a checkable card item
 * and a text for an unavailable state. inflate builds the layout and hands the root to bind. bind
 * finds both children, throwing if either is absent, and returns an instance whose fields never
 * change.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetCardEntryBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignCheckedTextView paymentCardItem;

  public final DesignTextView unableStateText;

  private BottomSheetCardEntryBinding(DesignConstraintLayout rootView,
      DesignCheckedTextView paymentCardItem, DesignTextView unableStateText) {
    this.rootView = rootView;
    this.paymentCardItem = paymentCardItem;
    this.unableStateText = unableStateText;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetCardEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetCardEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_card_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetCardEntryBinding bind(View rootView) {
    // The card item is looked up before the state text and id is updated before each lookup, so if
    // both are missing the message names payment_card_item.
    int id;
    missingId: {
      id = R.id.payment_card_item;
      DesignCheckedTextView paymentCardItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardItem == null) {
        break missingId;
      }

      id = R.id.unable_state_text;
      DesignTextView unableStateText = ViewBindings.findChildViewById(rootView, id);
      if (unableStateText == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout; otherwise this cast throws ClassCastException
      // even though both lookups succeeded.
      return new BottomSheetCardEntryBinding((DesignConstraintLayout) rootView, paymentCardItem,
          unableStateText);
    }
    // Reports the resource name of whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
