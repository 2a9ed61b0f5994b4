/*
 * Converts a splash API result into a list of splash contents by delegating entirely to the
 * content manager's getContents.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.config.app.splash.GetSplashResult
import kr.mellevo.socarapp4.pref.model.SplashContent

class SplashContentMapper(private val contentRepository: SplashContentManager) : (GetSplashResult) -> List<SplashContent> {

    override fun invoke(splashResult: GetSplashResult): List<SplashContent> {
        return contentRepository.getContents(splashResult)
    }

}
