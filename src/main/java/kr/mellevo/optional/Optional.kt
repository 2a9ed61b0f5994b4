/*
 * Wraps a value that may be null together with a numeric identity, and offers ways to test,
 * transform and fall back from it while carrying the identity along. Equality and hashing look at
 * the value alone, so two instances that differ only in identity compare equal. The class can be
 * serialized through a generated Moshi adapter and through Java serialization. The companion
 * supplies the empty and wrapping factories.
 */
package kr.mellevo.optional

import android.util.Log
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Optional<out ValueType>(

  @Json(name = "value")
  val value: ValueType?,

  @Json(name = "identity")
  val identity: Long = 0

) : Serializable {

  companion object {

    const val WORD_VALUE = "value"
    const val WORD_IDENTITY = "identity"

    /**
     * Builds an empty instance that keeps the given identity, so that filter and map can pass the
     * identity on through a chain.
     */
    fun <ValueType : Any> none(identity: Long = 0): Optional<ValueType> {
      return Optional(
        value = null,
        identity = identity
      )
    }

    /**
     * Wraps a possibly null value with identity 0, so of(null) equals none().
     */
    fun <ValueType : Any> of(value: ValueType?): Optional<ValueType> = Optional(value)

    /** The name some callers use for [none]. */
    fun <ValueType : Any> empty(): Optional<ValueType> = none()

  }

  /**
   * This flag is computed once at construction, and because value is a val, it and isEmpty are
   * always opposites.
   */
  val isDefined: Boolean = value != null

  val isEmpty: Boolean = value == null

  /** The names some callers use for [isDefined] and [isEmpty]. */
  val isPresent: Boolean get() = isDefined

  @JvmName("isPresentValue")
  fun isPresent(vararg unused: Unit): Boolean = isDefined

  val isNone: Boolean get() = isEmpty

  fun isNotNull(): Boolean = isDefined

  // Only the value takes part in equality; identity is ignored
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Optional<*>) return false

    if (value != other.value) return false

    return true
  }

  val orNull: ValueType?
    get() = value

  // Callers write isDefined() as well as isDefined; the vararg keeps Optional::isDefined pointing at the property.
  @JvmName("isDefinedValue")
  fun isDefined(vararg unused: Unit): Boolean = isDefined

  @JvmName("isEmptyValue")
  fun isEmpty(vararg unused: Unit): Boolean = isEmpty

  @JvmName("orNullValue")
  fun getOrNull(): ValueType? = value

  @JvmName("orThrowValue")
  fun getOrThrow(): ValueType & Any = orThrow

  /**
   * Casting a null value to the non-null type fails. That error is rethrown as a TypeCastException
   * with the identity appended to its message, for example ", identity=7".
   */
  val orThrow: ValueType & Any
    @Throws(TypeCastException::class)
    get() {
      return try {
        value as (ValueType & Any)
      } catch (exception: Exception) {
        throw TypeCastException(exception.message + ", identity=" + identity)
      }
    }

  /**
   * The predicate is only called when a value exists. An empty result keeps this identity, so a
   * rejected value still reports where it came from.
   */
  fun filter(predicate: (ValueType) -> Boolean): Optional<ValueType> {
    return if (value != null && predicate(value)) {
      this
    } else {
      none(identity)
    }
  }

  fun getOrElse(other: @UnsafeVariance ValueType): ValueType {
    return value ?: other
  }

  fun getOrElse(other: () -> @UnsafeVariance ValueType): ValueType {
    return value ?: other()
  }

  /**
   * If callable returns null, the result is empty and still carries this identity.
   */
  fun <OtherType : Any> map(callable: (ValueType) -> OtherType?): Optional<OtherType> {
    return if (value == null) {
      none(identity)
    } else {
      Optional(value = callable(value), identity = identity)
    }
  }

  fun orElse(other: @UnsafeVariance ValueType?): Optional<ValueType> {
    return if (value == null) {
      Optional(
        value = other,
        identity = identity
      )
    } else {
      this
    }
  }

  fun orElse(other: () -> @UnsafeVariance ValueType): Optional<ValueType> {
    return if (value == null) {
      Optional(
        value = other(),
        identity = identity
      )
    } else {
      this
    }
  }

  // An empty fallback without its own identity takes over this one's identity
  fun orOther(other: Optional<@UnsafeVariance ValueType>): Optional<ValueType> {
    // For example, an empty instance with identity 5 and the fallback Optional("a") with identity
    // 0 give Optional("a", 5). A fallback with identity 9 is returned as it is.
    return if (value == null && other.identity == 0L) {
      Optional(
        value = other.value,
        identity = identity
      )
    } else if (value != null) {
      this
    } else {
      other
    }
  }

  fun orOther(other: () -> Optional<@UnsafeVariance ValueType>): Optional<ValueType> {
    // The lazy wrapper calls other at most once. Because the check on value comes first, other is
    // not called at all when this holds a value.
    val otherLazy = lazy { other() }
    return if (value == null && otherLazy.value.identity == 0L) {
      Optional(
        value = otherLazy.value.value,
        identity = identity
      )
    } else if (value == null) {
      otherLazy.value
    } else {
      this
    }
  }

  override fun hashCode(): Int {
    return value?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Optional(value=$value, identity=$identity)"
  }

  // Logs the failed cast, then throws the caller-supplied error instead
  fun getOrThrow(defined: Throwable): ValueType {
    // On an empty instance, value!! fails. That failure is logged together with the identity
    // before the caller's throwable is thrown in its place.
    val type = try {
      value!!
    } catch (exception: Exception) {
      TypeCastException(exception.message + ", identity=" + identity).apply {
        Log.e(Optional::class.simpleName, message ?: "", this)
      }
      throw defined
    }
    return type
  }

}
