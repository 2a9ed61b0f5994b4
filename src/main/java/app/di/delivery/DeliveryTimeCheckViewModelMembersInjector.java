/*
 * Fills a DeliveryTimeCheckViewModel with six dependencies when injectMembers runs. The
 * StateBundler and Context go through BaseViewModelInjector's helpers, while this class's static
 * setters write Prefs and the three error handlers. Only Prefs is wrapped with DoubleCheck.lazy,
 * so it is not created during injection; the other values are fetched from their providers
 * immediately.
 */
package app.di.delivery;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DeliveryTimeCheckViewModelMembersInjector implements MembersInjector<DeliveryTimeCheckViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public DeliveryTimeCheckViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider,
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

  public static MembersInjector<DeliveryTimeCheckViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new DeliveryTimeCheckViewModelMembersInjector(
        intentExtractorProvider,
        appContextProvider,
        prefsProvider,
        logErrorFunctionsProvider,
        dialogErrorFunctionsProvider,
        api2ErrorFunctionsProvider);  }

  @Override
  public void injectMembers(DeliveryTimeCheckViewModel instance) {
    // The base helpers run first; a throwing provider leaves earlier fields set and later ones
    // unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // A new Lazy is built per injection: Prefs is obtained on the view model's first prefs.get(),
    // and later calls on that instance return the same object, while another view model gets its
    // own Lazy.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // Unlike Prefs, the ApiErrorHandler is resolved eagerly, so its provider runs during
    // injection.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }

  public static void injectPrefs(
      DeliveryTimeCheckViewModel instance, Lazy<Prefs> prefs) {
    // Stores the Lazy itself, not a Prefs, so a caller of this setter may pass any Lazy, including
    // one that is already resolved.
    instance.prefs = prefs;
  }

  public static void injectLogErrorFunctions(
      DeliveryTimeCheckViewModel instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(
      DeliveryTimeCheckViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(
      DeliveryTimeCheckViewModel instance, ApiErrorHandler api2ErrorFunctions) {
    // Direct write with no null check; these fields must be accessible from this package.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
