/*
 * Wraps the debug_item_simple_text layout, whose root is a single DesignTextView, so the binding
 * holds only that root and does no child lookups.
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

public final class DebugItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  private DebugItemSimpleTextBinding(@NonNull DesignTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the text view itself; it is added
    // to parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.debug_item_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugItemSimpleTextBinding bind(@NonNull View rootView) {
    // There are no child lookups here that could fail first, so a null root throws a
    // NullPointerException with message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DebugItemSimpleTextBinding((DesignTextView) rootView);
  }
}
