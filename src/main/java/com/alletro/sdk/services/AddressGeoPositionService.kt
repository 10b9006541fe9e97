package com.alletro.sdk.services

import javax.inject.Inject

/**
 * Builds the URL of a map picture centred on an address's coordinates, shown as the placement preview.
 * The setting alletro.maps.url points it at another map host (the stand-in in tests).
 */
class AddressGeoPositionService @Inject constructor() {

    fun getImageUrl(geoLat: String, geoLon: String): String =
        "${System.getProperty("alletro.maps.url", MAP_URL)}?ll=$geoLon,$geoLat&z=16&l=map&size=450,250&pt=$geoLon,$geoLat,pm2rdm"

    private companion object {
        const val MAP_URL = "https://static-maps.yandex.ru/1.x/"
    }
}
