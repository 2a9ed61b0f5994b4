/*
 * Injects eight dependencies into a WelroLioViewModel that already exists. injectMembers sets the
 * two base-type fields through BaseViewModelInjector, then the log, dialog and API error handlers,
 * the preferences and the two controllers. Every dependency except the preferences is resolved
 * during injection. The preferences go in as a Lazy, so they are fetched only when the view model
 * first asks for them.
 */
package welrolio;

import android.content.Context;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import app.device2.StateBundler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel;

import app.pref.di.Prefs;

import app.inject.viewmodel.BaseViewModelInjector;

/**
 * Sets the injectable fields of WelroLioViewModel after it is built by its own factory.
 */
public final class WelroLioViewModelMembersInjector implements MembersInjector<WelroLioViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Never called directly during injection; it is wrapped in a Lazy instead, as injectPrefs shows.
   */
  public final Provider<Prefs> prefsProvider;

  /**
   * Supplies the SubscriptionController written to the view model's passportController field.
   */
  public final Provider<SubscriptionController> passportControllerProvider;

  /**
   * Supplies the MemberAuthController written to the view model's userController field.
   */
  public final Provider<MemberAuthController> userControllerProvider;

  public WelroLioViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<Prefs> prefsProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<MemberAuthController> userControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.prefsProvider = prefsProvider;
    this.passportControllerProvider = passportControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<WelroLioViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<Prefs> prefsProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new WelroLioViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, prefsProvider, passportControllerProvider, userControllerProvider);
  }

  /**
   * These setters are field writes across packages, so the view model's fields must be public.
   * Each setter can be used alone to set one field.
   */
  public static void injectApi2ErrorFunctions(WelroLioViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(WelroLioViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(WelroLioViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectPassportController(WelroLioViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }

  /**
   * Stores the Lazy itself rather than a Prefs, so the view model must call get() on it to reach
   * the preferences.
   */
  public static void injectPrefs(WelroLioViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  public static void injectUserController(WelroLioViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }

  @Override
  public void injectMembers(WelroLioViewModel instance) {
    // Base-type fields are set first. If any provider throws, the fields already written stay set
    // and the remaining ones stay unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // DoubleCheck.lazy defers resolving Prefs until the view model's first prefs.get() and caches
    // the value after that. A new Lazy is built on each injection, so the cache belongs to this
    // view model alone.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectPassportController(instance, passportControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
  }
}
