/*
 * Inflates the smart_key_full layout and holds typed references to its fourteen controls. These
 * are five DesignLinearLayout buttons (horn, key return, light, lock door, unlock door), three
 * DesignConstraintLayout containers, two dividers, and the icon and label for horn and light. Both
 * inflate overloads end in bind, which looks up every child by id under the DesignConstraintLayout
 * root. It calls the private constructor only after all fourteen are found. The first missing
 * child stops bind with a NullPointerException naming its resource, so a layout edit that drops or
 * renames one of these views fails when bind runs.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class SmartKeyFullBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignLinearLayout buttonHorn;

  @NonNull
  public final DesignLinearLayout buttonKeyReturn;

  @NonNull
  public final DesignLinearLayout buttonLight;

  @NonNull
  public final DesignLinearLayout buttonLockDoor;

  @NonNull
  public final DesignLinearLayout buttonUnlockDoor;

  @NonNull
  public final DesignConstraintLayout containerKeyDoor;

  @NonNull
  public final DesignConstraintLayout containerOthers;

  @NonNull
  public final DesignConstraintLayout containerReturn;

  @NonNull
  public final DesignView dividerKeyDoor;

  @NonNull
  public final DesignView dividerOthers;

  @NonNull
  public final DesignImageView iconHorn;

  @NonNull
  public final DesignImageView iconLight;

  @NonNull
  public final DesignTextView textHorn;

  @NonNull
  public final DesignTextView textLight;

  /**
   * Arguments arrive in the order bind looks them up. The constructor only stores each reference
   * and does no checks, relying on bind having already rejected any missing view.
   */
  private SmartKeyFullBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignLinearLayout buttonHorn, @NonNull DesignLinearLayout buttonKeyReturn,
      @NonNull DesignLinearLayout buttonLight, @NonNull DesignLinearLayout buttonLockDoor,
      @NonNull DesignLinearLayout buttonUnlockDoor,
      @NonNull DesignConstraintLayout containerKeyDoor,
      @NonNull DesignConstraintLayout containerOthers,
      @NonNull DesignConstraintLayout containerReturn, @NonNull DesignView dividerKeyDoor,
      @NonNull DesignView dividerOthers, @NonNull DesignImageView iconHorn,
      @NonNull DesignImageView iconLight, @NonNull DesignTextView textHorn,
      @NonNull DesignTextView textLight) {
    this.rootView = rootView;
    this.buttonHorn = buttonHorn;
    this.buttonKeyReturn = buttonKeyReturn;
    this.buttonLight = buttonLight;
    this.buttonLockDoor = buttonLockDoor;
    this.buttonUnlockDoor = buttonUnlockDoor;
    this.containerKeyDoor = containerKeyDoor;
    this.containerOthers = containerOthers;
    this.containerReturn = containerReturn;
    this.dividerKeyDoor = dividerKeyDoor;
    this.dividerOthers = dividerOthers;
    this.iconHorn = iconHorn;
    this.iconLight = iconLight;
    this.textHorn = textHorn;
    this.textLight = textLight;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartKeyFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartKeyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root instead of parent, which is the
    // view bind must search. When attachToParent is true the root is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.smart_key_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartKeyFullBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order. If several views are missing, only the first in this
      // sequence is reported: a layout lacking both button_light and icon_horn names button_light.
      id = R.id.button_horn;
      DesignLinearLayout buttonHorn = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorn == null) {
        break missingId;
      }

      id = R.id.button_key_return;
      DesignLinearLayout buttonKeyReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyReturn == null) {
        break missingId;
      }

      id = R.id.button_light;
      DesignLinearLayout buttonLight = ViewBindings.findChildViewById(rootView, id);
      if (buttonLight == null) {
        break missingId;
      }

      id = R.id.button_lock_door;
      DesignLinearLayout buttonLockDoor = ViewBindings.findChildViewById(rootView, id);
      if (buttonLockDoor == null) {
        break missingId;
      }

      id = R.id.button_unlock_door;
      DesignLinearLayout buttonUnlockDoor = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlockDoor == null) {
        break missingId;
      }

      // Containers are searched from rootView like the buttons. Because the search calls
      // findViewById on each child, it reaches views at any depth, not only direct children of the
      // root.
      id = R.id.container_key_door;
      DesignConstraintLayout containerKeyDoor = ViewBindings.findChildViewById(rootView, id);
      if (containerKeyDoor == null) {
        break missingId;
      }

      id = R.id.container_others;
      DesignConstraintLayout containerOthers = ViewBindings.findChildViewById(rootView, id);
      if (containerOthers == null) {
        break missingId;
      }

      id = R.id.container_return;
      DesignConstraintLayout containerReturn = ViewBindings.findChildViewById(rootView, id);
      if (containerReturn == null) {
        break missingId;
      }

      id = R.id.divider_key_door;
      DesignView dividerKeyDoor = ViewBindings.findChildViewById(rootView, id);
      if (dividerKeyDoor == null) {
        break missingId;
      }

      id = R.id.divider_others;
      DesignView dividerOthers = ViewBindings.findChildViewById(rootView, id);
      if (dividerOthers == null) {
        break missingId;
      }

      id = R.id.icon_horn;
      DesignImageView iconHorn = ViewBindings.findChildViewById(rootView, id);
      if (iconHorn == null) {
        break missingId;
      }

      id = R.id.icon_light;
      DesignImageView iconLight = ViewBindings.findChildViewById(rootView, id);
      if (iconLight == null) {
        break missingId;
      }

      // The horn and light icons and labels are required as well. They are the only icons and
      // texts bound here; the other buttons are exposed only as their DesignLinearLayout.
      id = R.id.text_horn;
      DesignTextView textHorn = ViewBindings.findChildViewById(rootView, id);
      if (textHorn == null) {
        break missingId;
      }

      id = R.id.text_light;
      DesignTextView textLight = ViewBindings.findChildViewById(rootView, id);
      if (textLight == null) {
        break missingId;
      }

      // rootView is cast without a lookup of its own, so a root that is not a
      // DesignConstraintLayout fails with ClassCastException even after every child is found.
      return new SmartKeyFullBinding((DesignConstraintLayout) rootView, buttonHorn, buttonKeyReturn,
          buttonLight, buttonLockDoor, buttonUnlockDoor, containerKeyDoor, containerOthers,
          containerReturn, dividerKeyDoor, dividerOthers, iconHorn, iconLight, textHorn, textLight);
    }
    // This line is reached only by break, with id holding the lookup that failed. getResourceName
    // yields a package:id/name string, such as one ending in id/text_light when that is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
