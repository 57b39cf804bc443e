/*
 * Shows the pages of a photo list and keeps a "current/total" label in step with them. onCreate
 * reads the list into mImageList before it installs PhotoAdapter. The adapter reads the same field
 * for its page count and image addresses. A page-change listener passes each newly selected page
 * to showIndex. The adapter builds one ImageView per page only when the ViewPager asks for it,
 * loads that page's image with Glide, and removes the view once the page leaves the pager's kept
 * range.
 */
package com.su.coal.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.su.coal.mall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo viewer: swipes through the image addresses of extra "list" (ArrayList of
 * String), starting at extra "pos"; a tap closes it.
 */
public class ShowPhotoActivity extends AppCompatActivity {
    private List<String> mImageList;
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo);
        // The cast is unchecked, and the extra is null when no "list" was sent.
        mImageList = (ArrayList<String>) getIntent().getSerializableExtra("list");
        if (mImageList == null) {
            // With an empty list the pager has no pages, and showIndex leaves the label blank.
            mImageList = new ArrayList<>();
        }
        ViewPager viewPager = findViewById(R.id.vp_show_photo);
        tvIndex = findViewById(R.id.tv_show_photo_index);
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // With no "pos" extra the viewer opens on the first photo.
        int pos = getIntent().getIntExtra("pos", 0);
        // false jumps without animation, and ViewPager clamps an out-of-range pos to a valid page.
        viewPager.setCurrentItem(pos, false);
        // The listener only fires when the page changes, so opening on page 0 would leave the
        // label unset. It reads back the page actually shown, not pos.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Positions are zero-based, so position 2 of a five-photo list shows "3/5".
        tvIndex.setText(mImageList.isEmpty() ? "" : (position + 1) + "/" + mImageList.size());
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so the key and the
            // view are the same object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(ShowPhotoActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The view is added to the container before loading, so Glide fills a view that is
            // already in the pager.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(ShowPhotoActivity.this).load(mImageList.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the ImageView, so it can be removed from the container directly.
            container.removeView((View) object);
        }
    }
}
