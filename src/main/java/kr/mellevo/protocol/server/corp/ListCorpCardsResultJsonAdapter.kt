/*
 * Converts ListCorpCardsResult to and from JSON and hands the "listCards" array to a Moshi adapter
 * for List<PaymentCard>. While reading, a bit mask tracks which defaulted parameters were seen. If
 * listCards is present, the constructor is called directly; otherwise a synthetic constructor,
 * found by reflection once and cached in constructorRef, applies the empty-list default.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.PaymentCard

public class ListCorpCardsResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListCorpCardsResult>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to the others; threads racing
   * on the first read may each look it up, and one result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ListCorpCardsResult>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("listCards")

  @Suppress("UNCHECKED_CAST")
  private val listOfPaymentCardAdapter: JsonAdapter<List<PaymentCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCard::class.java),
      emptySet(), "listCards")

  override fun fromJson(reader: JsonReader): ListCorpCardsResult {
    var listCards: List<PaymentCard>? = null
    // Each set bit marks a parameter that is still missing, so -1 means none has been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the empty-list default.
          listCards = listOfPaymentCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "listCards", "listCards", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"listCards":[]} clears bit 0 and leaves 0xfffffffe, so the direct path runs; {}
    // leaves -1, so the synthetic constructor gets mask -1 and substitutes the empty list.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ListCorpCardsResult(
          listCards = listCards as List<PaymentCard>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructorRef: Constructor<ListCorpCardsResult> = this.constructorRef
          ?: ListCorpCardsResult::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      constructorRef.newInstance(
          listCards,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListCorpCardsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listCards")
    listOfPaymentCardAdapter.toJson(writer, value_.listCards)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ListCorpCardsResult").append(')')
  }
}
