/*
 * Fills the injectable fields of RegisterLicenseGuideViewModel from six providers. injectMembers
 * resolves each provider once per call and writes the value into the view model. The intent
 * extractor and the app context go through the shared BaseViewModelInjector helpers. The log,
 * dialog and API error handlers and the user controller are assigned by this class's own static
 * setters. The view model gets the same two error handler types as the activity, plus an
 * ApiErrorHandler and a MemberAuthController that the activity does not receive.
 */
package app.inject.licenseguide;

import android.content.Context;

import dagger.MembersInjector;

import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideViewModel;

import javax.inject.Provider;

public final class RegisterLicenseGuideViewModelInjector implements MembersInjector<RegisterLicenseGuideViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  public RegisterLicenseGuideViewModelInjector(Provider<StateBundler> intentExtractorProvider,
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

  @Override
  public void injectMembers(RegisterLicenseGuideViewModel instance) {
    // Base-class fields are set first through the shared helper, then this class's own fields.
    // Each provider's get runs exactly once per injectMembers call.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * Builds the injector around the providers without invoking them, so no dependency is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<RegisterLicenseGuideViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new RegisterLicenseGuideViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
  }

  public static void injectLogErrorFunctions(RegisterLicenseGuideViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    // Direct field assignment; the value from the provider, null included, is stored as is.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RegisterLicenseGuideViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(RegisterLicenseGuideViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    // Stores the API error handler in its own field, apart from the log and dialog handlers set
    // above.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectUserController(RegisterLicenseGuideViewModel instance,
      MemberAuthController userController) {
    // Follows the same pattern as the other setters and can be called alone to replace only the
    // user controller.
    instance.userController = userController;
  }
}
