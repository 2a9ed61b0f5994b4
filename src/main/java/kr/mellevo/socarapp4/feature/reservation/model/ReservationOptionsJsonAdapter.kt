/*
 * Converts ReservationOptions to and from JSON with Moshi, delegating each property to an adapter
 * fetched from the Moshi instance at construction. Reading walks the object's keys once and
 * matches them by index against a fixed name list. Values are held in locals, and a bitmask
 * records whether the one defaulted property was present. Required properties that are missing or
 * explicitly null raise Moshi's JsonDataException. When the default is needed, the object is built
 * through Kotlin's synthetic default-arguments constructor, found by reflection once and cached.
 * Writing emits all nine properties in declaration order.
 */
package kr.mellevo.socarapp4.feature.reservation.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * The Moshi instance is used only in the initializers below; the adapter keeps no reference to it
 * afterwards.
 */
class ReservationOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservationOptions>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so it must
     * stay aligned with the when branches 0 to 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carClass",
        "interval",
        "startPoint",
        "endPoint",
        "rentalOption",
        "billing",
        "insuranceOption",
        "insuranceOptions",
        "combinedReservationType",
    )

    private val carClassAdapter: JsonAdapter<CarClass> = moshi.adapter(CarClass::class.java, emptySet(), "carClass")
    private val intervalAdapter: JsonAdapter<Interval> = moshi.adapter(Interval::class.java, emptySet(), "interval")
    /**
     * One adapter serves both startPoint and endPoint because they share the PinLocationDetail
     * type.
     */
    private val pinLocationDetailAdapter: JsonAdapter<PinLocationDetail> =
        moshi.adapter(PinLocationDetail::class.java, emptySet(), "startPoint")
    private val rentalOptionAdapter: JsonAdapter<CarRentalOption> =
        moshi.adapter(CarRentalOption::class.java, emptySet(), "rentalOption")
    private val billingAdapter: JsonAdapter<RentalBilling> = moshi.adapter(RentalBilling::class.java, emptySet(), "billing")
    private val insuranceOptionAdapter: JsonAdapter<InsuranceOption> =
        moshi.adapter(InsuranceOption::class.java, emptySet(), "insuranceOption")
    private val insuranceOptionsAdapter: JsonAdapter<List<InsuranceOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InsuranceOption::class.java), emptySet(), "insuranceOptions")
    private val combinedReservationTypeAdapter: JsonAdapter<CombinedReservationType> =
        moshi.adapter(CombinedReservationType::class.java, emptySet(), "combinedReservationType")

    /**
     * The synthetic constructor is looked up lazily on first need. Two threads racing here may
     * both perform the lookup, but each stores an equivalent Constructor, so the cache only avoids
     * repeated reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ReservationOptions>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ReservationOptions").append(')')
    }

    /**
     * A later duplicate key overwrites the earlier value, because each branch simply reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): ReservationOptions? {
        var carClass: CarClass? = null
        var interval: Interval? = null
        var startPoint: PinLocationDetail? = null
        var endPoint: PinLocationDetail? = null
        var rentalOption: CarRentalOption? = null
        var billing: RentalBilling? = null
        var insuranceOption: InsuranceOption? = null
        var insuranceOptions: List<InsuranceOption>? = null
        var combinedReservationType: CombinedReservationType? = null
        // All bits set means every defaulted parameter should take its default. A bit is cleared
        // only when its property is read, so bit 8 (0x100) stands for combinedReservationType, the
        // ninth constructor parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for an unknown
            // key. Unknown keys are skipped, so extra fields in the JSON are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    carClass = carClassAdapter.fromJson(reader)
                    if (carClass == null) {
                        throw unexpectedNull("carClass", "carClass", reader)
                    }
                }

                1 -> {
                    interval = intervalAdapter.fromJson(reader)
                    if (interval == null) {
                        throw unexpectedNull("interval", "interval", reader)
                    }
                }

                2 -> {
                    startPoint = pinLocationDetailAdapter.fromJson(reader)
                    if (startPoint == null) {
                        throw unexpectedNull("startPoint", "startPoint", reader)
                    }
                }

                3 -> {
                    endPoint = pinLocationDetailAdapter.fromJson(reader)
                    if (endPoint == null) {
                        throw unexpectedNull("endPoint", "endPoint", reader)
                    }
                }

                4 -> {
                    rentalOption = rentalOptionAdapter.fromJson(reader)
                    if (rentalOption == null) {
                        throw unexpectedNull("rentalOption", "rentalOption", reader)
                    }
                }

                5 -> {
                    billing = billingAdapter.fromJson(reader)
                    if (billing == null) {
                        throw unexpectedNull("billing", "billing", reader)
                    }
                }

                // insuranceOption has no null check, so an explicit JSON null and an absent key
                // both leave it null.
                6 -> {
                    insuranceOption = insuranceOptionAdapter.fromJson(reader)
                }

                7 -> {
                    insuranceOptions = insuranceOptionsAdapter.fromJson(reader)
                    if (insuranceOptions == null) {
                        throw unexpectedNull("insuranceOptions", "insuranceOptions", reader)
                    }
                }

                8 -> {
                    combinedReservationType = combinedReservationTypeAdapter.fromJson(reader)
                    if (combinedReservationType == null) {
                        throw unexpectedNull(
                            "combinedReservationType",
                            "combinedReservationType",
                            reader
                        )
                    }
                    // Clearing bit 8 marks combinedReservationType as supplied. For example, -1
                    // becomes -0x101, which is 0xFFFFFEFF, and that is the value the check after
                    // endObject tests for.
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used directly
        if (mask == -0x101) {
            if (carClass == null) {
                throw missingProperty("carClass", "carClass", reader)
            }
            if (interval == null) {
                throw missingProperty("interval", "interval", reader)
            }
            if (startPoint == null) {
                throw missingProperty("startPoint", "startPoint", reader)
            }
            if (endPoint == null) {
                throw missingProperty("endPoint", "endPoint", reader)
            }
            if (rentalOption == null) {
                throw missingProperty("rentalOption", "rentalOption", reader)
            }
            if (billing == null) {
                throw missingProperty("billing", "billing", reader)
            }
            if (insuranceOptions == null) {
                throw missingProperty("insuranceOptions", "insuranceOptions", reader)
            }
            return ReservationOptions(
                carClass = carClass,
                interval = interval,
                startPoint = startPoint,
                endPoint = endPoint,
                rentalOption = rentalOption,
                billing = billing,
                insuranceOption = insuranceOption,
                insuranceOptions = insuranceOptions,
                combinedReservationType = combinedReservationType!!,
            )
        } else {
            // This branch runs only when combinedReservationType was absent, leaving mask at -1.
            // The trailing Int and DefaultConstructorMarker parameters select Kotlin's synthetic
            // constructor, which applies the defaults marked by set mask bits.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ReservationOptions::class.java.getDeclaredConstructor(
                    CarClass::class.java,
                    Interval::class.java,
                    PinLocationDetail::class.java,
                    PinLocationDetail::class.java,
                    CarRentalOption::class.java,
                    RentalBilling::class.java,
                    InsuranceOption::class.java,
                    List::class.java,
                    CombinedReservationType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            // The !! only narrows the type; the block above has just assigned localConstructor
            // when it was null.
            localConstructor = localConstructor!!

            // Required properties are checked in declaration order, so only the first missing one
            // is reported. For example, with both billing and interval absent, the error names
            // interval.
            return if (carClass == null) {
                throw missingProperty("carClass", "carClass", reader)
            } else if (interval == null) {
                throw missingProperty("interval", "interval", reader)
            } else if (startPoint == null) {
                throw missingProperty("startPoint", "startPoint", reader)
            } else if (endPoint == null) {
                throw missingProperty("endPoint", "endPoint", reader)
            } else if (rentalOption == null) {
                throw missingProperty("rentalOption", "rentalOption", reader)
            } else if (billing == null) {
                throw missingProperty("billing", "billing", reader)
            } else if (insuranceOptions == null) {
                throw missingProperty("insuranceOptions", "insuranceOptions", reader)
            } else {
                // Here combinedReservationType is null, and mask still has bit 8 set, so the
                // synthetic constructor uses UNKNOWN_RESERVATION_TYPE. The final null fills the
                // marker parameter.
                localConstructor.newInstance(carClass, interval, startPoint, endPoint, rentalOption, billing, insuranceOption, insuranceOptions, combinedReservationType, mask, null)
            }
        }
    }

    /**
     * The keys written match the names read in fromJson, so a value written here reads back with
     * the same bits cleared.
     */
    override fun toJson(writer: JsonWriter, value_: ReservationOptions?) {
        if (value_ == null) {
            // A null ReservationOptions throws instead of writing JSON null; callers needing null
            // must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carClass")
        carClassAdapter.toJson(writer, value_.carClass)
        writer.name("interval")
        intervalAdapter.toJson(writer, value_.interval)
        writer.name("startPoint")
        pinLocationDetailAdapter.toJson(writer, value_.startPoint)
        writer.name("endPoint")
        pinLocationDetailAdapter.toJson(writer, value_.endPoint)
        writer.name("rentalOption")
        rentalOptionAdapter.toJson(writer, value_.rentalOption)
        writer.name("billing")
        billingAdapter.toJson(writer, value_.billing)
        writer.name("insuranceOption")
        // insuranceOption is always written under its name, even when null, and it is left to
        // insuranceOptionAdapter to handle that null value.
        insuranceOptionAdapter.toJson(writer, value_.insuranceOption)
        writer.name("insuranceOptions")
        insuranceOptionsAdapter.toJson(writer, value_.insuranceOptions)
        writer.name("combinedReservationType")
        combinedReservationTypeAdapter.toJson(writer, value_.combinedReservationType)
        writer.endObject()
    }
}
