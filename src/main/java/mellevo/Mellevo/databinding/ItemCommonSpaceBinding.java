/*
 * Wraps a layout made of a single DesignView with no child views, exposing only the root through
 * getRoot; bind just checks for null and casts.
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

public final class ItemCommonSpaceBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ItemCommonSpaceBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the view is added with addView after
   * inflation.
   */
  @NonNull
  public static ItemCommonSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSpaceBinding bind(@NonNull View rootView) {
    // The null check is the only validation, because there are no child lookups that would catch a
    // missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a DesignView.
    return new ItemCommonSpaceBinding((DesignView) rootView);
  }
}
