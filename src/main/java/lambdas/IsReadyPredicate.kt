package lambdas

import com.polidea.rxandroidble2.RxBleClient.State as LinkState

/**
 * True when [LinkState.READY].
 */
class IsReadyPredicate : (LinkState) -> Boolean {

    /**
     * Only READY passes; every other state is filtered out.
     */
    override fun invoke(it: LinkState) = it == LinkState.READY

    companion object {
        @JvmField
        val INSTANCE = IsReadyPredicate()
    }
}
