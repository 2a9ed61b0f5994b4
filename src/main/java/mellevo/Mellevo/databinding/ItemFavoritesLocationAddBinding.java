/*
 * Wraps the item_favorites_location_add layout, whose bound root is a DesignLinearLayout with no
 * children looked up by id; both inflate overloads end in bind, which only null-checks and casts
 * the root.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemFavoritesLocationAddBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  private ItemFavoritesLocationAddBinding(@NonNull DesignLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesLocationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesLocationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorites_location_add, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesLocationAddBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error, and getRoot would then return null
    // despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFavoritesLocationAddBinding((DesignLinearLayout) rootView);
  }
}
