/*
 * Binds the views of the layout_my_passport_user layout to typed, non-null fields, so callers can
 * reach each widget without their own lookups. Both inflate overloads build the view tree from
 * that layout and hand it to bind. bind looks up 23 child views by id, stops at the first absent
 * one and throws, and otherwise passes every view plus the root to the private constructor. All
 * fields are final and set once, and the root must be a DesignConstraintLayout because bind casts
 * it to that type.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutMyPassportUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is private, so the widget fields
   * are the only public handles into the tree.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignView benefitDivider;

  @NonNull
  public final DesignLinearLayout containerPassportAppliedBenefit;

  @NonNull
  public final DesignLinearLayout containerPassportSyncInduce;

  @NonNull
  public final DesignLinearLayout containerResubscribe;

  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignView dummyButtonCredit;

  @NonNull
  public final DesignTextView dummyPassportSyncState;

  /**
   * A ConstraintLayout Group draws nothing itself: setting its visibility applies to each view it
   * references, so the tooltip views can be shown or hidden through this one field instead of one
   * call per view.
   */
  @NonNull
  public final Group groupTooltip;

  @NonNull
  public final DesignImageView iconPassport;

  @NonNull
  public final DesignImageView iconPasssportSyncState;

  @NonNull
  public final DesignTextView labelPassportCredit;

  @NonNull
  public final DesignTextView labelPassportDiscount;

  @NonNull
  public final DesignTextView textMainTitle;

  @NonNull
  public final DesignTextView textPassportCredit;

  @NonNull
  public final DesignTextView textPassportDiscount;

  @NonNull
  public final DesignTextView textPassportInterval;

  @NonNull
  public final DesignTextView textPassportSyncState;

  @NonNull
  public final DesignTextView textSubscribeDueDate;

  @NonNull
  public final DesignTextView titlePassportBenefit;

  @NonNull
  public final DesignImageView tooltipArrow;

  @NonNull
  public final DesignImageView tooltipPassportSyncClose;

  /**
   * A layout nested below the root and distinct from rootView; bind still reaches views inside it
   * because each child is searched along with its descendants.
   */
  @NonNull
  public final DesignConstraintLayout tooltipPassportSyncTada;

  @NonNull
  public final DesignTextView tooltipPassportSyncTadaText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
   * constructor stores references and does no lookup or checking of its own.
   */
  private LayoutMyPassportUserBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignView benefitDivider,
      @NonNull DesignLinearLayout containerPassportAppliedBenefit,
      @NonNull DesignLinearLayout containerPassportSyncInduce,
      @NonNull DesignLinearLayout containerResubscribe, @NonNull DesignView divider,
      @NonNull DesignView dummyButtonCredit, @NonNull DesignTextView dummyPassportSyncState,
      @NonNull Group groupTooltip, @NonNull DesignImageView iconPassport,
      @NonNull DesignImageView iconPasssportSyncState, @NonNull DesignTextView labelPassportCredit,
      @NonNull DesignTextView labelPassportDiscount, @NonNull DesignTextView textMainTitle,
      @NonNull DesignTextView textPassportCredit, @NonNull DesignTextView textPassportDiscount,
      @NonNull DesignTextView textPassportInterval, @NonNull DesignTextView textPassportSyncState,
      @NonNull DesignTextView textSubscribeDueDate, @NonNull DesignTextView titlePassportBenefit,
      @NonNull DesignImageView tooltipArrow, @NonNull DesignImageView tooltipPassportSyncClose,
      @NonNull DesignConstraintLayout tooltipPassportSyncTada,
      @NonNull DesignTextView tooltipPassportSyncTadaText) {
    this.rootView = rootView;
    this.benefitDivider = benefitDivider;
    this.containerPassportAppliedBenefit = containerPassportAppliedBenefit;
    this.containerPassportSyncInduce = containerPassportSyncInduce;
    this.containerResubscribe = containerResubscribe;
    this.divider = divider;
    this.dummyButtonCredit = dummyButtonCredit;
    this.dummyPassportSyncState = dummyPassportSyncState;
    this.groupTooltip = groupTooltip;
    this.iconPassport = iconPassport;
    this.iconPasssportSyncState = iconPasssportSyncState;
    this.labelPassportCredit = labelPassportCredit;
    this.labelPassportDiscount = labelPassportDiscount;
    this.textMainTitle = textMainTitle;
    this.textPassportCredit = textPassportCredit;
    this.textPassportDiscount = textPassportDiscount;
    this.textPassportInterval = textPassportInterval;
    this.textPassportSyncState = textPassportSyncState;
    this.textSubscribeDueDate = textSubscribeDueDate;
    this.titlePassportBenefit = titlePassportBenefit;
    this.tooltipArrow = tooltipArrow;
    this.tooltipPassportSyncClose = tooltipPassportSyncClose;
    this.tooltipPassportSyncTada = tooltipPassportSyncTada;
    this.tooltipPassportSyncTadaText = tooltipPassportSyncTadaText;
  }

  /**
   * Fulfils ViewBinding with the narrower DesignConstraintLayout return type, so callers need no
   * cast to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the root's own layout attributes
   * produce no LayoutParams, so whoever adds getRoot to a container has to supply them.
   */
  @NonNull
  public static LayoutMyPassportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPassportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams from the root's
    // XML attributes; attachToRoot stays false, so inflate returns the layout's root rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_my_passport_user, parent, false);
    // Attaching is done here by hand with addView, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one built by inflate. Each lookup searches the
   * children of rootView and their descendants, never rootView itself.
   */
  @NonNull
  public static LayoutMyPassportUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block is the single failure exit: every step writes its id into id before
    // looking it up, so when a lookup returns null, break leaves with id naming that view.
    // Example: if text_passport_interval is absent, the 15 views before it are found, break fires
    // with id = R.id.text_passport_interval, and the exception names that id.
    missingId: {
      id = R.id.benefit_divider;
      DesignView benefitDivider = ViewBindings.findChildViewById(rootView, id);
      if (benefitDivider == null) {
        break missingId;
      }

      id = R.id.container_passport_applied_benefit;
      DesignLinearLayout containerPassportAppliedBenefit = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportAppliedBenefit == null) {
        break missingId;
      }

      id = R.id.container_passport_sync_induce;
      DesignLinearLayout containerPassportSyncInduce = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportSyncInduce == null) {
        break missingId;
      }

      id = R.id.container_resubscribe;
      DesignLinearLayout containerResubscribe = ViewBindings.findChildViewById(rootView, id);
      if (containerResubscribe == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummy_button_credit;
      DesignView dummyButtonCredit = ViewBindings.findChildViewById(rootView, id);
      if (dummyButtonCredit == null) {
        break missingId;
      }

      id = R.id.dummy_passport_sync_state;
      DesignTextView dummyPassportSyncState = ViewBindings.findChildViewById(rootView, id);
      if (dummyPassportSyncState == null) {
        break missingId;
      }

      id = R.id.group_tooltip;
      // Group is a View subclass, so the same id lookup finds it like any drawn widget.
      Group groupTooltip = ViewBindings.findChildViewById(rootView, id);
      if (groupTooltip == null) {
        break missingId;
      }

      id = R.id.icon_passport;
      DesignImageView iconPassport = ViewBindings.findChildViewById(rootView, id);
      if (iconPassport == null) {
        break missingId;
      }

      id = R.id.icon_passsport_sync_state;
      DesignImageView iconPasssportSyncState = ViewBindings.findChildViewById(rootView, id);
      if (iconPasssportSyncState == null) {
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

      id = R.id.text_main_title;
      DesignTextView textMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMainTitle == null) {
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

      id = R.id.text_passport_interval;
      DesignTextView textPassportInterval = ViewBindings.findChildViewById(rootView, id);
      if (textPassportInterval == null) {
        break missingId;
      }

      id = R.id.text_passport_sync_state;
      DesignTextView textPassportSyncState = ViewBindings.findChildViewById(rootView, id);
      if (textPassportSyncState == null) {
        break missingId;
      }

      id = R.id.text_subscribe_due_date;
      DesignTextView textSubscribeDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribeDueDate == null) {
        break missingId;
      }

      id = R.id.title_passport_benefit;
      DesignTextView titlePassportBenefit = ViewBindings.findChildViewById(rootView, id);
      if (titlePassportBenefit == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      DesignImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_passport_sync_close;
      DesignImageView tooltipPassportSyncClose = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPassportSyncClose == null) {
        break missingId;
      }

      id = R.id.tooltip_passport_sync_tada;
      DesignConstraintLayout tooltipPassportSyncTada = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPassportSyncTada == null) {
        break missingId;
      }

      id = R.id.tooltip_passport_sync_tada_text;
      DesignTextView tooltipPassportSyncTadaText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPassportSyncTadaText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The lookups never check the root's
      // type, so this cast throws ClassCastException if the root is some other view.
      return new LayoutMyPassportUserBinding((DesignConstraintLayout) rootView, benefitDivider,
          containerPassportAppliedBenefit, containerPassportSyncInduce, containerResubscribe,
          divider, dummyButtonCredit, dummyPassportSyncState, groupTooltip, iconPassport,
          iconPasssportSyncState, labelPassportCredit, labelPassportDiscount, textMainTitle,
          textPassportCredit, textPassportDiscount, textPassportInterval, textPassportSyncState,
          textSubscribeDueDate, titlePassportBenefit, tooltipArrow, tooltipPassportSyncClose,
          tooltipPassportSyncTada, tooltipPassportSyncTadaText);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // :id/divider, which makes the failing view identifiable in a crash log; throwing here means
    // no binding is ever built with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
