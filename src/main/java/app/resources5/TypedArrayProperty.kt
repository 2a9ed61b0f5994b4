/*
 * Holds a value as a Kotlin property delegate that can be reloaded from a styled-attribute
 * TypedArray. Reads return the stored field. Both assignment through the delegate and loadFrom
 * store the new value and then run afterSetValue, so a view reacts the same way to either path.
 * Companion factories build a loader for each attribute type, and the shorter overloads adapt
 * callbacks that need only the new value. The TypedArray passed to loadFrom is read but not
 * recycled here.
 */
package app.resources5

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import app.uri.emptyText
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate whose value can be reloaded from a [TypedArray];
 * [afterSetValue] runs after every change of the value.
 */
class TypedArrayProperty<T : Any?>(
  var field: T,
  private val onLoadFromTypedArray: (TypedArrayProperty<T>, TypedArray) -> T,
  private val afterSetValue: (TypedArrayProperty<T>, T) -> Unit = { _, _ -> }
) : ReadWriteProperty<Any?, T> {

  override fun getValue(
    thisRef: Any?,
    property: KProperty<*>
  ): T {
    return field
  }

  override fun setValue(
    thisRef: Any?,
    property: KProperty<*>,
    value: T
  ) {
    // The field is written before the callback runs, so a callback that reads field sees the new
    // value; the callback runs even when the value equals the old one.
    this.field = value;afterSetValue(this, value)
  }

  fun loadFrom(
    typedArray: TypedArray
  ) {
    // The loader receives this property so it can fall back to the current field when the
    // attribute is absent.
    var result = onLoadFromTypedArray(this, typedArray)
    this.field = result;afterSetValue(this, result)
  }

  // In every factory, resource is the index passed straight to the TypedArray getter.
  companion object {
    fun ofBoolean(
      resource: Int,
      default: Boolean = false,
      afterSetValue: (TypedArrayProperty<Boolean>, Boolean) -> Unit = { _, _ -> }
    ): TypedArrayProperty<Boolean> {
      // The fallback is the current field, not the construction default: after setting true, a
      // reload from an array without the attribute stays true.
      return TypedArrayProperty(default, { property, typedArray ->
        typedArray.getBoolean(resource, property.field)
      }, afterSetValue)
    }

    fun ofCharSequence(
      resource: Int,
      default: CharSequence = emptyText(),
      afterSetValue: (TypedArrayProperty<CharSequence>, CharSequence) -> Unit = { _, _ -> }
    ): TypedArrayProperty<CharSequence> {
      // getText gives null for an absent attribute, and the elvis then keeps the current text.
      return TypedArrayProperty(default, { property, typedArray ->
        typedArray.getText(resource) ?: property.field
      }, afterSetValue)
    }

    fun ofColorStateList(
      resource: Int,
      default: ColorStateList? = null,
      afterSetValue: (TypedArrayProperty<ColorStateList?>, ColorStateList?) -> Unit = { _, _ -> }
    ): TypedArrayProperty<ColorStateList?> {
      // There is no fallback here: an absent attribute yields null, which replaces the current
      // value and the default.
      return TypedArrayProperty(default, { _, typedArray ->
        typedArray.getColorStateList(resource)
      }, afterSetValue)
    }

    fun ofDimensionPixelSize(
      resource: Int,
      default: Int = 0,
      afterSetValue: (TypedArrayProperty<Int>, Int) -> Unit = { _, _ -> }
    ): TypedArrayProperty<Int> {
      // The dimension is converted to whole pixels, and the current field is kept when the
      // attribute is absent.
      return TypedArrayProperty(default, { property, typedArray ->
        typedArray.getDimensionPixelSize(resource, property.field)
      }, afterSetValue)
    }

    fun ofDrawable(
      resource: Int,
      default: Drawable? = null,
      afterSetValue: (TypedArrayProperty<Drawable?>, Drawable?) -> Unit = { _, _ -> }
    ): TypedArrayProperty<Drawable?> {
      // As with color state lists, an absent attribute replaces the current drawable with null.
      return TypedArrayProperty(default, { _, typedArray ->
        typedArray.getDrawable(resource)
      }, afterSetValue)
    }

    fun ofInt(
      resource: Int,
      default: Int = 0,
      afterSetValue: (TypedArrayProperty<Int>, Int) -> Unit = { _, _ -> }
    ): TypedArrayProperty<Int> {
      return TypedArrayProperty(default, { property, typedArray ->
        typedArray.getInt(resource, property.field)
      }, afterSetValue)
    }

    fun ofResourceId(
      resource: Int,
      default: Int = 0,
      afterSetValue: (TypedArrayProperty<Int>, Int) -> Unit = { _, _ -> }
    ): TypedArrayProperty<Int> {
      // The current field is returned when the attribute is not a resource reference.
      return TypedArrayProperty(default, { property, typedArray ->
        typedArray.getResourceId(resource, property.field)
      }, afterSetValue)
    }

    // Forms the design components call: the callback takes the new value only.
    fun ofBoolean(styleableIndex: Int, defaultValue: Boolean = false, onAttributeChanged: (Boolean) -> Unit) =
      ofBoolean(styleableIndex, defaultValue) { _, value -> onAttributeChanged(value) }

    /**
     * Kotlin picks these overloads by lambda arity, so a trailing lambda such as ofInt(index) {
     * value -> } binds here rather than to the two-parameter form.
     */
    fun ofCharSequence(styleableIndex: Int, defaultValue: CharSequence = emptyText(), onAttributeChanged: (CharSequence) -> Unit) =
      ofCharSequence(styleableIndex, defaultValue) { _, value -> onAttributeChanged(value) }

    fun ofColorStateList(styleableIndex: Int, defaultValue: ColorStateList? = null, onAttributeChanged: (ColorStateList?) -> Unit) =
      ofColorStateList(styleableIndex, defaultValue) { _, value -> onAttributeChanged(value) }

    fun ofInt(styleableIndex: Int, defaultValue: Int = 0, onAttributeChanged: (Int) -> Unit) =
      ofInt(styleableIndex, defaultValue) { _, value -> onAttributeChanged(value) }

    fun ofResourceId(styleableIndex: Int, defaultValue: Int = 0, onAttributeChanged: (Int) -> Unit) =
      ofResourceId(styleableIndex, defaultValue) { _, value -> onAttributeChanged(value) }
  }
}
