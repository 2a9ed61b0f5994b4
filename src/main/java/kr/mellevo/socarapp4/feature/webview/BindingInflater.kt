/*
 * Inflates the web view screen's generated view binding from a LayoutInflater; one stateless
 * object serves every caller as a plain function value.
 */
package kr.mellevo.socarapp4.feature.webview

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityWebView2Binding

private typealias BindingInflaterImpl = (LayoutInflater) -> ActivityWebView2Binding

object BindingInflater : BindingInflaterImpl {
    override fun invoke(
        inflater: LayoutInflater,
    ): ActivityWebView2Binding = ActivityWebView2Binding.inflate(inflater)
}
