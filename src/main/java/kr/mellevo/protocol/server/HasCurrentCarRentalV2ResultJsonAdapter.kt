/*
 * Reads and writes HasCurrentCarRentalV2Result as a JSON object with one boolean field, and leaves
 * the boolean itself to an adapter taken from Moshi at construction. fromJson matches each key
 * against the prepared options and keeps the value in a nullable temporary. It skips unknown keys
 * and builds the result only after the object closes, so a missing or null field raises an error
 * instead of becoming false. toJson writes that same single field back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class is an adapter for `HasCurrentCarRentalV2Result`.
 */
class HasCurrentCarRentalV2ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HasCurrentCarRentalV2Result>() {
  /**
   * selectName returns 0 for "hasCurrentCarRental", its index here, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasCurrentCarRental")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasCurrentCarRental")

  override fun toString(): String {
    return buildString(49) {
      append("GeneratedJsonAdapter(")
      append("HasCurrentCarRentalV2Result")
      append(')')
    }
  }


  override fun fromJson(reader: JsonReader): HasCurrentCarRentalV2Result {
    reader.beginObject()
    var tempBool: Boolean? = null
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here with an error naming the property, rather than
          // being stored.
          tempBool = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasCurrentCarRental",
            "hasCurrentCarRental",
            reader
          )
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object, are consumed
          // so the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // tempBool is still null only if the key never appeared, and then missingProperty is thrown.
    val result = HasCurrentCarRentalV2Result(
      hasCurrentCarRental = tempBool ?: throw Util.missingProperty("hasCurrentCarRental", "hasCurrentCarRental", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: HasCurrentCarRentalV2Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasCurrentCarRental")
    booleanAdapter.toJson(writer, value.hasCurrentCarRental)
    writer.endObject()
  }
}
