/*
 * Pushes each received Boolean into the given FlowableProcessor for its subscribers.
 */
package app.signup.bridge

class BooleanSubjectEmitter(
    private val subject: io.reactivex.processors.FlowableProcessor<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean): Unit {
        subject.onNext(it)
    }
}
