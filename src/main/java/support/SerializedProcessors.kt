package support

import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/**
 * The call `createSerialized("create<T>().toSerialized()")` that the relays make: a serialized
 * PublishProcessor (the argument is the text of that expression).
 */
object SerializedProcessors {
    fun <T : Any> createSerialized(@Suppress("UNUSED_PARAMETER") expression: String): FlowableProcessor<T> =
        PublishProcessor.create<T>().toSerialized()
}
