/*
 * Robolectric screen tests that drive MainActivity through clicks and check what the fragment in
 * fl_main shows: the agreement page and its links, the three bottom tabs, the category menu kept
 * in step with the category list, the store buttons and the introduce dialog. After every click,
 * idle() runs the paused main looper for two seconds of simulated time, so fragment transactions
 * and posted work finish first. The stored "isFirstUse" preference decides between the agreement
 * and the main screen, so it is wiped around every test. Lists filled from server answers are read
 * only after TestBackend.await sees their rows bound.
 */
package com.priviren.domestic.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.priviren.domestic.common.R$color;
import com.priviren.domestic.main.ui.activity.MainActivity;
import com.priviren.domestic.main.ui.fragment.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dialog.IntroduceDialog;
import constants.AgreementUrls;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Set by launch() and replaced after recreate(); every view lookup goes through it.
     */
    private MainActivity activity;

    @Before
    @After
    public void clearSettings() {
        SPStaticUtils.clear();
    }

    /**
     * Kept so a test can recreate() the same activity, as a rotation would.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        // setup() runs the activity from create to resume, and visible() attaches its window, so
        // clicks and isVisible() act as on screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        activity = controller.get();
        idle();
        return activity;
    }

    private static void idle() {
        // Moves the main looper's clock forward two seconds and runs everything due in that time,
        // including posts delayed by up to two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Fragment top() {
        // Pages opened from the current screen, such as the web pages, take its place in fl_main,
        // which is why assertWeb can reach them through find().
        return activity.getSupportFragmentManager().findFragmentById(R$id.fl_main);
    }

    private View find(int id) {
        // requireView() throws if the fragment has no view yet, so this is only called after
        // idle().
        return top().requireView().findViewById(id);
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private static View row(RecyclerView list, int i) {
        // This gives a null holder, and so throws, for a row that is not laid out, so callers
        // await or scroll first.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Spans come in text order: the link test shows that 0 opens the user agreement and 1 the
     * privacy policy. The lookup is activity-wide, so it also finds the copy of the view on a tab.
     */
    private void clickSpan(int i) {
        Spanned text = (Spanned) ((TextView) activity.findViewById(R$id.tv_agreement_desc)).getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[i].onClick(null);
        idle();
    }

    private void assertWeb(int title, String url) {
        assertEquals(activity.getString(title), ((TextView) find(R$id.tv_title)).getText().toString());
        // The shadow records the URL handed to loadUrl; nothing is fetched.
        assertEquals(url, shadowOf((WebView) find(R$id.web_view)).getLastLoadedUrl());
    }

    private RecyclerView allCategories() {
        // Storing false skips the agreement, so the main screen opens on its first tab.
        SPStaticUtils.put("isFirstUse", false);
        launch();
        RecyclerView right = activity.findViewById(R$id.rv_all_category);
        // Row 0 exists only once the category answer has arrived and been laid out.
        TestBackend.await(() -> right.findViewHolderForAdapterPosition(0) != null);
        return right;
    }

    private RecyclerView details() {
        // Each category row holds its own grid, rv_category_item; tapping that grid's first cell
        // opens the record list.
        RecyclerView cells = row(allCategories(), 0).findViewById(R$id.rv_category_item);
        click(row(cells, 0));
        RecyclerView list = (RecyclerView) find(R$id.rv_list);
        // Waiting for row 1 guarantees two bound records, which moreReusesOneIntroduceDialog uses.
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    @Test
    public void agreementCancelFinishesAndStoresNothing() {
        click(launch().findViewById(R$id.tv_cancel));
        assertTrue(activity.isFinishing());
        // This uses contains() rather than getBoolean because cancelling must not write the flag
        // at all.
        assertFalse(SPStaticUtils.contains("isFirstUse"));
        // With the flag still missing, a fresh launch shows the agreement again.
        launch();
        assertTrue(top() instanceof AgreementFragment);
    }

    @Test
    public void agreementLinksOpenWebPagesAndBackReturns() {
        launch();
        clickSpan(0);
        assertWeb(R$string.User_Agreement, AgreementUrls.USER_AGREEMENT_URL);
        click(find(R$id.iv_back));
        assertTrue(top() instanceof AgreementFragment);
        // The back icon removes the page and leaves no back-stack entry behind.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        SPStaticUtils.put("isFirstUse", false);
        // Child 2 of bb_tab is the About Us tab, which carries the same tv_agreement_desc links.
        click(((ViewGroup) launch().findViewById(R$id.bb_tab)).getChildAt(2));
        clickSpan(1);
        assertWeb(R$string.Privacy_Policy, AgreementUrls.PRIVACY_POLICY_URL);
        // This time the system back, not the page's icon, must return to MainFragment and leave it
        // visible, not hidden.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(top() instanceof MainFragment);
        assertTrue(top().isVisible());
    }

    @Test
    public void tabsShowOnlyTheChosenFragment() {
        SPStaticUtils.put("isFirstUse", false);
        ViewGroup tabs = launch().findViewById(R$id.bb_tab);
        assertShown(AllCategoryFragment.class);
        click(tabs.getChildAt(1));
        assertShown(FeedbackFragment.class);
        click(tabs.getChildAt(2));
        assertShown(AboutUsFragment.class);
        click(tabs.getChildAt(0));
        assertShown(AllCategoryFragment.class);
        // A rotation recreates the activity: the restored tabs are reused, not shown beside new ones.
        click(tabs.getChildAt(1));
        // recreate() saves the state, destroys the activity and builds a new one from it;
        // afterwards the first tab is shown, not tab 1 as chosen before.
        activity = controller.recreate().get();
        idle();
        assertShown(AllCategoryFragment.class);
        // There is one fragment per tab, so new tabs added beside the restored ones would make
        // this six.
        assertEquals(3, top().getChildFragmentManager().getFragments().size());
    }

    private void assertShown(Class<?> tab) {
        // Every tab fragment must sit in fl_container, and only the one of class tab may be
        // visible and not hidden; a failure names the offending class.
        for (Fragment f : top().getChildFragmentManager().getFragments()) {
            assertEquals(R$id.fl_container, f.getId());
            assertEquals(f.getClass().getSimpleName(), f.getClass() == tab, f.isVisible() && !f.isHidden());
        }
    }

    @Test
    public void menuAndRightListStayInSync() {
        RecyclerView right = allCategories();
        RecyclerView menu = activity.findViewById(R$id.rv_menu_category);
        LinearLayoutManager layout = (LinearLayoutManager) right.getLayoutManager();
        assertSelected(menu, 0);
        // {menu tap, first row shown, entry highlighted}; the empty group 2 shares row 5 with group 3
        int[][] taps = {{1, 3, 1}, {0, 0, 0}, {2, 5, 3}, {3, 5, 3}};
        for (int[] t : taps) {
            // For example, {1, 3, 1}: tapping entry 1 puts row 3 at the top and highlights entry
            // 1. For {2, 5, 3}: tapping empty entry 2 lands on row 5, where group 3 starts, so
            // entry 3 is highlighted.
            click(row(menu, t[0]));
            assertEquals(t[1], layout.findFirstVisibleItemPosition());
            assertSelected(menu, t[2]);
        }
        // {top row scrolled to, entry highlighted}: the group before the first one starting below it
        int[][] scrolls = {{4, 1}, {5, 3}, {2, 0}, {3, 1}};
        for (int[] s : scrolls) {
            // For example, with top row 4 the first group starting below it is group 2 at row 5,
            // so entry 1 lights. With top row 5 the next group starts lower, so entry 3 lights.
            layout.scrollToPositionWithOffset(s[0], 0);
            idle();
            // This checks that the scroll landed exactly, so the highlight is judged against the
            // intended top row.
            assertEquals(s[0], layout.findFirstVisibleItemPosition());
            assertSelected(menu, s[1]);
        }
    }

    private static void assertSelected(RecyclerView menu, int selected) {
        // Five menu entries are checked, so all five rows must be bound.
        for (int i = 0; i < 5; i++) {
            View row = row(menu, i);
            boolean on = i == selected;
            assertEquals(ColorUtils.getColor(on ? R$color.c_e65c00 : R$color.c_999999),
                    ((TextView) row.findViewById(R$id.tv_menu_name)).getCurrentTextColor());
            // An unselected indicator is INVISIBLE, not GONE, so it keeps its space in the row.
            assertEquals(on ? View.VISIBLE : View.INVISIBLE, row.findViewById(R$id.view_selected).getVisibility());
        }
    }

    @Test
    public void storeTapNeedsTheAppThenOpensIt() {
        RecyclerView stores = row(details(), 0).findViewById(R$id.rv_store);
        // The first record offers four stores.
        assertEquals(4, stores.getAdapter().getItemCount());
        tapStore(stores, 0);
        assertEquals("您还没有安装手机淘宝APP", ShadowToast.getTextOfLatestToast());
        // With no matching package installed, the tap only shows the toast and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // These four packages are registered with Robolectric's package manager, so the app's
        // installed check passes.
        for (String name : new String[]{"com.taobao.taobao", "com.tmall.wireless", "com.jingdong.app.mall", "com.xunmeng.pinduoduo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        tapStore(stores, 0);
        assertOpened("taobao://item.taobao.com/item.htm?id=1001");
        tapStore(stores, 3);
        // The fourth store's URI is compared character for character, percent-escapes included.
        assertOpened("pddopen://?h5Url=https%3A%2F%2Fmobile.yangkeduo.com%2Fgoods.html%3Fgoods_id%3D4001%26from%3Dapp");
    }

    private void tapStore(RecyclerView stores, int i) {
        // Scrolling first lays row i out before row() reads it.
        stores.scrollToPosition(i);
        idle();
        click(row(stores, i));
    }

    private void assertOpened(String uri) {
        // The cast selects the ShadowActivity overload; getNextStartedActivity takes the intent
        // off the queue, so each call sees the next start.
        Intent intent = shadowOf((Activity) activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void moreReusesOneIntroduceDialog() {
        RecyclerView list = details();
        click(row(list, 0).findViewById(R$id.tv_more));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof IntroduceDialog);
        assertIntro(dialog, "轻盈雪纺面料，适合春夏日常通勤穿着。");
        click(row(list, 1).findViewById(R$id.tv_more));
        // The second tap must reuse the same dialog instance and only change its text.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertIntro(dialog, "修身收腰版型，针织面料柔软有弹性。");
    }

    private static void assertIntro(Dialog dialog, String text) {
        assertTrue(dialog.isShowing());
        assertEquals(text, ((TextView) dialog.findViewById(R$id.tv_introduce)).getText().toString());
    }
}
