/*
 * Fills the check-button view model's injectable fields from five providers. injectMembers sets
 * the intent extractor and app context through the shared base view model injector. It then
 * assigns the three error handlers declared on the view model itself through this class's static
 * setters, fetching one value per provider on each call.
 */
package app.developer.checkbutton;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonViewModel;

public final class ReferenceCheckButtonViewModelMembersInjector implements MembersInjector<ReferenceCheckButtonViewModel> {
  /**
   * Only one StateBundler is injected here, unlike the activity injector, which takes a plain and
   * a compressed one.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Only the view model receives the API error handler; the activity injector has no such
   * provider.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public ReferenceCheckButtonViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  /**
   * Takes the providers in the constructor's order and wraps them without using them.
   */
  public static MembersInjector<ReferenceCheckButtonViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new ReferenceCheckButtonViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  /**
   * These setters assign to the view model's fields directly from another package, so those fields
   * must be public.
   */
  public static void injectApi2ErrorFunctions(ReferenceCheckButtonViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReferenceCheckButtonViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReferenceCheckButtonViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(ReferenceCheckButtonViewModel instance) {
    // Base-class fields go first, then the view model's own handlers.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // A null from a provider is assigned as is; no check is made here.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }
}
