/*
 * Converts StartArgs to and from a JSON object with three keys, handing each field to a Moshi
 * adapter for its type that is fetched once when the adapter is built. Reading accepts the keys in
 * any order and skips unknown ones. It then calls either the plain constructor or a reflective
 * defaults constructor, depending on which optional keys were present. Writing emits all three
 * keys in a fixed order. The reflective constructor is looked up lazily and cached in a volatile
 * field that is shared across calls.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity.StartArgs

internal class DeliveryHomeActivity_StartArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartArgs>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 for
     * deliveryStartLocation, 1 for argumentInterval and 2 for combinedReservationType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryStartLocation",
            "argumentInterval", "combinedReservationType")

    private val deliveryStartLocationAdapter: JsonAdapter<GetAddressResult> =
            moshi.adapter<GetAddressResult>(GetAddressResult::class.java, emptySet(),
            "deliveryStartLocation")

    private val argumentIntervalAdapter: JsonAdapter<Interval> =
            moshi.adapter<Interval>(Interval::class.java, emptySet(), "argumentInterval")

    private val combinedReservationTypeAdapter: JsonAdapter<CombinedReservationType> =
            moshi.adapter<CombinedReservationType>(CombinedReservationType::class.java, emptySet(),
            "combinedReservationType")

    /**
     * Stays null until the first read that lacks an optional key. Volatile lets other threads see
     * the cached reference, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StartArgs>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("DeliveryHomeActivity.StartArgs").append(')') }

    override fun fromJson(reader: JsonReader): StartArgs {
        var deliveryStartLocation: GetAddressResult? = null
        var argumentInterval: Interval? = null
        var combinedReservationType: CombinedReservationType? = null
        // All bits start set. Reading argumentInterval clears bit 1 and reading
        // combinedReservationType clears bit 2, so any bit still set marks a parameter that should
        // take its Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key fails at once, while the other two keys accept null and
                // still count as present.
                0 -> deliveryStartLocation = deliveryStartLocationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryStartLocation",
                            "deliveryStartLocation", reader)
                1 -> {
                    argumentInterval = argumentIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    combinedReservationType = combinedReservationTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means bits 1 and 2 were both cleared, so the plain constructor is enough.
        // With only argumentInterval present, mask0 is 0xfffffffb and the else branch runs
        // instead.
        if (mask0 == 0xfffffff9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return StartArgs(
                deliveryStartLocation = deliveryStartLocation ?: throw
                        Util.missingProperty("deliveryStartLocation", "deliveryStartLocation",
                        reader),
                argumentInterval = argumentInterval,
                combinedReservationType = combinedReservationType
            )
        } else {
            // Looks up the constructor that takes the three fields, the mask int and a marker; the
            // mask tells it which parameters fall back to defaults.
            val localConstructor: Constructor<StartArgs> = this.constructorRef ?:
                    StartArgs::class.java.getDeclaredConstructor(GetAddressResult::class.java,
                    Interval::class.java, CombinedReservationType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                deliveryStartLocation ?: throw
                        Util.missingProperty("deliveryStartLocation", "deliveryStartLocation",
                        reader),
                argumentInterval,
                combinedReservationType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StartArgs?) {
        // Only non-null StartArgs can be written directly; a null value has to go through the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryStartLocation")
        deliveryStartLocationAdapter.toJson(writer, value.deliveryStartLocation)
        writer.name("argumentInterval")
        argumentIntervalAdapter.toJson(writer, value.argumentInterval)
        writer.name("combinedReservationType")
        combinedReservationTypeAdapter.toJson(writer, value.combinedReservationType)
        writer.endObject()
    }
}
