/*
 * Lists the JPEG files in a DCIM subfolder of external storage as a three-column grid of
 * thumbnails and lets the user delete a chosen set of them. Each onResume rescans the folder on a
 * background thread and hands the resulting paths to the UI thread, where they replace urlList,
 * the adapter's data. The header text switches between browse mode and batch-management mode: in
 * management mode each cell shows a checkbox, and checked paths collect in delect_urlList, which
 * the select-all box and the delete bar also read and change. Deleting asks for confirmation,
 * removes the files, then rescans, while tapping a thumbnail opens ShowAlbumActivity with the full
 * path list and the tapped index.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.utils.OnAlbumItemClickListener;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.WatchUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements OnAlbumItemClickListener so that thumbnail taps reported by the adapter arrive at
 * doItemClick.
 */
public class AlbumActivity extends BaseActivity implements OnAlbumItemClickListener {
    private static final String TAG = "AlbumActivity";
    @BindView(R.id.albumRecyclerView)
    RecyclerView albumRecyclerView;
    @BindView(R.id.checkbox_allselect)
    CheckBox checkboxAllselect;
    @BindView(R.id.text_delect)
    TextView textDelect;

    @BindView(R.id.li_delect)
    LinearLayout liDelect;
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.text_common_content)
    TextView textCommonContent;
    @BindView(R.id.tv_common_title_back)
    TextView tvCommonTitleBack;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;

    private AlbumRecyAdapter albumRecyAdapter;
    /**
     * Holds the most recent directory listing and is written from the scan thread; the UI reads
     * urlList instead.
     */
    private File[] photos;
    /**
     * Paths currently shown, in display order; the adapter indexes it by position, and it is
     * replaced as a whole on the UI thread after each scan.
     */
    private ArrayList<String> urlList = new ArrayList<String>();
    /**
     * Computed once, when the class loads, from the external storage root.
     */
    public static final String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/KaFit/";
    /**
     * True hides every cell's checkbox; the management listener flips it.
     */
    private boolean isBrowseMode = true;
    /**
     * Selected absolute paths, matched against urlList entries by string equality when cells are
     * bound.
     */
    private ArrayList<String> delect_urlList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        ButterKnife.bind(this);

        // initController must run before initListener, because initListener registers on
        // albumRecyAdapter, which initController creates.
        initUriProblem();
        initController();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescanning here refreshes the grid each time the screen returns to the foreground,
        // including after ShowAlbumActivity closes.
        scanFiles();
    }

    private void initUriProblem(){
        tvCommonTitle.setText(getString(R.string.take_Album));
        textCommonContent.setText(getString(R.string.batch_management));
        ivCommonQuestion.setVisibility(View.GONE);

        // Install an empty VM policy so file URI exposure is not reported
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private void initController() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        albumRecyclerView.setLayoutManager(manager);
        albumRecyAdapter = new AlbumRecyAdapter();
        albumRecyclerView.setAdapter(albumRecyAdapter);
    }

    private void initListener() {
        ivCommonTitleBack.setOnClickListener(view -> finish());
        albumRecyAdapter.setOnAlbumItemClickListener(this);
        textCommonContent.setOnClickListener(management);
        textDelect.setOnClickListener(pic_delect);
        // Checking copies every current path into the selection, and unchecking empties it;
        // notifyDataSetChanged then rebinds each cell so its checkbox matches.
        checkboxAllselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxAllselect.isChecked()) {
                    delect_urlList.clear();
                    delect_urlList.addAll(urlList);
                } else {
                    delect_urlList.clear();
                }
                albumRecyAdapter.notifyDataSetChanged();
            }
        });
    }

    private void scanFiles() {
        // The dialog is shown before the thread starts and hidden in the UI-thread runnable once
        // the list has been swapped in.
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The result is built in a local list so that urlList is changed only on the UI
                // thread.
                final ArrayList<String> found = new ArrayList<String>();
                if (!WatchUtils.isEmpty(folderPath)) {
                    File file = new File(folderPath);
                    // The suffix test is case-sensitive, so "a.jpg" is listed but "a.JPG" is not.
                    photos = file.listFiles((file1, name) -> {
                        return name.endsWith(".jpg");
                    });
                    // listFiles returns null when the folder is missing or cannot be read, which
                    // leaves found empty.
                    if (photos != null && photos.length > 0) {
                        for (int i = 0; i < photos.length; i++) {
                            // Adds the listing in reverse: for [a, b, c], i=0 takes c, i=1 takes b
                            // and i=2 takes a.
                            found.add(photos[photos.length - 1 - i].getAbsolutePath());
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        urlList.clear();
                        urlList.addAll(found);
                        // An empty result hides the delete bar; otherwise its visibility stays as
                        // the management toggle last set it.
                        if (urlList.size() == 0) {
                            liDelect.setVisibility(View.GONE);
                        }
                        albumRecyAdapter.notifyDataSetChanged();
                        hideLoadingDialog();
                    }
                });
            }
        }).start();
    }

    /**
     * Reads urlList, delect_urlList and isBrowseMode straight from the enclosing activity.
     */
    class AlbumRecyAdapter extends RecyclerView.Adapter<AlbumRecyAdapter.AlbumHolder> {
        private OnAlbumItemClickListener onAlbumItemClickListener;

        public void setOnAlbumItemClickListener(OnAlbumItemClickListener onAlbumItemClickListener) {
            this.onAlbumItemClickListener = onAlbumItemClickListener;
        }

        @Override
        public AlbumHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View mView = LayoutInflater.from(AlbumActivity.this).inflate(R.layout.item_publish, viewGroup,
                    false);
            return new AlbumHolder(mView);
        }

        @Override
        public void onBindViewHolder(final AlbumHolder holder, final int position) {

            // thumbnail(0.1f) first shows a preview at a tenth of full size while the full image
            // loads.
            Glide.with(AlbumActivity.this).load(urlList.get(position)).thumbnail(0.1f).into(holder.imageView);

            // The checked state is set on every bind because holders are recycled and would
            // otherwise keep the previous cell's state.
            if (delect_urlList.size() > 0) {
                if (delect_urlList.contains(urlList.get(position))) {
                    holder.checkbox.setChecked(true);
                } else {
                    holder.checkbox.setChecked(false);
                }
            } else {
                holder.checkbox.setChecked(false);
            }

            if (isBrowseMode) {
                holder.checkbox.setVisibility(View.GONE);
            } else {
                holder.checkbox.setVisibility(View.VISIBLE);
            }

            // The listener captures the position from bind time and is replaced on each rebind.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.checkbox.isChecked()) {
                        delect_urlList.add(urlList.get(position));
                        // Select-all turns on once the counts match; with 3 photos, checking the
                        // third brings the selection to 3.
                        if (delect_urlList.size() == urlList.size()) {
                            checkboxAllselect.setChecked(true);
                        }

                    } else {
                        // Removes the matching entry from the selection and clears select-all,
                        // since at least one photo is now unselected.
                        if (delect_urlList.contains(urlList.get(position))) {
                            for (int i = 0; i < delect_urlList.size(); i++) {
                                if (delect_urlList.get(i).equals(urlList.get(position))) {
                                    delect_urlList.remove(i);
                                }
                            }
                            checkboxAllselect.setChecked(false);
                        }
                    }
                }
            });

            holder.imageView.setOnClickListener((view -> {
                // Reads the holder's position at the moment of the click rather than the position
                // captured at bind time.
                int position1 = holder.getLayoutPosition();
                if (onAlbumItemClickListener != null) {
                    onAlbumItemClickListener.doItemClick(position1);
                }
            }));
        }

        @Override
        public int getItemCount() {
            return urlList.size();
        }

        class AlbumHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            CheckBox checkbox;

            public AlbumHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.item_grid_image);
                checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
            }
        }
    }

    /**
     * Passes the whole path list together with the tapped index, so the viewer can page through
     * the same order the grid shows.
     */
    @Override
    public void doItemClick(int position) {
        Intent intent = new Intent(AlbumActivity.this, ShowAlbumActivity.class);
        intent.putExtra("imgPosition", position);
        intent.putStringArrayListExtra("imgUrl", urlList);
        startActivity(intent);
    }

    /**
     * Deletes every selected path, then keeps only the paths that could not be deleted selected,
     * rescans the folder and resets select-all.
     */
    private void deleteFile() {
        int i = 0;
        ArrayList<String> failed = new ArrayList<String>();
        for (int i1 = 0; i1 < delect_urlList.size(); i1++) {
            File file = new File(delect_urlList.get(i1));
            // A path counts as failed only when delete returns false and the file still exists, so
            // a file that is already gone is not reported.
            if (!file.delete() && file.exists()) {
                failed.add(delect_urlList.get(i1));
            }
            i = i1;
        }

        // With n selected paths, the loop leaves i at n-1; for 2 paths it runs i=0 and then i=1,
        // and 1 == 2-1. pic_delect calls this method only when the selection is non-empty.
        if (i == delect_urlList.size() - 1) {
            delect_urlList.clear();
            delect_urlList.addAll(failed);
            // The rescan drops the deleted paths from the grid; the selection keeps only the
            // failed paths.
            scanFiles();
            checkboxAllselect.setChecked(false);
            if (failed.isEmpty()) {
                // The success toast appears only when every selected file was deleted.
                ToastUtils.show(this, getResources().getString(R.string.successful));
            }
        }
    }

    /**
     * Each tap flips between the two modes, swaps the header label and shows or hides the delete
     * bar; the selection itself is left as it is.
     */
    View.OnClickListener management = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isBrowseMode) {
                isBrowseMode = false;
                textCommonContent.setText(getResources().getString(R.string.cancel));
                liDelect.setVisibility(View.VISIBLE);

            } else {
                isBrowseMode = true;
                textCommonContent.setText(getResources().getString(R.string.batch_management));
                liDelect.setVisibility(View.GONE);

            }
            albumRecyAdapter.notifyDataSetChanged();
        }
    };

    View.OnClickListener pic_delect = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With something selected, the delete runs only after the positive button; with
            // nothing selected, a toast asks the user to select pictures first.
            if (delect_urlList.size() > 0) {
                new MaterialDialog.Builder(AlbumActivity.this)
                        .title(R.string.prompt)
                        .content(getResources().getString(R.string.delete_data_picture))
                        .positiveText(R.string.confirm)
                        .positiveColor(getResources().getColor(R.color.common_background))
                        .negativeText(R.string.cancel)
                        .negativeColor(getResources().getColor(R.color.common_background))
                        .onPositive((dialog, which) -> {
                            deleteFile();
                        }).show();
            } else {
                ToastUtils.show(AlbumActivity.this, "请先选中图片");
            }
        }
    };
}
