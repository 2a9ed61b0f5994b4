/*
 * Binds the item_main_dim layout, whose only view is a DesignView that serves as both rootView and
 * itemDim. The piece bindings above reach it through bind, passing the child they found under
 * item_dim, so the DesignView cast in bind is what fixes that child's type.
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

public final class ItemMainDimBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  @NonNull
  public final DesignView itemDim;

  private ItemMainDimBinding(@NonNull DesignView rootView, @NonNull DesignView itemDim) {
    this.rootView = rootView;
    this.itemDim = itemDim;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here; the addView below attaches on request and requires a
    // non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.item_main_dim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDimBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check keeps null out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemDim is the same object as the root, so getRoot and itemDim return one view.
    DesignView itemDim = (DesignView) rootView;

    return new ItemMainDimBinding((DesignView) rootView, itemDim);
  }
}
