/*
 * Binds a loading animation and a text view whose layout is inflated directly into a container
 * supplied by the caller. inflate adds the layout's views to parent and then binds from parent, so
 * getRoot returns that container rather than a view created by the layout. bind finds both
 * children by id and throws, naming the first one missing, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources5.LayoutIds;
import app.resource.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignTextView;

/** View Binding wrapper class for layout file R.layout.design_component_button */
public final class ButtonLoadingBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final LottieAnimationView loadingView;

  @NonNull public final DesignTextView textView;

  public ButtonLoadingBinding(
      @NonNull View rootView,
      @NonNull LottieAnimationView loadingView,
      @NonNull DesignTextView textView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // A container is mandatory: the layout's views are placed straight into it, and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the inflated views to it.
    inflater.inflate(LayoutIds.design_component_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and leaves the block; only a full set of views reaches the
    // return.
    missingId: {
      // The search covers rootView's descendants, not rootView itself, so views already in the
      // container are searched as well.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, ViewIds.loading_view);
      if (loadingView == null) {
        id = ViewIds.loading_view;
        break missingId;
      }

      DesignTextView textView = ViewBindings.findChildViewById(rootView, ViewIds.text_view);
      if (textView == null) {
        id = ViewIds.text_view;
        break missingId;
      }

      return new ButtonLoadingBinding(rootView, loadingView, textView);
    }
    // The numeric id is turned into its full resource name for the message. If loading_view is
    // found but text_view is not, the error names text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
