/*
 * Gives typed access to the views of the item_search_location_place layout: a place-type icon,
 * three text views and the root layout. inflate creates the tree and defers to bind, which looks
 * up each child by id in a fixed order and throws at the first absent one. The root doubles as
 * itemBackground.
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

import mellevo.Mellevo.R;

public final class ItemSearchLocationPlaceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView iconPlaceType;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final DesignConstraintLayout itemBackground;

  @NonNull
  public final DesignTextView placeDistance;

  @NonNull
  public final DesignTextView placeName;

  @NonNull
  public final DesignTextView placeSummary;

  private ItemSearchLocationPlaceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView iconPlaceType,
      @NonNull DesignConstraintLayout itemBackground, @NonNull DesignTextView placeDistance,
      @NonNull DesignTextView placeName, @NonNull DesignTextView placeSummary) {
    this.rootView = rootView;
    this.iconPlaceType = iconPlaceType;
    this.itemBackground = itemBackground;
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
  public static ItemSearchLocationPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; addView below does the attaching,
    // so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_search_location_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id; breaking out of this block leaves the failed one
    // there for the message after it.
    missingId: {
      id = R.id.icon_place_type;
      DesignImageView iconPlaceType = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaceType == null) {
        break missingId;
      }

      // Taken from the root itself, so the cast fails with ClassCastException if the root is not a
      // DesignConstraintLayout.
      DesignConstraintLayout itemBackground = (DesignConstraintLayout) rootView;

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

      return new ItemSearchLocationPlaceBinding((DesignConstraintLayout) rootView, iconPlaceType,
          itemBackground, placeDistance, placeName, placeSummary);
    }
    // For example, if icon_place_type and place_distance are found but place_name is not, id still
    // holds R.id.place_name and the message ends with a name of the form package:id/place_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
