/*
 * Reads and writes RouteRegistrationActivity.StartArgs as a JSON object with four fields,
 * delegating each field to a Moshi adapter obtained once at construction. fromJson matches key
 * names against a prebuilt options list, skips unknown keys, and clears one bit in a mask for each
 * field it reads. When all four fields were read, the primary constructor is called directly.
 * Otherwise a constructor that takes the mask is looked up by reflection once, cached in a
 * volatile field, and used so that absent fields receive their Kotlin defaults. toJson writes all
 * four names in a fixed order every time.
 */
package kr.mellevo.socarapp4.feature.register.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.socarapp4.feature.register.RegisterCardArgs
import kr.mellevo.socarapp4.feature.register.RegisterCardGuideArgs
import kr.mellevo.socarapp4.feature.register.RegisterLicenseGuideArgs

internal class RouteRegistrationActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<RouteRegistrationActivity.StartArgs>() {

    override fun toString(): String =
        buildString(57) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RouteRegistrationActivity.StartArgs")
        append(')')
    }

    /**
     * The order of these names sets the indexes that selectName returns, and the when branches in
     * fromJson rely on those indexes, so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isSignUpProcess", "cardGuideArgsData", "cardArgsData",
        "licenseGuideArgsData")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSignUpProcess")

    private val cardGuideArgsAdapter: JsonAdapter<RegisterCardGuideArgs> =
        moshi.adapter(RegisterCardGuideArgs::class.java, emptySet(), "cardGuideArgsData")

    private val cardArgsAdapter: JsonAdapter<RegisterCardArgs> =
        moshi.adapter(RegisterCardArgs::class.java, emptySet(), "cardArgsData")

    private val licenseGuideArgsAdapter: JsonAdapter<RegisterLicenseGuideArgs> =
        moshi.adapter(RegisterLicenseGuideArgs::class.java, emptySet(), "licenseGuideArgsData")

    /**
     * Holds the constructor once it has been looked up; because it is volatile, other threads see
     * the stored value, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<RouteRegistrationActivity.StartArgs>? = null

    override fun fromJson(reader: JsonReader): RouteRegistrationActivity.StartArgs {
        // False is only a placeholder; if the key is absent its mask bit stays set and the
        // constructor's default replaces this value.
        var isSignUpProcess: Boolean = false
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        var cardGuideArgsData: RegisterCardGuideArgs? = null
        var cardArgsData: RegisterCardArgs? = null
        var licenseGuideArgsData: RegisterLicenseGuideArgs? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // A JSON null for this non-null Boolean throws instead of falling back to the
                    // default.
                    isSignUpProcess = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSignUpProcess",
                            "isSignUpProcess", reader)
                    // Clearing bit 0 marks isSignUpProcess as present; bits 1, 2 and 3 below do
                    // the same for the other three fields.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // The three argument fields are nullable, so a JSON null is stored as null and
                    // still counts as present.
                    cardGuideArgsData = cardGuideArgsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    cardArgsData = cardArgsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    licenseGuideArgsData = licenseGuideArgsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so
                    // unknown keys do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, which means all four fields were read. For
        // example, if only isSignUpProcess and cardArgsData appear, the mask is -6 and the
        // reflective path is taken.
        if (mask0 == -16)
                return RouteRegistrationActivity.StartArgs(

                    isSignUpProcess = isSignUpProcess,

                    cardGuideArgsData = cardGuideArgsData,

                    cardArgsData = cardArgsData,

                    licenseGuideArgsData = licenseGuideArgsData
        )

        // Missing properties fall back to their defaults through the synthetic constructor.
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<RouteRegistrationActivity.StartArgs>? =
                    constructorRef as? Constructor<kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity.StartArgs>
        if (localConstructor == null) {
            // The signature is the four property types followed by an Int mask and the
            // default-constructor marker, matching the arguments passed to newInstance below.
            localConstructor =
                        RouteRegistrationActivity.StartArgs::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    RegisterCardGuideArgs::class.java,
                    RegisterCardArgs::class.java,
                    RegisterLicenseGuideArgs::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor

        }

        // mask0 tells the constructor which parameters to replace with their defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor!!.newInstance(isSignUpProcess,

                cardGuideArgsData,

                cardArgsData,

                licenseGuideArgsData,

                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RouteRegistrationActivity.StartArgs?) {
        if (value_ == null)
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All four fields are written every time, including ones that still hold their default
        // values.
        writer.beginObject()
            writer.name("isSignUpProcess")
            booleanAdapter.toJson(writer, value_.isSignUpProcess)

            writer.name("cardGuideArgsData")
            cardGuideArgsAdapter.toJson(writer, value_.cardGuideArgsData)

            writer.name("cardArgsData")
            cardArgsAdapter.toJson(writer, value_.cardArgsData)

            writer.name("licenseGuideArgsData")
            licenseGuideArgsAdapter.toJson(writer, value_.licenseGuideArgsData)
                writer.endObject()
    }

}
