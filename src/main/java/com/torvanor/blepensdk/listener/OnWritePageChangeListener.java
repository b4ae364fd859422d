/*
 * Receives old and new page numbers plus the book type when writing switches pages.
 */
package com.torvanor.blepensdk.listener;

public interface OnWritePageChangeListener {
    public void onPageChange(int oldPage, int newPage, String bookType);
}
