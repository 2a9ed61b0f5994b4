/*
 * Dagger factory that builds a WebViewClient through ViewModelModule.provideWebViewClient. It
 * holds one provider for each of five dependencies: a context supplier, the debug, API and release
 * error handlers, and a deep-link intent resolver. get resolves all five eagerly on each call and
 * passes them to the static provideWebViewClient. That method can also be called directly with
 * ready values, and it throws NullPointerException if the module returns null.
 */
package app.coupon.bind;

import app.device2.ContextSupplier;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver;
import kr.mellevo.socarapp4.feature.webview.WebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebViewClientProvider implements Factory<WebViewClient> {
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;
    public final Provider<ContextSupplier> contextSupplierProvider;
    /**
     * Named controllerProvider but supplies the DeepLinkIntentResolver that is passed last to the
     * module.
     */
    public final Provider<DeepLinkIntentResolver> controllerProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final ViewModelModule module;

    /**
     * Parameter order (context, debug handler, API handler, release handler, resolver) differs
     * from the field declaration order and must match create and provideWebViewClient.
     */
    public WebViewClientProvider(ViewModelModule module, Provider<ContextSupplier> contextSupplierProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<DeepLinkIntentResolver> controllerProvider) {
        this.module = module;
        this.contextSupplierProvider = contextSupplierProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.controllerProvider = controllerProvider;
    }

    public static WebViewClientProvider create(ViewModelModule module, Provider<ContextSupplier> contextSupplierProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<DeepLinkIntentResolver> controllerProvider) {
        return new WebViewClientProvider(module, contextSupplierProvider, logErrorFunctionsProvider, api2ErrorFunctionsProvider, dialogErrorFunctionsProvider, controllerProvider);
    }

    public static WebViewClient provideWebViewClient(ViewModelModule module, ContextSupplier contextSupplier, DebugErrorHandler logErrorFunctions, ApiErrorHandler api2ErrorFunctions, ReleaseErrorHandler dialogErrorFunctions, DeepLinkIntentResolver controller) {
        return Preconditions.checkNotNullFromProvides(module.provideWebViewClient(contextSupplier, logErrorFunctions, api2ErrorFunctions, dialogErrorFunctions, controller));
    }

    @Override
    public WebViewClient get() {
        // Every provider is called even if the client later uses only some dependencies; a failure
        // in any provider aborts get before the module runs.
        return provideWebViewClient(this.module, this.contextSupplierProvider.get(), this.logErrorFunctionsProvider.get(), this.api2ErrorFunctionsProvider.get(), this.dialogErrorFunctionsProvider.get(), this.controllerProvider.get());
    }
}
