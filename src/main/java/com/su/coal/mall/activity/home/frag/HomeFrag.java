package com.su.coal.mall.activity.home.frag;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseMvpFragment;
import com.su.coal.mall.bean.AppDialogBean;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.event.ActionType;
import com.su.coal.mall.interfaces.Constant;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.MyUtils;
import com.su.coal.mall.utils.NetworkUtils;
import com.su.coal.mall.utils.TimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab. It loads the home info (code 9) and then shows a new HomeContentFrag, which reads
 * getHomeListBean() when its view is built and loads the recommended list page mCurrentPage.
 * Pull-to-refresh and load-more are passed to that page as HOMERECOMMENDDATA /
 * HOMERECOMMENDDATALOADMORE; it ends them on srl_home_frag. Selecting the tab (HOMEINFODATA)
 * reloads everything. After the home info it asks for the app's pop-up (code 8) unless it was
 * shown today; log-out clears both keys, so it shows again.
 */
public class HomeFrag extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.srl_home_frag)
    SmartRefreshLayout srl_home_frag;

    /**
     * Page of the recommended list; HomeContentFrag raises it on load-more.
     */
    int mCurrentPage = 1;

    private HomeBean homeListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    protected void initView() {
        srl_home_frag.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                EventBus.getDefault().post(new ActionEvent(ActionType.HOMERECOMMENDDATA));
            }
        });
        srl_home_frag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new ActionEvent(ActionType.HOMERECOMMENDDATALOADMORE));
            }
        });
    }

    @Override
    protected void prepareData() {
        initData();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    public HomeBean getHomeListBean() {
        return homeListBean;
    }

    /**
     * Asks for the home info. Offline, the page is shown at once with the info held so far; it
     * reports the lost network itself.
     */
    private void initData() {
        mCurrentPage = 1;
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            mDialog.show();
            mPresenter.getData(getActivity(), 9);
        } else {
            showContent();
        }
    }

    /**
     * A new page each time, since HomeContentFrag reads the home info only when its view is built.
     */
    private void showContent() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_home_frag_content, new HomeContentFrag(0))
                .commitAllowingStateLoss();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        switch (event.getEventType()) {
            case HOMEINFODATA:
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
        // The page still opens, so its list loads and refresh has a handler.
        if (requestCode != 8) {
            showContent();
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mDialog.dismiss();
        switch (requestCode) {
            case 9:
                MyBaseBean homeBean = (MyBaseBean) result[0];
                if (homeBean != null && "200".equals(homeBean.getCode())) {
                    homeListBean = (HomeBean) homeBean.getData();
                } else if (homeBean != null) {
                    makeText(homeBean.getMsg());
                    MyUtils.setStatus(getActivity(), homeBean.getCode());
                }
                showContent();
                if (!MShareUtils.getMUtils().getSharedBool(Constant.ISSHOWDIALOG)
                        || !TimeUtil.getCurrentDay3().equals(MShareUtils.getMUtils().getShared(Constant.LASTAPPDIALOGTIME))) {
                    mPresenter.getData(getActivity(), 8);
                }
                break;
            case 8:
                MyBaseBean<AppDialogBean> dialogBean = (MyBaseBean<AppDialogBean>) result[0];
                if (dialogBean != null && "200".equals(dialogBean.getCode()) && dialogBean.getData() != null
                        && !TextUtils.isEmpty(dialogBean.getData().getPopupContent())) {
                    new AlertDialog.Builder(getActivity()).setMessage(dialogBean.getData().getPopupContent())
                            .setPositiveButton("确定", null).show();
                    MShareUtils.getMUtils().setSharedBool(Constant.ISSHOWDIALOG, true);
                    MShareUtils.getMUtils().setShared(Constant.LASTAPPDIALOGTIME, TimeUtil.getCurrentDay3());
                }
                break;
            default:
                break;
        }
    }
}
