/*
 * Selects the built-in Int type as a return-type selector.
 */
package checks

import builtins.BuiltIns
import types.KotlinType

object IntTypeSelector : KotlinTypeChecker {
    override fun invoke(builtIns: BuiltIns): KotlinType = builtIns.intType
}
