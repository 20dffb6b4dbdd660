/*
 * Deal kinds, plus a case-sensitive name lookup where null or unmatched strings such as "fcfs"
 * yield FCFS.
 */
package com.telvilix.shop.data.enums

enum class DealType {
    FCFS, INFLUENCER,INVITED_FRIENDS;

    companion object {
        @JvmStatic
        fun getDealType(type: String?): DealType {
            for (dealType in values()) if (dealType.name == type) return dealType
            return FCFS
        }
    }
}
