// Stand-in for the Daro SDK: it reaches no ad network, and reports each load as done.
package droom.daro.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import droom.daro.core.adunit.DaroBannerAdUnit

class DaroBannerAdView(context: Context, adUnit: DaroBannerAdUnit) : FrameLayout(context) {
    private var listener: DaroAdViewListener? = null
    private var destroyed = false

    fun setListener(listener: DaroAdViewListener) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post { if (!destroyed) listener?.onAdLoaded() }
    }

    fun destroy() {
        destroyed = true
    }
}
