/*
 * Binds each platform store as a logo and a name: getPlatImage goes through ImageLoader into
 * iv_logo and getPlatName into tv_name. CategoryDetailsAdapter creates one of these per record row
 * and reports taps by their position in the list given to this constructor.
 */
package com.priviren.domestic.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.bean.PageBean;

import java.util.List;

import image.ImageLoader;

public class StoreAdapter extends BaseQuickAdapter<PageBean.DataBean.RecordsBean.PlatInfoListBean, BaseViewHolder> {
    public StoreAdapter(List<PageBean.DataBean.RecordsBean.PlatInfoListBean> list) {
        super(R$layout.item_store, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PageBean.DataBean.RecordsBean.PlatInfoListBean item) {
        ImageLoader.load(holder.getView(R$id.iv_logo), item.getPlatImage());
        holder.setText(R$id.tv_name, item.getPlatName());
    }
}
