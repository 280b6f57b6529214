/*
 * Requests one page of records for a category and hands the parsed PageBean to the fragment's
 * showRecords.
 */
package presenter;

import com.priviren.domestic.main.bean.PageBean;
import com.priviren.domestic.main.ui.fragment.CategoryDetailsFragment;

import constants.ApiUrls;

/**
 * <p>分类详情</p>
 */
public class CategoryDetailsPresenter extends BasePresenter<CategoryDetailsFragment> {

    /**
     * Loads the first page of the category's records.
     */
    public void loadRecords(String categoryId) {
        // Always page 1 with 20 records; categoryId "101" gives RECORD_PAGE +
        // "?current=1&size=20&categoryId=101", with the id appended unencoded.
        String url = ApiUrls.RECORD_PAGE + "?current=1&size=20&categoryId=" + categoryId;
        helper.get(url, parse(PageBean.class, getView()::showRecords));
    }
}
