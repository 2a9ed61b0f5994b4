package kr.mellevo.socarapp4.feature.passport.migration

class AllSelectedCombiner : ll.c_2<Boolean, Boolean, Boolean> {
    override fun apply(requiredAllSelected: Boolean, all: Boolean): Boolean {
        // True only when both flags are true.
        return (requiredAllSelected && all)
    }
}
