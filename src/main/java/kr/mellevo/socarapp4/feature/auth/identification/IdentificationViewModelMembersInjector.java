/*
 * Fills an IdentificationViewModel's injected fields from seven providers. The intent extractor
 * and app context are set through BaseViewModelInjector. The developer preferences, two error
 * handlers, API error handler and MemberAuthController are assigned directly. Only the developer
 * preferences are wrapped lazily; the other six providers are resolved during injectMembers.
 */
package kr.mellevo.socarapp4.feature.auth.identification;

import android.content.Context;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.pref.DeveloperPreferences;
import auth.error.ApiErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.device2.StateBundler;

public final class IdentificationViewModelMembersInjector implements MembersInjector<IdentificationViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DeveloperPreferences> developerPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  public IdentificationViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DeveloperPreferences> developerPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.developerPrefProvider = developerPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.userControllerProvider = userControllerProvider;
  }

  /**
   * Same order as the constructor. Every argument has a distinct type, so a mix-up fails to
   * compile.
   */
  public static MembersInjector<IdentificationViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DeveloperPreferences> developerPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new IdentificationViewModelMembersInjector(intentExtractorProvider, appContextProvider, developerPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
  }

  @Override
  public void injectMembers(IdentificationViewModel instance) {
    // The base-class fields are filled first, then this view model's own fields.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy means DeveloperPreferences is built only on the first get() of this Lazy
    // and reused afterwards. A new Lazy is made per injection, so separately injected view models
    // each resolve their own.
    injectDeveloperPref(instance, DoubleCheck.lazy(developerPrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // Resolving this provider builds the ApiErrorHandler now, but any ApplicationController it
    // relies on through a Lazy may still be created later.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // If the controller provider throws, every field before it is already set and the view model
    // is left partly injected.
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * Stores the Lazy itself. Readers of developerPref must call get(), which may construct the
   * preferences at that point.
   */
  public static void injectDeveloperPref(IdentificationViewModel instance,
      Lazy<DeveloperPreferences> developerPref) {
    instance.developerPref = developerPref;
  }

  public static void injectLogErrorFunctions(IdentificationViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(IdentificationViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(IdentificationViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectUserController(IdentificationViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }
}
