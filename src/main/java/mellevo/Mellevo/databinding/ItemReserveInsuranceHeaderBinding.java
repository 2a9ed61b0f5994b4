/*
 * Gives typed, non-null access to the three text views of the item_reserve_insurance_header layout
 * and to its root, which is also exposed as background. inflate creates the layout and passes the
 * root to bind. bind checks text_car_insurance_description2, text_damage_insurance_description and
 * title_damage_insurance in that order and throws a NullPointerException naming the first missing
 * id. Only when all three exist does the private constructor build the binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveInsuranceHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Same view as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final DesignConstraintLayout background;

  /**
   * ViewId: text_car_insurance_description2(필수)
   */
  @NonNull
  public final DesignTextView textCarInsuranceDescription2;

  /**
   * ViewId: text_damage_insurance_description(필수)
   */
  @NonNull
  public final DesignTextView textDamageInsuranceDescription;

  /**
   * ViewId: title_damage_insurance(필수)
   */
  @NonNull
  public final DesignTextView titleDamageInsurance;

  private ItemReserveInsuranceHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background,
      @NonNull DesignTextView textCarInsuranceDescription2,
      @NonNull DesignTextView textDamageInsuranceDescription,
      @NonNull DesignTextView titleDamageInsurance) {
    this.rootView = rootView;
    this.background = background;
    this.textCarInsuranceDescription2 = textCarInsuranceDescription2;
    this.textDamageInsuranceDescription = textDamageInsuranceDescription;
    this.titleDamageInsurance = titleDamageInsurance;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveInsuranceHeaderBinding bind(@NonNull View rootView) {
    // Done before the lookups, so a root of another type fails with ClassCastException first.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_car_insurance_description2;
      DesignTextView textCarInsuranceDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textCarInsuranceDescription2 == null) {
        break missingId;
      }

      id = R.id.text_damage_insurance_description;
      DesignTextView textDamageInsuranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDamageInsuranceDescription == null) {
        break missingId;
      }

      id = R.id.title_damage_insurance;
      DesignTextView titleDamageInsurance = ViewBindings.findChildViewById(rootView, id);
      if (titleDamageInsurance == null) {
        break missingId;
      }

      return new ItemReserveInsuranceHeaderBinding((DesignConstraintLayout) rootView, background,
          textCarInsuranceDescription2, textDamageInsuranceDescription, titleDamageInsurance);
    }
    // Example: if only title_damage_insurance is absent, both description lookups pass and id is
    // R.id.title_damage_insurance here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReserveInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_reserve_insurance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is in parent before bind runs, so a missing view throws while it stays attached.
    return bind(root);
  }
}
