/*
 * Fills the fields of an already constructed SettingsViewModel from fourteen providers captured at
 * construction. injectMembers first sets the intent extractor and app context through
 * BaseViewModelInjector, then wraps accountPref in a Lazy. It then resolves the three error
 * handlers and the eight controllers in a fixed order. Every provider except accountPref is read
 * eagerly during injection, so a provider that throws stops injection partway and leaves every
 * later field unset. The static inject methods each set one field and can be called without an
 * injector instance.
 */
package app.di;

import app.pref.AccountPreferences;

import android.content.Context;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.MenuAlertsController;
import kr.mellevo.socarapp4.common.controller.PhotoUploader;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.MellevoPassSubscriptionChecker;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import kr.mellevo.socarapp4.feature.settings.SettingsViewModel;

import app.device2.StateBundler;

import app.inject.viewmodel.BaseViewModelInjector;

public final class SettingsViewModelInjector implements MembersInjector<SettingsViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  /**
   * Held as a Provider but handed to the view model only as a Lazy, so AccountPreferences is not
   * requested during injection.
   */
  public final Provider<AccountPreferences> accountPref;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public final Provider<ApplicationController> applicationController;

  public final Provider<CarRentalRepository> reservationController;

  public final Provider<MemberAuthController> userController;

  public final Provider<MenuAlertsController> badgeController;

  public final Provider<MellevoPassSubscriptionChecker> mellevoPassController;

  public final Provider<SubscriptionController> passportController;

  public final Provider<BusinessProfileController> businessController;

  public final Provider<PhotoUploader> photoUploadController;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs.
   */
  public SettingsViewModelInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<AccountPreferences> accountPref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<ApplicationController> applicationController,
      Provider<CarRentalRepository> reservationController,
      Provider<MemberAuthController> userController,
      Provider<MenuAlertsController> badgeController,
      Provider<MellevoPassSubscriptionChecker> mellevoPassController,
      Provider<SubscriptionController> passportController,
      Provider<BusinessProfileController> businessController,
      Provider<PhotoUploader> photoUploadController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.accountPref = accountPref;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.applicationController = applicationController;
    this.reservationController = reservationController;
    this.userController = userController;
    this.badgeController = badgeController;
    this.mellevoPassController = mellevoPassController;
    this.passportController = passportController;
    this.businessController = businessController;
    this.photoUploadController = photoUploadController;
  }

  /**
   * Returns the injector typed as MembersInjector, so through that reference callers see only
   * injectMembers.
   */
  public static MembersInjector<SettingsViewModel> create(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<AccountPreferences> accountPref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<ApplicationController> applicationController,
      Provider<CarRentalRepository> reservationController,
      Provider<MemberAuthController> userController,
      Provider<MenuAlertsController> badgeController,
      Provider<MellevoPassSubscriptionChecker> mellevoPassController,
      Provider<SubscriptionController> passportController,
      Provider<BusinessProfileController> businessController,
      Provider<PhotoUploader> photoUploadController) {
    // Argument order mirrors the constructor. Every parameter is a Provider of a distinct type,
    // and Provider's type argument is invariant, so a swapped pair fails to compile.
    return new SettingsViewModelInjector(intentExtractor, appContext, accountPref, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, applicationController, reservationController, userController, badgeController, mellevoPassController, passportController, businessController, photoUploadController);
  }

  /**
   * Takes a Lazy rather than the value, so the view model decides when, if ever,
   * AccountPreferences is created.
   */
  public static void injectAccountPref(SettingsViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  /**
   * Like the other static setters, this assigns a public field of SettingsViewModel directly with
   * no null check, so a null argument is stored as is.
   */
  public static void injectApi2ErrorFunctions(SettingsViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectApplicationController(SettingsViewModel instance,
      ApplicationController applicationController) {
    instance.applicationController = applicationController;
  }

  public static void injectBadgeController(SettingsViewModel instance,
      MenuAlertsController badgeController) {
    instance.badgeController = badgeController;
  }

  public static void injectBusinessController(SettingsViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }

  public static void injectDialogErrorFunctions(SettingsViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(SettingsViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectPassportController(SettingsViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }

  public static void injectPhotoUploadController(SettingsViewModel instance,
      PhotoUploader photoUploadController) {
    instance.photoUploadController = photoUploadController;
  }

  public static void injectReservationController(SettingsViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  public static void injectMellevoPassController(SettingsViewModel instance,
      MellevoPassSubscriptionChecker mellevoPassController) {
    instance.mellevoPassController = mellevoPassController;
  }

  public static void injectUserController(SettingsViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // Fields set through BaseViewModelInjector come first, so the intent extractor and context
    // exist before any settings-specific field is assigned.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // DoubleCheck.lazy resolves accountPref on the first get() of the returned Lazy. Later reads
    // of that Lazy return the same instance.
    injectAccountPref(instance, DoubleCheck.lazy(accountPref));
    // The error handlers are resolved before any controller, so a controller provider that throws
    // still leaves them set.
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    // Each controller is fetched now, so building this view model creates or looks up all eight
    // controllers even if some are never used.
    injectApplicationController(instance, applicationController.get());
    injectReservationController(instance, reservationController.get());
    injectUserController(instance, userController.get());
    injectBadgeController(instance, badgeController.get());
    injectMellevoPassController(instance, mellevoPassController.get());
    injectPassportController(instance, passportController.get());
    injectBusinessController(instance, businessController.get());
    // This is the last field set. Once it returns, every field fed by the fourteen providers is
    // filled.
    injectPhotoUploadController(instance, photoUploadController.get());
  }
}
