/*
 * Helpers that number banner ads by their position in the list and pick a banner text by type.
 */
package kr.mellevo.protocol.server

/**
 * Copies each ad into a BannerAdWithOrder whose order is its list index, so the first ad gets 0
 * and the third gets 2.
 */
fun GetBannerAdsResult.addOrder(): ListOfBannerAdWithOrder = ListOfBannerAdWithOrder(
    bannerAds
        .mapIndexed { index, bannerAd ->
            BannerAdWithOrder(
                id = bannerAd.id,
                imageUrl = bannerAd.imageUrl,
                link = bannerAd.link,
                texts = bannerAd.texts,
                order = index,
            )
        }
)

/**
 * Returns the text of the first entry with the given type, or null when no entry matches.
 */
fun List<BannerText>.getBannerText(type: BannerText.Type): String? =
    this.find { it.type == type }?.text
