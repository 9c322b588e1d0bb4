/*
 * Shows one entry of a lazy list of links as a clickable text line with the link's icon, a
 * trailing right arrow and standard horizontal padding.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.belvirex.commonuicompose.R

@Composable
internal fun LazyItemScope.LinkBlockCardItem(
    index: Int,
    links: List<LinkItem>,
    onLinkClick: () -> Unit
) {

    // The index must be within the bounds of links, or this lookup throws. onLinkClick gets no
    // argument, so the caller must bind the target link itself.
    val linkItem = links[index]

    TextLineOption(
        text = linkItem.text,
        icon = linkItem.icon,
        textDrawableEnd = R.drawable.ic_right_arrow,
        useStandardHorizontalPadding = true,
        onClick = onLinkClick
    )

}
