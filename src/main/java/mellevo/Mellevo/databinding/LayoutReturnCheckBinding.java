/*
 * Binds a layout that is inflated straight into an existing parent, so the parent itself becomes
 * the binding's root. inflate requires a parent, adds the layout's contents to it, and then binds
 * the parent. bind requires the check button and the question text, in that order, and throws a
 * NullPointerException naming the first one missing.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutReturnCheckBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view created by
   * this layout.
   */
  private final View rootView;

  public final DesignComponentCheckButton buttonQuestionCheck;

  public final DesignTextView textReturnQuestion;

  private LayoutReturnCheckBinding(View rootView,
      DesignComponentCheckButton buttonQuestionCheck,
      DesignTextView textReturnQuestion) {
    this.rootView = rootView;
    this.buttonQuestionCheck = buttonQuestionCheck;
    this.textReturnQuestion = textReturnQuestion;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload; without a parent, nothing would hold the inflated views,
   * so a null parent is rejected up front.
   */
  public static LayoutReturnCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to parent at once, so no attach flag or
    // addView is involved.
    inflater.inflate(R.layout.layout_return_check, parent);
    // Binds the parent, so getRoot returns the caller's own container; if that container already
    // holds views with the same ids, the lookup may find one of those.
    return bind(parent);
  }

  public static LayoutReturnCheckBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_question_check;
      DesignComponentCheckButton buttonQuestionCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuestionCheck == null) {
        break missingId;
      }

      id = R.id.text_return_question;
      DesignTextView textReturnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textReturnQuestion == null) {
        break missingId;
      }

      // No cast is made, so any View type is accepted as the root.
      return new LayoutReturnCheckBinding(rootView, buttonQuestionCheck, textReturnQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
