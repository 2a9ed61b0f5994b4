/*
 * Holds typed references to the eight views of the map pin detail layout: a fee policy row, a
 * search bar, a title and a favorites shortcut list. Both inflate overloads end in bind, which
 * finds each view by id under the given root. It builds an instance only when all eight are
 * present, and otherwise throws with the name of the first missing id. Fields are final and set
 * once, in the private constructor.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.feature.reservation.location.favorites.shortcut.FavoritesLocationShortcutRecyclerView;

import mellevo.Mellevo.R;

public final class LayoutLocationMapPinDetailBinding implements ViewBinding {
  /**
   * The root given to bind and returned unchanged by getRoot; only views below it are searched by
   * id.
   */
  private final DesignConstraintLayout rootView;

  public final DesignLinearLayout deliveryParkingFeePolicyContainer;

  public final DesignImageView deliveryParkingFeePolicyIcon;

  public final DesignTextView deliveryParkingFeePolicyText;

  public final DesignConstraintLayout mapPinDetailSearchBar;

  public final DesignImageView mapPinDetailSearchBarIcon;

  public final DesignTextView mapPinDetailSearchBarText;

  public final DesignTextView mapPinDetailTitle;

  public final FavoritesLocationShortcutRecyclerView recyclerViewFavoritesLocation;

  /**
   * Private, so every instance comes from bind with all nine references already checked as
   * non-null.
   */
  private LayoutLocationMapPinDetailBinding(DesignConstraintLayout rootView,
      DesignLinearLayout deliveryParkingFeePolicyContainer,
      DesignImageView deliveryParkingFeePolicyIcon,
      DesignTextView deliveryParkingFeePolicyText,
      DesignConstraintLayout mapPinDetailSearchBar,
      DesignImageView mapPinDetailSearchBarIcon,
      DesignTextView mapPinDetailSearchBarText, DesignTextView mapPinDetailTitle,
      FavoritesLocationShortcutRecyclerView recyclerViewFavoritesLocation) {
    this.rootView = rootView;
    this.deliveryParkingFeePolicyContainer = deliveryParkingFeePolicyContainer;
    this.deliveryParkingFeePolicyIcon = deliveryParkingFeePolicyIcon;
    this.deliveryParkingFeePolicyText = deliveryParkingFeePolicyText;
    this.mapPinDetailSearchBar = mapPinDetailSearchBar;
    this.mapPinDetailSearchBarIcon = mapPinDetailSearchBarIcon;
    this.mapPinDetailSearchBarText = mapPinDetailSearchBarText;
    this.mapPinDetailTitle = mapPinDetailTitle;
    this.recyclerViewFavoritesLocation = recyclerViewFavoritesLocation;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is neither attached nor given parent layout parameters; the caller adds
   * getRoot to a hierarchy.
   */
  public static LayoutLocationMapPinDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLocationMapPinDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind to search; passing
    // parent still lets its layout parameters apply.
    View root = inflater.inflate(R.layout.layout_location_map_pin_detail, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; with attachToParent true and a null parent, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a DesignConstraintLayout containing
   * all eight ids.
   */
  public static LayoutLocationMapPinDetailBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id that
    // failed. Because the checks run in order, if both the search bar icon and the recycler view
    // are absent, only map_pin_detail_search_bar_icon is reported.
    missingId: {
      id = R.id.delivery_parking_fee_policy_container;
      DesignLinearLayout deliveryParkingFeePolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryParkingFeePolicyContainer == null) {
        break missingId;
      }

      id = R.id.delivery_parking_fee_policy_icon;
      DesignImageView deliveryParkingFeePolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryParkingFeePolicyIcon == null) {
        break missingId;
      }

      id = R.id.delivery_parking_fee_policy_text;
      DesignTextView deliveryParkingFeePolicyText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryParkingFeePolicyText == null) {
        break missingId;
      }

      id = R.id.map_pin_detail_search_bar;
      DesignConstraintLayout mapPinDetailSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (mapPinDetailSearchBar == null) {
        break missingId;
      }

      id = R.id.map_pin_detail_search_bar_icon;
      DesignImageView mapPinDetailSearchBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapPinDetailSearchBarIcon == null) {
        break missingId;
      }

      id = R.id.map_pin_detail_search_bar_text;
      DesignTextView mapPinDetailSearchBarText = ViewBindings.findChildViewById(rootView, id);
      if (mapPinDetailSearchBarText == null) {
        break missingId;
      }

      id = R.id.map_pin_detail_title;
      DesignTextView mapPinDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapPinDetailTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_favorites_location;
      FavoritesLocationShortcutRecyclerView recyclerViewFavoritesLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavoritesLocation == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast fails with ClassCastException if the
      // root is some other view type.
      return new LayoutLocationMapPinDetailBinding((DesignConstraintLayout) rootView,
          deliveryParkingFeePolicyContainer, deliveryParkingFeePolicyIcon,
          deliveryParkingFeePolicyText, mapPinDetailSearchBar, mapPinDetailSearchBarIcon,
          mapPinDetailSearchBarText, mapPinDetailTitle, recyclerViewFavoritesLocation);
    }
    // Resolves the failing id to its resource name, so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
