/*
 * Converts CarReturnTaskItem to and from a JSON object keyed task, type, isPositive, isNegative,
 * isCompleted and isBranchTask. Reading hands each value to a type-specific adapter obtained from
 * Moshi at construction. It records in a bitmask which defaulted keys were seen. It then builds
 * the item with the plain constructor when all were present, or otherwise with the cached
 * reflective defaults constructor. Writing names all six keys in the same fixed order.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.CarReturnTaskType

internal class CarReturnTaskItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarReturnTaskItem>() {

  /**
   * selectName returns the position in this list, so the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("task", "type", "isPositive", "isNegative", "isCompleted", "isBranchTask")

  private val taskAdapter: JsonAdapter<CarReturnTask> =
    moshi.adapter(CarReturnTask::class.java, emptySet(), "task")

  private val typeAdapter: JsonAdapter<CarReturnTaskType> =
    moshi.adapter(CarReturnTaskType::class.java, emptySet(), "type")

  /**
   * One instance reads and writes all four flag fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPositive")

  @Volatile
  private var constructorRef: Constructor<CarReturnTaskItem>? = null

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CarReturnTaskItem").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): CarReturnTaskItem {
    var task: CarReturnTask? = null
    var type: CarReturnTaskType? = null
    // These false starting values are not what absent keys end up with; when a bit stays set, the
    // defaults constructor ignores the passed value and applies the class default.
    var isPositive: Boolean? = false
    var isNegative: Boolean? = false
    var isCompleted: Boolean? = false
    var isBranchTask: Boolean? = false
    // Bits 1 to 5 track type and the four flags in options order and start set; each branch clears
    // its bit, while task (bit 0) is required and never tracked.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> task = taskAdapter.fromJson(reader) ?: throw unexpectedNull("task", "task", reader)
        1 -> {
          // An explicit JSON null for type throws rather than falling back to
          // UNKNOWN_RETURN_TASK_TYPE; only an absent key gets that default.
          type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isPositive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isPositive", "isPositive", reader
          )
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isNegative = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isNegative", "isNegative", reader
          )
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isCompleted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isCompleted", "isCompleted", reader
          )
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isBranchTask = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isBranchTask", "isBranchTask", reader
          )
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Keys outside options give -1 and are skipped together with their values, so extra
          // fields do not break decoding.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 1 to 5 cleared, so every defaulted key was read and the !!
    // assertions cannot fail.
    if (mask0 == 0xffffffc1.toInt()) {
      return CarReturnTaskItem(
        task = task ?: throw missingProperty("task", "task", reader),
        type = type!!,
        isPositive = isPositive!!,
        isNegative = isNegative!!,
        isCompleted = isCompleted!!,
        isBranchTask = isBranchTask!!
      )
    }
    // Example: {"task":…, "isCompleted":true} clears only bit 4, leaving mask0 at 0xffffffef; the
    // defaults constructor then uses UNKNOWN_RETURN_TASK_TYPE and false for the fields whose bits
    // remain set and the parsed true for isCompleted.
    val localConstructor = constructorRef
        ?: CarReturnTaskItem::class.java.getDeclaredConstructor(
            CarReturnTask::class.java,
            CarReturnTaskType::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    // task is checked here too, because a missing task key must fail on this path as well as on
    // the plain one.
    return localConstructor.newInstance(
        task ?: throw missingProperty("task", "task", reader),
        type,
        isPositive,
        isNegative,
        isCompleted,
        isBranchTask,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarReturnTaskItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Flags are written even when false and type is never null, so output read back by fromJson
    // reaches the plain-constructor path.
    writer.beginObject()
    writer.name("task")
    taskAdapter.toJson(writer, value_.task)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("isPositive")
    booleanAdapter.toJson(writer, value_.isPositive)
    writer.name("isNegative")
    booleanAdapter.toJson(writer, value_.isNegative)
    writer.name("isCompleted")
    booleanAdapter.toJson(writer, value_.isCompleted)
    writer.name("isBranchTask")
    booleanAdapter.toJson(writer, value_.isBranchTask)
    writer.endObject()
  }
}
