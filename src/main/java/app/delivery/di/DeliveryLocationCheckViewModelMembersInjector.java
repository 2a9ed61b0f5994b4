/*
 * Completes a DeliveryLocationCheckViewModel after construction by assigning five fields. The
 * state bundler and app context go through BaseViewModelInjector, then three error handlers go
 * through this class's own static setters. Each provider is resolved once per injectMembers call,
 * and the writes are plain field assignments with no checks, so a null from a provider is stored
 * unchanged.
 */
package app.delivery.di;

import android.content.Context;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeliveryLocationCheckViewModelMembersInjector implements MembersInjector<DeliveryLocationCheckViewModel> {

  /**
   * Supplies the StateBundler that BaseViewModelInjector stores as the intent extractor.
   */
  public final Provider<StateBundler> apiContextProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public DeliveryLocationCheckViewModelMembersInjector(
      Provider<StateBundler> apiContextProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.apiContextProvider = apiContextProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  @Override
  public void injectMembers(DeliveryLocationCheckViewModel instance) {
    // Fields set through BaseViewModelInjector go first, then the three handler fields this class
    // writes itself.
    BaseViewModelInjector.injectIntentExtractor(instance, apiContextProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }

  public static MembersInjector<DeliveryLocationCheckViewModel> create(
      Provider<StateBundler> apiContextProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new DeliveryLocationCheckViewModelMembersInjector(apiContextProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  /**
   * Like the two setters that follow, this is public static so a single field can be set without a
   * full injection. It writes the field directly, so the field must be visible from this package.
   */
  public static void injectLogErrorFunctions(
      DeliveryLocationCheckViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(
      DeliveryLocationCheckViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(
      DeliveryLocationCheckViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
