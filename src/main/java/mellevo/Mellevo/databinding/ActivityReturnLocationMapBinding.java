/*
 * Binds the return-location map screen's layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id in a fixed order and
 * constructs the binding only after all are found. The first lookup that returns null stops the
 * sequence and leads to a NullPointerException naming that id; views after it are not checked. The
 * resulting object holds only final references and does no lookups of its own.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageButton;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerView;

import mellevo.Mellevo.R;

public final class ActivityReturnLocationMapBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignImageButton buttonBack;

  public final DesignImageButton buttonMyLocation;

  public final DesignConstraintLayout integratedMapHolder;

  public final DesignTextView locationChangeAddress;

  public final DesignComponentButton locationChangeConfirm;

  public final DesignConstraintLayout locationChangeContainer;

  public final DesignTextView locationChangeGuide;

  public final DesignTextView locationChangeName;

  /**
   * Held as a plain View, so bind checks only that something with this id exists beneath the root,
   * whatever its class.
   */
  public final View mapCenterTrick;

  public final DesignConstraintLayout mapParent;

  /**
   * Typed as MapMarkerView, so the view with this id must be that class or a subclass; otherwise
   * bind's generic lookup fails with ClassCastException.
   */
  public final MapMarkerView mapPinView;

  public final DesignConstraintLayout mapUiLayer;

  public final DesignConstraintLayout scrollBody;

  public final DesignScrollView scrollView;

  /**
   * Private so that the only way to get an instance is through bind, which has already
   * null-checked each argument.
   */
  private ActivityReturnLocationMapBinding(DesignConstraintLayout rootView,
      DesignImageButton buttonBack, DesignImageButton buttonMyLocation,
      DesignConstraintLayout integratedMapHolder,
      DesignTextView locationChangeAddress,
      DesignComponentButton locationChangeConfirm,
      DesignConstraintLayout locationChangeContainer,
      DesignTextView locationChangeGuide, DesignTextView locationChangeName,
      View mapCenterTrick, DesignConstraintLayout mapParent,
      MapMarkerView mapPinView, DesignConstraintLayout mapUiLayer,
      DesignConstraintLayout scrollBody, DesignScrollView scrollView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonMyLocation = buttonMyLocation;
    this.integratedMapHolder = integratedMapHolder;
    this.locationChangeAddress = locationChangeAddress;
    this.locationChangeConfirm = locationChangeConfirm;
    this.locationChangeContainer = locationChangeContainer;
    this.locationChangeGuide = locationChangeGuide;
    this.locationChangeName = locationChangeName;
    this.mapCenterTrick = mapCenterTrick;
    this.mapParent = mapParent;
    this.mapPinView = mapPinView;
    this.mapUiLayer = mapUiLayer;
    this.scrollBody = scrollBody;
    this.scrollView = scrollView;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReturnLocationMapBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the result is a detached tree that the caller
    // must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  public static ActivityReturnLocationMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent, which is
    // what bind needs; addView then attaches it when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_return_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReturnLocationMapBinding bind(View rootView) {
    // Set before each lookup so that, when the block is left by break, it identifies the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run in the listed order; if button_back is missing, the method fails at this first
      // step no matter how many later views are also absent.
      id = R.id.button_back;
      DesignImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_my_location;
      DesignImageButton buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      id = R.id.integrated_map_holder;
      DesignConstraintLayout integratedMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (integratedMapHolder == null) {
        break missingId;
      }

      id = R.id.location_change_address;
      DesignTextView locationChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeAddress == null) {
        break missingId;
      }

      id = R.id.location_change_confirm;
      DesignComponentButton locationChangeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeConfirm == null) {
        break missingId;
      }

      id = R.id.location_change_container;
      DesignConstraintLayout locationChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeContainer == null) {
        break missingId;
      }

      id = R.id.location_change_guide;
      DesignTextView locationChangeGuide = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeGuide == null) {
        break missingId;
      }

      id = R.id.location_change_name;
      DesignTextView locationChangeName = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeName == null) {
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

      id = R.id.scroll_body;
      DesignConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast of rootView assumes the
      // layout's root is a DesignConstraintLayout.
      return new ActivityReturnLocationMapBinding((DesignConstraintLayout) rootView, buttonBack,
          buttonMyLocation, integratedMapHolder, locationChangeAddress, locationChangeConfirm,
          locationChangeContainer, locationChangeGuide, locationChangeName, mapCenterTrick, mapParent,
          mapPinView, mapUiLayer, scrollBody, scrollView);
    }
    // Resolves the failing numeric id to its resource name, so the message identifies the view by
    // name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
