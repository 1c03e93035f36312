package com.veltania.dressup.data.network.adapter

/**
 * A field with this annotation is written as JSON null when its value is null, although the Gson
 * instance leaves other null fields out. Read by SerializableAsNullConverter.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializedNull
