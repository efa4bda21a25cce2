/*
 * Abstract base whose view holder holds one data item of type IM. Equality reduces to matching
 * hash values, with this side using the hash inherited from Object.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemModel;

public abstract class BaseItemAdapter<IM, VH extends BaseItemAdapter.ItemViewHolder<IM>, IR extends ItemModel>
	implements ItemContract<VH, IR> {

	@Override
	public boolean equals(Object obj) {
		// The other adapter's own hashCode is compared with this object's Object-level hash, so
		// two distinct instances match only if those hash values coincide.
		return obj instanceof BaseItemAdapter && obj.hashCode() == super.hashCode();
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public abstract static class ItemViewHolder<Data> extends RecyclerView.ViewHolder {

		public Data data;

		public ItemViewHolder(View view) {
			super(view);
		}
	}
}
