/*
 * Converts GetReservationChatChannelParams to and from a JSON object with two nullable string
 * keys. fromJson matches names against the shared options table and tracks in a bit mask which
 * keys appeared. When both keys were read it calls the primary constructor directly. Otherwise it
 * uses the default-argument constructor, which is found by reflection once and then cached. toJson
 * writes both keys in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [GetReservationChatChannelParams] handling nullable fields.
 */
class GetReservationChatChannelParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReservationChatChannelParams>() {
    /**
     * Indices here match the when branches in fromJson, so reordering these names means reordering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reservationId",
        "channelId",
    )
    /**
     * This one String adapter reads and writes both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reservationId",
    )

    /**
     * Volatile so a constructor cached on one thread is visible to others; concurrent first calls
     * may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetReservationChatChannelParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetReservationChatChannelParams)"

    override fun fromJson(reader: JsonReader): GetReservationChatChannelParams {
        var reservationId: String? = null
        var channelId: String? = null
        // A cleared bit marks a field that was read; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    reservationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    channelId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read and no defaults are
        // needed; reading only channelId leaves -3 and takes the reflective path.
        if (mask0 == -4) {
            return GetReservationChatChannelParams(
                reservationId = reservationId,
                channelId = channelId,
            )
        }
        // Kotlin's default-argument constructor takes the field values, the mask and a marker;
        // each set bit makes it use the declared default instead of the null passed for that
        // position.
        val localConstructor: Constructor<GetReservationChatChannelParams> = this.constructorRef
            ?: GetReservationChatChannelParams::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            reservationId,
            channelId,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetReservationChatChannelParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        nullableStringAdapter.toJson(writer, value.reservationId)
        writer.name("channelId")
        nullableStringAdapter.toJson(writer, value.channelId)
        writer.endObject()
    }
}
