/*
 * Wraps the inflated activity_modify_interval layout in a holder whose final fields point at its
 * views, so callers reach each widget without repeated lookups. Both inflate overloads build the
 * view tree and then hand it to bind. bind resolves every required child by ID in a fixed order
 * and calls the private constructor only when all of them are found. If any lookup fails, bind
 * throws instead of returning a partial binding, so a returned instance has every field set. The
 * root view is exposed through getRoot and, as the same object, through background.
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
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ActivityModifyIntervalBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the same rootView for both this field and background, so
   * getRoot() and background are one object.
   */
  @NonNull
  private final DesignCoordinatorLayout rootView;

  @NonNull
  public final DesignCoordinatorLayout background;

  @NonNull
  public final DesignFrameLayout bottomSheet;

  @NonNull
  public final DesignComponentButton btn10Amount;

  @NonNull
  public final DesignComponentButton btn30Amount;

  @NonNull
  public final DesignComponentButton btn60Amount;

  @NonNull
  public final DesignLinearLayout buttonLayout;

  @NonNull
  public final DesignComponentButton cancelButton;

  @NonNull
  public final DesignComponentButton confirmButton;

  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignTextView labelPrice;

  @NonNull
  public final DesignTextView labelTime;

  @NonNull
  public final DesignTextView priceText;

  @NonNull
  public final DesignComponentButton reset;

  /**
   * A ConstraintLayout helper rather than a drawn widget, but it is still a required child: if it
   * is absent under the root, bind fails.
   */
  @NonNull
  public final Barrier simpleTimePickerHeader;

  @NonNull
  public final DesignTextView simpleTimePickerTitle;

  @NonNull
  public final DesignTextView timeChangeNotice;

  @NonNull
  public final DesignTextView timePickerAvailableTime;

  @NonNull
  public final DesignTextView timeText;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each argument is
   * non-null here. It only stores references and does no lookups itself.
   */
  private ActivityModifyIntervalBinding(@NonNull DesignCoordinatorLayout rootView,
      @NonNull DesignCoordinatorLayout background, @NonNull DesignFrameLayout bottomSheet,
      @NonNull DesignComponentButton btn10Amount, @NonNull DesignComponentButton btn30Amount,
      @NonNull DesignComponentButton btn60Amount, @NonNull DesignLinearLayout buttonLayout,
      @NonNull DesignComponentButton cancelButton, @NonNull DesignComponentButton confirmButton,
      @NonNull DesignView divider, @NonNull DesignTextView labelPrice,
      @NonNull DesignTextView labelTime, @NonNull DesignTextView priceText,
      @NonNull DesignComponentButton reset, @NonNull Barrier simpleTimePickerHeader,
      @NonNull DesignTextView simpleTimePickerTitle, @NonNull DesignTextView timeChangeNotice,
      @NonNull DesignTextView timePickerAvailableTime, @NonNull DesignTextView timeText) {
    this.rootView = rootView;
    this.background = background;
    this.bottomSheet = bottomSheet;
    this.btn10Amount = btn10Amount;
    this.btn30Amount = btn30Amount;
    this.btn60Amount = btn60Amount;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.labelPrice = labelPrice;
    this.labelTime = labelTime;
    this.priceText = priceText;
    this.reset = reset;
    this.simpleTimePickerHeader = simpleTimePickerHeader;
    this.simpleTimePickerTitle = simpleTimePickerTitle;
    this.timeChangeNotice = timeChangeNotice;
    this.timePickerAvailableTime = timePickerAvailableTime;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container; the
   * caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityModifyIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the inflater returns the layout root itself
    // rather than parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_modify_interval, parent, false);
    // Attaching is done here by hand after inflation. parent must be non-null when attachToParent
    // is true, or addView dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyIntervalBinding bind(@NonNull View rootView) {
    // Each step stores a resource ID in id before looking it up. A failed lookup therefore leaves
    // id naming the absent view. The labeled block lets any null result break straight to the
    // error path below, and only a run where every lookup succeeds returns a binding.
    int id;
    missingId: {
      // The root itself serves as background. This cast throws ClassCastException before any child
      // lookup if the layout root is not a DesignCoordinatorLayout.
      DesignCoordinatorLayout background = (DesignCoordinatorLayout) rootView;

      id = R.id.bottom_sheet;
      DesignFrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, if btn_10_amount and reset are both gone, the error names
      // btn_10_amount.
      id = R.id.btn_10_amount;
      DesignComponentButton btn10Amount = ViewBindings.findChildViewById(rootView, id);
      if (btn10Amount == null) {
        break missingId;
      }

      id = R.id.btn_30_amount;
      DesignComponentButton btn30Amount = ViewBindings.findChildViewById(rootView, id);
      if (btn30Amount == null) {
        break missingId;
      }

      id = R.id.btn_60_amount;
      DesignComponentButton btn60Amount = ViewBindings.findChildViewById(rootView, id);
      if (btn60Amount == null) {
        break missingId;
      }

      id = R.id.button_layout;
      DesignLinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      DesignComponentButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      DesignComponentButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_price;
      DesignTextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.label_time;
      DesignTextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.price_text;
      DesignTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.reset;
      DesignComponentButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.simple_time_picker_header;
      Barrier simpleTimePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (simpleTimePickerHeader == null) {
        break missingId;
      }

      id = R.id.simple_time_picker_title;
      DesignTextView simpleTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.time_change_notice;
      DesignTextView timeChangeNotice = ViewBindings.findChildViewById(rootView, id);
      if (timeChangeNotice == null) {
        break missingId;
      }

      id = R.id.time_picker_available_time;
      DesignTextView timePickerAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (timePickerAvailableTime == null) {
        break missingId;
      }

      id = R.id.time_text;
      DesignTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ActivityModifyIntervalBinding((DesignCoordinatorLayout) rootView, background,
          bottomSheet, btn10Amount, btn30Amount, btn60Amount, buttonLayout, cancelButton,
          confirmButton, divider, labelPrice, labelTime, priceText, reset, simpleTimePickerHeader,
          simpleTimePickerTitle, timeChangeNotice, timePickerAvailableTime, timeText);
    }
    // Reached only through a break, so id holds the first ID that was not found. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces here as a NullPointerException, rather than as
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
