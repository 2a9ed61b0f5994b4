/*
 * Base for work tied to a target version, run through execute().
 */
package app.version

import io.reactivex.Single
import rx.single.Irrelevant

abstract class VersionedTask(val toVersion: Int) {
    abstract fun execute(): Single<Irrelevant>
}
