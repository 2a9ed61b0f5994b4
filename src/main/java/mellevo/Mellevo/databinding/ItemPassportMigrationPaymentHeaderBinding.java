/*
 * Wraps the item_passport_migration_payment_header layout, whose root is a DesignLinearLayout. No
 * child views are exposed, so the binding holds only that root and gives it back through getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;

import mellevo.Mellevo.R;

public final class ItemPassportMigrationPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  private ItemPassportMigrationPaymentHeaderBinding(@NonNull DesignLinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportMigrationPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportMigrationPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root rather than parent.
    // Parent still supplies the layout parameters, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_passport_migration_payment_header, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; with
    // the one-argument inflate it is always false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportMigrationPaymentHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's top element is a DesignLinearLayout; any other root type
    // throws ClassCastException here.
    return new ItemPassportMigrationPaymentHeaderBinding((DesignLinearLayout) rootView);
  }
}
