package app.device2

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.view.ContextThemeWrapper

import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.ConfigurationCompat

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import java.io.File
import java.util.Locale

import kr.mellevo.socarapp4.common.controller.LocationSettingsResultListener

import mellevo.Mellevo.R.attr as AttrIds
import mellevo.Mellevo.R.color as ColorIds
import app.debug.DebugSettings
import app.fileops.logError
import app.fileops.logWarn
import app.uri.addFlag
import app.uri.removeFlag

/**
 * Device Protected Storage Context 를 생성한다.
 *
 * Direct Boot 모드에서도 접근 가능한 저장 영역에 대한 Context 를 반환한다.
 *
 * @see getDataDirCompat
 * @see isDeviceProtectedStorageCompat
 */
fun Context.createDeviceProtectedStorageContextCompat(): Context? =
    ContextCompat.createDeviceProtectedStorageContext(this)

/**
 * 다크/라이트 모드를 강제 적용한 새 Context 를 생성한다.
 *
 * 시스템 설정과 무관하게 지정한 UI 모드로 리소스를 해석하는 Context 를 반환한다.
 * 현재 리소스의 Configuration 복사본의 UI 모드 플래그를 수정하고, 복사본을 [createConfigurationContext] 로 적용한다.
 *
 * @param isDarkMode true 이면 다크 모드, false 이면 라이트 모드 Context 를 생성.
 * @return 지정한 모드가 적용된 새 Context 인스턴스.
 * @see isDarkMode
 */
fun Context.createNightModeContext(isDarkMode: Boolean): Context {
    val nightModeFlag = if (isDarkMode) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO

    // Only a copy of this context's resources configuration is changed, so the original context
    // keeps its own night flag. The whole night mask is cleared before adding the flag, so exactly
    // one night value remains.
    val newConfiguration = Configuration(resources.configuration).also {
        it.uiMode = it.uiMode.removeFlag(Configuration.UI_MODE_NIGHT_MASK).addFlag(nightModeFlag)
    }

    return createConfigurationContext(newConfiguration)
}

/**
 * 디버그 빌드에서 ContextThemeWrapper 사용 여부를 검증하고 Context 를 반환한다.
 *
 * 디버그 모드에서 [ContextThemeWrapper] 가 아닌 Context 가 전달되면 경고 로그를 남긴다.
 * 디버그 모드가 아니면 아무 동작 없이 자신을 그대로 반환한다.
 *
 * @return 자신의 Context 인스턴스 (원본 그대로).
 * @see getDrawableCompat
 * @see getColorCompat
 */
fun Context.debugWarnThemeIgnored(): Context = apply {
    // Only logs and never throws, so release behaviour does not change and the context is returned
    // unchanged either way.
    if (DebugSettings.DEBUG && this !is ContextThemeWrapper) {
        val message = "ContextThemeWrapper 가 아니므로 테마가 사용되지 않습니다. (${javaClass.name})"

        logWarn(IllegalStateException(message), this)
    }
}

/**
 * 테마에서 정의된 액션 바의 표준 높이를 픽셀 단위로 반환한다.
 *
 * [AttrIds.actionBarSize] 테마 속성값을 읽는다.
 *
 * @return 액션 바 높이 (픽셀). 테마 속성값이 없으면 0 을 반환.
 */
fun Context.getActionBarSize(): Int {
    val attributeValues = intArrayOf(AttrIds.actionBarSize)

    // The single attribute sits at index 0 of the typed array.
    val typedArray = obtainStyledAttributes(attributeValues)

    return try {
        val defaultSize = 0

        typedArray.getDimensionPixelSize(0, defaultSize)
    } finally {
        // Recycle in finally so the typed array is released even if the read throws.
        typedArray.recycle()
    }
}

/**
 * 디바이스의 모든 유심으로부터 등록된 전화번호를 수집하여 반환한다.
 *
 * Android 버전별로 분기 처리한다:
 * - API 33 이상: `READ_PHONE_STATE` + `READ_PHONE_NUMBERS` 권한 필요 (구독 ID 로 전화번호 조회)
 * - API 26~32: `READ_PHONE_STATE` + `READ_PHONE_NUMBERS` 권한 필요 (SubscriptionInfo.number 사용)
 * - API 26 미만: `READ_PHONE_STATE` 권한만 필요 (SubscriptionInfo.number 사용)
 *
 * 권한이 없거나 유심 정보를 읽을 수 없는 경우 빈 리스트를 반환한다.
 *
 * @return 디바이스에 등록된 전화번호 목록. 권한 없음 또는 유심 없음 시 빈 리스트.
 * @see getFormattedPhoneNumbers
 */
@SuppressLint("MissingPermission")
@TargetApi(Build.VERSION_CODES.TIRAMISU)
fun Context.getAllPhoneNumbers(): List<String> =
    when {
        // From API 33 the number is read per subscription ID through the SubscriptionManager
        // instead of from SubscriptionInfo.number.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            // Both permissions must be granted; if either is missing, an empty list is returned
            // instead of an exception.
            if (isPermissionGrantedVararg(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)) {
                // A missing service, a null subscription list, or no subscriptions all end as an
                // empty list through orEmpty.
                ContextCompat.getSystemService(this, SubscriptionManager::class.java)?.let { subscriptionManager ->
                    subscriptionManager.activeSubscriptionInfoList
                        ?.asSequence()
                        ?.map(SubscriptionIdGetter)
                        ?.map(PhoneNumberLookup(subscriptionManager))
                        ?.filter(NonBlankPredicate)
                        ?.toList()
                }.orEmpty()
            } else {
                emptyList()
            }
        }

        // From API 26 to 32, the number comes from SubscriptionInfo.number, and a null entry or
        // null number becomes an empty string that is then filtered out.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            if (isPermissionGrantedVararg(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)) {
                ContextCompat.getSystemService(this, SubscriptionManager::class.java)
                    ?.activeSubscriptionInfoList
                    ?.map { it?.number.orEmpty() }
                    ?.filter { !it.isBlank() }
                    .orEmpty()
            } else {
                emptyList()
            }
        }

        else -> {
            // Below API 26, only READ_PHONE_STATE is checked.
            if (isPermissionGrantedVararg(Manifest.permission.READ_PHONE_STATE)) {
                ContextCompat.getSystemService(this, SubscriptionManager::class.java)
                    ?.activeSubscriptionInfoList
                    ?.map { it?.number.orEmpty() }
                    ?.filter { !it.isBlank() }
                    .orEmpty()
            } else {
                emptyList()
            }
        }
    }

/**
 * 지정한 리소스 ID 의 색상 값을 로드하여 반환한다.
 *
 * [ignoreTheme] 이 false 이면 [debugWarnThemeIgnored] 를 호출하여 디버그 모드에서 잘못된 Context 사용을 감지한다.
 * [colorRes]가 0이면 [ColorIds.transparent] 를 대신 사용한다.
 *
 * @param colorRes 색상 리소스 ID (예: `R.color.white`). 0 이면 투명 색상으로 대체.
 * @param ignoreTheme true 이면 테마 검증을 건너뛴다.
 * @return 로드된 색상 값 (ARGB).
 * @see getDrawableCompat
 * @see getColorStateListCompat
 */
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int, ignoreTheme: Boolean = false): Int {
    val context = if (ignoreTheme) this else debugWarnThemeIgnored()

    // An ID of 0 is logged in debug builds only; in every build it is replaced by
    // ColorIds.transparent below.
    if (DebugSettings.DEBUG && colorRes == Resources.ID_NULL) {
        val message = "유효하지 않은 ColorRes"

        logWarn(IllegalStateException(message), context)
    }

    // The context from debugWarnThemeIgnored is the receiver itself, so theme attributes resolve
    // only when it is a ContextThemeWrapper.
    return ContextCompat.getColor(context, colorRes.takeIf { it != Resources.ID_NULL } ?: ColorIds.transparent)
}

/**
 * 지정한 리소스 ID 의 ColorStateList 를 로드하여 반환한다.
 *
 * 상태별(포커스, 선택, 비활성화 등) 색상을 정의한 [ColorStateList] 를 반환한다.
 * [ignoreTheme] 이 false 이면 [debugWarnThemeIgnored] 를 호출하며, [colorRes]가 0이면 [ColorIds.transparent] 를 사용한다.
 *
 * @param colorRes 색상 리소스 ID (예: `R.color.white`). 0 이면 투명 색상으로 대체.
 * @param ignoreTheme true 이면 테마 검증을 건너뛴다.
 * @return 로드된 ColorStateList 인스턴스.
 * @see getColorCompat
 */
fun Context.getColorStateListCompat(@ColorRes colorRes: Int, ignoreTheme: Boolean = false): ColorStateList? {
    val context = if (ignoreTheme) this else debugWarnThemeIgnored()

    // Same rule as getColorCompat: an ID of 0 is logged in debug builds and then replaced by
    // transparent.
    if (DebugSettings.DEBUG && colorRes == Resources.ID_NULL) {
        val message = "유효하지 않은 ColorRes"

        logWarn(IllegalStateException(message), context)
    }

    return ContextCompat.getColorStateList(context, colorRes.takeIf { it != Resources.ID_NULL } ?: ColorIds.transparent)
}

/**
 * 애플리케이션 데이터 디렉토리 경로를 반환한다.
 *
 * @return 애플리케이션 데이터 저장 경로.
 * @see createDeviceProtectedStorageContextCompat
 * @see isDeviceProtectedStorageCompat
 */
fun Context.getDataDirCompat(): File? =
    ContextCompat.getDataDir(this)

/**
 * 사용자의 기본 로케일을 반환한다.
 *
 * resources.configuration 의 첫 번째(가장 우선도 높은) 로케일을 반환한다.
 *
 * @return 현재 사용자가 설정한 기본 로케일.
 */
fun Context.getDefaultLocale(): Locale =
    ConfigurationCompat.getLocales(resources.configuration).get(0)!!

/**
 * 지정한 리소스 ID 의 드로어블을 로드하여 반환한다.
 *
 * [debugWarnThemeIgnored] 를 자동 호출하여 디버그 모드에서 잘못된 Context 사용을 감지한다.
 *
 * @param drawableRes 드로어블 리소스 ID (예: `R.drawable.my_icon`).
 * @return 로드된 드로어블 인스턴스.
 * @see getColorStateListCompat
 * @see getColorCompat
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(debugWarnThemeIgnored(), drawableRes)

/**
 * 애플리케이션의 외부 캐시 디렉토리 배열을 반환한다.
 *
 * @return 외부 캐시 디렉토리 목록.
 * @see getExternalFilesDirsCompat
 * @see getObbDirsCompat
 * @see getNoBackupFilesDirCompat
 */
fun Context.getExternalCacheDirsCompat(): Array<File> =
    ContextCompat.getExternalCacheDirs(this)

/**
 * 애플리케이션의 외부 파일 디렉토리 배열을 반환한다.
 *
 * [type] 매개변수로 파일 타입별 하위 디렉토리를 지정한다.
 *
 * @param type 파일 분류 타입. null 이면 최상위 디렉토리.
 * @return 외부 파일 디렉토리 목록.
 * @see getExternalCacheDirsCompat
 * @see getObbDirsCompat
 */
fun Context.getExternalFilesDirsCompat(type: String?): Array<File> =
    ContextCompat.getExternalFilesDirs(this, type)

/**
 * 지정한 리소스 ID 의 폰트를 로드하여 반환한다.
 *
 * @param fontRes 폰트 리소스 ID (예: `R.font.my_font`).
 * @return 로드된 폰트 인스턴스.
 * @see ResourcesCompat.getFont
 */
fun Context.getFontCompat(@FontRes fontRes: Int): Typeface? =
    ResourcesCompat.getFont(this, fontRes)

/**
 * 디바이스의 모든 유심에서 수집한 전화번호를 포맷하여 반환한다.
 *
 * [getAllPhoneNumbers]에서 수집한 전화번호를 다음과 같이 처리한다:
 * 1. 빈 문자열 필터링
 * 2. [FormattedPhoneNumberMapper]를 통해 포맷 변환
 * 3. 포맷 실패한 번호(빈 문자열)는 제외됨
 *
 * @return 포맷된 전화번호 목록. 실패한 번호는 제외됨.
 * @see getAllPhoneNumbers
 */
@SuppressLint("MissingPermission")
@TargetApi(Build.VERSION_CODES.TIRAMISU)
fun Context.getFormattedPhoneNumbers(): List<String> =
    getAllPhoneNumbers()
        .asSequence()
        .filter(NonBlankNumberFilter)
        .map(FormattedPhoneNumberMapper)
        .filter(NonBlankFormattedFilter)
        .toList()

/**
 * 애플리케이션의 "백업 제외" 파일 디렉토리를 반환한다.
 *
 * 클라우드 백업에서 제외되는 파일 저장소를 반환한다.
 *
 * @return 백업 제외 디렉토리.
 * @see getExternalCacheDirsCompat
 * @see getExternalFilesDirsCompat
 * @see getObbDirsCompat
 */
fun Context.getNoBackupFilesDirCompat(): File? =
    ContextCompat.getNoBackupFilesDir(this)

/**
 * 애플리케이션의 OBB (Opaque Binary Blob) 디렉토리 배열을 반환한다.
 *
 * @return OBB 디렉토리 목록.
 * @see getExternalCacheDirsCompat
 * @see getExternalFilesDirsCompat
 * @see getNoBackupFilesDirCompat
 */
fun Context.getObbDirsCompat(): Array<File> =
    ContextCompat.getObbDirs(this)

/**
 * 애플리케이션의 타겟 SDK 버전을 반환한다.
 *
 * applicationInfo 에서 타겟 SDK 버전을 추출한다.
 *
 * @return 타겟 SDK 버전 (예: 26, 29, 31 등).
 */
fun Context.getTargetSdkVersion(): Int =
    applicationInfo.targetSdkVersion

/**
 * 지정한 리소스 ID 의 텍스트 배열을 로드하여 반환한다.
 *
 * 리소스에 정의된 문자열/텍스트 목록을 CharSequence 배열로 반환한다.
 *
 * @param textArrayRes 텍스트 배열 리소스 ID (예: `R.array.my_array`).
 * @return 로드된 텍스트 배열.
 */
fun Context.getTextArray(@ArrayRes textArrayRes: Int): Array<CharSequence> =
    resources.getTextArray(textArrayRes)

/**
 * 현재 Context 가 [Activity] 인스턴스인지 확인한다.
 *
 * ContextWrapper 감싸침 구조에서도 Activity를 찾아 판단한다.
 * [isAliveActivity] 와는 달리 종료 상태(finishing/destroyed)를 확인하지 않는다.
 *
 * @return 최상위 Context 가 Activity 거나 그 감싸침 구조의 끝에 Activity 가 있으면 true.
 * @see isAliveActivity
 */
fun Context.isActivity(): Boolean =
    when {
        // Checks Activity first because an Activity is also a ContextWrapper.
        this is Activity -> true
        // Walks down baseContext until it reaches an Activity or a context that is not a wrapper.
        this is ContextWrapper -> baseContext.isActivity()
        else -> false
    }

/**
 * 현재 Context 가 종료되지 않은 살아있는 [Activity] 인지 확인한다.
 *
 * Activity 인 경우 `isFinishing`/`isDestroyed` 가 모두 false 여야 true 를 반환한다.
 * ContextWrapper 감싸침 구조에서도 활성 Activity 를 찾아 판단한다.
 *
 * @return 최상위 Context 가 활성 Activity 거나 감싸침 구조에 활성 Activity 가 있으면 true.
 * @see isActivity
 */
fun Context.isAliveActivity(): Boolean =
    when {
        // A finishing or destroyed Activity does not match here; since it is also a
        // ContextWrapper, the search continues into its baseContext.
        this is Activity && !isFinishing && !isDestroyed -> true
        this is ContextWrapper -> baseContext.isAliveActivity()
        else -> false
    }

/**
 * 현재 Context 가 다크 모드인지 확인한다.
 *
 * [Configuration.UI_MODE_NIGHT_MASK] 비트마스크를 사용하여 UI 모드를 검사한다.
 *
 * @return 현재 다크 모드가 활성이면 true, 아니면 false.
 * @see createNightModeContext
 */
fun Context.isDarkMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * 현재 Context 가 Device Protected Storage 에 생성된 Context 인지 확인한다.
 *
 * Direct Boot 모드에서 사용하는 저장소 영역 여부를 판단한다.
 *
 * @return Device Protected Storage 기반 Context 면 true, 아니면 false.
 * @see createDeviceProtectedStorageContextCompat
 */
fun Context.isDeviceProtectedStorageCompat(): Boolean =
    ContextCompat.isDeviceProtectedStorage(this)

/**
 * 디바이스의 위치 서비스 활성 상태를 확인한다.
 *
 * 시스템의 [LocationManager] 로 위치 서비스 활성화 여부를 조회한다.
 * SystemService 조회 실패 시 false 를 반환한다.
 *
 * @return 위치 서비스가 활성 상태면 true, 비활성 상태면 false.
 * @see isPermissionGrantedPartialLocation
 * @see requestLocationEnable
 */
fun Context.isLocationServiceEnabled(): Boolean =
    ContextCompat.getSystemService(this, LocationManager::class.java)?.let(LocationManagerCompat::isLocationEnabled) ?: false

/**
 * 지정한 권한 배열이 모두 부여되었는지 확인한다.
 *
 * 주어진 모든 권한이 `PERMISSION_GRANTED` 상태여야 true 를 반환한다.
 *
 * @param permissions 확인할 권한 문자열 배열 (예: `[Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO]`).
 * @return 모든 권한이 부여되면 true, 하나라도 거부 상태면 false.
 * @see isPermissionGrantedVararg
 */
fun Context.isPermissionGranted(permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * 블루투스 관련 권한이 부여되었는지 Android SDK 버전별로 확인한다.
 *
 * SDK 버전별 분기 처리로 요구되는 권한이 다르다:
 * - API 31 이상: `BLUETOOTH_SCAN` + `BLUETOOTH_CONNECT` 모두 필수
 * - API 29~30: 위치 권한(`ACCESS_FINE_LOCATION`) 필수
 * - API 29 미만: 위치 권한(`ACCESS_FINE_LOCATION` 또는 `ACCESS_COARSE_LOCATION`) 중 하나 필수
 *
 * @return 해당 SDK 버전의 블루투스 권한이 모두 부여되면 true, 그렇지 않으면 false.
 * @see isPermissionGrantedPartialLocation
 * @see isPermissionGrantedTotalLocation
 * @see requestBluetoothEnable
 */
fun Context.isPermissionGrantedBluetooth(): Boolean =
    when {
        // From API 31, both BLUETOOTH_SCAN and BLUETOOTH_CONNECT are required; location permission
        // is not checked.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            isPermissionGrantedVararg(Manifest.permission.BLUETOOTH_SCAN) &&
                isPermissionGrantedVararg(Manifest.permission.BLUETOOTH_CONNECT)

        // On API 29 and 30, only fine location counts; coarse alone gives false.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            isPermissionGrantedVararg(Manifest.permission.ACCESS_FINE_LOCATION)

        else ->
            isPermissionGrantedVararg(Manifest.permission.ACCESS_FINE_LOCATION) ||
                isPermissionGrantedVararg(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

/**
 * "부분적 위치 권한" 부여 여부를 확인한다.
 *
 * 위치 권한(`ACCESS_FINE_LOCATION` 또는 `ACCESS_COARSE_LOCATION`) 중 하나만 있으면 된다.
 *
 * @return 위치 권한 중 하나라도 부여된 경우 true, 그렇지 않으면 false.
 * @see isPermissionGrantedTotalLocation
 * @see isPermissionGrantedBluetooth
 * @see requestLocationEnable
 */
fun Context.isPermissionGrantedPartialLocation(): Boolean =
    isPermissionGrantedVararg(Manifest.permission.ACCESS_FINE_LOCATION) ||
        isPermissionGrantedVararg(Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Android SDK 버전별로 "전화번호 읽기 권한" 부여 여부를 확인한다.
 *
 * Android 버전별로 필요한 권한:
 * - API 26 미만: `READ_PHONE_STATE`
 * - API 26 이상: `READ_PHONE_STATE` 와 `READ_PHONE_NUMBERS` 모두
 *
 * @return 현재 Android 버전에서 전화번호 관련 권한이 부여되었으면 true, 그렇지 않으면 false.
 * @see isPermissionGrantedBluetooth
 * @see getAllPhoneNumbers
 */
fun Context.isPermissionGrantedPhoneNumber(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // API 26 이상: READ_PHONE_STATE + READ_PHONE_NUMBERS 두 권한 필요
        isPermissionGrantedVararg(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
    } else {
        // API 26 미만: READ_PHONE_STATE 만 필요
        isPermissionGrantedVararg(Manifest.permission.READ_PHONE_STATE)
    }

/**
 * 정확한(Fine) 위치 + 대략적(Coarse) 위치 권한이 모두 부여되었는지 확인한다.
 *
 * @return `ACCESS_FINE_LOCATION` 과 `ACCESS_COARSE_LOCATION` 모두 부여되었으면 true, 그렇지 않으면 false.
 * @see isPermissionGrantedPartialLocation
 * @see isPermissionGrantedBluetooth
 */
fun Context.isPermissionGrantedTotalLocation(): Boolean =
    isPermissionGrantedVararg(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * 가변 인자로 전달된 권한들이 모두 부여되었는지 확인한다.
 *
 * Kotlin vararg(가변 인자) 문법으로 호출 편의성을 제공한다.
 *
 * @param permissions 확인할 권한 문자열들 (예: `Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO`).
 * @return 모든 권한이 부여되면 true, 하나라도 거부 상태면 false.
 * @see isPermissionGranted
 */
fun Context.isPermissionGrantedVararg(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * 블루투스 활성화 설정 화면을 시스템 액션으로 실행한다.
 *
 * 사용자에게 `ACTION_REQUEST_ENABLE` 인텐트를 보내
 * 블루투스 켜기 설정 화면을 표시한다.
 *
 * @see isPermissionGrantedBluetooth
 */
@TargetApi(Build.VERSION_CODES.S)
fun Context.requestBluetoothEnable() {
    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

    startActivity(intent)
}

/**
 * 위치 서비스 설정 체크 플로우를 시작한다.
 *
 * Google Play Services 의 설정 클라이언트로 현재 기기의 위치 설정을 확인하고,
 * 완료 결과를 [CallbackDispatcher] 로 전달한다.
 *
 * @see isLocationServiceEnabled
 * @see isPermissionGrantedPartialLocation
 */
fun Context.requestLocationEnable() {
    // Builds a request from a default LocationRequest with BLE not needed; only whether the
    // settings satisfy it is checked.
    val settings = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationRequest.create())
        .setNeedBle(false)
        .build()

    // The application context goes to the settings client, while the listener gets this context,
    // together with the constant 5.
    LocationServices.getSettingsClient(applicationContext)
        .checkLocationSettings(settings)
        .addOnCompleteListener(LocationSettingsResultListener(this))
}

/**
 * [startService]를 try-catch로 감싸 크래시를 방지하는 안전한 서비스 시작 함수.
 *
 * 예외 시 [logError]로 로그를 남기고 [fallbackAction]을 실행한다.
 * 기본값은 [NoOpAction] (아무 것도 하지 않음).
 *
 * @param intent 시작할 [Intent].
 * @param fallbackAction 예외 발생 시 실행할 대체 작업. 기본값: [NoOpAction].
 * @see startForegroundServiceCompat
 */
fun Context.requestServiceSafe(intent: Intent, fallbackAction: () -> Unit = NoOpAction) {
    try {
        // Any Exception from startService is caught, so the caller never sees the failure except
        // through fallbackAction.
        startService(intent)
    } catch (e: Exception) {
        logError(e, this)

        // Runs only after the error is logged, and only when startService threw.
        fallbackAction()
    }
}

/**
 * API 31 이상에서 [Intent.ACTION_CLOSE_SYSTEM_DIALOGS] 전송을 차단하는 [sendBroadcast] 래퍼.
 *
 * 이 action 은 API 30 이하에서만 [sendBroadcast]로 전송한다.
 *
 * @param intent 전송할 [Intent].
 */
fun Context.sendBroadcastCompat(intent: Intent) {
    // Skips only when SDK is above 30 and the action is ACTION_CLOSE_SYSTEM_DIALOGS; every other
    // intent is always sent.
    if (Build.VERSION_CODES.R < Build.VERSION.SDK_INT && Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.action) return

    sendBroadcast(intent)
}

/**
 * 앱 상세 설정 화면을 시스템 액션으로 실행한다.
 *
 * [Settings.ACTION_APPLICATION_DETAILS_SETTINGS] 액션을 사용하여
 * 현재 애플리케이션의 설정 화면을 표시한다.
 * 새 태스크에서 화면을 시작하기 위해 [Intent.FLAG_ACTIVITY_NEW_TASK] 플래그를 설정한다.
 *
 * @see startDeveloperSettingsActivity
 */
fun Context.startAppSettingsActivity() {
    var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    // NEW_TASK lets this start from a non-Activity context; the "package" URI scheme selects this
    // app's details page.
    intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    startActivity(intent)
}

/**
 * 개발자 옵션 설정 화면을 시스템 액션으로 실행한다.
 *
 * [Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS] 액션을 사용하여
 * 개발자 전용 설정 화면을 표시한다.
 * 새 태스크에서 화면을 시작하기 위해 [Intent.FLAG_ACTIVITY_NEW_TASK] 플래그를 설정한다.
 *
 * @see startAppSettingsActivity
 */
fun Context.startDeveloperSettingsActivity() {
    // NEW_TASK lets this start from a non-Activity context such as the application context.
    val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    startActivity(intent)
}

/**
 * [ContextCompat.startForegroundService]를 사용하여 포그라운드 서비스를 시작한다.
 *
 * @param intent 시작할 [Intent].
 */
fun Context.startForegroundServiceCompat(intent: Intent) {
    ContextCompat.startForegroundService(this, intent)
}

/**
 * [unregisterReceiver]를 try-catch로 감싸 예외를 안전하게 처리하는 함수.
 *
 * 예외 발생 시 [logError]로 로그를 남긴다.
 *
 * @param receiver 해제할 [BroadcastReceiver].
 */
fun Context.unregisterReceiverSafe(receiver: BroadcastReceiver) {
    try {
        // Unregistering a receiver that was never registered throws; here it is only logged, so
        // repeat calls are tolerated.
        unregisterReceiver(receiver)
    } catch (e: Exception) {
        logError(e, this)
    }
}
