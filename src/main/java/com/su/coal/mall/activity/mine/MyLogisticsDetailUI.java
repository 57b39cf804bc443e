/*
 * Logistics detail screen that inflates its layout, binds its views, sets the title and adds one
 * LogisticsFrag into the R.id.frl container. The fragment receives the intent's "desiredId" and
 * "from" extras. The back button finishes the activity.
 */
package com.su.coal.mall.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.frag.LogisticsFrag;

//物流详情
public class MyLogisticsDetailUI extends AppCompatActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back_finsh)
    ImageView mBackFinsh;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_logistics_detail_ui);
        // bind has to follow setContentView so the views exist, and precede the mTitle use below.
        ButterKnife.bind(this);
        mTitle.setText(getResources().getString(R.string.my_logistics_detail));
        initFragment();
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // getStringExtra returns null for a missing extra, and that null is passed to the fragment
        // as is.
        LogisticsFrag logisticsFrag = new LogisticsFrag(getIntent().getStringExtra("desiredId"), getIntent().getStringExtra("from"));
        fragmentTransaction.add(R.id.frl, logisticsFrag);
        // commit schedules the transaction; the fragment is attached later on the main thread, not
        // during this call.
        fragmentTransaction.commit();
    }

    @OnClick({R.id.back_finsh})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.back_finsh:
                finish();
                break;
            default:
                break;
        }

    }
}
