/*
 * Drives drag-to-reorder for the column grid through ItemTouchHelper. getMovementFlags allows
 * dragging in four directions in a grid and only up and down in any other layout, with swiping
 * turned off. onMove forwards each accepted move to CustomColumnAdapter.onItemMove, and both
 * methods refuse anything involving position 0, so the first item can neither be picked up nor
 * displaced.
 */
package com.android.zghjb.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragItemHelperCallBack extends ItemTouchHelper.Callback {
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if(viewHolder.getLayoutPosition()==0){
            // No flags means the first item cannot be dragged at all.
            return 0;
        }
        int dragFlags;
        if(recyclerView.getLayoutManager() instanceof GridLayoutManager){
            // A grid lets an item travel sideways into a neighbouring cell as well as between
            // rows.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }else{
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe-to-dismiss is disabled, which is why onSwiped has no body.
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags,swipeFlags);
    }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            if(fromPosition == 0){
                return false;
            }
            int toPosition = target.getAdapterPosition();
            // Dropping onto position 0 is refused so that nothing can take the first item's place.
            if(toPosition==0){
                return false;
            }
            if (recyclerView.getAdapter() instanceof CustomColumnAdapter) {
                ((CustomColumnAdapter) recyclerView.getAdapter()).onItemMove(fromPosition,toPosition);
            }
            // Returning true lets ItemTouchHelper treat the target as swapped and keep tracking
            // the drag from there.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }

}
