/*
 * Schedules background sync through android-job while holding later requests in its own queue.
 * queueJob schedules a new request only when android-job has none for TAG. When a request runs,
 * executeJob performs the sync, and dequeueJob then drops the finished request and schedules the
 * queue head. executeJob calls are serialized by locking the getInstance singleton, while a manual
 * sync runs once on an AsyncTask outside that lock.
 */
package com.telvilix.shop.helper.jobs

import android.content.Context
import android.os.AsyncTask
import android.os.HandlerThread
import android.os.Process
import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.telvilix.shop.ShoppingApp
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.NetworkUtils
import com.telvilix.shop.web.SyncFactory
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class SyncJobService:Job() {

    companion object {
        /**
         * The head is the request runJob schedules next, and it stays queued until dequeueJob
         * removes it by id.
         */
        var queue = ConcurrentLinkedQueue<JobRequest>()
        @Volatile
        var mInstance: SyncJobService? = null
        const val TAG:String = "SyncJobServiceTag"
        /**
         * A failed or offline run passes 0, so normally nothing is removed and the same head is
         * scheduled again.
         */
        private fun dequeueJob(jobId: Int) {
            for (jobRequest: JobRequest in queue) {
                if (jobId == jobRequest.jobId) {
                    queue.remove(jobRequest)
                }
            }
            runJob()
        }

        private fun queueJob() {
            try {
                // updateCurrent replaces a pending request with the same tag; failed runs retry
                // after 1, 2, 3 minutes and so on under the linear backoff.
                val jobRequest = JobRequest.Builder(TAG).startNow().apply {
                    setUpdateCurrent(true)

                    setBackoffCriteria(TimeUnit.MINUTES.toMillis(1), JobRequest.BackoffPolicy.LINEAR)
                }.build()
                queue.add(jobRequest)
                // With no sync job pending in android-job, schedule this one now. Later ones wait
                // for dequeueJob.
                if (JobManager.instance().getAllJobRequestsForTag(TAG).isEmpty()) jobRequest.schedule()
            }catch (ex:Exception){
                AppUtility.logException(ex)
            }

        }

        private fun runJob() {
            if (queue.size > 0) {
                val jobRequest: JobRequest = queue.peek()
                jobRequest.schedule()
            }
        }

        fun getInstance(): SyncJobService {
            if (mInstance == null) {
                synchronized(SyncJobService::class.java) {
                    if (mInstance == null) mInstance = SyncJobService()
                }
            }
            return mInstance!!
        }

        @JvmStatic
        fun startSync() {
            val backgroundThread = HandlerThread("sync-bg", Process.THREAD_PRIORITY_BACKGROUND)
            createJob(true,false)
        }

        @JvmStatic
        fun createJob(isCreate: Boolean, isManual:Boolean) {
            if (isCreate) {
                queueJob()
            }
            getInstance().executeJob(null, isManual)
        }
    }

    override fun onRunJob(params: Params): Result {
        return executeJob(params,false)
    }

    private fun executeJob(params: Params?, isManual: Boolean): Result {
        var result: Result = Result.SUCCESS
        // Locks the singleton, not this, because android-job runs onRunJob on instances made by
        // AppJobCreator.
        synchronized(getInstance()) {
            val context: Context = ShoppingApp.getContext()
            var jobId = 0
            if (params != null) {
                if (NetworkUtils.isNetworkAvailable(ShoppingApp.getContext())) {
                    try {
                        SyncFactory.callSyncClasses(context, params.extras)
                        jobId = params.id
                    } catch (ex: Exception) {
                        AppUtility.logException(ex)
                        result = Result.RESCHEDULE
                    }
                } else {
                    // RESCHEDULE makes android-job retry using the backoff set in queueJob.
                    result = Result.RESCHEDULE
                }
                dequeueJob(jobId)
            } else if(isManual) {
                BackgroundTask().execute()
            }
        }
        return result
    }

    /**
     * Errors are only logged, so a failed manual sync is not retried.
     */
    class BackgroundTask : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            try {
                SyncFactory.callSyncClasses(ShoppingApp.getContext(),null)
            } catch (ex: Exception) {
                AppUtility.logException(ex)
            }
            return null
        }
    }
}
