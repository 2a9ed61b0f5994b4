/*
 * Sets the injectable fields of a FeedbackNudgeViewModel from six providers. injectMembers first
 * fills the intent extractor and app context through BaseViewModelInjector. It then sets the two
 * error handlers, the ApiErrorHandler and the RemoteConfigController through this class's static
 * helpers, which assign the fields directly and so need them visible from this package. Nothing
 * here builds the view model; it must already exist and is passed in.
 */
package app.di.feedbacknudge;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.RemoteConfigController;

/**
 * Injects a FeedbackNudgeViewModel, adding ApiErrorHandler and RemoteConfigController on top of
 * the fields every base view model gets.
 */
public final class FeedbackNudgeViewModelMembersInjector implements MembersInjector<FeedbackNudgeViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<RemoteConfigController> remoteConfigControllerProvider;

  public FeedbackNudgeViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  /**
   * Argument order must match the constructor's; the providers have distinct types, so a mismatch
   * fails to compile.
   */
  public static MembersInjector<FeedbackNudgeViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider) {
    return new FeedbackNudgeViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, remoteConfigControllerProvider);
  }

  /**
   * Each get() is called once per injected instance, in the order below. A throwing provider
   * leaves later fields, such as remoteConfigController, unset while earlier ones keep their
   * values.
   */
  @Override
  public void injectMembers(FeedbackNudgeViewModel instance) {
    // Only the intent extractor and app context go through BaseViewModelInjector. Unlike the
    // bottom sheet injector, this one sets no compressIntentExtractor or ViewModelProvider.Factory
    // field.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // ApiErrorHandler is the one error handler here that the bottom sheet does not receive.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  /**
   * The static setters can be called alone, so code that already holds a handler can set one field
   * without the provider chain.
   */
  public static void injectLogErrorFunctions(FeedbackNudgeViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(FeedbackNudgeViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(FeedbackNudgeViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectRemoteConfigController(FeedbackNudgeViewModel instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
