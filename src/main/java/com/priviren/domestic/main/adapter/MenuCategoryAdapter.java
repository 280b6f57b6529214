/*
 * Shows top-level categories as a menu in which one row is highlighted with an accent text color
 * and a visible indicator. The adapter keeps one selected index. A full bind compares each row's
 * position with that index. setSelectedPosition sends Boolean payloads to only the old and new
 * rows, so just their styling is refreshed and the rest of each row is left alone.
 */
package com.priviren.domestic.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priviren.domestic.common.R$color;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.bean.ListBean;

import java.util.List;

public class MenuCategoryAdapter extends BaseQuickAdapter<ListBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public MenuCategoryAdapter() {
        super(R$layout.item_menu_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ListBean.DataBean item) {
        TextView menuName = holder.getView(R$id.tv_menu_name);
        View selected = holder.getView(R$id.view_selected);
        menuName.setText(item.getName());
        // getItemPosition looks the item up in the data list. Other rows get the second color and
        // an INVISIBLE indicator, which still takes up layout space so rows keep the same width.
        if (getItemPosition(item) == selectedPosition) {
            menuName.setTextColor(ColorUtils.getColor(R$color.c_e65c00));
            selected.setVisibility(View.VISIBLE);
        } else {
            menuName.setTextColor(ColorUtils.getColor(R$color.c_999999));
            selected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ListBean.DataBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // Only the first payload is read, as the selected flag that setSelectedPosition sends with
        // notifyItemChanged.
        boolean isSelect = (boolean) payloads.get(0);
        TextView menuName = holder.getView(R$id.tv_menu_name);
        View selected = holder.getView(R$id.view_selected);
        if (isSelect) {
            menuName.setTextColor(ColorUtils.getColor(R$color.c_e65c00));
            selected.setVisibility(View.VISIBLE);
        } else {
            menuName.setTextColor(ColorUtils.getColor(R$color.c_999999));
            selected.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // If the index is the same, nothing needs redrawing, so the method returns early.
        if (this.selectedPosition == selectedPosition) {
            return;
        }
        // The old row gets false and the new row gets true before the field is updated. Moving
        // from 0 to 2, for example, restyles only rows 0 and 2.
        notifyItemChanged(this.selectedPosition, false);
        notifyItemChanged(selectedPosition, true);
        this.selectedPosition = selectedPosition;
    }
}
