/*
 * Converts GetReservationChatChannelResult to and from a JSON object with a single channel key,
 * handing the channel value to Moshi's adapter for ReservationChatChannel. fromJson records in a
 * one-bit mask whether channel was present. It calls the primary constructor when channel was
 * read. When channel was absent it uses the reflective default-argument constructor, cached after
 * its first lookup. toJson always writes the channel key.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [GetReservationChatChannelResult] handling nullable fields.
 */
class GetReservationChatChannelResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReservationChatChannelResult>() {
    /**
     * Index 0 matches the channel branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel")
    private val nullableReservationChatChannelAdapter: JsonAdapter<ReservationChatChannel?> = moshi.adapter(
        ReservationChatChannel::class.java,
        emptySet(),
        "channel",
    )

    /**
     * Volatile publishes the cached constructor across threads; concurrent first calls may each
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<GetReservationChatChannelResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetReservationChatChannelResult)"

    override fun fromJson(reader: JsonReader): GetReservationChatChannelResult {
        var channel: ReservationChatChannel? = null
        // A cleared bit marks a field that was read; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Other keys return -1 and are skipped; a channel value read as null still clears the
            // bit and so overrides the default.
            when (reader.selectName(options)) {
                0 -> {
                    channel = nullableReservationChatChannelAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning channel was read; an empty object leaves -1 and
        // takes the reflective path.
        if (mask0 == -2) {
            return GetReservationChatChannelResult(channel = channel)
        }
        // Parameter types must match the synthetic constructor: the field, an int mask and the
        // marker class.
        val localConstructor: Constructor<GetReservationChatChannelResult> = this.constructorRef
            ?: GetReservationChatChannelResult::class.java.getDeclaredConstructor(
                ReservationChatChannel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // With mask -1 the constructor uses channel's declared default rather than the null passed
        // here.
        return localConstructor.newInstance(
            channel,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetReservationChatChannelResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        nullableReservationChatChannelAdapter.toJson(writer, value.channel)
        writer.endObject()
    }
}
