/*
 * Fills a SelectAccountViewModel's injected fields from five providers. The intent extractor and
 * app context go through BaseViewModelInjector helpers, while prefs and both error handlers are
 * assigned directly. Prefs is wrapped with DoubleCheck.lazy, so its provider is not called during
 * injection. It is called on the first get() of the Lazy, and that one Prefs object is reused
 * afterwards.
 */
package kr.mellevo.socarapp4.feature.account.find.userid;

import android.content.Context;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.pref.di.Prefs;
import app.inject.viewmodel.BaseViewModelInjector;
import app.device2.StateBundler;

public final class SelectAccountViewModelMembersInjector implements MembersInjector<SelectAccountViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public SelectAccountViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.prefsProvider = prefsProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
  }

  /**
   * Same order as the constructor. Each argument has a distinct type, so a swap here fails to
   * compile.
   */
  public static MembersInjector<SelectAccountViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    return new SelectAccountViewModelMembersInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider);
  }

  @Override
  public void injectMembers(SelectAccountViewModel instance) {
    // The base-class fields are set before the view model's own fields.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // A new Lazy is wrapped around the provider on every injection, so two view models injected
    // separately each do their own first get() unless the provider itself is scoped.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
  }

  /**
   * Stores the Lazy rather than a Prefs object. Code reading instance.prefs has to call get(),
   * which may build Prefs at that moment.
   */
  public static void injectPrefs(SelectAccountViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  public static void injectLogErrorFunctions(SelectAccountViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SelectAccountViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }
}
