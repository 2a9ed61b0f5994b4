/*
 * Binds the views of the activity_main layout into one object of typed, non-null references, so
 * callers use fields instead of repeated id lookups. A caller either inflates the layout through
 * one of the inflate overloads, which end in bind, or passes an already inflated root straight to
 * bind. bind resolves every required id under the root in a fixed order and wraps three included
 * sub-layouts in their own binding types. It then hands everything to the private constructor, and
 * any id it cannot find aborts with an exception instead of yielding a partial binding. The
 * resulting object holds only final references and keeps no other state.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import kr.mellevo.common.view.widget.DesignToolTip;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList;

import mellevo.Mellevo.R;

/**
 * Immutable holder of the resolved views; each public field is set once by the constructor and
 * points into the same view tree whose top is rootView.
 */
public final class ActivityMainBinding implements ViewBinding {

  /**
   * Top of the inflated tree, exposed only through getRoot; bind also passes this same object as
   * background, so both fields refer to one view.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final WebView accommodationTabWebView;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignView bottomPaddingForReservationList;

  @NonNull
  public final BottomSheetReservationList bottomSheetReservationList;

  @NonNull
  public final DesignImageView buttonCoupon;

  @NonNull
  public final DesignImageView buttonMenu;

  @NonNull
  public final DesignImageView buttonNotification;

  /**
   * Holds a binding object for an included sub-layout rather than a plain view, so the views
   * inside that sub-layout are reached through this object's own fields.
   */
  @NonNull
  public final LayoutGuideMainMyReservationBinding containerTooltipMyReservation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerSideLayout;

  @NonNull
  public final LayoutCommonLoadingBinding loadingView;

  @NonNull
  public final DesignConstraintLayout mainHeader;

  @NonNull
  public final DesignConstraintLayout mainItemContainer;

  @NonNull
  public final DesignScrollView mainScrollView;

  @NonNull
  public final DesignImageView mainTabAccommodation;

  @NonNull
  public final DesignImageView mainTabAccommodationNudge;

  @NonNull
  public final DesignConstraintLayout mainTabLikeButtons;

  @NonNull
  public final DesignImageView mainTabMove;

  @NonNull
  public final DesignView mainTabUnderline;

  @NonNull
  public final LayoutMainTutorialBinding mainTutorial;

  @NonNull
  public final DesignView notificationBadge;

  @NonNull
  public final FragmentContainerView sidebarFragment;

  @NonNull
  public final DesignComponentButton signInNudgeButton;

  @NonNull
  public final DesignToolTip signInNudgeTooltip;

  @NonNull
  public final DesignImageView mellevoLogo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found before calling it.
   */
  private ActivityMainBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull WebView accommodationTabWebView, @NonNull DesignConstraintLayout background,
      @NonNull DesignView bottomPaddingForReservationList,
      @NonNull BottomSheetReservationList bottomSheetReservationList,
      @NonNull DesignImageView buttonCoupon, @NonNull DesignImageView buttonMenu,
      @NonNull DesignImageView buttonNotification,
      @NonNull LayoutGuideMainMyReservationBinding containerTooltipMyReservation,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView drawerSideLayout,
      @NonNull LayoutCommonLoadingBinding loadingView,
      @NonNull DesignConstraintLayout mainHeader,
      @NonNull DesignConstraintLayout mainItemContainer,
      @NonNull DesignScrollView mainScrollView, @NonNull DesignImageView mainTabAccommodation,
      @NonNull DesignImageView mainTabAccommodationNudge,
      @NonNull DesignConstraintLayout mainTabLikeButtons,
      @NonNull DesignImageView mainTabMove, @NonNull DesignView mainTabUnderline,
      @NonNull LayoutMainTutorialBinding mainTutorial,
      @NonNull DesignView notificationBadge, @NonNull FragmentContainerView sidebarFragment,
      @NonNull DesignComponentButton signInNudgeButton,
      @NonNull DesignToolTip signInNudgeTooltip, @NonNull DesignImageView mellevoLogo) {
    this.rootView = rootView;
    this.accommodationTabWebView = accommodationTabWebView;
    this.background = background;
    this.bottomPaddingForReservationList = bottomPaddingForReservationList;
    this.bottomSheetReservationList = bottomSheetReservationList;
    this.buttonCoupon = buttonCoupon;
    this.buttonMenu = buttonMenu;
    this.buttonNotification = buttonNotification;
    this.containerTooltipMyReservation = containerTooltipMyReservation;
    this.drawerLayout = drawerLayout;
    this.drawerSideLayout = drawerSideLayout;
    this.loadingView = loadingView;
    this.mainHeader = mainHeader;
    this.mainItemContainer = mainItemContainer;
    this.mainScrollView = mainScrollView;
    this.mainTabAccommodation = mainTabAccommodation;
    this.mainTabAccommodationNudge = mainTabAccommodationNudge;
    this.mainTabLikeButtons = mainTabLikeButtons;
    this.mainTabMove = mainTabMove;
    this.mainTabUnderline = mainTabUnderline;
    this.mainTutorial = mainTutorial;
    this.notificationBadge = notificationBadge;
    this.sidebarFragment = sidebarFragment;
    this.signInNudgeButton = signInNudgeButton;
    this.signInNudgeTooltip = signInNudgeTooltip;
    this.mellevoLogo = mellevoLogo;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower DesignConstraintLayout return type, so
    // callers need no cast to reach layout-specific methods.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it derive layout params
    // from that container, and attaching by hand below keeps root as the layout's own top view
    // rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order written below, so when several views are missing only the first
    // in that order is reported; for example, if both button_coupon and drawer_layout are absent,
    // the message names button_coupon.
    missingId: {
      id = R.id.accommodation_tab_web_view;
      // findChildViewById searches the root's descendants for the id and yields null when no view
      // in the tree carries it.
      WebView accommodationTabWebView = ViewBindings.findChildViewById(rootView, id);
      if (accommodationTabWebView == null) {
        break missingId;
      }

      // background is not looked up: it is the root itself cast to DesignConstraintLayout, so a
      // root of any other type throws ClassCastException here, before the remaining lookups run.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.bottom_padding_for_reservation_list;
      DesignView bottomPaddingForReservationList = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingForReservationList == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_reservation_list;
      BottomSheetReservationList bottomSheetReservationList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetReservationList == null) {
        break missingId;
      }

      id = R.id.button_coupon;
      DesignImageView buttonCoupon = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoupon == null) {
        break missingId;
      }

      id = R.id.button_menu;
      DesignImageView buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_notification;
      DesignImageView buttonNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotification == null) {
        break missingId;
      }

      id = R.id.container_tooltip_my_reservation;
      // Found as a plain View and then handed to LayoutGuideMainMyReservationBinding.bind; the
      // returned binding, not this view, is what gets stored.
      View containerTooltipMyReservation = ViewBindings.findChildViewById(rootView, id);
      if (containerTooltipMyReservation == null) {
        break missingId;
      }
      LayoutGuideMainMyReservationBinding binding_containerTooltipMyReservation = LayoutGuideMainMyReservationBinding.bind(containerTooltipMyReservation);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_side_layout;
      NavigationView drawerSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerSideLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Same two-step pattern as the tooltip container: find the included root, then wrap it with
      // its own binding type before moving on.
      LayoutCommonLoadingBinding binding_loadingView = LayoutCommonLoadingBinding.bind(loadingView);

      id = R.id.main_header;
      DesignConstraintLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.main_item_container;
      DesignConstraintLayout mainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainItemContainer == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      DesignScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.main_tab_accommodation;
      DesignImageView mainTabAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (mainTabAccommodation == null) {
        break missingId;
      }

      id = R.id.main_tab_accommodation_nudge;
      DesignImageView mainTabAccommodationNudge = ViewBindings.findChildViewById(rootView, id);
      if (mainTabAccommodationNudge == null) {
        break missingId;
      }

      id = R.id.main_tab_like_buttons;
      DesignConstraintLayout mainTabLikeButtons = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLikeButtons == null) {
        break missingId;
      }

      id = R.id.main_tab_move;
      DesignImageView mainTabMove = ViewBindings.findChildViewById(rootView, id);
      if (mainTabMove == null) {
        break missingId;
      }

      id = R.id.main_tab_underline;
      DesignView mainTabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (mainTabUnderline == null) {
        break missingId;
      }

      id = R.id.main_tutorial;
      View mainTutorial = ViewBindings.findChildViewById(rootView, id);
      if (mainTutorial == null) {
        break missingId;
      }
      LayoutMainTutorialBinding binding_mainTutorial = LayoutMainTutorialBinding.bind(mainTutorial);

      id = R.id.notification_badge;
      DesignView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.sidebar_fragment;
      FragmentContainerView sidebarFragment = ViewBindings.findChildViewById(rootView, id);
      if (sidebarFragment == null) {
        break missingId;
      }

      id = R.id.sign_in_nudge_button;
      DesignComponentButton signInNudgeButton = ViewBindings.findChildViewById(rootView, id);
      if (signInNudgeButton == null) {
        break missingId;
      }

      id = R.id.sign_in_nudge_tooltip;
      DesignToolTip signInNudgeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (signInNudgeTooltip == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when every earlier view was found.
      id = R.id.mellevo_logo;
      DesignImageView mellevoLogo = ViewBindings.findChildViewById(rootView, id);
      if (mellevoLogo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null; the root is
      // cast again here and so arrives twice, once as rootView and once as background.
      return new ActivityMainBinding((DesignConstraintLayout) rootView, accommodationTabWebView,
          background, bottomPaddingForReservationList, bottomSheetReservationList, buttonCoupon,
          buttonMenu, buttonNotification, binding_containerTooltipMyReservation, drawerLayout,
          drawerSideLayout, binding_loadingView, mainHeader, mainItemContainer, mainScrollView,
          mainTabAccommodation, mainTabAccommodationNudge, mainTabLikeButtons, mainTabMove,
          mainTabUnderline, binding_mainTutorial, notificationBadge, sidebarFragment,
          signInNudgeButton, signInNudgeTooltip, mellevoLogo);
    }
    // At this point id still holds the id whose lookup failed; getResourceName turns that number
    // into its package:type/name form for the message, and throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than on
    // some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
