// Stand-in for Kakao SDK v2 (com.kakao.sdk:v2-auth), not served on Maven Central: the members this app calls.
package com.kakao.sdk.auth.model

class OAuthToken(val accessToken: String)
