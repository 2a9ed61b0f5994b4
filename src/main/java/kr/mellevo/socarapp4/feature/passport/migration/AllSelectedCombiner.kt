/*
 * RxJava BiFunction yielding true only when both input flags are true.
 */
package kr.mellevo.socarapp4.feature.passport.migration

class AllSelectedCombiner : io.reactivex.functions.BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(requiredAllSelected: Boolean, all: Boolean): Boolean {
        return (requiredAllSelected && all)
    }
}
