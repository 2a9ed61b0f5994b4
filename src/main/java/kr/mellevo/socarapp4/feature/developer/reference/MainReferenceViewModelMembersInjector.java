/*
 * Fills the injectable fields of an existing MainReferenceViewModel from five providers given at
 * construction. The intent extractor and application context are set through the shared
 * BaseViewModelInjector. The three error handlers are set through the static setters here, which
 * assign the view model's fields directly. All five values are resolved immediately on each
 * injectMembers call, and none is wrapped in a Lazy.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import android.content.Context;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import app.inject.viewmodel.BaseViewModelInjector;

public final class MainReferenceViewModelMembersInjector implements MembersInjector<MainReferenceViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public MainReferenceViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  @Override
  public void injectMembers(MainReferenceViewModel instance) {
    // Base fields go first. If any provider in this sequence throws, injection stops and the later
    // fields keep their previous values.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The ApiErrorHandler is set last. It arrives already built, even though the factories that
    // create such handlers pass their controller lazily.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }

  /**
   * Returns the injector as a MembersInjector, and the providers must follow the constructor's
   * parameter order.
   */
  public static MembersInjector<MainReferenceViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new MainReferenceViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  /**
   * Writes the field directly, so logErrorFunctions and the fields used by the two setters below
   * must be visible from this class.
   */
  public static void injectLogErrorFunctions(MainReferenceViewModel instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(MainReferenceViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(MainReferenceViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
