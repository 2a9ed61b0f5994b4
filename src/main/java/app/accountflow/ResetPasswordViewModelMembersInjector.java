/*
 * Sets the injectable fields of a ResetPasswordViewModel from seven providers. injectMembers
 * passes the intent extractor and application context to BaseViewModelInjector for the base class
 * fields. It then assigns the signing preference, the three error handlers and the user controller
 * declared on the view model. Each provider is read once per call except the signing preference,
 * which is passed as a Lazy and resolved only when the view model first calls get on it.
 */
package app.accountflow;

import android.content.Context;

import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel;

import auth.error.ApiErrorHandler;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.pref.SigningPref;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResetPasswordViewModelMembersInjector implements MembersInjector<ResetPasswordViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<SigningPref> signingPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  public ResetPasswordViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<SigningPref> signingPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.signingPrefProvider = signingPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    // Base class fields are set before the subclass fields, so intentExtractor and appContext are
    // already present when the view model's own fields are filled.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy defers the SigningPref lookup. The wrapper calls the provider at most once
    // and then returns the same value, so no preference is built during injection.
    injectSigningPref(instance, DoubleCheck.lazy(signingPrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The user controller is fetched eagerly, unlike the signing preference.
    injectUserController(instance, userControllerProvider.get());
  }

  public static MembersInjector<ResetPasswordViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<SigningPref> signingPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new ResetPasswordViewModelMembersInjector(intentExtractorProvider, appContextProvider, signingPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
  }

  /**
   * Stores the Lazy itself, not a SigningPref; the view model reads the preference through
   * signingPref.get().
   */
  public static void injectSigningPref(ResetPasswordViewModel instance,
      Lazy<SigningPref> signingPref) {
    instance.signingPref = signingPref;
  }

  public static void injectLogErrorFunctions(ResetPasswordViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ResetPasswordViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Each setter assigns straight to a field of ResetPasswordViewModel without checking for null,
   * so those fields must stay accessible from this package.
   */
  public static void injectApi2ErrorFunctions(ResetPasswordViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectUserController(ResetPasswordViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }
}
