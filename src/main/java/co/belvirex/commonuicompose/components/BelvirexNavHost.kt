/*
 * Registers each top-level screen's route with the composable that draws it, plus a parameterized
 * product route. Button-driven sections share a callback that hands the click label and app
 * context to showMessage. The order and link sections push further routes through the caller's
 * navigateToDestination, and the product page reads its id argument from the back-stack entry.
 * Transitions are chosen from navigationType.
 */
package co.belvirex.commonuicompose.components

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import co.belvirex.commondomain.navigation.NavArgs
import co.belvirex.commonuicompose.theme.BelvirexTheme
import co.belvirex.commonuicompose.ui.BelvirexNavigationType
import co.belvirex.commonuicompose.ui.BelvirexPlayground
import co.belvirex.commonuicompose.ui.ButtonsSection
import co.belvirex.commonuicompose.ui.OrdersSection
import co.belvirex.commonuicompose.ui.PaymentSection
import co.belvirex.commonuicompose.ui.Screen
import co.belvirex.commonuicompose.ui.ShippingSection
import co.belvirex.commonuicompose.ui.linkItems
import co.belvirex.commonuicompose.ui.productRoute
import co.belvirex.commonuicompose.ui.productRoutePattern
import co.belvirex.commonuicompose.ui.products
import co.belvirex.commonuicompose.ui.showMessage

/**
 * The app's destinations: the top-level screens and the product opened from an order summary.
 * Tabs switch at once; in drawer mode screens fade.
 */
@Composable
fun BelvirexNavHost(
    appContext: Context,
    modifier: Modifier = Modifier,
    navController: NavHostController,
    onBackPress: () -> Unit,
    navigationType: BelvirexNavigationType,
    startDestination: String,
    navigateToDestination: (String) -> Unit
) {
    // Any navigation type other than BottomNavigation counts as drawer mode and gets fade
    // transitions.
    val tabs = navigationType is BelvirexNavigationType.BottomNavigation
    // One lambda shared by the Buttons, Shipping and Payment sections; it passes the label through
    // unchanged.
    val onClick = { label: String -> showMessage(appContext, label) }
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = { if (tabs) EnterTransition.None else fadeIn() },
        exitTransition = { if (tabs) ExitTransition.None else fadeOut() }
    ) {
        // Playground receives the controller itself, so its navigation bypasses the resumed-entry
        // guard.
        composable(Screen.Playground.route) { BelvirexPlayground(navController) }
        composable(Screen.Buttons.route) { ButtonsSection(onClick) }
        // Clicking an order builds the product route from the item's id and pushes it as a plain
        // destination on top of Orders.
        composable(Screen.Orders.route) { OrdersSection { navigateToDestination(productRoute(it.id)) } }
        // linkItems adds its rows to this lazy column's scope and navigates through the same push
        // callback.
        composable(Screen.Links.route) { LazyColumn { linkItems(navigateToDestination) } }
        composable(Screen.Shipping.route) { ShippingSection(onClick) }
        composable(Screen.Payment.route) { PaymentSection(onClick) }
        // first() throws NoSuchElementException when no product matches the id argument, which
        // includes a missing argument that reads as null.
        composable(productRoutePattern) { entry ->
            val product = products.first { it.id == entry.arguments?.getString(NavArgs.productId) }
            // Padding comes from the theme's gutter spacing.
            Column(Modifier.padding(BelvirexTheme.spacing.gutter)) {
                Image(painterResource(product.image), contentDescription = null)
                Text(product.title, style = BelvirexTheme.typography.mainText)
                // Back calls the caller-supplied onBackPress rather than the nav controller
                // directly.
                BelvirexTextButton(text = "Back", onClick = onBackPress)
            }
        }
    }
}
