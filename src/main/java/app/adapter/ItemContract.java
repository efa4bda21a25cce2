/*
 * Empty serializable contract linking a view holder type to an item model type.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemModel;

import java.io.Serializable;

/**
 * Declares no methods; implementers only fix the two type parameters.
 */
public interface ItemContract<VH extends RecyclerView.ViewHolder, IR extends ItemModel> extends Serializable {

}
