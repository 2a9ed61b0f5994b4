/*
 * Binds the item_search_location_place_divider layout, exposing its root linear layout and one
 * required child, the divider view. Both inflate overloads end in bind, which fails if the divider
 * id is absent under the root.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemSearchLocationPlaceDividerBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  /**
   * Found by id under the root, unlike the root which bind only casts.
   */
  @NonNull
  public final DesignView divider;

  private ItemSearchLocationPlaceDividerBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignView divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationPlaceDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationPlaceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without being attached so parent contributes only layout parameters;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_search_location_place_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationPlaceDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemSearchLocationPlaceDividerBinding((DesignLinearLayout) rootView, divider);
    }
    // Only reached by the break above, so id is always R.id.divider here and the exception names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
