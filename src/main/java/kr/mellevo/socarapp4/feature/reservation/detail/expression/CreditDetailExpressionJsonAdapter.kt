/*
 * Converts CreditDetailExpression to and from a JSON object with Moshi. fromJson accepts keys in
 * any order and matches each one to its position in options. It keeps every value in a nullable
 * local and builds the object only after the closing brace. toJson writes the six keys in a fixed
 * order. Both directions share one String adapter for the three text fields and one primitive
 * Boolean adapter for the three flags.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreditDetailExpressionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditDetailExpression>() {

  /**
   * The order of these names sets the index that selectName returns, so the cases 0 to 5 in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "usageCreditAmount",
    "useForExtraCharge",
    "creditStateMessage",
    "balanceCredit",
    "showCreditApply",
    "showCreditCancel",
  )

  /**
   * Reused for all three text fields; reading a JSON null gives null, which those nullable
   * properties accept.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "usageCreditAmount",
  )

  /**
   * Reused for all three flags, which are non-null, so fromJson checks each flag it reads for
   * null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.javaPrimitiveType,
    emptySet(),
    "useForExtraCharge",
  )

  /**
   * The capacity of 44 equals the length of the final text (21 + 22 + 1 characters), so the
   * builder never grows.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("CreditDetailExpression").append(')')
  }

  override fun fromJson(reader: JsonReader): CreditDetailExpression {
    // Each local starts as null, so after the loop a null flag means its key never appeared, while
    // an absent text field simply stays null.
    var usageCreditAmount: String? = null
    var useForExtraCharge: Boolean? = null
    var creditStateMessage: String? = null
    var balanceCredit: String? = null
    var showCreditApply: Boolean? = null
    var showCreditCancel: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Gives the position of the key in options, or -1 for an unknown key; for example,
      // "balanceCredit" gives 3.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the name and the value of an unknown key lets extra keys pass without
          // failing the parse.
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> usageCreditAmount = stringAdapter.fromJson(reader)
        1 -> {
          useForExtraCharge = booleanAdapter.fromJson(reader)
          // A flag that is present but null fails here with unexpectedNull, while an absent flag
          // fails later through missingProperty.
          if (useForExtraCharge == null) {
            throw Util.unexpectedNull(
              "useForExtraCharge",
              "useForExtraCharge",
              reader,
            )
          }
        }
        2 -> creditStateMessage = stringAdapter.fromJson(reader)
        3 -> balanceCredit = stringAdapter.fromJson(reader)
        4 -> {
          showCreditApply = booleanAdapter.fromJson(reader)
          if (showCreditApply == null) {
            throw Util.unexpectedNull(
              "showCreditApply",
              "showCreditApply",
              reader,
            )
          }
        }
        5 -> {
          showCreditCancel = booleanAdapter.fromJson(reader)
          if (showCreditCancel == null) {
            throw Util.unexpectedNull(
              "showCreditCancel",
              "showCreditCancel",
              reader,
            )
          }
        }
      }
    }
    reader.endObject()
    // Each Elvis check rejects a flag that never appeared; for example,
    // {"showCreditApply":true,"showCreditCancel":false} fails on useForExtraCharge.
    return CreditDetailExpression(
      usageCreditAmount = usageCreditAmount,
      useForExtraCharge = useForExtraCharge ?: throw Util.missingProperty(
        "useForExtraCharge",
        "useForExtraCharge",
        reader,
      ),
      creditStateMessage = creditStateMessage,
      balanceCredit = balanceCredit,
      showCreditApply = showCreditApply ?: throw Util.missingProperty(
        "showCreditApply",
        "showCreditApply",
        reader,
      ),
      showCreditCancel = showCreditCancel ?: throw Util.missingProperty(
        "showCreditCancel",
        "showCreditCancel",
        reader,
      ),
    )
  }

  override fun toJson(writer: JsonWriter, value: CreditDetailExpression?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("usageCreditAmount")
    // A null text field goes through stringAdapter, so whether its key appears in the output
    // depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value.usageCreditAmount)
    writer.name("useForExtraCharge")
    booleanAdapter.toJson(writer, value.useForExtraCharge)
    writer.name("creditStateMessage")
    stringAdapter.toJson(writer, value.creditStateMessage)
    writer.name("balanceCredit")
    stringAdapter.toJson(writer, value.balanceCredit)
    writer.name("showCreditApply")
    booleanAdapter.toJson(writer, value.showCreditApply)
    writer.name("showCreditCancel")
    booleanAdapter.toJson(writer, value.showCreditCancel)
    writer.endObject()
  }
}
