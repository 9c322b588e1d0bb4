/*
 * Passes every argument straight to Material's Scaffold, adding only an empty default for the
 * bottom bar.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable

/**
 * scaffoldState holds the drawer and snackbar state that the Scaffold shares.
 */
@Composable
fun BelvirexScaffold(
    scaffoldState: ScaffoldState,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(scaffoldState = scaffoldState, topBar = topBar, bottomBar = bottomBar, content = content)
}
