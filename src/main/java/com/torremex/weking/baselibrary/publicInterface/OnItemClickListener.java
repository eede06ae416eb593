/*
 * Click callback that receives the item's data together with its position.
 */
package com.torremex.weking.baselibrary.publicInterface;

public interface OnItemClickListener<D> {
    void onItemClick(D data, int position);
}
