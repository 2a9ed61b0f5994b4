/*
 * Assembles a WebViewClient through WelroLioModule from five dependencies: a ContextSupplier, the
 * debug, API and release error handlers, and a DeepLinkIntentResolver. The providers are stored
 * unresolved. get() pulls one value from each, in constructor order, and hands them to the static
 * provideWebViewClient, which calls the module and null-checks what it returns. Callers that
 * already hold the five values can call that static method directly.
 */
package welrolio;

import auth.error.ApiErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import app.device2.ContextSupplier;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver;
import kr.mellevo.socarapp4.feature.webview.WebViewClient;

public final class PassportWebViewClientFactory implements Factory<WebViewClient> {
  public final WelroLioModule module;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the DeepLinkIntentResolver, which is passed to the module as its last argument.
   */
  public final Provider<DeepLinkIntentResolver> controllerProvider;

  public PassportWebViewClientFactory(WelroLioModule module,
      Provider<ContextSupplier> contextSupplierProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeepLinkIntentResolver> controllerProvider) {
    this.module = module;
    this.contextSupplierProvider = contextSupplierProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.controllerProvider = controllerProvider;
  }

  public static PassportWebViewClientFactory create(WelroLioModule module,
      Provider<ContextSupplier> contextSupplierProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeepLinkIntentResolver> controllerProvider) {
    return new PassportWebViewClientFactory(module, contextSupplierProvider, logErrorFunctionsProvider, api2ErrorFunctionsProvider, dialogErrorFunctionsProvider, controllerProvider);
  }

  public static WebViewClient provideWebViewClient(WelroLioModule module,
      ContextSupplier contextSupplier, DebugErrorHandler logErrorFunctions,
      ApiErrorHandler api2ErrorFunctions, ReleaseErrorHandler dialogErrorFunctions,
      DeepLinkIntentResolver controller) {
    // If the module returns a null WebViewClient, it surfaces here as a NullPointerException
    // rather than later, at first use.
    return Preconditions.checkNotNullFromProvides(module.provideWebViewClient(contextSupplier, logErrorFunctions, api2ErrorFunctions, dialogErrorFunctions, controller));
  }

  @Override
  public WebViewClient get() {
    // Each get() resolves all five providers and calls the module again, so a repeated call can
    // yield a new WebViewClient unless the module or the binding's scope reuses one.
    return provideWebViewClient(module, contextSupplierProvider.get(), logErrorFunctionsProvider.get(), api2ErrorFunctionsProvider.get(), dialogErrorFunctionsProvider.get(), controllerProvider.get());
  }
}
