/*
 * Turns a BridgeParams subclass into an Android Bundle in two steps: build copies declared
 * property values into the map under their property names, and toBundle writes every map entry
 * into a Bundle. Both lock on the params object, and toBundle sees only keys already in the map,
 * so build should run first.
 */
package app.bridge.params

import android.os.Bundle
import app.util.Serializer
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

fun <ParamType : BridgeParams> ParamType.build(): ParamType {
  synchronized(this) {
    this::class.declaredMemberProperties.asSequence()
      .map { it as KProperty1<ParamType, *> }
      .forEach {
        val propName = it.name
        // Making the getter accessible lets private properties be read as well.
        it.getter.isAccessible = true
        val value = it.get(this)

        // Null properties are skipped, so a key left by an earlier build keeps its old value.
        if (value != null) {
          this[propName] = value
        }
      }
  }
  return this
}

/**
 * Booleans, floats, ints, longs and strings keep their types, while doubles and all other values
 * become strings.
 */
fun <ParamType : BridgeParams> ParamType.toBundle(serializer: Serializer): Bundle {
  synchronized(this) {
    return Bundle().also { result ->
      this.asSequence().forEach { (k, v) ->
        when (v) {
          is Boolean -> result.putBoolean(k, v)

          is Float -> result.putFloat(k, v)

          is Int -> result.putInt(k, v)

          is Long -> result.putLong(k, v)

          is String -> result.putString(k, v)

          // Doubles are stored in their string form
          is Double -> result.putString(k, v.toString())

          else -> {
            // Any other type, such as a nested object or list, is written as its serialized string
            // under the same key.
            result.putString(k, serializer.serialize(v, v.javaClass))
          }
        }
      }
    }
  }
}
