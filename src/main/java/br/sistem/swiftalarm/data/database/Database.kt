/*
 * Room database with a single entity table for Swift rows at schema version 1, reached through
 * getSwiftDao.
 */
package br.sistem.swiftalarm.data.database

import androidx.room.RoomDatabase

import br.sistem.swiftalarm.data.database.dao.SwiftDao
import br.sistem.swiftalarm.data.model.Swift

@androidx.room.Database(
    entities = [Swift::class],
    version = 1,
    exportSchema = false
)
abstract class Database : RoomDatabase() {
    abstract fun getSwiftDao(): SwiftDao
}
