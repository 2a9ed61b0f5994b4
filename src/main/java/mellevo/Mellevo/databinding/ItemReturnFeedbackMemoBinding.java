/*
 * Binds the item_return_feedback_memo layout, giving typed access to its memo edit text and
 * delete-memo image. inflate builds the view tree and hands the root to bind, which resolves both
 * children in order and creates the instance. The binding only stores references; reading or
 * clearing the memo text is done through these fields by the caller.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import mellevo.Mellevo.R;

public final class ItemReturnFeedbackMemoBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignImageView buttonDeleteMemo;

  public final DesignEditText editMemo;

  private ItemReturnFeedbackMemoBinding(DesignConstraintLayout rootView,
      DesignImageView buttonDeleteMemo, DesignEditText editMemo) {
    this.rootView = rootView;
    this.buttonDeleteMemo = buttonDeleteMemo;
    this.editMemo = editMemo;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnFeedbackMemoBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemReturnFeedbackMemoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it size the root; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_return_feedback_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnFeedbackMemoBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The delete button is looked up before the edit text, so if both are absent the message names
    // button_delete_memo.
    missingId: {
      id = R.id.button_delete_memo;
      DesignImageView buttonDeleteMemo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteMemo == null) {
        break missingId;
      }

      id = R.id.edit_memo;
      DesignEditText editMemo = ViewBindings.findChildViewById(rootView, id);
      if (editMemo == null) {
        break missingId;
      }

      return new ItemReturnFeedbackMemoBinding((DesignConstraintLayout) rootView,
          buttonDeleteMemo, editMemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
