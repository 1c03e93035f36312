/*
 * Pairs an AdapterDelegate over lists of DELEGATE with a separate ELEMENTS list; nothing ties the
 * two types together.
 */
package com.veltania.dressup.data.ui

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

data class RecyclerViewDelegate<DELEGATE, ELEMENTS>(
    val delegate : AdapterDelegate<List<DELEGATE>>,
    val list : List<ELEMENTS>)
