/*
 * Converts between a JSON object with eight fields and UpdateDriverLicenseParams. It uses one
 * Moshi adapter per field type, each taken from the Moshi instance at construction. fromJson
 * collects fields into nullable locals and tracks in a bit mask which of licenseType, gender and
 * nationality arrived. When all three arrived it calls the plain constructor; otherwise it calls a
 * reflectively found constructor that fills the rest from defaults. toJson writes every field in a
 * fixed order, and the cached constructor is the only state that changes after construction.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.license.DriverLicenseType

internal class UpdateDriverLicenseParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDriverLicenseParams>() {

    /**
     * The index of each name here is what selectName returns, and the when branches in fromJson
     * depend on it, so adding or reordering names must be matched there.
     */
    private val options = JsonReader.Options.of(
        "licenseType",
        "licenseNumber",
        "birthDate",
        "gender",
        "nationality",
        "issueDate",
        "expirationDate",
        "licenseAddress",
    )

    /**
     * The third argument is the property name Moshi puts in its error messages, and the single
     * String adapter below serves all five string fields.
     */
    private val driverLicenseTypeAdapter: JsonAdapter<DriverLicenseType> = moshi.adapter(DriverLicenseType::class.java, emptySet(), "licenseType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "licenseNumber")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(), "gender")

    private val nationalityAdapter: JsonAdapter<Nationality> = moshi.adapter(Nationality::class.java, emptySet(), "nationality")

    @Volatile
    private var constructorRef: Constructor<UpdateDriverLicenseParams>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateDriverLicenseParams").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateDriverLicenseParams {
        var licenseType: DriverLicenseType? = null
        var licenseNumber: String? = null
        var birthDate: String? = null
        var gender: Gender? = null
        var nationality: Nationality? = null
        var issueDate: String? = null
        var expirationDate: String? = null
        var licenseAddress: String? = null
        // Starts with every bit set, and decoding licenseType, gender or nationality clears bit 0,
        // 3 or 4, their constructor positions. A bit still set tells the mask-taking constructor
        // to use that parameter's default. With all three present the mask is -1 with 1, 8 and 16
        // removed, which is 0xffffffe6. With gender missing it stays 0xffffffee and the reflective
        // path runs.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the JSON is read again, and its later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, whereas an absent key for this field
                    // falls back to its constructor default.
                    licenseType = driverLicenseTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("licenseType", "licenseType", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Absence of any of the five string fields is only detected after the object
                    // is closed, where missingProperty is thrown for the first one missing.
                    licenseNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("licenseNumber", "licenseNumber", reader)
                }
                2 -> {
                    birthDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
                }
                3 -> {
                    gender = genderAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nationality = nationalityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nationality", "nationality", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    issueDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("issueDate", "issueDate", reader)
                }
                6 -> {
                    expirationDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
                }
                7 -> {
                    licenseAddress = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("licenseAddress", "licenseAddress", reader)
                }
                -1 -> {
                    // Keys not listed in options are skipped together with their whole value, so
                    // extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present in the JSON
        return if (mask0 == 0xffffffe6.toInt()) {
            // The casts hold because the matching mask proves each of the three defaulted locals
            // was assigned a non-null value.
            UpdateDriverLicenseParams(licenseType as DriverLicenseType, licenseNumber
                ?: throw Util.missingProperty("licenseNumber", "licenseNumber", reader), birthDate
                ?: throw Util.missingProperty("birthDate", "birthDate", reader), gender as Gender, nationality as Nationality, issueDate
                ?: throw Util.missingProperty("issueDate", "issueDate", reader), expirationDate
                ?: throw Util.missingProperty("expirationDate", "expirationDate", reader), licenseAddress
                ?: throw Util.missingProperty("licenseAddress", "licenseAddress", reader))
        } else {
            (constructorRef ?: UpdateDriverLicenseParams::class.java.getDeclaredConstructor(DriverLicenseType::class.java, String::class.java, String::class.java, Gender::class.java, Nationality::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(
                licenseType,
                licenseNumber ?: throw Util.missingProperty("licenseNumber", "licenseNumber", reader),
                birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
                gender,
                nationality,
                issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
                expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
                licenseAddress ?: throw Util.missingProperty("licenseAddress", "licenseAddress", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null, so callers that need null must wrap
     * this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateDriverLicenseParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("licenseType")
        driverLicenseTypeAdapter.toJson(writer, value_.licenseType)
        writer.name("licenseNumber")
        stringAdapter.toJson(writer, value_.licenseNumber)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value_.birthDate)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("nationality")
        nationalityAdapter.toJson(writer, value_.nationality)
        writer.name("issueDate")
        stringAdapter.toJson(writer, value_.issueDate)
        writer.name("expirationDate")
        stringAdapter.toJson(writer, value_.expirationDate)
        writer.name("licenseAddress")
        stringAdapter.toJson(writer, value_.licenseAddress)
        writer.endObject()
    }
}
