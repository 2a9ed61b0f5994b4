/*
 * Gives typed access to a layout whose root is a single DesignView with no named children, so the
 * binding holds only that root; the inflate overloads build
 * R.layout.item_passport_payment_history_footer and pass it to bind, which only casts it.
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

public final class ItemPassportPaymentHistoryFooterBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ItemPassportPaymentHistoryFooterBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportPaymentHistoryFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportPaymentHistoryFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_passport_payment_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportPaymentHistoryFooterBinding bind(@NonNull View rootView) {
    // The parameter's non-null annotation is not enforced, so this check makes a null root fail
    // with the message rootView; a cast of null would not throw and would give a binding whose
    // getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPassportPaymentHistoryFooterBinding((DesignView) rootView);
  }
}
