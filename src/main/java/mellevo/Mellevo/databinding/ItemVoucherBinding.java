/*
 * Holds typed references to the views of the item_voucher layout, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass a view that is already inflated straight to bind. bind resolves
 * every child view by id and throws if any is absent, then hands the full set to the private
 * constructor. As a result every public field of a returned instance is non-null, and the root
 * view is kept privately and returned by getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.loading.DesignComponentSkeletonLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * Instances never change: every field is final and is set once by the private constructor.
 */
public final class ItemVoucherBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to DesignConstraintLayout, so a root of any other class makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignFrameLayout containerButton;

  @NonNull
  public final DesignTextView containerUnusableVoucher;

  @NonNull
  public final DesignConstraintLayout containerVoucherInfo;

  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignComponentButton inquiryButton;

  @NonNull
  public final DesignTextView pinNumber;

  @NonNull
  public final DesignComponentButton selectButton;

  @NonNull
  public final DesignComponentSkeletonLoading skeletonVoucherInfo;

  @NonNull
  public final DesignTextView voucherBalance;

  @NonNull
  public final DesignImageView voucherDeleteButton;

  @NonNull
  public final DesignTextView voucherExpiration;

  @NonNull
  public final DesignTextView voucherName;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only references it has already checked for null.
   */
  private ItemVoucherBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignFrameLayout containerButton, @NonNull DesignTextView containerUnusableVoucher,
      @NonNull DesignConstraintLayout containerVoucherInfo, @NonNull DesignView divider,
      @NonNull DesignComponentButton inquiryButton, @NonNull DesignTextView pinNumber,
      @NonNull DesignComponentButton selectButton,
      @NonNull DesignComponentSkeletonLoading skeletonVoucherInfo,
      @NonNull DesignTextView voucherBalance, @NonNull DesignImageView voucherDeleteButton,
      @NonNull DesignTextView voucherExpiration, @NonNull DesignTextView voucherName) {
    this.rootView = rootView;
    this.containerButton = containerButton;
    this.containerUnusableVoucher = containerUnusableVoucher;
    this.containerVoucherInfo = containerVoucherInfo;
    this.divider = divider;
    this.inquiryButton = inquiryButton;
    this.pinNumber = pinNumber;
    this.selectButton = selectButton;
    this.skeletonVoucherInfo = skeletonVoucherInfo;
    this.voucherBalance = voucherBalance;
    this.voucherDeleteButton = voucherDeleteButton;
    this.voucherExpiration = voucherExpiration;
    this.voucherName = voucherName;
  }

  /**
   * Narrows the ViewBinding return type to DesignConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater does not apply the
   * root's layout_* attributes.
   */
  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. Passing parent
    // still lets the inflater build layout params for the root, and the attach is done by hand
    // below, so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break out of the labeled block it holds the id
    // of the first view that was not found.
    int id;
    // The success path returns from inside this block. Any break skips that return and falls
    // through to the exception after the block.
    missingId: {
      id = R.id.container_button;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. Its generic result is cast to the declared type, so a view with this id but another
      // class throws ClassCastException here rather than reaching the null check.
      DesignFrameLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.container_unusable_voucher;
      DesignTextView containerUnusableVoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerUnusableVoucher == null) {
        break missingId;
      }

      id = R.id.container_voucher_info;
      DesignConstraintLayout containerVoucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerVoucherInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inquiry_button;
      DesignComponentButton inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.pin_number;
      DesignTextView pinNumber = ViewBindings.findChildViewById(rootView, id);
      if (pinNumber == null) {
        break missingId;
      }

      id = R.id.select_button;
      DesignComponentButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.skeleton_voucher_info;
      DesignComponentSkeletonLoading skeletonVoucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (skeletonVoucherInfo == null) {
        break missingId;
      }

      id = R.id.voucher_balance;
      DesignTextView voucherBalance = ViewBindings.findChildViewById(rootView, id);
      if (voucherBalance == null) {
        break missingId;
      }

      id = R.id.voucher_delete_button;
      DesignImageView voucherDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherDeleteButton == null) {
        break missingId;
      }

      id = R.id.voucher_expiration;
      DesignTextView voucherExpiration = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpiration == null) {
        break missingId;
      }

      id = R.id.voucher_name;
      DesignTextView voucherName = ViewBindings.findChildViewById(rootView, id);
      if (voucherName == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The root cast happens only now, so a missing
      // child is reported before a wrong root class would be.
      return new ItemVoucherBinding((DesignConstraintLayout) rootView, containerButton,
          containerUnusableVoucher, containerVoucherInfo, divider, inquiryButton, pinNumber,
          selectButton, skeletonVoucherInfo, voucherBalance, voucherDeleteButton,
          voucherExpiration, voucherName);
    }
    // For example, if container_button and container_unusable_voucher are found but
    // container_voucher_info is not, id still holds R.id.container_voucher_info. The message then
    // ends with that id's name in the package:id/container_voucher_info form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
