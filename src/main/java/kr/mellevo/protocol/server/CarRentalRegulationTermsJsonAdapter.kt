/*
 * Converts CarRentalRegulationTerms to and from JSON objects with the keys confirmMessage and
 * terms, and hands each value to an adapter taken from the given Moshi. Reading gathers both
 * fields and uses a bit mask to note whether terms appeared. It then calls either the primary
 * constructor or the Kotlin defaults constructor, so a missing terms list becomes empty. Writing
 * always emits both keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CarRentalRegulationTermsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarRentalRegulationTerms>()  {
  /**
   * selectName returns 0 for confirmMessage and 1 for terms, matching the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("confirmMessage", "terms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "confirmMessage")

  private val listOfCarRentalRegulationTermAdapter:
      JsonAdapter<List<CarRentalRegulationTerm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalRegulationTerm::class.java), emptySet(), "terms")

  @Volatile
  private var constructorRef: Constructor<CarRentalRegulationTerms>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CarRentalRegulationTerms").append(')') }

  override fun fromJson(reader: JsonReader): CarRentalRegulationTerms {
    var confirmMessage: String? = null
    var terms: List<CarRentalRegulationTerm>? = null
    // All bits set means terms is still missing; reading it clears bit 1 (value 2), which gives
    // 0xfffffffd, or -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          confirmMessage = stringAdapter.fromJson(reader)
          if (confirmMessage == null) {
            throw Util.unexpectedNull("confirmMessage", "confirmMessage", reader)
          }
        }
        1 -> {
          terms = listOfCarRentalRegulationTermAdapter.fromJson(reader)
          if (terms == null) {
            throw Util.unexpectedNull("terms", "terms", reader)
          }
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
    // This matches only when terms was read, so the constructor needs no defaults; without terms,
    // mask0 stays -1 and the defaults path below runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CarRentalRegulationTerms(
          confirmMessage ?: throw Util.missingProperty("confirmMessage", "confirmMessage", reader),
          terms as List<CarRentalRegulationTerm>
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<CarRentalRegulationTerms> = this.constructorRef ?:
        CarRentalRegulationTerms::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // mask0 tells the synthetic constructor to replace the null terms with their empty default; a
    // missing confirmMessage still throws before this call.
    return localConstructor.newInstance(
        confirmMessage ?: throw Util.missingProperty("confirmMessage", "confirmMessage", reader),
        terms,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarRentalRegulationTerms?) {
    // Null is refused here; callers who need null support must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmMessage")
    stringAdapter.toJson(writer, value_.confirmMessage)
    writer.name("terms")
    listOfCarRentalRegulationTermAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }
}
