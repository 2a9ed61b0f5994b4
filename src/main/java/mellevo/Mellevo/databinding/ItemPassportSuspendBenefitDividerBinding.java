/*
 * Binds R.layout.item_passport_suspend_benefit_divider, a layout made of a single DesignImageView,
 * so the divider field and the root are the same view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignImageView;

import mellevo.Mellevo.R;

public final class ItemPassportSuspendBenefitDividerBinding implements ViewBinding {
  @NonNull
  private final DesignImageView rootView;

  /**
   * The divider field is not a separate child: bind assigns it the cast root, so it always equals
   * getRoot().
   */
  @NonNull
  public final DesignImageView divider;

  private ItemPassportSuspendBenefitDividerBinding(@NonNull DesignImageView rootView,
      @NonNull DesignImageView divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public DesignImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportSuspendBenefitDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportSuspendBenefitDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_passport_suspend_benefit_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportSuspendBenefitDividerBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message rootView, because the casts that follow would let a
    // null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One object is passed twice; if the inflated root is not a DesignImageView, this cast throws
    // ClassCastException.
    return new ItemPassportSuspendBenefitDividerBinding((DesignImageView) rootView, (DesignImageView) rootView);
  }
}
