/*
 * Binds the activity_bike_bill_loading layout, which exposes no child views: the binding holds
 * only the root, and bind just checks it for null and casts it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ActivityBraraNixLoadingBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  private ActivityBraraNixLoadingBinding(DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBraraNixLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBraraNixLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is activity_bike_bill_loading, which does not match the class name.
    View root = inflater.inflate(R.layout.activity_bike_bill_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBraraNixLoadingBinding bind(View rootView) {
    // An explicit null check replaces per-child lookups, because there are no required children to
    // verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DesignConstraintLayout; nothing checks which
    // layout it came from.
    return new ActivityBraraNixLoadingBinding((DesignConstraintLayout) rootView);
  }
}
