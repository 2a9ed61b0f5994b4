/*
 * Holds typed references to the tutorial layout's pager, its tab indicator, a start button and a
 * skip label. Both inflate overloads feed the inflated root to bind. bind builds the instance only
 * when all four ids are found, and otherwise throws naming the first missing one.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignTabLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignViewPager2;

import mellevo.Mellevo.R;

public final class LayoutMainTutorialBinding implements ViewBinding {
  /**
   * Typed as plain ConstraintLayout rather than a design widget; bind casts the root to this type.
   */
  private final ConstraintLayout rootView;

  public final DesignTabLayout indicator;

  public final DesignViewPager2 mainTutorial;

  public final DesignComponentButton startMellevoButton;

  public final DesignTextView tutorialSkip;

  private LayoutMainTutorialBinding(ConstraintLayout rootView,
      DesignTabLayout indicator, DesignViewPager2 mainTutorial,
      DesignComponentButton startMellevoButton, DesignTextView tutorialSkip) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.mainTutorial = mainTutorial;
    this.startMellevoButton = startMellevoButton;
    this.tutorialSkip = tutorialSkip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached; the caller must add getRoot to a hierarchy.
   */
  public static LayoutMainTutorialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMainTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind; a non-null parent
    // supplies layout parameters only.
    View root = inflater.inflate(R.layout.layout_main_tutorial, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMainTutorialBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so on break it names the first missing view in the order
    // indicator, main_tutorial, start_mellevo_button, tutorial_skip.
    missingId: {
      id = R.id.indicator;
      DesignTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.main_tutorial;
      DesignViewPager2 mainTutorial = ViewBindings.findChildViewById(rootView, id);
      if (mainTutorial == null) {
        break missingId;
      }

      id = R.id.start_mellevo_button;
      DesignComponentButton startMellevoButton = ViewBindings.findChildViewById(rootView, id);
      if (startMellevoButton == null) {
        break missingId;
      }

      id = R.id.tutorial_skip;
      DesignTextView tutorialSkip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutMainTutorialBinding((ConstraintLayout) rootView, indicator, mainTutorial,
          startMellevoButton, tutorialSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
