/*
 * When a composition effect is disposed, this destroys any view cached under its key and then
 * drops that cache entry.
 */
package droom.daro.compose

import androidx.compose.runtime.DisposableEffectResult

internal class DaroNativeLambda3Disposer(private val key: String) : DisposableEffectResult {
    override fun dispose() {

        ViewCacheManager.get(key)?.destroy()
        ViewCacheManager.remove(key)
    }
}
