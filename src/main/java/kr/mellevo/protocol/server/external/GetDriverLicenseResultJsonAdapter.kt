/*
 * Reads and writes GetDriverLicenseResult as JSON with one nullable driverLicense field, and
 * delegates the nested object to Moshi's DriverLicense adapter. Because driverLicense has a
 * default, fromJson records in a bit mask whether the key appeared. If the key appeared, it calls
 * the constructor directly. If not, it reflectively calls the Kotlin defaults constructor with the
 * mask so that the default applies. That constructor is looked up on first need and cached in a
 * volatile field that later calls reuse.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [GetDriverLicenseResult].
 */
class GetDriverLicenseResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetDriverLicenseResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("driverLicense")

    private val nullableDriverLicenseAdapter: JsonAdapter<DriverLicense?> =
        moshi.adapter(DriverLicense::class.java, emptySet(), "driverLicense")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetDriverLicenseResult").append(')') }

    @Volatile
    private var constructorRef: Constructor<GetDriverLicenseResult>? = null

    override fun fromJson(reader: JsonReader): GetDriverLicenseResult {
        // With all bits set, no parameter counts as supplied yet; bit 0 stands for driverLicense.
        var mask0 = -1

        var driverLicense: DriverLicense? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the string fields of the other adapters, a JSON null is accepted here
                    // and stored as null, and it still counts as supplied.
                    driverLicense = nullableDriverLicenseAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading the key clears bit 0, which turns -1 (0xffffffff) into 0xfffffffe and
        // takes this branch; an absent key leaves -1 and takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GetDriverLicenseResult(
                driverLicense = driverLicense
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetDriverLicenseResult> = this.constructorRef ?:
                GetDriverLicenseResult::class.java.getDeclaredConstructor(DriverLicense::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bit 0 is still set in mask0, which tells the defaults constructor to use the
            // declared default instead of the passed argument; the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                driverLicense,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetDriverLicenseResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("driverLicense")
        nullableDriverLicenseAdapter.toJson(writer, value_.driverLicense)
        writer.endObject()
    }
}
