/*
 * Wraps the user DAO so that every lookup and the pin code update run on the IO dispatcher rather
 * than the caller's thread; the results are passed back from the DAO as they are.
 */
package com.alletro.app.data

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.database.user.UserDao
import com.alletro.app.data.model.UserEntity
import kotlinx.coroutines.withContext

class UserLocalDatasource(
    private val dao: UserDao,
    private val dispatchersProvider: DispatcherProvider,
) {

    suspend fun getUserByIdOrNull(userId: String) = withContext(dispatchersProvider.io) { dao.getUserByIdOrNull(userId) }

    suspend fun getLastAuthorizedUserOrNull() = withContext(dispatchersProvider.io) { dao.getLastAuthorizedUserOrNull() }

    suspend fun updateUserPinCode(userId: String, newPinCode: String) = withContext(dispatchersProvider.io) {
        dao.updatePinCode(userId, newPinCode)
    }

}
