/*
 * Converts MigrateSubscriptionResult to and from JSON with the keys subscription and
 * welcomeMessage, using a nullable SubscriptionView adapter and a string adapter from Moshi.
 * fromJson records in a bit mask whether subscription appeared. It then calls the constructor
 * directly when it did, or calls the defaults-aware constructor reflectively when it did not, so
 * the Kotlin default applies. toJson always writes both keys.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MigrateSubscriptionResultJsonAdapter(moshi: Moshi) : JsonAdapter<MigrateSubscriptionResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("subscription", "welcomeMessage")

    private val nullableSubscriptionViewAdapter: JsonAdapter<SubscriptionView?> =
        moshi.adapter<SubscriptionView?>(SubscriptionView::class.java,
        emptySet(), "subscription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java, emptySet(),
        "welcomeMessage")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MigrateSubscriptionResult").append(')')
    }

    override fun fromJson(reader: JsonReader): MigrateSubscriptionResult {
        var subscription: SubscriptionView? = null
        var welcomeMessage: String? = null

        // All bits start set, and clearing bit 0 marks subscription as supplied; a set bit tells
        // the defaults constructor to use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscription = nullableSubscriptionViewAdapter.fromJson(reader)

                    // The bit is cleared even for an explicit JSON null, so
                    // {"subscription":null,"welcomeMessage":"hi"} takes the direct path with null.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    welcomeMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("welcomeMessage",
                        "welcomeMessage", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe is -2, which is -1 with only bit 0 cleared. For example,
        // {"welcomeMessage":"hi"} leaves mask0 at -1, so the reflective branch builds the object
        // with subscription at its default of null.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MigrateSubscriptionResult(
                subscription = subscription,
                welcomeMessage = welcomeMessage
                    ?: throw Util.missingProperty("welcomeMessage", "welcomeMessage", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MigrateSubscriptionResult> = this.constructorRef ?:
                MigrateSubscriptionResult::class.java.getDeclaredConstructor(SubscriptionView::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the two properties, then the mask,
            // then null for the marker parameter; welcomeMessage is still required on this path.
            localConstructor.newInstance(subscription,
                welcomeMessage ?: throw Util.missingProperty("welcomeMessage", "welcomeMessage", reader),
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, result: MigrateSubscriptionResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subscription")
        nullableSubscriptionViewAdapter.toJson(writer, result.subscription)

        writer.name("welcomeMessage")
        stringAdapter.toJson(writer, result.welcomeMessage)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<MigrateSubscriptionResult>? = null
}
