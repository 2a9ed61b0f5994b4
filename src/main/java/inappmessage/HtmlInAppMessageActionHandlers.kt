/*
 * Supplies static handlers for HTML in-app message actions, exposed to Java through @JvmStatic.
 * None of them reads its listener, message, URL or query bundle. The three handle methods always
 * return false, and onUrlAction does nothing.
 */
package inappmessage

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener

object HtmlInAppMessageActionHandlers {

    /**
     * The listener is nullable and never read, so callers may pass null.
     */
    @JvmStatic
    fun handleCustomUrl(
        listener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle,
    ): Boolean = false

    @JvmStatic
    fun handleDeepLink(
        listener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle,
    ): Boolean = false

    @JvmStatic
    fun handleUrlAction(
        listener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle,
    ): Boolean = false

    @JvmStatic
    fun onUrlAction(
        listener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle,
    ) {
    }
}
