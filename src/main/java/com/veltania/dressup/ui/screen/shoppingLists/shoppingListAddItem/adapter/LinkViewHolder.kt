/*
 * Binds one saved link row: it shows the title and URL text and a rounded preview image, shows the
 * delete button only in edit mode, and opens the URL when the row is tapped.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemLinkBinding
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity.LinkEntity
import com.veltania.dressup.ui.utils.openUrl
import com.veltania.dressup.ui.utils.setVisible

class LinkViewHolder(private val binding: ItemLinkBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val IMAGE_CORNERS = 8f
    }

    fun onBind(
        item: LinkEntity.Link,
        onDeleteLinkListener: ((Int) -> Unit)?,
        inEditMode: Boolean
    ) {
        with(binding) {
            textViewTitle.text = item.title
            textViewUrl.text = item.url
            // Coil shows the share-link icon while the preview loads, and also in place of the
            // image when imageUrl is null.
            imageViewLinkPreview.load(item.imageUrl) {
                transformations(RoundedCornersTransformation(IMAGE_CORNERS))
                placeholder(R.drawable.ic_share_link)
                fallback(R.drawable.ic_share_link)
            }
            buttonDelete.setVisible(inEditMode)
            buttonDelete.setOnClickListener {
                // Passes the link's id rather than the adapter position, so the caller can find
                // the right link even after the list has shifted.
                onDeleteLinkListener?.invoke(item.id)
            }
            root.setOnClickListener {
                root.context.openUrl(item.url)
            }
        }
    }
}
