/*
 * Fills nine fields of a WebViewActivity from nine providers. injectMembers first sets four fields
 * through the static setters in ViewModelExtractorMembersInjector: the view model factory, both
 * extractors and the app context. It then sets five more through this class's own setters. Every
 * provider is asked once per injectMembers call, so any scoping comes from the providers
 * themselves. The fields are assigned directly from another package, so they must be public on
 * WebViewActivity.
 */
package app.web;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.util.Serializer;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.webview.WebViewActivity;
import kr.mellevo.socarapp4.feature.webview.WebViewClient;
import kr.mellevo.socarapp4.feature.webview.WebViewModel;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    /**
     * Both extractor providers share the type StateBundler, so only their position in the
     * constructor and in create tells them apart; swapping the two arguments still compiles and
     * puts each value into the other's field.
     */
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<Context> appContextProvider;
    public final Provider<Serializer> serializerProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<WebViewClient> webViewClientProvider;
    public final Provider<WebViewModel> viewModelProvider;

    /**
     * Parameter order differs from field order: the view model provider comes before the web view
     * client provider here, and create passes its arguments in this same order.
     */
    public WebViewActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider2, Provider<StateBundler> intentExtractorProvider2, Provider<StateBundler> compressIntentExtractorProvider2, Provider<Context> appContextProvider2, Provider<Serializer> serializerProvider2, Provider<DebugErrorHandler> logErrorFunctionsProvider2, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider2, Provider<WebViewModel> viewModelProvider2, Provider<WebViewClient> webViewClientProvider2) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider2;
        this.intentExtractorProvider = intentExtractorProvider2;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider2;
        this.appContextProvider = appContextProvider2;
        this.serializerProvider = serializerProvider2;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider2;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider2;
        this.viewModelProvider = viewModelProvider2;
        this.webViewClientProvider = webViewClientProvider2;
    }

    /**
     * Takes the same nine providers as the constructor, in the same order, and returns the
     * injector typed as MembersInjector<WebViewActivity>.
     */
    public static MembersInjector<WebViewActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider2, Provider<StateBundler> intentExtractorProvider2, Provider<StateBundler> compressIntentExtractorProvider2, Provider<Context> appContextProvider2, Provider<Serializer> serializerProvider2, Provider<DebugErrorHandler> logErrorFunctionsProvider2, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider2, Provider<WebViewModel> viewModelProvider2, Provider<WebViewClient> webViewClientProvider2) {
        return new WebViewActivityMembersInjector(viewModelProviderFactoryProvider2, intentExtractorProvider2, compressIntentExtractorProvider2, appContextProvider2, serializerProvider2, logErrorFunctionsProvider2, dialogErrorFunctionsProvider2, viewModelProvider2, webViewClientProvider2);
    }

    /**
     * Each static setter assigns one field and can be called without an injector instance; none
     * checks for null, so a null value is stored as is.
     */
    public static void injectSerializer(WebViewActivity instance, Serializer serializer) {
        instance.serializer = serializer;
    }

    public static void injectLogErrorFunctions(WebViewActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(WebViewActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectWebViewClient(WebViewActivity instance, WebViewClient webViewClient) {
        instance.webViewClient = webViewClient;
    }

    public static void injectViewModel(WebViewActivity instance, WebViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        // The four shared fields are set first; if any provider throws, every field after it stays
        // unassigned.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, this.viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, this.intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, this.compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, this.appContextProvider.get());
        injectSerializer(instance, this.serializerProvider.get());
        injectLogErrorFunctions(instance, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, this.dialogErrorFunctionsProvider.get());
        // injectViewModel runs before injectWebViewClient, so the view model field is already set
        // when the client provider is asked.
        injectViewModel(instance, this.viewModelProvider.get());
        injectWebViewClient(instance, this.webViewClientProvider.get());
    }
}
