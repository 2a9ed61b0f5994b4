/*
 * Converts CallCompletedConsultationParams to and from a JSON object with four string fields using
 * Moshi. toJson writes the four names in a fixed order through one shared String adapter. fromJson
 * matches each incoming name against the options table by index and skips unknown keys. It
 * requires every field to be present and non-null before it builds the object.
 */
package kr.mellevo.protocol.server.voc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * 통화 상담 설문 파라미터 JsonAdapter
 */
class CallCompletedConsultationParamsJsonAdapter(moshi: Moshi) :
  JsonAdapter<CallCompletedConsultationParams>() {

  /**
   * selectName returns the position of a name in this list, so the order here must stay aligned
   * with the 0 to 3 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "memberId",
    "surveyCampaignId",
    "surveyTargetId",
    "consultationId"
  )
  /**
   * A single adapter is reused for all four fields, since each one is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "memberId"
  )

  override fun toJson(writer: JsonWriter, value_: CallCompletedConsultationParams?) {
    if (value_ == null) {
      // A null value is rejected here, so callers that need null output must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    this.stringAdapter.toJson(writer, value_.memberId)
    writer.name("surveyCampaignId")
    this.stringAdapter.toJson(writer, value_.surveyCampaignId)
    writer.name("surveyTargetId")
    this.stringAdapter.toJson(writer, value_.surveyTargetId)
    writer.name("consultationId")
    this.stringAdapter.toJson(writer, value_.consultationId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CallCompletedConsultationParams {
    reader.beginObject()
    var memberId: String? = null
    var surveyCampaignId: String? = null
    var surveyTargetId: String? = null
    var consultationId: String? = null
    while (reader.hasNext()) {
      // Any name not listed in options yields -1, and its value is skipped, so extra keys are
      // tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws immediately, while an absent key is caught only after the
        // loop. A repeated key keeps its last value.
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "memberId",
          "memberId",
          reader
        )
        1 -> surveyCampaignId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "surveyCampaignId",
          "surveyCampaignId",
          reader
        )
        2 -> surveyTargetId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "surveyTargetId",
          "surveyTargetId",
          reader
        )
        3 -> consultationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "consultationId",
          "consultationId",
          reader
        )
      }
    }
    reader.endObject()
    // For example, an object with only memberId, surveyCampaignId and surveyTargetId reaches this
    // point and throws missingProperty for consultationId.
    return CallCompletedConsultationParams(
      memberId = memberId ?: throw missingProperty("memberId", "memberId", reader),
      surveyCampaignId = surveyCampaignId
        ?: throw missingProperty("surveyCampaignId", "surveyCampaignId", reader),
      surveyTargetId = surveyTargetId
        ?: throw missingProperty("surveyTargetId", "surveyTargetId", reader),
      consultationId = consultationId
        ?: throw missingProperty("consultationId", "consultationId", reader)
    )
  }

  /**
   * The capacity of 53 equals the length of the appended text.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(CallCompletedConsultationParams)")
  }
}
