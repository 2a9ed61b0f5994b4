/*
 * Holds typed references to the views of the card-registration layout, so callers reach each
 * widget without looking it up again. Either inflate overload builds the view tree from
 * R.layout.activity_register_card and passes its root to bind, or a caller can run bind on a tree
 * it already has. bind looks up all 25 required children by id in one fixed order, and builds the
 * object only when every one is found. Otherwise it throws, naming the first absent id. After
 * construction an instance keeps only these final references and no other state.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.santalu.maskedittext.MaskEditText;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.common.view.widget.SubTermsCheckBox;
import kr.mellevo.common.view.widget.TermsCheckBox;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRadioButton;
import kr.mellevo.lib.view.design.widget.DesignRadioGroup;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import mellevo.Mellevo.R;

/**
 * Instances come only from bind, through the private constructor, after each lookup returned
 * non-null, so none of the public view fields of an existing instance is null.
 */
public final class ActivityRegisterCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to the layout's root type; getRoot hands it out so the caller can
   * show it or add it to another hierarchy.
   */
  private final DesignLinearLayout rootView;

  /**
   * Each public field below is a descendant of rootView, found by the layout id matching its name.
   * The references are fixed for this instance, so a freshly inflated tree needs a new binding
   * object.
   */
  public final DesignLinearLayout background;

  public final DesignLinearLayout containerResidentNumber;

  public final FocusEaterView focusEater;

  public final DesignTextView noticeRegisterCard;

  public final DesignTextView registerCardButton;

  public final DesignImageView registerCardByCamera;

  public final TermsCheckBox registerCardCheckboxTermsAgree;

  public final DesignRadioGroup registerCardCorBox;

  public final DesignRadioButton registerCardCorCommonBtn;

  public final DesignLinearLayout registerCardCorNumberBox;

  public final DesignRadioButton registerCardCorPrivateBtn;

  public final MaskEditText registerCardEditCardNumber;

  public final DesignEditText registerCardEditCardPassword;

  public final MaskEditText registerCardEditCorId;

  public final DesignEditText registerCardEditExpiryMonth;

  public final DesignEditText registerCardEditExpiryYear;

  public final DesignLinearLayout registerCardInfoNumberBox;

  public final SubTermsCheckBox registerCardTermsCreditInformationPrivacyPolicy;

  public final SubTermsCheckBox registerCardTermsElectronicFinancialTransaction;

  public final SubTermsCheckBox registerCardTermsProvideCreditInformation;

  public final DesignTextView residentIdDash;

  public final DesignEditText residentIdStart;

  public final DesignScrollView scrollView;

  public final DesignLinearLayout starContainer;

  public final MellevoToolbar toolbar;

  /**
   * Private, so bind's null checks are the only way in, and it stores its arguments unchecked.
   * Arguments are positional and several parameters share a type (six DesignLinearLayout, three
   * DesignTextView, three SubTermsCheckBox), so a swap in the call in bind would still compile but
   * wire the wrong view to a field.
   */
  private ActivityRegisterCardBinding(DesignLinearLayout rootView, DesignLinearLayout background,
      DesignLinearLayout containerResidentNumber, FocusEaterView focusEater,
      DesignTextView noticeRegisterCard, DesignTextView registerCardButton,
      DesignImageView registerCardByCamera, TermsCheckBox registerCardCheckboxTermsAgree,
      DesignRadioGroup registerCardCorBox, DesignRadioButton registerCardCorCommonBtn,
      DesignLinearLayout registerCardCorNumberBox, DesignRadioButton registerCardCorPrivateBtn,
      MaskEditText registerCardEditCardNumber, DesignEditText registerCardEditCardPassword,
      MaskEditText registerCardEditCorId, DesignEditText registerCardEditExpiryMonth,
      DesignEditText registerCardEditExpiryYear, DesignLinearLayout registerCardInfoNumberBox,
      SubTermsCheckBox registerCardTermsCreditInformationPrivacyPolicy,
      SubTermsCheckBox registerCardTermsElectronicFinancialTransaction,
      SubTermsCheckBox registerCardTermsProvideCreditInformation, DesignTextView residentIdDash,
      DesignEditText residentIdStart, DesignScrollView scrollView, DesignLinearLayout starContainer,
      MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.containerResidentNumber = containerResidentNumber;
    this.focusEater = focusEater;
    this.noticeRegisterCard = noticeRegisterCard;
    this.registerCardButton = registerCardButton;
    this.registerCardByCamera = registerCardByCamera;
    this.registerCardCheckboxTermsAgree = registerCardCheckboxTermsAgree;
    this.registerCardCorBox = registerCardCorBox;
    this.registerCardCorCommonBtn = registerCardCorCommonBtn;
    this.registerCardCorNumberBox = registerCardCorNumberBox;
    this.registerCardCorPrivateBtn = registerCardCorPrivateBtn;
    this.registerCardEditCardNumber = registerCardEditCardNumber;
    this.registerCardEditCardPassword = registerCardEditCardPassword;
    this.registerCardEditCorId = registerCardEditCorId;
    this.registerCardEditExpiryMonth = registerCardEditExpiryMonth;
    this.registerCardEditExpiryYear = registerCardEditExpiryYear;
    this.registerCardInfoNumberBox = registerCardInfoNumberBox;
    this.registerCardTermsCreditInformationPrivacyPolicy = registerCardTermsCreditInformationPrivacyPolicy;
    this.registerCardTermsElectronicFinancialTransaction = registerCardTermsElectronicFinancialTransaction;
    this.registerCardTermsProvideCreditInformation = registerCardTermsProvideCreditInformation;
    this.residentIdDash = residentIdDash;
    this.residentIdStart = residentIdStart;
    this.scrollView = scrollView;
    this.starContainer = starContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root's concrete type rather than plain View, so callers need no cast to use
   * DesignLinearLayout methods.
   */
  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the inflater has no container from which to build layout
   * params for the root, so the root's layout attributes stay unapplied until some container adds
   * it.
   */
  public static ActivityRegisterCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. Attaching there
    // would make inflate return parent instead of the new root, and bind must receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_register_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a DesignLinearLayout, or the cast at the end
   * throws ClassCastException. Any thrown exception also leaves both inflate overloads, which
   * return bind's result directly, so a partly filled binding is never returned.
   */
  public static ActivityRegisterCardBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, alphabetical by id, one per field. The first null stops the
      // chain, so only the earliest missing id is reported. For example, if scroll_view and
      // toolbar are both absent, the message names scroll_view and the toolbar lookup never runs.
      id = R.id.background;
      // The lookup's result is cast to the declared type on assignment. A view that has this id
      // but a different class fails here with ClassCastException rather than yielding null.
      DesignLinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container_resident_number;
      DesignLinearLayout containerResidentNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerResidentNumber == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.notice_register_card;
      DesignTextView noticeRegisterCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeRegisterCard == null) {
        break missingId;
      }

      id = R.id.register_card_button;
      DesignTextView registerCardButton = ViewBindings.findChildViewById(rootView, id);
      if (registerCardButton == null) {
        break missingId;
      }

      id = R.id.register_card_by_camera;
      DesignImageView registerCardByCamera = ViewBindings.findChildViewById(rootView, id);
      if (registerCardByCamera == null) {
        break missingId;
      }

      id = R.id.register_card_checkbox_terms_agree;
      TermsCheckBox registerCardCheckboxTermsAgree = ViewBindings.findChildViewById(rootView, id);
      if (registerCardCheckboxTermsAgree == null) {
        break missingId;
      }

      id = R.id.register_card_cor_box;
      DesignRadioGroup registerCardCorBox = ViewBindings.findChildViewById(rootView, id);
      if (registerCardCorBox == null) {
        break missingId;
      }

      id = R.id.register_card_cor_common_btn;
      DesignRadioButton registerCardCorCommonBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerCardCorCommonBtn == null) {
        break missingId;
      }

      id = R.id.register_card_cor_number_box;
      DesignLinearLayout registerCardCorNumberBox = ViewBindings.findChildViewById(rootView, id);
      if (registerCardCorNumberBox == null) {
        break missingId;
      }

      id = R.id.register_card_cor_private_btn;
      DesignRadioButton registerCardCorPrivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerCardCorPrivateBtn == null) {
        break missingId;
      }

      id = R.id.register_card_edit_card_number;
      MaskEditText registerCardEditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerCardEditCardNumber == null) {
        break missingId;
      }

      id = R.id.register_card_edit_card_password;
      DesignEditText registerCardEditCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerCardEditCardPassword == null) {
        break missingId;
      }

      id = R.id.register_card_edit_cor_id;
      MaskEditText registerCardEditCorId = ViewBindings.findChildViewById(rootView, id);
      if (registerCardEditCorId == null) {
        break missingId;
      }

      id = R.id.register_card_edit_expiry_month;
      DesignEditText registerCardEditExpiryMonth = ViewBindings.findChildViewById(rootView, id);
      if (registerCardEditExpiryMonth == null) {
        break missingId;
      }

      id = R.id.register_card_edit_expiry_year;
      DesignEditText registerCardEditExpiryYear = ViewBindings.findChildViewById(rootView, id);
      if (registerCardEditExpiryYear == null) {
        break missingId;
      }

      id = R.id.register_card_info_number_box;
      DesignLinearLayout registerCardInfoNumberBox = ViewBindings.findChildViewById(rootView, id);
      if (registerCardInfoNumberBox == null) {
        break missingId;
      }

      id = R.id.register_card_terms_credit_information_privacy_policy;
      SubTermsCheckBox registerCardTermsCreditInformationPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (registerCardTermsCreditInformationPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.register_card_terms_electronic_financial_transaction;
      SubTermsCheckBox registerCardTermsElectronicFinancialTransaction = ViewBindings.findChildViewById(rootView, id);
      if (registerCardTermsElectronicFinancialTransaction == null) {
        break missingId;
      }

      id = R.id.register_card_terms_provide_credit_information;
      SubTermsCheckBox registerCardTermsProvideCreditInformation = ViewBindings.findChildViewById(rootView, id);
      if (registerCardTermsProvideCreditInformation == null) {
        break missingId;
      }

      id = R.id.resident_id_dash;
      DesignTextView residentIdDash = ViewBindings.findChildViewById(rootView, id);
      if (residentIdDash == null) {
        break missingId;
      }

      id = R.id.resident_id_start;
      DesignEditText residentIdStart = ViewBindings.findChildViewById(rootView, id);
      if (residentIdStart == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star_container;
      DesignLinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found their views, and the only place an instance is
      // created.
      return new ActivityRegisterCardBinding((DesignLinearLayout) rootView, background,
          containerResidentNumber, focusEater, noticeRegisterCard, registerCardButton,
          registerCardByCamera, registerCardCheckboxTermsAgree, registerCardCorBox,
          registerCardCorCommonBtn, registerCardCorNumberBox, registerCardCorPrivateBtn,
          registerCardEditCardNumber, registerCardEditCardPassword, registerCardEditCorId,
          registerCardEditExpiryMonth, registerCardEditExpiryYear, registerCardInfoNumberBox,
          registerCardTermsCreditInformationPrivacyPolicy,
          registerCardTermsElectronicFinancialTransaction,
          registerCardTermsProvideCreditInformation, residentIdDash, residentIdStart, scrollView,
          starContainer, toolbar);
    }
    // Turns the numeric id kept from the last lookup into its resource name, in package:type/entry
    // form, so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
