/*
 * Sets up process-wide state when the app starts: ad settings, a static handle to the Application,
 * the shared Configuration, and the Koin container with the database and view modules. The
 * top-level prefs delegates to the companion field, so it can only be read after onCreate has
 * assigned it.
 */
package br.sistem.swiftalarm

import android.app.Application

import br.sistem.swiftalarm.data.config.Configuration
import br.sistem.swiftalarm.di.databaseModule
import br.sistem.swiftalarm.di.viewModuleContent

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ApplicationActivity : Application() {


    companion object {
        lateinit var instance: ApplicationActivity
            private set
        var prefs: Configuration? = null
    }

    override fun onCreate() {
        super.onCreate()

        // The ad request configuration is copied from the current one, limited to child-directed
        // treatment and G-rated content, and then set back.
        MobileAds.initialize(this) {}
        val requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        instance = this
        prefs = Configuration(applicationContext)
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@ApplicationActivity)
            modules(listOf(databaseModule, viewModuleContent))
        }

    }
}

val prefs by lazy { ApplicationActivity.prefs!! }
