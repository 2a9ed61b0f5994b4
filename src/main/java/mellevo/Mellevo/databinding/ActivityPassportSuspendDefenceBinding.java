/*
 * Connects the views of the activity_passport_suspend_defence layout to typed fields so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up fourteen required children in a fixed order and passes them, with
 * the root, to the private constructor. The included loading layout is wrapped in its own nested
 * binding, so passportCommonLoading exposes that binding rather than a bare view. If any lookup
 * fails, bind throws before an object exists, so a returned binding has every field filled.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

/**
 * Each public field is final and set once in the constructor. The constructor is private and only
 * bind calls it, so instances come only from bind or from the inflate methods that end in it.
 */
public final class ActivityPassportSuspendDefenceBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the layout's root class so callers need
   * no cast.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignView benefitDivider;

  @NonNull
  public final DesignComponentButton buttonMembershipMaintain;

  @NonNull
  public final DesignComponentButton buttonMembershipSuspend;

  @NonNull
  public final DesignConstraintLayout containerBenefit;

  @NonNull
  public final DesignLinearLayout containerPassportAppliedBenefit;

  @NonNull
  public final DesignTextView labelBenefit;

  @NonNull
  public final DesignTextView labelPassportCredit;

  @NonNull
  public final DesignTextView labelPassportDiscount;

  /**
   * Holds the included loading layout as a nested binding, so its children are reached through
   * that binding rather than through a view.
   */
  @NonNull
  public final LayoutPassportCommonLoadingBinding passportCommonLoading;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final DesignTextView textPassportCredit;

  @NonNull
  public final DesignTextView textPassportDiscount;

  @NonNull
  public final DesignTextView titlePassportSuspend;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityPassportSuspendDefenceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignView benefitDivider, @NonNull DesignComponentButton buttonMembershipMaintain,
      @NonNull DesignComponentButton buttonMembershipSuspend,
      @NonNull DesignConstraintLayout containerBenefit,
      @NonNull DesignLinearLayout containerPassportAppliedBenefit,
      @NonNull DesignTextView labelBenefit, @NonNull DesignTextView labelPassportCredit,
      @NonNull DesignTextView labelPassportDiscount,
      @NonNull LayoutPassportCommonLoadingBinding passportCommonLoading,
      @NonNull DesignRecyclerView recyclerView, @NonNull DesignTextView textPassportCredit,
      @NonNull DesignTextView textPassportDiscount, @NonNull DesignTextView titlePassportSuspend,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.benefitDivider = benefitDivider;
    this.buttonMembershipMaintain = buttonMembershipMaintain;
    this.buttonMembershipSuspend = buttonMembershipSuspend;
    this.containerBenefit = containerBenefit;
    this.containerPassportAppliedBenefit = containerPassportAppliedBenefit;
    this.labelBenefit = labelBenefit;
    this.labelPassportCredit = labelPassportCredit;
    this.labelPassportDiscount = labelPassportDiscount;
    this.passportCommonLoading = passportCommonLoading;
    this.recyclerView = recyclerView;
    this.textPassportCredit = textPassportCredit;
    this.textPassportDiscount = textPassportDiscount;
    this.titlePassportSuspend = titlePassportSuspend;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassportSuspendDefenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportSuspendDefenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout
    // attributes. Attaching is left to the next step, so the returned view is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_passport_suspend_defence, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassportSuspendDefenceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported.
    // With both benefit_divider and toolbar absent, the message names benefit_divider.
    missingId: {
      id = R.id.benefit_divider;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // declared type, so a view with this id but another class fails here with ClassCastException
      // instead of counting as missing.
      DesignView benefitDivider = ViewBindings.findChildViewById(rootView, id);
      if (benefitDivider == null) {
        break missingId;
      }

      id = R.id.button_membership_maintain;
      DesignComponentButton buttonMembershipMaintain = ViewBindings.findChildViewById(rootView, id);
      if (buttonMembershipMaintain == null) {
        break missingId;
      }

      id = R.id.button_membership_suspend;
      DesignComponentButton buttonMembershipSuspend = ViewBindings.findChildViewById(rootView, id);
      if (buttonMembershipSuspend == null) {
        break missingId;
      }

      id = R.id.container_benefit;
      DesignConstraintLayout containerBenefit = ViewBindings.findChildViewById(rootView, id);
      if (containerBenefit == null) {
        break missingId;
      }

      id = R.id.container_passport_applied_benefit;
      DesignLinearLayout containerPassportAppliedBenefit = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportAppliedBenefit == null) {
        break missingId;
      }

      id = R.id.label_benefit;
      DesignTextView labelBenefit = ViewBindings.findChildViewById(rootView, id);
      if (labelBenefit == null) {
        break missingId;
      }

      id = R.id.label_passport_credit;
      DesignTextView labelPassportCredit = ViewBindings.findChildViewById(rootView, id);
      if (labelPassportCredit == null) {
        break missingId;
      }

      id = R.id.label_passport_discount;
      DesignTextView labelPassportDiscount = ViewBindings.findChildViewById(rootView, id);
      if (labelPassportDiscount == null) {
        break missingId;
      }

      id = R.id.passport_common_loading;
      // Looked up as a plain View because the included layout is bound by its own binding class in
      // the next step.
      View passportCommonLoading = ViewBindings.findChildViewById(rootView, id);
      if (passportCommonLoading == null) {
        break missingId;
      }
      // The nested binding is built only after the include was found, so a missing include is
      // reported under passport_common_loading.
      LayoutPassportCommonLoadingBinding binding_passportCommonLoading = LayoutPassportCommonLoadingBinding.bind(passportCommonLoading);

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_passport_credit;
      DesignTextView textPassportCredit = ViewBindings.findChildViewById(rootView, id);
      if (textPassportCredit == null) {
        break missingId;
      }

      id = R.id.text_passport_discount;
      DesignTextView textPassportDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPassportDiscount == null) {
        break missingId;
      }

      id = R.id.title_passport_suspend;
      DesignTextView titlePassportSuspend = ViewBindings.findChildViewById(rootView, id);
      if (titlePassportSuspend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to DesignConstraintLayout, so binding any other root class throws
      // ClassCastException. Several arguments share a type, so their order must follow the
      // constructor's parameter list: swapping textPassportCredit and textPassportDiscount would
      // compile yet wire each field to the other view.
      return new ActivityPassportSuspendDefenceBinding((DesignConstraintLayout) rootView,
          benefitDivider, buttonMembershipMaintain, buttonMembershipSuspend, containerBenefit,
          containerPassportAppliedBenefit, labelBenefit, labelPassportCredit, labelPassportDiscount,
          binding_passportCommonLoading, recyclerView, textPassportCredit, textPassportDiscount,
          titlePassportSuspend, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id, so a missing toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
