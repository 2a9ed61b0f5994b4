/*
 * Binds the item_main_component_carousel_v6 layout, whose single view is a DesignRecyclerView.
 * Either inflate overload passes the inflated root to bind, which casts it once and stores that
 * same object as both rootView and recyclerView.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemMainComponentCarouselV6Binding implements ViewBinding {
  @NonNull
  private final DesignRecyclerView rootView;

  @NonNull
  public final DesignRecyclerView recyclerView;

  private ItemMainComponentCarouselV6Binding(@NonNull DesignRecyclerView rootView,
      @NonNull DesignRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DesignRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainComponentCarouselV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainComponentCarouselV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_component_carousel_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainComponentCarouselV6Binding bind(@NonNull View rootView) {
    // A null root would pass both casts unchanged, so this explicit check keeps null out of the
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DesignRecyclerView fails here with a ClassCastException.
    DesignRecyclerView recyclerView = (DesignRecyclerView) rootView;

    return new ItemMainComponentCarouselV6Binding((DesignRecyclerView) rootView, recyclerView);
  }
}
