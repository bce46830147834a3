/*
 * Lets a RecyclerView's rows be reordered by vertical drag and reports each step to an
 * IOperationData: onMove forwards every position change during the drag, and clearView signals
 * once the item is released.
 */
package com.hw.hayward.infCallback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表拖动排序：上下拖动交换位置，松手后通知保存
 */
public class IHCallback extends ItemTouchHelper.Callback {
    private final IOperationData operationData;

    public IHCallback(IOperationData operationData) {
        this.operationData = operationData;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 只支持上下拖动，不支持侧滑
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Called once per position crossed, e.g. dragging row 2 past row 3 calls onItemMove(2, 3);
        // returning true tells ItemTouchHelper the move was applied, so onItemMove must actually
        // move the item in the adapter.
        operationData.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        operationData.onItemDissmiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the dragged view's appearance before the receiver is told the drag has
        // ended.
        super.clearView(recyclerView, viewHolder);
        // 拖动结束
        operationData.onItemFinish();
    }
}
