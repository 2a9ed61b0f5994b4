/*
 * Moshi adapter that reads and writes GetMemberParams as a JSON object with the keys
 * authConfirmKey and memberId. fromJson tracks which keys appeared in a bitmask. When both keys
 * appeared, it calls the constructor directly. Otherwise it calls Kotlin's defaults constructor
 * through reflection, looking it up once and caching it in constructorRef. toJson writes both keys
 * on every call.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier", "unused",
    "UnusedImport", "UNUSED_ANONYMOUS_PARAMETER", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class GetMemberParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMemberParams>() {
    /**
     * The index order here sets the numbers that selectName returns, so 0 is authConfirmKey and 1
     * is memberId, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authConfirmKey", "memberId")

    /**
     * One String adapter serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authConfirmKey")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; if two threads race, both
     * just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetMemberParams>? = null

    override fun fromJson(reader: JsonReader): GetMemberParams {
        var authConfirmKey: String? = null
        var memberId: String? = null
        // Bit i is cleared once parameter i is read. For example, if only memberId arrives, -1 and
        // 0xfffffffd gives 0xfffffffd.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // authConfirmKey
                    authConfirmKey = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    // memberId
                    memberId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the input do not fail the
                    // parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 both cleared, which means both keys were present, even if
        // their values were JSON null.
        return if (mask1 == 0xfffffffc.toInt()) {
            // All parameters with reflection default values are present.
            @Suppress("UNCHECKED_CAST")
            GetMemberParams(
                authConfirmKey = authConfirmKey,
                memberId = memberId
            )
        } else {
            @Suppress("RestrictedApi")
            this.constructorRef.let { localConstructorRef ->
                var localConstructor = localConstructorRef
                if (localConstructor == null) {
                    // The signature is the synthetic defaults constructor: the two strings, the
                    // Int mask and the marker type.
                    localConstructor = GetMemberParams::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    this.constructorRef = localConstructor
                }
                // Set bits left in mask1 tell the constructor which parameters should take their
                // declared default, which is null for both fields.
                localConstructor!!.newInstance(
                    authConfirmKey,
                    memberId,
                    mask1,
                    /* DefaultConstructorMarker */ null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetMemberParams?) {
        // A null value throws here instead of being written.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("authConfirmKey")
        nullableStringAdapter.toJson(writer, value_.authConfirmKey)
        writer.name("memberId")
        nullableStringAdapter.toJson(writer, value_.memberId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(GetMemberParams)")
        }
    }
}
