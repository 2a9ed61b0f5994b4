/*
 * Converts GetGuestReservationDetailResult to and from a JSON object whose only key is "detail",
 * and a nullable GuestReservationDetail adapter handles the value. fromJson records in a one-bit
 * mask whether "detail" appeared. If it appeared, the normal constructor is used, even when the
 * value is JSON null. If it did not, the Kotlin defaults constructor is found by reflection,
 * cached, and told to apply the parameter's default. toJson always writes the "detail" key.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetGuestReservationDetailResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetGuestReservationDetailResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("detail")

    private val nullableGuestReservationDetailAdapter: JsonAdapter<GuestReservationDetail?> =
            moshi.adapter(GuestReservationDetail::class.java, emptySet(), "detail")

    /**
     * Holds the constructor found by reflection, so the lookup usually runs once per adapter
     * instance; Volatile makes the reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetGuestReservationDetailResult>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetGuestReservationDetailResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetGuestReservationDetailResult {
        var detail: GuestReservationDetail? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    detail = nullableGuestReservationDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Reading "detail" clears bit 0 and gives 0xfffffffe; an object without the key, such as
        // {}, keeps -1 and takes the reflective path below.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetGuestReservationDetailResult(
                detail = detail
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<GetGuestReservationDetailResult> = this.constructorRef ?:
                GetGuestReservationDetailResult::class.java.getDeclaredConstructor(
                        GuestReservationDetail::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // The arguments follow the parameter order used in the lookup: the detail value, then the
        // mask, then null for the marker parameter.
        return localConstructor.newInstance(
            detail,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetGuestReservationDetailResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detail")
        nullableGuestReservationDetailAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }
}
