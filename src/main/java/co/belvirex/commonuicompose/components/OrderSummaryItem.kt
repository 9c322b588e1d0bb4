/*
 * Shows one product of a lazy list as a fixed-size thumbnail image. Tapping the image calls the
 * caller's handler.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.belvirex.commonuicompose.theme.BelvirexTheme

@Composable
internal fun LazyItemScope.OrderSummaryItem(
    index: Int,
    products: List<Product>,
    onProductClicked: () -> Unit
) {
    // The index must lie within products, or the lookup throws IndexOutOfBoundsException.
    val product = products[index]
    // The modifiers are applied in order: size 52 by 80 dp, then a clip to the theme's card shape,
    // then clickable. Because the clip comes first, the click ripple is also cut to that shape.
    Image(
        painter = painterResource(product.image),
        contentDescription = null,
        modifier = Modifier
            .size(52.dp, 80.dp)
            .clip(BelvirexTheme.shapes.card)
            .clickable(onClick = onProductClicked)
    )
}
