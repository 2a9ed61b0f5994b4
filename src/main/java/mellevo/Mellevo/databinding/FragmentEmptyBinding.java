/*
 * Binds the fragment_empty layout, whose only referenced view is its DesignConstraintLayout root,
 * so there are no child lookups and no missing-id error path.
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

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  private FragmentEmptyBinding(@NonNull DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, this explicit guard is the only null check, and its message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DesignConstraintLayout.
    return new FragmentEmptyBinding((DesignConstraintLayout) rootView);
  }
}
