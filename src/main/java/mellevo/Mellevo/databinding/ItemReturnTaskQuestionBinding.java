/*
 * Binds the item_return_task_question layout: a title and two DesignCheckedTextView choices under
 * a DesignConstraintLayout root. Both inflate overloads end in bind. bind treats the root itself
 * as containerReturnPosition, then resolves the three children by id and throws on the first
 * absent one.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReturnTaskQuestionBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  public final DesignConstraintLayout containerReturnPosition;

  public final DesignCheckedTextView taskQuestionNo;

  public final DesignTextView taskQuestionTitle;

  public final DesignCheckedTextView taskQuestionYes;

  private ItemReturnTaskQuestionBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout containerReturnPosition,
      DesignCheckedTextView taskQuestionNo,
      DesignTextView taskQuestionTitle,
      DesignCheckedTextView taskQuestionYes) {
    this.rootView = rootView;
    this.containerReturnPosition = containerReturnPosition;
    this.taskQuestionNo = taskQuestionNo;
    this.taskQuestionTitle = taskQuestionTitle;
    this.taskQuestionYes = taskQuestionYes;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnTaskQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnTaskQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_task_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnTaskQuestionBinding bind(View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DesignConstraintLayout throws
      // ClassCastException before any missing id can be reported.
      DesignConstraintLayout containerReturnPosition = (DesignConstraintLayout) rootView;

      // Lookups run no, title, yes; if both no and yes are absent, only task_question_no is named
      // in the exception.
      id = R.id.task_question_no;
      DesignCheckedTextView taskQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (taskQuestionNo == null) {
        break missingId;
      }

      id = R.id.task_question_title;
      DesignTextView taskQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskQuestionTitle == null) {
        break missingId;
      }

      id = R.id.task_question_yes;
      DesignCheckedTextView taskQuestionYes = ViewBindings.findChildViewById(rootView, id);
      if (taskQuestionYes == null) {
        break missingId;
      }

      return new ItemReturnTaskQuestionBinding((DesignConstraintLayout) rootView,
          containerReturnPosition, taskQuestionNo, taskQuestionTitle, taskQuestionYes);
    }
    // Reached only by a break, so id always holds the failed lookup's id here; its resource name
    // is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
