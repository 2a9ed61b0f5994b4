/*
 * Binds a layout that consists of just one DesignTextView. Inflation goes through the
 * three-argument inflate, which may add the view to a parent and then calls bind. bind casts the
 * root and stores it in both fields.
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

/** View Binding wrapper class for layout file R.layout.item_accessory_text */
public final class AccessoryTextBinding implements ViewBinding {
  @NonNull public final DesignTextView rootView;

  /**
   * Set to the same object as rootView whenever the binding comes from bind.
   */
  @NonNull public final DesignTextView accessoryText;

  public AccessoryTextBinding(
      @NonNull DesignTextView rootView, @NonNull DesignTextView accessoryText) {
    this.rootView = rootView;
    this.accessoryText = accessoryText;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoryTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The view joins parent solely through addView, so
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(LayoutIds.item_accessory_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoryTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the text view, no id lookup is needed; a root of another type throws
    // ClassCastException.
    DesignTextView accessoryText = (DesignTextView) rootView;

    return new AccessoryTextBinding((DesignTextView) rootView, accessoryText);
  }
}
