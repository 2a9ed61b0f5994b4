/*
 * Gives typed access to the views of the smart key bottom sheet layout. inflate builds the tree
 * from R.layout.bottom_sheet_smart_key and hands its root to bind, which finds each required child
 * by id in a fixed order and stops at the first one that is absent. The children with ids
 * smart_key_full and smart_key_short are stored as their own binding objects, not as plain views.
 * Once built, the object holds only final references and does no further work.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import kr.mellevo.designsystem.progress.DesignComponentLinearProgressbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetSmartKeyBinding implements ViewBinding {
  @NonNull
  private final DesignCoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final DesignLinearLayout containerBluetoothUnlock;

  @NonNull
  public final DesignConstraintLayout containerSmartKeyStatus;

  @NonNull
  public final DesignView dragger;

  @NonNull
  public final DesignImageView iconBluetoothArrow;

  @NonNull
  public final DesignImageView iconBluetoothStatus;

  @NonNull
  public final DesignTextView labelSmartKey;

  @NonNull
  public final DesignComponentLinearProgressbar loadingView;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() refer to
   * the same view.
   */
  @NonNull
  public final DesignCoordinatorLayout smartKeyBackground;

  /**
   * Binding for the included layout whose root is the child with id smart_key_full; smartKeyShort
   * is the same for smart_key_short.
   */
  @NonNull
  public final SmartKeyFullBinding smartKeyFull;

  @NonNull
  public final SmartKeyShortBinding smartKeyShort;

  @NonNull
  public final DesignTextView statusSmartKey;

  @NonNull
  public final DesignTextView textBluetoothStatus;

  private BottomSheetSmartKeyBinding(@NonNull DesignCoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet,
      @NonNull DesignLinearLayout containerBluetoothUnlock,
      @NonNull DesignConstraintLayout containerSmartKeyStatus, @NonNull DesignView dragger,
      @NonNull DesignImageView iconBluetoothArrow, @NonNull DesignImageView iconBluetoothStatus,
      @NonNull DesignTextView labelSmartKey,
      @NonNull DesignComponentLinearProgressbar loadingView,
      @NonNull DesignCoordinatorLayout smartKeyBackground, @NonNull SmartKeyFullBinding smartKeyFull,
      @NonNull SmartKeyShortBinding smartKeyShort, @NonNull DesignTextView statusSmartKey,
      @NonNull DesignTextView textBluetoothStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.containerBluetoothUnlock = containerBluetoothUnlock;
    this.containerSmartKeyStatus = containerSmartKeyStatus;
    this.dragger = dragger;
    this.iconBluetoothArrow = iconBluetoothArrow;
    this.iconBluetoothStatus = iconBluetoothStatus;
    this.labelSmartKey = labelSmartKey;
    this.loadingView = loadingView;
    this.smartKeyBackground = smartKeyBackground;
    this.smartKeyFull = smartKeyFull;
    this.smartKeyShort = smartKeyShort;
    this.statusSmartKey = statusSmartKey;
    this.textBluetoothStatus = textBluetoothStatus;
  }

  @Override
  @NonNull
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, and the root stays
   * detached.
   */
  @NonNull
  public static BottomSheetSmartKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSmartKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets layout params follow parent's type
    // but leaves attaching to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_smart_key, parent, false);
    // When true the root becomes the parent's last child before binding, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id with no match under rootView. A found
   * view of the wrong type throws ClassCastException, and so does a root that is not a
   * DesignCoordinatorLayout once the first eight lookups pass.
   */
  @NonNull
  public static BottomSheetSmartKeyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups follow this order, so with several views absent only the earliest is reported;
      // with dragger and loading_view both missing, the break at dragger wins and loading_view is
      // never checked.
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.container_bluetooth_unlock;
      DesignLinearLayout containerBluetoothUnlock = ViewBindings.findChildViewById(rootView, id);
      if (containerBluetoothUnlock == null) {
        break missingId;
      }

      id = R.id.container_smart_key_status;
      DesignConstraintLayout containerSmartKeyStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerSmartKeyStatus == null) {
        break missingId;
      }

      id = R.id.dragger;
      DesignView dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.icon_bluetooth_arrow;
      DesignImageView iconBluetoothArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconBluetoothArrow == null) {
        break missingId;
      }

      id = R.id.icon_bluetooth_status;
      DesignImageView iconBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.label_smart_key;
      DesignTextView labelSmartKey = ViewBindings.findChildViewById(rootView, id);
      if (labelSmartKey == null) {
        break missingId;
      }

      id = R.id.loading_view;
      DesignComponentLinearProgressbar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing child among the first eight is reported
      // before a wrong root type is.
      DesignCoordinatorLayout smartKeyBackground = (DesignCoordinatorLayout) rootView;

      id = R.id.smart_key_full;
      View smartKeyFull = ViewBindings.findChildViewById(rootView, id);
      if (smartKeyFull == null) {
        break missingId;
      }
      // The nested bind runs before smart_key_short is looked up; anything it throws leaves this
      // method at once.
      SmartKeyFullBinding binding_smartKeyFull = SmartKeyFullBinding.bind(smartKeyFull);

      id = R.id.smart_key_short;
      View smartKeyShort = ViewBindings.findChildViewById(rootView, id);
      if (smartKeyShort == null) {
        break missingId;
      }
      SmartKeyShortBinding binding_smartKeyShort = SmartKeyShortBinding.bind(smartKeyShort);

      id = R.id.status_smart_key;
      DesignTextView statusSmartKey = ViewBindings.findChildViewById(rootView, id);
      if (statusSmartKey == null) {
        break missingId;
      }

      id = R.id.text_bluetooth_status;
      DesignTextView textBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (textBluetoothStatus == null) {
        break missingId;
      }

      return new BottomSheetSmartKeyBinding((DesignCoordinatorLayout) rootView, bottomSheet,
          containerBluetoothUnlock, containerSmartKeyStatus, dragger, iconBluetoothArrow,
          iconBluetoothStatus, labelSmartKey, loadingView, smartKeyBackground, binding_smartKeyFull,
          binding_smartKeyShort, statusSmartKey, textBluetoothStatus);
    }
    // Reached only through a break; getResourceName returns the full name, of the form
    // package:id/dragger, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
