/*
 * Describes a supported notebook as an id, an inclusive page range, a paper type, a name and a
 * width and height, and keeps a static table of known notebooks that getNoteBookSpec searches by
 * page number and paper type. The table is built when the class loads and pulls names from
 * NoteType, so NoteType must hold an entry for each id used there. Instances cross Android
 * components as a Parcelable, written and read field by field in a fixed order.
 */
package com.lanritix.blepen.bean.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanritix.blepen.exception.UnSupportedPaperSpecException;

import java.util.ArrayList;
import java.util.List;

public class NoteBookSpec implements Parcelable {
    public String id;
    public int startPage;
    public int endPage;
    public int paperType;
    public String name;
    public float width;
    public float height;
    public static final int TYPE_A4 = 0x1;
    public static final int TYPE_A5 = 0x2;
    public static final int TYPE_SO = 0x4;
    public static final int TYPE_A4_T = 0x3;
    public static final String TYPE_SW_BOOK_1 = "0020";
    public static final String TYPE_SW_BOOK_2 = "0021";
    public static final String TYPE_SW_BOOK_3 = "0022";
    public static final String TYPE_SW_BOOK_4 = "0018";
    public static final String TYPE_JF_A4_03 = "0026";

    /**
     * Leaves name, width and height at null and 0.
     */
    public NoteBookSpec(String id, int startPage, int endPage, int paperType) {
        this.id = id;
        this.startPage = startPage;
        this.endPage = endPage;
        this.paperType = paperType;
    }

    /**
     * Walks supportedNote in list order and returns the first entry whose inclusive range holds
     * startPage and whose paperType equals the given type exactly. For example, page 200 with
     * TYPE_A5 skips 0020 (561–736) and 0021 (1–176) and matches 0022 (177–352); page 10 with
     * TYPE_A4 passes 0021 on range but fails its A5 type, then matches 0018 (1–50). With no match
     * it throws UnSupportedPaperSpecException rather than returning null.
     */
    public static NoteBookSpec getNoteBookSpec(int startPage, int paperType) {
        NoteBookSpec item = null;
        for (NoteBookSpec spec : supportedNote) {
            if (spec.getEndPage() >= startPage && spec.getStartPage() <= startPage) {
                if (spec.getPaperType() == paperType) {
                    item = spec;
                    break;
                }
            }
        }
        // sneakyThrow never returns; its RuntimeException return type only lets the call follow
        // throw, so the compiler sees this branch end.
        if (item == null)
            throw sneakyThrow(new UnSupportedPaperSpecException(startPage, paperType));
        return item;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged.
        throw (T) thrown;
    }

    /**
     * Public and mutable: getNoteBookSpec searches entries in insertion order, so an earlier
     * overlapping entry wins. Each getNoteType lookup here must find its id, or getName on null
     * fails during class initialisation.
     */
    public static List<NoteBookSpec> supportedNote = new ArrayList<NoteBookSpec>() {
        {
            add(new NoteBookSpec(TYPE_SW_BOOK_1, 561, 736, TYPE_A4, NoteType.getNoteType(TYPE_SW_BOOK_1).getName(), 210f, 297f));
            add(new NoteBookSpec(TYPE_SW_BOOK_2, 1, 176, TYPE_A5, NoteType.getNoteType(TYPE_SW_BOOK_2).getName(), 148f, 210f));
            add(new NoteBookSpec(TYPE_SW_BOOK_3, 177, 352, TYPE_A5, NoteType.getNoteType(TYPE_SW_BOOK_3).getName(), 148f, 210f));
            add(new NoteBookSpec(TYPE_SW_BOOK_4, 1, 50, TYPE_A4, NoteType.getNoteType(TYPE_SW_BOOK_4).getName(), 210f, 297f));
            add(new NoteBookSpec(TYPE_JF_A4_03, 1, 200, TYPE_SO, NoteType.getNoteType(TYPE_SW_BOOK_1).getName(), 30f, 20f));
        }
    };
    public static final Creator<NoteBookSpec> CREATOR = new Creator<NoteBookSpec>() {
        @Override
        public NoteBookSpec createFromParcel(Parcel parcel) {
            return new NoteBookSpec(parcel);
        }

        @Override
        public NoteBookSpec[] newArray(int size) {
            return new NoteBookSpec[size];
        }
    };

    public int getEndPage() {
        return endPage;
    }

    public float getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPaperType() {
        return paperType;
    }

    public int getStartPage() {
        return startPage;
    }

    public float getWidth() {
        return width;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public NoteBookSpec(String id, int startPage, int endPage, int paperType, String name) {
        this.id = id;
        this.startPage = startPage;
        this.endPage = endPage;
        this.paperType = paperType;
        this.name = name;
    }

    public NoteBookSpec(String id, int startPage, int endPage, int paperType, String name, float width, float height) {
        this.id = id;
        this.startPage = startPage;
        this.endPage = endPage;
        this.paperType = paperType;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public NoteBookSpec(Parcel parcel) {
        id = parcel.readString();
        startPage = parcel.readInt();
        endPage = parcel.readInt();
        paperType = parcel.readInt();
        name = parcel.readString();
        width = parcel.readFloat();
        height = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeInt(startPage);
        parcel.writeInt(endPage);
        parcel.writeInt(paperType);
        parcel.writeString(name);
        parcel.writeFloat(width);
        parcel.writeFloat(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
