package kr.mellevo.socarapp4.feature.drive

/**
 * Pairs the captured rental id with the emitted flag.
 */
class PairWithFlagFunction(
    private val rentalId: String
) : Function1<Boolean, Pair<String, Boolean>> {
    /**
     * The flag is kept as emitted, paired with the fixed rental id.
     */
    override fun invoke(it: Boolean): Pair<String, Boolean> = rentalId to it
}
