/*
 * Binds the reserve coupon layout: a DesignConstraintLayout root with apply and cancel buttons, a
 * tag container, a discount type icon and texts, plus two ConstraintLayout helpers, a Barrier and
 * a Flow. The inflate overloads build the view tree and pass its root to bind. bind casts the
 * root, then looks up the nine children in a fixed order and stops at the first one missing,
 * reporting its resource name. The resulting object only holds references and adds no behavior
 * beyond getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutReserveCouponBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  public final DesignConstraintLayout background;

  public final DesignComponentButton buttonApplyCouponDiscount;

  public final DesignComponentButton buttonCancelCouponDiscount;

  public final DesignConstraintLayout containerTag;

  /**
   * A ConstraintLayout Barrier has no content of its own and positions itself at the outer edge of
   * the views it references. It must still exist in the layout for binding to succeed.
   */
  public final Barrier discountTitleBottomBarrier;

  public final DesignImageView iconReserveDiscountType;

  /**
   * A ConstraintLayout Flow helper, which lays out the views it references; it is found by ID like
   * any other child.
   */
  public final Flow tagList;

  public final DesignTextView textCouponDiscountDetail;

  public final DesignTextView textReserveDiscountAmount;

  public final DesignTextView textReserveDiscountType;

  /**
   * Private; bind is the only caller, and passes each argument only after its null check.
   */
  private LayoutReserveCouponBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background,
      DesignComponentButton buttonApplyCouponDiscount,
      DesignComponentButton buttonCancelCouponDiscount,
      DesignConstraintLayout containerTag, Barrier discountTitleBottomBarrier,
      DesignImageView iconReserveDiscountType, Flow tagList,
      DesignTextView textCouponDiscountDetail,
      DesignTextView textReserveDiscountAmount,
      DesignTextView textReserveDiscountType) {
    this.rootView = rootView;
    this.background = background;
    this.buttonApplyCouponDiscount = buttonApplyCouponDiscount;
    this.buttonCancelCouponDiscount = buttonCancelCouponDiscount;
    this.containerTag = containerTag;
    this.discountTitleBottomBarrier = discountTitleBottomBarrier;
    this.iconReserveDiscountType = iconReserveDiscountType;
    this.tagList = tagList;
    this.textCouponDiscountDetail = textCouponDiscountDetail;
    this.textReserveDiscountAmount = textReserveDiscountAmount;
    this.textReserveDiscountType = textReserveDiscountType;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root without parent layout params, leaving it to the caller to attach.
   */
  public static LayoutReserveCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReserveCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root instead of parent; attaching
    // is done below if asked.
    View root = inflater.inflate(R.layout.layout_reserve_coupon, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReserveCouponBinding bind(View rootView) {
    // Any missing child view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      // Cast first, so a root of another class throws ClassCastException before any child is
      // searched.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.button_apply_coupon_discount;
      DesignComponentButton buttonApplyCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyCouponDiscount == null) {
        break missingId;
      }

      id = R.id.button_cancel_coupon_discount;
      DesignComponentButton buttonCancelCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCouponDiscount == null) {
        break missingId;
      }

      id = R.id.container_tag;
      DesignConstraintLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      // Helpers such as this Barrier and the Flow below are required just like visible views;
      // removing one from the layout makes bind throw.
      id = R.id.discount_title_bottom_barrier;
      Barrier discountTitleBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleBottomBarrier == null) {
        break missingId;
      }

      id = R.id.icon_reserve_discount_type;
      DesignImageView iconReserveDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (iconReserveDiscountType == null) {
        break missingId;
      }

      id = R.id.tag_list;
      Flow tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.text_coupon_discount_detail;
      DesignTextView textCouponDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (textCouponDiscountDetail == null) {
        break missingId;
      }

      id = R.id.text_reserve_discount_amount;
      DesignTextView textReserveDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textReserveDiscountAmount == null) {
        break missingId;
      }

      id = R.id.text_reserve_discount_type;
      DesignTextView textReserveDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (textReserveDiscountType == null) {
        break missingId;
      }

      return new LayoutReserveCouponBinding((DesignConstraintLayout) rootView, background,
          buttonApplyCouponDiscount, buttonCancelCouponDiscount, containerTag,
          discountTitleBottomBarrier, iconReserveDiscountType, tagList, textCouponDiscountDetail,
          textReserveDiscountAmount, textReserveDiscountType);
    }
    // Example: if tag_list is absent, the first five lookups succeed, id is left at R.id.tag_list,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
