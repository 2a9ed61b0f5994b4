/*
 * Wraps an inflated drawer_rent_map view tree and holds typed references to its constraint-layout
 * root and its banner paddings, shadow image, header, menu list, scroll container and banner
 * views. The inflate overloads inflate the layout and pass it to bind, but bind can also be called
 * on a tree built elsewhere. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first absent id, so a constructed instance has every field set.
 * The header field holds a nested binding made from the header child, not the child view itself.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class DrawerRentMapBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignView bannerLeftPadding;

  @NonNull
  public final DesignView bannerRightPadding;

  @NonNull
  public final DesignImageView containerMellevoServiceShadow;

  /**
   * Holds the binding that DrawerHeaderBinding.bind built from the drawer_header child, not that
   * child view.
   */
  @NonNull
  public final DrawerHeaderBinding drawerHeader;

  @NonNull
  public final DesignRecyclerView drawerMenu;

  @NonNull
  public final DesignScrollView scrollContainerSidebar;

  @NonNull
  public final DesignImageView sidebarBanner;

  @NonNull
  public final DesignConstraintLayout sidebarBannerContainer;

  private DrawerRentMapBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignView bannerLeftPadding, @NonNull DesignView bannerRightPadding,
      @NonNull DesignImageView containerMellevoServiceShadow,
      @NonNull DrawerHeaderBinding drawerHeader, @NonNull DesignRecyclerView drawerMenu,
      @NonNull DesignScrollView scrollContainerSidebar, @NonNull DesignImageView sidebarBanner,
      @NonNull DesignConstraintLayout sidebarBannerContainer) {
    this.rootView = rootView;
    this.bannerLeftPadding = bannerLeftPadding;
    this.bannerRightPadding = bannerRightPadding;
    this.containerMellevoServiceShadow = containerMellevoServiceShadow;
    this.drawerHeader = drawerHeader;
    this.drawerMenu = drawerMenu;
    this.scrollContainerSidebar = scrollContainerSidebar;
    this.sidebarBanner = sidebarBanner;
    this.sidebarBannerContainer = sidebarBannerContainer;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the inflated root
    // and not the parent. A given parent still supplies layout params for the root, and attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.drawer_rent_map, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because this call throws on a null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRentMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.banner_left_padding;
      DesignView bannerLeftPadding = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeftPadding == null) {
        break missingId;
      }

      id = R.id.banner_right_padding;
      DesignView bannerRightPadding = ViewBindings.findChildViewById(rootView, id);
      if (bannerRightPadding == null) {
        break missingId;
      }

      id = R.id.container_mellevo_service_shadow;
      DesignImageView containerMellevoServiceShadow = ViewBindings.findChildViewById(rootView, id);
      if (containerMellevoServiceShadow == null) {
        break missingId;
      }

      id = R.id.drawer_header;
      // Kept as a plain View because it is handed on to DrawerHeaderBinding.bind rather than
      // stored directly.
      View drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }
      DrawerHeaderBinding binding_drawerHeader = DrawerHeaderBinding.bind(drawerHeader);

      id = R.id.drawer_menu;
      DesignRecyclerView drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.scroll_container_sidebar;
      DesignScrollView scrollContainerSidebar = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainerSidebar == null) {
        break missingId;
      }

      id = R.id.sidebar_banner;
      DesignImageView sidebarBanner = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBanner == null) {
        break missingId;
      }

      id = R.id.sidebar_banner_container;
      DesignConstraintLayout sidebarBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBannerContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // DesignConstraintLayout and throws ClassCastException for any other root type.
      return new DrawerRentMapBinding((DesignConstraintLayout) rootView, bannerLeftPadding,
          bannerRightPadding, containerMellevoServiceShadow, binding_drawerHeader, drawerMenu,
          scrollContainerSidebar, sidebarBanner, sidebarBannerContainer);
    }
    // id still holds the last id tried. For example, if drawer_menu is absent, the first four
    // lookups pass and id is R.id.drawer_menu, so the message ends with its full resource name, of
    // the form package:id/drawer_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
