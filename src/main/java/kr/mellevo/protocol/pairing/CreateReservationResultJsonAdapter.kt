/*
 * Converts CreateReservationResult to and from a JSON object with Moshi, using one adapter per
 * field taken from the supplied Moshi instance. Reading records in a bit mask which defaulted
 * fields were seen. It then calls the constructor directly, or, when some are absent, calls the
 * synthetic defaults constructor, which it finds by reflection and caches. Writing always emits
 * the three names in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CreateReservationResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateReservationResult>() {
    /**
     * The index in this list is what selectName returns, so the order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservation",
            "reservationChange", "requestGuideMessage")

    private val nullableReservationAdapter: JsonAdapter<Reservation?> =
            moshi.adapter(Reservation::class.java, emptySet(), "reservation")

    private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?> =
            moshi.adapter(ReservationChange::class.java, emptySet(), "reservationChange")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "requestGuideMessage")

    /**
     * Volatile so that a constructor looked up on one thread is visible to the others; two first
     * lookups running at once both yield the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateReservationResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CreateReservationResult)"

    override fun fromJson(reader: JsonReader): CreateReservationResult {
        // -1 sets every bit; bit 0 stands for reservation and bit 1 for reservationChange, and a
        // bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        var reservation: Reservation? = null
        var reservationChange: ReservationChange? = null
        var requestGuideMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservation = nullableReservationAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null is passed as
                    // given rather than through the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    reservationChange = nullableReservationChangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    requestGuideMessage = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a missing name is caught later
                    // by missingProperty.
                    if (requestGuideMessage == null) {
                        throw Util.unexpectedNull("requestGuideMessage", "requestGuideMessage",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading both nullable names clears bits 0 and 1 of -1, giving 0xfffffffc;
        // reading only reservation leaves 0xfffffffe, so the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CreateReservationResult(
                    reservation = reservation,
                    reservationChange = reservationChange,
                    requestGuideMessage = requestGuideMessage ?: throw
                    Util.missingProperty("requestGuideMessage", "requestGuideMessage", reader)
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor:
                    Constructor<CreateReservationResult> = constructorRef ?:
                    CreateReservationResult::class.java.getDeclaredConstructor(Reservation::class.java,
                    ReservationChange::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask goes in as the int parameter, so the synthetic constructor supplies null
            // for each parameter whose bit is still set.
            localConstructor.newInstance(
                    reservation,
                    reservationChange,
                    requestGuideMessage ?: throw Util.missingProperty("requestGuideMessage",
                            "requestGuideMessage", reader),
                    mask0,
                    /* DefaultConstructorMarker */ null
                    )
        }
    }

    /**
     * Nullable fields still go through their adapters, and whether a null entry appears depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateReservationResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservation")
        nullableReservationAdapter.toJson(writer, value.reservation)
        writer.name("reservationChange")
        nullableReservationChangeAdapter.toJson(writer, value.reservationChange)
        writer.name("requestGuideMessage")
        stringAdapter.toJson(writer, value.requestGuideMessage)
        writer.endObject()
    }
}
