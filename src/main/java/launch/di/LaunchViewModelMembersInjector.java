/*
 * Injects a LaunchViewModel from eight providers. Base fields come first through
 * BaseViewModelInjector, then three error handlers that are resolved immediately, and last three
 * controllers that are handed over only as Lazy wrappers. Injection therefore builds the handlers
 * at once but leaves each controller's provider untouched until the view model first calls get()
 * on its Lazy. Each injectMembers call resolves the eager providers again and makes fresh Lazy
 * wrappers.
 */
package launch.di;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.AppStateController;
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.launch.LaunchViewModel;

public final class LaunchViewModelMembersInjector implements MembersInjector<LaunchViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  /**
   * This is stored as a Provider but injected as a Lazy; the LaunchViewModel field holds a Lazy,
   * so the controller must be read through get().
   */
  public final Provider<AppStateController> appStateController;

  public final Provider<DeepLinkIntentResolver> deepLinkController;

  public final Provider<MemberAuthController> userController;

  public LaunchViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<AppStateController> appStateController,
      Provider<DeepLinkIntentResolver> deepLinkController,
      Provider<MemberAuthController> userController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.appStateController = appStateController;
    this.deepLinkController = deepLinkController;
    this.userController = userController;
  }

  public static MembersInjector<LaunchViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<AppStateController> appStateController,
      Provider<DeepLinkIntentResolver> deepLinkController,
      Provider<MemberAuthController> userController) {
    // The arguments are positional, but all eight types differ, so a misordered call fails to
    // compile.
    return new LaunchViewModelMembersInjector(intentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, appStateController, deepLinkController, userController);
  }

  public static void injectApi2ErrorFunctions(LaunchViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * This takes an already built Lazy, so the caller picks the wrapping. injectMembers passes a
   * DoubleCheck wrapper, which calls the provider at most once and then keeps returning the same
   * object.
   */
  public static void injectAppStateController(LaunchViewModel instance,
      Lazy<AppStateController> appStateController) {
    instance.appStateController = appStateController;
  }

  public static void injectDeepLinkController(LaunchViewModel instance,
      Lazy<DeepLinkIntentResolver> deepLinkController) {
    instance.deepLinkController = deepLinkController;
  }

  public static void injectDialogErrorFunctions(LaunchViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(LaunchViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectUserController(LaunchViewModel instance,
      Lazy<MemberAuthController> userController) {
    instance.userController = userController;
  }

  @Override
  public void injectMembers(LaunchViewModel instance) {
    // This is the eager part: each get() here runs now, in this order, and the results are stored
    // as plain values.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    // This is the lazy part: DoubleCheck.lazy does not call the provider. The first get() on each
    // wrapper resolves it under a lock and caches it, so one view model sees a single controller
    // per field, while another injection gets new wrappers.
    injectAppStateController(instance, DoubleCheck.lazy(appStateController));
    injectDeepLinkController(instance, DoubleCheck.lazy(deepLinkController));
    injectUserController(instance, DoubleCheck.lazy(userController));
  }
}
