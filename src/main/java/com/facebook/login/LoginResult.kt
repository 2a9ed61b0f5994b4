package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Result of the Facebook login call.
 * @property accessToken New Access Token.
 * @property authenticationToken New Authentication Token. null if the associated flow did not return an Authentication Token.
 * @property recentlyGrantedPermissions list of permissions which were granted by the User
 * @property recentlyDeniedPermissions list of permissions which were declined by the User
 */
data class LoginResult @JvmOverloads constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
