/*
 * Fills the injectable fields of a PersonalBusinessEmailViewModel from seven providers. The first
 * two values go through BaseViewModelInjector's static setters; this class's own setters assign
 * the rest. Six providers are called on each injectMembers call. The account preferences are
 * passed as a DoubleCheck lazy handle instead, so that provider is called only when the view model
 * first reads the handle, and at most once per handle.
 */
package app.inject.factories;

import android.content.Context;

import app.device2.StateBundler;
import app.pref.AccountPreferences;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel;

public final class PersonalBusinessEmailViewModelInjector implements MembersInjector<PersonalBusinessEmailViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    /**
     * Not called during injection itself; only the Lazy built from it calls get.
     */
    public final Provider<AccountPreferences> accountPrefProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public final Provider<MemberAuthController> userControllerProvider;

  public PersonalBusinessEmailViewModelInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<MemberAuthController> userControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<PersonalBusinessEmailViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<MemberAuthController> userControllerProvider) {
    return
        new PersonalBusinessEmailViewModelInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
  }

  @Override
  public void injectMembers(PersonalBusinessEmailViewModel instance) {
    // These two calls reuse the setters that BaseViewModelInjector also uses, so a change to those
    // setters applies to both injectors.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // A fresh DoubleCheck wraps the provider for each injected instance, so two view models never
    // share one cached value through the same handle.
    injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // Each injection asks the provider again; whether the controller is shared between view models
    // depends on that provider.
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * Stores the handle itself, not a resolved value; the preferences are fetched when the view
   * model first calls get on it.
   */
  public static void injectAccountPref(PersonalBusinessEmailViewModel instance, Lazy<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectLogErrorFunctions(PersonalBusinessEmailViewModel instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PersonalBusinessEmailViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(PersonalBusinessEmailViewModel instance, ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectUserController(PersonalBusinessEmailViewModel instance, MemberAuthController userController) {
    instance.userController = userController;
  }
}
