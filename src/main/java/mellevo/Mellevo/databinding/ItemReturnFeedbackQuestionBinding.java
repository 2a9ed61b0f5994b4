/*
 * Binds the item_return_feedback_question layout, whose root doubles as the background field and
 * holds a check button for the question text. bind needs just one lookup, so it checks
 * text_question directly instead of using a labeled block. When that view is absent, it throws
 * with the id's resource name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import mellevo.Mellevo.R;

public final class ItemReturnFeedbackQuestionBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignConstraintLayout background;

  public final DesignComponentCheckButton textQuestion;

  private ItemReturnFeedbackQuestionBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background,
      DesignComponentCheckButton textQuestion) {
    this.rootView = rootView;
    this.background = background;
    this.textQuestion = textQuestion;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnFeedbackQuestionBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ItemReturnFeedbackQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_feedback_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnFeedbackQuestionBinding bind(View rootView) {
    // The root view itself is the background layout.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;

    // The lookup happens after the cast above, so a root of the wrong type fails with
    // ClassCastException before any missing-view check.
    int id = R.id.text_question;
    DesignComponentCheckButton textQuestion = ViewBindings.findChildViewById(rootView, id);
    if (textQuestion == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and background are the same object, so getRoot() and background return one view.
    return new ItemReturnFeedbackQuestionBinding((DesignConstraintLayout) rootView, background,
        textQuestion);
  }
}
