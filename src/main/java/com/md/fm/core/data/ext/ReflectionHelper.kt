/*
 * Static reflection helpers that Java callers can reach through @JvmStatic. One helper seeds a map
 * entry with a new list, and the other builds a Kotlin property reference from raw JVM metadata.
 */
package com.md.fm.core.data.ext

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

object ReflectionHelper {

    @JvmStatic
    fun putNewList(map: MutableMap<Any, Any>, key: Any): MutableList<Any> {
        val list = ArrayList<Any>()
        map[key] = list
        return list
    }

    @JvmStatic
    fun createProperty1(owner: Class<out Any>, name: String, signature: String, flags: Int): KProperty1<*, *> {
        return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
    }
}
