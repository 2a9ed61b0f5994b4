/*
 * Binds the item_main_container_white_bg layout, which offers only its DesignConstraintLayout root
 * and no child fields. The inflate overloads inflate it, add it to parent on request and call
 * bind, which rejects a null root and casts it.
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

public final class ItemMainContainerWhiteBgBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  private ItemMainContainerWhiteBgBinding(@NonNull DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainContainerWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainContainerWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false gives the root parent's layout params. Attaching is done
    // by the addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_container_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainContainerWhiteBgBinding bind(@NonNull View rootView) {
    // The cast alone would let null through, so this check throws first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DesignConstraintLayout throws a ClassCastException here.
    return new ItemMainContainerWhiteBgBinding((DesignConstraintLayout) rootView);
  }
}
