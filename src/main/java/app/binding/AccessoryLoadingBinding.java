/*
 * Gives typed access to a layout whose root is a single LottieAnimationView. The one-argument
 * inflate delegates to the three-argument form, which inflates, optionally adds the view to a
 * parent, and hands it to bind. bind casts the root and stores it twice, as rootView and as
 * accessoryLoading.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources5.LayoutIds;

/** View Binding wrapper class for layout file R.layout.item_accessory_loading */
public final class AccessoryLoadingBinding implements ViewBinding {
  @NonNull public final LottieAnimationView rootView;

  @NonNull public final LottieAnimationView accessoryLoading;

  public AccessoryLoadingBinding(
      @NonNull LottieAnimationView rootView, @NonNull LottieAnimationView accessoryLoading) {
    this.rootView = rootView;
    this.accessoryLoading = accessoryLoading;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated view gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoryLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView below does that, and it runs only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.item_accessory_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoryLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check on the view's type; a root that is not a LottieAnimationView
    // throws ClassCastException.
    LottieAnimationView accessoryLoading = (LottieAnimationView) rootView;

    return new AccessoryLoadingBinding((LottieAnimationView) rootView, accessoryLoading);
  }
}
