/*
 * Provides checkers that accept a function only when its return type equals one built-in type.
 * That type is picked by applying a selector to the function's BuiltIns, and the three fixed
 * variants cover Boolean, Int and Unit.
 */
package checks

import builtins.BuiltIns
import descriptors.FunctionDescriptor
import resolve.getBuiltIns
import types.KotlinType

typealias KotlinTypeChecker = (BuiltIns) -> KotlinType

sealed class ReturnTypeChecker(
    typeName: String,
    private val returnTypeSelector: KotlinTypeChecker
) : TypeChecker {
    object BooleanChecker : ReturnTypeChecker("Boolean", { builtIns -> builtIns.booleanType })
    object IntChecker : ReturnTypeChecker("Int", IntTypeSelector)
    object UnitChecker : ReturnTypeChecker("Unit", UnitTypeSelector)

    /**
     * The type name is used only in this message.
     */
    override val description = "must return $typeName"

    override fun check(functionDescriptor: FunctionDescriptor): Boolean =
        functionDescriptor.run { returnType == getBuiltIns(this).run(returnTypeSelector) }
}
