/*
 * Decodes and encodes OpenOcrResult as a JSON object with the keys driverLicense and resultType,
 * passing each value to an adapter obtained from the Moshi instance at construction. fromJson
 * records which keys appeared in a bitmask. It then calls the primary constructor, or, when a key
 * was missing, a defaults constructor found by reflection and cached in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package kr.mellevo.protocol.mobile.webbridge.ocr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenOcrResultJsonAdapter(moshi: Moshi) : JsonAdapter<OpenOcrResult>() {

    /**
     * Indexes returned by selectName follow this order: 0 for driverLicense and 1 for resultType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driverLicense", "resultType")

    private val nullableOcrDriverLicenseAdapter: JsonAdapter<OcrDriverLicense?> =
        moshi.adapter(OcrDriverLicense::class.java, emptySet(), "driverLicense")

    private val ocrResultTypeAdapter: JsonAdapter<OcrResultType> =
        moshi.adapter(OcrResultType::class.java, emptySet(), "resultType")

    /**
     * Looked up once and reused; concurrent first calls may each perform the lookup, which only
     * repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<OpenOcrResult>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OpenOcrResult").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenOcrResult {
        var driverLicense: OcrDriverLicense? = null
        var resultType: OcrResultType? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    driverLicense = nullableOcrDriverLicenseAdapter.fromJson(reader)
                    // Clears bit 0; a JSON null still counts as present, since this property's
                    // adapter accepts null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null for resultType is rejected here rather than left to
                    // construction.
                    resultType = ocrResultTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resultType", "resultType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were seen. For {"resultType": ...} alone, mask0 ends
        // as 0xfffffffd, and the set bit 0 makes the defaults constructor supply driverLicense.
        return if (mask0 == 0xfffffffc.toInt()) {
            OpenOcrResult(driverLicense, resultType as OcrResultType)
        } else {
            val localConstructor = constructorRef
                ?: OpenOcrResult::class.java.getDeclaredConstructor(OcrDriverLicense::class.java,
                    OcrResultType::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(driverLicense, resultType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OpenOcrResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driverLicense")
        nullableOcrDriverLicenseAdapter.toJson(writer, value_.driverLicense)
        writer.name("resultType")
        ocrResultTypeAdapter.toJson(writer, value_.resultType)
        writer.endObject()
    }
}
