/*
 * Populates a MarketingAgreementViewModel's injected fields from six providers. injectMembers sets
 * the intent extractor and the application context through BaseViewModelInjector. It then sets the
 * log, dialog and API error handlers, and last the MemberAuthController stored as userController.
 * Every call draws new values from all six providers, and the static inject methods each assign
 * one field and can be called without an injector.
 */
package marketing.agreement;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel;

public final class MarketingAgreementViewModelInjector implements MembersInjector<MarketingAgreementViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Supplies the MemberAuthController that is written to the view model's userController field.
   */
  public final Provider<MemberAuthController> userControllerProvider;

  public MarketingAgreementViewModelInjector(Provider<StateBundler> intentExtractorProvider,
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

  /**
   * Stores the six providers without calling them, so creating the injector triggers none of their
   * bindings.
   */
  public static MembersInjector<MarketingAgreementViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new MarketingAgreementViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
  }

  public static void injectApi2ErrorFunctions(MarketingAgreementViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    // The field is written directly with no null check, so a null handler is kept as passed.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(MarketingAgreementViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(MarketingAgreementViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectUserController(MarketingAgreementViewModel instance,
      MemberAuthController userController) {
    // Assigning again replaces the controller the view model holds; nothing here releases the
    // previous one.
    instance.userController = userController;
  }

  @Override
  public void injectMembers(MarketingAgreementViewModel instance) {
    // BaseViewModelInjector fields come first; if any provider throws, every field after it stays
    // unset, and userController is the last to be filled.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The controller is taken from its provider on each injection, so whether two view models
    // share one controller depends on that binding's scope.
    injectUserController(instance, userControllerProvider.get());
  }
}
