package br.sistem.swiftalarm.data.service

import android.content.Context
import android.content.Intent

import androidx.room.Room

import br.sistem.swiftalarm.data.database.Database

suspend fun isTurn(context: Context): Boolean {
    val database = Room
        .databaseBuilder(context, Database::class.java, "swift-database")
        .fallbackToDestructiveMigration()
        .build()

    val swiftDao = database.getSwiftDao()
    val activeTurn = swiftDao.getAllActiveTurn()
    // Each call opens and closes its own database instance.
    database.close()
    // True only when no active turn exists.
    return activeTurn.isEmpty()
}
fun resetBroadCast(context: Context) {
    val broadcast = AlarmBroadCast()
    broadcast.cancel(context)

    val intent = Intent(context, AlarmBroadCast::class.java)
    // Sent only after the cancel above completes.
    context.sendBroadcast(intent)
}
