/*
 * Watches one Firestore document through a separately named Firebase app and hands each change to
 * a Callback as a DealStub or ChatThreadModel. initFireStore finds or creates that app from
 * KeyConstants values and starts anonymous sign-in if no user is signed in. It then attaches the
 * snapshot listener without waiting for sign-in to finish. Each snapshot's data map is turned into
 * JSON and parsed by Gson into the model that FirestorePathType selects. unregisterRealTimeUpdates
 * removes the stored registration and does nothing before initFireStore has set it.
 */
package com.telvilix.shop.helper.listener

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telvilix.shop.legacy.constants.KeyConstants
import com.telvilix.shop.legacy.model.ChatThreadModel
import com.telvilix.shop.legacy.model.commerce.DealStub
import com.telvilix.shop.legacy.utilities.AppUtility

class DealDataListener {
    /**
     * Holds the handle from the latest setListener call.
     */
    var registration: ListenerRegistration? = null
    val mGson: Gson = GsonBuilder().apply {
        setLenient()
    }.create()
    /**
     * Assigned in initFireStore before setListener reads it; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: FirebaseFirestore

    private var firebaseUid: String? = null

    fun initFireStore(context: Context, path: String,type: FirestorePathType, callBack: Callback) {
        try{
            val firebaseApp = try {
                // getInstance throws IllegalStateException when no app with this name exists, so
                // the first call builds the app and later calls reuse it.
                FirebaseApp.getInstance(FIREBASE_INSTANCE_NAME)
            }catch(ex:IllegalStateException){
                val builder = FirebaseOptions.Builder().apply {
                    setApplicationId(KeyConstants.getFirestoreAppIdValue())
                    setApiKey(KeyConstants.getFirestoreApiKeyValue())
                    setDatabaseUrl(KeyConstants.getFirestoreDburlValue())
                    setProjectId(KeyConstants.getFirestoreProjectIdValue())
                    setStorageBucket(KeyConstants.getFirestoreStorageBucketValue())
                }
                FirebaseApp.initializeApp(context, builder.build(), FIREBASE_INSTANCE_NAME)
            }
            initFirebaseAccount(firebaseApp)
            db = FirebaseFirestore.getInstance(firebaseApp)
            FirebaseFirestore.setLoggingEnabled(false)

            setListener(path, callBack,type)
        }catch (ex:Exception){
            AppUtility.logException(ex)
        }

    }

    fun unregisterRealTimeUpdates() {
        registration?.remove()
    }

    private fun setListener(path: String, callback: Callback, type: FirestorePathType) {
        val documentRef = db.document(path)
        registration = documentRef.addSnapshotListener(EventListener<DocumentSnapshot> { snapshot, e ->
            if (e != null) {
                return@EventListener
            }

            if (snapshot != null && snapshot.exists()) {
                try {
                    when (type) {
                        FirestorePathType.STUB_FIRESTORE_PATH -> {
                            callback.onDataReceived(getDealStubModel(snapshot))
                        }

                        FirestorePathType.DEAL_THREAD_ID_PATH -> {
                            callback.onDataReceived(getChatThreadModel(snapshot))
                        }
                    }
                } catch (ex: Exception) {
                    AppUtility.logException(ex)
                }
            }
        })
    }

    private fun getChatThreadModel(snapshot: DocumentSnapshot): ChatThreadModel {
        // Round-trips the field map through JSON so Gson can match its keys to model fields by
        // name.
        return mGson.fromJson(mGson.toJson(snapshot.data),ChatThreadModel::class.java)
    }

    private fun getDealStubModel(snapshot: DocumentSnapshot): DealStub {
        return mGson.fromJson(mGson.toJson(snapshot.data),DealStub::class.java)
    }

    private fun initFirebaseAccount(app: FirebaseApp) {
        try {
            val firebaseAuth = FirebaseAuth.getInstance(app)
            if (firebaseAuth.currentUser == null) {
                // Sign-in finishes asynchronously, and firebaseUid stays null until its success
                // listener runs.
                firebaseAuth.signInAnonymously()
                    .addOnSuccessListener {
                        setFirebaseUid(firebaseAuth)
                    }
                    .addOnFailureListener { e -> AppUtility.logException(e) }
            } else {
                setFirebaseUid(firebaseAuth)
            }
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }

    }

    private fun setFirebaseUid(firebaseAuth: FirebaseAuth) {
        firebaseUid = firebaseAuth.currentUser?.uid
    }

    interface Callback {
        /**
         * Overloaded by type, so the implementer receives whichever model setListener parsed.
         */
        fun onDataReceived(data: DealStub)
        fun onDataReceived(data: ChatThreadModel)
    }

    enum class FirestorePathType{
        STUB_FIRESTORE_PATH, DEAL_THREAD_ID_PATH
    }

    companion object{
        const val FIREBASE_INSTANCE_NAME = "deal_data_firestore"
    }
}
