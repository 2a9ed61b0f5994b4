/*
 * Fills the injectable fields of a ReturnCompletionViewModel from seven providers. The
 * StateBundler and the Context go through BaseViewModelInjector. Five fields are then assigned
 * directly: the account preferences, the three error handlers and the CarReturnApiClient. Each
 * provider is pulled eagerly except accountPrefProvider, which is wrapped in a Lazy. Values are
 * fetched in statement order on every injectMembers call, and the static inject methods can set
 * single fields without an injector.
 */
package kr.mellevo.socarapp4.feature.returns.completion;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient;
import app.pref.AccountPreferences;
import app.inject.viewmodel.BaseViewModelInjector;

public final class ReturnCompletionViewModelMembersInjector implements MembersInjector<ReturnCompletionViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * This is the only provider here not called during injection; it is handed over inside a
   * DoubleCheck Lazy instead.
   */
  public final Provider<AccountPreferences> accountPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<CarReturnApiClient> returnControllerProvider;

  public ReturnCompletionViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarReturnApiClient> returnControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.returnControllerProvider = returnControllerProvider;
  }

  public static MembersInjector<ReturnCompletionViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarReturnApiClient> returnControllerProvider) {
    return new ReturnCompletionViewModelMembersInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, returnControllerProvider);
  }

  @Override
  public void injectMembers(ReturnCompletionViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy defers accountPrefProvider.get() until the view model first calls
    // accountPref.get(), then caches that instance. If the view model never reads it, no
    // AccountPreferences is created.
    injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The return controller is resolved eagerly, so its provider runs during injection, not on
    // first use.
    injectReturnController(instance, returnControllerProvider.get());
  }

  public static void injectAccountPref(ReturnCompletionViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    // The stored value is the Lazy wrapper, so code in the view model must call get() on it to
    // reach the preferences.
    instance.accountPref = accountPref;
  }

  public static void injectLogErrorFunctions(ReturnCompletionViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnCompletionViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(ReturnCompletionViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectReturnController(ReturnCompletionViewModel instance,
      CarReturnApiClient returnController) {
    // A direct field assignment, so the view model's returnController must be visible within this
    // package; the other directly assigned fields follow the same rule.
    instance.returnController = returnController;
  }
}
