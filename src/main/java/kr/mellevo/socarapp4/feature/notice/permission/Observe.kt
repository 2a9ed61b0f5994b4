package kr.mellevo.socarapp4.feature.notice.permission

/** Starts an observer of the screen's view model. */
internal fun observe(observer: () -> Unit) = observer()
