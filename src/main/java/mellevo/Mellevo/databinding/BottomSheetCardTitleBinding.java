/*
 * Binds the payment card title layout, exposing the title text and the layout's root container.
 * With only one child to look up, bind checks it directly instead of through a labeled block, then
 * reuses the root for the second field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetCardTitleBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView paymentCardTitle;

  /**
   * Refers to the root container itself, the same object getRoot returns, and is not found by a
   * child lookup.
   */
  public final DesignConstraintLayout textView;

  private BottomSheetCardTitleBinding(DesignConstraintLayout rootView,
      DesignTextView paymentCardTitle, DesignConstraintLayout textView) {
    this.rootView = rootView;
    this.paymentCardTitle = paymentCardTitle;
    this.textView = textView;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetCardTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetCardTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching and makes it return the new root; attaching below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetCardTitleBinding bind(View rootView) {
    int id = R.id.payment_card_title;
    DesignTextView paymentCardTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing title throws at once, with the message built from the resource name of
    // payment_card_title.
    if (paymentCardTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other type throws ClassCastException here, after the title lookup has already
    // succeeded.
    DesignConstraintLayout textView = (DesignConstraintLayout) rootView;

    return new BottomSheetCardTitleBinding((DesignConstraintLayout) rootView, paymentCardTitle,
        textView);
  }
}
