/*
 * Converts a PaymentCard to and from a JSON object with twelve named properties, handing each
 * value to a Moshi adapter created once when this adapter is built. Reading stores each property
 * in a local variable. For every property that has a constructor default, it also clears one bit
 * in an inverted mask when that key is seen. If every defaulted property was present, the primary
 * constructor is called directly; otherwise the synthetic defaults constructor is found by
 * reflection, cached in constructorRef, and given the mask. Writing always emits all twelve names
 * in one fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType
import kr.mellevo.protocol.server.billing.PaymentType
import java.lang.reflect.Constructor

/**
 * Moshi adapter for PaymentCard; id, name, nickName and stateMessage must be present and non-null,
 * while type, registrationDate, state, paymentType, mellevoCardState, owner, imageUrl and tag fall
 * back to constructor defaults when absent.
 */
public class PaymentCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentCard>() {
  /**
   * selectName returns a name's position in this list, so this order must match the when branches
   * in fromJson: id is 0 and tag is 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "nickName", "type",
      "registrationDate", "state", "stateMessage", "paymentType", "mellevoCardState", "owner",
      "imageUrl", "tag")

  /**
   * One adapter serves id, name, nickName and stateMessage.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val cardTypeAdapter: JsonAdapter<CardType> = moshi.adapter(CardType::class.java,
      emptySet(), "type")

  /**
   * Serves registrationDate, imageUrl and tag, all of which accept JSON null.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "registrationDate")

  private val paymentCardStateAdapter: JsonAdapter<PaymentCardState> =
      moshi.adapter(PaymentCardState::class.java, emptySet(), "state")

  private val paymentTypeAdapter: JsonAdapter<PaymentType> =
      moshi.adapter(PaymentType::class.java, emptySet(), "paymentType")

  private val mellevoCardStateAdapter: JsonAdapter<MellevoCardState> =
      moshi.adapter(MellevoCardState::class.java, emptySet(), "mellevoCardState")

  private val nullablePaymentOwnerAdapter: JsonAdapter<PaymentOwner?> =
      moshi.adapter(PaymentOwner::class.java, emptySet(), "owner")

  /**
   * The synthetic defaults constructor, looked up on the first read that needs it and then reused;
   * concurrent first reads may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentCard>? = null

  /**
   * A capacity of 33 is the exact length of GeneratedJsonAdapter(PaymentCard).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PaymentCard").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentCard {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var nickName: String? = null
    var type: CardType? = null
    var registrationDate: StringValue? = null
    var state: PaymentCardState? = null
    var stateMessage: String? = null
    var paymentType: PaymentType? = null
    var mellevoCardState: MellevoCardState? = null
    var owner: PaymentOwner? = null
    var imageUrl: StringValue? = null
    var tag: StringValue? = null
    // Starts with every bit set; bit n stands for constructor parameter n in options order, and a
    // cleared bit means that property was read from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null value fails here for the four required strings, while an
        // absent key fails only after the object ends, as a missing property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
            "nickName", reader)
        3 -> {
          type = cardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit JSON null still clears bit 4, so null is passed and the constructor
          // default is not used; the same holds for owner, imageUrl and tag.
          registrationDate = nullableStringValueAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          state = paymentCardStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
              "state", reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> stateMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "stateMessage", "stateMessage", reader)
        7 -> {
          paymentType = paymentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentType", "paymentType", reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          mellevoCardState = mellevoCardStateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mellevoCardState", "mellevoCardState", reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          owner = nullablePaymentOwnerAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          imageUrl = nullableStringValueAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          tag = nullableStringValueAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff047 leaves set only bits 0, 1, 2 and 6 (id, name, nickName, stateMessage) and the
    // unused high bits. For example, if only tag is absent, bit 11 stays set, mask0 is 0xfffff847,
    // and the reflective path runs. The casts below hold because each bit is cleared only after a
    // non-null value was stored.
    if (mask0 == 0xfffff047.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentCard(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
        type = type as CardType,
        registrationDate = registrationDate,
        state = state as PaymentCardState,
        stateMessage = stateMessage ?: throw Util.missingProperty("stateMessage", "stateMessage",
            reader),
        paymentType = paymentType as PaymentType,
        mellevoCardState = mellevoCardState as MellevoCardState,
        owner = owner,
        imageUrl = imageUrl,
        tag = tag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentCard> = this.constructorRef ?:
          PaymentCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, CardType::class.java, StringValue::class.java,
          PaymentCardState::class.java, String::class.java, PaymentType::class.java,
          MellevoCardState::class.java, PaymentOwner::class.java, StringValue::class.java,
          StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments follow declaration order, then mask0, whose set bits select which defaulted
      // parameters take their defaults, then a null marker; required properties are still checked
      // for absence before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
          type,
          registrationDate,
          state,
          stateMessage ?: throw Util.missingProperty("stateMessage", "stateMessage", reader),
          paymentType,
          mellevoCardState,
          owner,
          imageUrl,
          tag,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Takes non-null values only; null has to be handled by the nullSafe wrapper named in the
   * message.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("type")
    cardTypeAdapter.toJson(writer, value_.type)
    writer.name("registrationDate")
    // Nullable properties go through adapters that accept null, so a null value is written as JSON
    // null, subject to the writer's serializeNulls setting.
    nullableStringValueAdapter.toJson(writer, value_.registrationDate)
    writer.name("state")
    paymentCardStateAdapter.toJson(writer, value_.state)
    writer.name("stateMessage")
    stringAdapter.toJson(writer, value_.stateMessage)
    writer.name("paymentType")
    paymentTypeAdapter.toJson(writer, value_.paymentType)
    writer.name("mellevoCardState")
    mellevoCardStateAdapter.toJson(writer, value_.mellevoCardState)
    writer.name("owner")
    nullablePaymentOwnerAdapter.toJson(writer, value_.owner)
    writer.name("imageUrl")
    nullableStringValueAdapter.toJson(writer, value_.imageUrl)
    writer.name("tag")
    nullableStringValueAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}
