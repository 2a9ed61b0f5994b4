/*
 * Moshi adapter for CheckPermissionsParams with one key, requestPermissions, whose list goes
 * through an adapter for List<Permission> from the Moshi instance. fromJson clears a mask bit when
 * the key appears and skips other keys. When the key is absent, it falls back to a cached
 * reflective defaults constructor so the declared emptyList() default applies.
 */
package kr.mellevo.protocol.mobile.webbridge.permission

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckPermissionsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPermissionsParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("requestPermissions")

    private val listOfPermissionAdapter: JsonAdapter<List<Permission>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Permission::class.java,
            ),
            emptySet(),
            "requestPermissions",
        )

    @Volatile
    private var constructorRef: Constructor<CheckPermissionsParams>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CheckPermissionsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckPermissionsParams {
        var requestPermissions: List<Permission>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike absence, an explicit null is an error and does not fall back to the
                    // default list.
                    requestPermissions = listOfPermissionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "requestPermissions",
                            "requestPermissions",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unrecognized keys are dropped, name and value both, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A present key gives 0xfffffffe and a direct call; an object without it, such as {},
        // leaves mask0 at -1, so bit 0 tells the defaults constructor to use emptyList().
        return if (mask0 == 0xfffffffe.toInt()) {
            CheckPermissionsParams(requestPermissions as List<Permission>)
        } else {
            val localConstructor = constructorRef
                ?: CheckPermissionsParams::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(requestPermissions, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, params: CheckPermissionsParams?) {
        // Null input is refused; callers that must write null wrap the adapter with nullSafe().
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestPermissions")
        listOfPermissionAdapter.toJson(writer, params.requestPermissions)
        writer.endObject()
    }
}
