/*
 * Fills the injected fields of a LansaVikViewModel from five providers. injectMembers takes
 * current values from four of them right away and wraps the Prefs provider so that preferences are
 * built only when first asked for.
 */
package app.lansavik;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.device2.StateBundler;
import javax.inject.Provider;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

/**
 * Fills LansaVikViewModel's injected fields; the intent extractor and app context are declared
 * by the base view model and set through BaseViewModelInjector.
 */
public final class ReportCarCameraViewModelMembersInjector implements MembersInjector<LansaVikViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;
  public final Provider<Context> appContextProvider;
  /**
   * Kept as a Provider and turned into a Lazy at injection, so Prefs is not built while the view
   * model is being set up.
   */
  public final Provider<Prefs> prefsProvider;
  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public ReportCarCameraViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.prefsProvider = prefsProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
  }

  public static MembersInjector<LansaVikViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    return new ReportCarCameraViewModelMembersInjector(
        intentExtractorProvider,
        appContextProvider,
        prefsProvider,
        logErrorFunctionsProvider,
        dialogErrorFunctionsProvider);
  }

  public static void injectDialogErrorFunctions(LansaVikViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(LansaVikViewModel instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * The field takes a Lazy rather than a Prefs, so the view model must call get() on it to reach
   * the preferences.
   */
  public static void injectPrefs(LansaVikViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  @Override
  public void injectMembers(LansaVikViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy calls prefsProvider.get() on the first get() and hands back that same Prefs
    // afterwards; each injected view model gets its own Lazy.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    // The two error handlers, unlike prefs, are taken from their providers at once.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
  }
}
