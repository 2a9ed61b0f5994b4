/*
 * Wraps the item_my_passport_all_benefit layout. The root is a DesignLinearLayout holding one
 * required button, exposed as a final field. inflate creates the tree and passes its root to bind.
 * bind throws a NullPointerException naming button_all_benefit if the button is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignButton;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMyPassportAllBenefitBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignButton buttonAllBenefit;

  private ItemMyPassportAllBenefitBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignButton buttonAllBenefit) {
    this.rootView = rootView;
    this.buttonAllBenefit = buttonAllBenefit;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPassportAllBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPassportAllBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root, not the parent, so bind gets the right view. Attaching
    // is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_passport_all_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPassportAllBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is missing, the break leads to an error naming this id.
      id = R.id.button_all_benefit;
      DesignButton buttonAllBenefit = (DesignButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAllBenefit == null) {
        break missingId;
      }

      // The root is cast to DesignLinearLayout here. A different root type throws
      // ClassCastException.
      return new ItemMyPassportAllBenefitBinding((DesignLinearLayout) rootView, buttonAllBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
