/*
 * Binds the item_main_component_carousel_v5 layout, whose root is itself a DesignRecyclerView. The
 * inflate overloads build that view and pass it to bind, which casts the root and exposes it
 * twice: as getRoot and as recyclerView.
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

public final class ItemMainComponentCarouselV5Binding implements ViewBinding {
  @NonNull
  private final DesignRecyclerView rootView;

  @NonNull
  public final DesignRecyclerView recyclerView;

  private ItemMainComponentCarouselV5Binding(@NonNull DesignRecyclerView rootView,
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
  public static ItemMainComponentCarouselV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainComponentCarouselV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false lets parent set layout params without attaching; the addView
    // below attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_component_carousel_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainComponentCarouselV5Binding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a binding with null fields could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView is the same object as rootView; a root of any other type throws a
    // ClassCastException here.
    DesignRecyclerView recyclerView = (DesignRecyclerView) rootView;

    return new ItemMainComponentCarouselV5Binding((DesignRecyclerView) rootView, recyclerView);
  }
}
