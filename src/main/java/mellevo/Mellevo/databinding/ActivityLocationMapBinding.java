/*
 * Binds the location map layout: inflate turns the layout resource into a view tree and bind walks
 * it, finding each required child by id and wrapping two included sub-layouts in their own
 * bindings. The result exposes the root, buttons, map layers, pin marker, tooltip parts and the
 * two detail panels as public final fields. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find; the binding object is
 * created only after every lookup succeeds.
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
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerView;

import mellevo.Mellevo.R;

public final class ActivityLocationMapBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot() return
   * the same object.
   */
  public final DesignConstraintLayout background;

  public final DesignImageButton buttonMyLocation;

  public final DesignImageButton buttonParkingLot;

  public final DesignComponentButton confirm;

  public final DesignConstraintLayout containerBottomMapUi;

  public final DesignImageButton floatingBackButton;

  public final DesignImageButton floatingCloseButton;

  public final DesignConstraintLayout integratedMapHolder;

  /**
   * Holds a nested binding for an included sub-layout rather than a view, built by that layout's
   * own bind from the found include root.
   */
  public final LayoutLocationMapParkingDetailBinding locationMapParkingDetail;

  /**
   * Same as the parking detail: the nested binding built from the included pin detail view.
   */
  public final LayoutLocationMapPinDetailBinding locationMapPinDetail;

  public final DesignView mapBlocker;

  public final View mapCenterTrick;

  public final DesignConstraintLayout mapParent;

  public final DesignTextView mapPinMessage;

  public final MapMarkerView mapPinView;

  public final DesignConstraintLayout mapUiLayer;

  public final DesignLinearLayout parkingTooltip;

  public final DesignTextView textTooltip;

  public final DesignImageView tooltipArrow;

  private ActivityLocationMapBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background, DesignImageButton buttonMyLocation,
      DesignImageButton buttonParkingLot, DesignComponentButton confirm,
      DesignConstraintLayout containerBottomMapUi,
      DesignImageButton floatingBackButton,
      DesignImageButton floatingCloseButton,
      DesignConstraintLayout integratedMapHolder,
      LayoutLocationMapParkingDetailBinding locationMapParkingDetail,
      LayoutLocationMapPinDetailBinding locationMapPinDetail,
      DesignView mapBlocker, View mapCenterTrick,
      DesignConstraintLayout mapParent, DesignTextView mapPinMessage,
      MapMarkerView mapPinView, DesignConstraintLayout mapUiLayer,
      DesignLinearLayout parkingTooltip, DesignTextView textTooltip,
      DesignImageView tooltipArrow) {
    this.rootView = rootView;
    this.background = background;
    this.buttonMyLocation = buttonMyLocation;
    this.buttonParkingLot = buttonParkingLot;
    this.confirm = confirm;
    this.containerBottomMapUi = containerBottomMapUi;
    this.floatingBackButton = floatingBackButton;
    this.floatingCloseButton = floatingCloseButton;
    this.integratedMapHolder = integratedMapHolder;
    this.locationMapParkingDetail = locationMapParkingDetail;
    this.locationMapPinDetail = locationMapPinDetail;
    this.mapBlocker = mapBlocker;
    this.mapCenterTrick = mapCenterTrick;
    this.mapParent = mapParent;
    this.mapPinMessage = mapPinMessage;
    this.mapPinView = mapPinView;
    this.mapUiLayer = mapUiLayer;
    this.parkingTooltip = parkingTooltip;
    this.textTooltip = textTooltip;
    this.tooltipArrow = tooltipArrow;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLocationMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLocationMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view;
    // the manual addView below runs only on request, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLocationMapBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups run in field order and each sets id first, so leaving this block by break means id
    // holds the first missing child; for example, if both confirm and map_blocker are absent, the
    // error names confirm, because confirm is checked earlier.
    missingId: {
      // The background entry is the root view itself, so no search is made and the root is cast
      // directly; a root of another type fails here with ClassCastException.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.button_my_location;
      DesignImageButton buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      id = R.id.button_parking_lot;
      DesignImageButton buttonParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (buttonParkingLot == null) {
        break missingId;
      }

      id = R.id.confirm;
      DesignComponentButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.container_bottom_map_ui;
      DesignConstraintLayout containerBottomMapUi = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomMapUi == null) {
        break missingId;
      }

      id = R.id.floating_back_button;
      DesignImageButton floatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingBackButton == null) {
        break missingId;
      }

      id = R.id.floating_close_button;
      DesignImageButton floatingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingCloseButton == null) {
        break missingId;
      }

      id = R.id.integrated_map_holder;
      DesignConstraintLayout integratedMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (integratedMapHolder == null) {
        break missingId;
      }

      id = R.id.location_map_parking_detail;
      // The include is first found as a plain View so a missing one is reported by id like any
      // other child before it is handed to the nested binding.
      View locationMapParkingDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationMapParkingDetail == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before later lookups, so a later
      // missing child still throws after this binding was created and it is then dropped with the
      // rest.
      LayoutLocationMapParkingDetailBinding binding_locationMapParkingDetail = LayoutLocationMapParkingDetailBinding.bind(locationMapParkingDetail);

      id = R.id.location_map_pin_detail;
      View locationMapPinDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationMapPinDetail == null) {
        break missingId;
      }
      // Same pattern as the parking detail: confirm presence by id, then wrap the included view in
      // its own binding.
      LayoutLocationMapPinDetailBinding binding_locationMapPinDetail = LayoutLocationMapPinDetailBinding.bind(locationMapPinDetail);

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
      // findChildViewById returns the type of the receiving variable, so a view with this id but
      // of another class fails with ClassCastException at this assignment rather than being
      // reported as missing.
      MapMarkerView mapPinView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinView == null) {
        break missingId;
      }

      id = R.id.map_ui_layer;
      DesignConstraintLayout mapUiLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapUiLayer == null) {
        break missingId;
      }

      id = R.id.parking_tooltip;
      DesignLinearLayout parkingTooltip = ViewBindings.findChildViewById(rootView, id);
      if (parkingTooltip == null) {
        break missingId;
      }

      id = R.id.text_tooltip;
      DesignTextView textTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      DesignImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as background.
      return new ActivityLocationMapBinding((DesignConstraintLayout) rootView, background,
          buttonMyLocation, buttonParkingLot, confirm, containerBottomMapUi,
          floatingBackButton, floatingCloseButton, integratedMapHolder,
          binding_locationMapParkingDetail, binding_locationMapPinDetail, mapBlocker, mapCenterTrick,
          mapParent, mapPinMessage, mapPinView, mapUiLayer, parkingTooltip, textTooltip,
          tooltipArrow);
    }
    // getResourceName turns the numeric id into its resource name so the message says which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
