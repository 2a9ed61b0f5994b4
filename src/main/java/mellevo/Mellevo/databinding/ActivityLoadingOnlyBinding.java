/*
 * Binds the loading-only layout: inflate builds the view tree from the layout resource and hands
 * its root to bind, which looks up four required children and stores them in public final fields
 * next to the root. bind fails fast with a NullPointerException naming the first child it cannot
 * find, so a returned binding never holds a null view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityLoadingOnlyBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final View background;

  public final DesignImageView centerCircleBackground;

  public final DesignTextView message;

  public final DesignComponentBasicLoading progress;

  private ActivityLoadingOnlyBinding(DesignConstraintLayout rootView,
      View background, DesignImageView centerCircleBackground,
      DesignTextView message, DesignComponentBasicLoading progress) {
    this.rootView = rootView;
    this.background = background;
    this.centerCircleBackground = centerCircleBackground;
    this.message = message;
    this.progress = progress;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoadingOnlyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoadingOnlyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loading_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoadingOnlyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each lookup sets id before searching and breaks out on null, so after the block id names the
    // first missing child; lookups run in the order background, center circle, message, progress.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.center_circle_background;
      DesignImageView centerCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (centerCircleBackground == null) {
        break missingId;
      }

      id = R.id.message;
      DesignTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      DesignComponentBasicLoading progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all four were found, so every field is set.
      return new ActivityLoadingOnlyBinding((DesignConstraintLayout) rootView, background,
          centerCircleBackground, message, progress);
    }
    // Resolves the numeric id to its resource name for the message; a layout missing both message
    // and progress reports message, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
