/*
 * Converts CarClass to and from a JSON object of thirteen keys, handing nested values such as the
 * rental option, timeline, fees, attributes and tags to adapters fetched once from the Moshi
 * instance. fromJson reads keys in any order and rejects JSON nulls for non-nullable properties.
 * It records in one bitmask which of the eight defaulted properties appeared, and raises
 * missingProperty for required ones still absent once the object ends. When every defaulted
 * property was present the primary constructor is called; otherwise a cached defaults constructor
 * receives the mask. toJson writes every key in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CarClassJsonAdapter(moshi: Moshi) : JsonAdapter<CarClass>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order. A new key needs a matching branch, and if it is defaulted, its own bit and
     * a new value for the -8137 constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imageUrl",
            "rentalOption", "lowestPrice", "available", "timeline", "attribute", "error",
            "bestCarRentalFee", "drivingFee", "tags", "tagNames")
    /**
     * A single String adapter is reused for id, name and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val carRentalOptionAdapter: JsonAdapter<CarRentalOption> =
            moshi.adapter(CarRentalOption::class.java, emptySet(), "rentalOption")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "lowestPrice")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "available")
    private val nullableTimelineAdapter: JsonAdapter<Timeline?> =
            moshi.adapter(Timeline::class.java, emptySet(), "timeline")
    private val listOfCarClassAttributeAdapter: JsonAdapter<List<CarClassAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CarClassAttribute::class.java), emptySet(), "attribute")
    private val nullableCarClassErrorAdapter: JsonAdapter<CarClassError?> =
            moshi.adapter(CarClassError::class.java, emptySet(), "error")
    private val nullableCarRentalFeeAdapter: JsonAdapter<CarRentalFee?> =
            moshi.adapter(CarRentalFee::class.java, emptySet(), "bestCarRentalFee")
    private val nullableDrivingFeeAdapter: JsonAdapter<DrivingFee?> =
            moshi.adapter(DrivingFee::class.java, emptySet(), "drivingFee")
    private val listOfCarClassTagAdapter: JsonAdapter<List<CarClassTag>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarClassTag::class.java),
            emptySet(), "tags")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tagNames")
    /**
     * Set on the first fromJson call that needs defaults; the volatile write lets other threads
     * reuse it, and a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CarClass>? = null
    /**
     * The capacity 30 equals the length of the finished string.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("CarClass").append(')') }

    override fun fromJson(reader: JsonReader): CarClass {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var rentalOption: CarRentalOption? = null
        // Primitive properties are held as nullable boxes so that null can mean the key never
        // appeared, which the missing-property checks after the loop depend on.
        var lowestPrice: Int? = null
        var available: Boolean? = null
        var timeline: Timeline? = null
        var attribute: List<CarClassAttribute>? = null
        var error: CarClassError? = null
        var bestCarRentalFee: CarRentalFee? = null
        var drivingFee: DrivingFee? = null
        var tags: List<CarClassTag>? = null
        var tagNames: List<String>? = null
        // One cleared bit per defaulted property that was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                1 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                2 ->
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "imageUrl", reader)
                3 -> {
                    rentalOption = carRentalOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rentalOption", "rentalOption", reader)
                    // Bit positions follow the constructor parameter order, so rentalOption, the
                    // fourth parameter, uses bit 3. The required id, name, imageUrl, lowestPrice
                    // and available sit at positions 0–2, 4 and 5 and never touch the mask.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 ->
                    lowestPrice = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lowestPrice", "lowestPrice", reader)
                5 ->
                    available = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("available", "available", reader)
                6 -> {
                    // A JSON null for timeline is accepted and still clears bit 6, so it replaces
                    // the class's default rather than falling back to it.
                    timeline = nullableTimelineAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    attribute = listOfCarClassAttributeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attribute", "attribute", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // error, bestCarRentalFee and drivingFee behave like timeline: null is a legal
                    // value and still marks the key as present.
                    error = nullableCarClassErrorAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    bestCarRentalFee = nullableCarRentalFeeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    drivingFee = nullableDrivingFeeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // attribute, tags and tagNames are defaulted but non-null: an explicit JSON
                    // null throws, while an absent key falls back to the default.
                    tags = listOfCarClassTagAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tags", "tags", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    tagNames = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tagNames", "tagNames", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8137 is -1 with bits 3, 6, 7, 8, 9, 10, 11 and 12 cleared: 8 + 64 + 128 + 256 + 512 +
        // 1024 + 2048 + 4096 = 8136, and -1 - 8136 = -8137.
        if (mask0 == -8137) {
            // Every defaulted property was read, so the primary constructor is enough.
            return CarClass(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                rentalOption = rentalOption as CarRentalOption,
                lowestPrice = lowestPrice ?: throw Util.missingProperty("lowestPrice", "lowestPrice",
                        reader),
                available = available ?: throw Util.missingProperty("available", "available", reader),
                timeline = timeline,
                attribute = attribute as List<CarClassAttribute>,
                error = error,
                bestCarRentalFee = bestCarRentalFee,
                drivingFee = drivingFee,
                tags = tags as List<CarClassTag>,
                tagNames = tagNames as List<String>
            )
        }
        // The synthetic constructor fills in defaults for the properties that were absent.
        val localConstructor: Constructor<CarClass> = this.constructorRef
                ?: CarClass::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, CarRentalOption::class.java, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Timeline::class.java, List::class.java,
                CarClassError::class.java, CarRentalFee::class.java, DrivingFee::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Absent defaulted values are passed as null, and their still-set bits in mask0 make the
        // constructor use the defaults. For example, a payload without tags and tagNames leaves
        // bits 11 and 12 set: -8137 + 2048 + 4096 = -1993.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            rentalOption,
            lowestPrice ?: throw Util.missingProperty("lowestPrice", "lowestPrice", reader),
            available ?: throw Util.missingProperty("available", "available", reader),
            timeline,
            attribute,
            error,
            bestCarRentalFee,
            drivingFee,
            tags,
            tagNames,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarClass?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("rentalOption")
        carRentalOptionAdapter.toJson(writer, value_.rentalOption)
        writer.name("lowestPrice")
        intAdapter.toJson(writer, value_.lowestPrice)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        // Nullable properties reach their adapters as null, and whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("timeline")
        nullableTimelineAdapter.toJson(writer, value_.timeline)
        writer.name("attribute")
        listOfCarClassAttributeAdapter.toJson(writer, value_.attribute)
        writer.name("error")
        nullableCarClassErrorAdapter.toJson(writer, value_.error)
        writer.name("bestCarRentalFee")
        nullableCarRentalFeeAdapter.toJson(writer, value_.bestCarRentalFee)
        writer.name("drivingFee")
        nullableDrivingFeeAdapter.toJson(writer, value_.drivingFee)
        writer.name("tags")
        listOfCarClassTagAdapter.toJson(writer, value_.tags)
        writer.name("tagNames")
        listOfStringAdapter.toJson(writer, value_.tagNames)
        writer.endObject()
    }
}
