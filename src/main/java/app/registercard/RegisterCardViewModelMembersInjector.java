/*
 * Fills a RegisterCardViewModel's fields from six providers, all fetched eagerly in one pass.
 * BaseViewModelInjector sets the intent extractor and the application context first. The static
 * setters here then set three error handlers and the MemberAuthController. No preferences field is
 * set here, unlike the ReferenceTagViewModel injector.
 */
package app.registercard;

import android.content.Context;

import auth.error.ApiErrorHandler;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel;

public final class RegisterCardViewModelMembersInjector implements MembersInjector<RegisterCardViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Supplies the member authentication controller stored in the userController field. It is
   * fetched at injection time, not on first use.
   */
  public final Provider<MemberAuthController> userControllerProvider;

  public RegisterCardViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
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
   * The parameter order matches the constructor. All six providers differ in type, so a mix-up
   * here fails to compile.
   */
  public static MembersInjector<RegisterCardViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new RegisterCardViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
  }

  @Override
  public void injectMembers(RegisterCardViewModel instance) {
    // The two fields set through BaseViewModelInjector come first, then this class's own four.
    // Each get() runs at once, so an exception leaves every field after it unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // Comes last in the order, so userController is set only if every earlier provider succeeded.
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance.
   */
  public static void injectLogErrorFunctions(RegisterCardViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RegisterCardViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Stores the handler with no null check of its own.
   */
  public static void injectApi2ErrorFunctions(RegisterCardViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * Writes the field directly. RegisterCardViewModel sits in another package, so the field must be
   * visible from here.
   */
  public static void injectUserController(RegisterCardViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }
}
