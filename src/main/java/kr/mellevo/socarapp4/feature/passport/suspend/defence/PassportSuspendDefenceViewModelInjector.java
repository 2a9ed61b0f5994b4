/*
 * Fills the injectable fields of a PassportSuspendDefenceViewModel from six providers captured at
 * construction. injectMembers sets the StateBundler and application Context through
 * BaseViewModelInjector. It then sets the log, dialog and API error handlers and the subscription
 * controller through this class's static setters. The setters assign fields directly, so those
 * fields must stay non-private and visible from this package.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassportSuspendDefenceViewModelInjector implements MembersInjector<PassportSuspendDefenceViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * The SubscriptionController from this provider is stored in the view model's passportController
   * field, which is the only controller this view model receives.
   */
  public final Provider<SubscriptionController> passportControllerProvider;

  /**
   * Each of the six provider types is distinct, so a misordered argument list here or in create is
   * rejected by the compiler.
   */
  public PassportSuspendDefenceViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<SubscriptionController> passportControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.passportControllerProvider = passportControllerProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, taking the constructor's argument order.
   */
  public static MembersInjector<PassportSuspendDefenceViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<SubscriptionController> passportControllerProvider) {
    return new PassportSuspendDefenceViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, passportControllerProvider);
  }

  public static void injectLogErrorFunctions(PassportSuspendDefenceViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportSuspendDefenceViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Assigns the API error handler without any null check, so passing null leaves the field null.
   */
  public static void injectApi2ErrorFunctions(PassportSuspendDefenceViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectPassportController(PassportSuspendDefenceViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }

  @Override
  public void injectMembers(PassportSuspendDefenceViewModel instance) {
    // Base-class fields come first, then this class's own. Each provider's get() runs once per
    // call, so injecting the same view model again overwrites all six fields with new results from
    // the bindings.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // Once this final assignment completes every field is populated, so view-model logic that uses
    // them must not run before injection.
    injectPassportController(instance, passportControllerProvider.get());
  }
}
