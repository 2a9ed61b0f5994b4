/*
 * Binds a place row from R.layout.item_place: a constraint-layout root that holds a divider, a
 * type icon and three text views for distance, name and summary. The inflate overloads create the
 * tree and pass it to bind. bind checks the five children in a fixed order and returns a binding
 * only when all are present. Otherwise it throws with the resource name of the first missing one.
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
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * This field is found by looking up R.id.divider, and the lookup infers DesignView, so a view of
   * another class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignImageView iconPlaceType;

  @NonNull
  public final DesignTextView placeDistance;

  @NonNull
  public final DesignTextView placeName;

  @NonNull
  public final DesignTextView placeSummary;

  private ItemPlaceBinding(@NonNull DesignConstraintLayout rootView, @NonNull DesignView divider,
      @NonNull DesignImageView iconPlaceType, @NonNull DesignTextView placeDistance,
      @NonNull DesignTextView placeName, @NonNull DesignTextView placeSummary) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconPlaceType = iconPlaceType;
    this.placeDistance = placeDistance;
    this.placeName = placeName;
    this.placeSummary = placeSummary;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Trace: if place_distance is missing, the divider and icon lookups succeed, id becomes
    // R.id.place_distance and the null check breaks out, so place_name and place_summary are never
    // searched.
    missingId: {
      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_place_type;
      DesignImageView iconPlaceType = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaceType == null) {
        break missingId;
      }

      id = R.id.place_distance;
      DesignTextView placeDistance = ViewBindings.findChildViewById(rootView, id);
      if (placeDistance == null) {
        break missingId;
      }

      id = R.id.place_name;
      DesignTextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_summary;
      DesignTextView placeSummary = ViewBindings.findChildViewById(rootView, id);
      if (placeSummary == null) {
        break missingId;
      }

      // The root is cast last, only after all five lookups have succeeded.
      return new ItemPlaceBinding((DesignConstraintLayout) rootView, divider, iconPlaceType,
          placeDistance, placeName, placeSummary);
    }
    // The message is built from the id left by the failing step; for the trace above it ends in
    // id/place_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
