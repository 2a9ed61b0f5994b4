/*
 * Inflates or wraps a drawer divider whose layout is a single DesignView, holding only that root
 * and returning it from getRoot; bind rejects null and casts.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemDrawerDividerBinding implements ViewBinding {
  private final DesignView rootView;

  private ItemDrawerDividerBinding(DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  public DesignView getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view with no parent, so it carries no parent-derived layout params until
   * the caller attaches it.
   */
  public static ItemDrawerDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDrawerDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDrawerDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DesignView; no child ids are searched.
    return new ItemDrawerDividerBinding((DesignView) rootView);
  }
}
