/*
 * Moshi adapter that converts GetCreditSummaryResult to and from a JSON object with summaries and
 * nextToken members. fromJson records in a bitmask which fields were seen. When both appear it
 * calls the primary constructor. Otherwise it calls the synthetic default-arguments constructor
 * through reflection, so that missing fields take their declared defaults. toJson always writes
 * both names and passes the values to the list and StringValue adapters.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class GetCreditSummaryResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCreditSummaryResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("summaries",
      "nextToken")

  private val listOfCreditSummaryAdapter: JsonAdapter<List<CreditSummary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreditSummary::class.java),
      emptySet(), "summaries")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

  @Volatile
  private var constructorRef: Constructor<GetCreditSummaryResult>? = null

  override fun fromJson(reader: JsonReader): GetCreditSummaryResult {
    var summaries: List<CreditSummary>? = null
    var nextToken: StringValue? = null
    // Bit 0 stands for summaries and bit 1 for nextToken. A set bit means the field was absent and
    // its default should be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // summaries.isNotNull()
          summaries = listOfCreditSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaries", "summaries", reader)
          // Clears bit 0. A JSON null for summaries throws instead of falling back to the empty
          // list.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nextToken = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present both bits are cleared, leaving 0xfffffffc. An object with only
    // nextToken leaves 0xfffffffd and takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Non-null value for all parameters annotated as non-null
      GetCreditSummaryResult(
          summaries = summaries!!,
          nextToken = nextToken
      )
    } else {
      val constructorRef = this.constructorRef ?:
          GetCreditSummaryResult::class.java.getDeclaredConstructor(
          List::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          // Cached in a volatile field so later calls reuse the reflective lookup. Concurrent
          // first calls at worst repeat the lookup.
          this.constructorRef = it
        }
      constructorRef.newInstance(
          summaries,
          nextToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCreditSummaryResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summaries")
    listOfCreditSummaryAdapter.toJson(writer, value_.summaries)
    writer.name("nextToken")
    nullableStringValueAdapter.toJson(writer, value_.nextToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetCreditSummaryResult").append(')')
    }
}
