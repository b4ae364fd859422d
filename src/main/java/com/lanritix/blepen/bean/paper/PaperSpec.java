/*
 * Maps dot-pen page numbers and raw pen coordinates onto known paper layouts. Two static tables
 * are shared by every instance: PAPER links a page id to a paper type and its index within that
 * type, and DIVIDES gives each type's size in millimetres and its grid of units. A PaperSpec is
 * built either from a page id or from a paper type plus a unit position. Either way it resolves
 * one RealPage and one PaperDivide, or throws UnSupportedPaperSpecException. getPaperXYInfo then
 * turns a PointInfo into a unit position, a notebook, millimetre offsets and paper info. PaperSpec
 * and its nested classes are Parcelable, and each writes and reads its fields in the same order.
 */
package com.lanritix.blepen.bean.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanritix.blepen.bean.DotStatus;
import com.lanritix.blepen.decode.PaperInfo;
import com.lanritix.blepen.decode.PaperXYInfo;
import com.lanritix.blepen.decode.XYInfo;
import com.lanritix.blepen.exception.UnSupportedPaperSpecException;
import com.lanritix.blepen.utils.BleHCUtil;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.SneakyThrows;

/**
 * Holds the resolved RealPage and PaperDivide for one page. logicPage is only set through
 * setLogicPage and is not part of the parcel.
 */
public class PaperSpec implements Parcelable {
    /**
     * 公共纸张配置
     */
    public static final Set<RealPage> PAPER = new HashSet<RealPage>(){{
        /**
         * A4纸{@link PaperSpec#TYPE_A4}
         */
        add(new RealPage(1,TYPE_A4,1));
        add(new RealPage(2,TYPE_A4,2));
        add(new RealPage(3,TYPE_A4,3));
        add(new RealPage(4,TYPE_A4,4));
        add(new RealPage(5,TYPE_A4,5));
        add(new RealPage(6,TYPE_A4,6));
        add(new RealPage(7,TYPE_A4,7));
        add(new RealPage(8,TYPE_A4,8));
        add(new RealPage(9,TYPE_A4,9));
        add(new RealPage(10,TYPE_A4,10));
        add(new RealPage(11,TYPE_A4,11));
        add(new RealPage(12,TYPE_A4,12));
        add(new RealPage(13,TYPE_A4,13));
        add(new RealPage(14,TYPE_A4,14));

        // A5 pages 15 to 18 carry their own pageIdx run 1 to 4, so a pageIdx is only unique
        // together with its paper type.
        add(new RealPage(15,TYPE_A5,1));
        add(new RealPage(16,TYPE_A5,2));
        add(new RealPage(17,TYPE_A5,3));
        add(new RealPage(18,TYPE_A5,4));

        add(new RealPage(19,TYPE_A4_T,1));
        add(new RealPage(20,TYPE_A4_T,2));

        // The A4 run resumes here at pageIdx 15, so A4 indexes 1 to 23 are spread over page ids 1
        // to 14 and 21 to 29; page ids stay unique across the whole set.
        add(new RealPage(21,TYPE_A4,15));
        add(new RealPage(22,TYPE_A4,16));
        add(new RealPage(23,TYPE_A4,17));
        add(new RealPage(24,TYPE_A4,18));
        add(new RealPage(25,TYPE_A4,19));
        add(new RealPage(26,TYPE_A4,20));
        add(new RealPage(27,TYPE_A4,21));
        add(new RealPage(28,TYPE_A4,22));
        add(new RealPage(29,TYPE_A4,23));

        add(new RealPage(30, TYPE_SO, 1));
    }};

    /**
     * Returns the shared set itself, so adding or removing entries changes every later lookup in
     * this class.
     */
    public static Set<PaperDivide> getDIVIDES() {
        return DIVIDES;
    }

    public static Set<RealPage> getPAPER() {
        return PAPER;
    }

    /**
     * Arguments are width and height in millimetres, rows and columns of units per page, and the
     * paper type. Each type appears once, so the type lookups below find at most one entry.
     */
    public static final Set<PaperDivide> DIVIDES = new HashSet<PaperDivide>(){{
        /**
         * A4 单元尺寸
         */
        add(new PaperDivide(210, 297, 9, 6,TYPE_A4));
        /**
         * A5 单元尺寸
         */
        add(new PaperDivide(148, 210, 13, 9,TYPE_A5));
        /**
         * A4 横 单元尺寸
         */
        add(new PaperDivide(297, 210, 6, 9,TYPE_A4_T));
        /**
         * 便签 单元尺寸
         */
        add(new PaperDivide(30, 20, 60, 90,TYPE_SO));

    }};


    /**
     * Converts at 25.4 mm per inch and rounds down. For example, 600 dpi and 210 mm give
     * 210/25.4*600 = 4960.6, which becomes 4960.
     */
    public static double mmtoPx(int dpi, float mm){
        return Math.floor(mm/25.4 * dpi);
    }


    /**
     * Paper type codes used by RealPage.pagerType and PaperDivide.paperType. The tables above can
     * refer to them before this point because they are compile-time constants.
     */
    public static final int TYPE_A4 = 1;
    public static final int TYPE_A5 = 2;
    public static final int TYPE_A4_T = 3;
    public static final int TYPE_SO = 4;


    /**
     * Grid of the resolved page's paper type, filled by either constructor together with realPage.
     */
    public PaperDivide paperDivide;

    public RealPage realPage;

    public LogicPage logicPage;

    public LogicPage getLogicPage() {
        return logicPage;
    }

    public PaperDivide getPaperDivide() {
        return paperDivide;
    }

    /**
     * A mapped point: x, y, page, id and noteBookSpec describe it in notebook terms, while the
     * original fields keep the values it was built from. dotStatus and pressureValue travel with
     * it through the parcel.
     */
    public static class LogicPage implements Parcelable{

        public float x;
        public float y;

        public float originalX;

        public float originalY;

        public int page;
        public int originalPage;

        public String id;

        public NoteBookSpec noteBookSpec;

        public int pressureValue;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public int getPage() {
            return page;
        }

        public String getId() {
            return id;
        }

        public NoteBookSpec getNoteBookSpec() {
            return noteBookSpec;
        }

        public int getOriginalPage() {
            return originalPage;
        }

        public float getOriginalX() {
            return originalX;
        }

        public float getOriginalY() {
            return originalY;
        }

        public void setOriginalX(float originalX) {
            this.originalX = originalX;
        }

        public void setOriginalY(float originalY) {
            this.originalY = originalY;
        }

        public void setOriginalPage(int originalPage) {
            this.originalPage = originalPage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public DotStatus getDotStatus() {
            return dotStatus;
        }

        public void setDotStatus(DotStatus dotStatus) {
            this.dotStatus = dotStatus;
        }

        public DotStatus dotStatus;

        /**
         * Fills only the original fields; x, y, page, id and noteBookSpec keep their defaults
         * until their setters are called.
         */
        public LogicPage(float originalX, float originalY, int originalPage) {
            this.originalX = originalX;
            this.originalY = originalY;
            this.originalPage = originalPage;
        }

        public LogicPage(float x, float y, int page, String id, NoteBookSpec noteBookSpec) {
            this.x = x;
            this.y = y;
            this.page = page;
            this.id = id;
            this.noteBookSpec = noteBookSpec;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setNoteBookSpec(NoteBookSpec noteBookSpec) {
            this.noteBookSpec = noteBookSpec;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor exactly. dotStatus goes out as its
            // enum ordinal, with -1 for null, so reordering the DotStatus constants changes what a
            // written parcel decodes to.
            dest.writeFloat(this.x);
            dest.writeFloat(this.y);
            dest.writeFloat(this.originalX);
            dest.writeFloat(this.originalY);
            dest.writeInt(this.page);
            dest.writeInt(this.originalPage);
            dest.writeString(this.id);
            dest.writeParcelable(this.noteBookSpec, flags);
            dest.writeInt(this.dotStatus == null ? -1 : this.dotStatus.ordinal());
            dest.writeInt(this.pressureValue);
        }

        public LogicPage(Parcel in) {
            this.x = in.readFloat();
            this.y = in.readFloat();
            this.originalX = in.readFloat();
            this.originalY = in.readFloat();
            this.page = in.readInt();
            this.originalPage = in.readInt();
            this.id = in.readString();
            this.noteBookSpec = in.readParcelable(NoteBookSpec.class.getClassLoader());
            int tmpDotStatus = in.readInt();
            // -1 maps back to null; any other value is used as an index into DotStatus.values().
            this.dotStatus = tmpDotStatus == -1 ? null : DotStatus.values()[tmpDotStatus];
            this.pressureValue = in.readInt();
        }

        public static final Creator<LogicPage> CREATOR = new Creator<LogicPage>() {
            @Override
            public LogicPage createFromParcel(Parcel source) {
                return new LogicPage(source);
            }

            @Override
            public LogicPage[] newArray(int size) {
                return new LogicPage[size];
            }
        };

        public int getPressureValue() {
            return pressureValue;
        }

        public void setPressureValue(int pressureValue) {
            this.pressureValue = pressureValue;
        }
    }

    /**
     * 基础版本点阵纸张
     */
    public static class RealPage implements Parcelable{
        /**
         * Global page id, matched by PaperSpec(int).
         */
        public int page;
        /**
         * 为页面相对于纸张规格的索引
         */
        public int pageIdx;
        /**
         * One of the TYPE_ codes; it selects the matching PaperDivide.
         */
        public int pagerType;

        public int getPage() {
            return page;
        }

        public int getPageIdx() {
            return pageIdx;
        }

        public int getPagerType() {
            return pagerType;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageIdx(int pageIdx) {
            this.pageIdx = pageIdx;
        }

        public void setPagerType(int pagerType) {
            this.pagerType = pagerType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public RealPage(int page, int pagerType, int pageIdx) {
            this.page = page;
            this.pagerType = pagerType;
            this.pageIdx = pageIdx;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.page);
            dest.writeInt(this.pagerType);
            dest.writeInt(this.pageIdx);
        }

        public RealPage(Parcel in) {
            this.page = in.readInt();
            this.pagerType = in.readInt();
            this.pageIdx = in.readInt();
        }

        public static final Creator<RealPage> CREATOR = new Creator<RealPage>() {
            @Override
            public RealPage createFromParcel(Parcel source) {
                return new RealPage(source);
            }

            @Override
            public RealPage[] newArray(int size) {
                return new RealPage[size];
            }
        };
    }

    /**
     * Size and unit grid of one paper type, shared through DIVIDES by every PaperSpec of that
     * type.
     */
    public static class PaperDivide implements Parcelable{
        public float width;
        public float height;
        public int rowNum;
        public int columnNum;

        public int paperType;

        /**
         * Counts 45-pixel code blocks across the width at 600 dpi, rounded up. For A4, 4960/45 =
         * 110.2, which gives 111.
         */
        public int getCodeNumX(){
            return (int) Math.ceil(mmtoPx(600, width)/45);
        }

        /**
         * For A4 height, 297 mm gives 7015 px, and 7015/45 = 155.9, which gives 156.
         */
        public int getCodeNumY(){
            return (int) Math.ceil(mmtoPx(600, height)/45);
        }

        public int getColumnNum() {
            return columnNum;
        }

        public float getHeight() {
            return height;
        }

        public int getPaperType() {
            return paperType;
        }

        public int getRowNum() {
            return rowNum;
        }

        public float getWidth() {
            return width;
        }

        public void setColumnNum(int columnNum) {
            this.columnNum = columnNum;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        public void setRowNum(int rowNum) {
            this.rowNum = rowNum;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        /**
         * Takes rows before columns, the same order used by the DIVIDES entries.
         */
        public PaperDivide(float width, float height, int rowNum, int columnNum, int paperType) {
            this.width = width;
            this.height = height;
            this.rowNum = rowNum;
            this.columnNum = columnNum;
            this.paperType = paperType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(this.width);
            dest.writeFloat(this.height);
            dest.writeInt(this.rowNum);
            dest.writeInt(this.columnNum);
            dest.writeInt(this.paperType);
        }

        public PaperDivide(Parcel in) {
            this.width = in.readFloat();
            this.height = in.readFloat();
            this.rowNum = in.readInt();
            this.columnNum = in.readInt();
            this.paperType = in.readInt();
        }

        public static final Creator<PaperDivide> CREATOR = new Creator<PaperDivide>() {
            @Override
            public PaperDivide createFromParcel(Parcel source) {
                return new PaperDivide(source);
            }

            @Override
            public PaperDivide[] newArray(int size) {
                return new PaperDivide[size];
            }
        };
    }


    /**
     * 通过页码创建基础信息
     * @param pageId
     */
    @SneakyThrows
    public PaperSpec(int pageId){
        // Scans every entry of PAPER; page ids are unique there, so at most one entry matches.
        RealPage temp = null;
        for (RealPage realPage : PAPER) {
            if (realPage.getPage() == pageId){
                temp = realPage;
            }
        }

        // Any page id outside 1 to 30 ends here.
        if (temp == null)
            throw new UnSupportedPaperSpecException(pageId);

        this.realPage = temp;


        // The match below reads the realPage field assigned just above, so this step has to come
        // after the page lookup.
        PaperDivide paperDivide = null;
        for (PaperDivide divide : DIVIDES) {
            if (divide.getPaperType() == realPage.getPagerType()){
                paperDivide = divide;
            }
        }

        if (paperDivide == null)
            throw new UnSupportedPaperSpecException(pageId);

        this.paperDivide = paperDivide;
    }

    /**
     * Returns null when no divide exists for the type, whereas the constructors throw in that
     * case.
     */
    public static PaperDivide getPaperDivide(int paperType){
        for (PaperDivide divide : DIVIDES) {
            if (divide.getPaperType() == paperType){
                return divide;
            }
        }

        return null;
    }


    /**
     * Relies on realPage and paperDivide already being set by a constructor or by the setters.
     */
    public PaperXYInfo getPaperXYInfo(PointInfo pointInfo) {
        float x = pointInfo.getX();
        float y = pointInfo.getY();

        //毫米 转换代码
        float cellX = (float) Math.ceil(x / 32);
        // Raw coordinates are counted in steps of 32 and rounded up to a cell. For example, x 4000
        // gives cell 125.
        float cellY = (float) Math.ceil(y / 32);

        // Unit column and row are 1-based: on A4, cell 125 divided by 111 code blocks rounds up to
        // column 2. A coordinate of 0 gives cell 0 and unit 0.
        int unitColumn = (int) Math.ceil(cellX / getPaperDivide().getCodeNumX());
        int unitRow = (int) Math.ceil(cellY / getPaperDivide().getCodeNumY());

        // Units before this page plus units before this row plus the column. Example for A4
        // pageIdx 2, unitColumn 2, unitRow 2: 54 + 9 + 2 = 65.
        int position = (getRealPage().getPageIdx() - 1) * paperDivide.getColumnNum() * getPaperDivide()
                .getRowNum() +
                (unitRow - 1) * paperDivide.getRowNum() + unitColumn;

        // Looks up the notebook covering this unit position for this paper type; its fields are
        // read directly in the steps below.
        NoteBookSpec noteSpec = NoteBookSpec.getNoteBookSpec(position, getPaperDivide().getPaperType());

        // Remainder inside the current unit. An A4 unit spans 111*32 = 3552, so x 4000 leaves 448.
        float Rx = x % (getPaperDivide().getCodeNumX() * 32);
        float Ry = y % (getPaperDivide().getCodeNumY() * 32);

        // Each 32 steps counts as 1.905 mm, rounded half-up to two decimals. For example,
        // 448/32*1.905 = 26.67.
        double bx = new BigDecimal(Rx / 32f * 1.905F).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double by = new BigDecimal(Ry / 32f * 1.905F).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // The page passed on is the position counted from the notebook's start page, starting at
        // 1. The raw x and y, plus the pen's page, status, pressure and time, pass through
        // unchanged.
        XYInfo xyInfo = new XYInfo((float) bx, (float) by, x, y, position - noteSpec.getStartPage() + 1, pointInfo.getPage(),
                pointInfo.getDotStatus(), pointInfo.getPressureValue(), pointInfo.getTime());


        PaperInfo paperInfo = new PaperInfo();
        // The paper id is the MD5 of the notebook id, computed by BleHCUtil.
        paperInfo.setUserAppliedPaperId(BleHCUtil.getInstance().MD5(noteSpec.getId()));
        paperInfo.setPageIdxBegin(noteSpec.getStartPage());
        paperInfo.setPageIdxEnd(noteSpec.getEndPage());
        paperInfo.setPaperSpecName(noteSpec.getName());
        paperInfo.setLocalPaper(true);

        return new PaperXYInfo(paperInfo, xyInfo);
    }


    public RealPage getRealPage() {
        return realPage;
    }

    public void setLogicPage(LogicPage logicPage) {
        this.logicPage = logicPage;
    }

    public void setPaperDivide(PaperDivide paperDivide) {
        this.paperDivide = paperDivide;
    }

    public void setRealPage(RealPage realPage) {
        this.realPage = realPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only realPage and paperDivide are written, in this order, so logicPage comes back null
        // after a round trip.
        dest.writeParcelable(this.realPage, flags);
        dest.writeParcelable(this.paperDivide, flags);
    }

    public PaperSpec(Parcel in) {
        // Reads back in the same order as writeToParcel.
        this.realPage = in.readParcelable(RealPage.class.getClassLoader());
        this.paperDivide = in.readParcelable(PaperDivide.class.getClassLoader());
    }

    public static final Creator<PaperSpec> CREATOR = new Creator<PaperSpec>() {
        @Override
        public PaperSpec createFromParcel(Parcel source) {
            return new PaperSpec(source);
        }

        @Override
        public PaperSpec[] newArray(int size) {
            return new PaperSpec[size];
        }
    };

    @SneakyThrows
    public PaperSpec(int paperType, int position){
         // The divide has to be resolved first, because the page index below depends on its grid
         // size.
         PaperDivide paperDivide = null;
         for (PaperDivide divide : DIVIDES) {
             if (divide.getPaperType() == paperType){
                 paperDivide = divide;
             }
         }

         if (paperDivide == null)
             throw new UnSupportedPaperSpecException(position, paperType);

         this.paperDivide = paperDivide;

        // Units per page is columns times rows, which is 54 for A4. So position 54 gives pageIdx
        // 1, and position 65 gives ceil(1.20) = 2.
        int pageIdx = (int) Math.ceil(position / ((float) (getPaperDivide().getColumnNum() * getPaperDivide()
                .getRowNum())));


        RealPage temp = null;
        for (RealPage realPage : PAPER) {
            // pageIdx repeats across paper types, so both values must match. For example, A4
            // pageIdx 2 finds page 2, and A4 pageIdx 15 finds page 21.
            if (realPage.getPageIdx() == pageIdx && realPage.getPagerType() == paperType){
                temp = realPage;
            }
        }

        // Reached when the position is beyond the type's listed pages; for A4 that means any
        // position above 23*54 = 1242.
        if (temp == null)
            throw new UnSupportedPaperSpecException(position, paperType);

        this.realPage = temp;
     }
}
