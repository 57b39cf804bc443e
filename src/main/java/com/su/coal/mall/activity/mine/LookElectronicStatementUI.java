/*
 * Shows the settlement-statement images named in the comma-separated "settleImg" intent extra as a
 * vertical RecyclerView list. If there are no names, it shows a "no statement" text instead.
 * prepareData splits the extra, fills both the adapter list and an ArrayList copy, and wires the
 * item taps. A tap records the position and opens ShowPhotoActivity with the full list and that
 * start position. The screen sends no network requests, so the callbacks only close the dialog.
 */
package com.su.coal.mall.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.ShowPhotoActivity;
import com.su.coal.mall.adapter.MyElectronicStatementAdapter;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查看电子结算单
 */
public class LookElectronicStatementUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.tv_no_electronic_statament)
    TextView tv_no_electronic_statament;
    @BindView(R.id.mrlv_electronic_statament)
    RecyclerView mrlv_electronic_statament;

    private int mCurrentPage = 1;
    private String settleImg;

    /**
     * Replaced in prepareData by a fixed-size Arrays.asList view that the adapter displays. Adding
     * to it or removing from it would throw UnsupportedOperationException.
     */
    private List<String> stringList =  new ArrayList<>();
    private MyElectronicStatementAdapter myElectronicStatementAdapter;
    /**
     * The same image strings as an ArrayList. startIntent sends it as the "list" extra.
     */
    private ArrayList<String> mImageList;
    /**
     * Position of the last tapped item. startIntent sends it as "pos" so the viewer opens at that
     * image.
     */
    private int mStartPos = 0;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_look_electronic_statament);
        // Read here so the value is ready for prepareData.
        settleImg = getIntent().getStringExtra("settleImg");
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("查看电子结算单");
        mImageList = new ArrayList<>();
    }

    @Override
    protected void prepareData() {
        if (!TextUtils.isEmpty(settleImg)){
            // Splits on each comma. For example, "a.jpg,b.jpg" gives two entries, and String.split
            // drops a trailing empty piece, so "a.jpg," gives one entry.
            String[] split = settleImg.split("\\,");
            if (split!=null && split.length> 0){
                stringList = Arrays.asList(split);
                if (stringList!=null && stringList.size()>0){
                    mImageList.addAll(stringList);
                    tv_no_electronic_statament.setVisibility(View.GONE);
                    mrlv_electronic_statament.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    mrlv_electronic_statament.setLayoutManager(linearLayoutManager);
                    // The adapter shows stringList, and taps are resolved against mImageList. Both
                    // hold the same entries in the same order, so a position means the same image
                    // in each.
                    myElectronicStatementAdapter = new MyElectronicStatementAdapter(R.layout.item_electronic_statement, stringList);
                    mrlv_electronic_statament.setAdapter(myElectronicStatementAdapter);
                    // Called only on this branch because the adapter exists only here. In the
                    // empty case myElectronicStatementAdapter stays null.
                    initListItemOnClick();
                }else {
                    getnullData();
                }
            }else {
                getnullData();
            }
        }else{
            getnullData();
        }

        // Runs on every branch, so the back button works whether or not any images are shown.
        initOnClick();
    }

    /**
     * Shows the empty message in place of the list.
     */
    private void getnullData(){
        tv_no_electronic_statament.setVisibility(View.VISIBLE);
        mrlv_electronic_statament.setVisibility(View.GONE);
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
            case R.id.back_finsh:
                back();
                break;
        }
    }

    /**
     * 设置点击事件
     */
    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }

    /**
     * 设置item点击事件
     */
    private void initListItemOnClick() {
        myElectronicStatementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list is passed with the tapped position, so the viewer opens at the
                // tapped image.
                mStartPos = position;
                startIntent(mImageList);
            }
        });
    }


    /**
     * 点击图片切换（查看大图）
     */
    private void startIntent(ArrayList<String> mImageList) {
        Intent intent = new Intent(this, ShowPhotoActivity.class);
        intent.putExtra("pos", mStartPos);
        intent.putExtra("list", mImageList);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    //----------------  网络请求接口回调开始  -------------------------------------------------------
    @Override
    public void onError(int method, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int method, Object[] object) {
        // This screen sends no requests, so there is nothing to handle beyond closing the dialog.
        mDialog.dismiss();

    }
    //----------------  网络请求接口回调结束  -------------------------------------------------------
}
