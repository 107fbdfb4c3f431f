/*
 * Shows a banner ad as a composable by hosting a DaroBannerAdView inside AndroidView. In
 * inspection mode it draws a half-transparent green placeholder sized from the ad unit instead.
 * Otherwise the view is stored in ViewCacheManager under a random key kept by rememberSaveable,
 * and it is destroyed and dropped from the cache when the composable leaves composition.
 */
package droom.daro.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.view.DaroAdViewListener
import droom.daro.view.DaroBannerAdView

import java.util.UUID

@Composable
fun DaroBanner(
    adUnit: DaroBannerAdUnit,
    modifier: Modifier = Modifier,
    listener: DaroAdViewListener? = null,
) {
    // Inspection mode creates no ad view and loads nothing; the return at the end of this branch
    // skips the caching and disposal logic below.
    if (LocalInspectionMode.current) {
        Box(modifier = modifier) {
            Box(
                modifier = Modifier
                    .background(Color.Green.copy(alpha = 0.5f))
                    .size(adUnit.bannerSize.width.dp, adUnit.bannerSize.height.dp)
            ) {
                Text(
                    text = "Daro Ads preview banner.",
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                )
            }
        }
        return
    }

    // Survives configuration changes so the cached ad view can be reused.
    val key = rememberSaveable { UUID.randomUUID().toString() }

    // With Unit as its key this effect is set up once per entry into composition, so its onDispose
    // runs only when DaroBanner leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            ViewCacheManager.get(key)?.destroy()
            ViewCacheManager.remove(key)
        }
    }

    Box(modifier = modifier) {
        AndroidView(
            factory = { context ->
                val view = ViewCacheManager.get(key) ?: run {
                    DaroBannerAdView(context, adUnit).also {
                        ViewCacheManager.put(key, it)
                        it.loadAd()
                    }
                }
                if (listener != null) {
                    // The listener is set on every factory run, on cached views too, while a null
                    // listener leaves whatever the view already has.
                    view.setListener(listener)
                }
                view
            },
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
        )
    }
}
