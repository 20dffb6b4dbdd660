/*
 * String keys for user and install identity values, grouped in one object.
 */
package com.telvilix.shop.legacy.constants

object FirebaseConfig {
    const val UserId = "userId"
    const val InstallId = "installId"
    const val UserName = "userName"
    const val UserEmail = "userEmail"

}
