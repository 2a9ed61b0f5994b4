/*
 * Fills the injectable fields of a ReturnFeedbackViewModel from six Dagger providers. A caller
 * obtains the injector through create or the constructor and then calls injectMembers on a view
 * model instance. Each call draws one value from every provider and assigns it directly to a
 * field. The state extractor and application Context belong to the base view model and are set
 * through BaseViewModelInjector. These are followed by the log, dialog and API error handlers and
 * the return API client.
 */
package kr.mellevo.socarapp4.feature.returns.feedback;

import android.content.Context;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient;

public final class ReturnFeedbackViewModelMembersInjector implements MembersInjector<ReturnFeedbackViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<CarReturnApiClient> returnControllerProvider;

  /**
   * Stores the six providers in parameter order without null checks; a null provider fails only
   * when injectMembers calls it.
   */
  public ReturnFeedbackViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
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

  public static MembersInjector<ReturnFeedbackViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarReturnApiClient> returnControllerProvider) {
    return new ReturnFeedbackViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, returnControllerProvider);
  }

  /**
   * Assigns directly and returns nothing; calling it again replaces the earlier handler.
   */
  public static void injectApi2ErrorFunctions(ReturnFeedbackViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnFeedbackViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReturnFeedbackViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectReturnController(ReturnFeedbackViewModel instance,
      CarReturnApiClient returnController) {
    instance.returnController = returnController;
  }

  /**
   * Every provider is asked once per call, so injecting two view models makes two get() calls on
   * each. Whether those calls return the same object depends on how the provider is bound.
   */
  @Override
  public void injectMembers(ReturnFeedbackViewModel instance) {
    // Base-class fields come first, so if a later get() throws, the view model still has its
    // inherited state extractor and Context.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The return API client is set last. A failure here leaves all three error handlers already
    // assigned.
    injectReturnController(instance, returnControllerProvider.get());
  }
}
