/*
 * Builds rows of a sports history list from GPS workout records, showing date, distance, duration,
 * calories, pace, start time and sport type. Records and a parallel list of integer row types are
 * matched index by index, and a type of 0 hides the date label. Units follow the base-system
 * preference, which is read on every getView call. The month name and the Chinese day suffix
 * depend on the locale taken when the adapter is built.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.entity.GpsPointDetailEntity;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.Utils;

import java.util.List;
import java.util.Locale;

public class HistoryAdapter extends BaseAdapter {

    private Context context;
    private List<GpsPointDetailEntity> models;
    /**
     * Must stay the same length as models, since getView reads types at each model position.
     */
    private List<Integer> types;
    private LayoutInflater inflater;
    private boolean isMetric;
    /**
     * Read once at construction, so a locale change only reaches adapters built afterwards.
     */
    private String language = Locale.getDefault().getLanguage();


    public HistoryAdapter(Context context, List<GpsPointDetailEntity> models, List<Integer> types) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.models = models;
        this.types = types;
    }

    /**
     * Empties the lists handed to the constructor, so the caller's own lists are cleared too.
     */
    public void clear() {
        models.clear();
        types.clear();
        this.notifyDataSetChanged();
    }


    /**
     * Copies the given items into the held lists after clearing them, so the held list objects
     * stay the same.
     */
    public void addAll(List<GpsPointDetailEntity> models, List<Integer> types) {
        this.models.clear();
        this.types.clear();
        this.models.addAll(models);
        this.types.addAll(types);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sport_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A base-system value of 0 selects kilometres; any other value selects miles.
        if (SharedPreferencesUtils.getBaseSystem(MyApplication.instance) == 0) {
            isMetric = true;
        } else {
            isMetric = false;//true 为公制 false 为英
        }

        GpsPointDetailEntity model = models.get(position);

        //date
        String datePart = "";
        String date = model.getSportDate();
        String startTime = "";
        String dateMonth = "";
        String[] sportingDateTime;
        // The sport date must split on one space into a date and a time. Otherwise both stay empty
        // and the date label ends up blank.
        if (date != null) {
            sportingDateTime = date.split(" ");
            if (sportingDateTime.length == 2) {
                datePart = sportingDateTime[0];
                startTime = sportingDateTime[1];
            }

            Resources res = inflater.getContext().getResources();
            String[] months = res.getStringArray(R.array.month_array);

            // For date parts "07" and "05" the month is months[6] and the day is 5, because
            // parseInt drops the leading zero. A month outside 1 to 12 leaves the name empty, and
            // parts that are not numbers make parseInt throw.
            String[] dateMsg = datePart.split("\\.");
            if (dateMsg.length == 3) {
                String monthStr = dateMsg[1];
                int monthIndex = Integer.parseInt(monthStr);
                String month = "";
                if (monthIndex > 0 && monthIndex < 13) {
                    month = months[monthIndex - 1];
                }
                String day = "" + Integer.parseInt(dateMsg[2]);
                dateMonth = "" + month + day;

                // Chinese locales add the 日 character after the day.
                if (language != null && language.contains("zh")) {
                    dateMonth = "" + month + day + "日";
                }
            }
        }
        holder.tv_date.setText(dateMonth);
        if (isMetric) {
            // getMile is divided by 1000 before display, so 2500 shows as 2.5 in the metric unit;
            // otherwise that figure is passed through kmToMiles first.
            holder.tv_mile.setText("" + Utils.decimalTo2(model.getMile() / 1000.0,2));
            holder.text_mile.setText(context.getResources().getString(R.string.string_miles));

        } else {
            holder.tv_mile.setText("" + Utils.decimalTo2(Utils.kmToMiles(model.getMile() / 1000.0),2));
            holder.text_mile.setText(context.getResources().getString(R.string.string_miles1));

        }
        // getSTime must be a numeric string, or parseLong throws before the row is filled.
        long sportingduration = Long.parseLong(model.getSTime());
        holder.tv_duration.setText("" + TimeFormatUtils.getHmsByS(sportingduration));
        holder.tv_calories.setText("" + model.getCalorie());
        holder.tv_pace.setText("" + model.getMCurrentSpeed());
        holder.tv_start_time.setText("" + startTime);

        if (types.get(position) == 0) {
            holder.tv_date.setVisibility(View.GONE);
        } else {
            holder.tv_date.setVisibility(View.VISIBLE);
        }
        // Codes 0 to 3 pick walking, cycling, indoor running or outdoor running. Any other code,
        // or null, leaves whatever text the view already held.
        if (model.getSportType() != null) {
            if ("0".equals(model.getSportType())) {
                holder.tv_sport_type.setText(R.string.sport_walking);
            } else if ("1".equals(model.getSportType())) {
                holder.tv_sport_type.setText(R.string.sport_cycling);
            } else if ("2".equals(model.getSportType())) {
                holder.tv_sport_type.setText(R.string.sport_indoor_running);
            } else if ("3".equals(model.getSportType())) {
                holder.tv_sport_type.setText(R.string.sport_outdoor_running);
            }
        }
        return convertView;
    }


    class ViewHolder {
        TextView tv_date, tv_sport_type, tv_start_time, tv_mile,text_mile, tv_duration, tv_pace, tv_calories;
        ImageView iv_sport_logo;
        View view_line1, view_line2;

        ViewHolder(View view) {
            tv_date = view.findViewById(R.id.tv_date);
            iv_sport_logo = view.findViewById(R.id.iv_sport_logo);
            tv_start_time = view.findViewById(R.id.tv_start_time);
            tv_sport_type = view.findViewById(R.id.tv_sport_type);
            tv_mile = view.findViewById(R.id.tv_mile);
            text_mile = view.findViewById(R.id.text_mile);
            tv_duration = view.findViewById(R.id.tv_duration);
            tv_pace = view.findViewById(R.id.tv_pace);
            tv_calories = view.findViewById(R.id.tv_calories);
            view_line1 = view.findViewById(R.id.view_line1);
            view_line2 = view.findViewById(R.id.view_line2);

        }
    }
}
