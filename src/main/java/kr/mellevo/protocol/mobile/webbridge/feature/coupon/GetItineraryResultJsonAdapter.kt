/*
 * Converts GetItineraryResult to and from a JSON object with one optional itinerary key, passing
 * the value to a nullable Itinerary adapter obtained from Moshi. While reading, a bit mask records
 * whether the key appeared, and it decides between the primary constructor and a reflective
 * defaults constructor that is cached across calls. Writing always emits the key, even when its
 * value is null.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.Itinerary

public class GetItineraryResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetItineraryResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itinerary")

    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> = moshi.adapter(Itinerary::class.java,
            emptySet(), "itinerary")

    /**
     * Volatile makes a constructor found by one thread visible to the others. Threads that race
     * here may each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetItineraryResult>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("GetItineraryResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetItineraryResult {
        var itinerary: Itinerary? = null
        // All bits start set, meaning every property is absent. Reading itinerary clears bit 0 and
        // turns -1 into -2, so {"itinerary": null} gives -2 and an explicit null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    itinerary = this.nullableItineraryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -2 means the only property was present, so the primary constructor can take the value
        // directly without applying any default.
        if (mask0 == -2) {
            return GetItineraryResult(
                itinerary = itinerary
            )
        }
        // Absent properties fall back to their defaults through the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: GetItineraryResult::class.java.getDeclaredConstructor(
            Itinerary::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            itinerary,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetItineraryResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itinerary")
        this.nullableItineraryAdapter.toJson(writer, value_.itinerary)
        writer.endObject()
    }
}
