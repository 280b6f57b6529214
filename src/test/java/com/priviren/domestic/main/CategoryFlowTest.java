/*
 * End-to-end Robolectric tests against the local test backend: the main activity's category menu,
 * rows and first grid match the tree, tapping a cell opens its records, and back returns to the
 * main page; with the backend stopped, the connection error toast appears.
 */
package com.priviren.domestic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priviren.domestic.main.adapter.AllCategoryAdapter;
import com.priviren.domestic.main.adapter.CategoryDetailsAdapter;
import com.priviren.domestic.main.bean.PageBean;
import com.priviren.domestic.main.ui.activity.MainActivity;
import com.priviren.domestic.main.ui.fragment.CategoryDetailsFragment;
import com.priviren.domestic.main.ui.fragment.MainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryFlowTest {

    @Before
    public void setUp() {
        // Each test starts with only isFirstUse stored, as false.
        SPStaticUtils.clear();
        SPStaticUtils.put("isFirstUse", false);
    }

    /**
     * Collects the text of one TextView id from each laid-out child, in screen order; rows not
     * laid out are not included.
     */
    static List<String> texts(View list, int textId) {
        RecyclerView rv = (RecyclerView) list;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    @Test
    public void allCategoriesOpenAChildsRecords() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        RecyclerView all = a.findViewById(R$id.rv_all_category);
        // Requests finish off the main thread, so the test waits until the tree has filled the
        // list before reading it.
        TestBackend.await(() -> all.getAdapter() != null && all.getChildCount() > 0);
        assertEquals(Arrays.asList("服饰鞋包", "数码家电", "家居日用", "美妆个护", "食品生鲜"),
                texts(a.findViewById(R$id.rv_menu_category), R$id.tv_menu_name));
        List<String> rows = new ArrayList<>();
        ((AllCategoryAdapter) all.getAdapter()).getData().forEach(c -> rows.add(c.getName()));
        assertEquals(Arrays.asList("女装", "男装", "鞋靴", "手机通讯", "生活电器", "护肤", "彩妆", "零食", "生鲜"), rows);
        // The grid nested in the first row holds that category's cells.
        RecyclerView grid = all.findViewHolderForAdapterPosition(0).itemView.findViewById(R$id.rv_category_item);
        assertEquals(Arrays.asList("连衣裙", "T恤", "半身裙"), texts(grid, R$id.tv_name));

        // Tapping the first cell opens the details for its category.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.await(() -> a.getSupportFragmentManager().findFragmentById(R$id.fl_main) instanceof CategoryDetailsFragment);
        View details = a.getSupportFragmentManager().findFragmentById(R$id.fl_main).requireView();
        assertEquals("连衣裙", ((TextView) details.findViewById(R$id.tv_title)).getText().toString());
        RecyclerView list = details.findViewById(R$id.rv_list);
        TestBackend.await(() -> list.getChildCount() > 0);
        List<PageBean.DataBean.RecordsBean> records = ((CategoryDetailsAdapter) list.getAdapter()).getData();
        // The backend has 12 records for this category, fewer than the page size 20, so one page
        // holds them all.
        assertEquals(12, records.size());
        for (int i = 0; i < 12; i++) {
            // Records come in id order "1" to "12", all of category "101", the tapped cell's id.
            assertEquals(String.valueOf(i + 1), records.get(i).getId());
            assertEquals("101", records.get(i).getCategoryId());
            assertTrue(records.get(i).getName().endsWith("连衣裙"));
        }
        assertEquals("伊芙丽 碎花雪纺连衣裙", texts(list, R$id.tv_name).get(0));

        details.findViewById(R$id.iv_back).performClick();
        TestBackend.await(() -> a.getSupportFragmentManager().findFragmentById(R$id.fl_main) instanceof MainFragment);
        // Back popped the details fragment, leaving the main fragment as the root with an empty
        // back stack.
        assertEquals(0, a.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aServerThatIsDownGivesTheErrorToast() {
        // Stopped before the activity starts, so its first tree request fails to connect.
        TestBackend.stop();
        try {
            Robolectric.setupActivity(MainActivity.class);
            TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("服务器网络异常或宕机，请稍候重试", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarted in finally so later tests find the backend running even if an assertion
            // failed.
            TestBackend.start();
        }
    }
}
