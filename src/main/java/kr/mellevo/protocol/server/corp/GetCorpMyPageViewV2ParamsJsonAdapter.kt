/*
 * Maps GetCorpGroupResult's sibling GetCorpMyPageViewV2Params to and from an empty JSON object:
 * reading discards every field and returns a new instance, and writing emits {}.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [GetCorpMyPageViewV2Params].
 */
class GetCorpMyPageViewV2ParamsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<GetCorpMyPageViewV2Params>() {

	/**
	 * With no names registered, selectName returns -1 for every key, so each key and its value are
	 * skipped.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of()

	override fun toString(): String = buildString(47) {
		append("GeneratedJsonAdapter")
		append('(')

		append("GetCorpMyPageViewV2Params")

		append(')')
	}

	override fun fromJson(reader: JsonReader): GetCorpMyPageViewV2Params {
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return GetCorpMyPageViewV2Params(
		)
	}

	/**
	 * A null value throws instead of being written as JSON null; wrapping the adapter with
	 * nullSafe() handles nulls.
	 */
	override fun toJson(writer: JsonWriter, params: GetCorpMyPageViewV2Params?) {
		if (params == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.endObject()
	}
}
