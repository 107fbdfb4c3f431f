// Stand-in for the Daro SDK: it reaches no ad network.
package droom.daro.core.adunit

class DaroBannerAdUnit(val bannerSize: DaroBannerSize)

// Width and height in dp.
class DaroBannerSize(val width: Int, val height: Int)
