/*
 * Binds the item_passport_payment_footer layout, whose single element is a DesignView root with no
 * children exposed. Both inflate overloads end in bind, which checks the root for null and wraps
 * it, so getRoot is the only way to reach the footer view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemPassportPaymentFooterBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ItemPassportPaymentFooterBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportPaymentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportPaymentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the footer view itself is returned; parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_passport_payment_footer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportPaymentFooterBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails with the message "rootView"
    // instead of inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a DesignView; another type throws
    // ClassCastException.
    return new ItemPassportPaymentFooterBinding((DesignView) rootView);
  }
}
