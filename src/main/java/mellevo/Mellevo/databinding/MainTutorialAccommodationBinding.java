/*
 * Binds the accommodation tutorial layout, holding a foreground view, a title, a background image,
 * a recycler view and a tab image under a plain ConstraintLayout root. Callers get it from
 * inflate, which builds the tree and calls bind, or from bind on an existing tree. bind checks the
 * five children in declaration order and throws a NullPointerException naming the first one
 * missing.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class MainTutorialAccommodationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DesignView foreground;

  public final DesignTextView title;

  public final DesignImageView tutorialBackground;

  public final DesignRecyclerView tutorialImageCalrousel;

  public final DesignImageView tutorialTab;

  private MainTutorialAccommodationBinding(ConstraintLayout rootView,
      DesignView foreground, DesignTextView title,
      DesignImageView tutorialBackground,
      DesignRecyclerView tutorialImageCalrousel, DesignImageView tutorialTab) {
    this.rootView = rootView;
    this.foreground = foreground;
    this.title = title;
    this.tutorialBackground = tutorialBackground;
    this.tutorialImageCalrousel = tutorialImageCalrousel;
    this.tutorialTab = tutorialTab;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainTutorialAccommodationBinding inflate(LayoutInflater inflater) {
    // Returns a binding whose root has no parent; a caller adding it later supplies layout params
    // at that point.
    return inflate(inflater, null, false);
  }

  public static MainTutorialAccommodationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tutorial_accommodation, parent, false);
    if (attachToParent) {
      // Added only after inflation so the method can return the inflated root; with attachToParent
      // true the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainTutorialAccommodationBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit that reports the id assigned just
    // before it.
    missingId: {
      id = R.id.foreground;
      DesignView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutorial_background;
      DesignImageView tutorialBackground = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground == null) {
        break missingId;
      }

      id = R.id.tutorial_image_calrousel;
      DesignRecyclerView tutorialImageCalrousel = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImageCalrousel == null) {
        break missingId;
      }

      id = R.id.tutorial_tab;
      DesignImageView tutorialTab = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTab == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to ConstraintLayout, which
      // fails if the layout's root is another type.
      return new MainTutorialAccommodationBinding((ConstraintLayout) rootView, foreground, title,
          tutorialBackground, tutorialImageCalrousel, tutorialTab);
    }
    // getResourceName gives the package-qualified entry name, so a missing title yields a message
    // ending in the package followed by :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
