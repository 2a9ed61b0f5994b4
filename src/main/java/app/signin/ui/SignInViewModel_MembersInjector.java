/*
 * Fills SignInViewModel's fields from eleven providers. The intent extractor and app context go
 * through BaseViewModelInjector, and the rest are set by this class's static setters. The two
 * preference objects are handed over as Lazy wrappers, so they are not created during injection.
 * Every other provider is read eagerly, in the order of the calls below.
 */
package app.signin.ui;

import android.content.Context;

import app.device2.StateBundler;

import app.pref.AccountPreferences;
import app.pref.SigningPref;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import app.inject.viewmodel.BaseViewModelInjector;

import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.ApplicationController;
import kr.mellevo.socarapp4.common.controller.LoginController;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.NaverLoginController;
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel;

public final class SignInViewModel_MembersInjector implements MembersInjector<SignInViewModel> {
  /**
   * Seen by the base injector only, as the view model's intent extractor.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<SigningPref> signingPrefProvider;

  public final Provider<AccountPreferences> accountPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Yields the API error handler, whose ApplicationController dependency may itself be wrapped
   * lazily by Api2ErrorFunctionsFactory.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  /**
   * Provides a LoginController but is stored in the kakaoLoginController field. Its type is the
   * generic controller, not a more specific subclass.
   */
  public final Provider<LoginController> kakaoLoginControllerProvider;

  public final Provider<NaverLoginController> naverLoginControllerProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  /**
   * Parameter order must match create and injectMembers, since several parameters are distinct
   * providers that are easy to swap by position.
   */
  public SignInViewModel_MembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<SigningPref> signingPrefProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<LoginController> kakaoLoginControllerProvider,
      Provider<NaverLoginController> naverLoginControllerProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.signingPrefProvider = signingPrefProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.userControllerProvider = userControllerProvider;
    this.kakaoLoginControllerProvider = kakaoLoginControllerProvider;
    this.naverLoginControllerProvider = naverLoginControllerProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  public static MembersInjector<SignInViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<SigningPref> signingPrefProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<LoginController> kakaoLoginControllerProvider,
      Provider<NaverLoginController> naverLoginControllerProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new SignInViewModel_MembersInjector(intentExtractorProvider, appContextProvider, signingPrefProvider, accountPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider, kakaoLoginControllerProvider, naverLoginControllerProvider, applicationControllerProvider);
  }

  /**
   * Base fields are set through BaseViewModelInjector before the subclass fields; each
   * provider is read once per injection.
   */
  @Override
  public void injectMembers(SignInViewModel instance) {
    // Base fields are set before any subclass field. Reordering would matter only if a setter
    // depended on an earlier field.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy defers the provider: the first get on this Lazy creates the SigningPref and
    // later gets return it. Each injection builds a new Lazy, so two view models do not share that
    // cached value.
    injectSigningPref(instance, DoubleCheck.lazy(signingPrefProvider));
    // Same deferred creation as the signing preference, for AccountPreferences.
    injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
    // The two error handlers are read eagerly, unlike the preferences.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The MemberAuthController is stored in a field named userController.
    injectUserController(instance, userControllerProvider.get());
    injectKakaoLoginController(instance, kakaoLoginControllerProvider.get());
    injectNaverLoginController(instance, naverLoginControllerProvider.get());
    // Read eagerly here, even though Api2ErrorFunctionsFactory receives the same controller type
    // lazily.
    injectApplicationController(instance, applicationControllerProvider.get());
  }

  public static void injectSigningPref(SignInViewModel instance,
      Lazy<SigningPref> signingPref) {
    // The field keeps the Lazy itself, so callers must call get to reach the SigningPref.
    instance.signingPref = signingPref;
  }

  public static void injectAccountPref(SignInViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    // As with signingPref, the field holds the Lazy rather than the preferences object.
    instance.accountPref = accountPref;
  }

  public static void injectLogErrorFunctions(SignInViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SignInViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(SignInViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectUserController(SignInViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }

  public static void injectKakaoLoginController(SignInViewModel instance,
      LoginController kakaoLoginController) {
    instance.kakaoLoginController = kakaoLoginController;
  }

  public static void injectNaverLoginController(SignInViewModel instance,
      NaverLoginController naverLoginController) {
    instance.naverLoginController = naverLoginController;
  }

  public static void injectApplicationController(SignInViewModel instance,
      ApplicationController applicationController) {
    // Assigned as given, with no null check, like every other setter here.
    instance.applicationController = applicationController;
  }
}
