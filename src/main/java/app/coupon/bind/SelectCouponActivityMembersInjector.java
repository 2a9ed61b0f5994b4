/*
 * Fills the fields of a SelectCouponActivity from nine Dagger providers. The constructor, or
 * create, which just forwards to it, stores the providers, and injectMembers then pulls one value
 * from each and assigns it. The ViewModelProvider.Factory, both StateBundler values and the
 * application context are passed to ViewModelExtractorMembersInjector's static methods. The
 * serializer, the two error handlers, the WebBridgeViewModel and the WebViewClient go through this
 * class's own static setters, which can also be called directly and assign whatever they are
 * given.
 */
package app.coupon.bind;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.util.Serializer;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity;
import kr.mellevo.socarapp4.feature.webview.WebViewClient;

public final class SelectCouponActivityMembersInjector implements MembersInjector<SelectCouponActivity> {
    public final Provider<Context> appContextProvider;
    /**
     * This field and intentExtractorProvider both have type Provider<StateBundler>, so the
     * compiler cannot catch the two being swapped. Only the constructor's argument position tells
     * them apart.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<Serializer> serializerProvider;
    public final Provider<WebBridgeViewModel> viewModelProvider;
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    public final Provider<WebViewClient> webViewClientProvider;

    @Override
    public void injectMembers(SelectCouponActivity selectCouponActivity) {
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(selectCouponActivity, this.viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(selectCouponActivity, this.intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(selectCouponActivity, this.compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(selectCouponActivity, this.appContextProvider.get());
        injectSerializer(selectCouponActivity, this.serializerProvider.get());
        injectLogErrorFunctions(selectCouponActivity, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(selectCouponActivity, this.dialogErrorFunctionsProvider.get());
        injectViewModel(selectCouponActivity, this.viewModelProvider.get());
        injectWebViewClient(selectCouponActivity, this.webViewClientProvider.get());
    }

    /**
     * Takes the providers in the same order as the constructor: factory, intent extractor,
     * compressed-intent extractor, context, serializer, log handler, dialog handler, view model
     * and web view client.
     */
    public static MembersInjector<SelectCouponActivity> create(Provider<ViewModelProvider.Factory> provider, Provider<StateBundler> provider2, Provider<StateBundler> provider3, Provider<Context> provider4, Provider<Serializer> provider5, Provider<DebugErrorHandler> provider6, Provider<ReleaseErrorHandler> provider7, Provider<WebBridgeViewModel> provider8, Provider<WebViewClient> provider9) {
        return new SelectCouponActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Positions 2 and 3 both take Provider<StateBundler>. Position 2 becomes
     * intentExtractorProvider and position 3 becomes compressIntentExtractorProvider.
     */
    public SelectCouponActivityMembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<StateBundler> provider2, Provider<StateBundler> provider3, Provider<Context> provider4, Provider<Serializer> provider5, Provider<DebugErrorHandler> provider6, Provider<ReleaseErrorHandler> provider7, Provider<WebBridgeViewModel> provider8, Provider<WebViewClient> provider9) {
        this.viewModelProviderFactoryProvider = provider;
        this.intentExtractorProvider = provider2;
        this.compressIntentExtractorProvider = provider3;
        this.appContextProvider = provider4;
        this.serializerProvider = provider5;
        this.logErrorFunctionsProvider = provider6;
        this.dialogErrorFunctionsProvider = provider7;
        this.viewModelProvider = provider8;
        this.webViewClientProvider = provider9;
    }

    /**
     * Plain field assignment with no null check, like the four setters that follow.
     */
    public static void injectSerializer(SelectCouponActivity selectCouponActivity, Serializer serializer) {
        selectCouponActivity.serializer = serializer;
    }

    public static void injectLogErrorFunctions(SelectCouponActivity selectCouponActivity, DebugErrorHandler debugErrorHandler) {
        selectCouponActivity.logErrorFunctions = debugErrorHandler;
    }

    public static void injectDialogErrorFunctions(SelectCouponActivity selectCouponActivity, ReleaseErrorHandler releaseErrorHandler) {
        selectCouponActivity.dialogErrorFunctions = releaseErrorHandler;
    }

    public static void injectViewModel(SelectCouponActivity selectCouponActivity, WebBridgeViewModel webBridgeViewModel) {
        selectCouponActivity.viewModel = webBridgeViewModel;
    }

    public static void injectWebViewClient(SelectCouponActivity selectCouponActivity, WebViewClient webViewClient) {
        selectCouponActivity.webViewClient = webViewClient;
    }
}
