/*
 * Binds R.layout.item_passport_suspend_benefit_title, a layout made of a single DesignTextView, so
 * benefitTitle and the root are one view.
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

public final class ItemPassportSuspendBenefitTitleBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  /**
   * This field points at the root itself, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final DesignTextView benefitTitle;

  private ItemPassportSuspendBenefitTitleBinding(@NonNull DesignTextView rootView,
      @NonNull DesignTextView benefitTitle) {
    this.rootView = rootView;
    this.benefitTitle = benefitTitle;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportSuspendBenefitTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportSuspendBenefitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_passport_suspend_benefit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportSuspendBenefitTitleBinding bind(@NonNull View rootView) {
    // A null root is turned into a NullPointerException with the message rootView here; the casts
    // below would not throw on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields share one reference, so text set on benefitTitle is on getRoot(); any other root
    // type throws ClassCastException.
    return new ItemPassportSuspendBenefitTitleBinding((DesignTextView) rootView, (DesignTextView) rootView);
  }
}
