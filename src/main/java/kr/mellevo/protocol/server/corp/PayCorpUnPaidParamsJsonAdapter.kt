/*
 * Converts PayCorpUnPaidParams to and from a JSON object with the keys cardId and carRentalId,
 * passing each value to String adapters taken from the Moshi instance. Reading records in a bit
 * mask whether carRentalId appeared. It then builds the object with the plain constructor, or,
 * when carRentalId was absent, with a reflected constructor that takes the mask and is cached
 * after its first lookup.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PayCorpUnPaidParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayCorpUnPaidParams>() {

  public override fun toString(): kotlin.String =
      buildString(capacity = 41) {
     append("GeneratedJsonAdapter(").append("PayCorpUnPaidParams").append(')')
  }

  public override fun fromJson(reader: JsonReader): PayCorpUnPaidParams {
    reader.beginObject()
    var cardId: kotlin.String? = null
    var carRentalId: kotlin.String? = null
    // Every bit starts set, and bit 1 is cleared only when a carRentalId key is read, so the mask
    // ends as -1 when carRentalId is absent and -3 when it is present.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // cardId
          cardId = stringAdapter.fromJson(reader)
          // cardId must not be null, so an explicit JSON null fails here, while a missing cardId
          // key fails only after the object is closed.
          if (cardId == null) {
              throw Util.unexpectedNull("cardId", "cardId", reader)
          }
        }
        1 -> {
          // carRentalId
          carRentalId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -3 means carRentalId was present, even as a JSON null, so the plain constructor
    // receives the value that was read.
    return if (mask == 0xfffffffd.toInt()) {
      PayCorpUnPaidParams(
          cardId = cardId ?: throw Util.missingProperty("cardId", "cardId",
              reader),
          carRentalId = carRentalId
      )
    } else {
      // Defaults are applied through the synthetic constructor that takes the mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PayCorpUnPaidParams> = this.constructorRef ?:
          PayCorpUnPaidParams::class.java.getDeclaredConstructor(kotlin.String::class.java
              , kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // A mask of -1 marks carRentalId as not supplied, so the constructor can use its declared
      // default, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
          carRentalId,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PayCorpUnPaidParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value.cardId)
    writer.name("carRentalId")
    nullableStringAdapter.toJson(writer, value.carRentalId)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<PayCorpUnPaidParams>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
      "cardId",
      "carRentalId")

  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "cardId")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
      moshi.adapter<kotlin.String?>(kotlin.String::class.java, emptySet(), "carRentalId")
}
