/*
 * Gathers typed references for a location popup: start and return location item views, a cancel
 * button, a badge, several texts and icons, a container, and a nested banner binding. inflate
 * builds the tree from the layout resource and calls bind on its root. bind casts the root, then
 * checks twelve children in a fixed order, so the error always names the earliest missing id in
 * that order. The root is exposed twice, through getRoot and the background field. Callers read
 * the public final fields, and nothing here changes them after construction.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.feature.reservation.detail.ReserveRentLocationItemView;
import kr.mellevo.socarapp4.feature.reservation.detail.ReserveReturnLocationItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetReserveLocationPopupBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * This is the root view itself under another name, assigned by casting in bind.
   */
  public final DesignConstraintLayout background;

  public final DesignTextView badgeWay;

  public final DesignComponentButton buttonCancelChangeLocation;

  public final DesignConstraintLayout containerOnewayAvailable;

  /**
   * This is a binding for an included banner layout, so the banner's own children are reached
   * through this object rather than as separate views here.
   */
  public final LayoutOnewayBannerBinding containerOnewayBanner;

  public final DesignImageView divider;

  public final DesignImageView iconOnewayAvailableNotice;

  public final ReserveReturnLocationItemView placeEndItem;

  public final ReserveRentLocationItemView placeStartItem;

  public final DesignTextView textDummyOnewayAvailable;

  public final DesignTextView textOnOneway;

  public final DesignTextView textOnewayAvailableNotice;

  public final DesignTextView titleLocation;

  private BottomSheetReserveLocationPopupBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background, DesignTextView badgeWay,
      DesignComponentButton buttonCancelChangeLocation,
      DesignConstraintLayout containerOnewayAvailable,
      LayoutOnewayBannerBinding containerOnewayBanner, DesignImageView divider,
      DesignImageView iconOnewayAvailableNotice,
      ReserveReturnLocationItemView placeEndItem,
      ReserveRentLocationItemView placeStartItem,
      DesignTextView textDummyOnewayAvailable, DesignTextView textOnOneway,
      DesignTextView textOnewayAvailableNotice, DesignTextView titleLocation) {
    this.rootView = rootView;
    this.background = background;
    this.badgeWay = badgeWay;
    this.buttonCancelChangeLocation = buttonCancelChangeLocation;
    this.containerOnewayAvailable = containerOnewayAvailable;
    this.containerOnewayBanner = containerOnewayBanner;
    this.divider = divider;
    this.iconOnewayAvailableNotice = iconOnewayAvailableNotice;
    this.placeEndItem = placeEndItem;
    this.placeStartItem = placeStartItem;
    this.textDummyOnewayAvailable = textDummyOnewayAvailable;
    this.textOnOneway = textOnOneway;
    this.textOnewayAvailableNotice = textOnewayAvailableNotice;
    this.titleLocation = titleLocation;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetReserveLocationPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetReserveLocationPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root instead of the parent, which bind
    // needs for its cast; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_reserve_location_popup, parent, false);
    if (attachToParent) {
      // This call throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetReserveLocationPopupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DesignConstraintLayout fails
      // with ClassCastException before any child is checked.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.badge_way;
      DesignTextView badgeWay = ViewBindings.findChildViewById(rootView, id);
      if (badgeWay == null) {
        break missingId;
      }

      id = R.id.button_cancel_change_location;
      DesignComponentButton buttonCancelChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelChangeLocation == null) {
        break missingId;
      }

      id = R.id.container_oneway_available;
      DesignConstraintLayout containerOnewayAvailable = ViewBindings.findChildViewById(rootView, id);
      if (containerOnewayAvailable == null) {
        break missingId;
      }

      id = R.id.container_oneway_banner;
      View containerOnewayBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOnewayBanner == null) {
        break missingId;
      }
      // Only the presence of the raw included view is checked here. The view is then wrapped by
      // LayoutOnewayBannerBinding.bind, and that binding is what the constructor receives.
      LayoutOnewayBannerBinding binding_containerOnewayBanner = LayoutOnewayBannerBinding.bind(containerOnewayBanner);

      id = R.id.divider;
      DesignImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_oneway_available_notice;
      DesignImageView iconOnewayAvailableNotice = ViewBindings.findChildViewById(rootView, id);
      if (iconOnewayAvailableNotice == null) {
        break missingId;
      }

      id = R.id.place_end_item;
      // ViewBindings.findChildViewById is generic, so the cast to the declared type happens on
      // this assignment. A view with this id but another type throws ClassCastException instead of
      // reaching the missing-id message.
      ReserveReturnLocationItemView placeEndItem = ViewBindings.findChildViewById(rootView, id);
      if (placeEndItem == null) {
        break missingId;
      }

      id = R.id.place_start_item;
      // This uses a different item view type from placeEndItem, so the start and end slots cannot
      // be swapped without the cast failing.
      ReserveRentLocationItemView placeStartItem = ViewBindings.findChildViewById(rootView, id);
      if (placeStartItem == null) {
        break missingId;
      }

      id = R.id.text_dummy_oneway_available;
      DesignTextView textDummyOnewayAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textDummyOnewayAvailable == null) {
        break missingId;
      }

      id = R.id.text_on_oneway;
      DesignTextView textOnOneway = ViewBindings.findChildViewById(rootView, id);
      if (textOnOneway == null) {
        break missingId;
      }

      id = R.id.text_oneway_available_notice;
      DesignTextView textOnewayAvailableNotice = ViewBindings.findChildViewById(rootView, id);
      if (textOnewayAvailableNotice == null) {
        break missingId;
      }

      id = R.id.title_location;
      DesignTextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      return new BottomSheetReserveLocationPopupBinding((DesignConstraintLayout) rootView,
          background, badgeWay, buttonCancelChangeLocation, containerOnewayAvailable,
          binding_containerOnewayBanner, divider, iconOnewayAvailableNotice, placeEndItem,
          placeStartItem, textDummyOnewayAvailable, textOnOneway, textOnewayAvailableNotice,
          titleLocation);
    }
    // For example, if badge_way through divider exist but icon_oneway_available_notice does not,
    // id still holds that id and the message names it; the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
