/*
 * Sets the shared flag to true from a launched effect after composition.
 */
package droom.daro.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun setAdBinderHelperSet(isAdBinderHelperSet: MutableState<Boolean>) {
    // The effect restarts whenever the flag changes, so going from false to true reruns it once
    // and writes true again.
    LaunchedEffect(isAdBinderHelperSet.value) {
        isAdBinderHelperSet.value = true
    }
}
