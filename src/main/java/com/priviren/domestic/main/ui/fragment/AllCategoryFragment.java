/*
 * Shows a two-column category browser: a left menu of top-level groups and a right list that
 * flattens every group's children into one sequence. showCategories fills both lists and records
 * in groupOffsets the flat index where each group starts. The two lists are kept in step through
 * that map. Scrolling the right list selects the matching menu entry, and tapping a menu entry
 * scrolls the right list to that group's start. Tapping a child pushes CategoryDetailsFragment
 * onto the parent fragment's stack.
 */
package com.priviren.domestic.main.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseframe.ui.fragment.BasePFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.adapter.AllCategoryAdapter;
import com.priviren.domestic.main.adapter.MenuCategoryAdapter;
import com.priviren.domestic.main.bean.ListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import presenter.AllCategoryPresenter;

public class AllCategoryFragment extends BasePFragment<AllCategoryPresenter> {

    private RecyclerView menuList;

    private RecyclerView categoryList;

    private LinearLayoutManager layoutManager;

    private MenuCategoryAdapter menuAdapter = new MenuCategoryAdapter();

    private AllCategoryAdapter categoryAdapter = new AllCategoryAdapter();

    /**
     * Maps menu position to the index of that group's first item in the flattened right-hand list;
     * it is created in initData before loadCategories is called and rebuilt on each successful
     * result.
     */
    private HashMap<Integer, Integer> groupOffsets;

    public static AllCategoryFragment newInstance() {
        return new AllCategoryFragment();
    }

    @Override
    public AllCategoryPresenter createPresenter() {
        return new AllCategoryPresenter();
    }

    /**
     * Only code 0 updates the screen; any other code leaves both lists unchanged, with no message
     * shown.
     */
    public void showCategories(ListBean listBean) {
        if (listBean.getCode() == 0) {
            List<ListBean.DataBean> dataBeans = listBean.getData();
            menuAdapter.setNewInstance(dataBeans);
            menuList.setAdapter(menuAdapter);
            // Cleared first so that a repeated load leaves no offsets from an earlier, possibly
            // longer, group list.
            groupOffsets.clear();
            List<ListBean.DataBean.ChildsBeanX> dataChildBeans = new ArrayList<>();
            for (int i = 0; i < dataBeans.size(); i++) {
                // Each offset is the size of the flat list before that group's children are added:
                // child counts 3, 2 and 4 give offsets 0, 3 and 5, and a total of 9 items.
                groupOffsets.put(i, dataChildBeans.size());
                dataChildBeans.addAll(dataBeans.get(i).getChilds());
            }
            categoryAdapter.setNewInstance(dataChildBeans);
            categoryList.setAdapter(categoryAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_all_category;
    }

    @Override
    public void initData() {
        groupOffsets = new HashMap<>();
        getPresenter().loadCategories();
    }

    @Override
    public void initView() {
        menuList = (RecyclerView) findView(R$id.rv_menu_category);
        categoryList = (RecyclerView) findView(R$id.rv_all_category);
        menuList.setLayoutManager(new LinearLayoutManager(_mActivity));
        layoutManager = new LinearLayoutManager(_mActivity);
        categoryList.setLayoutManager(layoutManager);
    }

    @Override
    public void initListener() {
        //右侧滚动监听
        categoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Selects the group just before the first group whose start offset is greater than
                // the first visible position. With offsets 0, 3 and 5, position 4 first fails
                // against 0 and 3, then is less than 5, so group 1 is selected. Position 6 never
                // matches, and the final branch selects the last group, 2.
                for (Integer group : groupOffsets.keySet()) {
                    if (firstVisibleItemPosition < groupOffsets.get(group)) {
                        // Group 0 starts at offset 0, so no non-negative position is below it;
                        // this branch only guards against selecting index minus one.
                        if (group == 0) {
                            menuList.scrollToPosition(group);
                            menuAdapter.setSelectedPosition(group);
                        } else {
                            menuList.scrollToPosition(group - 1);
                            menuAdapter.setSelectedPosition(group - 1);
                        }
                        return;
                    } else if (group == groupOffsets.keySet().size() - 1 &&
                            firstVisibleItemPosition >= groupOffsets.get(group)) {
                        menuList.scrollToPosition(group);
                        menuAdapter.setSelectedPosition(group);
                    }
                }
            }
        });
        //左侧点击监听
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                menuAdapter.setSelectedPosition(position);
                LinearLayoutManager layoutManager = (LinearLayoutManager) categoryList.getLayoutManager();
                // Puts that group's first child at the top of the right list with no extra gap.
                layoutManager.scrollToPositionWithOffset(groupOffsets.get(position), 0);
            }
        });
        //分类item 监听
        categoryAdapter.setListener(new AllCategoryAdapter.OnCategoryItemClickListener() {
            @Override
            public void onChildSelected(ListBean.DataBean.ChildsBeanX.ChildsBean child) {
                // Passes the child's name and id, which the details screen reads back as its title
                // and as the id it loads records for.
                CategoryDetailsFragment fragment = CategoryDetailsFragment
                        .newInstance(child.getName(), child.getId());
                ((SupportFragment) getParentFragment()).start(fragment);
            }
        });
    }
}
