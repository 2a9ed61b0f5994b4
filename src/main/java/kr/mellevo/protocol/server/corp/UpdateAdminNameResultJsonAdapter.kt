/*
 * Moshi adapter for the field-free UpdateAdminNameResult. Reading consumes one JSON object and
 * discards all of its contents, and writing emits an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAdminNameResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAdminNameResult>() {

	/**
	 * With no names listed, selectName yields -1 for every key, so every entry takes the skip
	 * branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of()

	override fun toString(): String = buildString(capacity = 43) { append("GeneratedJsonAdapter(").append("UpdateAdminNameResult").append(')') }

	override fun fromJson(reader: JsonReader): UpdateAdminNameResult {

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// Any well-formed object, including {}, gives a new empty result.
		return UpdateAdminNameResult()
	}

	override fun toJson(writer: JsonWriter, value_: UpdateAdminNameResult?) {
		// Null input is rejected, so callers must use nullSafe().
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()
		writer.endObject()
	}
}
