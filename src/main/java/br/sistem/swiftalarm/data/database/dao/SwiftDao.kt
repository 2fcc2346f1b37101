/*
 * Room data access for swiftTable, with suspend writes, one-shot reads and one observable query.
 */
package br.sistem.swiftalarm.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.sistem.swiftalarm.data.model.Swift

import kotlinx.coroutines.flow.Flow

@Dao
interface SwiftDao {
    /**
     * A Swift whose id already exists replaces that row, and an id of 0 lets Room generate a new
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(swift: Swift)

    @Update
    suspend fun update(swift: Swift)

    @Query("DELETE FROM swiftTable WHERE id=:id")
    suspend fun delete(id: Int)

    @Query("SELECT * FROM swiftTable WHERE active = 1")
    suspend fun getAllActiveTurn(): List<Swift>

    /**
     * The Flow emits again whenever swiftTable changes, while getAllTurnList reads only once.
     */
    @Query("SELECT * FROM swiftTable")
    fun getAllTurn(): Flow<List<Swift>>

    @Query("SELECT * FROM swiftTable")
    suspend fun getAllTurnList(): List<Swift>

    @Query("SELECT * FROM swiftTable WHERE id = :id")
    suspend fun getTurn(id: Int): Swift

}
