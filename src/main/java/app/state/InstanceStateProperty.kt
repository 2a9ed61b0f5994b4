/*
 * Binds one annotated view model property to a single Bundle entry. At construction the property
 * is read and cast to each supported holder type: an optional relay, a relay, an optional
 * processor, a processor, or a plain mutable property. Restore pushes the extracted value into the
 * first holder that matched. Save reads the current value, checking the holders in the same
 * precedence, and writes it under the spec's key.
 */
package app.state

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.device2.StateBundler
import app.relay.StateRelay
import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import app.uri.errorDebug
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kr.mellevo.optional.Optional

class InstanceStateProperty<ModelType : ViewModel>(
  val viewModel: ModelType,
  val type: InstanceStateSpec<ModelType>
) {
  /**
   * The getter is made accessible so that private properties can be read.
   */
  val property: KProperty1<ModelType, Any?> = type.property.apply {
    getter.isAccessible = true
  }

  /**
   * Null for read-only properties; restore then depends on the holder casts, or else reports an
   * error.
   */
  @Suppress("UNCHECKED_CAST")
  val propertyMutable: KMutableProperty1<ModelType, Any?>? = property as? KMutableProperty1<ModelType, Any?>

  /**
   * The value read at construction; save reads the property again, so a later assignment is
   * kept.
   */
  val rare: Any? = property.get(viewModel)

  /**
   * Non-null only when the property held an Optional at construction. Restore then wraps the
   * value, and save unwraps it.
   */
  val optional: Optional<Any?>? = property.get(viewModel) as? Optional<Any?>

  val flowable: FlowableProcessor<Any>? = property.get(viewModel) as? FlowableProcessor<Any>
  /**
   * Erasure lets the cast succeed for any element type, so the spec's declared-type check decides
   * whether the elements are Optional.
   */
  val optionalFlowable: FlowableProcessor<Optional<Any>>? = (property.get(viewModel) as? FlowableProcessor<Optional<Any>>).takeIf { type.isOptionalInFlowable }

  @Suppress("UNCHECKED_CAST")
  val behaviorProperty: StateRelay<Any>? = property.get(viewModel) as? StateRelay<Any>
  @Suppress("UNCHECKED_CAST")
  val optionalBehaviorProperty: StateRelay<Optional<Any?>>? = (property.get(viewModel) as? StateRelay<Optional<Any?>>).takeIf { type.isOptionalInBehaviorProperty }

  fun applyFromInstanceState(intentExtractor: StateBundler, bundle: Bundle?) {
    // With no value type, or when the extractor finds nothing, the property keeps its current
    // value.
    val valueType = type.valueType ?: return
    val extractValue = intentExtractor.extractInstanceState(
      bundle,
      type.stateKey,
      valueType.jvmErasure,
      valueType.javaType
    ) ?: return

    // The optional holders are checked first because the plain relay and processor casts also
    // succeed for them.
    when {
      optionalBehaviorProperty != null -> optionalBehaviorProperty.onNext(Optional(extractValue))
      behaviorProperty != null -> behaviorProperty.onNext(extractValue)
      optionalFlowable != null -> optionalFlowable.onNext(Optional(extractValue))
      flowable != null -> flowable.onNext(extractValue)
      propertyMutable != null -> when (optional) {
        null -> {
          propertyMutable.setter.isAccessible = true
          propertyMutable.set(viewModel, extractValue)
        }
        else -> {
          propertyMutable.setter.isAccessible = true
          propertyMutable.set(viewModel, Optional(extractValue))
        }
      }
      else -> errorDebug("immutable property 에 대해 write 할 수 없다.")
    }
  }

  fun saveToInstanceState(intentExtractor: StateBundler, outState: Bundle) {
    // Relays are read for a value they already hold, so one that has not emitted saves none
    // instead of blocking.
    val prop: Any? = when {
      // Optional holders save the unwrapped value, or null when they are empty or have not
      // emitted. Plain holders that have not emitted save Unit.
      optionalBehaviorProperty != null -> optionalBehaviorProperty.flowable().currentValueOrNull()?.getOrNull()
      behaviorProperty != null -> behaviorProperty.flowable().currentValueOrNull() ?: Unit
      optionalFlowable != null -> optionalFlowable.currentValueOrNull()?.getOrNull()
      flowable != null -> flowable.currentValueOrNull() ?: Unit
      optional != null -> (property.get(viewModel) as? Optional<Any?>)?.getOrNull()
      else -> property.get(viewModel)
    }

    val stateKey = type.stateKey
    val javaType = type.valueType?.javaType
    // The value type is non-null for properties built by instanceStateProperties, since null ones
    // are filtered out there.
    if (javaType != null) {
      intentExtractor.putToInstanceState(outState, stateKey, prop, javaType)
    }
  }

  /**
   * A value is captured only if the source emits synchronously during subscribe; otherwise the
   * disposed subscription leaves it null.
   */
  private fun <T : Any> Flowable<T>.currentValueOrNull(): T? {
    var value: T? = null
    take(1).subscribe { value = it }.dispose()
    return value
  }
}
