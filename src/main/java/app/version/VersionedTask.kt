package app.version

import el.Single
import event.BackPressEvent

/**
 * Subclasses fix toVersion when constructed and supply the work for that version through execute.
 */
internal abstract class VersionedTask(val toVersion: Int) {
    abstract fun execute(): Single<BackPressEvent>
}
