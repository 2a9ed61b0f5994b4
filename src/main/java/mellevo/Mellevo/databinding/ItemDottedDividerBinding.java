/*
 * Inflates or wraps an item whose layout is a lone DesignImageView with no fields besides the
 * root, reachable only through getRoot; bind checks for null and casts.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignImageView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemDottedDividerBinding implements ViewBinding {
  private final DesignImageView rootView;

  private ItemDottedDividerBinding(DesignImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public DesignImageView getRoot() {
    return rootView;
  }

  public static ItemDottedDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDottedDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the inflater itself never attaches the
    // view.
    View root = inflater.inflate(R.layout.item_dotted_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDottedDividerBinding bind(View rootView) {
    // Explicit because no child lookup would otherwise reject a null root, and casting null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDottedDividerBinding((DesignImageView) rootView);
  }
}
