/*
 * Binds the item_reserve_personal_business layout: a switch, a radio group with two buttons, a
 * memo edit field with its container and delete icon, and several texts. bind resolves each id in
 * declaration order and breaks out on the first null, throwing with that id's resource name.
 * Otherwise it passes every view to the private constructor. Both inflate overloads end in bind,
 * so every instance, however created, holds non-null views. The root doubles as reserveTypeSection
 * rather than being found by id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRadioButton;
import kr.mellevo.lib.view.design.widget.DesignRadioGroup;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReservePersonalBusinessBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Filled from R.id._invisible_text_for_align, the first id bind checks, so its absence is
   * reported before any other.
   */
  public final DesignTextView InvisibleTextForAlign;

  public final DesignEditText businessMemo;

  public final DesignConstraintLayout businessMemoEditContainer;

  public final DesignConstraintLayout containerBusinessExtra;

  public final DesignImageView delete;

  public final DesignRadioButton radioBusiness;

  public final DesignRadioButton radioCommute;

  public final DesignRadioGroup radioGroup;

  /**
   * Same object as rootView, not a child: bind assigns the cast root here.
   */
  public final DesignConstraintLayout reserveTypeSection;

  public final DesignTextView reserveTypeSectionTitle;

  public final DesignTextView reserveTypeSelectDescription;

  public final SwitchCompat switchBusinessType;

  private ItemReservePersonalBusinessBinding(DesignConstraintLayout rootView,
      DesignTextView InvisibleTextForAlign, DesignEditText businessMemo,
      DesignConstraintLayout businessMemoEditContainer,
      DesignConstraintLayout containerBusinessExtra, DesignImageView delete,
      DesignRadioButton radioBusiness, DesignRadioButton radioCommute,
      DesignRadioGroup radioGroup,
      DesignConstraintLayout reserveTypeSection,
      DesignTextView reserveTypeSectionTitle,
      DesignTextView reserveTypeSelectDescription,
      SwitchCompat switchBusinessType) {
    this.rootView = rootView;
    this.InvisibleTextForAlign = InvisibleTextForAlign;
    this.businessMemo = businessMemo;
    this.businessMemoEditContainer = businessMemoEditContainer;
    this.containerBusinessExtra = containerBusinessExtra;
    this.delete = delete;
    this.radioBusiness = radioBusiness;
    this.radioCommute = radioCommute;
    this.radioGroup = radioGroup;
    this.reserveTypeSection = reserveTypeSection;
    this.reserveTypeSectionTitle = reserveTypeSectionTitle;
    this.reserveTypeSelectDescription = reserveTypeSelectDescription;
    this.switchBusinessType = switchBusinessType;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReservePersonalBusinessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReservePersonalBusinessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The manual addView honours the caller's flag, so parent must be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.item_reserve_personal_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReservePersonalBusinessBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id._invisible_text_for_align;
      DesignTextView InvisibleTextForAlign =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (InvisibleTextForAlign == null) {
        break missingId;
      }

      id = R.id.business_memo;
      DesignEditText businessMemo = (DesignEditText) ViewBindings.findChildViewById(rootView, id);
      if (businessMemo == null) {
        break missingId;
      }

      id = R.id.business_memo_edit_container;
      DesignConstraintLayout businessMemoEditContainer =
          (DesignConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (businessMemoEditContainer == null) {
        break missingId;
      }

      id = R.id.container_business_extra;
      DesignConstraintLayout containerBusinessExtra =
          (DesignConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBusinessExtra == null) {
        break missingId;
      }

      // Like every lookup, findChildViewById searches the root's descendants, so the root's own id
      // never satisfies it.
      id = R.id.delete;
      DesignImageView delete = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.radio_business;
      DesignRadioButton radioBusiness =
          (DesignRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioBusiness == null) {
        break missingId;
      }

      // Both radio buttons are fetched separately from radio_group and before it, so a missing
      // radio_commute is reported even when radio_group is also absent.
      id = R.id.radio_commute;
      DesignRadioButton radioCommute =
          (DesignRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCommute == null) {
        break missingId;
      }

      id = R.id.radio_group;
      DesignRadioGroup radioGroup = (DesignRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, in the middle of the sequence. It cannot
      // break the labelled block, but a root of another type throws ClassCastException here, after
      // the eight earlier lookups have succeeded.
      DesignConstraintLayout reserveTypeSection = (DesignConstraintLayout) rootView;

      id = R.id.reserve_type_section_title;
      DesignTextView reserveTypeSectionTitle =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (reserveTypeSectionTitle == null) {
        break missingId;
      }

      id = R.id.reserve_type_select_description;
      DesignTextView reserveTypeSelectDescription =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (reserveTypeSelectDescription == null) {
        break missingId;
      }

      id = R.id.switch_business_type;
      // The cast assumes the view at switch_business_type is a SwitchCompat or a subclass. Any
      // other type gives a ClassCastException rather than the missing-view message.
      SwitchCompat switchBusinessType = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchBusinessType == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and reserveTypeSection hold one
      // reference.
      return new ItemReservePersonalBusinessBinding((DesignConstraintLayout) rootView,
          InvisibleTextForAlign, businessMemo, businessMemoEditContainer, containerBusinessExtra,
          delete, radioBusiness, radioCommute, radioGroup, reserveTypeSection,
          reserveTypeSectionTitle, reserveTypeSelectDescription, switchBusinessType);
    }
    // Turns the numeric id into its resource name, e.g. "mellevo.Mellevo:id/delete", for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
