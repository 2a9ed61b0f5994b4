/*
 * Converts CarConsumableReplacementLog objects to and from JSON objects with four keys, handing
 * each value to an adapter obtained from Moshi. fromJson reads names in any order into nullable
 * locals, rejects explicit nulls, and records in a bitmask whether consumableType appeared. If it
 * appeared, fromJson calls the primary constructor directly; if not, it reflectively calls
 * Kotlin's default-arguments constructor with that mask. toJson writes all four keys in a fixed
 * order. The cached constructor is the only mutable state.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CarConsumableReplacementLogJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarConsumableReplacementLog>() {
  /**
   * selectName returns an index into this list, so the branch numbers in fromJson must follow this
   * order.
   */
  private val options: Options = Options.of("id", "consumableType", "description", "inspectedAt")

  /**
   * Shared by id and description, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val consumableTypeAdapter: JsonAdapter<ConsumableType> =
      moshi.adapter(ConsumableType::class.java, emptySet(), "consumableType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "inspectedAt")

  /**
   * Looked up on first need; Volatile makes the stored value visible across threads, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarConsumableReplacementLog>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(CarConsumableReplacementLog)"

  public override fun fromJson(reader: JsonReader): CarConsumableReplacementLog {
    reader.beginObject()
    var id: String? = null
    var consumableType: ConsumableType? = null
    var description: String? = null
    var inspectedAt: Long? = null
    // Starts with every bit set; consumableType is the only key that changes it.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; a JSON null throws instead of being stored.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          consumableType = consumableTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("consumableType", "consumableType", reader)
          // Clears bit 1, the position of consumableType as the second constructor parameter: -1
          // becomes 0xfffffffd, which is -3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> inspectedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inspectedAt",
            "inspectedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when consumableType was read, so the cast below cannot fail because the value
    // was non-null when assigned.
    if (mask0 == 0xfffffffd.toInt()) {
      return CarConsumableReplacementLog(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        consumableType = consumableType as ConsumableType,
        description = description ?: throw Util.missingProperty("description", "description", reader),
        inspectedAt = inspectedAt ?: throw Util.missingProperty("inspectedAt", "inspectedAt", reader)
      )
    } else {
      // Missing optional fields: go through the synthetic default-arguments constructor.
      val localConstructor: Constructor<CarConsumableReplacementLog> = this.constructorRef ?:
          CarConsumableReplacementLog::class.java.getDeclaredConstructor(String::class.java,
          ConsumableType::class.java, String::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The still-set bit for consumableType tells the constructor to use its default, so the null
      // passed for it is ignored; the other three keys remain required.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          consumableType,
          description ?: throw Util.missingProperty("description", "description", reader),
          inspectedAt ?: throw Util.missingProperty("inspectedAt", "inspectedAt", reader),
          mask0,
          /* DefaultConstructorMarker */ null
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CarConsumableReplacementLog?) {
    // Nullable values need nullSafe(), which writes JSON null before reaching this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so output always carries all four keys, even if input lacked
    // consumableType.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("consumableType")
    consumableTypeAdapter.toJson(writer, value_.consumableType)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("inspectedAt")
    longAdapter.toJson(writer, value_.inspectedAt)
    writer.endObject()
  }
}
