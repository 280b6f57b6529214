/*
 * Binds one child category per grid cell: its picture URL goes through ImageLoader into iv_pic and
 * its name into tv_name. AllCategoryAdapter resolves click positions against the list it passes to
 * this constructor.
 */
package com.priviren.domestic.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.bean.ListBean;

import java.util.List;

import image.ImageLoader;

public class CategoryAdapter extends BaseQuickAdapter<ListBean.DataBean.ChildsBeanX.ChildsBean, BaseViewHolder> {
    public CategoryAdapter(List<ListBean.DataBean.ChildsBeanX.ChildsBean> childs) {
        super(R$layout.item_category, childs);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ListBean.DataBean.ChildsBeanX.ChildsBean child) {
        ImageLoader.load(holder.getView(R$id.iv_pic), child.getPicUrl());
        holder.setText(R$id.tv_name, child.getName());
    }
}
