/*
 * Converts CreateSubscriptionResult to and from JSON with Moshi, handing each property to a nested
 * adapter that is fetched once at construction. fromJson streams the object, matches keys by index
 * against options, and records in a bit mask which optional properties appeared. When both
 * optional properties appear it calls the primary constructor. Otherwise it reflectively calls the
 * synthetic defaults constructor, cached in constructorRef, so Kotlin fills in the null defaults.
 * toJson writes the three keys in a fixed order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.StringValue

import java.lang.reflect.Constructor

class CreateSubscriptionResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSubscriptionResult>() {

    /**
     * The key order here fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscription",
        "welcomeMessage",
        "welcomeTitle",
    )

    private val nullableSubscriptionViewAdapter: JsonAdapter<SubscriptionView?> =
        moshi.adapter(
            SubscriptionView::class.java,
            emptySet(),
            "subscription",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "welcomeMessage",
        )

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(
            StringValue::class.java,
            emptySet(),
            "welcomeTitle",
        )

    /**
     * Looked up on first need and then reused; volatile so other threads see the cached
     * constructor, though concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateSubscriptionResult>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(CreateSubscriptionResult)"

    override fun fromJson(reader: JsonReader): CreateSubscriptionResult? {
        var streakView: SubscriptionView? = null
        var welcomeMessage: String? = null
        var welcomeTitle: StringValue? = null

        // Each optional property read clears its bit; the mask goes to the defaults constructor.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    streakView = nullableSubscriptionViewAdapter.fromJson(reader)

                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    welcomeMessage = stringAdapter.fromJson(reader)

                    // An explicit JSON null for the required message fails here, while an absent
                    // key is reported later as a missing property.
                    if (welcomeMessage == null) {
                        throw Util.unexpectedNull("welcomeMessage", "welcomeMessage", reader)
                    }

                }
                2 -> {
                    welcomeTitle = nullableStringValueAdapter.fromJson(reader)

                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {

                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing both optional bits gives -1 and not 1 and not 4, which is 0xfffffffa. For
        // example, a payload with only welcomeMessage leaves mask at -1 and takes the reflective
        // branch.
        if (mask == 0xfffffffa.toInt()) {
            if (welcomeMessage == null) {
                throw Util.missingProperty("welcomeMessage", "welcomeMessage", reader)
            }
            return CreateSubscriptionResult(
                streakView,
                welcomeMessage,
                welcomeTitle
            )
        } else {
            val localConstructor: Constructor<CreateSubscriptionResult> = this.constructorRef ?:
            CreateSubscriptionResult::class.java.getDeclaredConstructor(
                SubscriptionView::class.java,
                String::class.java,
                StringValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Bits still set in mask tell the defaults constructor which parameters to replace
            // with their declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                streakView,
                welcomeMessage ?: throw Util.missingProperty("welcomeMessage", "welcomeMessage", reader),
                welcomeTitle,
                mask,

                null 
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateSubscriptionResult?) {
        // A null value must be handled by a nullSafe wrapper, not by this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription")
        nullableSubscriptionViewAdapter.toJson(writer, value.subscription)

        writer.name("welcomeMessage")
        stringAdapter.toJson(writer, value.welcomeMessage)

        writer.name("welcomeTitle")
        nullableStringValueAdapter.toJson(writer, value.welcomeTitle)

        writer.endObject()
    }
}
