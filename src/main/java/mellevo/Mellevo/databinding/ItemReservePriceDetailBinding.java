/*
 * Binds the item_reserve_price_detail layout, one row of price text: a title, an amount, a
 * description and a barrier. bind finds the four ids in order and throws with the first missing
 * id's name. Otherwise it builds the binding, whose fields stay fixed.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReservePriceDetailBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a view with an id, so bind requires it just like the texts;
   * dropping it from the layout makes bind throw.
   */
  public final Barrier barrierPriceTitle;

  public final DesignTextView priceAmount;

  public final DesignTextView priceDescription;

  public final DesignTextView priceTitle;

  private ItemReservePriceDetailBinding(DesignConstraintLayout rootView,
      Barrier barrierPriceTitle, DesignTextView priceAmount,
      DesignTextView priceDescription, DesignTextView priceTitle) {
    this.rootView = rootView;
    this.barrierPriceTitle = barrierPriceTitle;
    this.priceAmount = priceAmount;
    this.priceDescription = priceDescription;
    this.priceTitle = priceTitle;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReservePriceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReservePriceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view joins parent through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reserve_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReservePriceDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // The barrier is tried first, so with both barrier_price_title and price_title absent, the
      // message names the barrier.
      id = R.id.barrier_price_title;
      Barrier barrierPriceTitle = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierPriceTitle == null) {
        break missingId;
      }

      id = R.id.price_amount;
      DesignTextView priceAmount = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceAmount == null) {
        break missingId;
      }

      id = R.id.price_description;
      DesignTextView priceDescription =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceDescription == null) {
        break missingId;
      }

      id = R.id.price_title;
      DesignTextView priceTitle = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      // No field aliases the root. It is cast once here, after all four children are found, and a
      // root that is not a DesignConstraintLayout throws ClassCastException.
      return new ItemReservePriceDetailBinding((DesignConstraintLayout) rootView,
          barrierPriceTitle, priceAmount, priceDescription, priceTitle);
    }
    // Reports the first missing id by name, e.g. "mellevo.Mellevo:id/price_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
