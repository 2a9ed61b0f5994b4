/*
 * Converts CheckPermissionsResult to and from a JSON object whose only known key is
 * "permissionResult", handing the list itself to a Moshi adapter for List<PermissionEntry>.
 * fromJson reads the fields, records in mask0 whether permissionResult appeared, and then picks a
 * constructor based on that mask. When the key was read it calls the normal constructor; otherwise
 * it reflectively calls the Kotlin defaults constructor so the parameter default fills the gap.
 * That reflective constructor is cached in a volatile field shared by all calls. toJson always
 * writes the one field.
 */
package kr.mellevo.protocol.mobile.webbridge.permission

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CheckPermissionsResultJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPermissionsResult>() {
    /**
     * selectName returns 0 for "permissionResult" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permissionResult")
    private val listOfPermissionEntryAdapter: JsonAdapter<List<PermissionEntry>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PermissionEntry::class.java),
                emptySet(), "permissionResult")

    @Volatile
    private var constructorRef: Constructor<CheckPermissionsResult>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CheckPermissionsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckPermissionsResult {
        var permissionResult: List<PermissionEntry>? = null
        // All bits set means every defaultable parameter still needs its default; bit 0 stands for
        // permissionResult.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    permissionResult =
                            listOfPermissionEntryAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("permissionResult", "permissionResult",
                                reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe (-2), marking permissionResult as
                    // supplied.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -2 means the key was read, and a null value already threw above, so the cast cannot
        // fail.
        if (mask0 == 0xfffffffe.toInt()) {
            return CheckPermissionsResult(
                permissionResult = permissionResult as List<PermissionEntry>
            )
        } else {
            // Looked up on first need and then reused; concurrent first calls may each look it up,
            // and the last write is kept.
            val localConstructor: Constructor<CheckPermissionsResult> =
                this.constructorRef ?:
                    CheckPermissionsResult::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Here permissionResult is still null and mask0 is -1, so bit 0 tells the constructor
            // to use its default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                permissionResult,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckPermissionsResult?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permissionResult")
        listOfPermissionEntryAdapter.toJson(writer, value.permissionResult)
        writer.endObject()
    }
}
