/*
 * Derives, from a view model property's declared type, the Bundle key and the value type to save.
 * It also records whether the value sits inside an Optional, a FlowableProcessor or a StateRelay.
 */
package app.state

import androidx.lifecycle.ViewModel
import app.relay.StateRelay
import io.reactivex.processors.FlowableProcessor
import kotlin.reflect.KProperty1
import kr.mellevo.optional.Optional
import kotlin.reflect.KType
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.jvm.jvmErasure

class InstanceStateSpec<ModelType : ViewModel>(
  viewModel: ModelType,
  val property: KProperty1<ModelType, Any?>
) {
  /**
   * For class a.b.M and property count the key is "a.b.M.count<instance-state-auto>". A class
   * without a qualified name contributes "null".
   */
  val stateKey: String = viewModel::class.qualifiedName + "." + property.name + STATE_POSTFIX_KEY

  val isOptional: Boolean = property.returnType.jvmErasure.isSubclassOf(Optional::class)

  val isFlowable: Boolean = property.returnType.jvmErasure.isSubclassOf(FlowableProcessor::class)
  /**
   * Only the first type argument is inspected. A star projection has a null type, so this is
   * false.
   */
  val isOptionalInFlowable: Boolean = isFlowable && property.returnType.arguments[0].type?.jvmErasure?.isSubclassOf(Optional::class) == true

  val isBehaviorProperty: Boolean = property.returnType.jvmErasure.isSubclassOf(StateRelay::class)
  val isOptionalInBehaviorProperty: Boolean = isBehaviorProperty && property.returnType.arguments[0].type?.jvmErasure?.isSubclassOf(Optional::class) == true

  /**
   * Unwraps nested type arguments. For StateRelay<Optional<String>> this gives String, for
   * FlowableProcessor<Int> it gives Int, and for Optional<Long> it gives Long.
   */
  val valueType: KType? = when {
    isOptionalInBehaviorProperty -> property.returnType.arguments[0].type!!.arguments[0].type
    isBehaviorProperty -> property.returnType.arguments[0].type!!
    isOptionalInFlowable -> property.returnType.arguments[0].type!!.arguments[0].type
    isFlowable -> property.returnType.arguments[0].type!!
    isOptional -> property.returnType.arguments[0].type!!
    else -> property.returnType
  }
  companion object {
    const val STATE_POSTFIX_KEY = "<instance-state-auto>"
  }
}
