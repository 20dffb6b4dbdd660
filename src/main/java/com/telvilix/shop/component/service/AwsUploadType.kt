/*
 * Names the kinds of upload the service handles; REFUND is the only one.
 */
package com.telvilix.shop.component.service

enum class AwsUploadType {
    REFUND
}
