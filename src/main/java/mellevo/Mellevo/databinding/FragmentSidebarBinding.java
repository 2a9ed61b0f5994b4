/*
 * Binds the fragment_sidebar layout, whose DesignScrollView root contains a main_sidebar child
 * that is itself bound as a drawer_rent_map tree. bind takes the root as the drawer layout, then
 * finds main_sidebar and passes it to DrawerRentMapBinding.bind. A missing id at either level
 * surfaces as a NullPointerException naming that id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class FragmentSidebarBinding implements ViewBinding {
  @NonNull
  private final DesignScrollView rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final DesignScrollView drawerLayout;

  @NonNull
  public final DrawerRentMapBinding mainSidebar;

  private FragmentSidebarBinding(@NonNull DesignScrollView rootView,
      @NonNull DesignScrollView drawerLayout, @NonNull DrawerRentMapBinding mainSidebar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainSidebar = mainSidebar;
  }

  @Override
  @NonNull
  public DesignScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the scroll-view root that bind casts.
    View root = inflater.inflate(R.layout.fragment_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSidebarBinding bind(@NonNull View rootView) {
    // The root view doubles as the drawer layout.
    DesignScrollView drawerLayout = (DesignScrollView) rootView;

    int id;
    missingId: {
      id = R.id.main_sidebar;
      View mainSidebar = ViewBindings.findChildViewById(rootView, id);
      if (mainSidebar == null) {
        break missingId;
      }
      // DrawerRentMapBinding.bind casts this view to DesignConstraintLayout and checks its eight
      // children, throwing with its own missing id before this method's error path is reached.
      DrawerRentMapBinding binding_mainSidebar = DrawerRentMapBinding.bind(mainSidebar);

      return new FragmentSidebarBinding((DesignScrollView) rootView, drawerLayout,
          binding_mainSidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
