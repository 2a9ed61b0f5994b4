/*
 * Converts UpdateSecondPasswordParams to and from a JSON object with the keys secondPassword,
 * authConfirmKey and smsToken through Moshi. fromJson gathers values into locals and clears a mask
 * bit for each optional key it meets. If both optional keys appeared, it calls the primary
 * constructor directly; otherwise it calls the Kotlin defaults constructor by reflection and
 * caches that constructor. toJson writes all three names, passing nulls to the nullable adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateSecondPasswordParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSecondPasswordParams>() {
    @Volatile
    private var constructorRef: Constructor<UpdateSecondPasswordParams>? = null

    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("secondPassword", "authConfirmKey", "smsToken")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "secondPassword")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "authConfirmKey")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("UpdateSecondPasswordParams").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateSecondPasswordParams {
        var secondPassword: String? = null
        var authConfirmKey: String? = null
        var smsToken: String? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use that
        // parameter's default. For example, with only smsToken present the mask is -1 and 4.inv(),
        // so bit 1 stays set and authConfirmKey defaults to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for secondPassword fails here, before the object is
                // finished.
                0 -> secondPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "secondPassword", "secondPassword", reader
                        )
                1 -> {
                    authConfirmKey = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so it counts as present and is
                    // passed as null.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    smsToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // This equals 6.inv() only when bits 1 and 2 were both cleared, meaning no defaults are
        // needed.
        if (mask0 == 6.inv()) {
            return UpdateSecondPasswordParams(
                    secondPassword = secondPassword ?: throw Util.missingProperty("secondPassword",
                        "secondPassword", reader),
                    authConfirmKey = authConfirmKey,
                    smsToken = smsToken
            )
        } else {
            // The lookup signature is the three Strings, the int mask and the marker type.
            // @Volatile publishes the cached reference to other threads.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                    ?: UpdateSecondPasswordParams::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                    secondPassword ?: throw Util.missingProperty("secondPassword", "secondPassword",
                        reader),
                    authConfirmKey,
                    smsToken,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSecondPasswordParams?) {
        if (value_ == null) {
            // Null is rejected here; a nullSafe wrapper is what handles null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secondPassword")
        stringAdapter.toJson(writer, value_.secondPassword)
        writer.name("authConfirmKey")
        nullableStringAdapter.toJson(writer, value_.authConfirmKey)
        writer.name("smsToken")
        nullableStringAdapter.toJson(writer, value_.smsToken)
        writer.endObject()
    }
}
