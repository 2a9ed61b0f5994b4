/*
 * Fills the injectable fields of UseExtraDiscountViewModel from six providers. injectMembers
 * resolves each provider once per call and writes the value into the view model. The intent
 * extractor and the app context go through the shared BaseViewModelInjector helpers. The three
 * error handlers and the user controller are assigned by this class's static setters. The view
 * model receives the same two error handler types as the activity, plus an ApiErrorHandler and a
 * MemberAuthController that the activity does not get.
 */
package app.discount.usebind;

import android.content.Context;

import dagger.MembersInjector;

import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel;

import javax.inject.Provider;

public final class UseExtraDiscountViewModelInjector implements MembersInjector<UseExtraDiscountViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  public UseExtraDiscountViewModelInjector(Provider<StateBundler> intentExtractorProvider,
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
  public void injectMembers(UseExtraDiscountViewModel instance) {
    // Base-class fields are set first through the shared helper, then this class's own fields.
    // Each provider's get is called exactly once per injectMembers call.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * Builds the injector around the providers without calling any of them, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<UseExtraDiscountViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new UseExtraDiscountViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
  }

  public static void injectLogErrorFunctions(UseExtraDiscountViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    // Direct field assignment. Whatever the provider returned, null included, is stored unchanged.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(UseExtraDiscountViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(UseExtraDiscountViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    // Stores the API error handler in the view model's own field, separate from the log and dialog
    // handlers set just above.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectUserController(UseExtraDiscountViewModel instance,
      MemberAuthController userController) {
    // Follows the same pattern as the other setters and can be used alone to replace only the user
    // controller.
    instance.userController = userController;
  }
}
