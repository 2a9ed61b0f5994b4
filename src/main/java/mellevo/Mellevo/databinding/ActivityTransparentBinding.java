/*
 * Wraps the activity_transparent layout, whose root is its only bound view, for typed access. The
 * inflate overloads build the tree and pass it to bind, which needs no child lookups and only
 * checks and casts the root.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;

import mellevo.Mellevo.R;

public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignLinearLayout background;

  private ActivityTransparentBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignLinearLayout background) {
    this.rootView = rootView;
    this.background = background;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would pass the casts below and
    // yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The background field is the root itself, so both fields point at one object. A root of
    // another type throws a ClassCastException here.
    DesignLinearLayout background = (DesignLinearLayout) rootView;

    return new ActivityTransparentBinding((DesignLinearLayout) rootView, background);
  }
}
