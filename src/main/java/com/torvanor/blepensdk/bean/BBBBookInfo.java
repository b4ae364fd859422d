package com.torvanor.blepensdk.bean;

/**
 * Size of one BBB book (server getAllPage() or asset booksize.json, read by Gson): the book type
 * matches a point's paper type, pages first_page..end_page (inclusive) belong to it, and wide and
 * height are in dots of 11.811 per mm.
 */
public class BBBBookInfo {
    private String book_type;
    private int first_page;
    private int end_page;
    private float wide;
    private float height;

    public String getBook_type() {
        return book_type;
    }

    public int getFirst_page() {
        return first_page;
    }

    public int getEnd_page() {
        return end_page;
    }

    public float getWide() {
        return wide;
    }

    public float getHeight() {
        return height;
    }
}
