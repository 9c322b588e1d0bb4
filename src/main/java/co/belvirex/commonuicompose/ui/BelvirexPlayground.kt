/*
 * Builds a showcase that lists every shared component in one lazy column, along with sample
 * products and links. Button taps become short toasts that name the label, while products and
 * links call NavController.navigate with a route string. Sections receive only a label callback;
 * the top composable is the only place that reads LocalContext.
 */
package co.belvirex.commonuicompose.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import co.belvirex.commondomain.navigation.NavArgs
import co.belvirex.commonuicompose.R
import co.belvirex.commonuicompose.components.BelvirexTextButton
import co.belvirex.commonuicompose.components.CheckoutPaymentCardAddButton
import co.belvirex.commonuicompose.components.CheckoutPaymentCardMaskedOption
import co.belvirex.commonuicompose.components.CheckoutShipToStoreCardText
import co.belvirex.commonuicompose.components.CheckoutShippingChargeLeadingText
import co.belvirex.commonuicompose.components.CheckoutShippingChargeTrailingText
import co.belvirex.commonuicompose.components.CheckoutShippingEmptyCardAddButton
import co.belvirex.commonuicompose.components.CheckoutSubscriptionFrequencyCardText
import co.belvirex.commonuicompose.components.ExtraSmallButton
import co.belvirex.commonuicompose.components.LargeButton
import co.belvirex.commonuicompose.components.LinkBlockCardItem
import co.belvirex.commonuicompose.components.LinkItem
import co.belvirex.commonuicompose.components.MediumButton
import co.belvirex.commonuicompose.components.OrderSummaryItem
import co.belvirex.commonuicompose.components.PaymentProviderCardIcon
import co.belvirex.commonuicompose.components.Product
import co.belvirex.commonuicompose.components.SideBySideButton
import co.belvirex.commonuicompose.components.SmallButton
import co.belvirex.commonuicompose.theme.BelvirexTheme

/**
 * All three products share one drawable, so only id and title differ, and the id becomes the route
 * segment.
 */
internal val products = listOf(
    Product(id = "linen-shirt", title = "Linen shirt", image = R.drawable.ic_product),
    Product(id = "wool-socks", title = "Wool socks", image = R.drawable.ic_product),
    Product(id = "canvas-tote", title = "Canvas tote", image = R.drawable.ic_product)
)

/**
 * Routes are read from Screen, so renaming a screen route changes these links too.
 */
internal val links = listOf(
    LinkItem(text = "Payment methods", icon = R.drawable.ic_link, route = Screen.Payment.route),
    LinkItem(text = "Shipping options", icon = R.drawable.ic_link, route = Screen.Shipping.route),
    LinkItem(text = "Component playground", icon = R.drawable.ic_link, route = Screen.Playground.route)
)

/**
 * productRoute("wool-socks") gives "product/wool-socks". The id goes in as is, so an id containing
 * a slash would add a path segment.
 */
internal fun productRoute(id: String) = "product/$id"

/**
 * The pattern comes from the same function with the argument name in braces, so the pattern and
 * the concrete routes keep one shape.
 */
internal val productRoutePattern = productRoute("{${NavArgs.productId}}")

/**
 * Every component of the module in use: buttons report their label, products and links navigate.
 */
@Composable
fun BelvirexPlayground(navController: NavController) {
    // LocalContext can only be read during composition, so the context is captured here for click
    // lambdas that run later.
    val context = LocalContext.current
    // Tapping "Large", for example, shows a toast reading "Large tapped".
    val onClick = { label: String -> showMessage(context, label) }
    // Each section is a single lazy item and composes as a whole when it nears view; linkItems
    // then adds each link as its own item.
    LazyColumn {
        item { ButtonsSection(onClick) }
        item { ShippingSection(onClick) }
        item { PaymentSection(onClick) }
        // Orders hand back the tapped Product, and only its id reaches the route.
        item { OrdersSection { navController.navigate(productRoute(it.id)) } }
        linkItems { navController.navigate(it) }
    }
}

internal fun showMessage(context: Context, label: String) =
    Toast.makeText(context, "$label tapped", Toast.LENGTH_SHORT).show()

@Composable
internal fun ButtonsSection(onClick: (String) -> Unit) {
    Column(Modifier.padding(BelvirexTheme.spacing.gutter)) {
        // Each button reports its own visible text, so the toast always matches what was tapped.
        ExtraSmallButton(text = "Extra small") { onClick("Extra small") }
        SmallButton(icon = Icons.Filled.Add, text = "Small") { onClick("Small") }
        MediumButton(icon = Icons.Filled.ShoppingCart, text = "Medium") { onClick("Medium") }
        LargeButton(icon = Icons.Filled.Check, text = "Large") { onClick("Large") }
        SideBySideButton(
            leftIcon = null, leftText = "Left", leftOnClick = { onClick("Left") },
            rightIcon = null, rightText = "Right", rightOnClick = { onClick("Right") }
        )
        BelvirexTextButton(text = "Text button") { onClick("Text button") }
    }
}

@Composable
internal fun ShippingSection(onClick: (String) -> Unit) {
    Column(Modifier.padding(BelvirexTheme.spacing.gutter)) {
        CheckoutShippingChargeLeadingText("Standard shipping")
        CheckoutShippingChargeTrailingText("$5.00")
        CheckoutShipToStoreCardText("Ship to store: 12 Main Street")
        // MainActivityTest expects this interval and unit to appear as "Every 2 weeks".
        CheckoutSubscriptionFrequencyCardText(interval = 2, unit = "weeks")
        CheckoutShippingEmptyCardAddButton { onClick("Add address") }
    }
}

@Composable
internal fun PaymentSection(onClick: (String) -> Unit) {
    Column(Modifier.padding(BelvirexTheme.spacing.gutter)) {
        PaymentProviderCardIcon(R.drawable.ic_card_brand)
        // MainActivityTest looks for "•••• 4242" and "12/29" from this option.
        CheckoutPaymentCardMaskedOption(R.drawable.ic_card_brand, cardCheckDigits = "4242", cardExpDate = "12/29")
        CheckoutPaymentCardAddButton { onClick("Add card") }
    }
}

@Composable
internal fun OrdersSection(onProductClick: (Product) -> Unit) {
    Column(Modifier.padding(BelvirexTheme.spacing.gutter)) {
        Text("Order summary", style = BelvirexTheme.typography.mainText)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(BelvirexTheme.spacing.gutter)) {
            // Items are addressed by index into products, so the callback receives
            // products[index]. The index runs from 0 to size − 1, and an empty list renders
            // nothing.
            items(products.size) { index ->
                OrderSummaryItem(index, products) { onProductClick(products[index]) }
            }
        }
    }
}

/**
 * Written as a LazyListScope extension so that each link becomes a separate item of the outer
 * column, which lets a test scroll to one link. It can only be called inside a lazy list builder.
 */
internal fun LazyListScope.linkItems(onLinkClick: (String) -> Unit) {
    items(links.size) { index ->
        LinkBlockCardItem(index, links) { onLinkClick(links[index].route) }
    }
}
