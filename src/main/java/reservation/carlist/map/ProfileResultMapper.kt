package reservation.carlist.map

import io.reactivex.functions.Function

// kind tells the call sites apart; every kind maps the value the same way.
class ProfileResultMapper<T, R>(private val kind: Int, private val mapper: (T) -> R) : Function<T, R> {
    /**
     * kind plays no part; the result comes only from mapper.
     */
    override fun apply(t: T): R {
        return mapper(t)
    }
}
