/*
 * Registers a JobCreator with android-job that builds SyncJobService for sync tags; initJobCreator
 * must run before JobManager.instance() is used elsewhere.
 */
package com.telvilix.shop.helper.jobs

import android.content.Context
import com.evernote.android.job.Job
import com.evernote.android.job.JobConfig
import com.evernote.android.job.JobCreator
import com.evernote.android.job.JobManager

class AppJobCreator : JobCreator {

    /**
     * Uses contains, so any tag that includes SyncJobService.TAG matches; returning null tells
     * android-job this creator does not handle the tag.
     */
    override fun create(tag: String): Job? = when {
        tag.contains(SyncJobService.TAG) -> {
            SyncJobService()
        }
        else -> null
    }

    companion object {

        /**
         * initialize any background job creators from here
         * */
        @JvmStatic
        fun initJobCreator(context: Context) {
            JobManager.create(context).addJobCreator(AppJobCreator())
            JobConfig.setForceAllowApi14(true)

        }
    }
}
