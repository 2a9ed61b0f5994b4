/*
 * Converts GetCreditHistoryParams to and from JSON with Moshi. fromJson matches keys against a
 * name table, hands each value to the adapter for its field type, and records which keys it saw in
 * a bit mask; toJson always writes both keys. When a key is missing, construction goes through the
 * default-argument constructor, which is looked up by reflection once and then cached.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

class GetCreditHistoryParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCreditHistoryParams>() {
	/**
	 * Indices match the when branches in fromJson: 0 is limit and 1 is nextToken, while any other
	 * name gives -1 and is skipped.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("limit", "nextToken")

	private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> = moshi.adapter(Int32Value::class.java,
		emptySet(), "limit")

	private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java,
		emptySet(), "nextToken")

	@Volatile
	private var constructorRef: Constructor<GetCreditHistoryParams>? = null

	override fun toString(): String = buildString(44) {
		append("GeneratedJsonAdapter(").append("GetCreditHistoryParams").append(')')
	}

	override fun fromJson(reader: JsonReader): GetCreditHistoryParams? {
		var limit: Int32Value? = null
		var nextToken: StringValue? = null
		// All bits start set and each key read clears its own bit, so a bit still set means that
		// field takes its default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					limit = nullableInt32ValueAdapter.fromJson(reader)
					mask0 = mask0 and 1.inv()
				}
				1 -> {
					nextToken = nullableStringValueAdapter.fromJson(reader)
					mask0 = mask0 and 2.inv()
				}
			}
		}
		reader.endObject()
		// 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present and the plain
		// constructor is enough; if only limit appeared, mask0 is 0xfffffffe and the synthetic
		// constructor gives nextToken its default null.
		return if (mask0 == 0xfffffffc.toInt()) {
			GetCreditHistoryParams(limit, nextToken)
		} else {
			val localConstructor: Constructor<GetCreditHistoryParams>? = this.constructorRef
			if (localConstructor == null) {
				val constructor = GetCreditHistoryParams::class.java.getDeclaredConstructor(Int32Value::class.java,
					StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				this.constructorRef = constructor
				constructor
			} else {
				localConstructor
			}.newInstance(limit, nextToken, mask0, /* DefaultConstructorMarker */ null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: GetCreditHistoryParams?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("limit")
		nullableInt32ValueAdapter.toJson(writer, value_.limit)
		writer.name("nextToken")
		nullableStringValueAdapter.toJson(writer, value_.nextToken)
		writer.endObject()
	}
}
