/*
 * Maps RegisterCardViewModel.RegisterCreditCardParams to a JSON object whose seven keys match its
 * property names. The five string fields share one String adapter, while useDefault and cardType
 * use their own. fromJson collects each field into a nullable local and builds the object only if
 * all seven were present, since none has a default. toJson writes the keys in the same fixed order
 * as the options table.
 */
package kr.mellevo.socarapp4.feature.register.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.server.billing.CardType

class RegisterCardViewModel_RegisterCreditCardParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterCardViewModel.RegisterCreditCardParams>() {
  /**
   * The order of names here fixes the indexes selectName returns: ssnId is 0 and cardType is 6,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ssnId", "cardNum", "year",
      "month", "password", "useDefault", "cardType")

  /**
   * This one adapter serves ssnId, cardNum, year, month and password, even though only ssnId is
   * named here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ssnId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "useDefault")

  private val cardTypeAdapter: JsonAdapter<CardType> = moshi.adapter(CardType::class.java,
      emptySet(), "cardType")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("RegisterCardViewModel.RegisterCreditCardParams")
      append(')') }

  override fun fromJson(reader: JsonReader): RegisterCardViewModel.RegisterCreditCardParams {
    var ssnId: String? = null
    var cardNum: String? = null
    var year: String? = null
    var month: String? = null
    var password: String? = null
    var useDefault: Boolean? = null
    var cardType: CardType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known key throws unexpectedNull at once, before the rest of the object
      // is read. For example, {"year":null} fails on year even if other keys are also missing.
      when (reader.selectName(options)) {
        0 -> ssnId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ssnId", "ssnId", reader)
        1 -> cardNum = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardNum", "cardNum", reader)
        2 -> year = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("year", "year", reader)
        3 -> month = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("month", "month", reader)
        4 -> password = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("password", "password", reader)
        5 -> useDefault = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("useDefault", "useDefault", reader)
        6 -> cardType = cardTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardType", "cardType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in declaration order, so if both month and password are missing, the
    // error names month.
    return RegisterCardViewModel.RegisterCreditCardParams(
        ssnId = ssnId ?: throw Util.missingProperty("ssnId", "ssnId", reader),
        cardNum = cardNum ?: throw Util.missingProperty("cardNum", "cardNum", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader),
        month = month ?: throw Util.missingProperty("month", "month", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        useDefault = useDefault ?: throw Util.missingProperty("useDefault", "useDefault", reader),
        cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegisterCardViewModel.RegisterCreditCardParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // year and month are held as strings, so they are written as JSON strings, not numbers.
    writer.beginObject()
    writer.name("ssnId")
    stringAdapter.toJson(writer, value_.ssnId)
    writer.name("cardNum")
    stringAdapter.toJson(writer, value_.cardNum)
    writer.name("year")
    stringAdapter.toJson(writer, value_.year)
    writer.name("month")
    stringAdapter.toJson(writer, value_.month)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("useDefault")
    booleanAdapter.toJson(writer, value_.useDefault)
    writer.name("cardType")
    cardTypeAdapter.toJson(writer, value_.cardType)
    writer.endObject()
  }
}
