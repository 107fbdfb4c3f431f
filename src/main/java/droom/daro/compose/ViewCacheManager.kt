package droom.daro.compose

import droom.daro.view.DaroBannerAdView

// The live banner views, by the key that each DaroBanner saves.
internal object ViewCacheManager : HashMap<String, DaroBannerAdView>()
