/*
 * Shows contacts in a RecyclerView with a delete button per row, and applies the reorder and
 * removal calls of IOperationData to the backing list. Item moves and dismissals change the list
 * here directly. Delete taps and finished moves are only reported to the
 * OnAdapterCallbackListener, which must be registered before either happens.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hw.hayward.R;
import com.hw.hayward.infCallback.IOperationData;
import com.hw.hayward.model.PhoneDto;

import java.util.Collections;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsHolder> implements IOperationData {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<PhoneDto> phoneDtos;
    private OnAdapterCallbackListener callbackListener;

    /**
     * Replaces the list reference without copying and redraws every row; a null list gives zero
     * rows.
     */
    public void setData(List<PhoneDto> dataList) {
        this.phoneDtos=dataList;
        notifyDataSetChanged();

    }

    ContactsAdapter(List<PhoneDto> dataList) {
        phoneDtos = dataList;
    }


    /**
     * Only this constructor sets the context and inflater that creating and binding rows rely on.
     */
    public ContactsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

    }


    @Override
    public ContactsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactsHolder(mInflater.inflate(R.layout.item_contacts, parent, false));


    }

    @Override
    public void onBindViewHolder(final ContactsHolder holder, final int position) {
        holder.contacts_name.setText(phoneDtos.get(position).getName());
        holder.contacts_phone.setText(phoneDtos.get(position).getTelPhone());
        // Only the first row's label gets the highlight colour; the others are set back explicitly
        // because recycled holders keep their last colour.
        if (position == 0) {
            holder.contacts_sos.setTextColor(mContext.getResources().getColor(R.color.text_color1));
        }else {
            holder.contacts_sos.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
        }
        holder.button_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击删除  列表项具体删除  哪一项删除
                // Reads the holder's current position at click time rather than the bound one,
                // which goes stale after moves or removals. NO_POSITION means the row is being
                // removed.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    callbackListener.onDeleteItemClick(currentPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return phoneDtos == null ? 0 : phoneDtos.size();
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in place and animates the move, so the caller's list changes too.
        Collections.swap(phoneDtos, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onItemDissmiss(int position) {
        // Removes from the shared list; the position must be in range or remove throws.
        phoneDtos.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemFinish() {
        callbackListener.onMoveFinishItemClick();
    }

    public class ContactsHolder extends RecyclerView.ViewHolder {

        public Button button_delete;
        public TextView contacts_name;
        public TextView contacts_phone;
        public TextView contacts_sos;

        ContactsHolder(View itemView) {
            super(itemView);
            contacts_name = itemView.findViewById(R.id.contacts_name);
            contacts_phone = itemView.findViewById(R.id.contacts_phone);
            contacts_sos = itemView.findViewById(R.id.contacts_sos);
            button_delete = itemView.findViewById(R.id.button_delete);
        }
    }

    public void setOnAdapterClickListener(OnAdapterCallbackListener onAdapterClickListener) {
        this.callbackListener = onAdapterClickListener;
    }

    public interface OnAdapterCallbackListener {

        void onDeleteItemClick(int position);

        void onMoveFinishItemClick();
    }
}
