/*
 * Converts between JSON objects and OwnerReservationView through Moshi, handing each of the six
 * named fields to a sub-adapter obtained once from the Moshi instance when the adapter is built.
 * Reading gathers the field values plus a bit mask of which fields appeared. It then calls the
 * primary constructor when every field was present, or otherwise the Kotlin synthetic defaults
 * constructor, which is found by reflection and cached, so that absent fields take their declared
 * defaults. Writing emits all six fields in a fixed order, and activeChange and approvedChange
 * share one ReservationChange adapter.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.pairing.ReservationView.Progress

/**
 * [JsonAdapter] for [OwnerReservationView].
 */
class OwnerReservationViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OwnerReservationView>() {
  /**
   * The order of these names fixes the indices that selectName returns, and the branches in
   * fromJson and the mask bits both depend on those indices, so reordering breaks both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "reservation",
    "progress",
    "ownerPointLog",
    "activeChange",
    "approvedChange",
    "progresses"
  )

  private val nullableReservationAdapter: JsonAdapter<Reservation?> =
      moshi.adapter(Reservation::class.java, emptySet(), "reservation")

  private val progressAdapter: JsonAdapter<Progress> = moshi.adapter(Progress::class.java,
      emptySet(), "progress")

  private val nullableReservationOwnerPointLogAdapter:
      JsonAdapter<ReservationOwnerPointLog?> =
      moshi.adapter(ReservationOwnerPointLog::class.java, emptySet(), "ownerPointLog")

  private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?> =
      moshi.adapter(ReservationChange::class.java, emptySet(), "activeChange")

  private val listOfProgressAdapter: JsonAdapter<List<Progress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Progress::class.java), emptySet(),
      "progresses")

  /**
   * This is filled on the first read that lacks a field and reused after that; it is volatile so
   * other threads see it, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OwnerReservationView>? = null

  /**
   * A capacity of 42 is exactly the length of the built string.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OwnerReservationView").append(')') }

  override fun fromJson(reader: JsonReader): OwnerReservationView {
    var reservation: Reservation? = null
    var progress: Progress? = null
    var ownerPointLog: ReservationOwnerPointLog? = null
    var activeChange: ReservationChange? = null
    var approvedChange: ReservationChange? = null
    var progresses: List<Progress>? = null
    // The mask starts with all bits set, and each branch clears the bit at its constructor
    // parameter position, from reservation at bit 0 to progresses at bit 5, so a set bit means the
    // field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped along with their values, so extra JSON fields are tolerated.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          reservation = nullableReservationAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so it overrides any default instead of
          // falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // progress may not be JSON null, so a null result fails here instead of reaching the
          // constructor.
          progress = progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
              "progress", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ownerPointLog = nullableReservationOwnerPointLogAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          activeChange = nullableReservationChangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          approvedChange = nullableReservationChangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          progresses = listOfProgressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progresses",
              "progresses", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 are all cleared, so every field appeared. For example, JSON
    // with only progress and progresses leaves mask0 at 0xffffffdd, so the reflective path runs
    // and the set bits 0, 2, 3 and 4 select defaults for the other four fields.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OwnerReservationView(
        reservation = reservation,
        progress = progress as Progress,
        ownerPointLog = ownerPointLog,
        activeChange = activeChange,
        approvedChange = approvedChange,
        progresses = progresses as List<Progress>,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          OwnerReservationView::class.java.getDeclaredConstructor(Reservation::class.java,
          Progress::class.java, ReservationOwnerPointLog::class.java,
          ReservationChange::class.java, ReservationChange::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The trailing null fills the marker parameter that identifies the synthetic constructor,
      // and the mask decides which of the null placeholders passed for absent fields are replaced
      // by defaults.
      return localConstructor.newInstance(
          reservation,
          progress,
          ownerPointLog,
          activeChange,
          approvedChange,
          progresses,
          mask0,
          null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OwnerReservationView?) {
    // A null top-level value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is written, and for a null nullable field, whether its name appears depends on
    // the writer's serializeNulls setting.
    writer.name("reservation")
    nullableReservationAdapter.toJson(writer, value_.reservation)
    writer.name("progress")
    progressAdapter.toJson(writer, value_.progress)
    writer.name("ownerPointLog")
    nullableReservationOwnerPointLogAdapter.toJson(writer, value_.ownerPointLog)
    writer.name("activeChange")
    nullableReservationChangeAdapter.toJson(writer, value_.activeChange)
    writer.name("approvedChange")
    nullableReservationChangeAdapter.toJson(writer, value_.approvedChange)
    writer.name("progresses")
    listOfProgressAdapter.toJson(writer, value_.progresses)
    writer.endObject()
  }
}
