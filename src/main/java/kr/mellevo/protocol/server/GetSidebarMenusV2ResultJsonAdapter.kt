/*
 * Converts GetSidebarMenusV2Result to and from a JSON object for Moshi. fromJson matches keys
 * against the options table and hands values to one String adapter and one shared list adapter. It
 * records in a bitmask which defaulted lists appeared, then calls the primary constructor if all
 * did, else a cached reflective defaults constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetSidebarMenusV2ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSidebarMenusV2Result>() {
  /**
   * The index order here, 0 to 3, is what the when in fromJson relies on; selectName returns -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "mainMenuItems",
      "subMenuItems", "bottomMenuItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * One adapter serves all three list properties because they share a type.
   */
  private val listOfSideBarMenuItemAdapter: JsonAdapter<List<SideBarMenuItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SideBarMenuItem::class.java),
      emptySet(), "mainMenuItems")

  /**
   * Filled by the first fromJson that lacks a list key; volatile so other threads see the cached
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetSidebarMenusV2Result>? = null

  public override fun toString(): String = buildString (45) {
      append("GeneratedJsonAdapter(").append("GetSidebarMenusV2Result").append(')') }

  public override fun fromJson(reader: JsonReader): GetSidebarMenusV2Result {
    var uuid: String? = null
    var mainMenuItems: List<SideBarMenuItem>? = null
    var subMenuItems: List<SideBarMenuItem>? = null
    var bottomMenuItems: List<SideBarMenuItem>? = null
    // Bits cleared for each defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null for any known key
      // throws instead of falling back to a default.
      when (reader.selectName(options)) {
      0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
          reader)
      1 -> {
        mainMenuItems = listOfSideBarMenuItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mainMenuItems", "mainMenuItems", reader)
        // Bit 1 is the position of mainMenuItems among the constructor parameters; bit 0, uuid, is
        // never cleared because uuid has no default.
        mask0 = mask0 and (1 shl 1).inv()
      }
      2 -> {
        subMenuItems = listOfSideBarMenuItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subMenuItems", "subMenuItems", reader)
        mask0 = mask0 and (1 shl 2).inv()
      }
      3 -> {
        bottomMenuItems = listOfSideBarMenuItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bottomMenuItems", "bottomMenuItems", reader)
        mask0 = mask0 and (1 shl 3).inv()
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // -1 with bits 1, 2 and 3 cleared is -1 - 2 - 4 - 8 = -15, so this branch runs only when every
    // list key was read.
    if (mask0 == -15) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetSidebarMenusV2Result(
          uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          mainMenuItems = mainMenuItems as List<SideBarMenuItem>,
          subMenuItems = subMenuItems as List<SideBarMenuItem>,
          bottomMenuItems = bottomMenuItems as List<SideBarMenuItem>
      )
    } else {
      // Some defaults are missing, go through the synthetic defaults constructor
      val localConstructor: Constructor<GetSidebarMenusV2Result> = this.constructorRef
          ?: GetSidebarMenusV2Result::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the synthetic constructor which parameters take their
      // defaults: with only mainMenuItems present mask0 is -3, so subMenuItems and bottomMenuItems
      // become empty lists; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          mainMenuItems,
          subMenuItems,
          bottomMenuItems,
          mask0,
          null
      )
    }
  }

  /**
   * Empty lists are written too, so the output always holds all four keys.
   */
  public override fun toJson(writer: JsonWriter, value_: GetSidebarMenusV2Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("mainMenuItems")
    listOfSideBarMenuItemAdapter.toJson(writer, value_.mainMenuItems)
    writer.name("subMenuItems")
    listOfSideBarMenuItemAdapter.toJson(writer, value_.subMenuItems)
    writer.name("bottomMenuItems")
    listOfSideBarMenuItemAdapter.toJson(writer, value_.bottomMenuItems)
    writer.endObject()
  }
}
