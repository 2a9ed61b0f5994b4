/*
 * Converts CarClassView to and from JSON objects with Moshi, using one adapter per field type.
 * fromJson reads keys in any order into local nullable variables and records in a bit mask which
 * defaulted constructor parameters were actually present. If every defaulted parameter was read,
 * it calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor
 * through reflection so that absent fields take their declared defaults. toJson writes all
 * nineteen properties in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarClassViewJsonAdapter(moshi: Moshi) : JsonAdapter<CarClassView>() {

    /**
     * The position of each name here is the index that selectName returns and the bit number used
     * in mask0, and both follow the constructor's parameter order. Adding or reordering a property
     * means updating this list, the when branches, the mask constants, the expected mask value and
     * the reflective parameter types together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "imageUrl", "detailImageUrls", "seats",
        "drivingFeePerKm", "drivingFee", "safetyOptions", "additionalOptions", "blogUrl",
        "brand", "grade", "fuel", "gearType", "isBlockSecondLicense",
        "fuelSize", "powerSource", "drivableDistanceByFuel", "evChargerPlug",
    )

    /**
     * Every String property shares this adapter. The trailing name only labels the adapter for
     * Moshi, so reusing it for other fields does not change how they are read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "detailImageUrls",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "seats")
    /**
     * drivingFee is the only property whose read does not throw on null, because the constructor
     * parameter it feeds is nullable.
     */
    private val nullableDrivingFeeAdapter: JsonAdapter<DrivingFee> =
        moshi.adapter(DrivingFee::class.java, emptySet(), "drivingFee")
    private val listOfCarClassSafetyOptionAdapter = moshi.adapter<List<CarClassSafetyOption>>(
        Types.newParameterizedType(List::class.java, CarClassSafetyOption::class.java),
        emptySet(), "safetyOptions",
    )
    private val listOfCarClassAdditionalOptionAdapter = moshi.adapter<List<CarClassAdditionalOption>>(
        Types.newParameterizedType(List::class.java, CarClassAdditionalOption::class.java),
        emptySet(), "additionalOptions",
    )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isBlockSecondLicense")
    private val powerSourceAdapter: JsonAdapter<PowerSource> =
        moshi.adapter(PowerSource::class.java, emptySet(), "powerSource")
    private val listOfEvChargerPlugTypeAdapter = moshi.adapter<List<EvChargerPlugType>>(
        Types.newParameterizedType(List::class.java, EvChargerPlugType::class.java),
        emptySet(), "evChargerPlug",
    )

    /**
     * Holds the defaults constructor once it has been looked up. If two threads race, both resolve
     * the same constructor and the later write just replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<CarClassView>? = null

    /**
     * Returns a fully built CarClassView or throws. A JSON null for a non-null property throws
     * unexpectedNull during the loop, and a required property that never appears throws
     * missingProperty after the object ends.
     */
    override fun fromJson(reader: JsonReader): CarClassView? {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var detailImageUrls: List<String>? = null
        var seats: Int? = null
        var drivingFeePerKm: Int? = null
        var drivingFee: DrivingFee? = null
        var safetyOptions: List<CarClassSafetyOption>? = null
        var additionalOptions: List<CarClassAdditionalOption>? = null
        var blogUrl: String? = null
        var brand: String? = null
        var grade: String? = null
        var fuel: String? = null
        var gearType: String? = null
        var isBlockSecondLicense: Boolean? = null
        var fuelSize: String? = null
        var powerSource: PowerSource? = null
        var drivableDistanceByFuel: String? = null
        var evChargerPlug: List<EvChargerPlugType>? = null
        // Bit n belongs to the parameter at index n. Only bits 3, 6, 7, 8, 16 and 18 are ever
        // cleared, since those are the parameters with defaults. Every other bit stays set.
        var mask0 = -1 // a bit is cleared for each parameter with a default value that was read

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, and the mask bit
            // simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options returns -1. Both the name and its whole value are
                    // skipped, so unknown fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                3 -> {
                    detailImageUrls = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detailImageUrls", "detailImageUrls", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> seats = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("seats", "seats", reader)
                5 -> drivingFeePerKm = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("drivingFeePerKm", "drivingFeePerKm", reader)
                6 -> {
                    // An explicit JSON null is accepted here and still clears bit 6. The
                    // constructor then receives null instead of its default, which is different
                    // from leaving the key out.
                    drivingFee = nullableDrivingFeeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    safetyOptions = listOfCarClassSafetyOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("safetyOptions", "safetyOptions", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    additionalOptions = listOfCarClassAdditionalOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("additionalOptions", "additionalOptions", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> blogUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blogUrl", "blogUrl", reader)
                10 -> brand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brand", "brand", reader)
                11 -> grade = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("grade", "grade", reader)
                12 -> fuel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fuel", "fuel", reader)
                13 -> gearType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gearType", "gearType", reader)
                14 -> isBlockSecondLicense = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBlockSecondLicense", "isBlockSecondLicense", reader)
                15 -> fuelSize = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fuelSize", "fuelSize", reader)
                16 -> {
                    powerSource = powerSourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("powerSource", "powerSource", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> drivableDistanceByFuel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("drivableDistanceByFuel", "drivableDistanceByFuel", reader)
                18 -> {
                    evChargerPlug = listOfEvChargerPlugTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("evChargerPlug", "evChargerPlug", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }
        reader.endObject()

        // all parameters with default values were present
        if (mask0 == -328137) {
            // On this path each !! cannot fail, because each of those bits is cleared only right
            // after a non-null value was assigned.
            @Suppress("UNCHECKED_CAST")
            return CarClassView(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                detailImageUrls = detailImageUrls!!,
                seats = seats ?: throw Util.missingProperty("seats", "seats", reader),
                drivingFeePerKm = drivingFeePerKm ?: throw Util.missingProperty("drivingFeePerKm", "drivingFeePerKm", reader),
                drivingFee = drivingFee,
                safetyOptions = safetyOptions!!,
                additionalOptions = additionalOptions!!,
                blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
                fuel = fuel ?: throw Util.missingProperty("fuel", "fuel", reader),
                gearType = gearType ?: throw Util.missingProperty("gearType", "gearType", reader),
                isBlockSecondLicense = isBlockSecondLicense ?: throw Util.missingProperty(
                    "isBlockSecondLicense", "isBlockSecondLicense", reader,
                ),
                fuelSize = fuelSize ?: throw Util.missingProperty("fuelSize", "fuelSize", reader),
                powerSource = powerSource!!,
                drivableDistanceByFuel = drivableDistanceByFuel ?: throw Util.missingProperty(
                    "drivableDistanceByFuel", "drivableDistanceByFuel", reader,
                ),
                evChargerPlug = evChargerPlug!!,
            )
        }

        // At least one defaulted parameter was absent. The synthetic constructor takes all
        // nineteen values plus an Int mask and a marker, and it substitutes the declared default
        // wherever the mask bit is still set. The types must match the primary constructor
        // exactly, including primitive int and boolean.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: CarClassView::class.java
            .getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                DrivingFee::class.java,
                List::class.java, List::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java,
                PowerSource::class.java, String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }

        // Absent defaulted values are passed as null, and the constructor ignores them because
        // their bits remain set. For example, JSON without evChargerPlug leaves bit 18 (0x40000)
        // set, so the default list is used. Required properties are still checked here. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            detailImageUrls,
            seats ?: throw Util.missingProperty("seats", "seats", reader),
            drivingFeePerKm ?: throw Util.missingProperty("drivingFeePerKm", "drivingFeePerKm", reader),
            drivingFee,
            safetyOptions,
            additionalOptions,
            blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
            brand ?: throw Util.missingProperty("brand", "brand", reader),
            grade ?: throw Util.missingProperty("grade", "grade", reader),
            fuel ?: throw Util.missingProperty("fuel", "fuel", reader),
            gearType ?: throw Util.missingProperty("gearType", "gearType", reader),
            isBlockSecondLicense ?: throw Util.missingProperty("isBlockSecondLicense", "isBlockSecondLicense", reader),
            fuelSize ?: throw Util.missingProperty("fuelSize", "fuelSize", reader),
            powerSource,
            drivableDistanceByFuel ?: throw Util.missingProperty("drivableDistanceByFuel", "drivableDistanceByFuel", reader),
            evChargerPlug,
            mask0,
            null,
        )
    }

    /**
     * Writing a null CarClassView is refused outright. Nullable values must go through a nullSafe
     * wrapper instead.
     */
    override fun toJson(writer: JsonWriter, value: CarClassView?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including those that only hold their default values. Names
        // are emitted in constructor order, so the output always has all nineteen keys.
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("imageUrl"); stringAdapter.toJson(writer, value.imageUrl)
        writer.name("detailImageUrls"); listOfStringAdapter.toJson(writer, value.detailImageUrls)
        writer.name("seats"); intAdapter.toJson(writer, value.seats)
        writer.name("drivingFeePerKm"); intAdapter.toJson(writer, value.drivingFeePerKm)
        // drivingFee may be null here. Whether it appears as a JSON null is decided by how
        // nullableDrivingFeeAdapter handles null.
        writer.name("drivingFee"); nullableDrivingFeeAdapter.toJson(writer, value.drivingFee)
        writer.name("safetyOptions"); listOfCarClassSafetyOptionAdapter.toJson(writer, value.safetyOptions)
        writer.name("additionalOptions"); listOfCarClassAdditionalOptionAdapter.toJson(writer, value.additionalOptions)
        writer.name("blogUrl"); stringAdapter.toJson(writer, value.blogUrl)
        writer.name("brand"); stringAdapter.toJson(writer, value.brand)
        writer.name("grade"); stringAdapter.toJson(writer, value.grade)
        writer.name("fuel"); stringAdapter.toJson(writer, value.fuel)
        writer.name("gearType"); stringAdapter.toJson(writer, value.gearType)
        writer.name("isBlockSecondLicense"); booleanAdapter.toJson(writer, value.isBlockSecondLicense)
        writer.name("fuelSize"); stringAdapter.toJson(writer, value.fuelSize)
        writer.name("powerSource"); powerSourceAdapter.toJson(writer, value.powerSource)
        writer.name("drivableDistanceByFuel"); stringAdapter.toJson(writer, value.drivableDistanceByFuel)
        writer.name("evChargerPlug"); listOfEvChargerPlugTypeAdapter.toJson(writer, value.evChargerPlug)
        writer.endObject()
    }

    /**
     * Labels the adapter in debugging output and Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CarClassView)"
}
