package com.lanritix.blepen.decode;

import com.lanritix.blepen.bean.paper.PaperSpec;

/**
 * 码纸规格。Like PaperSpec.PaperDivide, one page is a block of codeNumX by codeNumY 32-unit cells
 * (45 px at 600 dpi each), and pages are laid out row by row across the code space.
 */
public class WriteCodeSpec {

    /**
     * Width of the code space in cells; as many whole pages as fit side by side make one row.
     */
    public static final int CODE_SPACE_CELLS = 1024;

    public float width;
    public float height;

    public WriteCodeSpec(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public int getCodeNumX() {
        return (int) Math.ceil(PaperSpec.mmtoPx(600, width) / 45);
    }

    public int getCodeNumY() {
        return (int) Math.ceil(PaperSpec.mmtoPx(600, height) / 45);
    }

    /**
     * Pages per row of the code space, at least 1.
     */
    public int getPagesPerRow() {
        return Math.max(1, CODE_SPACE_CELLS / getCodeNumX());
    }

    /**
     * 1-based index of the page that holds cell (cellX, cellY), counted row by row. For A4
     * (111 x 156 cells, 9 pages per row), cell (125, 10) is column 2 of row 1, so index 2, and
     * cell (125, 160) is index 11.
     */
    public double countIdx(float cellX, float cellY) {
        int column = (int) Math.ceil(cellX / getCodeNumX());
        int row = (int) Math.ceil(cellY / getCodeNumY());
        return (row - 1) * getPagesPerRow() + column;
    }
}
