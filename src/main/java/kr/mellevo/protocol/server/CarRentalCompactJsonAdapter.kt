package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

/**
 * Moshi-style adapter for CarRentalCompact: reads fields in any order and, when an optional or
 * defaulted field is absent, builds the object through the synthetic default-argument constructor.
 */
class CarRentalCompactJsonAdapter(moshi: Moshi) : JsonAdapter<CarRentalCompact>() {
    /**
     * Indices returned by selectName follow this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", 
            "state", 
            "interval", 
            "createdAt", 
            "way", 
            "additionalDriver", 
            "startPoint", 
            "endPoint", 
            "car", 
            "drivingDistance", 
            "drivingFee", 
            "metadata", 
            "purchaseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val carRentalStateAdapter: JsonAdapter<CarRentalState> =
            moshi.adapter(CarRentalState::class.java, emptySet(), "state")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter(Interval::class.java, emptySet(), "interval")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "createdAt")

    private val wayAdapter: JsonAdapter<Way> = moshi.adapter(Way::class.java, emptySet(), "way")

    private val nullableAdditionalDriverAdapter: JsonAdapter<AdditionalDriver?> =
            moshi.adapter(AdditionalDriver::class.java, emptySet(), "additionalDriver")

    private val nullableAddressedRentalLocationAdapter:
            JsonAdapter<AddressedRentalLocation?> =
            moshi.adapter(AddressedRentalLocation::class.java, emptySet(), "startPoint")

    private val nullableCarAdapter: JsonAdapter<Car?> =
            moshi.adapter(Car::class.java, emptySet(), "car")

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
            moshi.adapter(Int32Value::class.java, emptySet(), "drivingDistance")

    private val nullableDrivingFeeAdapter: JsonAdapter<DrivingFee?> =
            moshi.adapter(DrivingFee::class.java, emptySet(), "drivingFee")

    private val nullableCarRentalMetadataAdapter: JsonAdapter<CarRentalMetadata?> =
            moshi.adapter(CarRentalMetadata::class.java, emptySet(), "metadata")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "purchaseId")

    /**
     * Cached lookup of the default-argument constructor; a racing thread may resolve it twice,
     * which is harmless because both results are equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<CarRentalCompact>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CarRentalCompact").append(')')
    }

    override fun fromJson(reader: JsonReader): CarRentalCompact {
        var id: String? = null
        var state: CarRentalState? = null
        var interval: Interval? = null
        var createdAt: Long? = null
        var way: Way? = null
        var additionalDriver: AdditionalDriver? = null
        var startPoint: AddressedRentalLocation? = null
        var endPoint: AddressedRentalLocation? = null
        var car: Car? = null
        var drivingDistance: Int32Value? = null
        var drivingFee: DrivingFee? = null
        var metadata: CarRentalMetadata? = null
        var purchaseId: StringValue? = null
        // Starts with every bit set, meaning "use default"; each branch below clears the bit of
        // the parameter it actually read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the payload are ignored rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // id gets no mask bit because it has no default: an explicit JSON null throws
                // here, and absence is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)

                1 -> {
                    state = carRentalStateAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("state", "state", reader)
                    // Bit 1 is the second constructor parameter; bit n maps to parameter n, so
                    // state clears 0x2 and way (parameter 4) clears 0x10.
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    // $mask is the signature of the constructor; a set bit indicates the parameter
                    // is supplied and unset indicates the default value should be used. We unset
                    // bits as we see actual arguments since those are the only ones which need to
                    // be updated.
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    // createdAt, like id, is required and clears no bit, which leaves bits 0 and 3
                    // set in every successful mask.
                    createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "createdAt", reader)
                }

                4 -> {
                    way = wayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("way", "way",
                        reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    additionalDriver = nullableAdditionalDriverAdapter.fromJson(reader)
                    // $mask is the signature of the constructor; a set bit indicates the parameter
                    // is supplied and unset indicates the default value should be used. We unset
                    // bits as we see actual arguments since those are the only ones which need to
                    // be updated.
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    startPoint = nullableAddressedRentalLocationAdapter.fromJson(reader)
                    // $mask is the signature of the constructor; a set bit indicates the parameter
                    // is supplied and unset indicates the default value should be used. We unset
                    // bits as we see actual arguments since those are the only ones which need to
                    // be updated.
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    endPoint = nullableAddressedRentalLocationAdapter.fromJson(reader)
                    // $mask is the signature of the constructor; a set bit indicates the parameter
                    // is supplied and unset indicates the default value should be used. We unset
                    // bits as we see actual arguments since those are the only ones which need to
                    // be updated.
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    car = nullableCarAdapter.fromJson(reader)
                    // $mask is the signature of the constructor; a set bit indicates the parameter
                    // is supplied and unset indicates the default value should be used. We unset
                    // bits as we see actual arguments since those are the only ones which need to
                    // be updated.
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    drivingDistance = nullableInt32ValueAdapter.fromJson(reader)
                    // $mask is the signature of the constructor; a set bit indicates the parameter
                    // is supplied and unset indicates the default value should be used. We unset
                    // bits as we see actual arguments since those are the only ones which need to
                    // be updated.
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    drivingFee = nullableDrivingFeeAdapter.fromJson(reader)
                    // $mask is the signature of the constructor; a set bit indicates the parameter
                    // is supplied and unset indicates the default value should be used. We unset
                    // bits as we see actual arguments since those are the only ones which need to
                    // be updated.
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    metadata = nullableCarRentalMetadataAdapter.fromJson(reader)
                    // $mask is the signature of the constructor; a set bit indicates the parameter
                    // is supplied and unset indicates the default value should be used. We unset
                    // bits as we see actual arguments since those are the only ones which need to
                    // be updated.
                    mask = mask and 0x00000800.inv()
                }

                12 -> {
                    purchaseId = nullableStringValueAdapter.fromJson(reader)
                    // $mask is the signature of the constructor; a set bit indicates the parameter
                    // is supplied and unset indicates the default value should be used. We unset
                    // bits as we see actual arguments since those are the only ones which need to
                    // be updated.
                    mask = mask and 0x00001000.inv()
                }
            }
        }

        reader.endObject()
        // 0xffffe009 means every defaulted parameter (bits 1, 2 and 4 through 12) was seen and
        // only the required bits 0 and 3 stay set; with all values present the plain constructor
        // can be called without reflection.
        if (mask == 0xffffe009.toInt()) {

            return CarRentalCompact(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                state = state as CarRentalState,
                interval = interval,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                    reader),
                way = way as Way,
                additionalDriver = additionalDriver,
                startPoint = startPoint,
                endPoint = endPoint,
                car = car,
                drivingDistance = drivingDistance,
                drivingFee = drivingFee,
                metadata = metadata,
                purchaseId = purchaseId)
        }

        // Fallback when some field was absent: the synthetic constructor takes the mask plus a
        // marker argument and applies Kotlin defaults for every set bit.
        @Suppress("UNCHECKED_CAST") 
        val localConstructor: Constructor<CarRentalCompact> = this.constructorRef ?:
                CarRentalCompact::class.java.getDeclaredConstructor(String::class.java,
                CarRentalState::class.java, Interval::class.java, Long::class.javaPrimitiveType,
                Way::class.java, AdditionalDriver::class.java, AddressedRentalLocation::class.java,
                AddressedRentalLocation::class.java, Car::class.java, Int32Value::class.java,
                DrivingFee::class.java, CarRentalMetadata::class.java, StringValue::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            state,
            interval,
            createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            way,
            additionalDriver,
            startPoint,
            endPoint,
            car,
            drivingDistance,
            drivingFee,
            metadata,
            purchaseId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, compact: CarRentalCompact?) {
        // Null is refused outright; callers needing nullable output must wrap this adapter with
        // nullSafe().
        if (compact == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including nulls for absent optional values, in the same order as
        // the options list.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, compact.id)
        writer.name("state")
        carRentalStateAdapter.toJson(writer, compact.state)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, compact.interval)
        writer.name("createdAt")
        longAdapter.toJson(writer, compact.createdAt)
        writer.name("way")
        wayAdapter.toJson(writer, compact.way)
        writer.name("additionalDriver")
        nullableAdditionalDriverAdapter.toJson(writer, compact.additionalDriver)
        writer.name("startPoint")
        nullableAddressedRentalLocationAdapter.toJson(writer, compact.startPoint)
        writer.name("endPoint")
        nullableAddressedRentalLocationAdapter.toJson(writer, compact.endPoint)
        writer.name("car")
        nullableCarAdapter.toJson(writer, compact.car)
        writer.name("drivingDistance")
        nullableInt32ValueAdapter.toJson(writer, compact.drivingDistance)
        writer.name("drivingFee")
        nullableDrivingFeeAdapter.toJson(writer, compact.drivingFee)
        writer.name("metadata")
        nullableCarRentalMetadataAdapter.toJson(writer, compact.metadata)
        writer.name("purchaseId")
        nullableStringValueAdapter.toJson(writer, compact.purchaseId)
        writer.endObject()
    }
}
