/*
 * On effect disposal, this tears down the view cached for this key and then clears its cache
 * entry.
 */
package droom.daro.compose

import androidx.compose.runtime.DisposableEffectResult

internal class DaroNativeLambda9Disposer(private val key: String) : DisposableEffectResult {
    override fun dispose() {
        ViewCacheManager.get(key)?.destroy()
        ViewCacheManager.remove(key)
    }
}
