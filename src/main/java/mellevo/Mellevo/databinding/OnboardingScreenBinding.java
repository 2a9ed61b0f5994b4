/*
 * Binds the onboarding screen, exposing a background image, a content image and two Guidelines
 * named guideModelTop and guideModelBottom. inflate creates the tree and bind collects the four
 * children, throwing with the missing child's resource name if any lookup comes back null.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import mellevo.Mellevo.R;

public final class OnboardingScreenBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignImageView background;

  public final DesignImageView content;

  /**
   * Guidelines are ordinary child views of the constraint layout, so they are found and required
   * like the image views; a layout without them fails binding just as one without an image does.
   */
  public final Guideline guideModelBottom;

  public final Guideline guideModelTop;

  private OnboardingScreenBinding(DesignConstraintLayout rootView,
      DesignImageView background, DesignImageView content,
      Guideline guideModelBottom, Guideline guideModelTop) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.guideModelBottom = guideModelBottom;
    this.guideModelTop = guideModelTop;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static OnboardingScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnboardingScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_screen, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation, so the return value is always the inflated
      // view, never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      DesignImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      DesignImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Checked after the two images; if both guidelines were missing, only guide_model_bottom
      // would be reported because the break happens at the first null.
      id = R.id.guide_model_bottom;
      Guideline guideModelBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideModelBottom == null) {
        break missingId;
      }

      id = R.id.guide_model_top;
      Guideline guideModelTop = ViewBindings.findChildViewById(rootView, id);
      if (guideModelTop == null) {
        break missingId;
      }

      return new OnboardingScreenBinding((DesignConstraintLayout) rootView, background, content,
          guideModelBottom, guideModelTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
