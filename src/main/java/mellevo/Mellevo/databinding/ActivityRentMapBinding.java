/*
 * Binds the rent-map screen's layout, whose root is a DrawerLayout, into one object that exposes
 * each named child view as a final field, plus a nested binding for the included filter layout.
 * inflate turns the layout into views and passes the root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up the children one by one in a fixed order inside a
 * labeled block. The first missing ID aborts the block and is reported through a
 * NullPointerException, so a returned binding has every field filled. All fields are set once in
 * the private constructor.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.FocusEaterView;
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerView;
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList;
import kr.mellevo.socarapp4.feature.reservation.map.timeviewer.RentMapTimeViewer;
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView;

import mellevo.Mellevo.R;

public final class ActivityRentMapBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also exposed as drawerLayout, because the root is the
   * drawer itself.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignImageView buttonMyLocation;

  @NonNull
  public final DesignImageView buttonPinLocation;

  @NonNull
  public final BottomSheetCarList carList;

  @NonNull
  public final DesignConstraintLayout carListTimeBar;

  @NonNull
  public final DesignTextView carListTimeBarDurationText;

  @NonNull
  public final DesignImageView carListTimeBarImage;

  @NonNull
  public final DesignTextView carListTimeBarTotalText;

  @NonNull
  public final DesignConstraintLayout containerAnimationSearch;

  @NonNull
  public final DesignFrameLayout containerAnimationTime;

  @NonNull
  public final DesignConstraintLayout containerBottomUi;

  /**
   * Holds a nested binding for the included filter layout rather than the raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutRentMapFilterBinding containerFilter;

  @NonNull
  public final DesignConstraintLayout containerShortCut;

  @NonNull
  public final DesignConstraintLayout containerTopUi;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerSideLayout;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignFrameLayout groupFloatingBanner;

  @NonNull
  public final DesignImageView imageShortcut;

  @NonNull
  public final DesignConstraintLayout integratedMapHolder;

  @NonNull
  public final DesignTextView locationDetail;

  /**
   * Declared as a plain View, so callers get only View methods here without a cast.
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

  @NonNull
  public final RentMapTimeViewer rentMapTimeViewer;

  @NonNull
  public final FragmentContainerView sidebarFragment;

  @NonNull
  public final DesignTextView textShortcut;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignConstraintLayout topSearchBar;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so after that this field still
   * points to the detached stub, not to the banner it produced.
   */
  @NonNull
  public final ViewStub viewStubFullBanner;

  /**
   * Same stub behavior as viewStubFullBanner; keep the view returned by inflate() if the inflated
   * half banner is needed later.
   */
  @NonNull
  public final ViewStub viewStubHalfBanner;

  @NonNull
  public final BottomSheetWebDialogView webDialog;

  /**
   * Private and called only from bind after every lookup has succeeded. The arguments follow the
   * same alphabetical order as the fields and the lookups, so adding a view means changing this
   * signature, the assignments and the call in bind together.
   */
  private ActivityRentMapBinding(@NonNull DrawerLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignImageView buttonMyLocation,
      @NonNull DesignImageView buttonPinLocation, @NonNull BottomSheetCarList carList,
      @NonNull DesignConstraintLayout carListTimeBar,
      @NonNull DesignTextView carListTimeBarDurationText,
      @NonNull DesignImageView carListTimeBarImage,
      @NonNull DesignTextView carListTimeBarTotalText,
      @NonNull DesignConstraintLayout containerAnimationSearch,
      @NonNull DesignFrameLayout containerAnimationTime,
      @NonNull DesignConstraintLayout containerBottomUi,
      @NonNull LayoutRentMapFilterBinding containerFilter,
      @NonNull DesignConstraintLayout containerShortCut,
      @NonNull DesignConstraintLayout containerTopUi, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView drawerSideLayout, @NonNull FocusEaterView focusEater,
      @NonNull DesignFrameLayout groupFloatingBanner, @NonNull DesignImageView imageShortcut,
      @NonNull DesignConstraintLayout integratedMapHolder,
      @NonNull DesignTextView locationDetail, @NonNull View mapCenterTrick,
      @NonNull DesignConstraintLayout mapParent, @NonNull DesignTextView mapPinMessage,
      @NonNull MapMarkerView mapPinView, @NonNull DesignConstraintLayout mapUiLayer,
      @NonNull RentMapTimeViewer rentMapTimeViewer,
      @NonNull FragmentContainerView sidebarFragment, @NonNull DesignTextView textShortcut,
      @NonNull MellevoToolbar toolbar, @NonNull DesignConstraintLayout topSearchBar,
      @NonNull ViewStub viewStubFullBanner, @NonNull ViewStub viewStubHalfBanner,
      @NonNull BottomSheetWebDialogView webDialog) {
    this.rootView = rootView;
    this.background = background;
    this.buttonMyLocation = buttonMyLocation;
    this.buttonPinLocation = buttonPinLocation;
    this.carList = carList;
    this.carListTimeBar = carListTimeBar;
    this.carListTimeBarDurationText = carListTimeBarDurationText;
    this.carListTimeBarImage = carListTimeBarImage;
    this.carListTimeBarTotalText = carListTimeBarTotalText;
    this.containerAnimationSearch = containerAnimationSearch;
    this.containerAnimationTime = containerAnimationTime;
    this.containerBottomUi = containerBottomUi;
    this.containerFilter = containerFilter;
    this.containerShortCut = containerShortCut;
    this.containerTopUi = containerTopUi;
    this.drawerLayout = drawerLayout;
    this.drawerSideLayout = drawerSideLayout;
    this.focusEater = focusEater;
    this.groupFloatingBanner = groupFloatingBanner;
    this.imageShortcut = imageShortcut;
    this.integratedMapHolder = integratedMapHolder;
    this.locationDetail = locationDetail;
    this.mapCenterTrick = mapCenterTrick;
    this.mapParent = mapParent;
    this.mapPinMessage = mapPinMessage;
    this.mapPinView = mapPinView;
    this.mapUiLayer = mapUiLayer;
    this.rentMapTimeViewer = rentMapTimeViewer;
    this.sidebarFragment = sidebarFragment;
    this.textShortcut = textShortcut;
    this.toolbar = toolbar;
    this.topSearchBar = topSearchBar;
    this.viewStubFullBanner = viewStubFullBanner;
    this.viewStubHalfBanner = viewStubHalfBanner;
    this.webDialog = webDialog;
  }

  /**
   * Returns the drawer that every other bound view sits under; this is the view to hand to
   * setContentView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives attachToRoot false, so the parent only shapes the root's layout params.
   * The root is then added by hand when attachToParent is true, which fails with a
   * NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityRentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rent_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and collects all views of the layout from an already inflated root; rootView must be
   * a DrawerLayout, or the cast below throws ClassCastException once the earlier lookups succeed.
   */
  @NonNull
  public static ActivityRentMapBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; it is declared outside the labeled block so the error
    // path after the block can still read it.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks out to the throw below,
    // while success returns from inside, so control reaches the throw only on a missing view.
    missingId: {
      id = R.id.background;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null rather than throwing when nothing matches; the typed local then relies on the
      // view with that ID being of the expected class.
      DesignConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_my_location;
      DesignImageView buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      id = R.id.button_pin_location;
      DesignImageView buttonPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonPinLocation == null) {
        break missingId;
      }

      id = R.id.car_list;
      BottomSheetCarList carList = ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.car_list_time_bar;
      DesignConstraintLayout carListTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (carListTimeBar == null) {
        break missingId;
      }

      id = R.id.car_list_time_bar_duration_text;
      DesignTextView carListTimeBarDurationText = ViewBindings.findChildViewById(rootView, id);
      if (carListTimeBarDurationText == null) {
        break missingId;
      }

      id = R.id.car_list_time_bar_image;
      DesignImageView carListTimeBarImage = ViewBindings.findChildViewById(rootView, id);
      if (carListTimeBarImage == null) {
        break missingId;
      }

      id = R.id.car_list_time_bar_total_text;
      DesignTextView carListTimeBarTotalText = ViewBindings.findChildViewById(rootView, id);
      if (carListTimeBarTotalText == null) {
        break missingId;
      }

      id = R.id.container_animation_search;
      DesignConstraintLayout containerAnimationSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerAnimationSearch == null) {
        break missingId;
      }

      id = R.id.container_animation_time;
      DesignFrameLayout containerAnimationTime = ViewBindings.findChildViewById(rootView, id);
      if (containerAnimationTime == null) {
        break missingId;
      }

      id = R.id.container_bottom_ui;
      DesignConstraintLayout containerBottomUi = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomUi == null) {
        break missingId;
      }

      // The include is first found as a plain View, so a missing include is reported by this ID
      // like any other view.
      id = R.id.container_filter;
      View containerFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerFilter == null) {
        break missingId;
      }
      // This call sits outside the null checks, so any exception it raises propagates unchanged
      // instead of going through the message below.
      LayoutRentMapFilterBinding binding_containerFilter = LayoutRentMapFilterBinding.bind(containerFilter);

      id = R.id.container_short_cut;
      DesignConstraintLayout containerShortCut = ViewBindings.findChildViewById(rootView, id);
      if (containerShortCut == null) {
        break missingId;
      }

      id = R.id.container_top_ui;
      DesignConstraintLayout containerTopUi = ViewBindings.findChildViewById(rootView, id);
      if (containerTopUi == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout, so no ID lookup is needed and none can fail here;
      // this is the first cast, and a root that is not a DrawerLayout throws ClassCastException at
      // this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The side NavigationView inside the drawer; it is searched among the root's descendants
      // like any other child.
      id = R.id.drawer_side_layout;
      NavigationView drawerSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerSideLayout == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.group_floating_banner;
      DesignFrameLayout groupFloatingBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupFloatingBanner == null) {
        break missingId;
      }

      id = R.id.image_shortcut;
      DesignImageView imageShortcut = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcut == null) {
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

      id = R.id.rent_map_time_viewer;
      RentMapTimeViewer rentMapTimeViewer = ViewBindings.findChildViewById(rootView, id);
      if (rentMapTimeViewer == null) {
        break missingId;
      }

      // Only the container view is bound here; any fragment it hosts is reached through a
      // FragmentManager, not through this binding.
      id = R.id.sidebar_fragment;
      FragmentContainerView sidebarFragment = ViewBindings.findChildViewById(rootView, id);
      if (sidebarFragment == null) {
        break missingId;
      }

      id = R.id.text_shortcut;
      DesignTextView textShortcut = ViewBindings.findChildViewById(rootView, id);
      if (textShortcut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_search_bar;
      DesignConstraintLayout topSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (topSearchBar == null) {
        break missingId;
      }

      id = R.id.view_stub_full_banner;
      ViewStub viewStubFullBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFullBanner == null) {
        break missingId;
      }

      id = R.id.view_stub_half_banner;
      ViewStub viewStubHalfBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHalfBanner == null) {
        break missingId;
      }

      // Last lookup; reaching the return after it means every required view was found.
      id = R.id.web_dialog;
      BottomSheetWebDialogView webDialog = ViewBindings.findChildViewById(rootView, id);
      if (webDialog == null) {
        break missingId;
      }

      // Passes the nested filter binding instead of the raw include view, and passes the cast root
      // twice, once as rootView and once as drawerLayout.
      return new ActivityRentMapBinding((DrawerLayout) rootView, background, buttonMyLocation,
          buttonPinLocation, carList, carListTimeBar, carListTimeBarDurationText,
          carListTimeBarImage, carListTimeBarTotalText, containerAnimationSearch,
          containerAnimationTime, containerBottomUi, binding_containerFilter, containerShortCut,
          containerTopUi, drawerLayout, drawerSideLayout, focusEater, groupFloatingBanner,
          imageShortcut, integratedMapHolder, locationDetail, mapCenterTrick, mapParent,
          mapPinMessage, mapPinView, mapUiLayer, rentMapTimeViewer, sidebarFragment, textShortcut,
          toolbar, topSearchBar, viewStubFullBanner, viewStubHalfBanner, webDialog);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing toolbar
    // gives a message ending in id/toolbar; it can itself throw Resources.NotFoundException if the
    // ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
