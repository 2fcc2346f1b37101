/*
 * Declares the Koin modules: view models are created per owner on request, while the Room database
 * and its DAO are singletons shared across the container.
 */
package br.sistem.swiftalarm.di

import android.app.Application
import androidx.room.Room
import br.sistem.swiftalarm.data.database.Database
import br.sistem.swiftalarm.data.database.dao.SwiftDao
import br.sistem.swiftalarm.presentation.genericviewmodel.DarkModeSwitchViewModel
import br.sistem.swiftalarm.presentation.main.addUpdate.AddUpdateViewModel
import br.sistem.swiftalarm.presentation.main.home.HomeViewModel
import br.sistem.swiftalarm.presentation.main.list.ListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModuleContent = module {
    // Each viewModel block builds a fresh instance for its owner, and get() resolves the
    // constructor argument by type from the loaded definitions.
    viewModel {
        HomeViewModel(get())
    }
    viewModel {
        ListViewModel(get())
    }
    viewModel {
        AddUpdateViewModel(get())
    }
    viewModel { DarkModeSwitchViewModel() }
}

// Database - Room
const val NAME_DATA_BASE = "swift-database"
val databaseModule = module {
    single {
        provideDatabase(androidApplication())
    }
    // get() here returns the Database single above, so every DAO request shares one database.
    single {
        provideDao(get())
    }
}
private fun provideDatabase(application: Application): Database {
    // A schema version change without a migration drops and recreates the tables, losing stored
    // rows instead of failing to open.
    return Room.databaseBuilder(application, Database::class.java, NAME_DATA_BASE)
        .fallbackToDestructiveMigration()
        .build()
}
private fun provideDao(database: Database): SwiftDao { return database.getSwiftDao() }

// SharedPref
const val PREFS_NAME = "SwiftAlarmSettings"
