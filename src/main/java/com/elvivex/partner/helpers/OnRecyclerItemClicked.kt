/*
 * Callback for a list item click, giving its position and item.
 */
package com.elvivex.partner.helpers

interface OnRecyclerItemClicked<T> {
    fun onItemClicked(position: Int, item: T)
}
