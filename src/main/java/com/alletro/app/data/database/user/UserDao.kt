/*
 * Room queries over the `user` table: insert-or-replace by id, reads as lists, flows or single
 * rows, and single-column updates by id. The lastAuth flag is kept by three calls.
 * updatePreviosAuth clears it on every row, setLastUpdateUser sets it on one row, and
 * deleteLastAuthUser removes the marked rows.
 */
package com.alletro.app.data.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alletro.app.data.model.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * On an id conflict, the old row is replaced, and the rowid of the inserted row is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUser(userEntity: UserEntity): Long

    /**
     * The Flow emits again after every write to `user`.
     */
    @Query("SELECT * FROM user")
    fun getAllUsers(): Flow<List<UserEntity>>

    /**
     * Non-suspend methods run on the caller's thread. The database built in DatabaseModule does
     * not allow main-thread queries.
     */
    @Query("SELECT * FROM user")
    fun getUsers(): List<UserEntity>

    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): Flow<UserEntity>

    @Query("SELECT * FROM user WHERE id= :userId LIMIT 1")
    fun getUserById(userId: String): UserEntity

    @Query("SELECT * FROM user WHERE id= :userId LIMIT 1")
    fun getUserByIdOrNull(userId: String): UserEntity?

    @Query("SELECT * FROM user WHERE lastAuth= :lastAuth")
    fun getLastAuth(lastAuth: Boolean = true): UserEntity

    /**
     * The Boolean is bound as 1 or 0. If several rows are marked, which one comes first is not
     * fixed. Null means no row is marked.
     */
    @Query("SELECT * FROM user WHERE lastAuth= :lastAuth LIMIT 1")
    fun getLastAuthorizedUserOrNull(lastAuth: Boolean = true): UserEntity?

    @Query("UPDATE user SET email = :email WHERE id = :userId")
    fun updateEmail(email: String, userId: String)

    @Query("UPDATE user SET phone = :phone WHERE id = :userId")
    fun updatePhone(phone: String, userId: String)

    /**
     * No WHERE clause, so every row changes. Calling this before setLastUpdateUser leaves exactly
     * one row marked.
     */
    @Query("UPDATE user SET lastAuth = :lastAuth")
    suspend fun updatePreviosAuth(lastAuth: Boolean = false)

    @Query("UPDATE user SET token = :token, refresh = :refresh WHERE id = :userId")
    fun updateToken(token: String, refresh: String, userId: String)

    @Query("UPDATE user SET pinCode = :pinCode WHERE id = :userId")
    suspend fun updatePinCode(userId: String, pinCode: String)

    @Query("UPDATE user SET showPlacementTooltip = :showPlacementTooltip WHERE id = :userId")
    fun updateShowPlacementTooltip(userId: String, showPlacementTooltip: Boolean)

    @Query("UPDATE user SET autoSignIn = :autoSignIn WHERE id = :userId")
    fun updateAuthSignIn(autoSignIn: Boolean, userId: String)

    @Query("UPDATE user SET fingerPrintSignIn = :fingerPrintAvailable WHERE id = :userId")
    fun updateFingerPrintAvailable(fingerPrintAvailable: Boolean, userId: String)

    @Query("UPDATE user SET lastAuth = :lastAuth WHERE id = :userId ")
    suspend fun setLastUpdateUser(userId: String, lastAuth: Boolean = true)

    /**
     * The literal 1 matches true as the table stores it.
     */
    @Query("DELETE FROM user WHERE lastAuth = 1")
    suspend fun deleteLastAuthUser()
}
