package co.belvirex.app.models.recharge

/**
 * A subscription sold through legacy Recharge: delivered every intervalFrequency intervalUnit
 * (day, week or month).
 */
data class LegacyRechargeProduct(
    val intervalFrequency: Int,
    val intervalUnit: String
)
