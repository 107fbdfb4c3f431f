/*
 * Runs DaroBanner on a Robolectric activity and pumps the main looper by hand, so composition
 * changes and posted load callbacks finish before each assertion. Both tests expect the
 * process-wide ViewCacheManager to start empty. One test checks a view is cached, loaded, then
 * dropped. The other checks that preview mode only reserves space.
 */
package droom.daro.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalInspectionMode
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroBannerSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DaroBannerTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val unit = DaroBannerAdUnit(DaroBannerSize(320, 50))
    /**
     * Counts calls of the lambda passed to DaroBanner.
     */
    private var loads = 0

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showsLoadsAndFreesBanner() {
        val shown = mutableStateOf(true)
        activity.setContent { if (shown.value) DaroBanner(unit) { loads++ } }
        idle()
        // single() throws unless exactly one view is cached.
        val view = ViewCacheManager.values.single()
        assertEquals(1, loads)
        shown.value = false
        idle()
        assertEquals(0, ViewCacheManager.size)
        view.loadAd() // a destroyed view reports no load
        idle()
        // Still 1, because the stub checks destroyed only when the posted task runs.
        assertEquals(1, loads)
    }

    @Test
    fun previewMakesNoAdView() {
        activity.setContent { CompositionLocalProvider(LocalInspectionMode provides true) { DaroBanner(unit) { loads++ } } }
        idle()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // Neither count can be negative, so the sum is zero only if both are.
        assertEquals(0, ViewCacheManager.size + loads)
        // At Robolectric's default mdpi density, 50 dp is 50 px, so the empty placeholder keeps
        // the unit's height.
        assertEquals(50, root.height)
    }
}
