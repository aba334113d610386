/*
 * Adds spacing around RecyclerView grid items. Each item gets half the horizontal spacing on each
 * side, so neighbours end up the full value apart, and the vertical spacing below it. When a
 * column count is given, the item's column and row are worked out from its adapter position, and
 * the outer gap is removed on the leftmost column, the rightmost column and the last row. The
 * chainable setters can declare a header at adapter position 0 that sits on its own row.
 */
package com.jalnedor.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration
{
    /**
     * 每行个数
     */
    private final int NUM_COLUMNS;

    /**
     * item 的上下间距
     */
    private int verticalSpacing = 0;

    /**
     * item 的左右间距
     */
    private int horizontalSpacing = 0;

    /**
     * 是否有 header
     */
    private boolean hasHeader = false;

    /**
     * header和item之前是否有间距
     */
    private boolean isHeaderSpacing = false;

    //不按列处理边缘间距
    public GridSpacingDecoration(int verticalSpacing, int horizontalSpacing)
    {
        // A column count of zero makes getItemOffsets skip all edge handling, so outer edges keep
        // half the horizontal spacing and the last row keeps its bottom gap.
        this.NUM_COLUMNS = 0;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;

    }

    public GridSpacingDecoration(int numOfColumns, int verticalSpacing, int horizontalSpacing)
    {
        NUM_COLUMNS = numOfColumns;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    public GridSpacingDecoration setHeader(boolean hasHeader)
    {
        this.hasHeader = hasHeader;
        return this;
    }

    public GridSpacingDecoration setHeaderSpacing(boolean headerSpacing)
    {
        isHeaderSpacing = headerSpacing;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {

        outRect.right = horizontalSpacing / 2;//item右边距一半的horizontal值
        outRect.left = horizontalSpacing / 2;//item左边距为一半的horizontal值
        outRect.bottom = verticalSpacing;//item底部等于verticalSpacing的值

        if(NUM_COLUMNS>0){
            // item position
            int position = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();
            int column = 0;
            int row = 0;
            int maxRow = 0;
            if (hasHeader)
            {
                // Position and count now exclude the header, so the header's adapter position 0
                // becomes -1; it is handled just below with no side gaps.
                position = position - 1;
                itemCount = itemCount - 1;
                //第一个头的view，要么不给不给间距，要么根据传进来的设置
                if (position < 0)
                {
                    outRect.right = 0;
                    outRect.left = 0;
                    if (!isHeaderSpacing)
                    {
                        outRect.bottom = 0;
                    }
                    return;
                }
                column = position % NUM_COLUMNS;
                row = position / NUM_COLUMNS;
                // Rows round up: 7 items in 3 columns give 7/3 = 2, plus 1 for the remainder, so 3
                // rows, and position 6 lands in row 2, the last one.
                maxRow = itemCount / NUM_COLUMNS + (itemCount % NUM_COLUMNS == 0 ? 0 : 1);

                //头部单独占一排
                row = row + 1;
                // Row and maxRow both move down one because the header fills row 0; with a header
                // and 7 items, the last row index becomes 3.
                maxRow = maxRow + 1;
            }
            else
            {
                column = position % NUM_COLUMNS;
                row = position / NUM_COLUMNS;
                maxRow = itemCount / NUM_COLUMNS + (itemCount % NUM_COLUMNS == 0 ? 0 : 1);
            }

            // 最左列、最右列和最后一行不留外侧间距
            if (column == 0)
            {
                outRect.left = 0;
            }
            if (column == NUM_COLUMNS - 1)
            {
                outRect.right = 0;
            }
            if(row == maxRow - 1){
                outRect.bottom = 0;
            }
        }
    }
}
