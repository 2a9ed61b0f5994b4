/*
 * Converts RequestPermissionsParams to and from a JSON object with the single key
 * requestPermissions. Reading walks the object's names, passes the matching value to a list
 * adapter obtained from the supplied Moshi, and skips every other name with its value. Writing
 * always emits the key together with the full list. A missing key yields an empty list, but an
 * explicit JSON null is rejected.
 */
package kr.mellevo.protocol.mobile.webbridge.permission

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestPermissionsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPermissionsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requestPermissions")
    private val listOfPermissionAdapter: JsonAdapter<List<Permission>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java),
                      emptySet(), "requestPermissions")
    
    override fun toString(): String = "GeneratedJsonAdapter(RequestPermissionsParams)"
    
    override fun fromJson(reader: JsonReader): RequestPermissionsParams {
        reader.beginObject()
        var requestPermissions: List<Permission>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, the last value read replaces the earlier
                // ones.
                0 -> requestPermissions =
                    listOfPermissionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("requestPermissions", "requestPermissions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} gives an empty list, while {"requestPermissions": null} throws at the
        // read above.
        return RequestPermissionsParams(requestPermissions ?: listOf())
    }
    
    override fun toJson(writer: JsonWriter, value_: RequestPermissionsParams?) {
        if (value_ == null) {
            // Callers that may pass null must wrap this adapter with nullSafe(), so null never
            // reaches this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestPermissions")
        listOfPermissionAdapter.toJson(writer, value_.requestPermissions)
        writer.endObject()
    }
}
