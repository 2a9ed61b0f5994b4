/*
 * Reads and writes OcrDriverLicense as a JSON object with one key per property, and every value
 * goes through one shared StringValue adapter. While reading, fromJson records in a bit mask which
 * of the six keys appeared. If all six appeared, it calls the normal constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor through reflection, so any missing property gets
 * its declared default. That constructor is looked up once and then cached in a volatile field.
 * toJson names all six keys in declaration order.
 */
package kr.mellevo.protocol.mobile.webbridge.ocr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.StringValue

import java.lang.reflect.Constructor

class OcrDriverLicenseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OcrDriverLicense>() {
    /**
     * The list position of each name is the index selectName returns, running from 0 for "type" to
     * 5 for "renewalDate". Reordering this list reorders the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "local", "driverLicenseNumber",
        "idCardNumber", "issueDate", "renewalDate")

    /**
     * One adapter serves all six properties because they share the type StringValue?.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter<StringValue?>(
        StringValue::class.java, emptySet(), "type")

    /**
     * The field is volatile so that a constructor cached by one thread is seen by others. A race
     * can only cause a second lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OcrDriverLicense>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OcrDriverLicense)"

    override fun fromJson(reader: JsonReader): OcrDriverLicense {
        var type: StringValue? = null
        var local: StringValue? = null
        var driverLicenseNumber: StringValue? = null
        var idCardNumber: StringValue? = null
        var issueDate: StringValue? = null
        var renewalDate: StringValue? = null

        // The mask starts with all bits set, and each key that is seen clears its own bit, from
        // bit 0 for type to bit 5 for renewalDate. Bits still set mark the absent properties.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property takes the parsed
                    // value rather than its default.
                    type = this.nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    local = this.nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    driverLicenseNumber = this.nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    idCardNumber = this.nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    issueDate = this.nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    renewalDate = this.nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // All six properties were present, so no defaults need to be applied
        if (mask0 == 0xffffffc0.toInt()) {
            // Here mask0 is -1 with its low six bits cleared, which is 0xffffffc0. That value
            // means every parameter came from the JSON.
            return OcrDriverLicense(
                type = type,
                local = local,
                driverLicenseNumber = driverLicenseNumber,
                idCardNumber = idCardNumber,
                issueDate = issueDate,
                renewalDate = renewalDate
            )
        } else {
            // For example, JSON holding only "type" leaves mask0 at 0xfffffffe. The synthetic
            // constructor then fills in defaults for the properties whose bits 1 to 5 are still
            // set. The elvis reuses the cached constructor if there is one, and otherwise looks it
            // up and stores it.
            val localConstructor: Constructor<OcrDriverLicense> = this.constructorRef ?: OcrDriverLicense::class.java
                .getDeclaredConstructor(
                    StringValue::class.java,
                    StringValue::class.java,
                    StringValue::class.java,
                    StringValue::class.java,
                    StringValue::class.java,
                    StringValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, which exists only to give
            // the synthetic constructor a distinct signature.
            return localConstructor.newInstance(
                type,
                local,
                driverLicenseNumber,
                idCardNumber,
                issueDate,
                renewalDate,
                mask0,
                /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OcrDriverLicense?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Each key is named even when its value is null. Whether a null entry actually appears in
        // the output depends on how the writer handles nulls.
        writer.name("type")
        this.nullableStringValueAdapter.toJson(writer, value_.type)
        writer.name("local")
        this.nullableStringValueAdapter.toJson(writer, value_.local)
        writer.name("driverLicenseNumber")
        this.nullableStringValueAdapter.toJson(writer, value_.driverLicenseNumber)
        writer.name("idCardNumber")
        this.nullableStringValueAdapter.toJson(writer, value_.idCardNumber)
        writer.name("issueDate")
        this.nullableStringValueAdapter.toJson(writer, value_.issueDate)
        writer.name("renewalDate")
        this.nullableStringValueAdapter.toJson(writer, value_.renewalDate)

        writer.endObject()
    }
}
