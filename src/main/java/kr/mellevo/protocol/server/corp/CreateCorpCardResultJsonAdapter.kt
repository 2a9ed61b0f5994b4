/*
 * Converts CreateCorpCardResult to and from a JSON object with a single "card" key, passing the
 * card value to Moshi's PaymentCard adapter. While reading, a bitmask records whether "card"
 * appeared. If it did, the normal constructor is called; if not, a reflective defaults constructor
 * is looked up once, cached and called so the class's own default applies. Writing always emits
 * the "card" name.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.PaymentCard

class CreateCorpCardResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCorpCardResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card")

  private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> = moshi.adapter(PaymentCard::class.java,
      emptySet(), "card")

  /**
   * Volatile makes a constructor cached by one thread visible to others; if two threads race, each
   * just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreateCorpCardResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateCorpCardResult)"

  override fun fromJson(reader: JsonReader): CreateCorpCardResult {
    var card: PaymentCard? = null
    // One bit per defaulted parameter, cleared once the value is read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          card = nullablePaymentCardAdapter.fromJson(reader)
          // Clears bit 0, so the mask goes from -1 to -2 once "card" has been read.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -2 means the only defaulted parameter was supplied, so no default is needed.
    if (mask0 == -2) {
      return CreateCorpCardResult(
          card = card
      )
    }
    // Missing values take their defaults through the synthetic defaults constructor
    val localConstructor: Constructor<CreateCorpCardResult> = this.constructorRef
        ?: CreateCorpCardResult::class.java.getDeclaredConstructor(PaymentCard::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bit 0 is still set here, which tells the defaults constructor to use the declared default
    // for card; null fills the marker slot.
    return localConstructor.newInstance(card, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CreateCorpCardResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    nullablePaymentCardAdapter.toJson(writer, value_.card)

    writer.endObject()
  }
}
