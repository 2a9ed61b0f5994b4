/*
 * Binds the item_main_banner_small_horizontal_scroll layout, whose one required child is a
 * recycler view. inflate builds the views and calls bind on the root. bind finds the recycler view
 * by id and wraps it with the root, or throws naming recycler_view if it is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainBannerSmallHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignRecyclerView recyclerView;

  /**
   * Private, so every instance holds a recycler view that bind has already found.
   */
  private ItemMainBannerSmallHorizontalScrollBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerSmallHorizontalScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching: the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerSmallHorizontalScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent shape the layout params; the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_banner_small_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerSmallHorizontalScrollBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout, or this cast throws ClassCastException.
      return new ItemMainBannerSmallHorizontalScrollBinding((DesignConstraintLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
