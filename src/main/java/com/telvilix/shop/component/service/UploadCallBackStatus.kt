/*
 * Lists the four states an upload reports to listeners: started, done, progress and failure.
 */
package com.telvilix.shop.component.service

enum class UploadCallBackStatus {
    CODE_INIT, CODE_SUCCESS, CODE_UPDATE, CODE_ERROR
}
