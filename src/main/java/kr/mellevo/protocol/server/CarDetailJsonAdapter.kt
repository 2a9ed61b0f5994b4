/*
 * Converts CarDetail to and from JSON with Moshi. fromJson reads up to 17 known names into locals,
 * skips any others, and tracks in a bit mask which of the four defaultable fields appeared:
 * imageUrls, safetyOptions, additionalOptions and drivingFee. When all four appeared it calls the
 * constructor directly. Otherwise it calls CarDetail's synthetic default-argument constructor by
 * reflection, cached in constructorRef, and passes the mask so that missing fields take their
 * declared defaults. The other thirteen fields are required, and toJson writes all seventeen in a
 * fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CarDetail>() {
    /**
     * A name's index in this list equals its CarDetail constructor position and its when branch
     * below, which is why the mask bits are derived from it. Reordering names means updating the
     * branches, the bits and the reflective signature together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "carNumber", "rentalBaseFee", "rentalBaseMinute", "drivingFeePerKm", "imageUrl", "imageUrls", "blogUrl", "brand", "grade", "fuel", "gearType", "seats", "safetyOptions", "additionalOptions", "drivingFee")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * A primitive int adapter shared by rentalBaseFee, rentalBaseMinute, drivingFeePerKm and
     * seats.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rentalBaseFee")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imageUrls")
    private val listOfCarClassSafetyOptionAdapter: JsonAdapter<List<CarClassSafetyOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, CarClassSafetyOption::class.java), emptySet(), "safetyOptions")
    private val listOfCarClassAdditionalOptionAdapter: JsonAdapter<List<CarClassAdditionalOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, CarClassAdditionalOption::class.java), emptySet(), "additionalOptions")
    /**
     * The only adapter here that lets a JSON null through, because drivingFee is nullable.
     */
    private val nullableDrivingFeeAdapter: JsonAdapter<DrivingFee?> = moshi.adapter(DrivingFee::class.java, emptySet(), "drivingFee")

    /**
     * Filled on the first use of the reflective path and reused afterwards. It is volatile so a
     * value set on one thread is seen by others; a concurrent duplicate lookup only stores an
     * equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CarDetail>? = null

    /**
     * 31 is the length of GeneratedJsonAdapter(CarDetail).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CarDetail").append(')')
    }

    /**
     * Each branch overwrites its local, so a repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CarDetail {
        var id: String? = null
        var name: String? = null
        var carNumber: String? = null
        var rentalBaseFee: Int? = null
        var rentalBaseMinute: Int? = null
        var drivingFeePerKm: Int? = null
        var imageUrl: String? = null
        var imageUrls: List<String>? = null
        var blogUrl: String? = null
        var brand: String? = null
        var grade: String? = null
        var fuel: String? = null
        var gearType: String? = null
        var seats: Int? = null
        var safetyOptions: List<CarClassSafetyOption>? = null
        var additionalOptions: List<CarClassAdditionalOption>? = null
        var drivingFee: DrivingFee? = null
        // Starts with every bit set. A bit is cleared when the field at that constructor position
        // is read, so bits still set at the end mark parameters that should take defaults. Only
        // bits 7, 14, 15 and 16 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields throw unexpectedNull on an explicit JSON null right away; an
                // absent field is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> carNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carNumber", "carNumber", reader)
                3 -> rentalBaseFee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rentalBaseFee", "rentalBaseFee", reader)
                4 -> rentalBaseMinute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rentalBaseMinute", "rentalBaseMinute", reader)
                5 -> drivingFeePerKm = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drivingFeePerKm", "drivingFeePerKm", reader)
                6 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                7 -> {
                    imageUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrls", "imageUrls", reader)
                    // 0x80 is bit 7, the position of imageUrls.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> blogUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blogUrl", "blogUrl", reader)
                9 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                10 -> grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
                11 -> fuel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuel", "fuel", reader)
                12 -> gearType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gearType", "gearType", reader)
                13 -> seats = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seats", "seats", reader)
                14 -> {
                    safetyOptions = listOfCarClassSafetyOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("safetyOptions", "safetyOptions", reader)
                    // 0x4000 is bit 14, safetyOptions; the 0x8000 below is bit 15,
                    // additionalOptions.
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    additionalOptions = listOfCarClassAdditionalOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalOptions", "additionalOptions", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    // Unlike the lists, a JSON null is kept here and the bit is still cleared, so
                    // an explicit null overrides whatever default drivingFee has.
                    drivingFee = nullableDrivingFeeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Every name is consumed before construction, so a required field may appear anywhere in
        // the object.
        reader.endObject()
        // 0xfffe3f7f is -1 with bits 0x80, 0x4000, 0x8000 and 0x10000 cleared (-1 and
        // 0x1C080.inv()). It means all four defaultable fields were present, so no default is
        // needed.
        if (mask0 == 0xfffe3f7f.toInt()) {
            return CarDetail(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                carNumber = carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
                rentalBaseFee = rentalBaseFee ?: throw Util.missingProperty("rentalBaseFee", "rentalBaseFee", reader),
                rentalBaseMinute = rentalBaseMinute ?: throw Util.missingProperty("rentalBaseMinute", "rentalBaseMinute", reader),
                drivingFeePerKm = drivingFeePerKm ?: throw Util.missingProperty("drivingFeePerKm", "drivingFeePerKm", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                imageUrls = imageUrls as List<String>,
                blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
                fuel = fuel ?: throw Util.missingProperty("fuel", "fuel", reader),
                gearType = gearType ?: throw Util.missingProperty("gearType", "gearType", reader),
                seats = seats ?: throw Util.missingProperty("seats", "seats", reader),
                safetyOptions = safetyOptions as List<CarClassSafetyOption>,
                additionalOptions = additionalOptions as List<CarClassAdditionalOption>,
                drivingFee = drivingFee
            )
        } else {
            // The parameter types are the 17 constructor parameters followed by the Int mask and
            // the DefaultConstructorMarker, the shape Kotlin gives a default-argument constructor.
            // They must track CarDetail's declaration.
            val localConstructor: Constructor<CarDetail> = this.constructorRef
                ?: CarDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, List::class.java, List::class.java, DrivingFee::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: JSON lacking only safetyOptions ends with mask0 = 0xFFFE7F7F. Bit 0x4000,
            // still set, tells the constructor to ignore the null passed for safetyOptions and use
            // its default. Required fields are still checked here first.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
                rentalBaseFee ?: throw Util.missingProperty("rentalBaseFee", "rentalBaseFee", reader),
                rentalBaseMinute ?: throw Util.missingProperty("rentalBaseMinute", "rentalBaseMinute", reader),
                drivingFeePerKm ?: throw Util.missingProperty("drivingFeePerKm", "drivingFeePerKm", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                imageUrls,
                blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
                brand ?: throw Util.missingProperty("brand", "brand", reader),
                grade ?: throw Util.missingProperty("grade", "grade", reader),
                fuel ?: throw Util.missingProperty("fuel", "fuel", reader),
                gearType ?: throw Util.missingProperty("gearType", "gearType", reader),
                seats ?: throw Util.missingProperty("seats", "seats", reader),
                safetyOptions,
                additionalOptions,
                drivingFee,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in the same order as the options list, including a null drivingFee,
     * which goes through its nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CarDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("carNumber")
        stringAdapter.toJson(writer, value_.carNumber)
        writer.name("rentalBaseFee")
        intAdapter.toJson(writer, value_.rentalBaseFee)
        writer.name("rentalBaseMinute")
        intAdapter.toJson(writer, value_.rentalBaseMinute)
        writer.name("drivingFeePerKm")
        intAdapter.toJson(writer, value_.drivingFeePerKm)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageUrls")
        listOfStringAdapter.toJson(writer, value_.imageUrls)
        writer.name("blogUrl")
        stringAdapter.toJson(writer, value_.blogUrl)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("grade")
        stringAdapter.toJson(writer, value_.grade)
        writer.name("fuel")
        stringAdapter.toJson(writer, value_.fuel)
        writer.name("gearType")
        stringAdapter.toJson(writer, value_.gearType)
        writer.name("seats")
        intAdapter.toJson(writer, value_.seats)
        writer.name("safetyOptions")
        listOfCarClassSafetyOptionAdapter.toJson(writer, value_.safetyOptions)
        writer.name("additionalOptions")
        listOfCarClassAdditionalOptionAdapter.toJson(writer, value_.additionalOptions)
        writer.name("drivingFee")
        nullableDrivingFeeAdapter.toJson(writer, value_.drivingFee)
        writer.endObject()
    }
}
