/*
 * Feeds a grid of tea items to an AdapterView: setData swaps in the list and triggers a refresh,
 * and getView inflates or recycles a cell, loads the item's image with rounded corners through
 * Glide and sets its name. Each cell keeps a ViewHolder in the cell view's tag and the last loaded
 * item's string form in the image view's tag, which getView uses to skip repeat loads on a
 * recycled cell.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hw.hayward.R;
import com.hw.hayward.model.DrinkTeas;
import com.hw.hayward.utils.DimenUtil;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class GridViewTeaAdapter extends BaseAdapter {
    private List<DrinkTeas.TeasDTO> allThemeModelList = new ArrayList();
    private Context context;
    private int heigh;
    private int type;
    private int widths;

    public GridViewTeaAdapter(Context context) {
        this.type = 1;
        this.widths = 50;
        this.heigh = 50;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference as given; the list must not be null, since getCount calls
     * size on it.
     */
    public void setData(List<DrinkTeas.TeasDTO> alltheModelList) {
        this.allThemeModelList = alltheModelList;
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.allThemeModelList.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.allThemeModelList.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot, not the item, across setData calls.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder myViewHoder;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // child views are cached in a ViewHolder stored as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.layout_grid_tea_item, parent, false);
            myViewHoder = new ViewHolder();
            myViewHoder.itemImg = (ImageView) convertView.findViewById(R.id.itemImg);
            myViewHoder.image_slelect = (ImageView) convertView.findViewById(R.id.image_slelect);
            myViewHoder.image_name = (TextView) convertView.findViewById(R.id.image_name);
            convertView.setTag(myViewHoder);
        } else {
            myViewHoder = (ViewHolder) convertView.getTag();
        }
        Utils.getScreenWidth(this.context);
        // Corner radius is 10 dp converted to pixels for the current screen density.
        CornerTransform transformation = new CornerTransform(this.context, DimenUtil.dp2px(this.context, 10.0f));
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_picture).error(R.drawable.default_picture);
        // Caches the transformed image on disk; the same placeholder drawable also shows when
        // loading fails.
        RequestOptions options2 = options.transform(transformation).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Skip reloading the image when the view already shows this item
        if (!this.allThemeModelList.get(position).toString().equals(myViewHoder.itemImg.getTag())) {
            Glide.with(this.context).load(this.allThemeModelList.get(position).getImage()).apply(options2).into(myViewHoder.itemImg);
        }
        // The selection mark keeps its space but is hidden on every cell, recycled ones included.
        myViewHoder.image_slelect.setVisibility(View.INVISIBLE);
        // Stored after the load check, so the next bind of this same item to this cell skips the
        // Glide request.
        myViewHoder.itemImg.setTag(this.allThemeModelList.get(position).toString());
        myViewHoder.image_name.setText(this.allThemeModelList.get(position).getName());
        return convertView;
    }

    /**
     * Holds the three child views of one cell so recycled cells avoid repeated findViewById calls.
     */
    class ViewHolder {
        TextView image_name;
        ImageView image_slelect;
        ImageView itemImg;

        ViewHolder() {
        }
    }
}
