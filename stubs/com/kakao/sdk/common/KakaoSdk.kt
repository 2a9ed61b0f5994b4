// Stand-in for Kakao SDK v2 (com.kakao.sdk:v2-common), not served on Maven Central: the members this app calls.
package com.kakao.sdk.common

import android.content.Context

/** Keeps the app key it is given; there is no Kakao service behind it. */
object KakaoSdk {
    lateinit var appKey: String
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
