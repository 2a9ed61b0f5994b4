/*
 * Converts ZoneDetailView to and from JSON objects with Moshi. fromJson reads keys in any order
 * into local variables and keeps a bitmask of which defaulted properties it has seen. If all of
 * them were present it calls the primary constructor; otherwise it calls the reflective
 * default-arguments constructor, which is looked up once and cached. toJson writes all twelve keys
 * in a fixed order, and nested values on both paths go through element adapters obtained from the
 * Moshi instance when the adapter is built.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

internal class ZoneDetailViewJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneDetailView>() {

    /**
     * The position of each key here is the index that selectName returns and that the when
     * branches in fromJson match on, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "poi", "mainImageUrls",
            "location", "address", "parkingTypeTags", "parkingLotDescription", "businessHour",
            "advices", "blogUrl", "specialNote", "oldSpecialNote")

    /**
     * One String adapter serves all six required text properties; a JSON null read through it
     * becomes an unexpectedNull error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "mainImageUrls")

    /**
     * Location and the two notes are the only properties that take a JSON null, and they are read
     * through the nullable adapters.
     */
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")

    private val listOfZoneAdviceAdapter: JsonAdapter<List<ZoneAdvice>> = moshi.adapter(Types.newParameterizedType(List::class.java, ZoneAdvice::class.java), emptySet(),
            "advices")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "specialNote")

    @Volatile
    private var constructorRef: Constructor<ZoneDetailView>? = null

    /**
     * The capacity 36 is exactly the length of the produced text,
     * GeneratedJsonAdapter(ZoneDetailView).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ZoneDetailView").append(')')
    }

    override fun fromJson(reader: JsonReader): ZoneDetailView {
        // Each cleared bit marks a property that was read; set bits fall back to constructor defaults.
        var mask0 = -1
        // Null here means the key has not been seen yet; the required properties among these are
        // checked for null only after the whole object has been read.
        var name: String? = null
        var poi: String? = null
        var mainImageUrls: List<String>? = null
        var location: Location? = null
        var address: String? = null
        var parkingTypeTags: List<String>? = null
        var parkingLotDescription: String? = null
        var businessHour: String? = null
        var advices: List<ZoneAdvice>? = null
        var blogUrl: String? = null
        var specialNote: String? = null
        var oldSpecialNote: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> poi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poi", "poi",
                        reader)
                2 -> {
                    mainImageUrls = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mainImageUrls", "mainImageUrls", reader)
                    // Bit positions follow the constructor parameter index: mainImageUrls is
                    // parameter 2, so bit 4 is cleared; location is 3, giving 8; advices is 8,
                    // giving 0x100.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default.
                    location = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "address", "address", reader)
                5 -> {
                    parkingTypeTags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingTypeTags", "parkingTypeTags", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> parkingLotDescription = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("parkingLotDescription", "parkingLotDescription",
                                reader)
                7 -> businessHour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "businessHour", "businessHour", reader)
                8 -> {
                    advices = listOfZoneAdviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "advices", "advices", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> blogUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "blogUrl", "blogUrl", reader)
                10 -> {
                    specialNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    oldSpecialNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 4, 8, 0x20, 0x100, 0x400 and 0x800 from -1 subtracts 3372, giving -3373; any
        // other value means at least one defaulted key was absent. The casts below hold because
        // each cleared bit follows a non-null assignment.
        if (mask0 == -3373) {
            // All properties with defaults were present, so the primary constructor can be used.
            return ZoneDetailView(name ?: throw Util.missingProperty("name", "name", reader), poi ?: throw Util.missingProperty("poi", "poi", reader), mainImageUrls as List<String>, location, address ?: throw Util.missingProperty("address", "address", reader), parkingTypeTags as List<String>, parkingLotDescription ?: throw Util.missingProperty("parkingLotDescription", "parkingLotDescription", reader), businessHour ?: throw Util.missingProperty("businessHour", "businessHour", reader), advices as List<ZoneAdvice>, blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader), specialNote, oldSpecialNote)
        }
        // Looks up the Kotlin synthetic constructor, which takes the twelve properties plus an int
        // mask and a DefaultConstructorMarker. The result is stored in constructorRef, so
        // reflection runs once per adapter.
        val localConstructor: Constructor<ZoneDetailView> = this.constructorRef
                ?: ZoneDetailView::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, List::class.java, Location::class.java,
                        String::class.java, List::class.java, String::class.java,
                        String::class.java, List::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // This constructor uses the default for every parameter whose bit is still set. For
        // example, JSON without location leaves mask0 at -3373 or 8, which is -3365, so location
        // gets its default and the null passed for it is ignored. Missing required keys still
        // throw missingProperty before the call.
        return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                poi ?: throw Util.missingProperty("poi", "poi", reader),
                mainImageUrls,
                location,
                address ?: throw Util.missingProperty("address", "address", reader),
                parkingTypeTags,
                parkingLotDescription ?: throw Util.missingProperty("parkingLotDescription", "parkingLotDescription", reader),
                businessHour ?: throw Util.missingProperty("businessHour", "businessHour", reader),
                advices,
                blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
                specialNote,
                oldSpecialNote,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null value is rejected here, so null ZoneDetailView values have to be handled by the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ZoneDetailView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the nullable adapters then emit JSON
        // null, which fromJson reads back as an explicit null rather than the default.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("poi")
        stringAdapter.toJson(writer, value_.poi)
        writer.name("mainImageUrls")
        listOfStringAdapter.toJson(writer, value_.mainImageUrls)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("parkingTypeTags")
        listOfStringAdapter.toJson(writer, value_.parkingTypeTags)
        writer.name("parkingLotDescription")
        stringAdapter.toJson(writer, value_.parkingLotDescription)
        writer.name("businessHour")
        stringAdapter.toJson(writer, value_.businessHour)
        writer.name("advices")
        listOfZoneAdviceAdapter.toJson(writer, value_.advices)
        writer.name("blogUrl")
        stringAdapter.toJson(writer, value_.blogUrl)
        writer.name("specialNote")
        nullableStringAdapter.toJson(writer, value_.specialNote)
        writer.name("oldSpecialNote")
        nullableStringAdapter.toJson(writer, value_.oldSpecialNote)
        writer.endObject()
    }
}
