/*
 * Converts ReportCarStateParams to and from a six-field JSON object, handing each value to a Moshi
 * adapter resolved once at construction. fromJson collects values into nullable locals and clears
 * bits in an int mask for the fields at positions 1, 2, 4 and 5. If all four were read, it calls
 * the primary constructor; otherwise it calls the synthetic defaults constructor, which it finds
 * by reflection and caches in constructorRef. toJson writes all six fields in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReportCarStateParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportCarStateParams>() {
  /**
   * Volatile so that a constructor stored by one thread is visible to the others; concurrent first
   * parses may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ReportCarStateParams>? = null

  /**
   * selectName returns the index in this list, so the order must match the fromJson branches: 0 is
   * carRentalId and 5 is feedbackType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "sectionGroup",
      "photos", "memo", "tags", "feedbackType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  private val carStateSectionGroupAdapter: JsonAdapter<CarStateSectionGroup> =
      moshi.adapter(CarStateSectionGroup::class.java, emptySet(), "sectionGroup")

  private val listOfCarStatePhotoRequestAdapter:
      JsonAdapter<List<CarStatePhotoRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CarStatePhotoRequest::class.java), emptySet(), "photos")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "tags")

  private val carStateFeedbackTypeAdapter: JsonAdapter<CarStateFeedbackType> =
      moshi.adapter(CarStateFeedbackType::class.java, emptySet(), "feedbackType")

  override fun fromJson(reader: JsonReader): ReportCarStateParams {
    reader.beginObject()
    // All bits start set, and reading a field clears its bit. A set bit tells the defaults
    // constructor to use that parameter's default. Only bits 1, 2, 4 and 5 are ever cleared.
    var mask = -1
    var carRentalId: String? = null
    var sectionGroup: CarStateSectionGroup? = null
    var photos: List<CarStatePhotoRequest>? = null
    var memo: String? = null
    var tags: List<String>? = null
    var feedbackType: CarStateFeedbackType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A name not in options gives -1, and the key and its whole value are skipped, so
          // unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull here; a missing field is caught only after
        // the loop.
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
            "carRentalId", reader)
        1 -> {
          sectionGroup = carStateSectionGroupAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sectionGroup", "sectionGroup", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          photos = listOfCarStatePhotoRequestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("photos", "photos", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> memo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memo", "memo", reader)
        4 -> {
          tags = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tags", "tags", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          feedbackType = carStateFeedbackTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("feedbackType", "feedbackType", reader)
          mask = mask and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc9 is -1 with bits 1, 2, 4 and 5 (0x36) cleared. A body with only carRentalId and
    // memo keeps mask at -1, and adding sectionGroup gives 0xfffffffd; both take the reflective
    // path.
    return if (mask == 0xffffffc9.toInt()) {
      // Every defaulted parameter was read; call the primary constructor directly
      ReportCarStateParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
        sectionGroup = sectionGroup as CarStateSectionGroup,
        photos = photos as List<CarStatePhotoRequest>,
        memo = memo ?: throw Util.missingProperty("memo", "memo", reader),
        tags = tags as List<String>,
        feedbackType = feedbackType as CarStateFeedbackType
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: ReportCarStateParams::class.java.getDeclaredConstructor(
          String::class.java,
          CarStateSectionGroup::class.java,
          List::class.java,
          String::class.java,
          List::class.java,
          CarStateFeedbackType::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val localConstructor = constructor
      // carRentalId and memo still throw missingProperty when absent. The other four may be null
      // here and are replaced by their defaults wherever their mask bit is still set.
      localConstructor.newInstance(
          carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
          sectionGroup,
          photos,
          memo ?: throw Util.missingProperty("memo", "memo", reader),
          tags,
          feedbackType,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportCarStateParams?) {
    // A null value throws rather than writing JSON null; wrapping the adapter with nullSafe() adds
    // null support.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.name("sectionGroup")
    carStateSectionGroupAdapter.toJson(writer, value_.sectionGroup)
    writer.name("photos")
    listOfCarStatePhotoRequestAdapter.toJson(writer, value_.photos)
    writer.name("memo")
    stringAdapter.toJson(writer, value_.memo)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("feedbackType")
    carStateFeedbackTypeAdapter.toJson(writer, value_.feedbackType)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReportCarStateParams").append(')') }
}
