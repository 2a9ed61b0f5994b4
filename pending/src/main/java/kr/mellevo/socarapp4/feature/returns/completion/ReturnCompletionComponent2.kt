package kr.mellevo.socarapp4.feature.returns.completion

internal interface ReturnCompletionComponent2 {

    fun inject(activity: ReturnCompletionActivity)
}
