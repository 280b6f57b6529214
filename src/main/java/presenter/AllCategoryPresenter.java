/*
 * Fetches the category tree and passes the parsed ListBean to the attached fragment's
 * showCategories.
 */
package presenter;

import com.priviren.domestic.main.bean.ListBean;
import com.priviren.domestic.main.ui.fragment.AllCategoryFragment;

import constants.ApiUrls;

/**
 * <p>全部分类</p>
 */
public class AllCategoryPresenter extends BasePresenter<AllCategoryFragment> {

    public void loadCategories() {
        // getView() is evaluated when the method reference is built, so calling this with no view
        // attached throws NullPointerException at once.
        helper.get(ApiUrls.CATEGORY_TREE, parse(ListBean.class, getView()::showCategories));
    }
}
