/*
 * Binds R.layout.item_passport_product_benefit, a layout made of a single DesignTextView, so the
 * root and its one text field are the same view.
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

public final class ItemPassportProductBenefitBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  /**
   * This field refers to the root itself, because bind passes the same cast view for both
   * constructor arguments.
   */
  @NonNull
  public final DesignTextView textItemPassportProductBenefit;

  private ItemPassportProductBenefitBinding(@NonNull DesignTextView rootView,
      @NonNull DesignTextView textItemPassportProductBenefit) {
    this.rootView = rootView;
    this.textItemPassportProductBenefit = textItemPassportProductBenefit;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportProductBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportProductBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_passport_product_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportProductBenefitBinding bind(@NonNull View rootView) {
    // This check makes a null root fail with the message rootView; the casts below would accept
    // null without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are one object, so setting text through textItemPassportProductBenefit also
    // changes getRoot(); a root that is not a DesignTextView throws ClassCastException.
    return new ItemPassportProductBenefitBinding((DesignTextView) rootView, (DesignTextView) rootView);
  }
}
