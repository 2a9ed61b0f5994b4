/*
 * Binds the views of the activity_bike_map layout to typed public fields. A caller uses inflate to
 * build the layout, or bind on an existing root. bind looks up every required child by id in a
 * fixed order and builds the binding through the private constructor only when all of them are
 * present. If any child is absent, it throws a NullPointerException that names the missing id. The
 * root view is exposed twice: through getRoot and as the background field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.feature.bike.map.detail.BottomSheetBikeDetail;
import kr.mellevo.socarapp4.feature.bike.map.riding.BottomSheetJaltaLix;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityBikeMapBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind passes the same object here and to background.
   */
  private final DesignConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so background and getRoot() are the
   * same view.
   */
  public final DesignConstraintLayout background;

  public final BottomSheetBikeDetail bikeDetailBottomSheet;

  /**
   * Filled from R.id.bike_riding_bottom_sheet, not from an id matching this field's name, so
   * search the layout by that id.
   */
  public final BottomSheetJaltaLix jaltaLixBottomSheet;

  public final DesignComponentButton buttonGoToBikeScan;

  public final DesignImageView buttonInquiry;

  public final DesignImageView buttonMyLocation;

  public final DesignConstraintLayout containerBottomUi;

  public final DesignFrameLayout groupFloatingBanner;

  public final DesignConstraintLayout integratedMapHolder;

  public final DesignConstraintLayout mapParent;

  public final DesignConstraintLayout mapUiLayer;

  public final DesignConstraintLayout ridingAlertContainer;

  public final DesignImageView ridingAlertIcon;

  public final DesignTextView ridingAlertText;

  public final MellevoToolbar toolbar;

  public final ViewStub viewStubFullBanner;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the public fields is
   * ever null.
   */
  private ActivityBikeMapBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background,
      BottomSheetBikeDetail bikeDetailBottomSheet,
      BottomSheetJaltaLix jaltaLixBottomSheet,
      DesignComponentButton buttonGoToBikeScan, DesignImageView buttonInquiry,
      DesignImageView buttonMyLocation,
      DesignConstraintLayout containerBottomUi,
      DesignFrameLayout groupFloatingBanner,
      DesignConstraintLayout integratedMapHolder,
      DesignConstraintLayout mapParent, DesignConstraintLayout mapUiLayer,
      DesignConstraintLayout ridingAlertContainer,
      DesignImageView ridingAlertIcon, DesignTextView ridingAlertText,
      MellevoToolbar toolbar, ViewStub viewStubFullBanner) {
    this.rootView = rootView;
    this.background = background;
    this.bikeDetailBottomSheet = bikeDetailBottomSheet;
    this.jaltaLixBottomSheet = jaltaLixBottomSheet;
    this.buttonGoToBikeScan = buttonGoToBikeScan;
    this.buttonInquiry = buttonInquiry;
    this.buttonMyLocation = buttonMyLocation;
    this.containerBottomUi = containerBottomUi;
    this.groupFloatingBanner = groupFloatingBanner;
    this.integratedMapHolder = integratedMapHolder;
    this.mapParent = mapParent;
    this.mapUiLayer = mapUiLayer;
    this.ridingAlertContainer = ridingAlertContainer;
    this.ridingAlertIcon = ridingAlertIcon;
    this.ridingAlertText = ridingAlertText;
    this.toolbar = toolbar;
    this.viewStubFullBanner = viewStubFullBanner;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBikeMapBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the layout root's own layout_ attributes have no parent to build
    // LayoutParams from and the view is left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityBikeMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout root and
    // not the parent; the parent still supplies LayoutParams. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_bike_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBikeMapBinding bind(View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at the first
    // missing view. Success returns from inside the block, so the code after it runs only on
    // failure. With several views missing, the lookup order decides which one is reported.
    missingId: {
      // Throws ClassCastException if the given root is not a DesignConstraintLayout, before any
      // child is checked.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;
      id = R.id.bike_detail_bottom_sheet;
      // The generic lookup result is assigned to the declared type without a check, so a view of
      // another class under this id surfaces as a ClassCastException, not as a missing view.
      BottomSheetBikeDetail bikeDetailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bikeDetailBottomSheet == null) {
        break missingId;
      }

      id = R.id.bike_riding_bottom_sheet;
      BottomSheetJaltaLix jaltaLixBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (jaltaLixBottomSheet == null) {
        break missingId;
      }

      id = R.id.button_go_to_bike_scan;
      DesignComponentButton buttonGoToBikeScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToBikeScan == null) {
        break missingId;
      }

      id = R.id.button_inquiry;
      DesignImageView buttonInquiry = ViewBindings.findChildViewById(rootView, id);
      if (buttonInquiry == null) {
        break missingId;
      }

      id = R.id.button_my_location;
      DesignImageView buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      id = R.id.container_bottom_ui;
      DesignConstraintLayout containerBottomUi = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomUi == null) {
        break missingId;
      }

      id = R.id.group_floating_banner;
      DesignFrameLayout groupFloatingBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupFloatingBanner == null) {
        break missingId;
      }

      id = R.id.integrated_map_holder;
      DesignConstraintLayout integratedMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (integratedMapHolder == null) {
        break missingId;
      }

      id = R.id.map_parent;
      DesignConstraintLayout mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.map_ui_layer;
      DesignConstraintLayout mapUiLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapUiLayer == null) {
        break missingId;
      }

      id = R.id.riding_alert_container;
      DesignConstraintLayout ridingAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (ridingAlertContainer == null) {
        break missingId;
      }

      id = R.id.riding_alert_icon;
      DesignImageView ridingAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ridingAlertIcon == null) {
        break missingId;
      }

      id = R.id.riding_alert_text;
      DesignTextView ridingAlertText = ViewBindings.findChildViewById(rootView, id);
      if (ridingAlertText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_stub_full_banner;
      // A ViewStub removes itself from the hierarchy once it is inflated, so bind has to run while
      // the stub is still in place, or this lookup finds nothing and throws.
      ViewStub viewStubFullBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFullBanner == null) {
        break missingId;
      }

      return new ActivityBikeMapBinding((DesignConstraintLayout) rootView, background, bikeDetailBottomSheet, jaltaLixBottomSheet, buttonGoToBikeScan, buttonInquiry, buttonMyLocation, containerBottomUi, groupFloatingBanner, integratedMapHolder, mapParent, mapUiLayer, ridingAlertContainer, ridingAlertIcon, ridingAlertText, toolbar, viewStubFullBanner);
    }
    // getResourceName gives the package:type/entry form. For example, a missing toolbar produces
    // the message "Missing required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
