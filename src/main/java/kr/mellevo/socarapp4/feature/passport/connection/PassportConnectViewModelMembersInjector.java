/*
 * Fills a PassportConnectViewModel's injected fields from six Dagger providers. injectMembers
 * hands the StateBundler and app context to BaseViewModelInjector for the base view model's
 * fields, then sets the debug and release error handlers, the ApiErrorHandler and
 * passportController on the view model itself. All six values are fetched during injection with no
 * Lazy, so a failure in any provider surfaces here rather than on first use.
 */
package kr.mellevo.socarapp4.feature.passport.connection;

import android.content.Context;

import javax.inject.Provider;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;

public final class PassportConnectViewModelMembersInjector implements MembersInjector<PassportConnectViewModel> {
  /**
   * Each provider is held for the injector's life and queried again on every injectMembers call,
   * so one injector can fill many view models.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Supplies the SubscriptionController that ends up in the view model's passportController field.
   */
  public final Provider<SubscriptionController> passportControllerProvider;

  public PassportConnectViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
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
   * Forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<PassportConnectViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<SubscriptionController> passportControllerProvider) {
    return new PassportConnectViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, passportControllerProvider);
  }

  @Override
  public void injectMembers(PassportConnectViewModel instance) {
    // Base-class fields are set first; an exception from a later get() leaves the remaining fields
    // unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectPassportController(instance, passportControllerProvider.get());
  }

  /**
   * The static setters assign fields on the view model directly, with no null check, so those
   * fields must be visible to this package.
   */
  public static void injectLogErrorFunctions(PassportConnectViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportConnectViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(PassportConnectViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectPassportController(PassportConnectViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }
}
