/*
 * Binds the item_return_task_car_return_advice_charge layout, holding its warning title and
 * warning text views. inflate builds the tree from the layout and hands the root to bind. bind
 * finds warn_text, then warn_title, under the root and returns a binding only when both exist.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReturnTaskCarReturnAdviceChargeBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView warnText;

  public final DesignTextView warnTitle;

  private ItemReturnTaskCarReturnAdviceChargeBinding(DesignConstraintLayout rootView,
      DesignTextView warnText, DesignTextView warnTitle) {
    this.rootView = rootView;
    this.warnText = warnText;
    this.warnTitle = warnTitle;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnTaskCarReturnAdviceChargeBinding inflate(
      LayoutInflater inflater) {
    // No parent, so the root stays detached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  public static ItemReturnTaskCarReturnAdviceChargeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added below, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_return_task_car_return_advice_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnTaskCarReturnAdviceChargeBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // warn_text is checked first; if it is missing, warn_title is never looked up and the message
    // names warn_text.
    missingId: {
      id = R.id.warn_text;
      DesignTextView warnText = ViewBindings.findChildViewById(rootView, id);
      if (warnText == null) {
        break missingId;
      }

      id = R.id.warn_title;
      DesignTextView warnTitle = ViewBindings.findChildViewById(rootView, id);
      if (warnTitle == null) {
        break missingId;
      }

      return new ItemReturnTaskCarReturnAdviceChargeBinding((DesignConstraintLayout) rootView,
          warnText, warnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
