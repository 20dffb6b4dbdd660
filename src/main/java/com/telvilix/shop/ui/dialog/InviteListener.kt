/*
 * Callback that receives the chosen platform when an invite is made.
 */
package com.telvilix.shop.ui.dialog

interface InviteListener {
    fun onInvite(platform: String)
}
