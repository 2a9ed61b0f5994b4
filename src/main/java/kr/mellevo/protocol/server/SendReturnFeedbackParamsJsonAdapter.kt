/*
 * Reads and writes SendReturnFeedbackParams as JSON through Moshi, delegating each property to a
 * per-type adapter obtained once at construction. fromJson collects the properties by their index
 * in options and records in a bitmask which defaulted ones appeared. It then calls either the
 * plain constructor or the Kotlin defaults constructor, so omitted properties get their declared
 * defaults. toJson writes all four properties in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SendReturnFeedbackParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendReturnFeedbackParams>() {
  /**
   * Index order must match the when branches in fromJson: 0 reservationId, 1 type, 2 memo, 3
   * questionIds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId", "type", "memo",
      "questionIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "reservationId")

  private val feedbackTypeAdapter: JsonAdapter<SendReturnFeedbackParams.FeedbackType> =
      moshi.adapter<SendReturnFeedbackParams.FeedbackType>(SendReturnFeedbackParams.FeedbackType::class.java,
      emptySet(), "type")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "memo")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "questionIds")

  /**
   * Caches the reflectively found defaults constructor; concurrent first calls may each look it
   * up, and the last one stored is reused.
   */
  @Volatile
  private var constructorRef: Constructor<SendReturnFeedbackParams>? = null

  /**
   * Capacity 46 equals the built text's length: 20 + 1 + 24 + 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter").append('(').append("SendReturnFeedbackParams").append(')')
  }

  override fun fromJson(reader: JsonReader): SendReturnFeedbackParams {
    // Starts with all bits set; bits 1, 2 and 3 are cleared when type, memo and questionIds are
    // read, and a still-set bit tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var reservationId: String? = null
    var type: SendReturnFeedbackParams.FeedbackType? = null
    var memo: StringValue? = null
    var questionIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null property fails here instead of reaching the
        // constructor.
        0 -> reservationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reservationId", "reservationId", reader)
        1 -> {
          type = feedbackTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null is kept for memo and still counts as present.
          memo = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          questionIds = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("questionIds", "questionIds", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1 to 3 are all clear, that is, every defaulted property appeared; if
    // only reservationId and type came in, mask0 is 0xfffffffd and the reflective path runs.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SendReturnFeedbackParams(
        reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
        type = type as SendReturnFeedbackParams.FeedbackType,
        memo = memo,
        questionIds = questionIds as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SendReturnFeedbackParams> =
          this.constructorRef ?: SendReturnFeedbackParams::class.java.getDeclaredConstructor(String::class.java,
          SendReturnFeedbackParams.FeedbackType::class.java, StringValue::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter; a missing reservationId still throws since
      // it has no default.
      return localConstructor.newInstance(
          reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
          type,
          memo,
          questionIds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, params: SendReturnFeedbackParams?) {
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, params.reservationId)
    writer.name("type")
    feedbackTypeAdapter.toJson(writer, params.type)
    writer.name("memo")
    nullableStringValueAdapter.toJson(writer, params.memo)
    writer.name("questionIds")
    listOfStringAdapter.toJson(writer, params.questionIds)
    writer.endObject()
  }
}
