/*
 * Wraps a layout whose root view is itself a DesignImageView. Both inflate overloads end in bind,
 * which checks the root for null and casts it. The layout has no child views to look up, so bind
 * passes the same object as both rootView and accessoryImage.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources5.LayoutIds;
import kr.mellevo.lib.view.design.widget.DesignImageView;

/** View Binding wrapper class for layout file R.layout.item_accessory_icon */
public final class AccessoryIconBinding implements ViewBinding {
  @NonNull public final DesignImageView rootView;

  /**
   * Holds whatever the constructor receives; when built through bind it is the same view as
   * rootView.
   */
  @NonNull public final DesignImageView accessoryImage;

  public AccessoryIconBinding(
      @NonNull DesignImageView rootView, @NonNull DesignImageView accessoryImage) {
    this.rootView = rootView;
    this.accessoryImage = accessoryImage;
  }

  @Override
  @NonNull
  public DesignImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoryIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoryIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent can still supply layout params, and the view is added by
    // hand below. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_accessory_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoryIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    DesignImageView accessoryImage = (DesignImageView) rootView;

    return new AccessoryIconBinding((DesignImageView) rootView, accessoryImage);
  }
}
