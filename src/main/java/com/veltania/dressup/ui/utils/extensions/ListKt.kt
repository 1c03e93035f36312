/*
 * Each helper edits a mutable list in place and returns the same list, so calls can be chained.
 */
package com.veltania.dressup.ui.utils.extensions

/**
 * Inserts the copy after the first match; if the element is absent, indexOf gives -1, so the copy
 * goes to the front.
 */
fun <T> MutableList<T>.duplicateElement(element: T): MutableList<T> =
    this.also { it.add(indexOf(element) + 1, element) }

fun <T> MutableList<T>.deleteElement(element: T): MutableList<T> =
    this.also { it.remove(element) }

fun <T> MutableList<T>.addLast(element: T): MutableList<T> =
    this.also { it.add(element) }

/**
 * Reads it[j], stores it[i] there, then writes the old it[j] to i: swapping 0 and 2 in [a,b,c]
 * gives [c,b,a].
 */
fun <T> swapItems(list: MutableList<T>, i: Int, j: Int): MutableList<T> =
    list.also { it[i] = it[j].also { _ -> it[j] = it[i] } }

/**
 * Renamed on the JVM because both swapItems functions would otherwise compile to the same static
 * signature.
 */
@JvmName("swapItemsInPlace")
fun <T> MutableList<T>.swapItems(src: Int, dst: Int): MutableList<T> =
    apply { this[src] = this[dst].also { this[dst] = this[src] } }
