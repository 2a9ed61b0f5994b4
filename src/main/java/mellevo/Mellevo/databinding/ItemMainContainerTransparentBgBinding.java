/*
 * Binds the item_main_container_transparent_bg layout, which exposes only its
 * DesignConstraintLayout root and no child fields. The inflate overloads inflate it, attach it on
 * request and call bind, which checks the root for null and casts it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemMainContainerTransparentBgBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  private ItemMainContainerTransparentBgBinding(@NonNull DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainContainerTransparentBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainContainerTransparentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_container_transparent_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainContainerTransparentBgBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is the only thing keeping a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than DesignConstraintLayout throws a ClassCastException here.
    return new ItemMainContainerTransparentBgBinding((DesignConstraintLayout) rootView);
  }
}
