/*
 * Builds card events for Feed cards; click and view events come from the shared PushActionRegistry
 * instance.
 */
package app.messaging

import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog

/**
 * [CardEventFactory] for Feed cards. Control and dismissed events are not supported
 * and are returned as null.
 */
internal class FeedCardEventFactory : CardEventFactory {

    override fun createCardClickedEvent(cardId: String): BrazeEvent? {
        // The result may be null, and is returned unchanged from the registry.
        return PushActionRegistry.instance.createCardClickedEvent(cardId)
    }

    override fun createCardViewedEvent(cardId: String): BrazeEvent? {
        return PushActionRegistry.instance.createCardViewedEvent(cardId)
    }

    /**
     * This always returns null after logging a warning with the card id; dismissed events behave
     * the same way.
     */
    override fun createCardControlEvent(cardId: String): BrazeEvent? {
        brazelog(W) {
            "Cannot create card control event for Feed card. " +
                "Returning null. Card id: $cardId"
        }
        return null
    }

    override fun createCardDismissedEvent(cardId: String): BrazeEvent? {
        brazelog(W) {
            "Cannot create card dismissed event for Feed card. " +
                "Returning null. Card id: $cardId"
        }
        return null
    }
}
