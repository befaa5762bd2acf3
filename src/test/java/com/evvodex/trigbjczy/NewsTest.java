/*
 * Robolectric tests for the campus-news tab. They cover the first page with its picture header and
 * paging at the list end, both with and without a server. They also cover pull-to-refresh, the
 * notice and announcement columns, the detail menu that collects and uncollects, and My
 * Collections across two accounts. Helpers locate views by exact text: find walks the view tree
 * depth first, and clickRow climbs from a match to its ListView row and clicks it. menu opens the
 * title-bar popup and returns its texts. navigation() builds a fresh NavigationActivity and idles
 * until ARTICLE shows, so each test starts from a loaded list.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvodex.trigbjczy.dbs.CollectionImpl;
import com.evvodex.trigbjczy.entity.CampusNewsData;
import com.evvodex.trigmudp.adapter.NewsPicturePagerAdapter;
import com.evvodex.trigmudp.fragments.IRequestListPage;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* 校园资讯标签页：新闻、通知、公告三个列表（图片头、下拉刷新、分页），资讯详情的收藏菜单，我的收藏 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Title of the article opened by the detail and collection tests; the collection key checked
     * for it is 10310.
     */
    private static final String ARTICLE = "我校篮球队获市大学生联赛冠军";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    /* 等到界面上出现（或不再有）text */
    private static List<String> idleUntil(Activity activity, String text, boolean shown) {
        View root = activity.getWindow().getDecorView();
        // At most ten idle rounds, stopping as soon as the presence of text matches shown; the
        // texts are returned either way for the caller to assert.
        for (int i = 0; i < 10 && Screen.texts(root).contains(text) != shown; i++) {
            Screen.idle();
        }
        return Screen.texts(root);
    }

    /* 滚到列表最后一行，返回界面上的文字 */
    private static List<String> atEnd(Activity activity, ListView list) {
        // ListView.getCount includes any header and footer views, so count - 1 is the very last
        // row.
        list.setSelection(list.getCount() - 1);
        Screen.idle();
        return Screen.texts(activity.getWindow().getDecorView());
    }

    private static NavigationActivity navigation() {
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        idleUntil(navigation, ARTICLE, true);
        return navigation;
    }

    private static View find(View view, String text) {
        // Compares the whole text, so a row reading ARTICLE plus a full stop does not match
        // ARTICLE.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Children are searched in order and the first match wins; null when nothing matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /* 点列表里写着 title 的那一行 */
    private static void clickRow(Activity activity, String title) {
        View row = find(activity.getWindow().getDecorView(), title);
        // Climbs until the parent is the ListView, so row ends up as the list's direct child; the
        // text must be shown inside a ListView.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        // getPositionForView counts header rows, matching the position a real tap would report.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    private static void touch(View view, int action, float y) {
        // Down and event times are 0, x is fixed at 10 and meta state is 0; only the action and y
        // change between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    /* 点标题栏右侧的菜单，返回弹出菜单的文字 */
    private static List<String> menu(Activity detail) {
        detail.findViewById(R.id.iv_right).performClick();
        Screen.idle();
        return Screen.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    private static void clickMenuRow0() {
        // The popup's content view is itself the menu list; row 0 is the collect or uncollect
        // entry.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(list.getChildAt(0), 0, 0);
    }

    @Test
    public void newsTabListsPagesAndRefreshesItsThreeColumns() throws Exception {
        NavigationActivity navigation = navigation();
        CampusNewsActivity news = (CampusNewsActivity) navigation.getCurrentActivity();
        List<String> texts = Screen.texts(news.getWindow().getDecorView());
        /* 第一页里前三条有图的进图片头，其余按日期新的在前 */
        assertEquals(Arrays.asList("校园资讯", "校园新闻", "通知", "公告"), texts.subList(0, 4));
        assertTrue(texts.containsAll(Arrays.asList("学校开展消防安全演练", "学校举行新生开学典礼", "信息工程系开展企业参观活动")));
        // Indices 7 to 9 are one ordinary row: title, summary ending in a full stop, and date.
        assertEquals(Arrays.asList("学校举办冬季长跑比赛", "学校举办冬季长跑比赛。", "2026-12-24"), texts.subList(7, 10));
        // The tab that is not selected is drawn in a colour other than white.
        assertTrue(((TextView) find(news.getWindow().getDecorView(), "通知")).getCurrentTextColor() != Color.WHITE);

        /* 滚到最后一行取第二页，下拉刷新回到第一页 */
        ViewPager pager = (ViewPager) news.findViewById(R.id.vp_campus_news);
        // The adapter's fragment at position 0, the news column, used for its list and its loading
        // state.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        PullToRefreshListView refresh = (PullToRefreshListView) fragment.getView().findViewById(R.id.list);
        ListView list = refresh.getRefreshableView();
        // Row count before paging; later it shows the second page arriving and, after the refresh,
        // the first page alone again.
        int rows = list.getCount();
        /* 连不上服务器时取第二页失败，之后滚到底仍取第二页 */
        TestServer.stop();
        atEnd(news, list);
        // setSelection delivers no scroll-state change, so the idle state is sent directly to
        // start the next-page load.
        refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Waits up to 40 rounds for the failed load to end before the server comes back.
        for (int i = 0; i < 40 && ((IRequestListPage<?>) fragment).getRefreshData().isLoading(); i++) {
            Screen.idle();
        }
        TestServer.get();
        atEnd(news, list);
        refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Ends once new rows have been added.
        for (int i = 0; i < 10 && list.getCount() == rows; i++) {
            Screen.idle();
        }
        texts = atEnd(news, list);
        // Last four texts: the final row's title, summary and date, then the footer saying no more
        // data.
        assertEquals(Arrays.asList("我校举办第十届校园科技节", "我校举办第十届校园科技节。", "2026-09-02", "没有更多数据了"),
                texts.subList(texts.size() - 4, texts.size()));
        list.setSelection(0);
        Screen.idle();
        // Finger goes down at y 100 and moves to 400, a 300-pixel pull, then lifts to release the
        // refresh.
        touch(refresh, MotionEvent.ACTION_DOWN, 100);
        touch(refresh, MotionEvent.ACTION_MOVE, 150);
        touch(refresh, MotionEvent.ACTION_MOVE, 200);
        touch(refresh, MotionEvent.ACTION_MOVE, 400);
        touch(refresh, MotionEvent.ACTION_UP, 400);
        for (int i = 0; i < 10 && refresh.isRefreshing(); i++) {
            Screen.idle();
        }
        texts = atEnd(news, list);
        // The last row's date after refresh belongs to the first page, and the count equals the
        // one before paging.
        assertEquals("2026-09-07", texts.get(texts.size() - 1));
        assertEquals(rows, list.getCount());

        /* 点标签切到通知（新的在前）和公告 */
        find(news.getWindow().getDecorView(), "通知").performClick();
        // Waits for one notice title, then checks another to confirm the column loaded.
        assertTrue(idleUntil(news, "关于社团年审的通知", true).contains("关于毕业生图像采集的通知"));
        find(news.getWindow().getDecorView(), "公告").performClick();
        assertTrue(idleUntil(news, "关于冬季运动会报名的公告", true).contains("关于实习单位招聘会的公告"));
    }

    /* 图片头：往 getDatas() 里添了图片再把它交回刷新，图片照样都在 */
    @Test
    public void pictureHeaderRefreshedWithItsOwnListKeepsThePictures() {
        NewsPicturePagerAdapter<CampusNewsData> adapter = new NewsPicturePagerAdapter<CampusNewsData>(RuntimeEnvironment.getApplication(),
                new ArrayList<CampusNewsData>());
        List<CampusNewsData> pictures = adapter.getDatas();
        pictures.add(new CampusNewsData());
        adapter.notifyDatasetChanged(pictures);
        assertEquals(1, adapter.getCount());
    }

    @Test
    public void articleOpensFromTheListAndItsMenuCollectsAndUncollects() {
        Activity news = navigation().getCurrentActivity();
        clickRow(news, ARTICLE);
        Activity detail = Robolectric.buildActivity(CampusNewsDetailActivity.class, shadowOf(news).getNextStartedActivity())
                .setup().get();
        // Opened from the news list, the detail's title bar shows the column name.
        assertEquals(Arrays.asList("返回", "校园新闻", ARTICLE, "2026-12-19", "宣传部"), Screen.texts(detail.getWindow().getDecorView()));
        // The article body is given to the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_news_content)).getLastLoadDataWithBaseURL().data
                .contains("篮球队"));

        CollectionImpl collections = CollectionImpl.getInstance(detail);
        assertEquals(Arrays.asList("收藏", "分享"), menu(detail));
        clickMenuRow0();
        assertTrue(collections.isCollection("10310"));
        // The menu label flips once the article is collected.
        assertEquals(Arrays.asList("取消收藏", "分享"), menu(detail));
        clickMenuRow0();
        assertFalse(collections.isCollection("10310"));
    }

    /* 登录后从新闻列表打开 ARTICLE，在菜单里收藏 */
    private static NavigationActivity collectAs(String account, String password) throws Exception {
        // Logging in first switches the current user, so the collection is stored for that
        // account.
        Login.as(account, password);
        NavigationActivity navigation = navigation();
        Activity news = navigation.getCurrentActivity();
        clickRow(news, ARTICLE);
        Activity detail = Robolectric.buildActivity(CampusNewsDetailActivity.class, shadowOf(news).getNextStartedActivity())
                .setup().get();
        menu(detail);
        clickMenuRow0();
        return navigation;
    }

    @Test
    public void myCollectionsListsTheCollectedArticleAndReloadsWhenItIsUncollected() throws Exception {
        // Collects first as another account, so later checks show each user's collections stay
        // apart.
        collectAs("2015002", "654321");
        NavigationActivity navigation = collectAs("2015001", "123456");

        navigation.findViewById(R.id.rb_personal_center).performClick();
        Screen.idle();
        Activity center = navigation.getCurrentActivity();
        // The text's parent is the grid cell that Screen.tap clicks.
        View item = (View) find(center.getWindow().getDecorView(), "我的收藏").getParent();
        Screen.tap(item);
        Activity collection = Robolectric.buildActivity(CollectionActivity.class, shadowOf(center).getNextStartedActivity())
                .setup().get();
        assertEquals(Arrays.asList("返回", "我的收藏", ARTICLE, ARTICLE + "。", "2026-12-19"),
                Screen.texts(collection.getWindow().getDecorView()));

        /* 打开后取消收藏，回到我的收藏时重新读取 */
        clickRow(collection, ARTICLE);
        // Opened for a result, so the collection list can reload when the detail returns.
        ShadowActivity.IntentForResult opened = shadowOf(collection).getNextStartedActivityForResult();
        Activity detail = Robolectric.buildActivity(CampusNewsDetailActivity.class, opened.intent).setup().get();
        // Opened from My Collections, the title bar names that screen instead of the column.
        assertEquals(Arrays.asList("返回", "我的收藏", ARTICLE, "2026-12-19", "宣传部"), Screen.texts(detail.getWindow().getDecorView()));
        assertEquals("取消收藏", menu(detail).get(0));
        clickMenuRow0();
        detail.finish();
        // The result is delivered by hand, with the code the detail set before finishing.
        shadowOf(collection).receiveResult(opened.intent, shadowOf(detail).getResultCode(), null);
        Screen.idle();
        // Empty-state texts once the only collection is removed.
        assertEquals(Arrays.asList("返回", "我的收藏", "暂无数据", "这里还没有内容"), Screen.texts(collection.getWindow().getDecorView()));

        /* 从详情页再收藏回来，再打开我的收藏时日期照样显示；2015002 的那份一直都在 */
        menu(detail);
        clickMenuRow0();
        // Rebuilt from its own intent so the stored collections are read again.
        collection = Robolectric.buildActivity(CollectionActivity.class, collection.getIntent()).setup().get();
        assertEquals(Arrays.asList("返回", "我的收藏", ARTICLE, ARTICLE + "。", "2026-12-19"),
                Screen.texts(collection.getWindow().getDecorView()));
        Login.as("2015002", "654321");
        // Logging back in as the other account shows its copy was never touched by the uncollect.
        assertTrue(CollectionImpl.getInstance(detail).isCollection("10310"));
    }
}
