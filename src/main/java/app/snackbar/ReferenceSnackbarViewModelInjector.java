/*
 * Populates a SnackbarViewModel's injected fields from five providers. injectMembers first sets
 * the intent extractor and the application context through BaseViewModelInjector. It then sets the
 * log, dialog and API error handlers declared on the view model itself. Each call pulls fresh
 * values from every provider, and the static inject methods each write one field and can be used
 * on their own.
 */
package app.snackbar;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferenceSnackbarViewModelInjector implements MembersInjector<SnackbarViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public ReferenceSnackbarViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  /**
   * The providers are only stored here; none is called until injectMembers, so building the
   * injector triggers none of their bindings.
   */
  public static MembersInjector<SnackbarViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new ReferenceSnackbarViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  public static void injectApi2ErrorFunctions(SnackbarViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    // Plain field assignment with no null check, so a null handler is stored as given.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SnackbarViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(SnackbarViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(SnackbarViewModel instance) {
    // Base fields go in before the view model's own handlers; a provider that throws leaves every
    // later field unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // This provider's get() runs once per injection, so two view models injected by the same
    // injector receive separate handler values unless the binding is scoped.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }
}
