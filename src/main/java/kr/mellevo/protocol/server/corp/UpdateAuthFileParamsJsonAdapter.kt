/*
 * Moshi adapter mapping UpdateAuthFileParams to a JSON object with a single string field, fileKey.
 * Parsing stores the field in a nullable local and ignores other keys, then checks after endObject
 * that the field was present.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAuthFileParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAuthFileParams>() {

	/**
	 * Position 0 matches fileKey, and every other name selects -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("fileKey")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileKey")

	override fun toString(): String = buildString(capacity = 42) { append("GeneratedJsonAdapter(").append("UpdateAuthFileParams").append(')') }

	override fun fromJson(reader: JsonReader): UpdateAuthFileParams {

		var _fileKey: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null value throws here, and if the key repeats, the last value wins.
				0 -> _fileKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileKey", "fileKey", reader)

				-1 -> {
					// Both the name and its whole value, even a nested object or array, are
					// consumed.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// A missing fileKey raises a missing-property error instead of building the object.
		return UpdateAuthFileParams(
			fileKey = _fileKey ?: throw Util.missingProperty("fileKey", "fileKey", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: UpdateAuthFileParams?) {
		// Writing null is refused, so nullable values must go through nullSafe().
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()

		writer.name("fileKey")
		stringAdapter.toJson(writer, value_.fileKey)

		writer.endObject()
	}
}
