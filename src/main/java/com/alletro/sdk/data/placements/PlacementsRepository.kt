/*
 * Keeps an in-memory list of placements loaded from the remote datasource and answers lookups by
 * placement id or meter id from that list. Creation, deletion, meter history and account
 * connection go straight to the remote datasource and leave the list as it is.
 * updatePlacementsCache replaces the whole list and records minTaxCopecks. updatePlacement and
 * getUpdatedPlacement patch a single entry through updatePlacementInCache. The list starts empty,
 * so the cache lookups find nothing until a refresh or single-placement update has succeeded.
 * Placement images are stored through the local datasource, not in the list.
 */
package com.alletro.sdk.data.placements

import com.alletro.sdk.data.accounts.mapper.AccountToAccountFullMapper
import com.alletro.sdk.data.placements.local.PlacementsLocalDatasource
import com.alletro.sdk.data.placements.mapper.PlacementToPlacementFullMapper
import com.alletro.sdk.data.placements.remote.PlacementsRemoteDatasource
import com.alletro.sdk.models.accounts.AccountConnectionForm
import com.alletro.sdk.models.accounts.AccountFull
import com.alletro.sdk.models.placements.Meter
import com.alletro.sdk.models.placements.MeterYearConsumptionHistory
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.models.placements.PlacementImages
import com.alletro.sdk.ui.placements.createplacement.PlacementCreationForm
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Репозиторий адресов
 */
@Singleton
internal class PlacementsRepository @Inject constructor(
    private val placementsRemoteDatasource: PlacementsRemoteDatasource,
    private val placementsLocalDatasource: PlacementsLocalDatasource,
    private val placementToPlacementFullMapper: PlacementToPlacementFullMapper,
    private val accountToAccountFullMapper: AccountToAccountFullMapper,
) {

    /**
     * Минимальная сумма в копейках, полученная вместе со списком адресов.
     */
    var minTaxCopecks = 0
        /**
         * Only updatePlacementsCache writes this value. It stays 0 until the first successful load
         * and keeps its last value after a failed refresh.
         */
        private set

    /**
     * Список кэшированных адресов
     */
    private var placementCache: List<PlacementFull> = emptyList()

    /**
     * Обновление списка адресов
     */
    suspend fun updatePlacementsCache(updateAccounts: Boolean = false): Result<List<PlacementFull>> {
        val placementResult = placementsRemoteDatasource.getPlacements(updateAccounts)
        // On failure neither minTaxCopecks nor the cache is touched, so callers keep seeing the
        // previous data.
        if (placementResult.isSuccess) {
            minTaxCopecks = placementResult.getOrThrow().minTaxCopecks
        }

        // The return inside getOrElse leaves the whole function with the failure, so the mapping
        // and cache assignment below never run.
        placementResult.getOrElse { return Result.failure(it) }
            .placements
            .map { placementToPlacementFullMapper.transform(it) }
            .also {
                // The list is replaced as a whole, so placements the server no longer returns drop
                // out of the cache.
                placementCache = it
            }
            .also {
                // This return exits the function with the mapped list.
                return Result.success(it)
            }
    }

    /**
     * Обновление адреса на сервере
     *
     * @param placement Адрес
     */
    suspend fun updatePlacement(placement: PlacementFull): Result<PlacementFull> {
        // Images are saved locally before the remote call, so they persist even when the server
        // update fails.
        placementsLocalDatasource.savePlacementImage(placement.id, placement.placementImages)
        return placementsRemoteDatasource.updatePlacement(placement).fold(
            onSuccess = {
                Result.success(placementToPlacementFullMapper.transform(it))
            },
            onFailure = {
                Result.failure(it)
            }
        ).also {
            // Only a successful, already mapped result is written into the cache.
            if (it.isSuccess) {
                updatePlacementInCache(it.getOrThrow())
            }
        }
    }

    /**
     * Получение обновленного адреса
     * Для получения обновленных данных аккаунтов необходимо указать update = true
     *
     * @param placementId Идентификатор адреса
     * @param update Необходимость обновления лицевых счетов
     *
     * @return Актуальное состояние адреса
     */
    suspend fun getUpdatedPlacement(placementId: String, update: Boolean): Result<PlacementFull> {
        return placementsRemoteDatasource.getUpdatedPlacement(placementId, update).fold(
            onSuccess = {
                Result.success(placementToPlacementFullMapper.transform(it))
            },
            onFailure = {
                Result.failure(it)
            }
        ).also {
            if (it.isSuccess) {
                updatePlacementInCache(it.getOrThrow())
            }
        }
    }

    /**
     * Создание адреса
     */
    suspend fun createPlacement(placementCreationForm: PlacementCreationForm): Result<String> {
        return placementsRemoteDatasource.createPlacement(placementCreationForm)
    }

    /**
     * Получение закэшированных адресов
     */
    fun getCachedPlacements() = placementCache

    /**
     * Получение закэшированного адреса по placementId
     */
    fun getCachedPlacementById(placementId: String): PlacementFull {
        // first throws NoSuchElementException when the id is absent, for example before any
        // successful refresh. getPlacementByIdOrNull is the non-throwing form.
        return placementCache.first {
            it.id == placementId
        }
    }

    /**
     * Получение адреса по placementId из кэша или null
     */
    fun getPlacementByIdOrNull(placementId: String?): PlacementFull? {
        // A null id returns null without scanning the cache.
        placementId ?: return null
        return placementCache.firstOrNull {
            it.id == placementId
        }
    }

    /**
     * Получение счётчика по meterId из кэша
     */
    fun getMeterById(meterId: String): Meter {
        // Collects the meters of every account of every cached placement. The first matching id
        // wins, and first throws NoSuchElementException when nothing matches.
        return placementCache.flatMap { placement ->
            placement.accounts.flatMap {
                it.meters
            }
        }.first { it.id == meterId }
    }

    /**
     * Получение истории показаний счетчика
     *
     * @param meterId Идентификатор счетчика
     */
    suspend fun getMeterHistory(meterId: String): Result<List<MeterYearConsumptionHistory>> {
        return placementsRemoteDatasource.getMeterHistory(meterId)
    }

    /**
     * Добавление лицевого счёта к адресу
     *
     * @param placementId Идентификатор адреса
     */
    suspend fun connectAccountToPlacement(
        placementId: String,
        accountConnectionForm: AccountConnectionForm
    ): Result<AccountFull> {
        // The connected account is mapped and returned but not added to the cached placement,
        // whose accounts stay unchanged until a later refresh or update.
        return placementsRemoteDatasource.connectAccountToPlacement(
            placementId,
            accountConnectionForm
        ).fold(
            onSuccess = {
                Result.success(accountToAccountFullMapper.transform(it))
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    /**
     * Сохранение изображений адреса
     *
     * @param placementId Идентификатор адреса
     * @param placementImages Изображения адреса
     */
    suspend fun savePlacementImages(placementId: String, placementImages: PlacementImages) {
        placementsLocalDatasource.savePlacementImage(placementId, placementImages)
    }

    /**
     * Получение изображений адреса
     *
     * @param placementId Идентификатор адреса
     */
    suspend fun getPlacementImages(placementId: String): PlacementImages? {
        return placementsLocalDatasource.getPlacementImage(placementId)
    }

    /**
     * Удаление адреса
     *
     * @param placementId Идентификатор адреса
     */
    suspend fun deletePlacement(placementId: String): Result<Unit> {
        // The cache is not changed, so a deleted placement still appears in getCachedPlacements
        // until the next updatePlacementsCache.
        return placementsRemoteDatasource.deletePlacement(placementId)
    }

    private fun updatePlacementInCache(updatedPlacement: PlacementFull) {
        // The match is by id only. indexOfFirst yields -1 when the placement is not cached yet.
        val existingIndex = placementCache.indexOfFirst { it.id == updatedPlacement.id }
        // A new list is built instead of editing in place, so lists already returned by
        // getCachedPlacements do not change. With cache [A, B], an updated B' gives [A, B'], and a
        // new C gives [A, B, C].
        placementCache = placementCache.toMutableList().apply {
            if (existingIndex != -1) {
                this[existingIndex] = updatedPlacement
            } else {
                add(updatedPlacement)
            }
        }
    }
}
