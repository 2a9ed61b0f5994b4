package app.resources4

// For Web Debugging
//--------------------------------------------------------------------------------------------------
// 사용법
//    WebDebugSettings.DEBUG = true/false => 디버깅 테스트
//--------------------------------------------------------------------------------------------------
object WebDebugSettings {
    /**
     * Global switch for web debugging; set to true to enable debug testing, false otherwise.
     */
    var DEBUG = false
}
