/*
 * Fills the injectable fields of a ProfileSelectViewModel. injectMembers sets the intent extractor
 * and the application Context through BaseViewModelInjector. It then assigns the log, dialog and
 * API error handlers and the MemberAuthController through this class's static inject methods. Each
 * provider is asked for a value once per injectMembers call. Unlike the fragment injector, this
 * class injects no ViewModelProvider.Factory and only one StateBundler.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class ProfileSelectViewModelInjector implements MembersInjector<ProfileSelectViewModel> {
  /**
   * Only one StateBundler is injected here; no compress intent extractor is set on the view model.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Yields the handler stored in the view model's api2ErrorFunctions field.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Bound as MemberAuthController, but injectUserController stores it in the view model's
   * userController field.
   */
  public final Provider<MemberAuthController> userControllerProvider;

  public ProfileSelectViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<ProfileSelectViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new ProfileSelectViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
  }

  /**
   * Each static inject method assigns one field directly with no null check. The fields must be
   * visible from this package.
   */
  public static void injectApi2ErrorFunctions(ProfileSelectViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ProfileSelectViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ProfileSelectViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectUserController(ProfileSelectViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }

  @Override
  public void injectMembers(ProfileSelectViewModel instance) {
    // Fields declared on the base type are set first, through BaseViewModelInjector. The remaining
    // four assignments touch only ProfileSelectViewModel's own fields.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The controller is resolved eagerly here, unlike the ApplicationController that the API error
    // handler provider wraps in a Lazy.
    injectUserController(instance, userControllerProvider.get());
  }
}
