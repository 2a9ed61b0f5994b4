/*
 * Fills the injectable fields of a ReturnLocationMemoViewModel from six Dagger providers. A caller
 * creates the injector with create or the constructor and calls injectMembers on each view model.
 * The inherited state extractor and Context are set through BaseViewModelInjector, then the log,
 * dialog and API error handlers and the return API client are assigned directly. It takes the same
 * provider types, in the same order, as the feedback view model injector.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import android.content.Context;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient;

public final class ReturnLocationMemoViewModelMembersInjector implements MembersInjector<ReturnLocationMemoViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<CarReturnApiClient> returnControllerProvider;

  /**
   * Providers are stored in parameter order; none is checked for null or called until
   * injectMembers.
   */
  public ReturnLocationMemoViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarReturnApiClient> returnControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.returnControllerProvider = returnControllerProvider;
  }

  public static MembersInjector<ReturnLocationMemoViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarReturnApiClient> returnControllerProvider) {
    return new ReturnLocationMemoViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, returnControllerProvider);
  }

  public static void injectApi2ErrorFunctions(ReturnLocationMemoViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnLocationMemoViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReturnLocationMemoViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * Sets returnController directly, letting a caller set this single field without the other
   * providers.
   */
  public static void injectReturnController(ReturnLocationMemoViewModel instance,
      CarReturnApiClient returnController) {
    instance.returnController = returnController;
  }

  /**
   * Each of the six providers is asked exactly once per call, in the order below. Whether repeated
   * calls share objects depends on each provider's binding.
   */
  @Override
  public void injectMembers(ReturnLocationMemoViewModel instance) {
    // Inherited fields come first. If a later get() throws, they stay assigned while the remaining
    // subclass fields keep their prior values.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The return API client is assigned last, after all three error handlers are in place.
    injectReturnController(instance, returnControllerProvider.get());
  }
}
