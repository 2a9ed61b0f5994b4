/*
 * Connects the identification screen's layout to typed fields, so callers reach its views without
 * searching the view tree themselves. Each inflate overload inflates
 * R.layout.activity_identification and passes that layout's root to bind. bind can also be called
 * directly on a view that was inflated elsewhere. bind treats the root itself as a
 * DesignLinearLayout and then looks up thirty-six descendants by id in a fixed order, each with
 * the type its field declares. It stops at the first absent one by throwing a NullPointerException
 * that names the id. Only after every lookup succeeds does it call the private constructor, which
 * stores each view in a final field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.santalu.maskedittext.MaskEditText;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.common.view.widget.SubTermsCheckBox;
import kr.mellevo.common.view.widget.TermsCheckBox;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityIdentificationBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot; bind fills both from the view it was given
   * rather than looking this one up by id.
   */
  @NonNull
  public final DesignLinearLayout activityIdentification;

  @NonNull
  public final DesignTextView authCodeTime;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignComponentButton buttonCheckAuthCode;

  @NonNull
  public final DesignImageView buttonEraseAuthCode;

  @NonNull
  public final DesignComponentButton buttonSendAuthCode;

  /**
   * Declared as TermsCheckBox, while the five term fields further down are SubTermsCheckBox; the
   * lookup casts to whichever type the field declares, so the layout must use the matching class
   * under each id.
   */
  @NonNull
  public final TermsCheckBox checkTermSectionAuth;

  @NonNull
  public final DesignImageView checkTermSectionAuthExpand;

  @NonNull
  public final DesignFrameLayout checkTermSectionAuthLayout;

  @NonNull
  public final DesignLinearLayout containerAuthCode;

  @NonNull
  public final DesignLinearLayout containerPhoneNumber;

  @NonNull
  public final DesignLinearLayout containerResidentNumber;

  @NonNull
  public final DesignImageView deleteRealName;

  @NonNull
  public final DesignEditText editAuthCode;

  /**
   * Unlike the other edit fields this one is a MaskEditText, so the cast in bind fails if the
   * layout places a plain DesignEditText under edit_phone_number.
   */
  @NonNull
  public final MaskEditText editPhoneNumber;

  @NonNull
  public final DesignEditText editRealName;

  @NonNull
  public final DesignFrameLayout editRealNameContainer;

  @NonNull
  public final DesignEditText editResidentNumberMajor6;

  @NonNull
  public final DesignEditText editResidentNumberMinor1;

  /**
   * Typed as the library's ExpandableLayout, so the layout must use that class under
   * expandable_term_section_auth or bind fails on the cast.
   */
  @NonNull
  public final ExpandableLayout expandableTermSectionAuth;

  /**
   * FocusEaterView comes from the shared view library; bind treats it like any other required view
   * and throws if the id is absent.
   */
  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignLinearLayout guideView;

  @NonNull
  public final DesignTextView labelIdCode;

  @NonNull
  public final DesignTextView labelName;

  @NonNull
  public final DesignTextView labelPhoneNumber;

  @NonNull
  public final DesignTextView residentIdDash;

  @NonNull
  public final DesignLinearLayout residentIdLastPartContainer;

  @NonNull
  public final DesignScrollView scrollView;

  @NonNull
  public final DesignTextView selectMobileAgency;

  @NonNull
  public final DesignTextView selectNativeForeign;

  @NonNull
  public final DesignLinearLayout starContainer;

  @NonNull
  public final SubTermsCheckBox termMobileAgency;

  @NonNull
  public final SubTermsCheckBox termPrivacy;

  @NonNull
  public final SubTermsCheckBox termUniqueness;

  @NonNull
  public final SubTermsCheckBox termUseAuth;

  @NonNull
  public final SubTermsCheckBox termsProvideInfo;

  /**
   * Typed as MellevoToolbar, while the history binding stores a DesignConstraintLayout under the
   * same toolbar id; see the note in bind.
   */
  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so bind is the only caller. Arguments arrive in the same order as the lookups, after
   * each one has been checked for null.
   */
  private ActivityIdentificationBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignLinearLayout activityIdentification, @NonNull DesignTextView authCodeTime,
      @NonNull DesignConstraintLayout background,
      @NonNull DesignComponentButton buttonCheckAuthCode,
      @NonNull DesignImageView buttonEraseAuthCode,
      @NonNull DesignComponentButton buttonSendAuthCode, @NonNull TermsCheckBox checkTermSectionAuth,
      @NonNull DesignImageView checkTermSectionAuthExpand,
      @NonNull DesignFrameLayout checkTermSectionAuthLayout,
      @NonNull DesignLinearLayout containerAuthCode,
      @NonNull DesignLinearLayout containerPhoneNumber,
      @NonNull DesignLinearLayout containerResidentNumber, @NonNull DesignImageView deleteRealName,
      @NonNull DesignEditText editAuthCode, @NonNull MaskEditText editPhoneNumber,
      @NonNull DesignEditText editRealName, @NonNull DesignFrameLayout editRealNameContainer,
      @NonNull DesignEditText editResidentNumberMajor6,
      @NonNull DesignEditText editResidentNumberMinor1,
      @NonNull ExpandableLayout expandableTermSectionAuth, @NonNull FocusEaterView focusEater,
      @NonNull DesignLinearLayout guideView, @NonNull DesignTextView labelIdCode,
      @NonNull DesignTextView labelName, @NonNull DesignTextView labelPhoneNumber,
      @NonNull DesignTextView residentIdDash,
      @NonNull DesignLinearLayout residentIdLastPartContainer, @NonNull DesignScrollView scrollView,
      @NonNull DesignTextView selectMobileAgency, @NonNull DesignTextView selectNativeForeign,
      @NonNull DesignLinearLayout starContainer, @NonNull SubTermsCheckBox termMobileAgency,
      @NonNull SubTermsCheckBox termPrivacy, @NonNull SubTermsCheckBox termUniqueness,
      @NonNull SubTermsCheckBox termUseAuth, @NonNull SubTermsCheckBox termsProvideInfo,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.activityIdentification = activityIdentification;
    this.authCodeTime = authCodeTime;
    this.background = background;
    this.buttonCheckAuthCode = buttonCheckAuthCode;
    this.buttonEraseAuthCode = buttonEraseAuthCode;
    this.buttonSendAuthCode = buttonSendAuthCode;
    this.checkTermSectionAuth = checkTermSectionAuth;
    this.checkTermSectionAuthExpand = checkTermSectionAuthExpand;
    this.checkTermSectionAuthLayout = checkTermSectionAuthLayout;
    this.containerAuthCode = containerAuthCode;
    this.containerPhoneNumber = containerPhoneNumber;
    this.containerResidentNumber = containerResidentNumber;
    this.deleteRealName = deleteRealName;
    this.editAuthCode = editAuthCode;
    this.editPhoneNumber = editPhoneNumber;
    this.editRealName = editRealName;
    this.editRealNameContainer = editRealNameContainer;
    this.editResidentNumberMajor6 = editResidentNumberMajor6;
    this.editResidentNumberMinor1 = editResidentNumberMinor1;
    this.expandableTermSectionAuth = expandableTermSectionAuth;
    this.focusEater = focusEater;
    this.guideView = guideView;
    this.labelIdCode = labelIdCode;
    this.labelName = labelName;
    this.labelPhoneNumber = labelPhoneNumber;
    this.residentIdDash = residentIdDash;
    this.residentIdLastPartContainer = residentIdLastPartContainer;
    this.scrollView = scrollView;
    this.selectMobileAgency = selectMobileAgency;
    this.selectNativeForeign = selectNativeForeign;
    this.starContainer = starContainer;
    this.termMobileAgency = termMobileAgency;
    this.termPrivacy = termPrivacy;
    this.termUniqueness = termUniqueness;
    this.termUseAuth = termUseAuth;
    this.termsProvideInfo = termsProvideInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    // Returns the DesignLinearLayout that bind cast from its argument, the same object held in
    // activityIdentification.
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params, so the
    // caller has to add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the layout's own root, which bind needs. When
    // attachToParent is true, the root is added below as a separate step.
    View root = inflater.inflate(R.layout.activity_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was tried,
    // which skips the return and falls through to the throw. The lookups run in a fixed order, so
    // when several views are missing only the first in this order is reported.
    missingId: {
      // Taken by casting rather than by lookup, because findChildViewById searches only the root's
      // children and their descendants and would never match the root's own id. A root of any
      // other type fails this cast before any lookup runs.
      DesignLinearLayout activityIdentification = (DesignLinearLayout) rootView;

      // Each lookup below follows one pattern: set id, search the descendants, and break out on
      // null. Adding a view to the layout means adding a step like this, a field, and a
      // constructor argument in matching order.
      id = R.id.auth_code_time;
      DesignTextView authCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (authCodeTime == null) {
        break missingId;
      }

      id = R.id.background;
      DesignConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_check_auth_code;
      DesignComponentButton buttonCheckAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckAuthCode == null) {
        break missingId;
      }

      id = R.id.button_erase_auth_code;
      DesignImageView buttonEraseAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonEraseAuthCode == null) {
        break missingId;
      }

      id = R.id.button_send_auth_code;
      DesignComponentButton buttonSendAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendAuthCode == null) {
        break missingId;
      }

      id = R.id.check_term_section_auth;
      TermsCheckBox checkTermSectionAuth = ViewBindings.findChildViewById(rootView, id);
      if (checkTermSectionAuth == null) {
        break missingId;
      }

      id = R.id.check_term_section_auth_expand;
      DesignImageView checkTermSectionAuthExpand = ViewBindings.findChildViewById(rootView, id);
      if (checkTermSectionAuthExpand == null) {
        break missingId;
      }

      id = R.id.check_term_section_auth_layout;
      DesignFrameLayout checkTermSectionAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTermSectionAuthLayout == null) {
        break missingId;
      }

      id = R.id.container_auth_code;
      DesignLinearLayout containerAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (containerAuthCode == null) {
        break missingId;
      }

      id = R.id.container_phone_number;
      DesignLinearLayout containerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.container_resident_number;
      DesignLinearLayout containerResidentNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerResidentNumber == null) {
        break missingId;
      }

      id = R.id.delete_real_name;
      DesignImageView deleteRealName = ViewBindings.findChildViewById(rootView, id);
      if (deleteRealName == null) {
        break missingId;
      }

      id = R.id.edit_auth_code;
      DesignEditText editAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (editAuthCode == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      // findChildViewById returns the first descendant with this id and casts it to the declared
      // type. A view of another class under this id throws ClassCastException instead of taking
      // the null branch.
      MaskEditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_real_name;
      DesignEditText editRealName = ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.edit_real_name_container;
      DesignFrameLayout editRealNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (editRealNameContainer == null) {
        break missingId;
      }

      id = R.id.edit_resident_number_major6;
      DesignEditText editResidentNumberMajor6 = ViewBindings.findChildViewById(rootView, id);
      if (editResidentNumberMajor6 == null) {
        break missingId;
      }

      id = R.id.edit_resident_number_minor1;
      DesignEditText editResidentNumberMinor1 = ViewBindings.findChildViewById(rootView, id);
      if (editResidentNumberMinor1 == null) {
        break missingId;
      }

      id = R.id.expandable_term_section_auth;
      ExpandableLayout expandableTermSectionAuth = ViewBindings.findChildViewById(rootView, id);
      if (expandableTermSectionAuth == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.guide_view;
      DesignLinearLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.label_id_code;
      DesignTextView labelIdCode = ViewBindings.findChildViewById(rootView, id);
      if (labelIdCode == null) {
        break missingId;
      }

      id = R.id.label_name;
      DesignTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_phone_number;
      DesignTextView labelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.resident_id_dash;
      DesignTextView residentIdDash = ViewBindings.findChildViewById(rootView, id);
      if (residentIdDash == null) {
        break missingId;
      }

      id = R.id.resident_id_last_part_container;
      DesignLinearLayout residentIdLastPartContainer = ViewBindings.findChildViewById(rootView, id);
      if (residentIdLastPartContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_mobile_agency;
      DesignTextView selectMobileAgency = ViewBindings.findChildViewById(rootView, id);
      if (selectMobileAgency == null) {
        break missingId;
      }

      id = R.id.select_native_foreign;
      DesignTextView selectNativeForeign = ViewBindings.findChildViewById(rootView, id);
      if (selectNativeForeign == null) {
        break missingId;
      }

      id = R.id.star_container;
      DesignLinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      id = R.id.term_mobile_agency;
      // The five SubTermsCheckBox lookups from here to terms_provide_info are independent; each
      // must be present, and the first one missing stops bind.
      SubTermsCheckBox termMobileAgency = ViewBindings.findChildViewById(rootView, id);
      if (termMobileAgency == null) {
        break missingId;
      }

      id = R.id.term_privacy;
      SubTermsCheckBox termPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termPrivacy == null) {
        break missingId;
      }

      id = R.id.term_uniqueness;
      SubTermsCheckBox termUniqueness = ViewBindings.findChildViewById(rootView, id);
      if (termUniqueness == null) {
        break missingId;
      }

      id = R.id.term_use_auth;
      SubTermsCheckBox termUseAuth = ViewBindings.findChildViewById(rootView, id);
      if (termUseAuth == null) {
        break missingId;
      }

      id = R.id.terms_provide_info;
      SubTermsCheckBox termsProvideInfo = ViewBindings.findChildViewById(rootView, id);
      if (termsProvideInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is a MellevoToolbar here, whereas other screens use a plain layout under the
      // same id name, so the expected type comes from each layout and not from the id.
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no view field of the new
      // binding is null. The arguments must stay in the constructor's parameter order, since many
      // neighbours share a type and a swap would still compile.
      return new ActivityIdentificationBinding((DesignLinearLayout) rootView, activityIdentification,
          authCodeTime, background, buttonCheckAuthCode, buttonEraseAuthCode, buttonSendAuthCode,
          checkTermSectionAuth, checkTermSectionAuthExpand, checkTermSectionAuthLayout,
          containerAuthCode, containerPhoneNumber, containerResidentNumber, deleteRealName,
          editAuthCode, editPhoneNumber, editRealName, editRealNameContainer,
          editResidentNumberMajor6, editResidentNumberMinor1, expandableTermSectionAuth, focusEater,
          guideView, labelIdCode, labelName, labelPhoneNumber, residentIdDash,
          residentIdLastPartContainer, scrollView, selectMobileAgency, selectNativeForeign,
          starContainer, termMobileAgency, termPrivacy, termUniqueness, termUseAuth,
          termsProvideInfo, toolbar);
    }
    // getResourceName gives the full name of the last id tried, in package:type/entry form. For
    // example, if scroll_view is absent but every earlier view exists, the message ends in
    // id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
