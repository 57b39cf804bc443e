/*
 * Runs the search flow from the category tab into the result screen and back. It checks the
 * empty-input toast, keyword trimming, price sorting, the empty-result view and the search history
 * kept through MShareUtils. The history is checked both as stored keywords and in the screen's
 * word flow, and it is cleared at the end. A second test starts searches with the keyboard's
 * search action instead of an enter key event.
 */
package com.su.coal.mall.goods;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.home.SearchResultUI;
import com.su.coal.mall.activity.home.SearchUI;
import com.su.coal.mall.bean.SearchBean;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.views.WordFlowView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Search from the category tab, results sorted and empty, and the search history. */
public class SearchGoodsTest extends GoodsAppTest {

    @Test
    public void searchesGoodsAndKeepsHistory() {
        Fragment classify = openTab(1);
        click(classify.getView().findViewById(R.id.tv_search_classfity));
        // The classify tab's search box only starts SearchUI, so the test builds that activity
        // from the intent it started.
        ActivityController<SearchUI> controller = Robolectric.buildActivity(SearchUI.class,
                started(classify.getActivity(), SearchUI.class)).setup();
        SearchUI search = controller.get();

        // Enter on an empty box must raise the toast.
        enter(view(search, R.id.et_search_contet));
        waitForToast("请输入要搜索的内容哦！");

        // Spaces around the keyword are dropped: the history later holds 平鲁 without them.
        type(search, R.id.et_search_contet, " 平鲁 ");
        enter(view(search, R.id.et_search_contet));
        SearchResultUI result = next(search, SearchResultUI.class);
        RecyclerView list = view(result, R.id.rlv_search_result_list);
        waitRows(list, 2);
        assertEquals(Arrays.asList("平鲁4500大卡动力煤", "平鲁5200大卡混煤"), texts(list, R.id.tv_recommendation_title));
        click(result, R.id.tv_price_the_sorting_search_result);
        // Tapping the price sort must swap the two rows.
        waitFor(() -> Arrays.asList("平鲁5200大卡混煤", "平鲁4500大卡动力煤")
                .equals(texts(list, R.id.tv_recommendation_title)));

        // A keyword with no goods shows the empty view.
        type(result, R.id.et_search_contet_result, "褐煤");
        enter(view(result, R.id.et_search_contet_result));
        // No goods match, so the empty view must show and the list area must be gone.
        waitFor(() -> view(result, R.id.rl_null_search_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(result, R.id.ll_search_result_list_data).getVisibility());

        // Back hands the last keyword to the search screen, which adds it to the history.
        result.onBackPressed();
        // The search screen only picks up the keyword handed back once it resumes, so the history
        // is checked after this pause and resume.
        controller.pause().resume();
        // History is newest first, so the last search, 褐煤, comes before 平鲁.
        assertEquals(Arrays.asList("褐煤", "平鲁"), keywords());
        WordFlowView history = view(search, R.id.wfv_search_history);
        assertEquals(2, history.getChildCount());
        assertEquals("褐煤", text(history.getChildAt(0), R.id.search_item_text));

        // Clearing must empty the stored history and hide the history block.
        click(search, R.id.ll_clear_search_history);
        assertEquals(0, keywords().size());
        assertEquals(View.GONE, view(search, R.id.ll_search_history_layout).getVisibility());
    }

    /** The keyboard's search key, which comes with no key event, searches from both boxes. */
    @Test
    public void searchesFromTheKeyboardsSearchKey() {
        // Built on its own, without the tab, since only the editor action is under test here.
        SearchUI search = Robolectric.buildActivity(SearchUI.class).setup().get();
        type(search, R.id.et_search_contet, "平鲁");
        ((TextView) view(search, R.id.et_search_contet)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultUI result = next(search, SearchResultUI.class);
        // 平鲁 again finds two goods, and then the result box must handle its own search action.
        waitRows(view(result, R.id.rlv_search_result_list), 2);

        type(result, R.id.et_search_contet_result, "褐煤");
        ((TextView) view(result, R.id.et_search_contet_result)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> view(result, R.id.rl_null_search_result).getVisibility() == View.VISIBLE);
    }

    /**
     * Keywords of the stored search history, in their stored order.
     */
    private static List<String> keywords() {
        List<String> out = new ArrayList<>();
        for (SearchBean b : MShareUtils.getMUtils().getSearchJSON()) {
            out.add(b.getKeyword());
        }
        return out;
    }
}
