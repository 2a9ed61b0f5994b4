/*
 * Binds a fullscreen loading layout made of a background, a circular backdrop image, a message
 * text and a loading indicator. Both inflate overloads create the layout and pass its root to
 * bind. bind finds the four child views in a fixed order, stops at the first one that is absent
 * and reports its resource name in a NullPointerException. The root itself must be a
 * DesignConstraintLayout, since bind casts it.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;
import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

public final class FullscreenLoadingBinding implements ViewBinding {
  @NonNull
  public final DesignConstraintLayout root;

  @NonNull
  public final View background;

  @NonNull
  public final DesignImageView centerCircleBackground;

  @NonNull
  public final DesignTextView message;

  @NonNull
  public final DesignComponentBasicLoading progress;

  public FullscreenLoadingBinding(@NonNull DesignConstraintLayout root,
      @NonNull View background, @NonNull DesignImageView centerCircleBackground,
      @NonNull DesignTextView message, @NonNull DesignComponentBasicLoading progress) {
    this.root = root;
    this.background = background;
    this.centerCircleBackground = centerCircleBackground;
    this.message = message;
    this.progress = progress;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params without adding the
    // view; attaching is done separately below. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(LayoutIds.dialog_fullscreen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // missing view. Reaching the return means all four views were found.
    missingId: {
      id = ViewIds.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds.center_circle_background;
      DesignImageView centerCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (centerCircleBackground == null) {
        break missingId;
      }

      id = ViewIds.message;
      DesignTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.progress;
      DesignComponentBasicLoading progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FullscreenLoadingBinding((DesignConstraintLayout) rootView, background,
          centerCircleBackground, message, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
