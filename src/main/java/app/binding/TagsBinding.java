/*
 * Binds a layout whose root is a lone DesignTextView. The one-argument inflate passes a null
 * parent and false, and the three-argument form optionally adds the view to a parent before
 * calling bind. bind only null-checks and casts the root, storing that one view in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources5.LayoutIds;
import kr.mellevo.lib.view.design.widget.DesignTextView;

/** View Binding wrapper class for layout file R.layout.design_component_tags */
public final class TagsBinding implements ViewBinding {
  @NonNull public final DesignTextView rootView;

  /**
   * Filled by bind with the same object as rootView.
   */
  @NonNull public final DesignTextView textView;

  public TagsBinding(@NonNull DesignTextView rootView, @NonNull DesignTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens through
    // addView, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.design_component_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check: a root other than a DesignTextView throws
    // ClassCastException.
    DesignTextView textView = (DesignTextView) rootView;

    return new TagsBinding((DesignTextView) rootView, textView);
  }
}
