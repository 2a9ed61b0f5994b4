/*
 * A runtime exception whose message is the URL prefixed by "url: ".
 */
package kr.mellevo.socarapp4.feature.webview

class WebViewRenderCrashException(url: String) : RuntimeException("url: $url")
