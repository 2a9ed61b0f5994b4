// Stand-in for Kakao SDK v2 (com.kakao.sdk:v2-common), not served on Maven Central: the members this app calls.
package com.kakao.sdk.common.model

sealed class KakaoSdkError(message: String) : RuntimeException(message)

class ClientError(val reason: ClientErrorCause, message: String = reason.name) : KakaoSdkError(message)

class AuthError(message: String) : KakaoSdkError(message)

class ApiError(message: String) : KakaoSdkError(message)

enum class ClientErrorCause { Cancelled, IllegalState, BadParameter, TokenNotFound, NotSupported, Unknown }
