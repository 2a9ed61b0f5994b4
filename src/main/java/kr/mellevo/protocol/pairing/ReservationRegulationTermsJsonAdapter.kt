/*
 * Converts ReservationRegulationTerms to and from JSON, passing strings and the term list to
 * adapters from Moshi. fromJson requires confirmMessage but allows terms to be absent. A bit mask
 * records whether terms was read; if it was not, the Kotlin default-argument constructor is called
 * by reflection so that emptyList() applies. That constructor is looked up once and cached in
 * constructorRef.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ```
 * data class ReservationRegulationTerms(
 *   val confirmMessage: String,
 *   val terms: List<ReservationRegulationTerm> = emptyList(),
 * )
 * ```
 *
 * @see ReservationRegulationTerms
 */
class ReservationRegulationTermsJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationRegulationTerms>() {
  private val options = JsonReader.Options.of(
    "confirmMessage",
    "terms",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "confirmMessage")

  /**
   * Each list element goes through whatever adapter Moshi holds for ReservationRegulationTerm.
   */
  private val listOfReservationRegulationTermAdapter = moshi.adapter<List<ReservationRegulationTerm>>(Types.newParameterizedType(
      List::class.java, ReservationRegulationTerm::class.java), setOf(),
      "terms")

  @Volatile
  private var constructorRef: Constructor<ReservationRegulationTerms>? = null

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("ReservationRegulationTerms").append(')')
  }

  override fun fromJson(reader: JsonReader): ReservationRegulationTerms = reader.run {
    beginObject()

    var confirmMessage: String? = null
    var terms: List<ReservationRegulationTerm>? = null

    // All bits start set, which means every defaultable parameter still uses its default; bit 1
    // belongs to terms.
    var mask = -1

    while (hasNext()) {
      when (selectName(options)) {
        +0 -> {
          confirmMessage = stringAdapter.fromJson(this)
              ?: throw Util.unexpectedNull("confirmMessage", "confirmMessage", this)
        }
        +1 -> {
          terms = listOfReservationRegulationTermAdapter.fromJson(this)
              ?: throw Util.unexpectedNull("terms", "terms", this)
          // Clearing bit 1 turns -1 into -3, which marks terms as supplied.
          mask = mask and 2.inv()
        }
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }

    endObject()

    // A mask of -3 means terms was read, so the primary constructor can be used without
    // reflection.
    if (mask == -3) {
      return ReservationRegulationTerms(
        confirmMessage = confirmMessage ?: throw Util.missingProperty("confirmMessage", "confirmMessage", this),
        terms = terms as List<ReservationRegulationTerm>,
      )
    }

    @Suppress("UNCHECKED_CAST")
    val oldConstructor = constructorRef
    // Concurrent first calls may each look up and store the constructor, which only repeats the
    // same lookup.
    val constructor = oldConstructor
        ?: ReservationRegulationTerms::class.java.getDeclaredConstructor(
        String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
      constructorRef = it
    }

    // For {"confirmMessage":"OK"} the mask is still -1, so terms is passed as null with bit 1 set
    // and the constructor substitutes emptyList(); the trailing null fills the marker parameter.
    constructor.newInstance(
      confirmMessage ?: throw Util.missingProperty("confirmMessage", "confirmMessage", this),
      terms,
      mask,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value: ReservationRegulationTerms?): Unit = writer.run {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    beginObject()

    name("confirmMessage")
    stringAdapter.toJson(this, value.confirmMessage)

    name("terms")
    listOfReservationRegulationTermAdapter.toJson(this, value.terms)

    endObject()
  }
}
