/*
 * Holds typed references to the four views of the location pin detail layout: name, address, icon
 * and confirm button. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each view by id and builds the instance only if all are found. Otherwise it throws,
 * naming the first missing one.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutLocationPinDetailBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView locationPinDetailAddress;

  public final DesignComponentButton locationPinDetailConfirm;

  public final DesignImageView locationPinDetailIcon;

  public final DesignTextView locationPinDetailName;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private LayoutLocationPinDetailBinding(DesignConstraintLayout rootView,
      DesignTextView locationPinDetailAddress,
      DesignComponentButton locationPinDetailConfirm,
      DesignImageView locationPinDetailIcon,
      DesignTextView locationPinDetailName) {
    this.rootView = rootView;
    this.locationPinDetailAddress = locationPinDetailAddress;
    this.locationPinDetailConfirm = locationPinDetailConfirm;
    this.locationPinDetailIcon = locationPinDetailIcon;
    this.locationPinDetailName = locationPinDetailName;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached anywhere; the caller must add getRoot to a parent.
   */
  public static LayoutLocationPinDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLocationPinDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is returned for bind; parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_location_pin_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutLocationPinDetailBinding bind(View rootView) {
    int id;
    // Each step records its id before looking it up, so a break leaves id naming the first view
    // that is absent, in the order address, confirm, icon, name.
    missingId: {
      id = R.id.location_pin_detail_address;
      DesignTextView locationPinDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationPinDetailAddress == null) {
        break missingId;
      }

      id = R.id.location_pin_detail_confirm;
      DesignComponentButton locationPinDetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (locationPinDetailConfirm == null) {
        break missingId;
      }

      id = R.id.location_pin_detail_icon;
      DesignImageView locationPinDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationPinDetailIcon == null) {
        break missingId;
      }

      id = R.id.location_pin_detail_name;
      DesignTextView locationPinDetailName = ViewBindings.findChildViewById(rootView, id);
      if (locationPinDetailName == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout, or the cast throws ClassCastException.
      return new LayoutLocationPinDetailBinding((DesignConstraintLayout) rootView,
          locationPinDetailAddress, locationPinDetailConfirm, locationPinDetailIcon,
          locationPinDetailName);
    }
    // Converts the failing id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
