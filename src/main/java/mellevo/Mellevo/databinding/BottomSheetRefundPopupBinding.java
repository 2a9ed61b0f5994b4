/*
 * Binds the refund popup, a constraint-layout sheet with ten child views. It holds two barriers,
 * hold and refund buttons, a divider between the buttons, an icon, and text views for the title,
 * content, price label and price. inflate creates the tree from the layout resource and hands its
 * root to bind. bind resolves the children by ID one at a time and builds the binding only when
 * all ten are found. Callers fill in the price and content through the fields and handle both
 * buttons. The first absent child stops bind with an exception that names it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class BottomSheetRefundPopupBinding implements ViewBinding {
  /**
   * Root of the sheet. bind casts its argument to DesignConstraintLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, not a visible widget. bind still looks it up by ID like
   * any other view and requires it.
   */
  @NonNull
  public final Barrier barrierButtonBottom;

  @NonNull
  public final Barrier barrierButtonTop;

  @NonNull
  public final DesignComponentButton buttonHold;

  @NonNull
  public final DesignComponentButton buttonRefund;

  /**
   * A DesignView found by the divider_button ID, looked up and required like the other children.
   */
  @NonNull
  public final DesignView dividerButton;

  @NonNull
  public final DesignImageView icon;

  @NonNull
  public final DesignTextView labelRefundPrice;

  @NonNull
  public final DesignTextView refundContent;

  @NonNull
  public final DesignTextView refundPrice;

  @NonNull
  public final DesignTextView titleRefundPopup;

  private BottomSheetRefundPopupBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Barrier barrierButtonBottom, @NonNull Barrier barrierButtonTop,
      @NonNull DesignComponentButton buttonHold, @NonNull DesignComponentButton buttonRefund,
      @NonNull DesignView dividerButton, @NonNull DesignImageView icon,
      @NonNull DesignTextView labelRefundPrice, @NonNull DesignTextView refundContent,
      @NonNull DesignTextView refundPrice, @NonNull DesignTextView titleRefundPopup) {
    this.rootView = rootView;
    this.barrierButtonBottom = barrierButtonBottom;
    this.barrierButtonTop = barrierButtonTop;
    this.buttonHold = buttonHold;
    this.buttonRefund = buttonRefund;
    this.dividerButton = dividerButton;
    this.icon = icon;
    this.labelRefundPrice = labelRefundPrice;
    this.refundContent = refundContent;
    this.refundPrice = refundPrice;
    this.titleRefundPopup = titleRefundPopup;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRefundPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRefundPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and any attaching is done by addView below. A
    // true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_refund_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRefundPopupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The ten lookups run in a fixed order, two barriers first. id is set before each lookup, so
    // at a break it names the view that failed. With divider_button missing, four views are found,
    // id is R.id.divider_button, and the five later lookups are skipped.
    missingId: {
      id = R.id.barrier_button_bottom;
      Barrier barrierButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtonBottom == null) {
        break missingId;
      }

      id = R.id.barrier_button_top;
      Barrier barrierButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtonTop == null) {
        break missingId;
      }

      id = R.id.button_hold;
      DesignComponentButton buttonHold = ViewBindings.findChildViewById(rootView, id);
      if (buttonHold == null) {
        break missingId;
      }

      id = R.id.button_refund;
      DesignComponentButton buttonRefund = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefund == null) {
        break missingId;
      }

      id = R.id.divider_button;
      // The divider is typed DesignView, so a view under this ID of another type fails at this
      // assignment rather than later.
      DesignView dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.icon;
      DesignImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_refund_price;
      DesignTextView labelRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelRefundPrice == null) {
        break missingId;
      }

      id = R.id.refund_content;
      DesignTextView refundContent = ViewBindings.findChildViewById(rootView, id);
      if (refundContent == null) {
        break missingId;
      }

      id = R.id.refund_price;
      DesignTextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.title_refund_popup;
      DesignTextView titleRefundPopup = ViewBindings.findChildViewById(rootView, id);
      if (titleRefundPopup == null) {
        break missingId;
      }

      // Every lookup above succeeded to get here, so all ten fields are non-null.
      return new BottomSheetRefundPopupBinding((DesignConstraintLayout) rootView,
          barrierButtonBottom, barrierButtonTop, buttonHold, buttonRefund, dividerButton, icon,
          labelRefundPrice, refundContent, refundPrice, titleRefundPopup);
    }
    // Reports the failed lookup by its resource name, for example <package>:id/divider_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
