package kr.mellevo.socarapp4.feature.drive

/**
 * Maps every item to the captured value.
 */
class ConstantResultFunction(
    private val value: Any?
) : Function1<Any?, Any?> {
    /**
     * The same captured value is returned whatever the item.
     */
    override fun invoke(it: Any?): Any? = value
}
