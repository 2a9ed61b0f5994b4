/*
 * Converts enum constants to and from JSON strings. Each constant's name comes from its @Json
 * annotation or, without one, from the constant's own name. A string that matches no name maps to
 * the @DefaultEnumValue constant, or throws when there is none. The name array and read options
 * are built once in the constructor in constant order, and both directions rely on that order.
 */
package moshi.adapter

import app.annotate.DefaultEnumValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class EnumJsonAdapter<T>(
        private val enumType: Class<T>
) : JsonAdapter<T>() {
    private val constants: Array<T>
    private val nameStrings: Array<String>
    private var defaultValue: T? = null
    private val options: JsonReader.Options

    init {
        constants = this.enumType.enumConstants
        this.nameStrings = Array(constants.size) { "" }
        try {
            for (i in constants.indices) {
                val constant = constants[i]
                val fieldName = (constant as Enum<*>).name
                // If several constants carry DefaultEnumValue, the last one in declaration order
                // wins.
                val annotation = this.enumType.getField(fieldName).getAnnotation(DefaultEnumValue::class.java)
                if (annotation != null) {
                    defaultValue = constant
                }
                val nameStr = this.enumType.getField(fieldName).getAnnotation(Json::class.java)?.name ?: fieldName
                this.nameStrings[i] = nameStr
            }
        } catch(e: NoSuchFieldException) {
            throw AssertionError("Missing field in " + this.enumType.name, e)
        }

        options = JsonReader.Options.of(*nameStrings)
    }

    override fun fromJson(reader: JsonReader): T {
        // selectString returns -1 without consuming an unmatched string, so nextString below still
        // reads it.
        val index = reader.selectString(options)
        if (index != -1) {
            return constants[index]
        }
        val name = reader.nextString()
        return defaultValue ?: throw JsonDataException("Expected one of ${nameStrings.toList()} but was $name at path ${reader.path}")
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // enumConstants come in ordinal order, so the ordinal indexes the matching JSON name.
        writer.value(nameStrings[(value as Enum<*>).ordinal])
    }

    override fun toString(): String = "JsonAdapter(${enumType.name})"
}
