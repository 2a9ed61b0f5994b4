/*
 * Binds the activity_settings layout to typed fields for its twenty menu entries, a sign-out
 * button, a container, a toolbar and an included profile section. inflate inflates the layout and
 * passes its root to bind. bind casts the root, then resolves each required child by id in a fixed
 * order, and returns a binding only when all of them are present. The profile section is handled
 * differently: its view is found like the others and then wrapped by
 * ViewSettingsProfileBinding.bind, so callers reach its children through a nested binding. Any
 * missing id ends bind with an exception that names that id.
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
import kr.mellevo.socarapp4.common.view.widget.MenuItem;

import mellevo.Mellevo.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Holds the same object as background, since both come from the one root view passed to bind.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Not resolved by id: this is the layout root, cast in bind's first statement, so getRoot() and
   * this field return the same view.
   */
  @NonNull
  public final DesignConstraintLayout background;

  /**
   * First of twenty MenuItem fields. bind resolves each one by its own id, and none of them may be
   * absent.
   */
  @NonNull
  public final MenuItem buttonCashReceipts;

  @NonNull
  public final MenuItem buttonCorpBusinessProfile;

  @NonNull
  public final MenuItem buttonCreditHistory;

  @NonNull
  public final MenuItem buttonLeaveMembership;

  @NonNull
  public final MenuItem buttonNotifications;

  @NonNull
  public final MenuItem buttonOpenSourceLicense;

  @NonNull
  public final MenuItem buttonPassSubscriptionSetting;

  @NonNull
  public final MenuItem buttonPassportPaymentHistory;

  @NonNull
  public final MenuItem buttonPassword;

  @NonNull
  public final MenuItem buttonPaymentLicense;

  @NonNull
  public final MenuItem buttonRegistration;

  @NonNull
  public final MenuItem buttonResetPhoneNumber;

  @NonNull
  public final MenuItem buttonSettingMyFavoritesLocation;

  @NonNull
  public final MenuItem buttonSettingPersonalbusiness;

  /**
   * The only entry typed as DesignComponentButton rather than MenuItem. If the layout declares a
   * different class under this id, the typed assignment in bind fails with a cast error.
   */
  @NonNull
  public final DesignComponentButton buttonSignOut;

  @NonNull
  public final MenuItem buttonSnsLogin;

  @NonNull
  public final MenuItem buttonSubscribePassport;

  @NonNull
  public final MenuItem buttonTermsAndPolicy;

  @NonNull
  public final MenuItem buttonUnpaidList;

  @NonNull
  public final MenuItem buttonVersion;

  @NonNull
  public final MenuItem buttonVoucher;

  @NonNull
  public final DesignLinearLayout containerSettings;

  /**
   * A nested binding rather than a view. bind finds the included layout's root under
   * settings_profile and binds it, so the children of the include are reached through this object.
   */
  @NonNull
  public final ViewSettingsProfileBinding settingsProfile;

  /**
   * Checked last among the children, after the nested profile binding has been built.
   */
  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Receives the fully resolved views from bind. The argument order must match the call in bind
   * exactly: most parameters share the MenuItem type, so swapping two of them would still compile
   * and silently cross the fields.
   */
  private ActivitySettingsBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull MenuItem buttonCashReceipts,
      @NonNull MenuItem buttonCorpBusinessProfile, @NonNull MenuItem buttonCreditHistory,
      @NonNull MenuItem buttonLeaveMembership, @NonNull MenuItem buttonNotifications,
      @NonNull MenuItem buttonOpenSourceLicense, @NonNull MenuItem buttonPassSubscriptionSetting,
      @NonNull MenuItem buttonPassportPaymentHistory, @NonNull MenuItem buttonPassword,
      @NonNull MenuItem buttonPaymentLicense, @NonNull MenuItem buttonRegistration,
      @NonNull MenuItem buttonResetPhoneNumber,
      @NonNull MenuItem buttonSettingMyFavoritesLocation,
      @NonNull MenuItem buttonSettingPersonalbusiness,
      @NonNull DesignComponentButton buttonSignOut, @NonNull MenuItem buttonSnsLogin,
      @NonNull MenuItem buttonSubscribePassport, @NonNull MenuItem buttonTermsAndPolicy,
      @NonNull MenuItem buttonUnpaidList, @NonNull MenuItem buttonVersion,
      @NonNull MenuItem buttonVoucher, @NonNull DesignLinearLayout containerSettings,
      @NonNull ViewSettingsProfileBinding settingsProfile, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.buttonCashReceipts = buttonCashReceipts;
    this.buttonCorpBusinessProfile = buttonCorpBusinessProfile;
    this.buttonCreditHistory = buttonCreditHistory;
    this.buttonLeaveMembership = buttonLeaveMembership;
    this.buttonNotifications = buttonNotifications;
    this.buttonOpenSourceLicense = buttonOpenSourceLicense;
    this.buttonPassSubscriptionSetting = buttonPassSubscriptionSetting;
    this.buttonPassportPaymentHistory = buttonPassportPaymentHistory;
    this.buttonPassword = buttonPassword;
    this.buttonPaymentLicense = buttonPaymentLicense;
    this.buttonRegistration = buttonRegistration;
    this.buttonResetPhoneNumber = buttonResetPhoneNumber;
    this.buttonSettingMyFavoritesLocation = buttonSettingMyFavoritesLocation;
    this.buttonSettingPersonalbusiness = buttonSettingPersonalbusiness;
    this.buttonSignOut = buttonSignOut;
    this.buttonSnsLogin = buttonSnsLogin;
    this.buttonSubscribePassport = buttonSubscribePassport;
    this.buttonTermsAndPolicy = buttonTermsAndPolicy;
    this.buttonUnpaidList = buttonUnpaidList;
    this.buttonVersion = buttonVersion;
    this.buttonVoucher = buttonVoucher;
    this.containerSettings = containerSettings;
    this.settingsProfile = settingsProfile;
    this.toolbar = toolbar;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the DesignConstraintLayout type
   * without a cast.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not generated from a container, and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root and not the parent; bind
    // needs that root to cast it and to find its children. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on a root of the wrong type: the cast for background runs before any lookup, so
   * such a root throws ClassCastException even when every child is present.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;
    // Declared outside the labeled block so the code after it can still read the constant of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups follow the order of the fields. With both button_password and button_version
      // absent, the message names button_password, because it is reached first.
      id = R.id.button_cash_receipts;
      MenuItem buttonCashReceipts = ViewBindings.findChildViewById(rootView, id);
      if (buttonCashReceipts == null) {
        break missingId;
      }

      id = R.id.button_corp_business_profile;
      MenuItem buttonCorpBusinessProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonCorpBusinessProfile == null) {
        break missingId;
      }

      id = R.id.button_credit_history;
      MenuItem buttonCreditHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditHistory == null) {
        break missingId;
      }

      id = R.id.button_leave_membership;
      MenuItem buttonLeaveMembership = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeaveMembership == null) {
        break missingId;
      }

      id = R.id.button_notifications;
      MenuItem buttonNotifications = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotifications == null) {
        break missingId;
      }

      id = R.id.button_open_source_license;
      MenuItem buttonOpenSourceLicense = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenSourceLicense == null) {
        break missingId;
      }

      id = R.id.button_pass_subscription_setting;
      MenuItem buttonPassSubscriptionSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassSubscriptionSetting == null) {
        break missingId;
      }

      id = R.id.button_passport_payment_history;
      MenuItem buttonPassportPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassportPaymentHistory == null) {
        break missingId;
      }

      id = R.id.button_password;
      MenuItem buttonPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassword == null) {
        break missingId;
      }

      id = R.id.button_payment_license;
      MenuItem buttonPaymentLicense = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentLicense == null) {
        break missingId;
      }

      id = R.id.button_registration;
      MenuItem buttonRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistration == null) {
        break missingId;
      }

      id = R.id.button_reset_phone_number;
      MenuItem buttonResetPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.button_setting_my_favorites_location;
      MenuItem buttonSettingMyFavoritesLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingMyFavoritesLocation == null) {
        break missingId;
      }

      id = R.id.button_setting_personalbusiness;
      MenuItem buttonSettingPersonalbusiness = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingPersonalbusiness == null) {
        break missingId;
      }

      id = R.id.button_sign_out;
      // This lookup assigns to DesignComponentButton, so a view with this id of another class
      // throws ClassCastException instead of the missing-view error.
      DesignComponentButton buttonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignOut == null) {
        break missingId;
      }

      id = R.id.button_sns_login;
      MenuItem buttonSnsLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnsLogin == null) {
        break missingId;
      }

      id = R.id.button_subscribe_passport;
      MenuItem buttonSubscribePassport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribePassport == null) {
        break missingId;
      }

      id = R.id.button_terms_and_policy;
      MenuItem buttonTermsAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonTermsAndPolicy == null) {
        break missingId;
      }

      id = R.id.button_unpaidList;
      MenuItem buttonUnpaidList = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnpaidList == null) {
        break missingId;
      }

      id = R.id.button_version;
      MenuItem buttonVersion = ViewBindings.findChildViewById(rootView, id);
      if (buttonVersion == null) {
        break missingId;
      }

      id = R.id.button_voucher;
      MenuItem buttonVoucher = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoucher == null) {
        break missingId;
      }

      id = R.id.container_settings;
      DesignLinearLayout containerSettings = ViewBindings.findChildViewById(rootView, id);
      if (containerSettings == null) {
        break missingId;
      }

      id = R.id.settings_profile;
      // Kept as a plain View here; any type requirement on the included root is left to
      // ViewSettingsProfileBinding.bind.
      View settingsProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfile == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so anything this call throws surfaces first, even when
      // toolbar is also missing. Its result, not the raw view, is what the constructor receives.
      ViewSettingsProfileBinding binding_settingsProfile = ViewSettingsProfileBinding.bind(settingsProfile);

      id = R.id.toolbar;
      // Last required child. Reaching the return below means all twenty-four lookups found a view.
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the already-cast background. The
      // profile is passed as its nested binding rather than as the view found above.
      return new ActivitySettingsBinding((DesignConstraintLayout) rootView, background,
          buttonCashReceipts, buttonCorpBusinessProfile, buttonCreditHistory, buttonLeaveMembership,
          buttonNotifications, buttonOpenSourceLicense, buttonPassSubscriptionSetting,
          buttonPassportPaymentHistory, buttonPassword, buttonPaymentLicense, buttonRegistration,
          buttonResetPhoneNumber, buttonSettingMyFavoritesLocation, buttonSettingPersonalbusiness,
          buttonSignOut, buttonSnsLogin, buttonSubscribePassport, buttonTermsAndPolicy,
          buttonUnpaidList, buttonVersion, buttonVoucher, containerSettings, binding_settingsProfile,
          toolbar);
    }
    // id still holds the constant of the lookup that failed, because each step assigns it just
    // before searching. getResourceName turns that constant into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
