/*
 * Moshi adapter that reads and writes GetMemberResult through a single member key. It delegates
 * the nested object to the Member adapter obtained from Moshi. It uses the same presence bitmask
 * as the params adapter: if member was read, the constructor is called directly. Otherwise a
 * reflectively found defaults constructor, cached after the first lookup, supplies the default.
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
public class GetMemberResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetMemberResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("member")

    /**
     * Resolved once per adapter instance, so each parse reuses Member's adapter for the nested
     * object.
     */
    private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter(Member::class.java,
        emptySet(), "member")

    @Volatile
    private var constructorRef: Constructor<GetMemberResult>? = null

    override fun fromJson(reader: JsonReader): GetMemberResult {
        var member: Member? = null
        // Only bit 0 is used; reading member turns -1 into 0xfffffffe.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // member
                    member = nullableMemberAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches when the member key was present, even as JSON null. A missing key leaves -1
        // and takes the reflective path.
        return if (mask1 == 0xfffffffe.toInt()) {
            // All parameters with reflection default values are present.
            @Suppress("UNCHECKED_CAST")
            GetMemberResult(
                member = member
            )
        } else {
            @Suppress("RestrictedApi")
            this.constructorRef.let { localConstructorRef ->
                var localConstructor = localConstructorRef
                if (localConstructor == null) {
                    // The parameter types must match the compiled defaults constructor of
                    // GetMemberResult, or the lookup throws NoSuchMethodException.
                    localConstructor = GetMemberResult::class.java.getDeclaredConstructor(
                        Member::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    this.constructorRef = localConstructor
                }
                localConstructor!!.newInstance(
                    member,
                    mask1,
                    /* DefaultConstructorMarker */ null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetMemberResult?) {
        // A null value throws here; JSON null has to be handled by a nullSafe wrapper.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("member")
        nullableMemberAdapter.toJson(writer, value_.member)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            // The capacity of 37 is exactly the length of this label.
            append("GeneratedJsonAdapter(GetMemberResult)")
        }
    }
}
