/*
 * Wraps the item_favorites_location_divider layout, whose root is a single DesignView with no
 * children to bind; inflate and bind share one path, and binding reduces to a null check and a
 * cast of the root.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemFavoritesLocationDividerBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ItemFavoritesLocationDividerBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesLocationDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesLocationDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the divider itself; attaching is
    // done afterwards, and only when requested.
    View root = inflater.inflate(R.layout.item_favorites_location_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesLocationDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than DesignView fails here with ClassCastException.
    return new ItemFavoritesLocationDividerBinding((DesignView) rootView);
  }
}
