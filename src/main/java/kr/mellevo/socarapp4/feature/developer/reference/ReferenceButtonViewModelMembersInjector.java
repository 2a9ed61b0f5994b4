/*
 * Fills the fields of an existing ReferenceButtonViewModel from five providers. The intent
 * extractor and app context go through BaseViewModelInjector, and the three error handlers through
 * this class's static setters, which assign fields directly. Every value is fetched eagerly on
 * each injectMembers call.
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

public final class ReferenceButtonViewModelMembersInjector implements MembersInjector<ReferenceButtonViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public ReferenceButtonViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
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
  public void injectMembers(ReferenceButtonViewModel instance) {
    // Base fields are assigned before the error handlers. An exception from any get() aborts
    // injection and leaves the later fields untouched.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The ApiErrorHandler arrives fully built, so any laziness it has lies inside the handler, not
    // in this injector.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, and the arguments must follow constructor
   * order.
   */
  public static MembersInjector<ReferenceButtonViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new ReferenceButtonViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  /**
   * Direct assignment, so this field and the two set below must not be private in
   * ReferenceButtonViewModel.
   */
  public static void injectLogErrorFunctions(ReferenceButtonViewModel instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReferenceButtonViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(ReferenceButtonViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
