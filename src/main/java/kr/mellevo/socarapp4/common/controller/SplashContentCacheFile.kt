package kr.mellevo.socarapp4.common.controller

import app.fileops.CacheFiles
import java.io.File
import kr.mellevo.socarapp4.pref.model.SplashContent
import mellevo.Mellevo.MellevoApplication

/**
 * The file SplashContentManager caches this content's source in.
 */
fun SplashContent.getCacheFile(): File =
    CacheFiles.getFile(MellevoApplication.context, CacheFiles.SPLASH_CONTENT, sourceUrl)
