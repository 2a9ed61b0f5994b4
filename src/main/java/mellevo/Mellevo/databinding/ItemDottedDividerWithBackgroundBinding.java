/*
 * Inflates item_dotted_divider_with_background or wraps an existing view whose root is a
 * DesignImageView, keeping only that root; getRoot is the sole accessor, and bind performs just a
 * null check and a cast.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignImageView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemDottedDividerWithBackgroundBinding implements ViewBinding {
  private final DesignImageView rootView;

  private ItemDottedDividerWithBackgroundBinding(DesignImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public DesignImageView getRoot() {
    return rootView;
  }

  public static ItemDottedDividerWithBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDottedDividerWithBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only provides layout params; addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_dotted_divider_with_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDottedDividerWithBackgroundBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException; the cast is the only type check.
    return new ItemDottedDividerWithBackgroundBinding((DesignImageView) rootView);
  }
}
