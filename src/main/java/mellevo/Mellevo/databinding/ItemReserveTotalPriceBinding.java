/*
 * Binds the item_reserve_total_price layout: its root, its plain child views, and five included
 * sub-layouts, each wrapped in its own binding class. Both inflate methods end in bind, which also
 * serves callers that already hold a root. bind resolves nineteen child ids in a fixed order and
 * passes each sub-layout container to that type's bind before moving on. It constructs the holder
 * only after every lookup succeeds. The first absent id ends the chain and is named in the
 * exception message.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReserveTotalPriceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final LayoutReserveAffiliateDiscountBinding containerAffiliate;

  @NonNull
  public final LayoutReserveCouponBinding containerCoupon;

  @NonNull
  public final LayoutReserveCreditBinding containerCredit;

  @NonNull
  public final DesignConstraintLayout containerDiscount;

  @NonNull
  public final DesignConstraintLayout containerTotalDiscountHeader;

  @NonNull
  public final DesignConstraintLayout containerTotalDrivePriceHeader;

  @NonNull
  public final LayoutReserveTotalPriceBinding containerTotalPrice;

  @NonNull
  public final LayoutReserveVoucherBinding containerVoucher;

  @NonNull
  public final DesignImageView discountDivider;

  @NonNull
  public final DesignImageView divider;

  @NonNull
  public final DesignImageView iconExpandDrivePlace;

  @NonNull
  public final DesignImageView iconExpandTotalDiscount;

  @NonNull
  public final DesignTextView labelTotalDiscount;

  @NonNull
  public final DesignTextView labelTotalDrivePrice;

  @NonNull
  public final DesignRecyclerView priceRecyclerView;

  @NonNull
  public final DesignTextView textDriveFeeMessage;

  @NonNull
  public final DesignTextView textTotalDiscount;

  @NonNull
  public final DesignTextView textTotalDrivePrice;

  @NonNull
  public final DesignTextView titleDrivePrice;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned non-null.
   */
  private ItemReserveTotalPriceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background,
      @NonNull LayoutReserveAffiliateDiscountBinding containerAffiliate,
      @NonNull LayoutReserveCouponBinding containerCoupon,
      @NonNull LayoutReserveCreditBinding containerCredit,
      @NonNull DesignConstraintLayout containerDiscount,
      @NonNull DesignConstraintLayout containerTotalDiscountHeader,
      @NonNull DesignConstraintLayout containerTotalDrivePriceHeader,
      @NonNull LayoutReserveTotalPriceBinding containerTotalPrice,
      @NonNull LayoutReserveVoucherBinding containerVoucher,
      @NonNull DesignImageView discountDivider, @NonNull DesignImageView divider,
      @NonNull DesignImageView iconExpandDrivePlace,
      @NonNull DesignImageView iconExpandTotalDiscount,
      @NonNull DesignTextView labelTotalDiscount, @NonNull DesignTextView labelTotalDrivePrice,
      @NonNull DesignRecyclerView priceRecyclerView, @NonNull DesignTextView textDriveFeeMessage,
      @NonNull DesignTextView textTotalDiscount, @NonNull DesignTextView textTotalDrivePrice,
      @NonNull DesignTextView titleDrivePrice) {
    this.rootView = rootView;
    this.background = background;
    this.containerAffiliate = containerAffiliate;
    this.containerCoupon = containerCoupon;
    this.containerCredit = containerCredit;
    this.containerDiscount = containerDiscount;
    this.containerTotalDiscountHeader = containerTotalDiscountHeader;
    this.containerTotalDrivePriceHeader = containerTotalDrivePriceHeader;
    this.containerTotalPrice = containerTotalPrice;
    this.containerVoucher = containerVoucher;
    this.discountDivider = discountDivider;
    this.divider = divider;
    this.iconExpandDrivePlace = iconExpandDrivePlace;
    this.iconExpandTotalDiscount = iconExpandTotalDiscount;
    this.labelTotalDiscount = labelTotalDiscount;
    this.labelTotalDrivePrice = labelTotalDrivePrice;
    this.priceRecyclerView = priceRecyclerView;
    this.textDriveFeeMessage = textDriveFeeMessage;
    this.textTotalDiscount = textTotalDiscount;
    this.textTotalDrivePrice = textTotalDrivePrice;
    this.titleDrivePrice = titleDrivePrice;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false leaves attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_reserve_total_price, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveTotalPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Each break jumps past this block with id still holding the id that failed; the return inside
    // the block skips the throwing code.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child exists.
      DesignConstraintLayout root = (DesignConstraintLayout) rootView;

      id = R.id.container_affiliate;
      // Taken as a plain View because only the container is needed; the typed holder comes from
      // the nested bind on the next line.
      View containerAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (containerAffiliate == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside it propagates unchanged
      // and no later id is checked.
      LayoutReserveAffiliateDiscountBinding binding_containerAffiliate = LayoutReserveAffiliateDiscountBinding.bind(containerAffiliate);

      id = R.id.container_coupon;
      View containerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (containerCoupon == null) {
        break missingId;
      }
      LayoutReserveCouponBinding binding_containerCoupon = LayoutReserveCouponBinding.bind(containerCoupon);

      id = R.id.container_credit;
      View containerCredit = ViewBindings.findChildViewById(rootView, id);
      if (containerCredit == null) {
        break missingId;
      }
      LayoutReserveCreditBinding binding_containerCredit = LayoutReserveCreditBinding.bind(containerCredit);

      id = R.id.container_discount;
      // findChildViewById searches only beneath rootView, and its result is cast to the declared
      // type on assignment, so a view with this id of another class throws ClassCastException.
      DesignConstraintLayout containerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscount == null) {
        break missingId;
      }

      id = R.id.container_total_discount_header;
      DesignConstraintLayout containerTotalDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalDiscountHeader == null) {
        break missingId;
      }

      id = R.id.container_total_drive_price_header;
      DesignConstraintLayout containerTotalDrivePriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalDrivePriceHeader == null) {
        break missingId;
      }

      id = R.id.container_total_price;
      View containerTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalPrice == null) {
        break missingId;
      }
      // Like the other four nested binds, this wraps only the container found just above; the
      // container must be non-null before the call.
      LayoutReserveTotalPriceBinding binding_containerTotalPrice = LayoutReserveTotalPriceBinding.bind(containerTotalPrice);

      id = R.id.container_voucher;
      View containerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerVoucher == null) {
        break missingId;
      }
      LayoutReserveVoucherBinding binding_containerVoucher = LayoutReserveVoucherBinding.bind(containerVoucher);

      id = R.id.discount_divider;
      DesignImageView discountDivider = ViewBindings.findChildViewById(rootView, id);
      if (discountDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_expand_drive_place;
      DesignImageView iconExpandDrivePlace = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandDrivePlace == null) {
        break missingId;
      }

      id = R.id.icon_expand_total_discount;
      DesignImageView iconExpandTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandTotalDiscount == null) {
        break missingId;
      }

      id = R.id.label_total_discount;
      DesignTextView labelTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalDiscount == null) {
        break missingId;
      }

      id = R.id.label_total_drive_price;
      DesignTextView labelTotalDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalDrivePrice == null) {
        break missingId;
      }

      id = R.id.price_recycler_View;
      // The id is used exactly as declared in the layout resources.
      DesignRecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_drive_fee_message;
      DesignTextView textDriveFeeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDriveFeeMessage == null) {
        break missingId;
      }

      id = R.id.text_total_discount;
      DesignTextView textTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDiscount == null) {
        break missingId;
      }

      id = R.id.text_total_drive_price;
      DesignTextView textTotalDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDrivePrice == null) {
        break missingId;
      }

      id = R.id.title_drive_price;
      DesignTextView titleDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (titleDrivePrice == null) {
        break missingId;
      }

      // rootView and root are the same object, so the root field and background both hold it. The
      // arguments must follow the constructor's order because many share a type, and a swap would
      // still compile.
      return new ItemReserveTotalPriceBinding((DesignConstraintLayout) rootView, root,
          binding_containerAffiliate, binding_containerCoupon, binding_containerCredit,
          containerDiscount, containerTotalDiscountHeader, containerTotalDrivePriceHeader,
          binding_containerTotalPrice, binding_containerVoucher, discountDivider, divider,
          iconExpandDrivePlace, iconExpandTotalDiscount, labelTotalDiscount, labelTotalDrivePrice,
          priceRecyclerView, textDriveFeeMessage, textTotalDiscount, textTotalDrivePrice,
          titleDrivePrice);
    }
    // Because lookups run in order, the message names the first absent id. For example, if both
    // divider and title_drive_price are missing, the break at divider reports divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
