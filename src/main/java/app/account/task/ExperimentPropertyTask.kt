package app.account.task

import app.resources.DebugErrorHandler
import app.uri.emptyString
import app.version.VersionedTask
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo
import rx.single.Irrelevant

/**
 * Versioned task 24238 that resets the analytics user property named experiment.
 */
class ExperimentPropertyTask(
    private val logErrorFunctions: DebugErrorHandler
) : VersionedTask(toVersion = 24238) {

    override fun execute(): Single<Irrelevant> {
        return Singles.irrelevant {
            // Setting an empty string overwrites any earlier value of the property; errors thrown
            // here are logged and replaced with Irrelevant.
            Firebase.analytics.setUserProperty("experiment", emptyString())
        }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchReturnItem(Irrelevant)
            .subscribeOnIo()
    }

}
