// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that no registry here
// serves: only the members the app calls. There is no ad server, so every load fails.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

object MobileAds {
    private var current = RequestConfiguration()

    // Nothing to start: initialisation completes at once.
    fun initialize(context: Context, listener: () -> Unit) = listener()

    fun getRequestConfiguration() = current

    fun setRequestConfiguration(configuration: RequestConfiguration) {
        current = configuration
    }
}

class RequestConfiguration(val tagForChildDirectedTreatment: Int = -1, val maxAdContentRating: String = "") {
    fun toBuilder() = Builder(tagForChildDirectedTreatment, maxAdContentRating)

    class Builder(private var tag: Int, private var rating: String) {
        fun setTagForChildDirectedTreatment(tag: Int) = apply { this.tag = tag }
        fun setMaxAdContentRating(rating: String) = apply { this.rating = rating }
        fun build() = RequestConfiguration(tag, rating)
    }

    companion object {
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1
        const val MAX_AD_CONTENT_RATING_G = "G"
    }
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

open class AdListener {
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

/** A plain view where the banner would be. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var adListener: AdListener? = null

    // Reported on the main thread after the caller's code has run, as a real load would be, so a
    // listener set just after loadAd still hears of it.
    fun loadAd(request: AdRequest) {
        post { adListener?.onAdFailedToLoad(LoadAdError(NO_FILL, "No ad server")) }
    }

    fun pause() {}
    fun resume() {}
    fun destroy() {}

    private companion object {
        const val NO_FILL = 3
    }
}
