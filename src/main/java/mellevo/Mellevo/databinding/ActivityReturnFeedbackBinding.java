/*
 * Binds the return-feedback screen's layout to typed fields with the same inflate-then-bind flow:
 * inflate builds the tree, and bind resolves each required child by id, throwing with the name of
 * the first missing id. Unlike the other bindings, the background field is not looked up; it is
 * the root view itself.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import mellevo.Mellevo.R;

public final class ActivityReturnFeedbackBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root, not from a child lookup.
   */
  public final DesignConstraintLayout background;

  public final DesignComponentButton buttonConfirm;

  public final FocusEaterView focusEater;

  public final DesignRecyclerView recyclerView;

  public final MellevoToolbar toolbar;

  private ActivityReturnFeedbackBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background, DesignComponentButton buttonConfirm,
      FocusEaterView focusEater, DesignRecyclerView recyclerView,
      MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.buttonConfirm = buttonConfirm;
    this.focusEater = focusEater;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReturnFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReturnFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects; when
    // attaching is asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_return_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReturnFeedbackBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is used directly as the background instead of being searched for by id; a root of
      // another type throws ClassCastException here, before any child lookup.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReturnFeedbackBinding((DesignConstraintLayout) rootView, background,
          buttonConfirm, focusEater, recyclerView, toolbar);
    }
    // id still holds the last id tried, which is the first missing one, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
