/*
 * Builds the WebViewClient binding by passing RentMapModule.provideWebViewClient five dependencies
 * fetched from providers: a ContextSupplier, the three error handlers and a
 * DeepLinkIntentResolver. Every get() resolves all five again and calls the module, because this
 * class keeps no instance. The static provideWebViewClient lets other code pass already resolved
 * values directly.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import auth.error.ApiErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.ContextSupplier;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver;
import kr.mellevo.socarapp4.feature.webview.WebViewClient;

public final class WebViewClientFactory implements Factory<WebViewClient> {
  public final RentMapModule rentMapModule;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * The field name says controller but the type is DeepLinkIntentResolver; it is passed to the
   * module as its webViewController argument.
   */
  public final Provider<DeepLinkIntentResolver> webViewControllerProvider;

  public WebViewClientFactory(RentMapModule rentMapModule,
      Provider<ContextSupplier> contextSupplierProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeepLinkIntentResolver> webViewControllerProvider) {
    this.rentMapModule = rentMapModule;
    this.contextSupplierProvider = contextSupplierProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.webViewControllerProvider = webViewControllerProvider;
  }

  @Override
  public WebViewClient get() {
    // Arguments are resolved left to right, context first and resolver last. A provider that
    // throws stops the remaining lookups and the module call.
    return provideWebViewClient(rentMapModule, contextSupplierProvider.get(), logErrorFunctionsProvider.get(), api2ErrorFunctionsProvider.get(), dialogErrorFunctionsProvider.get(), webViewControllerProvider.get());
  }

  public static WebViewClientFactory create(RentMapModule rentMapModule,
      Provider<ContextSupplier> contextSupplierProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeepLinkIntentResolver> webViewControllerProvider) {
    return new WebViewClientFactory(rentMapModule, contextSupplierProvider, logErrorFunctionsProvider, api2ErrorFunctionsProvider, dialogErrorFunctionsProvider, webViewControllerProvider);
  }

  /**
   * The three error handler parameters have different types, so a swapped argument here fails to
   * compile rather than passing the wrong handler.
   */
  public static WebViewClient provideWebViewClient(RentMapModule instance,
      ContextSupplier contextSupplier, DebugErrorHandler logErrorFunctions,
      ApiErrorHandler api2ErrorFunctions, ReleaseErrorHandler dialogErrorFunctions,
      DeepLinkIntentResolver webViewController) {
    // A null WebViewClient from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewClient(contextSupplier, logErrorFunctions, api2ErrorFunctions, dialogErrorFunctions, webViewController));
  }
}
