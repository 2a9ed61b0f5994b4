/*
 * Converts ReservationProcess to and from JSON objects with Moshi, handing each field to an
 * adapter obtained from the Moshi instance at construction. Reading collects fields into local
 * variables while a bitmask records which defaulted parameters were seen. It then either calls the
 * primary constructor or reflectively calls the synthetic defaults constructor, which is cached
 * after the first lookup. Writing emits all six properties in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection")
class ReservationProcessJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationProcess>() {
    /**
     * The position in this list is the index selectName returns, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "reservationId",
        "member",
        "type",
        "meetOwner",
        "carReport")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id")

    private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter(
        Member::class.java,
        emptySet(),
        "member")

    private val typeAdapter: JsonAdapter<ReservationProcess.Type> = moshi.adapter(
        ReservationProcess.Type::class.java,
        emptySet(),
        "type")

    private val nullableMeetOwnerAdapter: JsonAdapter<MeetOwner?> = moshi.adapter(
        MeetOwner::class.java,
        emptySet(),
        "meetOwner")

    private val nullableCarReportAdapter: JsonAdapter<CarReport?> = moshi.adapter(
        CarReport::class.java,
        emptySet(),
        "carReport")

    /**
     * Cached synthetic constructor; volatile so other threads see it, and a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReservationProcess>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReservationProcess").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationProcess {
        var id: String? = null
        var reservationId: String? = null
        var member: Member? = null
        var type: ReservationProcess.Type? = null
        var meetOwner: MeetOwner? = null
        var carReport: CarReport? = null

        // All bits set means every defaulted parameter is missing. Bit n (n = 2..5) matches
        // constructor parameter n and is cleared when that key appears; id and reservationId have
        // no default and no bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null here
                    // is rejected.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                }

                1 -> {
                    reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reservationId", "reservationId", reader)
                }

                2 -> {
                    // An explicit null is accepted and still clears the bit, so null is passed
                    // rather than the default.
                    member = nullableMemberAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    // The adapter result must be non-null, so a JSON null throws even though this
                    // parameter has a default.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    meetOwner = nullableMeetOwnerAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    carReport = nullableCarReportAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -61 is -1 with bits 4, 8, 16 and 32 cleared (sum 60), meaning member, type, meetOwner
        // and carReport were all present.
        if (mask == -61) {
            // Every parameter with a default was read, so invoke the primary constructor directly
            @Suppress("NAME_SHADOWING") val id = id ?: throw Util.missingProperty(
                "id", "id", reader)
            @Suppress("NAME_SHADOWING") val reservationId = reservationId ?: throw Util.missingProperty(
                "reservationId", "reservationId", reader)
            // Bit 8 is cleared only after type gets a non-null value, so this cast cannot fail and
            // it smart-casts type for the call.
            type as ReservationProcess.Type
            return ReservationProcess(
                id,
                reservationId,
                member,
                type,
                meetOwner,
                carReport
            )
        } else {
            // Reflectively invoke the synthetic constructor that fills in the missing defaults
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = ReservationProcess::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Member::class.java,
                    ReservationProcess.Type::class.java,
                    MeetOwner::class.java,
                    CarReport::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Six parameters, then the mask, then the marker slot left null. Example: if only type
            // is absent, mask is -1 & ~(4|16|32) = -53, bit 8 stays set, and the constructor uses
            // Type.values()[0], UNKNOWN_TYPE.
            val arguments = arrayOfNulls<Any?>(8)
            arguments[0] = id ?: throw Util.missingProperty("id", "id", reader)
            arguments[1] = reservationId
                ?: throw Util.missingProperty("reservationId", "reservationId", reader)
            arguments[2] = member
            arguments[3] = type
            arguments[4] = meetOwner
            arguments[5] = carReport
            arguments[6] = mask
            arguments[7] = null

            return localConstructor.newInstance(*arguments)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReservationProcess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, null nested objects included, in the same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.name("member")
        nullableMemberAdapter.toJson(writer, value_.member)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("meetOwner")
        nullableMeetOwnerAdapter.toJson(writer, value_.meetOwner)
        writer.name("carReport")
        nullableCarReportAdapter.toJson(writer, value_.carReport)
        writer.endObject()
    }
}
