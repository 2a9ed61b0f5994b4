/*
 * Maps CarRentalRegulation to and from JSON with a required type member and four optional nested
 * members, each handled by its own adapter from the Moshi instance. fromJson records which members
 * appeared in a bit mask. After the object closes, it calls the primary constructor when all five
 * members were present. Otherwise it calls the Kotlin default-argument constructor through
 * reflection, so absent members take their declared defaults. toJson writes all five names in a
 * fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CarRentalRegulationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarRentalRegulation>() {
  /**
   * The reflective lookup of the default-argument constructor is cached here. Volatile makes a
   * stored reference visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarRentalRegulation>? = null

  private val options: JsonReader.Options =
    JsonReader.Options.of("type", "rule", "agreement", "terms", "information")
  private val carRentalRegulationTypeAdapter: JsonAdapter<CarRentalRegulationType> =
    moshi.adapter(CarRentalRegulationType::class.java, emptySet(), "type")
  private val nullableCarRentalRegulationRuleAdapter: JsonAdapter<CarRentalRegulationRule?> =
    moshi.adapter(CarRentalRegulationRule::class.java, emptySet(), "rule")
  private val nullableCarRentalRegulationAgreementAdapter: JsonAdapter<CarRentalRegulationAgreement?> =
    moshi.adapter(CarRentalRegulationAgreement::class.java, emptySet(), "agreement")
  private val nullableCarRentalRegulationTermsAdapter: JsonAdapter<CarRentalRegulationTerms?> =
    moshi.adapter(CarRentalRegulationTerms::class.java, emptySet(), "terms")
  private val nullableCarRentalRegulationInformationAdapter: JsonAdapter<CarRentalRegulationInformation?> =
    moshi.adapter(CarRentalRegulationInformation::class.java, emptySet(), "information")

  override fun fromJson(reader: JsonReader): CarRentalRegulation {
    var type: CarRentalRegulationType? = null
    var rule: CarRentalRegulationRule? = null
    var agreement: CarRentalRegulationAgreement? = null
    var terms: CarRentalRegulationTerms? = null
    var information: CarRentalRegulationInformation? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for type throws unexpectedNull. The four nested members differ: they store
          // null as a real value.
          type = carRentalRegulationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Clearing bit 0 marks type as seen. The other branches clear bits 1 through 4 in the
          // same order as options.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null still clears the bit, so the constructor receives null rather than
          // the property's default.
          rule = nullableCarRentalRegulationRuleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          agreement = nullableCarRentalRegulationAgreementAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          terms = nullableCarRentalRegulationTermsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          information = nullableCarRentalRegulationInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown keys leave mask0 untouched, so they never affect which constructor is chosen.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing the low five bits yields 0xffffffe0 only when every member
    // appeared. For example, JSON with only type and rule clears bits 0 and 1, leaving 0xfffffffc,
    // so the reflective path is taken.
    if (mask0 == 0xffffffe0.toInt()) {
      // All properties were present, so the primary constructor can be used
      return CarRentalRegulation(
        type = type as CarRentalRegulationType,
        rule = rule,
        agreement = agreement,
        terms = terms,
        information = information
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<CarRentalRegulation> = this.constructorRef
        ?: CarRentalRegulation::class.java.getDeclaredConstructor(
          CarRentalRegulationType::class.java,
          CarRentalRegulationRule::class.java,
          CarRentalRegulationAgreement::class.java,
          CarRentalRegulationTerms::class.java,
          CarRentalRegulationInformation::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The bits still set in the mask tell the synthetic constructor which parameters to replace
      // with defaults. The final null fills its DefaultConstructorMarker slot.
      return localConstructor.newInstance(
        type,
        rule,
        agreement,
        terms,
        information,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CarRentalRegulation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    carRentalRegulationTypeAdapter.toJson(writer, value_.type)
    writer.name("rule")
    // Null nested members go through the writer's null handling, so whether their names appear
    // depends on the writer's serializeNulls setting.
    nullableCarRentalRegulationRuleAdapter.toJson(writer, value_.rule)
    writer.name("agreement")
    nullableCarRentalRegulationAgreementAdapter.toJson(writer, value_.agreement)
    writer.name("terms")
    nullableCarRentalRegulationTermsAdapter.toJson(writer, value_.terms)
    writer.name("information")
    nullableCarRentalRegulationInformationAdapter.toJson(writer, value_.information)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("CarRentalRegulation").append(')')
  }
}
