/*
 * Adapts a SendChannel to a FlowCollector, so each emitted value is sent into the channel and
 * suspends while the channel cannot accept it.
 */
package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelFlowCollector<T>(private val channel: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
