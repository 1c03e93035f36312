/*
 * Wraps the list of idea search results held under the field data.
 */
package com.veltania.dressup.data.network.response

import com.veltania.dressup.ui.screen.inspiration.entity.IdeaSearchItem

class InspirationIdeasSearchResponse(
    val data: List<IdeaSearchItem>
)
