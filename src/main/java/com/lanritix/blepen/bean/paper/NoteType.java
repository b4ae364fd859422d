/*
 * Keeps a static registry of notebook types, each an id and a display name, filled at class load
 * and searched by getNoteType; NoteBookSpec reads names from it while building its own table.
 */
package com.lanritix.blepen.bean.paper;

import java.util.ArrayList;
import java.util.List;

public class NoteType {
    public String id;
    public String name;
    public int res;
    public int bookRes;
    /**
     * Public and mutable; the two-argument constructor used below leaves res and bookRes at 0.
     */
    public static List<NoteType> noteTypes = new ArrayList<>();

    static {
        noteTypes.add(new NoteType("0020", "随身本"));
        noteTypes.add(new NoteType("0021", "会议本"));
        noteTypes.add(new NoteType("0022", "自由本"));
        noteTypes.add(new NoteType("0018", "测试本"));
    }

    public NoteType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public NoteType(String id, String name, int res, int bookRes) {
        this.id = id;
        this.name = name;
        this.res = res;
        this.bookRes = bookRes;
    }

    public int getBookRes() {
        return bookRes;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public void setBookRes(int bookRes) {
        this.bookRes = bookRes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }

    /**
     * Linear search by id using equals, returning the first match or null when none exists; a null
     * id matches nothing.
     */
    public static NoteType getNoteType(String id) {
        for (NoteType noteType : noteTypes) {
            if (noteType.getId().equals(id)) {
                return noteType;
            }
        }
        return null;
    }
}
