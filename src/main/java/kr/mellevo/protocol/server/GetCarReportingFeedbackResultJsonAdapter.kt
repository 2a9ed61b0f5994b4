/*
 * Converts GetCarReportingFeedbackResult to and from a JSON object with nine named fields, using
 * per-type adapters obtained from Moshi when the adapter is built. fromJson accepts fields in any
 * order by matching each name against the options table, and uses mask0 to record whether
 * viewContentType was supplied. If it was, the primary constructor is called directly. Otherwise a
 * synthetic defaults constructor is looked up by reflection, cached in constructorRef, and given
 * the mask so the class fills in its own default. toJson writes all nine fields in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class GetCarReportingFeedbackResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarReportingFeedbackResult>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson depend on it: 0 is senderUserId and 8 is viewContentType. Reordering this list
   * without renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("senderUserId", "receiverUserId", "zoneName", "endAt", "carName",
      "returnAt", "receiverUserName", "givenCredit", "viewContentType")

  /**
   * One adapter is shared by all five String fields: senderUserId, receiverUserId, zoneName,
   * carName and receiverUserName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderUserId")

  /**
   * The primitive long adapter serves both endAt and returnAt.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "endAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "givenCredit")

  private val carReportingFeedbackViewContentTypeAdapter:
      JsonAdapter<CarReportingFeedbackViewContentType> =
      moshi.adapter(CarReportingFeedbackViewContentType::class.java, emptySet(),
      "viewContentType")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to the others; if two
   * threads race, both look up an equivalent constructor and the later write wins.
   */
  @Volatile
  private var constructorRef:
      Constructor<GetCarReportingFeedbackResult>? = null

  override fun toString(): String =
      buildString(51) {
          append("GeneratedJsonAdapter(").append("GetCarReportingFeedbackResult").append(')') }

  override fun fromJson(reader: JsonReader): GetCarReportingFeedbackResult {
    var senderUserId: String? = null
    var receiverUserId: String? = null
    var zoneName: String? = null
    var endAt: Long? = null
    var carName: String? = null
    var returnAt: Long? = null
    var receiverUserName: String? = null
    var givenCredit: Int? = null
    var viewContentType: CarReportingFeedbackViewContentType? = null
    // A set bit means the matching constructor parameter is absent and should take its default.
    // Only bit 8, for viewContentType, is ever cleared, so mask0 is either -1 or 0xfffffeff.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is skipped together with its value, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, while a key that is missing entirely is detected
          // only after the loop.
          senderUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderUserId",
              "senderUserId", reader)
        }
        1 -> {
          receiverUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "receiverUserId", "receiverUserId", reader)
        }
        2 -> {
          zoneName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneName",
              "zoneName", reader)
        }
        3 -> {
          endAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "endAt",
              reader)
        }
        4 -> {
          carName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carName",
              "carName", reader)
        }
        5 -> {
          returnAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnAt",
              "returnAt", reader)
        }
        6 -> {
          receiverUserName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "receiverUserName", "receiverUserName", reader)
        }
        7 -> {
          givenCredit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("givenCredit",
              "givenCredit", reader)
        }
        8 -> {
          viewContentType = carReportingFeedbackViewContentTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("viewContentType", "viewContentType", reader)
          // Clear bit 8: viewContentType was given and its default is not needed
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffeff only when viewContentType was read, which is why the cast below
    // cannot see null. For example, if that key is absent, mask0 stays -1 and the reflective path
    // runs.
    if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with reflection-free defaults are set
      return GetCarReportingFeedbackResult(
          senderUserId = senderUserId ?: throw Util.missingProperty("senderUserId",
              "senderUserId", reader),
          receiverUserId = receiverUserId ?: throw Util.missingProperty("receiverUserId",
              "receiverUserId", reader),
          zoneName = zoneName ?: throw Util.missingProperty("zoneName", "zoneName", reader),
          endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
          carName = carName ?: throw Util.missingProperty("carName", "carName", reader),
          returnAt = returnAt ?: throw Util.missingProperty("returnAt", "returnAt", reader),
          receiverUserName = receiverUserName ?: throw Util.missingProperty("receiverUserName",
              "receiverUserName", reader),
          givenCredit = givenCredit ?: throw Util.missingProperty("givenCredit", "givenCredit",
              reader),
          viewContentType = viewContentType as CarReportingFeedbackViewContentType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor with the set values and mask0
      val localConstructor: Constructor<GetCarReportingFeedbackResult> = this.constructorRef
          ?: GetCarReportingFeedbackResult::class.java.getDeclaredConstructor(
            String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaPrimitiveType,
          String::class.java,
          Long::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          CarReportingFeedbackViewContentType::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          // The lookup runs once per adapter instance. Its parameter types mirror the primary
          // constructor, followed by an Int mask and the default-constructor marker, so changing
          // the data class's parameters requires updating this list.
          this@GetCarReportingFeedbackResultJsonAdapter.constructorRef = this
      }
      // Required fields still throw missingProperty here. viewContentType is passed as null, and
      // because bit 8 is still set in mask0, the constructor substitutes its default instead.
      return localConstructor.newInstance(
          senderUserId ?: throw Util.missingProperty("senderUserId", "senderUserId", reader),
          receiverUserId ?: throw Util.missingProperty("receiverUserId", "receiverUserId", reader),
          zoneName ?: throw Util.missingProperty("zoneName", "zoneName", reader),
          endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
          carName ?: throw Util.missingProperty("carName", "carName", reader),
          returnAt ?: throw Util.missingProperty("returnAt", "returnAt", reader),
          receiverUserName ?: throw Util.missingProperty("receiverUserName", "receiverUserName",
              reader),
          givenCredit ?: throw Util.missingProperty("givenCredit", "givenCredit", reader),
          viewContentType,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: GetCarReportingFeedbackResult?) {
    // Only non-null values are accepted; a null must be handled by an adapter wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine fields are always written, under the same names that fromJson reads, so the output
    // can be parsed back by this adapter.
    writer.beginObject()
    writer.name("senderUserId")
    stringAdapter.toJson(writer, value.senderUserId)
    writer.name("receiverUserId")
    stringAdapter.toJson(writer, value.receiverUserId)
    writer.name("zoneName")
    stringAdapter.toJson(writer, value.zoneName)
    writer.name("endAt")
    longAdapter.toJson(writer, value.endAt)
    writer.name("carName")
    stringAdapter.toJson(writer, value.carName)
    writer.name("returnAt")
    longAdapter.toJson(writer, value.returnAt)
    writer.name("receiverUserName")
    stringAdapter.toJson(writer, value.receiverUserName)
    writer.name("givenCredit")
    intAdapter.toJson(writer, value.givenCredit)
    writer.name("viewContentType")
    carReportingFeedbackViewContentTypeAdapter.toJson(writer, value.viewContentType)
    writer.endObject()
  }
}
