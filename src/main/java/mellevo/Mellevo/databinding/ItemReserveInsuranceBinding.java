/*
 * Gives typed, non-null access to the views of the item_reserve_insurance layout, including a
 * ConstraintLayout Barrier, a check button for the insurance name and a checked text view for the
 * price. inflate creates the layout and passes the root to bind, which resolves six children by id
 * in a fixed order, from barrier to text_price. The first one it cannot find stops bind with a
 * NullPointerException naming that id. Otherwise the private constructor stores all of them in
 * final fields, and background is the root itself.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveInsuranceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Not looked up by id: bind sets it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final DesignConstraintLayout background;

  /**
   * ViewId: barrier(필수)
   */
  @NonNull
  public final Barrier barrier;

  /**
   * ViewId: image_insurance(필수)
   */
  @NonNull
  public final DesignImageView imageInsurance;

  /**
   * ViewId: text_dummy_align(필수)
   */
  @NonNull
  public final DesignTextView textDummyAlign;

  /**
   * ViewId: text_insurance_additional(필수)
   */
  @NonNull
  public final DesignTextView textInsuranceAdditional;

  /**
   * ViewId: text_insurance_name(필수)
   */
  @NonNull
  public final DesignComponentCheckButton textInsuranceName;

  /**
   * ViewId: text_price(필수)
   */
  @NonNull
  public final DesignCheckedTextView textPrice;

  /**
   * Private so that instances exist only after bind has verified every view.
   */
  private ItemReserveInsuranceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull Barrier barrier,
      @NonNull DesignImageView imageInsurance, @NonNull DesignTextView textDummyAlign,
      @NonNull DesignTextView textInsuranceAdditional,
      @NonNull DesignComponentCheckButton textInsuranceName,
      @NonNull DesignCheckedTextView textPrice) {
    this.rootView = rootView;
    this.background = background;
    this.barrier = barrier;
    this.imageInsurance = imageInsurance;
    this.textDummyAlign = textDummyAlign;
    this.textInsuranceAdditional = textInsuranceAdditional;
    this.textInsuranceName = textInsuranceName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveInsuranceBinding bind(@NonNull View rootView) {
    // Runs before the lookups, so a wrong root type throws ClassCastException rather than the
    // missing-view error.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // The Barrier is required too, so a layout without a view carrying the barrier id cannot be
      // bound, even though a Barrier only positions other views.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.image_insurance;
      DesignImageView imageInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imageInsurance == null) {
        break missingId;
      }

      id = R.id.text_dummy_align;
      DesignTextView textDummyAlign = ViewBindings.findChildViewById(rootView, id);
      if (textDummyAlign == null) {
        break missingId;
      }

      id = R.id.text_insurance_additional;
      DesignTextView textInsuranceAdditional = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceAdditional == null) {
        break missingId;
      }

      id = R.id.text_insurance_name;
      // The lookup is generic, so the declared type decides the cast; a view with this id of
      // another type would fail with ClassCastException here.
      DesignComponentCheckButton textInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceName == null) {
        break missingId;
      }

      id = R.id.text_price;
      DesignCheckedTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      return new ItemReserveInsuranceBinding((DesignConstraintLayout) rootView, background, barrier,
          imageInsurance, textDummyAlign, textInsuranceAdditional, textInsuranceName, textPrice);
    }
    // Example: with barrier and image_insurance present but text_dummy_align absent, id holds
    // R.id.text_dummy_align and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReserveInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView below requires it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reserve_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
