/*
 * Lays out a full-width row with an optional leading icon, weighted text and an optional trailing
 * image, all sized and spaced from the theme.
 */
package co.belvirex.commonuicompose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import co.belvirex.commonuicompose.theme.BelvirexTheme

/**
 * One line of text with an optional leading icon and trailing drawable; clickable only when
 * onClick is given.
 */
@Composable
fun TextLineOption(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = BelvirexTheme.typography.mainText,
    color: Color = BelvirexTheme.colors.textColors.primaryText,
    @DrawableRes icon: Int? = null,
    @DrawableRes textDrawableEnd: Int? = null,
    useStandardHorizontalPadding: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val spacing = BelvirexTheme.spacing.gutter
    val iconSize = BelvirexTheme.dimensions.iconSize
    // The caller's modifier comes first, then clickable, then padding, so the padding sits inside
    // the touch target. Without onClick, no click semantics are added. Vertical padding is always
    // the gutter (8.dp by default). Horizontal padding is the gutter only when
    // useStandardHorizontalPadding is set, otherwise 0.dp.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = if (useStandardHorizontalPadding) spacing else 0.dp, vertical = spacing)
    ) {
        // The leading icon brings its own spacer, so a null icon leaves no gap before the text.
        icon?.let {
            Image(painterResource(it), contentDescription = null, modifier = Modifier.size(iconSize))
            Spacer(Modifier.width(spacing))
        }
        // weight(1f) gives the text all the width left after the images and pushes the trailing
        // image to the row's end; long text wraps rather than displacing it.
        Text(text = text, style = textStyle, color = color, modifier = Modifier.weight(1f))
        textDrawableEnd?.let {
            Image(painterResource(it), contentDescription = null, modifier = Modifier.size(iconSize))
        }
    }
}
