/*
 * Binds the item_return_task_header layout, whose root DesignConstraintLayout is its only bound
 * view. The root is exposed both through getRoot and as containerReturnPosition, so both refer to
 * the same object, and no child lookup takes place.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemReturnTaskHeaderBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignConstraintLayout containerReturnPosition;

  private ItemReturnTaskHeaderBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout containerReturnPosition) {
    this.rootView = rootView;
    this.containerReturnPosition = containerReturnPosition;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnTaskHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnTaskHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnTaskHeaderBinding bind(View rootView) {
    // A null root fails here with a message naming the argument; a non-null root of another type
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DesignConstraintLayout containerReturnPosition = (DesignConstraintLayout) rootView;

    return new ItemReturnTaskHeaderBinding((DesignConstraintLayout) rootView,
        containerReturnPosition);
  }
}
