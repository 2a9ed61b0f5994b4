package permission

import kr.mellevo.socarapp4.feature.notice.permission.PermissionNoticeActivity

/** What the root gives for the permission notice screen's ContextModule. */
interface PermissionNoticeComponent {
    operator fun plus(module: ActivityModule): PermissionNoticeInjector
}

interface PermissionNoticeInjector {
    fun inject(activity: PermissionNoticeActivity)
}
