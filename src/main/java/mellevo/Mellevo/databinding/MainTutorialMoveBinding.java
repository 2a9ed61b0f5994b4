/*
 * Binds the move tutorial layout, which carries the same five children and ids as the
 * accommodation tutorial binding but inflates its own layout resource. inflate creates the tree
 * and forwards it to bind. bind resolves foreground, title, tutorial background, carousel and tab
 * in that order and builds the binding only once all of them are found.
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

public final class MainTutorialMoveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DesignView foreground;

  public final DesignTextView title;

  public final DesignImageView tutorialBackground;

  public final DesignRecyclerView tutorialImageCalrousel;

  public final DesignImageView tutorialTab;

  private MainTutorialMoveBinding(ConstraintLayout rootView,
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

  public static MainTutorialMoveBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination that is valid without a parent.
    return inflate(inflater, null, false);
  }

  public static MainTutorialMoveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource is what differs from the accommodation binding; the root and each child
    // must still be of the types declared here, or the assignment from the lookup throws
    // ClassCastException.
    View root = inflater.inflate(R.layout.main_tutorial_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainTutorialMoveBinding bind(View rootView) {
    int id;
    missingId: {
      // Because R.id values with the same name share one value across the app, these ids equal the
      // accommodation layout's; the lookup still searches only this root's subtree.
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

      return new MainTutorialMoveBinding((ConstraintLayout) rootView, foreground, title,
          tutorialBackground, tutorialImageCalrousel, tutorialTab);
    }
    // id holds the last value assigned before the break, so the message names exactly the child
    // whose lookup failed, not simply the first or last in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
