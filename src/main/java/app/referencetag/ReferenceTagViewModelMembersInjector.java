/*
 * Fills the fields of a ReferenceTagViewModel from six providers. The intent extractor and
 * application context are set first through BaseViewModelInjector. The view model's own
 * preferences and three error handlers are then set through the setters below. Preferences are
 * passed as a lazy wrapper; every other value is fetched eagerly.
 */
package app.referencetag;

import android.content.Context;

import auth.error.ApiErrorHandler;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ReferenceTagViewModelMembersInjector implements MembersInjector<ReferenceTagViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public ReferenceTagViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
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

  public static MembersInjector<ReferenceTagViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new ReferenceTagViewModelMembersInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  @Override
  public void injectMembers(ReferenceTagViewModel instance) {
    // Fields owned by BaseViewModelInjector are set first. If any get() below throws, the fields
    // after it are left unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // Prefs is not resolved here: DoubleCheck.lazy defers prefsProvider.get() until the view model
    // first calls prefs.get(), then returns that same instance on later calls. Each injectMembers
    // call wraps the provider anew, so two view models never share a cached value through this
    // wrapper.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }

  /**
   * Stores the Lazy itself, so the field holds the wrapper and not a Prefs; readers must go
   * through get().
   */
  public static void injectPrefs(ReferenceTagViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  public static void injectLogErrorFunctions(ReferenceTagViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReferenceTagViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Writes the field directly, like the other setters. It is public and static so other injection
   * code can reuse it without an injector instance.
   */
  public static void injectApi2ErrorFunctions(ReferenceTagViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
