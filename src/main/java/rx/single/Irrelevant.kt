package rx.single

/**
 * The value of a signal whose content doesn't matter: a click, a trigger, the end of a job.
 * Every emission carries this same instance.
 */
object Irrelevant {
    val INSTANCE: Irrelevant get() = this
}
