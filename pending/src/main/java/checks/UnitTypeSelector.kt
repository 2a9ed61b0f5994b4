/*
 * Selects the built-in Unit type as a return-type selector.
 */
package checks

import builtins.BuiltIns
import types.KotlinType

object UnitTypeSelector : KotlinTypeChecker {
    override fun invoke(builtIns: BuiltIns): KotlinType = builtIns.unitType
}
