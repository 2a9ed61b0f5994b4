package app.security

import java.io.File

/**
 * Reports root when an "su" file exists in any directory of the shared binary path list.
 */
object RootDetector {
    // 알려진 바이너리 경로 중 하나에 su 바이너리가 있으면 루팅된 기기로 본다.
    fun isRooted() : Boolean {
        try {
            for (pathDir in SideBarMenuItemClickHandler.binaryPaths) {
                File(pathDir, "su").exists().let {
                    if (it == true) return true
                }
            }
            return false
        } catch (e : Exception) {}
        return false
    }
}
