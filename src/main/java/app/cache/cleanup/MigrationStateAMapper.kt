/*
 * Casts an untyped event to MigrationViewModel.ErrorSignal, and any other value throws
 * ClassCastException. MigrationStateAPredicate accepts exactly the values this cast allows.
 */
package app.cache.cleanup

import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import io.reactivex.functions.Function

object MigrationStateAMapper : Function<Any, MigrationViewModel.ErrorSignal> {
    override fun apply(it: Any): MigrationViewModel.ErrorSignal {
        return it as MigrationViewModel.ErrorSignal
    }
}
