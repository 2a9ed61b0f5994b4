/*
 * Fills the injectable fields of a RouteRegistrationViewModel from six providers. injectMembers
 * first sets a single StateBundler and the Context through BaseViewModelInjector. It then sets the
 * debug, release and API error handlers, and lastly stores the MemberAuthController behind a
 * DoubleCheck wrapper. Unlike the activity injector, this class takes no second StateBundler and
 * no ViewModelProvider.Factory.
 */
package app.di.route;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel;

import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class RouteRegistrationViewModelInjector implements MembersInjector<RouteRegistrationViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * If this handler comes from Api2ErrorFunctionsFactory, it holds its own Lazy
   * ApplicationController, which is a different type from the MemberAuthController below.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  public RouteRegistrationViewModelInjector(Provider<StateBundler> intentExtractorProvider,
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

  public static MembersInjector<RouteRegistrationViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new RouteRegistrationViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
  }

  /**
   * Assigns a public field of a class in another package, and a null value is not rejected here.
   */
  public static void injectApi2ErrorFunctions(RouteRegistrationViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RouteRegistrationViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(RouteRegistrationViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * Takes the Lazy itself, so the view model must call get() on it to reach the controller. The
   * caching lives in each wrapper, and injectMembers builds a new wrapper per call, so a second
   * injection does not reuse the first wrapper's cached value.
   */
  public static void injectUserController(RouteRegistrationViewModel instance,
      Lazy<MemberAuthController> userController) {
    instance.userController = userController;
  }

  @Override
  public void injectMembers(RouteRegistrationViewModel instance) {
    // Base members go first, so fields declared for the base view model are set before the
    // subclass-specific handlers, in the same order the activity injector uses.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // the user controller is only obtained from its provider on first use
    injectUserController(instance, DoubleCheck.lazy(userControllerProvider));
  }
}
