/*
 * Holds one link entry as six nullable text fields, with data-class equality and copy.
 */
package com.quariria.nokey.network.entity.response

data class PayPalLinkItem(
    var encType: String?,
    var href: String?,
    var mediaType: String?,
    var method: String?,
    var rel: String?,
    var title: String?

)
