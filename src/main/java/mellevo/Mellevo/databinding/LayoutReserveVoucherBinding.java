/*
 * Binds the reserve-voucher layout, holding references to its balance, title, usage and
 * extra-charge texts, its apply and cancel buttons, two barriers and a usage-state container. The
 * inflate overloads inflate the layout and pass its root to bind. bind casts the root first, then
 * looks up nine child ids in order and throws a NullPointerException naming the first one missing.
 * Unlike the other child fields, background is not found by id: it is the root itself. As a
 * result, background and getRoot() return the same object.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutReserveVoucherBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Always the same instance as rootView, because bind passes the root in both positions; changing
   * background changes the root.
   */
  public final DesignConstraintLayout background;

  public final DesignTextView balanceVoucher;

  /**
   * The two barriers are ConstraintLayout helpers and are required here just like the visible
   * children.
   */
  public final Barrier barrierBalanceTop;

  public final Barrier barrierTitleBottom;

  public final DesignComponentButton buttonVoucherApply;

  public final DesignComponentButton buttonVoucherCancel;

  public final DesignFrameLayout containerUsageState;

  public final DesignTextView titleVoucher;

  public final DesignTextView usageVoucher;

  public final DesignTextView voucherExtraCharge;

  private LayoutReserveVoucherBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background, DesignTextView balanceVoucher,
      Barrier barrierBalanceTop, Barrier barrierTitleBottom,
      DesignComponentButton buttonVoucherApply,
      DesignComponentButton buttonVoucherCancel,
      DesignFrameLayout containerUsageState, DesignTextView titleVoucher,
      DesignTextView usageVoucher, DesignTextView voucherExtraCharge) {
    this.rootView = rootView;
    this.background = background;
    this.balanceVoucher = balanceVoucher;
    this.barrierBalanceTop = barrierBalanceTop;
    this.barrierTitleBottom = barrierTitleBottom;
    this.buttonVoucherApply = buttonVoucherApply;
    this.buttonVoucherCancel = buttonVoucherCancel;
    this.containerUsageState = containerUsageState;
    this.titleVoucher = titleVoucher;
    this.usageVoucher = usageVoucher;
    this.voucherExtraCharge = voucherExtraCharge;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params.
   */
  public static LayoutReserveVoucherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; it is attached through the addView
   * below, so a non-null parent is needed when attachToParent is true.
   */
  public static LayoutReserveVoucherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reserve_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast happens before any lookup, so a root that isn't a DesignConstraintLayout fails with
   * ClassCastException, even if every child exists.
   */
  public static LayoutReserveVoucherBinding bind(View rootView) {
    int id;
    missingId: {
      // The root layout is also exposed as the background view.
      DesignConstraintLayout rootLayout = (DesignConstraintLayout) rootView;

      // No lookup is made for a background id, so the layout needs no child with that id; the
      // first required id is the balance text.
      id = R.id.balance_voucher;
      DesignTextView balanceVoucher = ViewBindings.findChildViewById(rootView, id);
      if (balanceVoucher == null) {
        // Leaving the block skips the remaining lookups, and id keeps the value that failed.
        break missingId;
      }

      id = R.id.barrier_balance_top;
      Barrier barrierBalanceTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierBalanceTop == null) {
        break missingId;
      }

      id = R.id.barrier_title_bottom;
      Barrier barrierTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleBottom == null) {
        break missingId;
      }

      id = R.id.button_voucher_apply;
      DesignComponentButton buttonVoucherApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoucherApply == null) {
        break missingId;
      }

      id = R.id.button_voucher_cancel;
      DesignComponentButton buttonVoucherCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoucherCancel == null) {
        break missingId;
      }

      id = R.id.container_usage_state;
      DesignFrameLayout containerUsageState = ViewBindings.findChildViewById(rootView, id);
      if (containerUsageState == null) {
        break missingId;
      }

      id = R.id.title_voucher;
      DesignTextView titleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (titleVoucher == null) {
        break missingId;
      }

      id = R.id.usage_voucher;
      DesignTextView usageVoucher = ViewBindings.findChildViewById(rootView, id);
      if (usageVoucher == null) {
        break missingId;
      }

      id = R.id.voucher_extra_charge;
      DesignTextView voucherExtraCharge = ViewBindings.findChildViewById(rootView, id);
      if (voucherExtraCharge == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root and once as background, which is what makes
      // the two fields the same object.
      return new LayoutReserveVoucherBinding(rootLayout, rootLayout, balanceVoucher,
          barrierBalanceTop, barrierTitleBottom, buttonVoucherApply, buttonVoucherCancel,
          containerUsageState, titleVoucher, usageVoucher, voucherExtraCharge);
    }
    // Reached only after a failed lookup; if only the cancel button is absent, for example, the
    // message ends with the resource name of R.id.button_voucher_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
