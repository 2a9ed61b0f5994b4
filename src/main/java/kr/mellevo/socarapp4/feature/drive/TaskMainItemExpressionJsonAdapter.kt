/*
 * Converts TaskMainItemExpression to and from a JSON object with thirteen named fields, using
 * Moshi adapters that each instance resolves once per field type. Reading walks the object key by
 * key and records in a bitmask which properties appeared. If every property was present it calls
 * the constructor directly; otherwise it makes a reflective call to the default-argument
 * constructor, which it caches. Writing emits every property in a fixed order. The only mutable
 * state is that cached constructor reference.
 */
package kr.mellevo.socarapp4.feature.drive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.CarRentalTaskAction
import kr.mellevo.protocol.server.CarRentalTaskType
import java.lang.reflect.Constructor

/**
 * Needs the Moshi instance only during construction, to resolve the delegate adapters stored in
 * the fields below.
 */
public class TaskMainItemExpressionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskMainItemExpression>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "taskName",
      "message", "mainTextColor", "subTextColor", "warningIcon", "alpha", "textWarning", "action",
      "actionIcon", "actionThumbnail", "hasClick", "taskType")

  /**
   * One Int adapter serves all five integer properties; the trailing name is used only when Moshi
   * reports errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "backgroundColor")

  /**
   * Shared by taskName, message and textWarning, each of which rejects a JSON null in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "taskName")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "alpha")

  /**
   * action and actionThumbnail are the only properties read without a null check, so a JSON null
   * for either is passed straight to the constructor.
   */
  private val actionAdapter: JsonAdapter<CarRentalTaskAction> =
      moshi.adapter(CarRentalTaskAction::class.java, emptySet(), "action")

  private val actionThumbnailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "actionThumbnail")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasClick")

  private val taskTypeAdapter: JsonAdapter<CarRentalTaskType> =
      moshi.adapter(CarRentalTaskType::class.java, emptySet(), "taskType")

  /**
   * Looked up on the first read that lacks some property and reused afterwards; Volatile makes a
   * reference set by one thread visible to others, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TaskMainItemExpression>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TaskMainItemExpression").append(')') }

  /**
   * Throws through Util.unexpectedNull when a non-nullable property is given an explicit JSON
   * null; unknown keys are skipped rather than rejected.
   */
  override fun fromJson(reader: JsonReader): TaskMainItemExpression {
    // These starting values are placeholders: when a property's bit stays set, the
    // default-argument constructor ignores the passed value and uses the declared default.
    var backgroundColor: Int? = 0
    var mainTextColor: Int? = 0
    var subTextColor: Int? = 0
    var warningIcon: Int? = 0
    var alpha: Float? = 0f
    var textWarning: String? = null
    var action: CarRentalTaskAction? = null
    var actionIcon: Int? = 0
    var actionThumbnail: String? = null
    var hasClick: Boolean? = false
    var taskType: CarRentalTaskType? = null
    var taskName: String? = null
    var message: String? = null
    // Each cleared bit marks a property read from JSON; properties left set use constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be consumed so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          backgroundColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor",
              "backgroundColor", reader)
          // Each branch clears its own bit in options order, from backgroundColor at bit 0 and
          // taskName at bit 1 (0xfffffffd) up to taskType at bit 12 (0xffffefff); a repeated key
          // clears the same bit again and its later value wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          taskName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskName",
              "taskName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          mainTextColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainTextColor",
              "mainTextColor", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subTextColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTextColor",
              "subTextColor", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          warningIcon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warningIcon",
              "warningIcon", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          alpha = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alpha", "alpha",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          textWarning = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textWarning",
              "textWarning", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          action = actionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          actionIcon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionIcon",
              "actionIcon", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          actionThumbnail = actionThumbnailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          hasClick = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasClick",
              "hasClick", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          taskType = taskTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskType",
              "taskType", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffe000 is the mask with the low thirteen bits all cleared, meaning every key appeared.
    // If only message were missing, bit 2 would stay set, mask0 would be 0xffffe004, and control
    // would fall to the reflective path.
    return if (mask0 == 0xffffe000.toInt()) {
      TaskMainItemExpression(
        backgroundColor = backgroundColor!!,
        taskName = taskName!!,
        message = message!!,
        mainTextColor = mainTextColor!!,
        subTextColor = subTextColor!!,
        warningIcon = warningIcon!!,
        alpha = alpha!!,
        textWarning = textWarning!!,
        action = action,
        actionIcon = actionIcon!!,
        actionThumbnail = actionThumbnail,
        hasClick = hasClick!!,
        taskType = taskType!!
      )
    } else {
      // The parameter list mirrors the property order, then adds an Int mask and the marker type,
      // matching the signature Kotlin gives a constructor with default arguments; any change to
      // the class's parameters must be repeated here.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          TaskMainItemExpression::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Float::class.javaPrimitiveType, String::class.java, CarRentalTaskAction::class.java,
              Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
              CarRentalTaskType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults, and the final null
      // fills the marker parameter.
      localConstructorRef.newInstance(backgroundColor, taskName, message, mainTextColor,
          subTextColor, warningIcon, alpha, textWarning, action, actionIcon, actionThumbnail,
          hasClick, taskType, mask0, null)
    }
  }

  /**
   * Nullable values are meant to go through Moshi's nullSafe wrapper, as the message states.
   */
  override fun toJson(writer: JsonWriter, value_: TaskMainItemExpression?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and every property is written even
    // when it holds its default value.
    writer.beginObject()
    writer.name("backgroundColor")
    intAdapter.toJson(writer, value_.backgroundColor)
    writer.name("taskName")
    stringAdapter.toJson(writer, value_.taskName)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("mainTextColor")
    intAdapter.toJson(writer, value_.mainTextColor)
    writer.name("subTextColor")
    intAdapter.toJson(writer, value_.subTextColor)
    writer.name("warningIcon")
    intAdapter.toJson(writer, value_.warningIcon)
    writer.name("alpha")
    floatAdapter.toJson(writer, value_.alpha)
    writer.name("textWarning")
    stringAdapter.toJson(writer, value_.textWarning)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("actionIcon")
    intAdapter.toJson(writer, value_.actionIcon)
    writer.name("actionThumbnail")
    actionThumbnailAdapter.toJson(writer, value_.actionThumbnail)
    writer.name("hasClick")
    booleanAdapter.toJson(writer, value_.hasClick)
    writer.name("taskType")
    taskTypeAdapter.toJson(writer, value_.taskType)
    writer.endObject()
  }
}
