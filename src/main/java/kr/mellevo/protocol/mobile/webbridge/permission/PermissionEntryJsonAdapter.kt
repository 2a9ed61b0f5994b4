/*
 * Converts PermissionEntry to and from a JSON object with the keys "permission" and "isGrant",
 * delegating each value to a Moshi adapter. fromJson collects both fields and tracks in mask0
 * whether permission appeared, because only that field has a default. When permission is present
 * it calls the normal constructor; otherwise it reflectively calls the defaults constructor, which
 * is cached in a volatile field. A missing isGrant fails on either path, and a JSON null for
 * either key also fails. toJson writes both keys in a fixed order.
 */
package kr.mellevo.protocol.mobile.webbridge.permission

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PermissionEntryJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionEntry>() {
    /**
     * selectName returns 0 for "permission", 1 for "isGrant" and -1 for unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permission", "isGrant")
    private val permissionAdapter: JsonAdapter<Permission> = moshi.adapter(Permission::class.java,
            emptySet(), "permission")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isGrant")

    @Volatile
    private var constructorRef: Constructor<PermissionEntry>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PermissionEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): PermissionEntry {
        var permission: Permission? = null
        var isGrant: Boolean? = null
        // Bit 0 stands for permission. isGrant has no default, so it gets no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    permission =
                            permissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission",
                            "permission", reader)
                    // -1 becomes -2 once permission has been read.
                    mask0 = mask0 and 0x00000001.inv()
                }
                // Leaves mask0 alone, so for example {"isGrant":true} keeps the mask at -1 and
                // takes the reflective path.
                1 -> {
                    isGrant =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGrant", "isGrant",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means permission was read and is non-null, because a null value threw above.
        if (mask0 == 0xfffffffe.toInt()) {
            return PermissionEntry(
                    permission = permission as Permission,
                    isGrant = isGrant ?: throw Util.missingProperty("isGrant", "isGrant", reader)
            )
        } else {
            // Parameters are the enum, the primitive boolean, the int mask and the marker,
            // matching the constructor Kotlin generates for defaults.
            val localConstructor: Constructor<PermissionEntry> =
                    this.constructorRef ?:
                    PermissionEntry::class.java.getDeclaredConstructor(Permission::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // A null permission together with mask -1 makes the constructor substitute
            // UNKNOWN_PERMISSION.
            return localConstructor.newInstance(
                    permission,
                    isGrant ?: throw Util.missingProperty("isGrant", "isGrant", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PermissionEntry?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permission")
        permissionAdapter.toJson(writer, value.permission)
        writer.name("isGrant")
        booleanAdapter.toJson(writer, value.isGrant)
        writer.endObject()
    }
}
