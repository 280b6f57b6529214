/*
 * Binds each second-level category as a row with its name and a nested three-column grid of its
 * children. A tap on any grid cell is forwarded to a single listener. convert builds a fresh
 * CategoryAdapter from the row's child list on every bind. The click lambda captures that row's
 * category, so the tapped position resolves against the same child list.
 */
package com.priviren.domestic.main.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.bean.ListBean;

import java.util.ArrayList;

public class AllCategoryAdapter extends BaseQuickAdapter<ListBean.DataBean.ChildsBeanX, BaseViewHolder> {
    /**
     * Null until setListener is called, so taps made before then are dropped.
     */
    private OnCategoryItemClickListener listener;

    public AllCategoryAdapter() {
        super(R$layout.item_all_category, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ListBean.DataBean.ChildsBeanX category) {
        holder.setText(R$id.tv_category_name, category.getName());
        RecyclerView recyclerView = holder.getView(R$id.rv_category_item);
        // Three columns, so seven children, for example, are laid out in rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<ListBean.DataBean.ChildsBeanX.ChildsBean, BaseViewHolder> adapter = new CategoryAdapter(category.getChilds());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (ObjectUtils.isNotEmpty(listener)) {
                // The position indexes getChilds(), the list handed to CategoryAdapter, so tapping
                // the fourth cell reports element 3.
                listener.onChildSelected(category.getChilds().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setListener(OnCategoryItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCategoryItemClickListener {
        void onChildSelected(ListBean.DataBean.ChildsBeanX.ChildsBean child);
    }
}
