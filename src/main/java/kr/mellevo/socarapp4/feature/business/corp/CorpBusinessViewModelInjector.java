/*
 * Sets the injectable fields of a CorpBusinessViewModel after it is constructed. The intent
 * extractor and Context are set through BaseViewModelInjector. Account preferences, three error
 * handlers and the business controller are set by this class's setters. All values are fetched
 * eagerly except AccountPreferences, which is stored as a Lazy, so its provider runs only when the
 * view model first reads it. injectMembers must complete before the view model touches any of
 * these fields.
 */
package kr.mellevo.socarapp4.feature.business.corp;

import android.content.Context;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.BusinessProfileController;

import app.pref.AccountPreferences;

import app.device2.StateBundler;

import app.inject.viewmodel.BaseViewModelInjector;

public final class CorpBusinessViewModelInjector implements MembersInjector<CorpBusinessViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<AccountPreferences> accountPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<BusinessProfileController> businessControllerProvider;

  /**
   * All parameter types differ, so a misordered argument list does not compile.
   */
  public CorpBusinessViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.businessControllerProvider = businessControllerProvider;
  }

  /**
   * Same as the constructor, but exposes only the MembersInjector interface.
   */
  public static MembersInjector<CorpBusinessViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    return new CorpBusinessViewModelInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, businessControllerProvider);
  }

  /**
   * Takes a Lazy rather than an AccountPreferences, so the field holds a deferred value and must
   * be read through its get().
   */
  public static void injectAccountPref(CorpBusinessViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  /**
   * These setters assign fields directly with no null check, and they overwrite whatever was there
   * before.
   */
  public static void injectApi2ErrorFunctions(CorpBusinessViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectBusinessController(CorpBusinessViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }

  public static void injectDialogErrorFunctions(CorpBusinessViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(CorpBusinessViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(CorpBusinessViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // The provider is not called here. DoubleCheck makes the first Lazy.get() call it once and
    // reuse that result, and each injection gets its own Lazy.
    injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // Repeating injectMembers on one instance replaces every field, including a fresh Lazy that
    // has not yet fetched anything.
    injectBusinessController(instance, businessControllerProvider.get());
  }
}
