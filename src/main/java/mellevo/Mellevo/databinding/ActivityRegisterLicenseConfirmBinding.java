/*
 * Wraps the root of the activity_register_license_confirm layout and holds typed references to
 * thirty-six of its descendants. These are mostly edit texts, image-view dividers and containers
 * grouped under number, ID-code, issue-date and renewal-date IDs, plus toolbar, terms, scan and
 * register views. Callers reach it through either inflate overload, both of which finish in bind,
 * or through bind on an existing view. bind looks up every child by ID in alphabetical order of
 * the ID names and stops at the first absent one with an exception naming that ID. Otherwise it
 * passes all references to the private constructor, which stores each in a final field.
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
import kr.mellevo.common.view.widget.TermsCheckBox;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import mellevo.Mellevo.R;

/**
 * Declared final with a private constructor, so it cannot be subclassed and instances come only
 * from bind.
 */
public final class ActivityRegisterLicenseConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. Its type matches the cast that bind
   * applies to the view it receives.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Despite its name, this is a DesignLinearLayout child found by ID, not the root view or a
   * drawable.
   */
  @NonNull
  public final DesignLinearLayout background;

  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignView dividerScanButton;

  /**
   * Typed as DesignTextView rather than a button class, as is drivingLicenseLocalSelectionButton
   * below. Click handling on either goes through the general View listener methods.
   */
  @NonNull
  public final DesignTextView drivingLicenseClassSelectionButton;

  @NonNull
  public final DesignTextView drivingLicenseLocalSelectionButton;

  /**
   * This class never combines the three numbered edit texts. Any caller needing the full value
   * reads each of the three fields separately.
   */
  @NonNull
  public final DesignEditText drivingLicenseNumber01EditText;

  @NonNull
  public final DesignEditText drivingLicenseNumber02EditText;

  @NonNull
  public final DesignEditText drivingLicenseNumber03EditText;

  /**
   * A FocusEaterView from the lib.view.widget package rather than a Design widget. bind still
   * treats it like every other required child.
   */
  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignEditText idCodeFirstPartEditText;

  @NonNull
  public final DesignEditText idCodeLastPartOneEditText;

  /**
   * Each date group consists of a DesignConstraintLayout container, year, month and day
   * DesignEditText fields, and two DesignImageView dividers. The binding exposes all of them as
   * flat fields, not through their container.
   */
  @NonNull
  public final DesignConstraintLayout issueDateContainer;

  @NonNull
  public final DesignEditText issueDateDayEditText;

  /**
   * The date and license-number dividers are DesignImageView references, distinct from the
   * DesignView fields divider, dividerScanButton and toolbarDivider.
   */
  @NonNull
  public final DesignImageView issueDateMonthDayDivider;

  @NonNull
  public final DesignEditText issueDateMonthEditText;

  @NonNull
  public final DesignEditText issueDateYearEditText;

  @NonNull
  public final DesignImageView issueDateYearMonthDivider;

  @NonNull
  public final DesignImageView licenseNumberDivider01;

  @NonNull
  public final DesignImageView licenseNumberDivider02;

  /**
   * The only field typed from the designsystem.button package. Its lookup throws
   * ClassCastException if the layout puts a different class at register_button.
   */
  @NonNull
  public final DesignComponentButton registerButton;

  @NonNull
  public final DesignImageView registrationNumberDash;

  /**
   * Unlike the issue-date group, the renewal-date group also has renewalDateTextView and
   * renewalDateUntil, giving it eight references against six.
   */
  @NonNull
  public final DesignConstraintLayout renewalDateContainer;

  @NonNull
  public final DesignEditText renewalDateDayEditText;

  @NonNull
  public final DesignImageView renewalDateMonthDayDivider;

  @NonNull
  public final DesignEditText renewalDateMonthEditText;

  @NonNull
  public final DesignTextView renewalDateTextView;

  @NonNull
  public final DesignImageView renewalDateUntil;

  @NonNull
  public final DesignEditText renewalDateYearEditText;

  @NonNull
  public final DesignImageView renewalDateYearMonthDivider;

  @NonNull
  public final DesignLinearLayout residentIdLastPartContainer;

  /**
   * Named as a button but typed as DesignImageView, so it offers image-view methods only.
   */
  @NonNull
  public final DesignImageView scanButton;

  @NonNull
  public final DesignLinearLayout starContainer;

  @NonNull
  public final TermsCheckBox terms;

  @NonNull
  public final DesignConstraintLayout termsProvideContainer;

  /**
   * Typed as MellevoToolbar, from the same common.view.widget package as TermsCheckBox.
   */
  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignView toolbarDivider;

  /**
   * Called only from bind, once all thirty-six lookups have returned non-null. Parameters follow
   * the alphabetical ID order and must match the call in bind. Many share a type, so swapping two
   * of them would still compile and silently bind the wrong views.
   */
  private ActivityRegisterLicenseConfirmBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignLinearLayout background, @NonNull DesignView divider,
      @NonNull DesignView dividerScanButton,
      @NonNull DesignTextView drivingLicenseClassSelectionButton,
      @NonNull DesignTextView drivingLicenseLocalSelectionButton,
      @NonNull DesignEditText drivingLicenseNumber01EditText,
      @NonNull DesignEditText drivingLicenseNumber02EditText,
      @NonNull DesignEditText drivingLicenseNumber03EditText, @NonNull FocusEaterView focusEater,
      @NonNull DesignEditText idCodeFirstPartEditText,
      @NonNull DesignEditText idCodeLastPartOneEditText,
      @NonNull DesignConstraintLayout issueDateContainer,
      @NonNull DesignEditText issueDateDayEditText,
      @NonNull DesignImageView issueDateMonthDayDivider,
      @NonNull DesignEditText issueDateMonthEditText, @NonNull DesignEditText issueDateYearEditText,
      @NonNull DesignImageView issueDateYearMonthDivider,
      @NonNull DesignImageView licenseNumberDivider01,
      @NonNull DesignImageView licenseNumberDivider02,
      @NonNull DesignComponentButton registerButton,
      @NonNull DesignImageView registrationNumberDash,
      @NonNull DesignConstraintLayout renewalDateContainer,
      @NonNull DesignEditText renewalDateDayEditText,
      @NonNull DesignImageView renewalDateMonthDayDivider,
      @NonNull DesignEditText renewalDateMonthEditText,
      @NonNull DesignTextView renewalDateTextView, @NonNull DesignImageView renewalDateUntil,
      @NonNull DesignEditText renewalDateYearEditText,
      @NonNull DesignImageView renewalDateYearMonthDivider,
      @NonNull DesignLinearLayout residentIdLastPartContainer,
      @NonNull DesignImageView scanButton, @NonNull DesignLinearLayout starContainer,
      @NonNull TermsCheckBox terms, @NonNull DesignConstraintLayout termsProvideContainer,
      @NonNull MellevoToolbar toolbar, @NonNull DesignView toolbarDivider) {
    // Each line copies one argument into its final field. Nothing is validated here because bind
    // has already rejected nulls.
    this.rootView = rootView;
    this.background = background;
    this.divider = divider;
    this.dividerScanButton = dividerScanButton;
    this.drivingLicenseClassSelectionButton = drivingLicenseClassSelectionButton;
    this.drivingLicenseLocalSelectionButton = drivingLicenseLocalSelectionButton;
    this.drivingLicenseNumber01EditText = drivingLicenseNumber01EditText;
    this.drivingLicenseNumber02EditText = drivingLicenseNumber02EditText;
    this.drivingLicenseNumber03EditText = drivingLicenseNumber03EditText;
    this.focusEater = focusEater;
    this.idCodeFirstPartEditText = idCodeFirstPartEditText;
    this.idCodeLastPartOneEditText = idCodeLastPartOneEditText;
    this.issueDateContainer = issueDateContainer;
    this.issueDateDayEditText = issueDateDayEditText;
    this.issueDateMonthDayDivider = issueDateMonthDayDivider;
    this.issueDateMonthEditText = issueDateMonthEditText;
    this.issueDateYearEditText = issueDateYearEditText;
    this.issueDateYearMonthDivider = issueDateYearMonthDivider;
    this.licenseNumberDivider01 = licenseNumberDivider01;
    this.licenseNumberDivider02 = licenseNumberDivider02;
    this.registerButton = registerButton;
    this.registrationNumberDash = registrationNumberDash;
    this.renewalDateContainer = renewalDateContainer;
    this.renewalDateDayEditText = renewalDateDayEditText;
    this.renewalDateMonthDayDivider = renewalDateMonthDayDivider;
    this.renewalDateMonthEditText = renewalDateMonthEditText;
    this.renewalDateTextView = renewalDateTextView;
    this.renewalDateUntil = renewalDateUntil;
    this.renewalDateYearEditText = renewalDateYearEditText;
    this.renewalDateYearMonthDivider = renewalDateYearMonthDivider;
    this.residentIdLastPartContainer = residentIdLastPartContainer;
    this.scanButton = scanButton;
    this.starContainer = starContainer;
    this.terms = terms;
    this.termsProvideContainer = termsProvideContainer;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * Returns the stored root with its concrete type, so callers such as setContentView can use it
   * directly.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLicenseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as LayoutParams, which
    // suits callers that hand the root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLicenseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent only
    // provides LayoutParams, and attaching happens below so bind receives the layout root rather
    // than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_register_license_confirm, parent, false);
    // Callers passing true must supply a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views are already in the parent's hierarchy when
    // their references are stored.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the thirty-six IDs, including a root obtained
   * elsewhere. That root must itself be a DesignConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityRegisterLicenseConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives all thirty-six null checks one shared exit, with id left at the
    // value of the lookup that failed.
    missingId: {
      // Checks follow the ID names alphabetically, so when several views are absent the earliest
      // is reported. For example, with both scan_button and background missing, background is
      // named because it is checked first.
      id = R.id.background;
      // Only descendants are searched, never rootView itself. The generic result is cast to the
      // declared type on assignment, so a wrong widget class throws ClassCastException instead of
      // reaching the missing-view path.
      DesignLinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_scan_button;
      DesignView dividerScanButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerScanButton == null) {
        break missingId;
      }

      id = R.id.driving_license_class_selection_button;
      // The two selection views share a type, so if their IDs were swapped in the layout the
      // binding would still succeed; only the IDs tie each field to its view.
      DesignTextView drivingLicenseClassSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseClassSelectionButton == null) {
        break missingId;
      }

      id = R.id.driving_license_local_selection_button;
      DesignTextView drivingLicenseLocalSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseLocalSelectionButton == null) {
        break missingId;
      }

      id = R.id.driving_license_number_01_edit_text;
      DesignEditText drivingLicenseNumber01EditText = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseNumber01EditText == null) {
        break missingId;
      }

      id = R.id.driving_license_number_02_edit_text;
      DesignEditText drivingLicenseNumber02EditText = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseNumber02EditText == null) {
        break missingId;
      }

      id = R.id.driving_license_number_03_edit_text;
      DesignEditText drivingLicenseNumber03EditText = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseNumber03EditText == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.id_code_first_part_edit_text;
      DesignEditText idCodeFirstPartEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCodeFirstPartEditText == null) {
        break missingId;
      }

      id = R.id.id_code_last_part_one_edit_text;
      DesignEditText idCodeLastPartOneEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCodeLastPartOneEditText == null) {
        break missingId;
      }

      id = R.id.issue_date_container;
      DesignConstraintLayout issueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (issueDateContainer == null) {
        break missingId;
      }

      id = R.id.issue_date_day_edit_text;
      DesignEditText issueDateDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (issueDateDayEditText == null) {
        break missingId;
      }

      id = R.id.issue_date_month_day_divider;
      DesignImageView issueDateMonthDayDivider = ViewBindings.findChildViewById(rootView, id);
      if (issueDateMonthDayDivider == null) {
        break missingId;
      }

      id = R.id.issue_date_month_edit_text;
      DesignEditText issueDateMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (issueDateMonthEditText == null) {
        break missingId;
      }

      id = R.id.issue_date_year_edit_text;
      DesignEditText issueDateYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (issueDateYearEditText == null) {
        break missingId;
      }

      id = R.id.issue_date_year_month_divider;
      DesignImageView issueDateYearMonthDivider = ViewBindings.findChildViewById(rootView, id);
      if (issueDateYearMonthDivider == null) {
        break missingId;
      }

      id = R.id.license_number_divider_01;
      DesignImageView licenseNumberDivider01 = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberDivider01 == null) {
        break missingId;
      }

      id = R.id.license_number_divider_02;
      DesignImageView licenseNumberDivider02 = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberDivider02 == null) {
        break missingId;
      }

      // register_button is checked before registration_number_dash because, after the shared
      // prefix regist, e sorts before r.
      id = R.id.register_button;
      DesignComponentButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registration_number_dash;
      DesignImageView registrationNumberDash = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberDash == null) {
        break missingId;
      }

      id = R.id.renewal_date_container;
      DesignConstraintLayout renewalDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateContainer == null) {
        break missingId;
      }

      id = R.id.renewal_date_day_edit_text;
      DesignEditText renewalDateDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateDayEditText == null) {
        break missingId;
      }

      id = R.id.renewal_date_month_day_divider;
      DesignImageView renewalDateMonthDayDivider = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateMonthDayDivider == null) {
        break missingId;
      }

      id = R.id.renewal_date_month_edit_text;
      DesignEditText renewalDateMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateMonthEditText == null) {
        break missingId;
      }

      // renewal_date_text_view and renewal_date_until are checked between the month and year edit
      // texts, because t and u sort between m and y.
      id = R.id.renewal_date_text_view;
      DesignTextView renewalDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateTextView == null) {
        break missingId;
      }

      id = R.id.renewal_date_until;
      DesignImageView renewalDateUntil = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateUntil == null) {
        break missingId;
      }

      id = R.id.renewal_date_year_edit_text;
      DesignEditText renewalDateYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateYearEditText == null) {
        break missingId;
      }

      id = R.id.renewal_date_year_month_divider;
      DesignImageView renewalDateYearMonthDivider = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateYearMonthDivider == null) {
        break missingId;
      }

      id = R.id.resident_id_last_part_container;
      // resident_id_last_part_container sorts after every renewal_date ID, so a missing renewal
      // view is always reported ahead of it.
      DesignLinearLayout residentIdLastPartContainer = ViewBindings.findChildViewById(rootView, id);
      if (residentIdLastPartContainer == null) {
        break missingId;
      }

      id = R.id.scan_button;
      DesignImageView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.star_container;
      DesignLinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      // TermsCheckBox and MellevoToolbar come from a separate common module, and the layout must
      // declare exactly these classes or subclasses for the lookups to succeed.
      id = R.id.terms;
      TermsCheckBox terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_provide_container;
      DesignConstraintLayout termsProvideContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsProvideContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      DesignView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Reached only after all thirty-six checks pass. The root cast throws ClassCastException if
      // the layout root is not a DesignConstraintLayout, and this argument list must stay in the
      // same order as the constructor's parameters.
      return new ActivityRegisterLicenseConfirmBinding((DesignConstraintLayout) rootView,
          background, divider, dividerScanButton, drivingLicenseClassSelectionButton,
          drivingLicenseLocalSelectionButton, drivingLicenseNumber01EditText,
          drivingLicenseNumber02EditText, drivingLicenseNumber03EditText, focusEater,
          idCodeFirstPartEditText, idCodeLastPartOneEditText, issueDateContainer,
          issueDateDayEditText, issueDateMonthDayDivider, issueDateMonthEditText,
          issueDateYearEditText, issueDateYearMonthDivider, licenseNumberDivider01,
          licenseNumberDivider02, registerButton, registrationNumberDash, renewalDateContainer,
          renewalDateDayEditText, renewalDateMonthDayDivider, renewalDateMonthEditText,
          renewalDateTextView, renewalDateUntil, renewalDateYearEditText,
          renewalDateYearMonthDivider, residentIdLastPartContainer, scanButton, starContainer,
          terms, termsProvideContainer, toolbar, toolbarDivider);
    }
    // getResourceName maps the failing numeric ID back to its package:id/name form. For example,
    // if toolbar_divider is absent, the name ends in id/toolbar_divider, showing which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException with that name means a layout edit that removes or renames
    // any of the thirty-six views shows up when the screen is bound, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
