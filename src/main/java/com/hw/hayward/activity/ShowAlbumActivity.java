/*
 * Shows the image paths from the "imgUrl" extra in a ViewPager, starting at "imgPosition", with a
 * counter kept in step on every page change. Deleting asks for confirmation, then removes the file
 * and its list entry. After that it rebuilds the pager, or finishes if the list is empty. The
 * adapter reads urlList directly, so any change to the list must be followed by
 * notifyDataSetChanged.
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.databinding.ActivityShowAlbumBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * 相册大图：左右滑动浏览，显示第几张/共几张，可删除当前照片
 */
public class ShowAlbumActivity extends BaseActivity {
    private ActivityShowAlbumBinding binding;
    private ArrayList<String> urlList;
    /**
     * Created when the field is initialized, but it only reads urlList when the pager queries it,
     * which happens after onCreate assigns urlList.
     */
    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return urlList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(ShowAlbumActivity.this);
            // Glide loads each path asynchronously into a new ImageView; that view is also the key
            // object that isViewFromObject compares.
            Glide.with(ShowAlbumActivity.this).load(urlList.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
        // all pages, so pages shifted by a delete show the right image.
        @Override
        public int getItemPosition(@NonNull Object object) {
            // 删除后全部重建
            return POSITION_NONE;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        urlList = getIntent().getStringArrayListExtra("imgUrl");
        // A missing extra becomes an empty list, so getCount and showNum never see null.
        if (urlList == null) {
            urlList = new ArrayList<>();
        }
        binding.myViewPager.setAdapter(adapter);
        binding.myViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum();
            }
        });
        // Jumps without animation; ViewPager clamps an out-of-range imgPosition into the valid
        // page range.
        binding.myViewPager.setCurrentItem(getIntent().getIntExtra("imgPosition", 0), false);
        // Called directly because the listener may not fire for the starting page, for example
        // when the start position is 0.
        showNum();
        binding.albumDeleteFloat.setOnClickListener(v -> {
            // An empty list has nothing to delete, so no dialog opens.
            if (urlList.isEmpty()) {
                return;
            }
            new MaterialDialog.Builder(ShowAlbumActivity.this)
                    .title(R.string.prompt)
                    .content(getResources().getString(R.string.delete_data_picture))
                    .positiveText(R.string.confirm)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, which) -> deleteCurrent())
                    .show();
        });
    }

    private void showNum() {
        int size = urlList.size();
        // For example, current item 2 of 5 shows 3/5, and an empty list shows 0/0.
        binding.viewPagerShowNumTv.setText(size == 0 ? "0/0" : (binding.myViewPager.getCurrentItem() + 1) + "/" + size);
    }

    /**
     * 删除当前照片，删完最后一张关闭
     */
    private void deleteCurrent() {
        int position = binding.myViewPager.getCurrentItem();
        // The file is deleted first, then its path leaves the list; the entry is removed whatever
        // delete() returns.
        new File(urlList.get(position)).delete();
        urlList.remove(position);
        // Closing when the last photo is gone avoids leaving a pager with no pages.
        if (urlList.isEmpty()) {
            finish();
            return;
        }
        // Rebuilds all pages through POSITION_NONE; showNum is called directly because the total
        // changed even when the current index did not.
        adapter.notifyDataSetChanged();
        showNum();
    }
}
