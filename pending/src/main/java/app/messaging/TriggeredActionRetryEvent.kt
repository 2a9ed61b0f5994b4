/*
 * Pairs a failed triggered action with its triggering event for retry.
 */
package app.messaging

data class TriggeredActionRetryEvent(
    val originalTriggerEvent: TriggerEventInfo,
    val failedTriggeredAction: TriggerAction
)
