/*
 * Returns the WebViewModel produced by WebViewModule.provideWebViewViewModel. The module is held
 * in a field named component. get() asks the module for a view model on every call and throws
 * NullPointerException if it returns null.
 */
package app.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.webview.WebViewModel;

public final class WebViewViewModelFactory implements Factory<WebViewModel> {
    public final WebViewModule component;

    public WebViewViewModelFactory(WebViewModule component2) {
        this.component = component2;
    }

    public static WebViewViewModelFactory create(WebViewModule component2) {
        return new WebViewViewModelFactory(component2);
    }

    public static WebViewModel provideWebViewViewModel(WebViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWebViewViewModel());
    }

    @Override
    public WebViewModel get() {
        return provideWebViewViewModel(this.component);
    }
}
