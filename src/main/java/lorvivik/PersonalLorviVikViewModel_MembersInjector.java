/*
 * Sets the dependency fields of a PersonalLorviVikViewModel once it exists. injectMembers first
 * passes the intent extractor and app context to BaseViewModelInjector. It then stores a Lazy
 * wrapper for the preferences and the debug, release and API error handlers through the static
 * setters here. Five of the six providers are called during injection, and the Prefs provider is
 * deferred.
 */
package lorvivik;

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

public final class PersonalLorviVikViewModel_MembersInjector implements MembersInjector<PersonalLorviVikViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * This provider is never called during injectMembers but only wrapped, so its cost is paid when
   * the view model first uses the preferences.
   */
  public final Provider<Prefs> prefsProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public PersonalLorviVikViewModel_MembersInjector(Provider<StateBundler> intentExtractorProvider,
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

  public static MembersInjector<PersonalLorviVikViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new PersonalLorviVikViewModel_MembersInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  public static void injectApi2ErrorFunctions(PersonalLorviVikViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PersonalLorviVikViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(PersonalLorviVikViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * The field receives the Lazy, not a Prefs, so code in the view model reads it through get.
   */
  public static void injectPrefs(PersonalLorviVikViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  @Override
  public void injectMembers(PersonalLorviVikViewModel instance) {
    // Base-class fields are set before the ones this class owns. Each eagerly used provider is
    // asked once per call.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // Each injected view model gets its own DoubleCheck. Its first get on prefs calls the provider
    // once, and later gets return that cached Prefs.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // Fetched eagerly, so a failure while building the API error handler surfaces during injection
    // rather than at first use.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }
}
