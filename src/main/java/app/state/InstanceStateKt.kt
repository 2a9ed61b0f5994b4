/*
 * Collects the properties of a view model whose backing Java field carries the FieldOnly
 * annotation, and wraps each one in an InstanceStateSpec and then an InstanceStateProperty. The
 * view model then saves them into, or restores them from, a Bundle through a StateBundler. The
 * Activity and Fragment helpers scan the host's public Java fields for ViewModel instances and
 * save each one in turn.
 */
package app.state

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.device2.StateBundler
import java.lang.reflect.Field
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField

/**
 * A null receiver yields an empty list. A property without a backing field has a null javaField,
 * so it is dropped like an unannotated one.
 */
fun <T : Any> T?.getInstanceStateProperties(): List<KProperty1<T, Any?>> {
  if (this == null) return emptyList()

  return this::class
    .memberProperties
    .map { it as KProperty1<T, Any?> }
    .filter { it.javaField?.getAnnotation(FieldOnly::class.java) != null }
}

fun <ModelType : ViewModel> ModelType.instanceStateProperties(): List<InstanceStateProperty<ModelType>> {
  // Specs whose value type is null are dropped, so every returned property has a key and a type to
  // read from or write to.
  return getInstanceStateProperties()
    .map { InstanceStateSpec(this, it) }
    .filter { it.valueType != null }
    .map { InstanceStateProperty(this, it) }
    .toList()
}

/**
 * A null bundle restores nothing and leaves every property unchanged. The receiver is returned so
 * the call can be chained.
 */
fun <ModelType : ViewModel> ModelType.applyFromInstanceState(intentExtractor: StateBundler, bundle: Bundle?): ModelType {
  if (bundle != null) {
    instanceStateProperties().forEach { prop ->
      prop.applyFromInstanceState(intentExtractor, bundle)
    }
  }
  return this
}

fun <ModelType : ViewModel> ModelType.saveToInstanceState(intentExtractor: StateBundler, outState: Bundle) {
  instanceStateProperties().forEach { prop ->
    prop.saveToInstanceState(intentExtractor, outState)
  }
}

fun <ViewModelHostType : Any> ViewModelHostType.viewModelProperties(): List<ViewModel> {
  // Class.fields lists only public fields, including inherited ones, so a view model kept in a
  // non-public field is not found.
  val fields: Array<Field> = this::class.java.fields
  val viewModels = fields
    .onEach { it.isAccessible = true }
    .mapNotNull { it.get(this) as? ViewModel }
  return viewModels
}

fun <ViewModelHostType : Activity> ViewModelHostType.saveToInstanceState(intentExtractor: StateBundler, outState: Bundle) {
  val fields: Array<Field> = this::class.java.fields
  // The same public-field scan as viewModelProperties, followed by a save of each view model into
  // the same outState.
  val viewModels = fields
    .onEach { it.isAccessible = true }
    .mapNotNull { it.get(this) as? ViewModel }

  viewModels.forEach { viewModel ->
    viewModel.saveToInstanceState(intentExtractor, outState)
  }
}

fun <ViewModelHostType : Fragment> ViewModelHostType.saveToInstanceState(intentExtractor: StateBundler, outState: Bundle) {
  val fields: Array<Field> = this::class.java.fields
  val viewModels = fields
    .onEach { it.isAccessible = true }
    .mapNotNull { it.get(this) as? ViewModel }
  viewModels.forEach { viewModel ->
    viewModel.saveToInstanceState(intentExtractor, outState)
  }
}
