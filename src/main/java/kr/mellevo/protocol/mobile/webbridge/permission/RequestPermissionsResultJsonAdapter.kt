/*
 * Converts RequestPermissionsResult to and from a JSON object with the single key
 * permissionResult. Reading walks the object's names, decodes the matching value with a list
 * adapter obtained from the supplied Moshi, and discards every other name with its value. Writing
 * always emits the key with the whole list. An absent key gives an empty list, while an explicit
 * JSON null fails the read.
 */
package kr.mellevo.protocol.mobile.webbridge.permission

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestPermissionsResultJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPermissionsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("permissionResult")
    private val listOfPermissionEntryAdapter: JsonAdapter<List<PermissionEntry>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PermissionEntry::class.java),
                      emptySet(), "permissionResult")
    
    override fun toString(): String = "GeneratedJsonAdapter(RequestPermissionsResult)"
    
    override fun fromJson(reader: JsonReader): RequestPermissionsResult {
        reader.beginObject()
        var permissionResult: List<PermissionEntry>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is decoded each time it appears, and the last value wins.
                0 -> permissionResult =
                    listOfPermissionEntryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("permissionResult", "permissionResult", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} yields an empty permissionResult, whereas {"permissionResult": null}
        // throws at the read above.
        return RequestPermissionsResult(permissionResult ?: listOf())
    }
    
    override fun toJson(writer: JsonWriter, value_: RequestPermissionsResult?) {
        // Null is refused here, so nullable values need the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permissionResult")
        listOfPermissionEntryAdapter.toJson(writer, value_.permissionResult)
        writer.endObject()
    }
}
