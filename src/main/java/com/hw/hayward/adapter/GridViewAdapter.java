/*
 * Grid adapter for theme pictures. Each cell is sized from the screen width, loads its picture
 * from getOssUrl through Glide with rounded corners and a placeholder, and shows a selection mark
 * for selected items. setData swaps in a new list. The cell shape depends on type and on whether
 * the width and height given to the constructor are equal.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hw.hayward.R;
import com.hw.hayward.model.AllThemeModel;
import com.hw.hayward.utils.DimenUtil;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<AllThemeModel.DataBean> allThemeModelList;
    private int type;//0方形，1矩形
    /**
     * Only compared with heigh, to choose a square or taller cell when type is not 0.
     */
    private int widths;
    private int heigh;
    public GridViewAdapter(Context context, int type,int width,int height){
        this.allThemeModelList=new ArrayList<>();
        this.context=context;
        this.type=type;
        this.widths=width;
        this.heigh=height;
    }
    /**
     * Keeps the caller's list rather than a copy and redraws all cells.
     */
    public void setData(List<AllThemeModel.DataBean> AllThemeModelList) {
        this.allThemeModelList=AllThemeModelList;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {

        return allThemeModelList.size();
    }

    @Override
    public Object getItem(int position) {

        return allThemeModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches the two image views once per new cell; recycled cells reuse the
        // holder stored in their tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_grid_item,parent,false);
            holder = new ViewHolder();
            holder.itemImg = (ImageView)convertView.findViewById(R.id.itemImg);
            holder.image_slelect=(ImageView)convertView.findViewById(R.id.image_slelect);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        int screenWidth = Utils.getScreenWidth(context);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)holder.itemImg.getLayoutParams();
        // Each cell is a third of the screen less 40 pixels: a 1080-pixel screen gives 320 wide,
        // and the non-square shape gives floor(320 × 1.167) = 373 high.
        int mWidth = screenWidth / 3 - 40;
        layoutParams.width = mWidth;
        if(type==0){
            layoutParams.height=mWidth;
        }else {
            if(widths==heigh){
                layoutParams.height=mWidth;
            }else {
                layoutParams.height=(int)Math.floor(mWidth*1.167);
            }

        }


        holder.itemImg.setLayoutParams(layoutParams);

        CornerTransform transformation = new CornerTransform(context, DimenUtil.dp2px(context, 10));

        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_picture);
        options=options.error(R.drawable.default_picture).transform(transformation).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The tag holds the toString of the item last shown, so Glide reloads only when the cell
        // now shows a different item.
        if(!allThemeModelList.get(position).toString().equals(holder.itemImg.getTag()))
            Glide.with(context).load(allThemeModelList.get(position).getOssUrl()).apply(options).into(holder.itemImg);
        if(allThemeModelList.get(position).isSelelct()){
            holder.image_slelect.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the mark's space in the layout, and setting both states clears a
            // mark left on a recycled cell.
            holder.image_slelect.setVisibility(View.INVISIBLE);
        }


        holder.itemImg.setTag(allThemeModelList.get(position).toString());

        return convertView;
    }

    class ViewHolder{
        ImageView itemImg;
        ImageView image_slelect;
    }
}
