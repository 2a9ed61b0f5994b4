/*
 * Binds the item_return_task_car_return_advice_normal layout to typed fields: a warning icon and
 * two text views under a DesignConstraintLayout root. Both inflate overloads end in bind, and bind
 * can also be given a view that is already inflated. bind looks up each child by id in a fixed
 * order and builds the binding only once all three are found, so every public field is non-null
 * afterwards.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReturnTaskCarReturnAdviceNormalBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignImageView warnIcon;

  public final DesignTextView warnText;

  public final DesignTextView warnTitle;

  private ItemReturnTaskCarReturnAdviceNormalBinding(DesignConstraintLayout rootView,
      DesignImageView warnIcon, DesignTextView warnText,
      DesignTextView warnTitle) {
    this.rootView = rootView;
    this.warnIcon = warnIcon;
    this.warnText = warnText;
    this.warnTitle = warnTitle;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnTaskCarReturnAdviceNormalBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnTaskCarReturnAdviceNormalBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind needs; attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_task_car_return_advice_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnTaskCarReturnAdviceNormalBinding bind(View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; e.g. if warn_icon exists but warn_text does not, the message names warn_text.
    missingId: {
      id = R.id.warn_icon;
      DesignImageView warnIcon = ViewBindings.findChildViewById(rootView, id);
      if (warnIcon == null) {
        break missingId;
      }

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

      return new ItemReturnTaskCarReturnAdviceNormalBinding((DesignConstraintLayout) rootView,
          warnIcon, warnText, warnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
