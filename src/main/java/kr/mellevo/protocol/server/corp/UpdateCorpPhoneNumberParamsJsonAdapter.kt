/*
 * Converts UpdateCorpPhoneNumberParams to and from a JSON object with Moshi. Reading matches each
 * member name against a fixed options table, decodes matched values through one shared String
 * adapter, and skips unknown names and their values. Both fields must be present and non-null, or
 * reading throws. Writing emits both fields in a fixed order and rejects a null value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCorpPhoneNumberParamsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<UpdateCorpPhoneNumberParams>() {
	/**
	 * The order of these names matters, since selectName returns 0 for phoneNumber and 1 for
	 * smsToken, and the when branches in fromJson depend on those indexes.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"phoneNumber",
			"smsToken")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "phoneNumber")

	override fun toString(): String = buildString(49) {
			append("GeneratedJsonAdapter(").append("UpdateCorpPhoneNumberParams").append(')') }

	override fun fromJson(reader: JsonReader): UpdateCorpPhoneNumberParams {
		var phoneNumber: String? = null
		var smsToken: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> phoneNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
						"phoneNumber", reader)

				1 -> smsToken = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsToken",
						"smsToken", reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key missing from the object leaves its local null and fails here through
		// missingProperty, while an explicit JSON null has already failed earlier through
		// unexpectedNull.
		return UpdateCorpPhoneNumberParams(
				phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
				smsToken = smsToken ?: throw Util.missingProperty("smsToken", "smsToken", reader)
		)
	}

	override fun toJson(writer: JsonWriter, `value`: UpdateCorpPhoneNumberParams?) {
		if (`value` == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("phoneNumber")
		this.stringAdapter.toJson(writer, `value`.phoneNumber)
		writer.name("smsToken")
		this.stringAdapter.toJson(writer, `value`.smsToken)
		writer.endObject()
	}
}
