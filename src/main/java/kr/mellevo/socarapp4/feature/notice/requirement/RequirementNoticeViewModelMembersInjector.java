/*
 * Fills a RequirementNoticeViewModel's injected fields from five Dagger providers. injectMembers
 * hands the StateBundler and app context to BaseViewModelInjector for the base view model's
 * fields, then sets account preferences and both error handlers on the view model itself. Account
 * preferences arrive wrapped in a Lazy, so they are not looked up until the view model first reads
 * them; the other values are fetched during injection.
 */
package kr.mellevo.socarapp4.feature.notice.requirement;

import android.content.Context;

import javax.inject.Provider;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.AccountPreferences;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class RequirementNoticeViewModelMembersInjector implements MembersInjector<RequirementNoticeViewModel> {
  /**
   * Held for the injector's lifetime; each injectMembers call asks every provider again, so one
   * injector can serve many view models.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<AccountPreferences> accountPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public RequirementNoticeViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
  }

  /**
   * Passes the five providers straight to the constructor, keeping their order.
   */
  public static MembersInjector<RequirementNoticeViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    return new RequirementNoticeViewModelMembersInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider);
  }

  @Override
  public void injectMembers(RequirementNoticeViewModel instance) {
    // Base-class fields go first; an exception from a later get() leaves the remaining fields
    // unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // Each call creates a new Lazy over accountPrefProvider; within one Lazy the preferences are
    // fetched once, on its first get(), and reused afterwards.
    injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
  }

  /**
   * The static setters assign the view model's fields directly, with no null check, so those
   * fields must be visible to this package.
   */
  public static void injectAccountPref(RequirementNoticeViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectLogErrorFunctions(RequirementNoticeViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RequirementNoticeViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }
}
