/*
 * Fills the twelve injectable fields of ReturnPreviewViewModel. It sets the intent extractor and
 * application context through BaseViewModelInjector, then writes the rest into the view model's
 * own fields. Device and account preferences are wrapped as Lazy values, so they are only built
 * when the view model first reads them. Every other dependency is resolved eagerly during
 * injectMembers. Each call asks each eager provider once, so the view model receives whatever
 * instances those providers return at injection time.
 */
package kr.mellevo.socarapp4.feature.returns.preview;

import android.content.Context;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient;
import kr.mellevo.socarapp4.common.controller.ClubRepository;
import kr.mellevo.socarapp4.common.controller.CurrentRentalController;
import kr.mellevo.socarapp4.common.controller.PaymentRepository;
import kr.mellevo.socarapp4.common.controller.PhotoUploader;
import app.pref.AccountPreferences;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class ReturnPreviewViewModelMembersInjector implements MembersInjector<ReturnPreviewViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  /**
   * This provider and accountPref are stored as providers, but unlike the others they are handed
   * to the view model wrapped in a Lazy, not resolved.
   */
  public final Provider<DevicePref> devicePref;

  public final Provider<AccountPreferences> accountPref;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public final Provider<ClubRepository> mellevoClubController;

  /**
   * These controller fields are resolved in injectMembers, so any failure while building them
   * surfaces during injection, not on first use.
   */
  public final Provider<CarReturnApiClient> returnController;

  public final Provider<CurrentRentalController> driveController;

  public final Provider<PaymentRepository> paymentController;

  public final Provider<PhotoUploader> photoUploadController;

  public ReturnPreviewViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DevicePref> devicePref,
      Provider<AccountPreferences> accountPref, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions, Provider<ClubRepository> mellevoClubController,
      Provider<CarReturnApiClient> returnController,
      Provider<CurrentRentalController> driveController,
      Provider<PaymentRepository> paymentController,
      Provider<PhotoUploader> photoUploadController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.devicePref = devicePref;
    this.accountPref = accountPref;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.mellevoClubController = mellevoClubController;
    this.returnController = returnController;
    this.driveController = driveController;
    this.paymentController = paymentController;
    this.photoUploadController = photoUploadController;
  }

  public static MembersInjector<ReturnPreviewViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<DevicePref> devicePref, Provider<AccountPreferences> accountPref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions, Provider<ClubRepository> mellevoClubController,
      Provider<CarReturnApiClient> returnController,
      Provider<CurrentRentalController> driveController,
      Provider<PaymentRepository> paymentController,
      Provider<PhotoUploader> photoUploadController) {
    return new ReturnPreviewViewModelMembersInjector(intentExtractor, appContext, devicePref, accountPref, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, mellevoClubController, returnController, driveController, paymentController, photoUploadController);
  }

  @Override
  public void injectMembers(ReturnPreviewViewModel instance) {
    // The base-type members are set first, through BaseViewModelInjector, before the view model's
    // own fields.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // DoubleCheck.lazy defers the get() call until the view model uses the Lazy and caches that
    // first result. A view model that never reads preferences never creates them.
    injectDevicePref(instance, DoubleCheck.lazy(devicePref));
    injectAccountPref(instance, DoubleCheck.lazy(accountPref));
    // From here on, each provider is resolved now, in the same order as the constructor arguments.
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    injectMellevoClubController(instance, mellevoClubController.get());
    injectReturnController(instance, returnController.get());
    injectDriveController(instance, driveController.get());
    injectPaymentController(instance, paymentController.get());
    injectPhotoUploadController(instance, photoUploadController.get());
  }

  public static void injectDevicePref(ReturnPreviewViewModel instance,
      Lazy<DevicePref> devicePref) {
    // The Lazy is stored itself, not its value, so code in the view model must call get() on it to
    // reach DevicePref.
    instance.devicePref = devicePref;
  }

  public static void injectAccountPref(ReturnPreviewViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    // As with devicePref, the view model keeps the Lazy and resolves AccountPreferences on first
    // get().
    instance.accountPref = accountPref;
  }

  public static void injectLogErrorFunctions(ReturnPreviewViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnPreviewViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(ReturnPreviewViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    // This is a direct field write, so the field must stay non-private for this package to set it.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectMellevoClubController(ReturnPreviewViewModel instance,
      ClubRepository mellevoClubController) {
    instance.mellevoClubController = mellevoClubController;
  }

  public static void injectReturnController(ReturnPreviewViewModel instance,
      CarReturnApiClient returnController) {
    instance.returnController = returnController;
  }

  public static void injectDriveController(ReturnPreviewViewModel instance,
      CurrentRentalController driveController) {
    instance.driveController = driveController;
  }

  public static void injectPaymentController(ReturnPreviewViewModel instance,
      PaymentRepository paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectPhotoUploadController(ReturnPreviewViewModel instance,
      PhotoUploader photoUploadController) {
    instance.photoUploadController = photoUploadController;
  }
}
