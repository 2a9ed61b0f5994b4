/*
 * Binds R.layout.item_passport_suspend_benefit_content, whose whole layout is one DesignTextView,
 * so benefitContent and the root are one view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemPassportSuspendBenefitContentBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  /**
   * This field is identical to the root view, since bind supplies the cast root for it instead of
   * looking up a child.
   */
  @NonNull
  public final DesignTextView benefitContent;

  private ItemPassportSuspendBenefitContentBinding(@NonNull DesignTextView rootView,
      @NonNull DesignTextView benefitContent) {
    this.rootView = rootView;
    this.benefitContent = benefitContent;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportSuspendBenefitContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportSuspendBenefitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_passport_suspend_benefit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportSuspendBenefitContentBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView; without it,
    // casting null would succeed and build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference fills both slots, so changes through benefitContent show on getRoot(); a
    // root of another type fails this cast with ClassCastException.
    return new ItemPassportSuspendBenefitContentBinding((DesignTextView) rootView, (DesignTextView) rootView);
  }
}
