/*
 * Search screen that keeps a local keyword history. On each resume it loads the saved list through
 * MShareUtils and shows one tappable chip per keyword in the flow view. A keyboard search records
 * the keyword and then opens SearchResultUI, while a SEARCHRESULT event only records it. All of
 * these paths share the in-memory recommendationList, which is written back as JSON after each
 * recorded search so the next resume shows it. Tapping a chip opens results without changing the
 * history.
 */
package com.su.coal.mall.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.bean.SearchBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.views.EditTextWithDelView;
import com.su.coal.mall.views.WordFlowView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUI extends BaseUI<HomeModel> implements View.OnClickListener {
    @BindView(R.id.tv_search_cacel)
    TextView tv_search_cacel;
    @BindView(R.id.ll_clear_search_history)
    LinearLayout ll_clear_search_history;
    @BindView(R.id.wfv_search_history)
    WordFlowView mWordflowView;
    @BindView(R.id.ll_search_history_layout)
    LinearLayout ll_search_history_layout;
    @BindView(R.id.et_search_contet)
    EditTextWithDelView et_search_contet;

    /**
     * History keywords, newest first; it starts empty in setControlBasis and is replaced by the
     * stored list on each onResume.
     */
    private List<SearchBean> recommendationList;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_search);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows keywords recorded while the results screen was open, such as those
        // from the SEARCHRESULT event.
        initSearchHistory();
    }

    @Override
    protected void back() {
        closeKeyboard();
        finish();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void setControlBasis() {
        setTitle("");
        recommendationList = new ArrayList<>();
        et_search_contet.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e("onEditorAction", actionId + "===" + event + "=====");
                // Blank or whitespace-only input shows a prompt and returns true, which consumes
                // the action so the editor does no default handling.
                if (TextUtils.isEmpty(et_search_contet.getText().toString().trim())) {
                    SearchUI.this.makeText("请输入要搜索的内容哦！");
                    closeKeyboard();
                    return true;
                } else {
                    // A search runs only for IME_NULL or IME_ACTION_SEARCH; IME_NULL needs a key
                    // event with the action.
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                            Log.e("onEditorAction", actionId + "===" + event + "=====");
                            closeKeyboard();
                            String keyword = et_search_contet.getText().toString().trim();
                            // The keyword goes into history before the results screen opens, so it
                            // is saved even if the user never comes back here.
                            search(keyword);
                            Intent intent = new Intent(SearchUI.this, SearchResultUI.class);
                            intent.putExtra("keyword", keyword);
                            startActivity(intent);
                        }
                    }
                }
                // Every non-blank path, with or without a search, leaves the action unconsumed.
                return false;
            }
        });
        initOnClick();
        initListItemOnClick();

    }
    /**
     * Adds the keyword to the front of the saved search history unless it is already there.
     */
    private void search(String searchStr) {
        if (TextUtils.isEmpty(searchStr)) {
            return;
        }
        SearchBean bean = new SearchBean();
        bean.setKeyword(searchStr);
        // i is declared outside the loop so that afterwards it shows whether a match broke out
        // early. For example, with ["coal","ore"] and "ore" the loop stops at 1, below the size 2,
        // and nothing is added. A keyword already present keeps its place instead of moving to the
        // front.
        int i;
        for (i = 0; i < recommendationList.size(); i++) {
            String title = recommendationList.get(i).getKeyword();
            if (searchStr.equals(title)) {
                break;
            }
        }
        if (i == recommendationList.size()) {
            // Both branches put the new keyword at index 0.
            if (recommendationList.size() == 0) {
                recommendationList.add(bean);
            } else {
                recommendationList.add(0, bean);
            }
        }
        // The list is saved on every call, even when the keyword was already present.
        String josns = JSON.toJSONString(recommendationList);
        MShareUtils.getMUtils().setSearchJSON(josns);
    }
    /**
     * 搜索历史词
     */
    private void initSearchHistory() {
        // Replaces the list set up in setControlBasis with the stored one.
        recommendationList = MShareUtils.getMUtils().getSearchJSON();

        if (recommendationList != null && recommendationList.size() > 0) {
            mWordflowView.setVisibility(View.VISIBLE);
            ll_search_history_layout.setVisibility(View.VISIBLE);
            // Drops chips left from the previous resume so they are not shown twice.
            mWordflowView.removeAllViews();
            // One params object is shared by every chip: no side margins and 10 pixels above each.
            ViewGroup.MarginLayoutParams layout = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.leftMargin = 0;
            layout.rightMargin = 0;
            layout.topMargin = 10;
            layout.bottomMargin = 0;
            if (recommendationList != null) {
                if (recommendationList.size() > 0) {
                    for (int i = 0; i < recommendationList.size(); i++) {
                        // Rendering stops at the first empty keyword, so later entries are not
                        // shown.
                        if (!recommendationList.get(i).getKeyword().equals("")) {
                            View view = View.inflate(SearchUI.this, R.layout.forum_search_history_item, null);
                            TextView text = view.findViewById(R.id.search_item_text);
                            // Captured per chip so each listener opens results for its own
                            // keyword; chip taps leave the history order as it is.
                            String keyword = recommendationList.get(i).getKeyword();
                            text.setText(keyword);
                            text.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    closeKeyboard();
                                    Intent intent = new Intent(SearchUI.this, SearchResultUI.class);
                                    intent.putExtra("keyword", keyword);
                                    startActivity(intent);
                                }
                            });
                            view.setLayoutParams(layout);
                            mWordflowView.addView(view);
                        } else {
                            break;
                        }

                    }
                }
            }
        } else {
            ll_search_history_layout.setVisibility(View.GONE);
            mWordflowView.setVisibility(View.GONE);
        }

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_search_cacel:
                back();
                break;
            case R.id.ll_clear_search_history://清除搜索历史
                // Both the stored history and the in-memory list are emptied, so a later search()
                // cannot write the old keywords back.
                MShareUtils.getMUtils().setSearchJSON("[]");
                recommendationList.clear();
                ll_search_history_layout.setVisibility(View.GONE);
                mWordflowView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        Log.e("onError", e.getMessage() + "======");
    }

    /**
     * 请求回调
     */
    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Only hides the base class's progress dialog; no request result is used on this screen.
        mDialog.dismiss();

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent message) {
        switch (message.getEventType()) {
            case SEARCHRESULT:
                if (message.getMessage() != null) {
                    // Puts the event's keyword into the box and records it in history; it does not
                    // open the results screen.
                    et_search_contet.setText("" + message.getMessage());
                    search(et_search_contet.getText().toString().trim());
                }
                break;
        }
    }


    /**
     * 列表中item中的View的点击事件
     */
    private void initListItemOnClick() {

    }

    private void initOnClick() {
        tv_search_cacel.setOnClickListener(this);
        ll_clear_search_history.setOnClickListener(this);
    }
}
