package inappmessage

import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.support.BrazeFunctionNotImplemented
import com.braze.ui.inappmessage.InAppMessageCloser
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

object InAppMessageManagerListeners {

    /**
     * DISPLAY_NOW is returned for every message, whatever its content.
     */
    @JvmStatic
    fun beforeMessageDisplayed(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage,
    ): InAppMessageOperation = InAppMessageOperation.DISPLAY_NOW

    @JvmStatic
    @Throws(BrazeFunctionNotImplemented::class)
    fun handleMessageButtonClick(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage,
        button: MessageButton,
        inAppMessageCloser: InAppMessageCloser?,
    ): Boolean = throw BrazeFunctionNotImplemented

    /**
     * Follows the same throwing contract as handleMessageButtonClick; the closer is never used.
     */
    @JvmStatic
    @Throws(BrazeFunctionNotImplemented::class)
    fun handleMessageClose(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage,
        inAppMessageCloser: InAppMessageCloser?,
    ): Boolean = throw BrazeFunctionNotImplemented

    @JvmStatic
    fun onMessageButtonClicked(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage,
        button: MessageButton,
    ): Boolean = false

    @JvmStatic
    fun onMessageDismissed(listener: IInAppMessageManagerListener?, inAppMessage: IInAppMessage) {
    }

    @JvmStatic
    fun onMessageReceived(listener: IInAppMessageManagerListener?, inAppMessage: IInAppMessage) {
    }

    @JvmStatic
    fun onMessageViewClosed(
        listener: IInAppMessageManagerListener?,
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
    ) {
    }

    @JvmStatic
    fun onMessageViewCreated(
        listener: IInAppMessageManagerListener?,
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
    ) {
    }

    @JvmStatic
    fun onMessageViewOpened(
        listener: IInAppMessageManagerListener?,
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
    ) {
    }

    /**
     * Returns false for every message, whatever listener is passed.
     */
    @JvmStatic
    fun shouldDisplayMessage(listener: IInAppMessageManagerListener?, inAppMessage: IInAppMessage): Boolean = false
}
