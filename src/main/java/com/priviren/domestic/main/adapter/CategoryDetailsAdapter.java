/*
 * Binds one record per row with its name, introduction, image, a horizontal strip of the record's
 * platform stores and a "more" link. Store taps and "more" taps both go to one
 * OnDetailsActionListener. Each lambda captures the row's record, so the right store or record is
 * reported.
 */
package com.priviren.domestic.main.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.bean.PageBean;

import java.util.ArrayList;

import image.ImageLoader;

public class CategoryDetailsAdapter extends BaseQuickAdapter<PageBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Stays null until setListener is called; until then both click paths do nothing.
     */
    private OnDetailsActionListener listener;

    public CategoryDetailsAdapter() {
        super(R$layout.item_category_details, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PageBean.DataBean.RecordsBean record) {
        holder.setText(R$id.tv_name, record.getName());
        holder.setText(R$id.tv_dec, record.getIntroduction());
        ImageLoader.load(holder.getView(R$id.iv_pic), record.getImage());
        RecyclerView recyclerView = holder.getView(R$id.rv_store);
        // Horizontal and not reversed, so stores are laid out from the start edge in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new StoreAdapter is created on every bind, so a recycled row never keeps the previous
        // record's stores.
        BaseQuickAdapter<PageBean.DataBean.RecordsBean.PlatInfoListBean, BaseViewHolder> adapter = new StoreAdapter(record.getPlatInfoList());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (ObjectUtils.isNotEmpty(listener)) {
                // The position indexes getPlatInfoList(), the list given to StoreAdapter, so
                // tapping the second logo reports element 1.
                listener.onStoreClick(record.getPlatInfoList().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        holder.getView(R$id.tv_more).setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(listener)) {
                listener.onMoreClick(record);
            }
        });
    }

    public void setListener(OnDetailsActionListener listener) {
        this.listener = listener;
    }

    public interface OnDetailsActionListener {
        void onStoreClick(PageBean.DataBean.RecordsBean.PlatInfoListBean store);

        void onMoreClick(PageBean.DataBean.RecordsBean record);
    }
}
