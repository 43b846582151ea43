/*
 * A ContentProvider that Android creates at app start-up, before Application.onCreate, used only
 * to register an activity lifecycle listener on the application. It stores and serves no data:
 * every query or change returns null or zero.
 */
package com.velsavio.madsandroidsdk.utils

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log

class MAdsContentProvider : ContentProvider() {
    /**
     * There is one listener per provider instance; it is registered in onCreate and never
     * unregistered here.
     */
    private val lifecycleListener = ActivityLifecycleListener()
    override fun onCreate(): Boolean {
        // If there is no context, or it is not an Application, no listener is registered, yet
        // onCreate still reports success.
        val app = context?.applicationContext as? Application
        app?.let {
            it.registerActivityLifecycleCallbacks(lifecycleListener)
            Log.d(MediationUtils.MADS_SDK_TAG, "MAds SDK - Setting Activity Lifecycle Listener")
        }
        return true
    }

    /**
     * Queries, type lookups, inserts, deletes and updates all answer null or zero rows affected.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int = 0
}
