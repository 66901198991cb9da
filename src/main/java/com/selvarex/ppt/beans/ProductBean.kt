/*
 * Answer of product: the product list sits two levels down at data.data, each product with its id
 * and prices.
 */
package com.selvarex.ppt.beans

data class ProductBean(
    var code: Int = 0,
    var data: DataBean? = null
) {
    data class DataBean(var data: List<Product>? = null)
    data class Product(
        var id: Int = 0,
        var price: String = "",
        var original_price: String = ""
    )
}
