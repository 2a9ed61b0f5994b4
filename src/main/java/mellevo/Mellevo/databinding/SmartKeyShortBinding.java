/*
 * Inflates the smart_key_short layout and holds typed references to its six controls under a
 * DesignConstraintLayout root. They are four DesignLinearLayout buttons for horn, lock, unlock and
 * return, a DesignConstraintLayout container and a DesignView divider. inflate leads to bind,
 * which resolves the six children in sequence and builds the binding through the private
 * constructor only if all are present. The first missing child ends bind with a
 * NullPointerException naming its resource.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class SmartKeyShortBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignLinearLayout buttonSimpleHorn;

  @NonNull
  public final DesignLinearLayout buttonSimpleLockDoor;

  @NonNull
  public final DesignLinearLayout buttonSimpleReturn;

  @NonNull
  public final DesignLinearLayout buttonSimpleUnlockDoor;

  @NonNull
  public final DesignConstraintLayout containerSimpleKeyDoor;

  @NonNull
  public final DesignView dividerSimpleKeyDoor;

  private SmartKeyShortBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignLinearLayout buttonSimpleHorn,
      @NonNull DesignLinearLayout buttonSimpleLockDoor,
      @NonNull DesignLinearLayout buttonSimpleReturn,
      @NonNull DesignLinearLayout buttonSimpleUnlockDoor,
      @NonNull DesignConstraintLayout containerSimpleKeyDoor,
      @NonNull DesignView dividerSimpleKeyDoor) {
    this.rootView = rootView;
    this.buttonSimpleHorn = buttonSimpleHorn;
    this.buttonSimpleLockDoor = buttonSimpleLockDoor;
    this.buttonSimpleReturn = buttonSimpleReturn;
    this.buttonSimpleUnlockDoor = buttonSimpleUnlockDoor;
    this.containerSimpleKeyDoor = containerSimpleKeyDoor;
    this.dividerSimpleKeyDoor = dividerSimpleKeyDoor;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartKeyShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartKeyShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its root rather than parent, which
    // keeps bind searching the right tree. When attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.smart_key_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartKeyShortBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order follows the field names, so with button_simple_horn and button_simple_return
      // both missing, the error names button_simple_horn.
      id = R.id.button_simple_horn;
      DesignLinearLayout buttonSimpleHorn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleHorn == null) {
        break missingId;
      }

      id = R.id.button_simple_lock_door;
      DesignLinearLayout buttonSimpleLockDoor = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleLockDoor == null) {
        break missingId;
      }

      id = R.id.button_simple_return;
      DesignLinearLayout buttonSimpleReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleReturn == null) {
        break missingId;
      }

      id = R.id.button_simple_unlock_door;
      DesignLinearLayout buttonSimpleUnlockDoor = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleUnlockDoor == null) {
        break missingId;
      }

      // The container is found by a descendant search from rootView, so it and the buttons may sit
      // at any depth under the root.
      id = R.id.container_simple_key_door;
      DesignConstraintLayout containerSimpleKeyDoor = ViewBindings.findChildViewById(rootView, id);
      if (containerSimpleKeyDoor == null) {
        break missingId;
      }

      id = R.id.divider_simple_key_door;
      DesignView dividerSimpleKeyDoor = ViewBindings.findChildViewById(rootView, id);
      if (dividerSimpleKeyDoor == null) {
        break missingId;
      }

      // Only rootView is cast, without a lookup of its own. A root of another type throws
      // ClassCastException here, after every child was found.
      return new SmartKeyShortBinding((DesignConstraintLayout) rootView, buttonSimpleHorn,
          buttonSimpleLockDoor, buttonSimpleReturn, buttonSimpleUnlockDoor, containerSimpleKeyDoor,
          dividerSimpleKeyDoor);
    }
    // id holds the value set just before the failing lookup, for example
    // R.id.divider_simple_key_door when only the divider is missing. getResourceName turns it into
    // a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
