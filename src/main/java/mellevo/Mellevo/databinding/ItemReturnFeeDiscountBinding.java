/*
 * Holds typed references to the views of the item_return_fee_discount layout, so callers reach its
 * discount fee, discount percent, type tag, original fee and the two guide layouts without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each child once and passes them all to the private constructor. bind can also be called
 * directly on a tree built elsewhere. The instance keeps the references in final fields and
 * returns the root through getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReturnFeeDiscountBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to this type, so a root of any other type
   * fails with ClassCastException.
   */
  private final DesignConstraintLayout rootView;

  public final DesignTextView discountFee;

  public final DesignTextView discountPercent;

  public final DesignTextView discountTypeTag;

  public final DesignLinearLayout guideView1;

  public final DesignLinearLayout guideView2;

  public final DesignTextView originFee;

  private ItemReturnFeeDiscountBinding(DesignConstraintLayout rootView,
      DesignTextView discountFee, DesignTextView discountPercent,
      DesignTextView discountTypeTag, DesignLinearLayout guideView1,
      DesignLinearLayout guideView2, DesignTextView originFee) {
    this.rootView = rootView;
    this.discountFee = discountFee;
    this.discountPercent = discountPercent;
    this.discountTypeTag = discountTypeTag;
    this.guideView1 = guideView1;
    this.guideView2 = guideView2;
    this.originFee = originFee;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnFeeDiscountBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ItemReturnFeeDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Attaching is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_fee_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnFeeDiscountBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every break leaves id holding the lookup that just failed. For example, if discount_fee is
    // found but discount_percent is not, the message below names discount_percent and the later
    // lookups never run.
    missingId: {
      id = R.id.discount_fee;
      DesignTextView discountFee = ViewBindings.findChildViewById(rootView, id);
      if (discountFee == null) {
        break missingId;
      }

      id = R.id.discount_percent;
      DesignTextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.discount_type_tag;
      DesignTextView discountTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTypeTag == null) {
        break missingId;
      }

      id = R.id.guide_view_1;
      DesignLinearLayout guideView1 = ViewBindings.findChildViewById(rootView, id);
      if (guideView1 == null) {
        break missingId;
      }

      id = R.id.guide_view_2;
      DesignLinearLayout guideView2 = ViewBindings.findChildViewById(rootView, id);
      if (guideView2 == null) {
        break missingId;
      }

      id = R.id.origin_fee;
      DesignTextView originFee = ViewBindings.findChildViewById(rootView, id);
      if (originFee == null) {
        break missingId;
      }

      return new ItemReturnFeeDiscountBinding((DesignConstraintLayout) rootView, discountFee,
          discountPercent, discountTypeTag, guideView1, guideView2, originFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
