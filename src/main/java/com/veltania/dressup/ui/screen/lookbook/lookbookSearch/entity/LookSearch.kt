/*
 * Pairs a look with its search query; a null query means no highlighting.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookSearch.entity

import com.veltania.dressup.data.network.response.looks.Look

data class LookSearch(
    val look: Look,
    val query: String?
)
