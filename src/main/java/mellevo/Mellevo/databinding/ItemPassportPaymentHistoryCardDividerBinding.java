/*
 * Binds the item_passport_payment_history_card_divider layout, whose only element is a DesignView
 * root. bind wraps that root and also exposes it as viewDividerTop, so both fields point at one
 * view.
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

public final class ItemPassportPaymentHistoryCardDividerBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  @NonNull
  public final DesignView viewDividerTop;

  private ItemPassportPaymentHistoryCardDividerBinding(@NonNull DesignView rootView,
      @NonNull DesignView viewDividerTop) {
    this.rootView = rootView;
    this.viewDividerTop = viewDividerTop;
  }

  @NonNull
  @Override
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportPaymentHistoryCardDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportPaymentHistoryCardDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the divider view itself is returned rather than parent.
    View root = inflater.inflate(R.layout.item_passport_payment_history_card_divider, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportPaymentHistoryCardDividerBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" on a null root before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place: the root is itself the divider, so viewDividerTop and getRoot()
    // return the same object, and changing one changes the other.
    DesignView viewDividerTop = (DesignView) rootView;

    // Both casts require the layout root to be a DesignView, or a ClassCastException is thrown.
    return new ItemPassportPaymentHistoryCardDividerBinding((DesignView) rootView, viewDividerTop);
  }
}
