/*
 * Defines a family of themed Material 3 buttons in which every sized variant passes its spacing
 * and fixed width down to BelvirexTextButton. That composable lays out an optional icon and text
 * inside BelvirexDSLButton, which draws the themed Button itself. Shape, elevation, colours and
 * text style are all read from BelvirexTheme, so these buttons must be composed inside a
 * BelvirexTheme.
 */
package co.belvirex.commonuicompose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.belvirex.commonuicompose.theme.BelvirexTheme

/**
 * Vertical spacing shared by the three fixed-width sizes; each gains 2 × 12 = 24dp of height
 * outside the button surface.
 */
private val DEFAULT_PADDING = 12.dp

/**
 * An extra small button.
 * Dynamic width.
 */
@Composable
fun ExtraSmallButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The padding goes on the Button's own modifier, so it adds space outside the button rather
    // than inside it. The width follows the content, and the button takes up its content width
    // plus 2 × 25 = 50dp horizontally.
    BelvirexTextButton(
        text = text,
        onClick = onClick,
        modifier = modifier.padding(horizontal = 25.dp, vertical = 8.dp),
    )
}

/**
 * Primary belvirex button.
 * Small size.
 */
@Composable
fun SmallButton(
    modifier: Modifier = Modifier,
    icon: ImageVector?,
    text: String,
    onClick: () -> Unit
) {
    // The padding comes before the width, so the 167dp applies to the button itself and the total
    // width stays 167dp because the horizontal padding is zero.
    BelvirexTextButton(
        icon = icon,
        text = text,
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = DEFAULT_PADDING)
            .width(167.dp)
    )
}

/**
 * Primary belvirex button.
 * Medium size.
 */
@Composable
fun MediumButton(
    modifier: Modifier = Modifier,
    icon: ImageVector?,
    text: String?,
    onClick: () -> Unit
) {
    // This is the only size that takes a nullable text, so it can render as an icon-only button.
    BelvirexTextButton(
        icon = icon,
        text = text,
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = DEFAULT_PADDING)
            .width(285.dp)
    )
}

/**
 * Primary belvirex button.
 * Large size.
 */
@Composable
fun LargeButton(
    modifier: Modifier = Modifier,
    icon: ImageVector?,
    text: String,
    onClick: () -> Unit
) {
    BelvirexTextButton(
        icon = icon,
        text = text,
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = DEFAULT_PADDING)
            .width(343.dp)
    )
}

/**
 * Two small buttons placed side by side.
 */
@Composable
fun SideBySideButton(
    modifier: Modifier = Modifier,
    leftIcon: ImageVector?,
    leftText: String,
    leftOnClick: () -> Unit,
    rightIcon: ImageVector?,
    rightText: String,
    rightOnClick: () -> Unit
) {
    // Centres the pair horizontally; the top alignment keeps both buttons level when one is
    // taller.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
    ) {
        // Neither button receives the caller's modifier, so each keeps SmallButton's 167dp width
        // and 12dp vertical spacing.
        SmallButton(
            icon = leftIcon,
            text = leftText,
            onClick = leftOnClick
        )
        // The gap between the two buttons comes from the theme gutter, not a fixed value.
        Spacer(Modifier.width(BelvirexTheme.spacing.gutter))
        SmallButton(
            icon = rightIcon,
            text = rightText,
            onClick = rightOnClick
        )
    }
}

/**
 * General button composable.
 * Renders rows with a possible left icon and text.
 */
@Composable
fun BelvirexTextButton(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    @StringRes iconDescription: Int? = null,
    text: String?,
    onClick: () -> Unit
) {
    // Content goes in a RowScope, so the icon, spacer and text are laid out left to right in that
    // order.
    BelvirexDSLButton(modifier = modifier, onClick = onClick) {
        icon?.let {
            // When iconDescription is null, contentDescription is null too, and accessibility
            // services treat the icon as decorative.
            Icon(
                imageVector = icon,
                contentDescription = iconDescription?.let { stringResource(id = it) },
                modifier = Modifier.size(ButtonDefaults.IconSize)
            )
            // This spacer is added only when an icon is present and separates it from any text
            // that follows.
            Spacer(Modifier.size(BelvirexTheme.spacing.gutter))
        }
        // When text is null, nothing is added after the icon.
        text?.let {
            ProvideTextStyle(BelvirexTheme.typography.mainText) {
                Text(text = text, textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * DSL of a belvirex button.
 */
@Composable
fun BelvirexDSLButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // These values are read during composition, so any change to the theme recomposes the button
    // with new styling.
    val shape = BelvirexTheme.shapes.button
    val elevation = ButtonDefaults.buttonElevation(
        defaultElevation = BelvirexTheme.elevation.default,
        pressedElevation = BelvirexTheme.elevation.pressed,
        disabledElevation = BelvirexTheme.elevation.disabled,
    )
    // The accent colour fills the container and the primary colour draws the content, which is the
    // icon and text.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = BelvirexTheme.colors.themeColors.accentColor,
        contentColor = BelvirexTheme.colors.themeColors.primaryColor,
        disabledContainerColor = BelvirexTheme.colors.themeColors.accentColor.copy(alpha = 0.12f).compositeOver(BelvirexTheme.colors.themeColors.accentColor),
        disabledContentColor = BelvirexTheme.colors.fixedColors.deactivated.copy(alpha = 0.12f)
    )

    Button(
        onClick = onClick,
        shape = shape,
        colors = buttonColors,
        elevation = elevation,
        modifier = modifier
    ) {
        // This sets the default text style for everything passed in as content.
        ProvideTextStyle(BelvirexTheme.typography.mainText) {
            content()
        }
    }
}

@Preview
@Composable
fun ButtonsPreview() {
    // The theme wrapper is required, because the buttons read their styling from BelvirexTheme.
    BelvirexTheme {
        SmallButton(icon = null, text = "Small", onClick = {})
    }
}
