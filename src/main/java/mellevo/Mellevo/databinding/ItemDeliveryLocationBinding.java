/*
 * Wraps the delivery location item layout: a DesignConstraintLayout root, exposed again as
 * containerDeliveryLocation, plus three DesignTextViews found inside it. inflate builds the tree
 * from the layout resource and passes it to bind. bind fills the container field from the root and
 * then looks up the three text views by id in order. A binding is returned only when all three are
 * found; otherwise a NullPointerException names the first missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemDeliveryLocationBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final DesignConstraintLayout containerDeliveryLocation;

  @NonNull
  public final DesignTextView deliveryLocationChange;

  @NonNull
  public final DesignTextView deliveryLocationName;

  @NonNull
  public final DesignTextView deliveryLocationType;

  /**
   * Private; bind calls it only after all three lookups succeed, so no field is null.
   */
  private ItemDeliveryLocationBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout containerDeliveryLocation,
      @NonNull DesignTextView deliveryLocationChange,
      @NonNull DesignTextView deliveryLocationName, @NonNull DesignTextView deliveryLocationType) {
    this.rootView = rootView;
    this.containerDeliveryLocation = containerDeliveryLocation;
    this.deliveryLocationChange = deliveryLocationChange;
    this.deliveryLocationName = deliveryLocationName;
    this.deliveryLocationType = deliveryLocationType;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only and attaching is left to addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_delivery_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child lookup runs.
      DesignConstraintLayout containerDeliveryLocation = (DesignConstraintLayout) rootView;

      // With several text views missing, the first in this order is reported. For example, if both
      // the change and the type views were absent, id still holds delivery_location_change when
      // the block is left.
      id = R.id.delivery_location_change;
      DesignTextView deliveryLocationChange = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationChange == null) {
        break missingId;
      }

      id = R.id.delivery_location_name;
      DesignTextView deliveryLocationName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationName == null) {
        break missingId;
      }

      id = R.id.delivery_location_type;
      DesignTextView deliveryLocationType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationType == null) {
        break missingId;
      }

      return new ItemDeliveryLocationBinding((DesignConstraintLayout) rootView,
          containerDeliveryLocation, deliveryLocationChange, deliveryLocationName,
          deliveryLocationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
