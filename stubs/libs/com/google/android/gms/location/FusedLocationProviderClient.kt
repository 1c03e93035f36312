// Stand-in for Google Play services' fused location provider (com.google.android.gms.location), which needs the
// Play services app of a device and answers nothing without it. Only the members the app calls: the last known
// location comes from the platform's LocationManager (the newest fix of its providers), or a failed task.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(private val context: Context) {
    val lastLocation: Task<Location>
        @SuppressLint("MissingPermission")
        get() {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val newest = try {
                manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            } catch (e: SecurityException) {
                return Tasks.forException(e)
            }
            return if (newest != null) Tasks.forResult(newest) else Tasks.forException(IllegalStateException("No location known"))
        }
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context.applicationContext)
}
