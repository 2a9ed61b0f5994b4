/*
 * Fills the dependency fields of a LaunchViewModel2 from twelve providers. injectMembers resolves
 * five values at once by calling get(): the intent extractor and app context, which go through
 * BaseViewModelInjector, and the three error handlers. The seven controller providers are never
 * called here. Each one is wrapped with DoubleCheck.lazy and stored as a Lazy, so a controller is
 * first built when the view model calls get() on it, and that value is kept afterwards. Each
 * static inject method sets one field and can be used alone.
 */
package app.apierror;

import android.content.Context;

import auth.error.ApiErrorHandler;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import kr.mellevo.socarapp4.common.controller.AppStateController;
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver;
import kr.mellevo.socarapp4.common.controller.MarkerImageCache;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.RemoteConfigController;
import kr.mellevo.socarapp4.common.controller.SplashContentManager;
import kr.mellevo.socarapp4.feature.launch.root.LaunchViewModel2;

public final class RootViewModel_MembersInjector implements MembersInjector<LaunchViewModel2> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * From this provider down, injection only wraps the providers as Lazy values. Their cost, and
   * any exception they throw, moves to the view model's first get().
   */
  public final Provider<ApplicationController> applicationControllerProvider;

  public final Provider<AppStateController> appStateControllerProvider;

  public final Provider<DeepLinkIntentResolver> deepLinkControllerProvider;

  public final Provider<SplashContentManager> splashControllerProvider;

  public final Provider<RemoteConfigController> remoteConfigControllerProvider;

  public final Provider<MarkerImageCache> markerControllerProvider;

  public final Provider<MemberAuthController> userControllerProvider;

  /**
   * Stores the twelve providers and calls none of them, so construction has no effect on any
   * dependency.
   */
  public RootViewModel_MembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<AppStateController> appStateControllerProvider,
      Provider<DeepLinkIntentResolver> deepLinkControllerProvider,
      Provider<SplashContentManager> splashControllerProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider,
      Provider<MarkerImageCache> markerControllerProvider,
      Provider<MemberAuthController> userControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.applicationControllerProvider = applicationControllerProvider;
    this.appStateControllerProvider = appStateControllerProvider;
    this.deepLinkControllerProvider = deepLinkControllerProvider;
    this.splashControllerProvider = splashControllerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.markerControllerProvider = markerControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  /**
   * Passes its twelve arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<LaunchViewModel2> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<AppStateController> appStateControllerProvider,
      Provider<DeepLinkIntentResolver> deepLinkControllerProvider,
      Provider<SplashContentManager> splashControllerProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider,
      Provider<MarkerImageCache> markerControllerProvider,
      Provider<MemberAuthController> userControllerProvider) {
    return new RootViewModel_MembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, applicationControllerProvider, appStateControllerProvider, deepLinkControllerProvider, splashControllerProvider, remoteConfigControllerProvider, markerControllerProvider, userControllerProvider);
  }

  /**
   * Assigns straight into the view model's field. The view model is in another package, so this
   * field, like those set by the methods below, must stay public.
   */
  public static void injectApi2ErrorFunctions(LaunchViewModel2 instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * Takes a Lazy rather than the controller, so the field holds a deferred value, and code reading
   * it must call get() to reach the AppStateController. The other Lazy-typed inject methods work
   * the same way.
   */
  public static void injectAppStateController(LaunchViewModel2 instance,
      Lazy<AppStateController> appStateController) {
    instance.appStateController = appStateController;
  }

  public static void injectApplicationController(LaunchViewModel2 instance,
      Lazy<ApplicationController> applicationController) {
    instance.applicationController = applicationController;
  }

  public static void injectDeepLinkController(LaunchViewModel2 instance,
      Lazy<DeepLinkIntentResolver> deepLinkController) {
    instance.deepLinkController = deepLinkController;
  }

  public static void injectDialogErrorFunctions(LaunchViewModel2 instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(LaunchViewModel2 instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectMarkerController(LaunchViewModel2 instance,
      Lazy<MarkerImageCache> markerController) {
    instance.markerController = markerController;
  }

  public static void injectRemoteConfigController(LaunchViewModel2 instance,
      Lazy<RemoteConfigController> remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  public static void injectSplashController(LaunchViewModel2 instance,
      Lazy<SplashContentManager> splashController) {
    instance.splashController = splashController;
  }

  public static void injectUserController(LaunchViewModel2 instance,
      Lazy<MemberAuthController> userController) {
    instance.userController = userController;
  }

  @Override
  public void injectMembers(LaunchViewModel2 instance) {
    // These five get() calls run during injection, so the extractor, context and error handlers
    // already exist before the view model's own code reads them.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // From here on the providers are wrapped, not called. The cache of each Lazy belongs to this
    // one injection, so another injectMembers call makes new Lazy objects. Whether two view models
    // share a controller depends on the provider itself.
    injectApplicationController(instance, DoubleCheck.lazy(applicationControllerProvider));
    injectAppStateController(instance, DoubleCheck.lazy(appStateControllerProvider));
    injectDeepLinkController(instance, DoubleCheck.lazy(deepLinkControllerProvider));
    injectSplashController(instance, DoubleCheck.lazy(splashControllerProvider));
    injectRemoteConfigController(instance, DoubleCheck.lazy(remoteConfigControllerProvider));
    injectMarkerController(instance, DoubleCheck.lazy(markerControllerProvider));
    // Follows the same deferred pattern. If userControllerProvider throws, the error surfaces at
    // the view model's first get(), not during injection.
    injectUserController(instance, DoubleCheck.lazy(userControllerProvider));
  }
}
