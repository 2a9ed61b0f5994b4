/*
 * Wraps the item_my_passport_benefit_footer layout. Only its DesignConstraintLayout root is
 * exposed, and no children are looked up. inflate builds the tree and bind wraps the root.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemMyPassportBenefitFooterBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  private ItemMyPassportBenefitFooterBinding(@NonNull DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPassportBenefitFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPassportBenefitFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the footer root itself. An attach, when requested,
    // happens by hand below.
    View root = inflater.inflate(R.layout.item_my_passport_benefit_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPassportBenefitFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only failure points. A
    // null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyPassportBenefitFooterBinding((DesignConstraintLayout) rootView);
  }
}
