/*
 * Dagger members injector that fills an SnsConnectViewModel with eight dependencies. Two fields
 * shared with its base type are set through BaseViewModelInjector, and the other six, three error
 * handlers and three account controllers, are written directly by the static setters below.
 * injectMembers takes one get() from each provider per call, in constructor order.
 */
package app.sns;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.LoginController;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.NaverLoginController;
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class SnsConnectViewModelMembersInjector implements MembersInjector<SnsConnectViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  public final Provider<LoginController> kakaoLoginControllerProvider;

  public final Provider<NaverLoginController> naverLoginControllerProvider;

  /**
   * Each argument has its own provider type, so a mix-up in order fails to compile unless one of
   * these types extends another.
   */
  public SnsConnectViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<LoginController> kakaoLoginControllerProvider,
      Provider<NaverLoginController> naverLoginControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.userControllerProvider = userControllerProvider;
    this.kakaoLoginControllerProvider = kakaoLoginControllerProvider;
    this.naverLoginControllerProvider = naverLoginControllerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<SnsConnectViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<LoginController> kakaoLoginControllerProvider,
      Provider<NaverLoginController> naverLoginControllerProvider) {
    return new SnsConnectViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider, kakaoLoginControllerProvider, naverLoginControllerProvider);
  }

  @Override
  public void injectMembers(SnsConnectViewModel instance) {
    // Base fields go first, then error handlers, then controllers. A provider that throws partway
    // leaves the earlier fields set and the later ones unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The API error handler's provider decides whether a new handler is built for each injection.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The three controllers are injected last, after every error handler is in place.
    injectUserController(instance, userControllerProvider.get());
    injectKakaoLoginController(instance, kakaoLoginControllerProvider.get());
    injectNaverLoginController(instance, naverLoginControllerProvider.get());
  }

  /**
   * Each static setter writes one field directly, needs no injector instance, and requires the
   * field to be accessible from this package.
   */
  public static void injectLogErrorFunctions(SnsConnectViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SnsConnectViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Stores the handler as given; nothing here checks for null.
   */
  public static void injectApi2ErrorFunctions(SnsConnectViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectUserController(SnsConnectViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }

  /**
   * Takes the LoginController type, while the next setter takes NaverLoginController; each field
   * receives the provider that matches it.
   */
  public static void injectKakaoLoginController(SnsConnectViewModel instance,
      LoginController kakaoLoginController) {
    instance.kakaoLoginController = kakaoLoginController;
  }

  public static void injectNaverLoginController(SnsConnectViewModel instance,
      NaverLoginController naverLoginController) {
    instance.naverLoginController = naverLoginController;
  }
}
