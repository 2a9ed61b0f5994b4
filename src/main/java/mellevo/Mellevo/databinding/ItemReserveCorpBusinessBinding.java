/*
 * Gives typed, non-null access to the views of the item_reserve_corp_business layout, whose root
 * is also exposed as reserveTypeSection. inflate creates the layout and passes its root to bind.
 * bind resolves the text field, both radio buttons, the radio group and the section title by id in
 * that order, and throws a NullPointerException naming the first id it cannot find. Only after
 * every lookup succeeds does the private constructor store the views in final fields.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.textfield.DesignComponentTextField;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRadioButton;
import kr.mellevo.lib.view.design.widget.DesignRadioGroup;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveCorpBusinessBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; reserveTypeSection is the same object.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * ViewId: business_memo(필수)
   */
  @NonNull
  public final DesignComponentTextField businessMemo;

  /**
   * ViewId: radio_business(필수)
   */
  @NonNull
  public final DesignRadioButton radioBusiness;

  /**
   * ViewId: radio_commute(필수)
   */
  @NonNull
  public final DesignRadioButton radioCommute;

  /**
   * ViewId: radio_group(필수)
   */
  @NonNull
  public final DesignRadioGroup radioGroup;

  /**
   * Not found by id but taken from the root itself in bind, so it always equals rootView.
   */
  @NonNull
  public final DesignConstraintLayout reserveTypeSection;

  /**
   * ViewId: reserve_type_section_title(필수)
   */
  @NonNull
  public final DesignTextView reserveTypeSectionTitle;

  /**
   * Private: instances come only from bind, after every view has been checked.
   */
  private ItemReserveCorpBusinessBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentTextField businessMemo, @NonNull DesignRadioButton radioBusiness,
      @NonNull DesignRadioButton radioCommute, @NonNull DesignRadioGroup radioGroup,
      @NonNull DesignConstraintLayout reserveTypeSection,
      @NonNull DesignTextView reserveTypeSectionTitle) {
    this.rootView = rootView;
    this.businessMemo = businessMemo;
    this.radioBusiness = radioBusiness;
    this.radioCommute = radioCommute;
    this.radioGroup = radioGroup;
    this.reserveTypeSection = reserveTypeSection;
    this.reserveTypeSectionTitle = reserveTypeSectionTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveCorpBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.business_memo;
      DesignComponentTextField businessMemo = ViewBindings.findChildViewById(rootView, id);
      if (businessMemo == null) {
        break missingId;
      }

      id = R.id.radio_business;
      DesignRadioButton radioBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radioBusiness == null) {
        break missingId;
      }

      id = R.id.radio_commute;
      DesignRadioButton radioCommute = ViewBindings.findChildViewById(rootView, id);
      if (radioCommute == null) {
        break missingId;
      }

      id = R.id.radio_group;
      DesignRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a DesignConstraintLayout fails here
      // with ClassCastException only after the first four views were found; if one of those is
      // missing, the missing-view error comes first.
      DesignConstraintLayout reserveTypeSection = (DesignConstraintLayout) rootView;

      id = R.id.reserve_type_section_title;
      DesignTextView reserveTypeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveTypeSectionTitle == null) {
        break missingId;
      }

      return new ItemReserveCorpBusinessBinding((DesignConstraintLayout) rootView, businessMemo,
          radioBusiness, radioCommute, radioGroup, reserveTypeSection, reserveTypeSectionTitle);
    }
    // Example: if radio_commute is missing, the block is left with id set to R.id.radio_commute,
    // and the radio_group and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReserveCorpBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveCorpBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.item_reserve_corp_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws while the root remains in
    // parent.
    return bind(root);
  }
}
