/*
 * Binds item_blank_64dp, a layout made of one DesignView root with no referenced children, so
 * inflate and bind only create or cast that view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemBlank64dpBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ItemBlank64dpBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlank64dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlank64dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the DesignView root. It is attached by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_blank_64dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlank64dpBinding bind(@NonNull View rootView) {
    // Explicit null guard, since no child lookup exists to catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DesignView.
    return new ItemBlank64dpBinding((DesignView) rootView);
  }
}
