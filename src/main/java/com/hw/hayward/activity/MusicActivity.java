/*
 * Shows the device's songs, as returned by MusicUtils.getMusicData, in a RecyclerView, or shows a
 * scan prompt layout when no songs come back. onCreate binds the views, sets the title and the
 * refresh icon, then loads the list through initView and getMusicList. The refresh icon and the
 * scan button both rerun getMusicList, which replaces mList and, when the result is non-empty,
 * builds a new adapter in showLocalMusicData. Tapping a song row opens LocalMusicActivity with
 * that song's path. addLocalDB and scanFileList copy song records into LitePal storage, reading
 * their field values from mList.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hw.hayward.R;
import com.hw.hayward.adapter.MusicListAdapter;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.Music_Song;
import com.hw.hayward.utils.MusicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 本地音乐列表
 */
public class MusicActivity extends BaseActivity {



    /**
     * Filled by MusicActivity_ViewBinding when ButterKnife.bind runs, which throws if any of these
     * ids is missing from activity_music.
     */
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_question)
    ImageView ivCommonQuestion;
    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    @BindView(R.id.lay_scan_music)
    LinearLayout layScanMusic;


    /**
     * Null until the first non-empty load, and replaced by a new instance on every later non-empty
     * load.
     */
    private MusicListAdapter mAdapter;

    /**
     * The field is reassigned by getMusicList rather than refilled, so an adapter keeps showing
     * the list it was created with until showLocalMusicData builds a new one.
     */
    private List<Music_Song> mList = new ArrayList<>();

    private static final String TAG = "LocalMusic";

    private static final int INTERNAL_TIME = 1000;

    private int oldPosition = -1;

    public int mCurrentPosition = -1;

    private boolean localMusicData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        ButterKnife.bind(this);
        // Repeats the two lookups ButterKnife.bind has already made against the same window, so
        // the fields keep pointing at the same views.
        rvMusic = findViewById(R.id.rv_music);
        layScanMusic = findViewById(R.id.lay_scan_music);
        tvCommonTitle.setText(getString(R.string.localmusic));
        // The help icon slot in the shared title bar is reused as the refresh button, which
        // onClick handles.
        ivCommonQuestion.setImageResource(R.drawable.music_refresh_icon);
        initView();
    }


    private void initView() {
        getMusicList();

    }

    private void scanLocalMusic() {
        getMusicList();
    }


    /**
     * 监听
     */
    @OnClick({R.id.iv_common_title_back, R.id.iv_common_question, R.id.btn_scan_local_music})
    public void onClick(View view) {
        // Only the three ids wired in MusicActivity_ViewBinding reach here, and each click arrives
        // through a debouncing listener.
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.iv_common_question:
                // mAdapter only exists after showLocalMusicData has run once with a non-empty list.
                if (mAdapter != null) {
                    // changeState acts on the current adapter before getMusicList may replace it
                    // with a new one.
                    mAdapter.changeState();
                }
                getMusicList();
                break;
            case R.id.btn_scan_local_music:
                // scanLocalMusic only calls getMusicList, so this does the same reload as the
                // refresh icon, without the changeState call.
                scanLocalMusic();
                break;
        }
    }


    /**
     * 获取本地音乐
     */
    private void getMusicList() {
        // Clearing first empties the list that the current adapter is showing, before the field is
        // pointed at the freshly queried list.
        mList.clear();
        mList = MusicUtils.getMusicData(this);
        // On a null or empty result the adapter is not rebuilt: the old adapter stays attached
        // with its list already cleared, and the scan prompt is shown.
        if (mList != null && mList .size() > 0){
            showLocalMusicData();
        }else{
            layScanMusic.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 歌曲数据添加到本地数据库
     *
     */
    private void addLocalDB(){
        // A Handler made with no arguments posts to the calling thread's Looper, so from the main
        // thread the save loop runs later on the main thread, not in the background.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // A new Music_Song is built for each entry, and only its fields are copied from
                // the list entry, so the list entry itself is never the object that is saved.
                for (int i=0;i<mList.size();i++){
                    Music_Song addMusicSong = new Music_Song();
                    addMusicSong.setSinger(mList.get(i).getSinger());
                    addMusicSong.setSong(mList.get(i).getSong());
                    addMusicSong.setAlbumId(mList.get(i).getAlbumId());
                    addMusicSong.setAlbum(mList .get(i).getAlbum());
                    addMusicSong.setPath(mList .get(i).getPath());
                    addMusicSong.setDuration(mList.get(i).getDuration());
                    addMusicSong.setSize(mList.get(i).getSize());
                    addMusicSong.setCheck(mList.get(i).isCheck());
                    addMusicSong.save();
                }
                // Reads back every stored row, and keeps the count only in a local variable.
                List<Music_Song> scanSong= LitePal.findAll(Music_Song.class);
                int i= scanSong.size();
            }
        });
    }

    /**
     * Walks a directory tree depth-first. For each file ending in .mp3, it copies the mList entry
     * at index j, saves the copy and appends it to mList. Here j is the file's position in its own
     * directory listing, and the File object itself is used only for its name test.
     */
    public void scanFileList(File file) {
        // 获取file下的所有文件到数组
        File[] arrFile = file.listFiles();

        // listFiles 可能返回 null，所以先判断
        if (arrFile != null) {
            // 获得集合长度
            int t = arrFile.length;
            // 遍历arrFile 集合
            for (int j = 0; j < t; j++) {
                // 获取到单个文件或文件夹
                File f = arrFile[j];

                // Each recursion level restarts j at 0, so files in different folders read the
                // same low mList indices.
                if (f.isDirectory()) {
                    // 如果是文件夹 递归
                    scanFileList(f);
                } else {
                    // The suffix test is case-sensitive: "a.mp3" matches but "a.MP3" does not.
                    if (f.getName().endsWith(".mp3")) {
                        //查找出本地所有的mp3格式的歌曲
                        Music_Song addMusicSong = new Music_Song();
                        addMusicSong.setSinger(mList.get(j).getSinger());
                        addMusicSong.setSong(mList.get(j).getSong());
                        addMusicSong.setAlbumId(mList.get(j).getAlbumId());
                        addMusicSong.setAlbum(mList.get(j).getAlbum());
                        addMusicSong.setPath(mList.get(j).getPath());
                        addMusicSong.setDuration(mList.get(j).getDuration());
                        addMusicSong.setSize(mList.get(j).getSize());
                        addMusicSong.setCheck(mList.get(j).isCheck());
                        addMusicSong.save();
                        // The list grows during the walk, so later indices can reach copies that
                        // were appended earlier in the same scan.
                        mList.add(addMusicSong);
                    }
                }
            }
        }
    }

    /**
     * 页显示本地音乐数据
     */
    private void showLocalMusicData(){
        // A fresh adapter and layout manager are created on every call, and the adapter wraps the
        // current mList object.
        mAdapter = new MusicListAdapter(R.layout.item_music_rv_list, mList);
        rvMusic.setLayoutManager(new LinearLayoutManager(this));
        rvMusic.setAdapter(mAdapter);
        layScanMusic.setVisibility(View.GONE);
        // BaseQuickAdapter only fires this for child views that the adapter has registered as
        // clickable.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_music:
                        // position indexes the mList field, which is the same object the adapter
                        // was built on, because both are set together during a non-empty load.
                        Log.i(TAG, "onItemChildClick: " + mList.get(position).path + " size===" + mList .get(position).size);
                        //传音乐路径到下一页
                        Intent intent = new Intent();
                        // Only the file path string is passed, under the key "music_path".
                        intent.putExtra("music_path", mList.get(position).path);
                        intent.setClass(MusicActivity.this,LocalMusicActivity.class);
                        startActivity(intent);
                        break;
                    default:
                }
            }
        });
    }
}
