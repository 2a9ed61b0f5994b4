/*
 * Connects the passport payment screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_passport_payment and passes its root to bind. bind looks up 24 children by id,
 * wraps the tooltip child in its own TooltipTopBinding, and hands everything with the root to the
 * private constructor. Callers then reach the toolbar, price texts, benefit and terms lists,
 * agreement check buttons, expandable sections and loading views through public final fields that
 * never change after construction. If any required child is absent, bind throws rather than
 * returning a partial binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignCheckedImageView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.feature.passport.migration.PaymentUserInfoView;

import net.cachapa.expandablelayout.ExpandableLayout;

import mellevo.Mellevo.R;

/**
 * An instance exists only after every required view has been found, so no field needs a null check
 * at use sites.
 */
public final class ActivityPassportPaymentBinding implements ViewBinding {
  /**
   * Holds the same object as background; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * This is the root view itself, cast to its layout type, not a separate child that bind looks
   * up.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignComponentBasicLoading basicLoadingView;

  @NonNull
  public final DesignComponentButton buttonPaymentConfirm;

  @NonNull
  public final DesignComponentCheckButton checkButtonAdditionalAgreement;

  @NonNull
  public final DesignComponentCheckButton checkButtonAllSelect;

  @NonNull
  public final DesignLinearLayout containerAdditionalAgreement;

  @NonNull
  public final DesignLinearLayout containerAgreeAll;

  @NonNull
  public final DesignConstraintLayout containerBenefit;

  @NonNull
  public final DesignConstraintLayout containerLoading;

  @NonNull
  public final PaymentUserInfoView containerUserInfo;

  @NonNull
  public final ExpandableLayout expandBenefit;

  @NonNull
  public final ExpandableLayout expandableAgreeAll;

  @NonNull
  public final DesignCheckedImageView imageExpand;

  @NonNull
  public final DesignRecyclerView recyclerViewBenefit;

  @NonNull
  public final DesignRecyclerView recyclerViewTerms;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a plain View, so any view type carrying the space id satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final DesignTextView textBenefit;

  @NonNull
  public final DesignTextView textDummyAlign;

  @NonNull
  public final DesignTextView textPassportPrice;

  @NonNull
  public final DesignTextView textPriceDescription;

  @NonNull
  public final DesignTextView textPricePrefix;

  @NonNull
  public final DesignTextView textWon;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * A nested binding rather than a view, so the tooltip's own children are reached as
   * tooltip.<field>.
   */
  @NonNull
  public final TooltipTopBinding tooltip;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already passed a null check.
   */
  private ActivityPassportPaymentBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background,
      @NonNull DesignComponentBasicLoading basicLoadingView,
      @NonNull DesignComponentButton buttonPaymentConfirm,
      @NonNull DesignComponentCheckButton checkButtonAdditionalAgreement,
      @NonNull DesignComponentCheckButton checkButtonAllSelect,
      @NonNull DesignLinearLayout containerAdditionalAgreement,
      @NonNull DesignLinearLayout containerAgreeAll,
      @NonNull DesignConstraintLayout containerBenefit,
      @NonNull DesignConstraintLayout containerLoading, @NonNull PaymentUserInfoView containerUserInfo,
      @NonNull ExpandableLayout expandBenefit, @NonNull ExpandableLayout expandableAgreeAll,
      @NonNull DesignCheckedImageView imageExpand, @NonNull DesignRecyclerView recyclerViewBenefit,
      @NonNull DesignRecyclerView recyclerViewTerms, @NonNull NestedScrollView scrollView,
      @NonNull View space, @NonNull DesignTextView textBenefit,
      @NonNull DesignTextView textDummyAlign, @NonNull DesignTextView textPassportPrice,
      @NonNull DesignTextView textPriceDescription, @NonNull DesignTextView textPricePrefix,
      @NonNull DesignTextView textWon, @NonNull MellevoToolbar toolbar,
      @NonNull TooltipTopBinding tooltip) {
    this.rootView = rootView;
    this.background = background;
    this.basicLoadingView = basicLoadingView;
    this.buttonPaymentConfirm = buttonPaymentConfirm;
    this.checkButtonAdditionalAgreement = checkButtonAdditionalAgreement;
    this.checkButtonAllSelect = checkButtonAllSelect;
    this.containerAdditionalAgreement = containerAdditionalAgreement;
    this.containerAgreeAll = containerAgreeAll;
    this.containerBenefit = containerBenefit;
    this.containerLoading = containerLoading;
    this.containerUserInfo = containerUserInfo;
    this.expandBenefit = expandBenefit;
    this.expandableAgreeAll = expandableAgreeAll;
    this.imageExpand = imageExpand;
    this.recyclerViewBenefit = recyclerViewBenefit;
    this.recyclerViewTerms = recyclerViewTerms;
    this.scrollView = scrollView;
    this.space = space;
    this.textBenefit = textBenefit;
    this.textDummyAlign = textDummyAlign;
    this.textPassportPrice = textPassportPrice;
    this.textPriceDescription = textPriceDescription;
    this.textPricePrefix = textPricePrefix;
    this.textWon = textWon;
    this.toolbar = toolbar;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    // The top of the inflated tree, which is the view a host installs as its content.
    return rootView;
  }

  @NonNull
  public static ActivityPassportPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's own root rather than the parent;
    // the parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_passport_payment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a child is missing the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPassportPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the resource that was not found.
    missingId: {
      // If the root is not a DesignConstraintLayout, this cast throws ClassCastException before
      // any child lookup happens.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      // id is set before each lookup so that a break reports exactly this resource.
      id = R.id.basic_loading_view;
      // findChildViewById searches below rootView, and the result is cast to the declared type, so
      // a view of the wrong type fails with ClassCastException instead of the missing-view error.
      DesignComponentBasicLoading basicLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (basicLoadingView == null) {
        break missingId;
      }

      id = R.id.button_payment_confirm;
      DesignComponentButton buttonPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.check_button_additional_agreement;
      DesignComponentCheckButton checkButtonAdditionalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonAdditionalAgreement == null) {
        break missingId;
      }

      id = R.id.check_button_all_select;
      DesignComponentCheckButton checkButtonAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonAllSelect == null) {
        break missingId;
      }

      id = R.id.container_additional_agreement;
      DesignLinearLayout containerAdditionalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalAgreement == null) {
        break missingId;
      }

      id = R.id.container_agree_all;
      DesignLinearLayout containerAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAgreeAll == null) {
        break missingId;
      }

      id = R.id.container_benefit;
      DesignConstraintLayout containerBenefit = ViewBindings.findChildViewById(rootView, id);
      if (containerBenefit == null) {
        break missingId;
      }

      id = R.id.container_loading;
      DesignConstraintLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_user_info;
      PaymentUserInfoView containerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerUserInfo == null) {
        break missingId;
      }

      // Two ExpandableLayout children are looked up, one for the benefit section and one for the
      // agree-all section; they are distinct ids.
      id = R.id.expand_benefit;
      ExpandableLayout expandBenefit = ViewBindings.findChildViewById(rootView, id);
      if (expandBenefit == null) {
        break missingId;
      }

      id = R.id.expandable_agree_all;
      ExpandableLayout expandableAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (expandableAgreeAll == null) {
        break missingId;
      }

      id = R.id.image_expand;
      DesignCheckedImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.recycler_view_benefit;
      DesignRecyclerView recyclerViewBenefit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBenefit == null) {
        break missingId;
      }

      id = R.id.recycler_view_terms;
      DesignRecyclerView recyclerViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTerms == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_benefit;
      DesignTextView textBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textBenefit == null) {
        break missingId;
      }

      id = R.id.text_dummy_align;
      DesignTextView textDummyAlign = ViewBindings.findChildViewById(rootView, id);
      if (textDummyAlign == null) {
        break missingId;
      }

      id = R.id.text_passport_price;
      DesignTextView textPassportPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPassportPrice == null) {
        break missingId;
      }

      id = R.id.text_price_description;
      DesignTextView textPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDescription == null) {
        break missingId;
      }

      id = R.id.text_price_prefix;
      DesignTextView textPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (textPricePrefix == null) {
        break missingId;
      }

      id = R.id.text_won;
      DesignTextView textWon = ViewBindings.findChildViewById(rootView, id);
      if (textWon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The tooltip is fetched as a plain View because it is then turned into a TooltipTopBinding,
      // not stored directly.
      id = R.id.tooltip;
      View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }
      // Binding the nested layout here means any check inside TooltipTopBinding.bind runs before
      // this binding is built.
      TooltipTopBinding binding_tooltip = TooltipTopBinding.bind(tooltip);

      // rootView is cast again for the root field, so rootView and background end up referring to
      // one object.
      return new ActivityPassportPaymentBinding((DesignConstraintLayout) rootView, background,
          basicLoadingView, buttonPaymentConfirm, checkButtonAdditionalAgreement,
          checkButtonAllSelect, containerAdditionalAgreement, containerAgreeAll, containerBenefit,
          containerLoading, containerUserInfo, expandBenefit, expandableAgreeAll, imageExpand,
          recyclerViewBenefit, recyclerViewTerms, scrollView, space, textBenefit, textDummyAlign,
          textPassportPrice, textPriceDescription, textPricePrefix, textWon, toolbar,
          binding_tooltip);
    }
    // Example: if basic_loading_view is present but button_payment_confirm is missing, the second
    // check breaks with id set to R.id.button_payment_confirm, and getResourceName yields a
    // "package:id/button_payment_confirm" name; if toolbar and tooltip were both missing, only
    // toolbar would be reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException whose message names the resource, so the
    // failing id shows in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
