/*
 * Converts GetPaymentCardsV2Result to and from a JSON object with four named fields, handing each
 * field to an adapter that Moshi supplies at construction. Reading accepts fields in any order,
 * marks in a bitmask which defaulted fields arrived, then builds through the primary constructor
 * or a reflected defaults constructor. Writing emits all four names in fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

public class GetPaymentCardsV2ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPaymentCardsV2Result>() {
  /**
   * The index of each name here is the value selectName returns and the when branches in fromJson
   * match: 0 is cards through 3 is defaultBillingId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "cards",
    "isMemberBirthIdentified",
    "reservationBillingId",
    "defaultBillingId")

  private val listOfPaymentCardAdapter: JsonAdapter<List<PaymentCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCard::class.java),
      emptySet(), "cards")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMemberBirthIdentified")


  /**
   * Shared by both billing id fields; unlike cards and the flag, a JSON null read here is kept as
   * null.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "reservationBillingId")


  /**
   * Set on the first read that lacks a defaulted field, then reused; threads racing here only
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetPaymentCardsV2Result>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetPaymentCardsV2Result").append(')') }


  override fun fromJson(reader: JsonReader): GetPaymentCardsV2Result {
    var cards: List<PaymentCard>? = null
    var isMemberBirthIdentified: Boolean? = null
    var reservationBillingId: StringValue? = null
    var defaultBillingId: StringValue? = null
    // Every bit starts set and a field clears its bit when read, so a bit still set marks a
    // parameter to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cards = listOfPaymentCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards",
              "cards", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          isMemberBirthIdentified = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isMemberBirthIdentified", "isMemberBirthIdentified",
              reader)
        }
        2 -> {
          reservationBillingId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          defaultBillingId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown field's value so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffff2.toInt()) {
      return GetPaymentCardsV2Result(
          cards = cards as List<PaymentCard>,
          isMemberBirthIdentified = isMemberBirthIdentified ?: throw Util.missingProperty(
              "isMemberBirthIdentified", "isMemberBirthIdentified", reader),
          reservationBillingId = reservationBillingId,
          defaultBillingId = defaultBillingId
      )
    }
    val constructor = this.constructorRef ?:
        GetPaymentCardsV2Result::class.java.getDeclaredConstructor(List::class.java,
        Boolean::class.javaPrimitiveType, StringValue::class.java, StringValue::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Set bits tell the constructor which parameters take their defaults; for example, JSON
    // lacking cards leaves mask0 at 0xfffffff3, so cards becomes an empty list and the null passed
    // for it is ignored.
    return constructor.newInstance(
        cards,
        isMemberBirthIdentified ?: throw Util.missingProperty("isMemberBirthIdentified",
        "isMemberBirthIdentified", reader),
        reservationBillingId,
        defaultBillingId,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, result: GetPaymentCardsV2Result?) {
    if (result == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("cards")
    listOfPaymentCardAdapter.toJson(writer, result.cards)
    writer.name("isMemberBirthIdentified")
    booleanAdapter.toJson(writer, result.isMemberBirthIdentified)
    writer.name("reservationBillingId")
    nullableStringValueAdapter.toJson(writer, result.reservationBillingId)
    writer.name("defaultBillingId")
    nullableStringValueAdapter.toJson(writer, result.defaultBillingId)
    writer.endObject()
  }
}
