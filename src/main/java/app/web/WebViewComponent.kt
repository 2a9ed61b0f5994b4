/*
 * Declares a component that combines with a WebViewModule to give a WebViewInjector and that
 * injects a WebViewModel.
 */
package app.web

import kr.mellevo.socarapp4.feature.webview.WebViewModel

interface WebViewComponent {

    operator fun plus(module: WebViewModule): WebViewInjector

    fun inject(webViewModel: WebViewModel)
}
