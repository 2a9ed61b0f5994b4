/*
 * Fills the injectable fields of a BusinessMigrationViewModel from seven providers. The intent
 * extractor and app context go through BaseViewModelInjector's static injectors for fields the
 * view model shares with that type, and the other five are assigned by this class's static
 * methods. Account preferences are handed over as a memoizing Lazy, so they are not resolved until
 * the view model first calls get(). Every other dependency is resolved during injectMembers
 * itself.
 */
package business.migration;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.AccountPreferences;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class BusinessMigrationViewModelInjector implements MembersInjector<BusinessMigrationViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<AccountPreferences> accountPrefProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Any provider of ApiErrorHandler fits here. In this package, Api2ErrorFunctionsProvider is one
   * that builds the handler through ErrorFunctionsModule.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public BusinessMigrationViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.applicationControllerProvider = applicationControllerProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  public static MembersInjector<BusinessMigrationViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new BusinessMigrationViewModelInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, applicationControllerProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  @Override
  public void injectMembers(BusinessMigrationViewModel instance) {
    // Providers are called in this order. A provider that throws leaves the earlier fields set and
    // the later ones untouched.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy calls accountPrefProvider at most once, on the first get(), and reuses that
    // value afterwards even if the provider would hand out new instances.
    injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
    // Unlike Api2ErrorFunctionsProvider, which passes the controller on as a Lazy, this resolves
    // the controller immediately and stores the instance.
    injectApplicationController(instance, applicationControllerProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }

  public static void injectAccountPref(BusinessMigrationViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    // Stores the Lazy wrapper itself rather than its value, so the preferences are created on the
    // view model's first get().
    instance.accountPref = accountPref;
  }

  public static void injectApplicationController(BusinessMigrationViewModel instance,
      ApplicationController applicationController) {
    instance.applicationController = applicationController;
  }

  public static void injectLogErrorFunctions(BusinessMigrationViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BusinessMigrationViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Like the other static injectors, it writes the field directly and stores a null argument as
   * given.
   */
  public static void injectApi2ErrorFunctions(BusinessMigrationViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
