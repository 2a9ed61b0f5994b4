/*
 * Turns a coordinate into one short place label. A Boolean check from PartialLocationCallable
 * gates the work, GeocodeSource supplies up to five Address results, and toSimpleString reduces
 * each result to a label. The first non-blank label is emitted; otherwise the Maybe completes
 * empty.
 */
package app.geocode

import android.content.Context
import android.location.Address
import app.location.PartialLocationCallable
import app.uri.emptyString
import io.reactivex.Single
import io.reactivex.Maybe
import java.util.regex.Pattern
import kr.mellevo.optional.asOptional
import rx.single.subscribeOnIo
import rx.single.subscribeOnMain

object GeocodeHelper {

    // 주소 후보에서 제외할 지명 패턴
    private val BLACK_WORDS = setOf(
        """\b일본해\b"""
    ).map { Pattern.compile(it).toRegex() }

    private fun getAddresses(context: Context, latitude: Double, longitude: Double): Maybe<List<Address>> {
        return Maybe.create(GeocodeSource(context, latitude, longitude))
    }

    private fun Address.toSimpleString(): String {
        // Address lines are tried before featureName, so featureName is used only when every line
        // matches BLACK_WORDS. With no lines, maxAddressLineIndex is -1 and the range is empty.
        val featureName = (0..maxAddressLineIndex)
            .asSequence()
            .map { getAddressLine(it) }
            .plus(featureName)
            .filter { candidate -> BLACK_WORDS.none { it.containsMatchIn(candidate) } }
            .firstOrNull() ?: ""

        // Each non-blank country, admin or sub-admin name is removed once, at its first whole-word
        // match, and the rest is trimmed.
        val blackWords = arrayOf(
            countryName ?: "",
            adminArea ?: "",
            subAdminArea ?: ""
        ).filter { it.isBlank().not() }

        // 국가/행정구역 이름을 주소에서 제거
        return blackWords.map { Pattern.compile("\\b$it\\b").toRegex() }.fold(featureName) { a, b ->
            b.replaceFirst(a, emptyString())
        }.trim()
    }

    fun getGeocodeString(context: Context, latitude: Double, longitude: Double): Maybe<String> {
        // The lookup runs only when this callable yields true; false completes the Maybe empty
        // without geocoding.
        return Single.fromCallable(PartialLocationCallable(context))
            .subscribeOnMain()
            .filter { it }
            .flatMap {
                GeocodeHelper.getAddresses(context, latitude, longitude)
                    .map { addresses ->
                        addresses.map { address -> address.toSimpleString() }
                            .firstOrNull { it.isBlank().not() }
                            .asOptional()
                    }
                    .filter { it.isDefined() }
                    .map { it.getOrThrow() }
                    .subscribeOnIo()
            }
    }

}
