/*
 * Moshi adapter turning UpdateAdminNameParams into and out of a JSON object with one string field,
 * adminName. Reading gathers that field into a nullable local while skipping other keys, and
 * builds the object only after the closing brace.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAdminNameParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAdminNameParams>() {

	/**
	 * Position 0 here matches adminName, and selectName returns -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("adminName")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adminName")

	override fun toString(): String = buildString(capacity = 43) { append("GeneratedJsonAdapter(").append("UpdateAdminNameParams").append(')') }

	override fun fromJson(reader: JsonReader): UpdateAdminNameParams {

		var _adminName: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null fails at once, while a repeated key simply overwrites the
				// earlier value.
				0 -> _adminName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adminName", "adminName", reader)

				-1 -> {
					// Unknown names are dropped along with their values, so extra fields never
					// break parsing.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// If adminName never appeared, a missing-property error is thrown.
		return UpdateAdminNameParams(
			adminName = _adminName ?: throw Util.missingProperty("adminName", "adminName", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: UpdateAdminNameParams?) {
		// Null input is rejected, so nullable values must go through nullSafe().
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()

		writer.name("adminName")
		stringAdapter.toJson(writer, value_.adminName)

		writer.endObject()
	}
}
