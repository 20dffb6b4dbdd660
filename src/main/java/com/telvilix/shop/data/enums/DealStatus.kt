/*
 * Four states a deal can be in, as plain constants with no behaviour.
 */
package com.telvilix.shop.data.enums

enum class DealStatus {
    COMPLETED, SCHEDULED, IN_PROGRESS, UNSUCCESSFUL
}
