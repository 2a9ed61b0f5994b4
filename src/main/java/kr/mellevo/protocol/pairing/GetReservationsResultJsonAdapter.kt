/*
 * Reads and writes GetReservationsResult as a JSON object with three keys, handing each value to
 * an adapter that Moshi supplies for its type. fromJson records which keys appeared in a bit mask.
 * If all three appeared, it calls the plain constructor; otherwise it calls a reflective
 * constructor that applies the Kotlin defaults for the missing keys. That constructor is looked up
 * once and cached.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class GetReservationsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetReservationsResult>() {
    /**
     * The key order here fixes the indexes 0 to 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextToken", "guestReservations",
            "ownerReservations")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

    private val nullableGuestReservationListAdapter: JsonAdapter<GuestReservationList?> =
            moshi.adapter(GuestReservationList::class.java, emptySet(), "guestReservations")

    private val nullableOwnerReservationListAdapter: JsonAdapter<OwnerReservationList?> =
            moshi.adapter(OwnerReservationList::class.java, emptySet(), "ownerReservations")

    /**
     * Volatile so a lookup made by one thread is seen by others; a race at worst repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetReservationsResult>? = null

    /**
     * 43 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter").append('(').append("GetReservationsResult").append(')') }

    override fun fromJson(reader: JsonReader): GetReservationsResult {
        // Starts with every bit set. Reading nextToken, guestReservations or ownerReservations
        // clears bit 0, 1 or 2, so the bits still set mark parameters left to their defaults.
        var bitCache = -1
        reader.beginObject()
        var nextToken: StringValue? = null
        var guestReservations: GuestReservationList? = null
        var ownerReservations: OwnerReservationList? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextToken = nullableStringValueAdapter.fromJson(reader)
                    bitCache = bitCache and 1.inv()
                }
                1 -> {
                    guestReservations = nullableGuestReservationListAdapter.fromJson(reader)
                    bitCache = bitCache and 2.inv()
                }
                2 -> {
                    ownerReservations = nullableOwnerReservationListAdapter.fromJson(reader)
                    bitCache = bitCache and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so every key was present. If only nextToken was
        // read, bitCache is -2 and both lists fall back to their null defaults.
        if (bitCache == -8) {
            return GetReservationsResult(nextToken, guestReservations, ownerReservations)
        }
        return (this.constructorRef ?: GetReservationsResult::class.java.getDeclaredConstructor(
            StringValue::class.java, GuestReservationList::class.java,
                OwnerReservationList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}).newInstance(
                nextToken, guestReservations, ownerReservations, bitCache, null)
    }

    override fun toJson(writer: JsonWriter, value: GetReservationsResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value.nextToken)
        writer.name("guestReservations")
        nullableGuestReservationListAdapter.toJson(writer, value.guestReservations)
        writer.name("ownerReservations")
        nullableOwnerReservationListAdapter.toJson(writer, value.ownerReservations)
        writer.endObject()
    }
}
