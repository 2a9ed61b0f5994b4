package kr.mellevo.socarapp4.feature.drive

/**
 * Maps every item to the captured value.
 */
class ConstantValueFunction(
    private val value: Any?
) : Function1<Any?, Any?> {
    /**
     * The incoming item is ignored; the same captured value is returned each time.
     */
    override fun invoke(it: Any?): Any? = value
}
