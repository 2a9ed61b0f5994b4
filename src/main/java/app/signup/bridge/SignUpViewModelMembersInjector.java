/*
 * Fills the dependency fields of a SignUpViewModel. Nine providers are stored unresolved.
 * injectMembers writes the intent extractor and app context through BaseViewModelInjector, then
 * the remaining seven fields through this class's static helpers. SigningPref is the only one
 * handed over as a Lazy, so it is resolved on first use rather than at injection. All other
 * providers, including ApplicationController, are asked during injectMembers.
 * Api2ErrorFunctionsFactory, by contrast, wraps ApplicationController in a Lazy.
 */
package app.signup.bridge;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.SigningPref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.PaymentRepository;
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel;

public final class SignUpViewModelMembersInjector implements MembersInjector<SignUpViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<SigningPref> signingPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Field names differ from the types they hold; the type, not the name, decides what the provider
   * supplies.
   */
  public final Provider<MemberAuthController> userControllerProvider;

  public final Provider<PaymentRepository> paymentControllerProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  /**
   * Each parameter type is distinct, so a wrong order fails to compile instead of miswiring.
   */
  public SignUpViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<SigningPref> signingPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<PaymentRepository> paymentControllerProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.signingPrefProvider = signingPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.userControllerProvider = userControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  public static MembersInjector<SignUpViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<SigningPref> signingPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<MemberAuthController> userControllerProvider,
      Provider<PaymentRepository> paymentControllerProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new SignUpViewModelMembersInjector(intentExtractorProvider, appContextProvider, signingPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider, paymentControllerProvider, applicationControllerProvider);
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    // Providers are asked in the order written, once per call. If one throws, earlier fields stay
    // assigned and later ones, for example the controllers, are left untouched.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls signingPrefProvider.get() at most once, on its
    // first get(), and caches the result under a lock. Each injection builds its own wrapper, so
    // two view models do not share that cache.
    injectSigningPref(instance, DoubleCheck.lazy(signingPrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectApplicationController(instance, applicationControllerProvider.get());
  }

  /**
   * Stores the Lazy itself, so the view model reads the preference through signingPref.get()
   * rather than holding the value.
   */
  public static void injectSigningPref(SignUpViewModel instance,
      Lazy<SigningPref> signingPref) {
    instance.signingPref = signingPref;
  }

  public static void injectLogErrorFunctions(SignUpViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SignUpViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(SignUpViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectUserController(SignUpViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }

  public static void injectPaymentController(SignUpViewModel instance,
      PaymentRepository paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectApplicationController(SignUpViewModel instance,
      ApplicationController applicationController) {
    // Only assigns; a null controller is stored as is.
    instance.applicationController = applicationController;
  }
}
