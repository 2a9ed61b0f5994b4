/*
 * Wraps the inflated select-payment-method layout and holds typed references to its expand image
 * and its checked text view, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which finds each required child and throws
 * if one is absent. bind can also be called directly on a view tree inflated elsewhere.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignCheckedImageView;
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import mellevo.Mellevo.R;

public final class LayoutSelectPaymentMethodBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignCheckedImageView imageExpandLess;

  public final DesignCheckedTextView textSelectPaymentMethod;

  private LayoutSelectPaymentMethodBinding(DesignConstraintLayout rootView,
      DesignCheckedImageView imageExpandLess,
      DesignCheckedTextView textSelectPaymentMethod) {
    this.rootView = rootView;
    this.imageExpandLess = imageExpandLess;
    this.textSelectPaymentMethod = textSelectPaymentMethod;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutSelectPaymentMethodBinding inflate(LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root are not resolved against one and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutSelectPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the returned root is the
    // inflated view rather than the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSelectPaymentMethodBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_expand_less;
      DesignCheckedImageView imageExpandLess = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandLess == null) {
        break missingId;
      }

      id = R.id.text_select_payment_method;
      DesignCheckedTextView textSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textSelectPaymentMethod == null) {
        break missingId;
      }

      return new LayoutSelectPaymentMethodBinding((DesignConstraintLayout) rootView,
          imageExpandLess, textSelectPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
