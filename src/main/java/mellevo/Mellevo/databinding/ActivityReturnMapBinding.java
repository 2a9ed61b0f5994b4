/*
 * Binds the return-map layout to typed references. inflate builds the tree from
 * R.layout.activity_return_map, and bind resolves fifteen child views by id before calling the
 * private constructor. background is not looked up: it is the root itself, so the background field
 * and getRoot() return the same object. Lookups run in a fixed order, and the first absent id ends
 * binding with an exception that names it. Otherwise every field is set once and is never null.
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
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.lib.view.widget.FocusEaterView;
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerView;
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnConfirm;
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnInfo;

import mellevo.Mellevo.R;

public final class ActivityReturnMapBinding implements ViewBinding {
  /**
   * Same object as background; kept private and returned by getRoot.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Holds the very same view as rootView, because bind passes the root in both places, so a change
   * made through either reference affects the other.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignImageView btnBack;

  @NonNull
  public final DesignImageButton buttonMyLocation;

  @NonNull
  public final DesignImageButton floatingBackButton;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignConstraintLayout integratedMapHolder;

  @NonNull
  public final DesignTextView locationDetail;

  @NonNull
  public final DesignView mapBlocker;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mapCenterTrick;

  @NonNull
  public final DesignConstraintLayout mapParent;

  @NonNull
  public final DesignTextView mapPinMessage;

  /**
   * Typed as MapMarkerView; bind fails with ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final MapMarkerView mapPinView;

  @NonNull
  public final DesignConstraintLayout mapUiLayer;

  @NonNull
  public final BottomSheetReturnConfirm returnConfirm;

  @NonNull
  public final BottomSheetReturnInfo returnInfo;

  @NonNull
  public final DesignConstraintLayout topSearchBar;

  /**
   * Private and reached only from bind after all fifteen lookups returned non-null, so every field
   * of an instance refers to a real view.
   */
  private ActivityReturnMapBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignImageView btnBack,
      @NonNull DesignImageButton buttonMyLocation, @NonNull DesignImageButton floatingBackButton,
      @NonNull FocusEaterView focusEater, @NonNull DesignConstraintLayout integratedMapHolder,
      @NonNull DesignTextView locationDetail, @NonNull DesignView mapBlocker,
      @NonNull View mapCenterTrick, @NonNull DesignConstraintLayout mapParent,
      @NonNull DesignTextView mapPinMessage, @NonNull MapMarkerView mapPinView,
      @NonNull DesignConstraintLayout mapUiLayer, @NonNull BottomSheetReturnConfirm returnConfirm,
      @NonNull BottomSheetReturnInfo returnInfo, @NonNull DesignConstraintLayout topSearchBar) {
    this.rootView = rootView;
    this.background = background;
    this.btnBack = btnBack;
    this.buttonMyLocation = buttonMyLocation;
    this.floatingBackButton = floatingBackButton;
    this.focusEater = focusEater;
    this.integratedMapHolder = integratedMapHolder;
    this.locationDetail = locationDetail;
    this.mapBlocker = mapBlocker;
    this.mapCenterTrick = mapCenterTrick;
    this.mapParent = mapParent;
    this.mapPinMessage = mapPinMessage;
    this.mapPinView = mapPinView;
    this.mapUiLayer = mapUiLayer;
    this.returnConfirm = returnConfirm;
    this.returnInfo = returnInfo;
    this.topSearchBar = topSearchBar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, parent only provides layout parameters; the root is added to it by
   * hand afterwards, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityReturnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the lookups, the cast for background runs first. A root that is not a
   * DesignConstraintLayout therefore fails with ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityReturnMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      // The root layout itself serves as the background.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      // From here on, each step stores the id before searching, so a break leaves id holding the
      // view that was not found. The order of checks decides which id is reported when several are
      // missing.
      id = R.id.btn_back;
      DesignImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.integrated_map_holder;
      DesignConstraintLayout integratedMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (integratedMapHolder == null) {
        break missingId;
      }

      id = R.id.location_detail;
      DesignTextView locationDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationDetail == null) {
        break missingId;
      }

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

      id = R.id.return_confirm;
      BottomSheetReturnConfirm returnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (returnConfirm == null) {
        break missingId;
      }

      id = R.id.return_info;
      BottomSheetReturnInfo returnInfo = ViewBindings.findChildViewById(rootView, id);
      if (returnInfo == null) {
        break missingId;
      }

      id = R.id.top_search_bar;
      DesignConstraintLayout topSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (topSearchBar == null) {
        break missingId;
      }

      // rootView appears twice in this call: once as the private root and once as background.
      return new ActivityReturnMapBinding((DesignConstraintLayout) rootView, background, btnBack,
          buttonMyLocation, floatingBackButton, focusEater, integratedMapHolder, locationDetail,
          mapBlocker, mapCenterTrick, mapParent, mapPinMessage, mapPinView, mapUiLayer,
          returnConfirm, returnInfo, topSearchBar);
    }
    // Resolves the id saved before the failed lookup into its resource name, for example ending in
    // id/return_info if that check broke out. The name then goes into the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
