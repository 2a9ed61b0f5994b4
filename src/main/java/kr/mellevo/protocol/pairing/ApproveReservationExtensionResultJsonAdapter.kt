/*
 * Converts ApproveReservationExtensionResult to and from a JSON object with one optional
 * reservationChange field, handing the nested value to a ReservationChange adapter from the same
 * Moshi instance. fromJson records in a bit mask whether the field was seen. When it was seen, the
 * primary constructor runs directly; otherwise the synthetic defaults constructor is called
 * reflectively so that the declared default of null applies. That constructor is looked up on
 * first need and kept in constructorRef for later calls.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApproveReservationExtensionResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApproveReservationExtensionResult>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("reservationChange")

    private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?> =
        moshi.adapter(ReservationChange::class.java, emptySet(), "reservationChange")

    /**
     * Threads that reach the reflective path at the same moment may each look the constructor up;
     * the last write replaces the cached value with the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApproveReservationExtensionResult>? = null

    override fun fromJson(reader: JsonReader): ApproveReservationExtensionResult {
        var reservationChange: ReservationChange? = null

        // Every bit starts set, which means use the default, and bit 0 stands for
        // reservationChange.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservationChange = nullableReservationChangeAdapter.fromJson(reader)
                    // Clearing bit 0 marks the field as supplied even when the JSON value was an
                    // explicit null, so that null is kept as given.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means only bit 0 was cleared: {"reservationChange":null} gives -2 and
        // takes the direct path, while {} leaves -1 and takes the reflective branch.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApproveReservationExtensionResult(
                reservationChange = reservationChange
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
            ApproveReservationExtensionResult::class.java.getDeclaredConstructor(
                    ReservationChange::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the defaults constructor's shape: the field value, the mask
            // telling it which parameters to default, and a null marker slot.
            return constructor.newInstance(
                reservationChange,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApproveReservationExtensionResult?): Unit = writer.run {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        beginObject()
        name("reservationChange")
        // The name is always written, even when reservationChange is null; how the null value
        // appears is left to the nested adapter and the writer.
        nullableReservationChangeAdapter.toJson(writer, value_.reservationChange)
        endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApproveReservationExtensionResult").append(')')
    }
}
