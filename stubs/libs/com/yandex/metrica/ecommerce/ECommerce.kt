// Stand-in for the e-commerce event classes of the Yandex AppMetrica SDK (com.yandex.metrica.ecommerce): plain
// values describing a purchase, built by the app and sent nowhere.
package com.yandex.metrica.ecommerce

class ECommerceAmount(val amount: Long, val unit: String)

class ECommercePrice(val fiat: ECommerceAmount)

class ECommerceProduct(val sku: String)

class ECommerceCartItem(val product: ECommerceProduct, val revenue: ECommercePrice, val quantity: Long)

class ECommerceOrder(val identifier: String, val cartItems: List<ECommerceCartItem>)

class ECommerceEvent private constructor(val type: String, val order: ECommerceOrder) {
    companion object {
        @JvmStatic
        fun purchaseEvent(order: ECommerceOrder) = ECommerceEvent("purchase", order)
    }
}
