/*
 * Reads resultStatus from the raw result map; a null map or a missing key gives null.
 */
package com.selvarex.ppt.utils.payutils

/**
 * Alipay's answer to payV2, a map of its fields; resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
