// Stand-in for Naver login (com.naver.nid:naveridlogin-android-sdk), not served on Maven Central: the members this app calls.
package com.nhn.android.naverlogin

import android.app.Activity
import android.content.Context

/** There is no Naver sign-in service here: a login attempt reports failure unless a test sets the account's [token]. */
class OAuthLogin private constructor() {
    private var clientId: String? = null

    var token: String? = null

    fun init(context: Context, clientId: String, clientSecret: String, clientName: String) {
        this.clientId = clientId
    }

    fun startOauthLoginActivity(activity: Activity, handler: OAuthLoginHandler) {
        handler.run(token != null)
    }

    fun getAccessToken(context: Context): String? = token

    fun logoutAndDeleteToken(context: Context): Boolean = true

    companion object {
        private val instance = OAuthLogin()

        @JvmStatic
        fun getInstance(): OAuthLogin = instance
    }
}

abstract class OAuthLoginHandler {
    abstract fun run(success: Boolean)
}
