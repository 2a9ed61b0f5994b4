/*
 * Binds the affiliate discount layout: a DesignConstraintLayout root holding a discount recycler
 * view and a label. The root is exposed twice, through getRoot() and through background, and both
 * point to the same object. bind checks the two children in order and throws with the first
 * missing ID's resource name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutReserveAffiliateDiscountBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Same instance as rootView, since bind assigns the cast root to both.
   */
  public final DesignConstraintLayout background;

  public final DesignRecyclerView discountRecyclerview;

  public final DesignTextView labelAffiliateDiscount;

  private LayoutReserveAffiliateDiscountBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background,
      DesignRecyclerView discountRecyclerview,
      DesignTextView labelAffiliateDiscount) {
    this.rootView = rootView;
    this.background = background;
    this.discountRecyclerview = discountRecyclerview;
    this.labelAffiliateDiscount = labelAffiliateDiscount;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutReserveAffiliateDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReserveAffiliateDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; the optional attach step
    // follows.
    View root = inflater.inflate(R.layout.layout_reserve_affiliate_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReserveAffiliateDiscountBinding bind(View rootView) {
    // Any missing child view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than a missing-view error. This entry needs no ID check because it is the root
      // itself.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.discount_recyclerview;
      DesignRecyclerView discountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (discountRecyclerview == null) {
        break missingId;
      }

      id = R.id.label_affiliate_discount;
      DesignTextView labelAffiliateDiscount = ViewBindings.findChildViewById(rootView, id);
      if (labelAffiliateDiscount == null) {
        break missingId;
      }

      return new LayoutReserveAffiliateDiscountBinding((DesignConstraintLayout) rootView, background,
          discountRecyclerview, labelAffiliateDiscount);
    }
    // Reached only via break, while id still holds the unmatched ID. For example, if the recycler
    // view was found but the label was not, the message names label_affiliate_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
