/*
 * Wraps the inflated launch layout, whose root is a DesignConstraintLayout with no child views
 * exposed. Both inflate overloads end in bind, which only checks the root for null and casts it,
 * so a root of another type fails with ClassCastException.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import mellevo.Mellevo.R;

public final class ActivityLaunchBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  private ActivityLaunchBinding(DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLaunchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLaunchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; the manual addView below
    // means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLaunchBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLaunchBinding((DesignConstraintLayout) rootView);
  }
}
