/*
 * Callbacks for an upload's start, progress text, success with bucket and identifier, or failure.
 */
package com.telvilix.shop.helper.listener

interface NewUploadStateListener {
    fun onStart(msg:String)
    fun onProgress(progressMsg:String)
    fun onSuccess(bucketId:String,identifier:String)
    fun onFail(e: Exception)
}
