/*
 * Converts BusinessAgreementCreationRequest to and from JSON, passing each value to an adapter
 * obtained from Moshi. fromJson collects the fields and records in a bit mask which defaultable
 * parameters were seen. It then builds the object either directly or through a reflected
 * constructor that applies defaults, cached in constructorRef. toJson writes both keys in a fixed
 * order.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BusinessAgreementCreationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessAgreementCreationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email",
            "reCaptchaVerificationRequest")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    private val nullableReCaptchaRequestAdapter: JsonAdapter<ReCaptchaRequest?> =
            moshi.adapter(ReCaptchaRequest::class.java, emptySet(),
            "reCaptchaVerificationRequest")

    @Volatile
    private var constructorRef: Constructor<BusinessAgreementCreationRequest>? = null

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("BusinessAgreementCreationRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): BusinessAgreementCreationRequest {
        var email: String? = null
        var reCaptchaVerificationRequest: ReCaptchaRequest? = null
        // Each set bit marks a constructor parameter whose declared default should apply; starting
        // at -1 means every default applies until a value is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    // An explicit JSON null for email fails here, while a missing email key fails
                    // after the loop.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    reCaptchaVerificationRequest = nullableReCaptchaRequestAdapter.fromJson(reader)
                    // Clears bit 1, so -1 becomes -3; the key counts as present even when its
                    // value is null.
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // A value of -3 means the optional key was seen, so every argument is known and the plain
        // constructor is called. For example, {"email":"a"} leaves the mask at -1 and takes the
        // reflective path, so the default null applies.
        if (mask0 == -3) {
            if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            } else {
                return BusinessAgreementCreationRequest(
                    email = email,
                    reCaptchaVerificationRequest = reCaptchaVerificationRequest
                )
            }
        } else {
            // The reflective lookup result is stored in the volatile field and reused; concurrent
            // first calls may each do the lookup before one of them stores it.
            val localConstructorRef = constructorRef
            val constructorRef =
                if (localConstructorRef == null) {
                    val localConstructorRef =
                            BusinessAgreementCreationRequest::class.java.getDeclaredConstructor(
                                    String::class.java,
                            ReCaptchaRequest::class.java,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this.constructorRef = localConstructorRef
                    localConstructorRef
                } else {
                    localConstructorRef
                }
            if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            } else {
                // The int mask tells this constructor which parameters to replace with their
                // declared defaults, and the trailing null fills the marker parameter.
                return constructorRef.newInstance(
                    /* p0 = */ email,
                    /* p1 = */ reCaptchaVerificationRequest,
                    /* p2 = */ mask0,
                    /* p3 = */ null
                )
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: BusinessAgreementCreationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("reCaptchaVerificationRequest")
        nullableReCaptchaRequestAdapter.toJson(writer, value.reCaptchaVerificationRequest)
        writer.endObject()
    }
}
