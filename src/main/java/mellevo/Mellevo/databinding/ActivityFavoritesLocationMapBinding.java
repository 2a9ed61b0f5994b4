/*
 * Wraps the map screen's inflated layout in one object that holds typed references to its named
 * child views, so callers can reach them without repeated lookups. Callers either inflate the
 * layout through one of the inflate overloads, which hand the new root to bind, or pass an already
 * inflated root straight to bind. bind resolves each required child by id in a fixed order and
 * builds the object only if every one is found. Otherwise it stops at the first missing view and
 * throws with that view's resource name, so a layout that lacks any listed id cannot produce a
 * partly filled binding.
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
import kr.mellevo.lib.view.design.widget.DesignImageButton;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerView;

import mellevo.Mellevo.R;

public final class ActivityFavoritesLocationMapBinding implements ViewBinding {
  /**
   * Same object as background; it is exposed only through getRoot, while background gives the same
   * view under its layout name.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignImageButton buttonMyLocation;

  @NonNull
  public final DesignImageButton floatingBackButton;

  @NonNull
  public final DesignConstraintLayout integratedMapHolder;

  /**
   * Holds a nested binding for the included pin-detail layout, not the raw view, so its own
   * children are reached through this field.
   */
  @NonNull
  public final LayoutLocationPinDetailBinding locationPinDetail;

  @NonNull
  public final DesignView mapBlocker;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mapCenterTrick;

  @NonNull
  public final DesignConstraintLayout mapParent;

  @NonNull
  public final DesignTextView mapPinMessage;

  @NonNull
  public final MapMarkerView mapPinView;

  @NonNull
  public final DesignConstraintLayout mapUiLayer;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityFavoritesLocationMapBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignImageButton buttonMyLocation,
      @NonNull DesignImageButton floatingBackButton,
      @NonNull DesignConstraintLayout integratedMapHolder,
      @NonNull LayoutLocationPinDetailBinding locationPinDetail, @NonNull DesignView mapBlocker,
      @NonNull View mapCenterTrick, @NonNull DesignConstraintLayout mapParent,
      @NonNull DesignTextView mapPinMessage, @NonNull MapMarkerView mapPinView,
      @NonNull DesignConstraintLayout mapUiLayer) {
    this.rootView = rootView;
    this.background = background;
    this.buttonMyLocation = buttonMyLocation;
    this.floatingBackButton = floatingBackButton;
    this.integratedMapHolder = integratedMapHolder;
    this.locationPinDetail = locationPinDetail;
    this.mapBlocker = mapBlocker;
    this.mapCenterTrick = mapCenterTrick;
    this.mapParent = mapParent;
    this.mapPinMessage = mapPinMessage;
    this.mapPinView = mapPinView;
    this.mapUiLayer = mapUiLayer;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is
    // always refused here and done by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_favorites_location_map, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesLocationMapBinding bind(@NonNull View rootView) {
    // The root itself is the background view; the cast throws ClassCastException if the layout's
    // root is not this layout class.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;

    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error below; the first missing id in this order wins, e.g. with both
    // map_blocker and map_pin_view absent, only map_blocker is reported.
    missingId: {
      id = R.id.button_my_location;
      DesignImageButton buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      id = R.id.floating_back_button;
      DesignImageButton floatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingBackButton == null) {
        break missingId;
      }

      id = R.id.integrated_map_holder;
      DesignConstraintLayout integratedMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (integratedMapHolder == null) {
        break missingId;
      }

      id = R.id.location_pin_detail;
      View locationPinDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationPinDetail == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding here, before the lookups
      // continue.
      LayoutLocationPinDetailBinding binding_locationPinDetail = LayoutLocationPinDetailBinding.bind(locationPinDetail);

      id = R.id.map_blocker;
      DesignView mapBlocker = ViewBindings.findChildViewById(rootView, id);
      if (mapBlocker == null) {
        break missingId;
      }

      id = R.id.map_center_trick;
      View mapCenterTrick = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterTrick == null) {
        break missingId;
      }

      id = R.id.map_parent;
      DesignConstraintLayout mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.map_pin_message;
      DesignTextView mapPinMessage = ViewBindings.findChildViewById(rootView, id);
      if (mapPinMessage == null) {
        break missingId;
      }

      id = R.id.map_pin_view;
      MapMarkerView mapPinView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinView == null) {
        break missingId;
      }

      id = R.id.map_ui_layer;
      DesignConstraintLayout mapUiLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapUiLayer == null) {
        break missingId;
      }

      // rootView and background are the same view, passed once as the root and once as the named
      // field.
      return new ActivityFavoritesLocationMapBinding((DesignConstraintLayout) rootView, background,
          buttonMyLocation, floatingBackButton, integratedMapHolder, binding_locationPinDetail,
          mapBlocker, mapCenterTrick, mapParent, mapPinMessage, mapPinView, mapUiLayer);
    }
    // Turns the numeric id into its full resource name, so the message reads like
    // "…:id/map_parent" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
