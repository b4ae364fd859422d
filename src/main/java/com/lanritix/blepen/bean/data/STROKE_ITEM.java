/*
 * Groups an ordered list of OID_DOT_VAL dots with a type, a logical page id, a page code, and
 * start and end times split into seconds and millisecond fields. getStroke_dot_array recreates the
 * list if it has become null, and getStroke_dot_list uses it to build an array snapshot. clone
 * copies the list deeply by cloning each dot.
 */
package com.lanritix.blepen.bean.data;

import java.util.ArrayList;
import java.util.List;

public class STROKE_ITEM implements Cloneable {
    public STROKE_ITEM() {
    }

    public StrokeItemE getE_stroke_item_type() {
        return e_stroke_item_type;
    }

    public int getLogical_page_id() {
        return logical_page_id;
    }

    public int getPage_code() {
        return page_code;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this stroke. A null
     * list is replaced by a new empty one first.
     */
    public List<OID_DOT_VAL> getStroke_dot_array() {
        if (stroke_dot_array == null) {
            stroke_dot_array = new ArrayList<>();
        }
        return stroke_dot_array;
    }

    /**
     * The first call only guarantees a non-null list. The returned array is new, but its elements
     * are the same dot objects held in the list.
     */
    public OID_DOT_VAL[] getStroke_dot_list() {
        getStroke_dot_array();
        int size = stroke_dot_array.size();
        OID_DOT_VAL[] faces = new OID_DOT_VAL[size];
        for (int i = 0; i < stroke_dot_array.size(); i++) {
            faces[i] = stroke_dot_array.get(i);
        }
        return faces;
    }

    public int getStroke_end_time_ms() {
        return stroke_end_time_ms;
    }

    public int getStroke_end_time_s() {
        return stroke_end_time_s;
    }

    public int getStroke_start_times_ms() {
        return stroke_start_times_ms;
    }

    public int getStroke_start_times_s() {
        return stroke_start_times_s;
    }

    public void setE_stroke_item_type(StrokeItemE e_stroke_item_type) {
        this.e_stroke_item_type = e_stroke_item_type;
    }

    public void setLogical_page_id(int logical_page_id) {
        this.logical_page_id = logical_page_id;
    }

    public void setPage_code(int page_code) {
        this.page_code = page_code;
    }

    /**
     * Stores the reference without copying it. A List that is not an ArrayList throws
     * ClassCastException, while null is accepted and replaced on the next getter call.
     */
    public void setStroke_dot_array(List<OID_DOT_VAL> stroke_dot_array) {
        this.stroke_dot_array = (ArrayList<OID_DOT_VAL>) stroke_dot_array;
    }

    public void setStroke_end_time_ms(int stroke_end_time_ms) {
        this.stroke_end_time_ms = stroke_end_time_ms;
    }

    public void setStroke_end_time_s(int stroke_end_time_s) {
        this.stroke_end_time_s = stroke_end_time_s;
    }

    public void setStroke_start_times_ms(int stroke_start_times_ms) {
        this.stroke_start_times_ms = stroke_start_times_ms;
    }

    public void setStroke_start_times_s(int stroke_start_times_s) {
        this.stroke_start_times_s = stroke_start_times_s;
    }

    @Override
    public STROKE_ITEM clone() {
        STROKE_ITEM o = null;
        try {
            o = (STROKE_ITEM) super.clone();
            // A fresh list keeps the clone from sharing the original's list. Each dot is then
            // cloned, so editing a dot in one stroke does not affect the other.
            o.stroke_dot_array = new ArrayList<>();
            for (int i = 0; i < this.getStroke_dot_array().size(); i++) {
                o.stroke_dot_array.add(this.getStroke_dot_array().get(i).clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public StrokeItemE e_stroke_item_type;
    public int logical_page_id;
    public int page_code;
    /**
     * Starts empty, but setStroke_dot_array can set it to null.
     */
    public ArrayList<OID_DOT_VAL> stroke_dot_array = new ArrayList<>();
    public int stroke_end_time_ms;
    public int stroke_end_time_s;
    public int stroke_start_times_ms;
    public int stroke_start_times_s;

    /**
     * Always returns the constant 1, whatever the object's state.
     */
    public int getI() {
        return 1;
    }
}
