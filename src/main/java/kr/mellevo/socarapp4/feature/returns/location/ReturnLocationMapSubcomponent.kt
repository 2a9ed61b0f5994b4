package kr.mellevo.socarapp4.feature.returns.location

/**
 * Fills the screen's injected members (the leaf that the screen's component gives for its module).
 */
interface ReturnLocationMapSubcomponent {
    fun inject(activity: ReturnLocationMapActivity)
}
