/*
 * Wraps the root of R.layout.activity_hold in a binding that has no child fields, so getRoot is
 * the only view it exposes. inflate inflates the layout and passes its root to bind.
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

public final class ActivityHoldBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  private ActivityHoldBinding(@NonNull DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind receives the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoldBinding bind(@NonNull View rootView) {
    // Nothing else is looked up, so a null root, which throws with the message rootView, and a
    // root that is not a DesignConstraintLayout, which fails the cast below, are the only ways
    // bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHoldBinding((DesignConstraintLayout) rootView);
  }
}
