/*
 * Wraps the item_main_title_v4 layout, whose root is itself a DesignTextView with no child
 * lookups. inflate builds it and bind only casts the root.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemMainTitleV4Binding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  private ItemMainTitleV4Binding(@NonNull DesignTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTitleV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTitleV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the text view itself, which bind casts.
    View root = inflater.inflate(R.layout.item_main_title_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTitleV4Binding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no children to find. A null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a DesignTextView.
    return new ItemMainTitleV4Binding((DesignTextView) rootView);
  }
}
