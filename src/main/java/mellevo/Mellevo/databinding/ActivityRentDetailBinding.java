/*
 * Gives typed, final references to the views of the activity_rent_detail layout, so activity code
 * can reach each widget without calling findViewById. Callers start with inflate, which inflates
 * the layout, optionally attaches it to a parent, and hands the root to bind; they may also call
 * bind directly on a root view they already have. bind resolves each required id in a fixed order
 * and passes the results, in the same order, to the private constructor, which only stores them.
 * If any id is missing, no binding is built and a NullPointerException naming that id's resource
 * is thrown. The instance holds no state beyond these references, and getRoot returns the same
 * root that bind received.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.DesignFrameView;
import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.common.view.widget.TermsCheckBox;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.designsystem.selectionbutton.DesignComponentRadioButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRadioButton;
import kr.mellevo.lib.view.design.widget.DesignRadioGroup;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.lib.view.widget.FocusEaterView;
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerView;
import kr.mellevo.socarapp4.common.view.widget.DescriptionWithDash;

import net.cachapa.expandablelayout.ExpandableLayout;

import mellevo.Mellevo.R;

/**
 * Each public field below is filled exactly once, by the constructor, from a lookup in bind, so
 * none is ever null on a built instance. Adding, removing or reordering a view touches three
 * places that must agree: the field, the constructor parameter list, and both the lookup and the
 * argument list in bind.
 */
public final class ActivityRentDetailBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. Its type is DesignConstraintLayout because bind
   * casts the root it receives to that class; a layout whose root is another class fails with a
   * ClassCastException in bind, and only after every child lookup has succeeded.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * The field name has no leading underscore and starts with a capital, while its id is
   * _invisible_restrict_memo_for_align and its constructor parameter is
   * _invisibleRestrictMemoForAlign; searches by one spelling will not find the others.
   */
  @NonNull
  public final DesignTextView InvisibleRestrictMemoForAlign;

  /**
   * Same naming pattern as the field above: id _invisible_text_for_align, parameter
   * _invisibleTextForAlign, field with a capital I.
   */
  @NonNull
  public final DesignTextView InvisibleTextForAlign;

  /**
   * A ConstraintLayout Barrier, looked up like any other view, so its id must be present for bind
   * to succeed.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Two separate button fields exist, buttonConfirm and confirm, bound from the distinct ids
   * button_confirm and confirm; code that wires a click must pick the one the layout actually
   * shows.
   */
  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final DesignComponentCheckButton checkButtonParkingAgree;

  @NonNull
  public final DesignComponentCheckButton checkButtonRecommendParkingAgree;

  /**
   * Same class as buttonConfirm but a different id, confirm.
   */
  @NonNull
  public final DesignComponentButton confirm;

  /**
   * containerForm and containerLegacyForm are both required; bind fails if either id is absent,
   * even if the screen only ever shows one of them.
   */
  @NonNull
  public final DesignConstraintLayout containerForm;

  @NonNull
  public final DesignConstraintLayout containerLegacyForm;

  @NonNull
  public final DesignLinearLayout containerParkDetailNotice;

  @NonNull
  public final DesignLinearLayout containerParkingAgree;

  @NonNull
  public final DesignLinearLayout containerParkingPolicyHelp;

  @NonNull
  public final DesignLinearLayout containerRecommendParkingAgree;

  @NonNull
  public final DesignLinearLayout containerRecommendParkingDescription;

  @NonNull
  public final DesignConstraintLayout containerRecommendParkingForm;

  /**
   * The three defaultHint fields come from ids default_hint_1, default_hint_2 and default_hint_3,
   * matched by position, not by content.
   */
  @NonNull
  public final DescriptionWithDash defaultHint1;

  @NonNull
  public final DescriptionWithDash defaultHint2;

  @NonNull
  public final DescriptionWithDash defaultHint3;

  @NonNull
  public final DesignLinearLayout defaultHintContainer;

  @NonNull
  public final DesignImageView delete;

  @NonNull
  public final DesignConstraintLayout deliveryLocationDetailContainer;

  @NonNull
  public final DesignTextView deliverySelectSubTitle;

  @NonNull
  public final DesignTextView deliverySelectTitle;

  @NonNull
  public final DesignConstraintLayout deliveryTitleContainer;

  /**
   * Declared as plain View, so the lookup for divider accepts a view of any class with that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DesignConstraintLayout enterRestrictContainer;

  @NonNull
  public final DesignImageView enterRestrictDelete;

  @NonNull
  public final DesignConstraintLayout enterRestrictEditContainer;

  @NonNull
  public final DesignEditText enterRestrictMemo;

  @NonNull
  public final DesignConstraintLayout enterRestrictMemoContainer;

  @NonNull
  public final DesignTextView enterRestrictMemoHint;

  @NonNull
  public final DesignRadioGroup enterRestrictRg;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library rather than the android
   * or project widget packages.
   */
  @NonNull
  public final ExpandableLayout expandParkingAgree;

  @NonNull
  public final FocusEaterView focusEater;

  /**
   * guideEnd and guideStart are ConstraintLayout Guidelines, separate from
   * recommendParkingGuideEnd and recommendParkingGuideStart further down; each pair is bound from
   * its own ids.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final DesignImageView iconExpand;

  @NonNull
  public final DesignConstraintLayout integratedMapHolder;

  @NonNull
  public final DesignTextView labelEnterRestrict;

  @NonNull
  public final DesignTextView labelEnterRestrictNotify;

  @NonNull
  public final DesignTextView locationDetail;

  @NonNull
  public final DesignEditText locationMemo;

  @NonNull
  public final DesignConstraintLayout locationMemoContainer;

  @NonNull
  public final DesignConstraintLayout locationMemoEditContainer;

  @NonNull
  public final DesignTextView locationMemoHint;

  @NonNull
  public final DesignTextView locationName;

  @NonNull
  public final DesignTextView locationNotify;

  @NonNull
  public final DesignLinearLayout locationTypeContainer;

  @NonNull
  public final DesignTextView locationTypeText;

  @NonNull
  public final DesignView mapBlocker;

  /**
   * Declared as plain View like divider, so its lookup checks only that the id exists, not the
   * class.
   */
  @NonNull
  public final View mapCenterTrick;

  @NonNull
  public final DesignConstraintLayout mapParent;

  /**
   * A MapMarkerView; a view with id map_pin_view of another class makes bind throw
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final MapMarkerView mapPinView;

  @NonNull
  public final DesignFrameView mapUiLayer;

  /**
   * noEnterRestrict and yesEnterRestrict are DesignRadioButton, a different class from the
   * DesignComponentRadioButton fields radioButtonNo and radioButtonYes; the two pairs are not
   * interchangeable.
   */
  @NonNull
  public final DesignRadioButton noEnterRestrict;

  /**
   * radioButtonNo and radioButtonYes are bound from ids radio_button_no and radio_button_yes;
   * which radio group holds them is set in the layout, not here.
   */
  @NonNull
  public final DesignComponentRadioButton radioButtonNo;

  @NonNull
  public final DesignComponentRadioButton radioButtonYes;

  /**
   * One of two DesignRadioGroup fields; the other is enterRestrictRg.
   */
  @NonNull
  public final DesignRadioGroup radioGroupTollParking;

  @NonNull
  public final DescriptionWithDash recommendParkingFeeAgreeDescription;

  @NonNull
  public final Guideline recommendParkingGuideEnd;

  @NonNull
  public final Guideline recommendParkingGuideStart;

  @NonNull
  public final DesignTextView recommendParkingPolicyHelp;

  @NonNull
  public final DesignTextView recommendParkingTitle;

  @NonNull
  public final DesignConstraintLayout scrollBody;

  @NonNull
  public final DesignScrollView scrollView;

  /**
   * termsParkingViolation and termsPayedPark are TermsCheckBox views, each paired with a
   * DesignTextView whose field name adds Detail.
   */
  @NonNull
  public final TermsCheckBox termsParkingViolation;

  @NonNull
  public final DesignTextView termsParkingViolationDetail;

  @NonNull
  public final TermsCheckBox termsPayedPark;

  @NonNull
  public final DesignConstraintLayout termsPayedParkContainer;

  @NonNull
  public final DesignTextView termsPayedParkDetail;

  @NonNull
  public final DesignTextView textDeliveryHelp;

  @NonNull
  public final DesignTextView textParkingPolicyHelp;

  @NonNull
  public final DesignTextView textTollParkingTitle;

  /**
   * The toolbar is a required child like the rest; bind fails without it.
   */
  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignRadioButton yesEnterRestrict;

  /**
   * Private, so bind is the only way to build an instance. Parameters are positional and many
   * share a class (for example, the DesignTextView ones), so swapping two arguments in bind's call
   * would still compile yet store views in the wrong fields.
   */
  private ActivityRentDetailBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView _invisibleRestrictMemoForAlign,
      @NonNull DesignTextView _invisibleTextForAlign, @NonNull Barrier barrier,
      @NonNull DesignComponentButton buttonConfirm,
      @NonNull DesignComponentCheckButton checkButtonParkingAgree,
      @NonNull DesignComponentCheckButton checkButtonRecommendParkingAgree,
      @NonNull DesignComponentButton confirm, @NonNull DesignConstraintLayout containerForm,
      @NonNull DesignConstraintLayout containerLegacyForm,
      @NonNull DesignLinearLayout containerParkDetailNotice,
      @NonNull DesignLinearLayout containerParkingAgree,
      @NonNull DesignLinearLayout containerParkingPolicyHelp,
      @NonNull DesignLinearLayout containerRecommendParkingAgree,
      @NonNull DesignLinearLayout containerRecommendParkingDescription,
      @NonNull DesignConstraintLayout containerRecommendParkingForm,
      @NonNull DescriptionWithDash defaultHint1, @NonNull DescriptionWithDash defaultHint2,
      @NonNull DescriptionWithDash defaultHint3, @NonNull DesignLinearLayout defaultHintContainer,
      @NonNull DesignImageView delete,
      @NonNull DesignConstraintLayout deliveryLocationDetailContainer,
      @NonNull DesignTextView deliverySelectSubTitle,
      @NonNull DesignTextView deliverySelectTitle,
      @NonNull DesignConstraintLayout deliveryTitleContainer, @NonNull View divider,
      @NonNull DesignConstraintLayout enterRestrictContainer,
      @NonNull DesignImageView enterRestrictDelete,
      @NonNull DesignConstraintLayout enterRestrictEditContainer,
      @NonNull DesignEditText enterRestrictMemo,
      @NonNull DesignConstraintLayout enterRestrictMemoContainer,
      @NonNull DesignTextView enterRestrictMemoHint, @NonNull DesignRadioGroup enterRestrictRg,
      @NonNull ExpandableLayout expandParkingAgree, @NonNull FocusEaterView focusEater,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull DesignImageView iconExpand,
      @NonNull DesignConstraintLayout integratedMapHolder,
      @NonNull DesignTextView labelEnterRestrict,
      @NonNull DesignTextView labelEnterRestrictNotify,
      @NonNull DesignTextView locationDetail, @NonNull DesignEditText locationMemo,
      @NonNull DesignConstraintLayout locationMemoContainer,
      @NonNull DesignConstraintLayout locationMemoEditContainer,
      @NonNull DesignTextView locationMemoHint, @NonNull DesignTextView locationName,
      @NonNull DesignTextView locationNotify,
      @NonNull DesignLinearLayout locationTypeContainer,
      @NonNull DesignTextView locationTypeText, @NonNull DesignView mapBlocker,
      @NonNull View mapCenterTrick, @NonNull DesignConstraintLayout mapParent,
      @NonNull MapMarkerView mapPinView, @NonNull DesignFrameView mapUiLayer,
      @NonNull DesignRadioButton noEnterRestrict,
      @NonNull DesignComponentRadioButton radioButtonNo,
      @NonNull DesignComponentRadioButton radioButtonYes,
      @NonNull DesignRadioGroup radioGroupTollParking,
      @NonNull DescriptionWithDash recommendParkingFeeAgreeDescription,
      @NonNull Guideline recommendParkingGuideEnd,
      @NonNull Guideline recommendParkingGuideStart,
      @NonNull DesignTextView recommendParkingPolicyHelp,
      @NonNull DesignTextView recommendParkingTitle,
      @NonNull DesignConstraintLayout scrollBody, @NonNull DesignScrollView scrollView,
      @NonNull TermsCheckBox termsParkingViolation,
      @NonNull DesignTextView termsParkingViolationDetail,
      @NonNull TermsCheckBox termsPayedPark,
      @NonNull DesignConstraintLayout termsPayedParkContainer,
      @NonNull DesignTextView termsPayedParkDetail, @NonNull DesignTextView textDeliveryHelp,
      @NonNull DesignTextView textParkingPolicyHelp,
      @NonNull DesignTextView textTollParkingTitle, @NonNull MellevoToolbar toolbar,
      @NonNull DesignRadioButton yesEnterRestrict) {
    this.rootView = rootView;
    // This parameter alone keeps the leading underscore while its field drops it; every other
    // parameter has the same name as its field.
    this.InvisibleRestrictMemoForAlign = _invisibleRestrictMemoForAlign;
    this.InvisibleTextForAlign = _invisibleTextForAlign;
    this.barrier = barrier;
    this.buttonConfirm = buttonConfirm;
    this.checkButtonParkingAgree = checkButtonParkingAgree;
    this.checkButtonRecommendParkingAgree = checkButtonRecommendParkingAgree;
    this.confirm = confirm;
    this.containerForm = containerForm;
    this.containerLegacyForm = containerLegacyForm;
    this.containerParkDetailNotice = containerParkDetailNotice;
    this.containerParkingAgree = containerParkingAgree;
    this.containerParkingPolicyHelp = containerParkingPolicyHelp;
    this.containerRecommendParkingAgree = containerRecommendParkingAgree;
    this.containerRecommendParkingDescription = containerRecommendParkingDescription;
    this.containerRecommendParkingForm = containerRecommendParkingForm;
    this.defaultHint1 = defaultHint1;
    this.defaultHint2 = defaultHint2;
    this.defaultHint3 = defaultHint3;
    this.defaultHintContainer = defaultHintContainer;
    this.delete = delete;
    this.deliveryLocationDetailContainer = deliveryLocationDetailContainer;
    this.deliverySelectSubTitle = deliverySelectSubTitle;
    this.deliverySelectTitle = deliverySelectTitle;
    this.deliveryTitleContainer = deliveryTitleContainer;
    this.divider = divider;
    this.enterRestrictContainer = enterRestrictContainer;
    this.enterRestrictDelete = enterRestrictDelete;
    this.enterRestrictEditContainer = enterRestrictEditContainer;
    this.enterRestrictMemo = enterRestrictMemo;
    this.enterRestrictMemoContainer = enterRestrictMemoContainer;
    this.enterRestrictMemoHint = enterRestrictMemoHint;
    this.enterRestrictRg = enterRestrictRg;
    this.expandParkingAgree = expandParkingAgree;
    this.focusEater = focusEater;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.iconExpand = iconExpand;
    this.integratedMapHolder = integratedMapHolder;
    this.labelEnterRestrict = labelEnterRestrict;
    this.labelEnterRestrictNotify = labelEnterRestrictNotify;
    this.locationDetail = locationDetail;
    this.locationMemo = locationMemo;
    this.locationMemoContainer = locationMemoContainer;
    this.locationMemoEditContainer = locationMemoEditContainer;
    this.locationMemoHint = locationMemoHint;
    this.locationName = locationName;
    this.locationNotify = locationNotify;
    this.locationTypeContainer = locationTypeContainer;
    this.locationTypeText = locationTypeText;
    this.mapBlocker = mapBlocker;
    this.mapCenterTrick = mapCenterTrick;
    this.mapParent = mapParent;
    this.mapPinView = mapPinView;
    this.mapUiLayer = mapUiLayer;
    this.noEnterRestrict = noEnterRestrict;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radioGroupTollParking = radioGroupTollParking;
    this.recommendParkingFeeAgreeDescription = recommendParkingFeeAgreeDescription;
    this.recommendParkingGuideEnd = recommendParkingGuideEnd;
    this.recommendParkingGuideStart = recommendParkingGuideStart;
    this.recommendParkingPolicyHelp = recommendParkingPolicyHelp;
    this.recommendParkingTitle = recommendParkingTitle;
    this.scrollBody = scrollBody;
    this.scrollView = scrollView;
    this.termsParkingViolation = termsParkingViolation;
    this.termsParkingViolationDetail = termsParkingViolationDetail;
    this.termsPayedPark = termsPayedPark;
    this.termsPayedParkContainer = termsPayedParkContainer;
    this.termsPayedParkDetail = termsPayedParkDetail;
    this.textDeliveryHelp = textDeliveryHelp;
    this.textParkingPolicyHelp = textParkingPolicyHelp;
    this.textTollParkingTitle = textTollParkingTitle;
    this.toolbar = toolbar;
    this.yesEnterRestrict = yesEnterRestrict;
  }

  /**
   * Satisfies the ViewBinding interface while returning the narrower DesignConstraintLayout, so
   * callers can use layout methods without casting.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater has nothing to
   * build layout params from, so the root's layout_width and layout_height attributes are not
   * turned into layout params; pass a parent to the three-argument form when those attributes
   * matter.
   */
  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced at the
   * addView call; when it is false, parent may be null and serves only to shape the root's layout
   * params.
   */
  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind expects; passing true here would hand bind the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_rent_detail, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, using the layout params already built from parent, so
      // the root is added with those params. The parent is not checked for null here.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing or wrongly typed view surfaces from inflate
    // exactly as it would from a direct bind call.
    return bind(root);
  }

  /**
   * Resolves each required id among the descendants of rootView, in the order the fields are
   * declared, and stops at the first id that is not found. ViewBindings.findChildViewById searches
   * the children of rootView, so the root itself never satisfies a lookup. The return type is
   * generic and the cast is unchecked; a view found under an id but of another class therefore
   * throws ClassCastException at the assignment, not the missing-id exception.
   */
  @NonNull
  public static ActivityRentDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing id, which is reported after the block.
    int id;
    // The only normal exit from this block is the return after the last lookup; each break skips
    // that return and lands on the error path below.
    missingId: {
      // Worked case: if the first lookup succeeds but _invisible_text_for_align is absent, id
      // holds R.id._invisible_text_for_align at the break, and the thrown message names that
      // resource; later ids are never looked up, so only the first missing one is reported.
      id = R.id._invisible_restrict_memo_for_align;
      DesignTextView _invisibleRestrictMemoForAlign = ViewBindings.findChildViewById(rootView, id);
      if (_invisibleRestrictMemoForAlign == null) {
        break missingId;
      }

      id = R.id._invisible_text_for_align;
      DesignTextView _invisibleTextForAlign = ViewBindings.findChildViewById(rootView, id);
      if (_invisibleTextForAlign == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // Both check buttons share a class, so a layout that swapped their ids would still bind,
      // with each field pointing at the other widget.
      id = R.id.check_button_parking_agree;
      DesignComponentCheckButton checkButtonParkingAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonParkingAgree == null) {
        break missingId;
      }

      id = R.id.check_button_recommend_parking_agree;
      DesignComponentCheckButton checkButtonRecommendParkingAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonRecommendParkingAgree == null) {
        break missingId;
      }

      id = R.id.confirm;
      DesignComponentButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.container_form;
      DesignConstraintLayout containerForm = ViewBindings.findChildViewById(rootView, id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.container_legacy_form;
      DesignConstraintLayout containerLegacyForm = ViewBindings.findChildViewById(rootView, id);
      if (containerLegacyForm == null) {
        break missingId;
      }

      id = R.id.container_park_detail_notice;
      DesignLinearLayout containerParkDetailNotice = ViewBindings.findChildViewById(rootView, id);
      if (containerParkDetailNotice == null) {
        break missingId;
      }

      id = R.id.container_parking_agree;
      DesignLinearLayout containerParkingAgree = ViewBindings.findChildViewById(rootView, id);
      if (containerParkingAgree == null) {
        break missingId;
      }

      id = R.id.container_parking_policy_help;
      DesignLinearLayout containerParkingPolicyHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerParkingPolicyHelp == null) {
        break missingId;
      }

      id = R.id.container_recommend_parking_agree;
      DesignLinearLayout containerRecommendParkingAgree = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendParkingAgree == null) {
        break missingId;
      }

      id = R.id.container_recommend_parking_description;
      DesignLinearLayout containerRecommendParkingDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendParkingDescription == null) {
        break missingId;
      }

      id = R.id.container_recommend_parking_form;
      DesignConstraintLayout containerRecommendParkingForm = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendParkingForm == null) {
        break missingId;
      }

      // The three hint lookups run in order 1, 2, 3; if several are absent, only default_hint_1's
      // name appears in the exception.
      id = R.id.default_hint_1;
      DescriptionWithDash defaultHint1 = ViewBindings.findChildViewById(rootView, id);
      if (defaultHint1 == null) {
        break missingId;
      }

      id = R.id.default_hint_2;
      DescriptionWithDash defaultHint2 = ViewBindings.findChildViewById(rootView, id);
      if (defaultHint2 == null) {
        break missingId;
      }

      id = R.id.default_hint_3;
      DescriptionWithDash defaultHint3 = ViewBindings.findChildViewById(rootView, id);
      if (defaultHint3 == null) {
        break missingId;
      }

      id = R.id.default_hint_container;
      DesignLinearLayout defaultHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultHintContainer == null) {
        break missingId;
      }

      id = R.id.delete;
      DesignImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delivery_location_detail_container;
      DesignConstraintLayout deliveryLocationDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationDetailContainer == null) {
        break missingId;
      }

      id = R.id.delivery_select_sub_title;
      DesignTextView deliverySelectSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliverySelectSubTitle == null) {
        break missingId;
      }

      id = R.id.delivery_select_title;
      DesignTextView deliverySelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliverySelectTitle == null) {
        break missingId;
      }

      id = R.id.delivery_title_container;
      DesignConstraintLayout deliveryTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleContainer == null) {
        break missingId;
      }

      // Because the local is View, findChildViewById's unchecked cast adds no class check here;
      // any view with id divider is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enter_restrict_container;
      DesignConstraintLayout enterRestrictContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterRestrictContainer == null) {
        break missingId;
      }

      id = R.id.enter_restrict_delete;
      DesignImageView enterRestrictDelete = ViewBindings.findChildViewById(rootView, id);
      if (enterRestrictDelete == null) {
        break missingId;
      }

      id = R.id.enter_restrict_edit_container;
      DesignConstraintLayout enterRestrictEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterRestrictEditContainer == null) {
        break missingId;
      }

      id = R.id.enter_restrict_memo;
      DesignEditText enterRestrictMemo = ViewBindings.findChildViewById(rootView, id);
      if (enterRestrictMemo == null) {
        break missingId;
      }

      id = R.id.enter_restrict_memo_container;
      DesignConstraintLayout enterRestrictMemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterRestrictMemoContainer == null) {
        break missingId;
      }

      id = R.id.enter_restrict_memo_hint;
      DesignTextView enterRestrictMemoHint = ViewBindings.findChildViewById(rootView, id);
      if (enterRestrictMemoHint == null) {
        break missingId;
      }

      // enterRestrictRg must resolve to a DesignRadioGroup; a plain RadioGroup with this id fails
      // at the assignment with ClassCastException.
      id = R.id.enter_restrict_rg;
      DesignRadioGroup enterRestrictRg = ViewBindings.findChildViewById(rootView, id);
      if (enterRestrictRg == null) {
        break missingId;
      }

      // The ExpandableLayout class must match exactly or be a subclass, as with every typed lookup
      // in this method.
      id = R.id.expand_parking_agree;
      ExpandableLayout expandParkingAgree = ViewBindings.findChildViewById(rootView, id);
      if (expandParkingAgree == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      // The guidelines are looked up by id like visible widgets, so removing one from the layout
      // breaks binding even if nothing in code reads it.
      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      DesignImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.integrated_map_holder;
      DesignConstraintLayout integratedMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (integratedMapHolder == null) {
        break missingId;
      }

      id = R.id.label_enter_restrict;
      DesignTextView labelEnterRestrict = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterRestrict == null) {
        break missingId;
      }

      id = R.id.label_enter_restrict_notify;
      DesignTextView labelEnterRestrictNotify = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterRestrictNotify == null) {
        break missingId;
      }

      id = R.id.location_detail;
      DesignTextView locationDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationDetail == null) {
        break missingId;
      }

      id = R.id.location_memo;
      DesignEditText locationMemo = ViewBindings.findChildViewById(rootView, id);
      if (locationMemo == null) {
        break missingId;
      }

      id = R.id.location_memo_container;
      DesignConstraintLayout locationMemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMemoContainer == null) {
        break missingId;
      }

      id = R.id.location_memo_edit_container;
      DesignConstraintLayout locationMemoEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMemoEditContainer == null) {
        break missingId;
      }

      id = R.id.location_memo_hint;
      DesignTextView locationMemoHint = ViewBindings.findChildViewById(rootView, id);
      if (locationMemoHint == null) {
        break missingId;
      }

      id = R.id.location_name;
      DesignTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_notify;
      DesignTextView locationNotify = ViewBindings.findChildViewById(rootView, id);
      if (locationNotify == null) {
        break missingId;
      }

      id = R.id.location_type_container;
      DesignLinearLayout locationTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeContainer == null) {
        break missingId;
      }

      id = R.id.location_type_text;
      DesignTextView locationTypeText = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeText == null) {
        break missingId;
      }

      id = R.id.map_blocker;
      DesignView mapBlocker = ViewBindings.findChildViewById(rootView, id);
      if (mapBlocker == null) {
        break missingId;
      }

      // Like divider, this lookup accepts a view of any class because the local is View.
      id = R.id.map_center_trick;
      View mapCenterTrick = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterTrick == null) {
        break missingId;
      }

      id = R.id.map_parent;
      DesignConstraintLayout mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      // A stricter check than the plain View lookups around it: the view must be a MapMarkerView
      // or a subclass.
      id = R.id.map_pin_view;
      MapMarkerView mapPinView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinView == null) {
        break missingId;
      }

      id = R.id.map_ui_layer;
      DesignFrameView mapUiLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapUiLayer == null) {
        break missingId;
      }

      id = R.id.no_enter_restrict;
      DesignRadioButton noEnterRestrict = ViewBindings.findChildViewById(rootView, id);
      if (noEnterRestrict == null) {
        break missingId;
      }

      // The component radio buttons and the DesignRadioButton pair are looked up under different
      // ids, so renaming one pair's ids leaves the other pair's bindings unaffected.
      id = R.id.radio_button_no;
      DesignComponentRadioButton radioButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radio_button_yes;
      DesignComponentRadioButton radioButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYes == null) {
        break missingId;
      }

      id = R.id.radio_group_toll_parking;
      DesignRadioGroup radioGroupTollParking = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTollParking == null) {
        break missingId;
      }

      id = R.id.recommend_parking_fee_agree_description;
      DescriptionWithDash recommendParkingFeeAgreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (recommendParkingFeeAgreeDescription == null) {
        break missingId;
      }

      id = R.id.recommend_parking_guide_end;
      Guideline recommendParkingGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (recommendParkingGuideEnd == null) {
        break missingId;
      }

      id = R.id.recommend_parking_guide_start;
      Guideline recommendParkingGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (recommendParkingGuideStart == null) {
        break missingId;
      }

      id = R.id.recommend_parking_policy_help;
      DesignTextView recommendParkingPolicyHelp = ViewBindings.findChildViewById(rootView, id);
      if (recommendParkingPolicyHelp == null) {
        break missingId;
      }

      id = R.id.recommend_parking_title;
      DesignTextView recommendParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendParkingTitle == null) {
        break missingId;
      }

      id = R.id.scroll_body;
      DesignConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      // The scroll container is required even though its content, scrollBody, was looked up just
      // before it; lookups search the whole tree under rootView, so the order is set by this
      // method, not by nesting.
      id = R.id.scroll_view;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms_parking_violation;
      TermsCheckBox termsParkingViolation = ViewBindings.findChildViewById(rootView, id);
      if (termsParkingViolation == null) {
        break missingId;
      }

      id = R.id.terms_parking_violation_detail;
      DesignTextView termsParkingViolationDetail = ViewBindings.findChildViewById(rootView, id);
      if (termsParkingViolationDetail == null) {
        break missingId;
      }

      id = R.id.terms_payed_park;
      TermsCheckBox termsPayedPark = ViewBindings.findChildViewById(rootView, id);
      if (termsPayedPark == null) {
        break missingId;
      }

      id = R.id.terms_payed_park_container;
      DesignConstraintLayout termsPayedParkContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsPayedParkContainer == null) {
        break missingId;
      }

      id = R.id.terms_payed_park_detail;
      DesignTextView termsPayedParkDetail = ViewBindings.findChildViewById(rootView, id);
      if (termsPayedParkDetail == null) {
        break missingId;
      }

      id = R.id.text_delivery_help;
      DesignTextView textDeliveryHelp = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryHelp == null) {
        break missingId;
      }

      id = R.id.text_parking_policy_help;
      DesignTextView textParkingPolicyHelp = ViewBindings.findChildViewById(rootView, id);
      if (textParkingPolicyHelp == null) {
        break missingId;
      }

      id = R.id.text_toll_parking_title;
      DesignTextView textTollParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTollParkingTitle == null) {
        break missingId;
      }

      // toolbar is the second-to-last lookup, so a missing toolbar is reported only if every id
      // before it resolved.
      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found with a
      // compatible class.
      id = R.id.yes_enter_restrict;
      DesignRadioButton yesEnterRestrict = ViewBindings.findChildViewById(rootView, id);
      if (yesEnterRestrict == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root of the wrong class is
      // reported as ClassCastException, not as a missing id. Arguments follow the constructor's
      // declaration order exactly.
      return new ActivityRentDetailBinding((DesignConstraintLayout) rootView,
          _invisibleRestrictMemoForAlign, _invisibleTextForAlign, barrier, buttonConfirm,
          checkButtonParkingAgree, checkButtonRecommendParkingAgree, confirm, containerForm,
          containerLegacyForm, containerParkDetailNotice, containerParkingAgree,
          containerParkingPolicyHelp, containerRecommendParkingAgree,
          containerRecommendParkingDescription, containerRecommendParkingForm, defaultHint1,
          defaultHint2, defaultHint3, defaultHintContainer, delete, deliveryLocationDetailContainer,
          deliverySelectSubTitle, deliverySelectTitle, deliveryTitleContainer, divider,
          enterRestrictContainer, enterRestrictDelete, enterRestrictEditContainer,
          enterRestrictMemo, enterRestrictMemoContainer, enterRestrictMemoHint, enterRestrictRg,
          expandParkingAgree, focusEater, guideEnd, guideStart, iconExpand, integratedMapHolder,
          labelEnterRestrict, labelEnterRestrictNotify, locationDetail, locationMemo,
          locationMemoContainer, locationMemoEditContainer, locationMemoHint, locationName,
          locationNotify, locationTypeContainer, locationTypeText, mapBlocker, mapCenterTrick,
          mapParent, mapPinView, mapUiLayer, noEnterRestrict, radioButtonNo, radioButtonYes,
          radioGroupTollParking, recommendParkingFeeAgreeDescription, recommendParkingGuideEnd,
          recommendParkingGuideStart, recommendParkingPolicyHelp, recommendParkingTitle, scrollBody,
          scrollView, termsParkingViolation, termsParkingViolationDetail, termsPayedPark,
          termsPayedParkContainer, termsPayedParkDetail, textDeliveryHelp, textParkingPolicyHelp,
          textTollParkingTitle, toolbar, yesEnterRestrict);
    }
    // Converts the numeric id left by the failing lookup into its full resource name, in the form
    // package:id/entry, for example ending in id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates unwrapped through inflate, so callers receive no
    // partly filled binding, only this error with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
