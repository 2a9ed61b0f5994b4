/*
 * Binds the rent map filter layout, whose root is a DesignLinearLayout holding a filter button and
 * a product-filter recycler view. Either inflate overload creates the layout and passes its root
 * to bind. bind finds both children by ID and fails with the missing ID's resource name if either
 * is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import mellevo.Mellevo.R;

public final class LayoutRentMapFilterBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so binding a root of any other class fails with
   * ClassCastException.
   */
  private final DesignLinearLayout rootView;

  public final DesignImageView buttonFilter;

  public final DesignRecyclerView recyclerViewProductFilter;

  private LayoutRentMapFilterBinding(DesignLinearLayout rootView,
      DesignImageView buttonFilter,
      DesignRecyclerView recyclerViewProductFilter) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.recyclerViewProductFilter = recyclerViewProductFilter;
  }

  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent layout params; the caller must add it to a hierarchy.
   */
  public static LayoutRentMapFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRentMapFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the layout root is returned for bind. parent
    // only supplies layout params, and adding happens separately below.
    View root = inflater.inflate(R.layout.layout_rent_map_filter, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRentMapFilterBinding bind(View rootView) {
    // Any missing child view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.button_filter;
      DesignImageView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_filter;
      DesignRecyclerView recyclerViewProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductFilter == null) {
        break missingId;
      }

      return new LayoutRentMapFilterBinding((DesignLinearLayout) rootView, buttonFilter,
          recyclerViewProductFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
