/*
 * Makes fields marked @SerializedNull come out as JSON null, while other null fields still follow
 * the Gson instance's own null rule. create gathers the JSON names of the marked fields and wraps
 * the next adapter in line. On writing, that adapter first builds the object as a JSON tree, and
 * the tree is then written key by key.
 */
package com.veltania.dressup.data.network.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Handles only classes that declare a @SerializedNull field; every other type goes to the next
 * factory. Reading is left to the default adapter.
 */
class SerializableAsNullConverter : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Only fields declared on the class itself are scanned, not inherited ones. The key is the
        // @SerializedName value when present, so a marked field imageId with
        // @SerializedName("image_id") yields "image_id".
        val nullNames = type.rawType.declaredFields
            .filter { it.isAnnotationPresent(SerializedNull::class.java) }
            .map { it.getAnnotation(SerializedName::class.java)?.value ?: it.name }
        if (nullNames.isEmpty()) return null

        // getDelegateAdapter skips this factory, so create is not entered again for the same type.
        val delegate = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                val tree = delegate.toJsonTree(value)
                if (!tree.isJsonObject) {
                    elementAdapter.write(out, tree)
                    return
                }
                out.beginObject()
                for ((name, element) in tree.asJsonObject.entrySet()) {
                    out.name(name)
                    // The name is already written, so for an unmarked null the writer drops name
                    // and value together. With budget and image_id both null and only image_id
                    // marked, the output holds "image_id":null and no budget.
                    if (element.isJsonNull && name in nullNames) {
                        // The writer drops null values unless serializeNulls is on.
                        val serializeNulls = out.serializeNulls
                        out.serializeNulls = true
                        out.nullValue()
                        out.serializeNulls = serializeNulls
                    } else {
                        elementAdapter.write(out, element)
                    }
                }
                out.endObject()
            }

            override fun read(reader: JsonReader): T = delegate.read(reader)
        }
    }
}
