/*
 * Builds the WebViewClient through WebViewModule.provideWebViewClient from five dependencies: a
 * ContextSupplier, debug and release error handlers, an ApiErrorHandler and a
 * DeepLinkIntentResolver. On each call, get() resolves every provider eagerly and hands the values
 * to the static provide method. That method returns the module's client after
 * checkNotNullFromProvides rejects null with NullPointerException.
 */
package app.web;

import app.device2.ContextSupplier;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver;
import kr.mellevo.socarapp4.feature.webview.WebViewClient;

public final class WebViewClientFactory implements Factory<WebViewClient> {
    public final Provider<ContextSupplier> contextSupplierProvider;
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    /**
     * Typed as a DeepLinkIntentResolver although named controllerProvider; it supplies the last
     * argument of provideWebViewClient.
     */
    public final Provider<DeepLinkIntentResolver> controllerProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final WebViewModule module;

    /**
     * The constructor takes the debug handler provider before the API one, while the fields are
     * declared in another order; only argument position links each provider to its field.
     */
    public WebViewClientFactory(WebViewModule module2, Provider<ContextSupplier> contextSupplierProvider2, Provider<DebugErrorHandler> logErrorFunctionsProvider2, Provider<ApiErrorHandler> api2ErrorFunctionsProvider2, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider2, Provider<DeepLinkIntentResolver> controllerProvider2) {
        this.module = module2;
        this.contextSupplierProvider = contextSupplierProvider2;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider2;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider2;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider2;
        this.controllerProvider = controllerProvider2;
    }

    public static WebViewClientFactory create(WebViewModule module2, Provider<ContextSupplier> contextSupplierProvider2, Provider<DebugErrorHandler> logErrorFunctionsProvider2, Provider<ApiErrorHandler> api2ErrorFunctionsProvider2, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider2, Provider<DeepLinkIntentResolver> controllerProvider2) {
        return new WebViewClientFactory(module2, contextSupplierProvider2, logErrorFunctionsProvider2, api2ErrorFunctionsProvider2, dialogErrorFunctionsProvider2, controllerProvider2);
    }

    public static WebViewClient provideWebViewClient(WebViewModule instance, ContextSupplier contextSupplier, DebugErrorHandler logErrorFunctions, ApiErrorHandler api2ErrorFunctions, ReleaseErrorHandler dialogErrorFunctions, DeepLinkIntentResolver controller) {
        return Preconditions.checkNotNullFromProvides(instance.provideWebViewClient(contextSupplier, logErrorFunctions, api2ErrorFunctions, dialogErrorFunctions, controller));
    }

    @Override
    public WebViewClient get() {
        // Providers are resolved left to right: context supplier, debug handler, API handler,
        // release handler, then resolver; an exception from any of them stops get() before the
        // module runs.
        return provideWebViewClient(this.module, this.contextSupplierProvider.get(), this.logErrorFunctionsProvider.get(), this.api2ErrorFunctionsProvider.get(), this.dialogErrorFunctionsProvider.get(), this.controllerProvider.get());
    }
}
