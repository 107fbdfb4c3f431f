// Stand-in for the Daro SDK: it reaches no ad network.
package droom.daro.view

fun interface DaroAdViewListener {
    fun onAdLoaded()
}
