/*
 * Reads and writes UpdateCorpPhoneNumberResult as a JSON object with Moshi. Reading accepts any
 * object and discards all its members, and writing a non-null value produces an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateCorpPhoneNumberResultJsonAdapter(
	moshi: Moshi
) : JsonAdapter<UpdateCorpPhoneNumberResult>() {
	/**
	 * With no names in the table, selectName returns -1 for every key, so each member goes to the
	 * skip branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of()

	override fun toString(): String = buildString(49) {
			append("GeneratedJsonAdapter(").append("UpdateCorpPhoneNumberResult").append(')') }

	override fun fromJson(reader: JsonReader): UpdateCorpPhoneNumberResult {
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return UpdateCorpPhoneNumberResult(
		)
	}

	override fun toJson(writer: JsonWriter, `value`: UpdateCorpPhoneNumberResult?) {
		if (`value` == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.endObject()
	}
}
