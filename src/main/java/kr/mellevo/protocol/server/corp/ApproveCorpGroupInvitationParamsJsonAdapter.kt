/*
 * Converts ApproveCorpGroupInvitationParams to and from a JSON object whose only field is "token".
 * Writing emits that one name and passes the value through the string adapter. Reading matches
 * names against the precomputed options, skips unknown names and builds the object once the JSON
 * object closes.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApproveCorpGroupInvitationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ApproveCorpGroupInvitationParams>() {

	public override fun toJson(writer: JsonWriter, value: ApproveCorpGroupInvitationParams?) {
		if(value == null) {
			// A null value is rejected here, so writing null needs the adapter wrapped with
			// nullSafe().
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		return writer.run {
			beginObject()
			name("token")
			stringAdapter.toJson(this, value.token)
			endObject()
		}
	}

	public override fun fromJson(reader: JsonReader): ApproveCorpGroupInvitationParams = reader.run {
		var value_token: String? = null

		beginObject()
		while(hasNext()) {
			when(selectName(options)) {
				// An explicit JSON null for token fails at once instead of leaving the field
				// unset.
				0 -> value_token = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("token", "token",
						this)
				-1 -> {
					// Unknown name, skip it.
					skipName()
					skipValue()
				}
			}
		}
		endObject()
		// If no token key appeared, as in the input {}, reading fails with a missing-property
		// error.
		return@run ApproveCorpGroupInvitationParams(value_token ?: throw Util.missingProperty("token", "token",
				this))
	}

	private val options: JsonReader.Options = JsonReader.Options.of("token")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
			"token")

	public override fun toString(): String = "GeneratedJsonAdapter(ApproveCorpGroupInvitationParams)"
}
