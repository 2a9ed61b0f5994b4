/*
 * Converts BusinessIntroductionInquiryRequest to and from a JSON object with Moshi, one field per
 * key. fromJson matches each key by its index in options and reads it with the shared String, Int
 * or ReCaptchaRequest adapter. It also records in mask0 whether the one defaulted field,
 * reCaptchaVerificationRequest, was seen. If it was, the Kotlin constructor is called directly; if
 * not, a constructor taking a mask and a marker is found by reflection, cached in constructorRef,
 * and called so the class supplies its default. toJson writes all eight keys in the same order as
 * options.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BusinessIntroductionInquiryRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessIntroductionInquiryRequest>() {

    /**
     * The position of each name is the number selectName returns in fromJson, so this order must
     * match the when branches: 0 is corpName and 7 is reCaptchaVerificationRequest.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "corpName",
        "userName",
        "department",
        "email",
        "telephoneNumber",
        "organizationScale",
        "detailMemo",
        "reCaptchaVerificationRequest",
    )
    /**
     * One adapter is shared by all six String fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "corpName")
    /**
     * Built for primitive int; organizationScale is required and has no default.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "organizationScale")
    /**
     * Its result is stored without a null check in fromJson, unlike every other field.
     */
    private val nullableReCaptchaRequestAdapter: JsonAdapter<ReCaptchaRequest> =
        moshi.adapter(ReCaptchaRequest::class.java, emptySet(), "reCaptchaVerificationRequest")
    @Volatile
    private var constructorRef: Constructor<BusinessIntroductionInquiryRequest>? = null
    /**
     * Produces GeneratedJsonAdapter(BusinessIntroductionInquiryRequest).
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter").append('(').append("BusinessIntroductionInquiryRequest")
            .append(')')
    }

    /**
     * Every field except reCaptchaVerificationRequest is required: a JSON null throws through
     * unexpectedNull while reading, and a key never seen throws through missingProperty when
     * building. A key repeated in the object overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): BusinessIntroductionInquiryRequest {
        var corpName: String? = null
        var userName: String? = null
        var department: String? = null
        var email: String? = null
        var telephoneNumber: String? = null
        var organizationScale: Int? = null
        var detailMemo: String? = null
        var reCaptchaVerificationRequest: ReCaptchaRequest? = null
        // A set bit 7 means reCaptchaVerificationRequest is still missing and should take its
        // default; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes any nested object or array under the unknown key.
                    reader.skipValue()
                }
                0 -> {
                    corpName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpName",
                        "corpName", reader)
                }
                1 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                        "userName", reader)
                }
                2 -> {
                    department = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("department",
                        "department", reader)
                }
                3 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                }
                4 -> {
                    telephoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "telephoneNumber", "telephoneNumber", reader)
                }
                5 -> {
                    organizationScale = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "organizationScale", "organizationScale", reader)
                }
                6 -> {
                    detailMemo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailMemo",
                        "detailMemo", reader)
                }
                7 -> {
                    // Clears bit 7: -1 and 0xffffff7f gives 0xffffff7f. This happens even when the
                    // value read is null, so an explicit null is kept rather than replaced by the
                    // default.
                    reCaptchaVerificationRequest = nullableReCaptchaRequestAdapter.fromJson(reader)
// Mark the defaulted parameter as present.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only this key clears a bit, so mask0 equals 0xffffff7f exactly when the key appeared in
        // the object.
        if (mask0 == 0xffffff7f.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return BusinessIntroductionInquiryRequest(
                corpName = corpName ?: throw Util.missingProperty("corpName", "corpName", reader),
                userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
                department = department ?: throw Util.missingProperty("department", "department",
                    reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                telephoneNumber = telephoneNumber ?: throw Util.missingProperty("telephoneNumber",
                    "telephoneNumber", reader),
                organizationScale = organizationScale ?: throw
                Util.missingProperty("organizationScale", "organizationScale", reader),
                detailMemo = detailMemo ?: throw Util.missingProperty("detailMemo", "detailMemo",
                    reader),
                reCaptchaVerificationRequest = reCaptchaVerificationRequest
            )
        }
// Reflectively fetch the constructor and bind it for future use.
        val localConstructor: Constructor<BusinessIntroductionInquiryRequest> =
            this.constructorRef ?: BusinessIntroductionInquiryRequest::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        String::class.java,
        ReCaptchaRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The two trailing arguments are the mask, whose bit 7 tells the constructor to use the
        // default for reCaptchaVerificationRequest, and the marker, passed as null; the required
        // fields are still checked first.
        return localConstructor.newInstance(
                corpName ?: throw Util.missingProperty("corpName", "corpName", reader),
                userName ?: throw Util.missingProperty("userName", "userName", reader),
                department ?: throw Util.missingProperty("department", "department", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                telephoneNumber ?: throw Util.missingProperty("telephoneNumber",
                "telephoneNumber", reader),
                organizationScale ?: throw Util.missingProperty("organizationScale",
                "organizationScale", reader),
                detailMemo ?: throw Util.missingProperty("detailMemo", "detailMemo", reader),
                reCaptchaVerificationRequest,
                mask0,
                null
            )
    }

    /**
     * Writes the keys in a fixed order matching options; a null value throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BusinessIntroductionInquiryRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpName")
        stringAdapter.toJson(writer, value.corpName)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("department")
        stringAdapter.toJson(writer, value.department)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("telephoneNumber")
        stringAdapter.toJson(writer, value.telephoneNumber)
        writer.name("organizationScale")
        intAdapter.toJson(writer, value.organizationScale)
        writer.name("detailMemo")
        stringAdapter.toJson(writer, value.detailMemo)
        writer.name("reCaptchaVerificationRequest")
        nullableReCaptchaRequestAdapter.toJson(writer, value.reCaptchaVerificationRequest)
        writer.endObject()
    }
}
