/*
 * Fills the dependency fields of an EmptyViewModel. injectMembers first sets the intent extractor
 * and app context through BaseViewModelInjector. It then sets the preferences as a Lazy and the
 * three error handlers through this class's setters. Of the six providers, only the Prefs one is
 * not called during injection.
 */
package app.emptyfragment;

import android.content.Context;

import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class EmptyViewModel_MembersInjector implements MembersInjector<EmptyViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public EmptyViewModel_MembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.prefsProvider = prefsProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  public static MembersInjector<EmptyViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new EmptyViewModel_MembersInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  public static void injectApi2ErrorFunctions(EmptyViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(EmptyViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(EmptyViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * Stores the Lazy itself, so the view model must call get on it to reach the Prefs.
   */
  public static void injectPrefs(EmptyViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  @Override
  public void injectMembers(EmptyViewModel instance) {
    // Base-class fields set through BaseViewModelInjector come first. Every provider except
    // prefsProvider is called exactly once per injectMembers call.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // Each instance gets a fresh DoubleCheck. The Prefs provider is first called only when this
    // view model calls get on the field, and at most once for that view model. A view model that
    // never reads the field never triggers the provider.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // Unlike Prefs, the API error handler is fetched eagerly, so whatever its provider needs is
    // resolved during injection.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }
}
