/*
 * Removes all WebView cookies with no completion callback, then flushes the cookie store.
 */
package kr.mellevo.socarapp4.common.controller

import android.webkit.CookieManager

object CookieClearer : () -> Unit {
    override fun invoke() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }
}
