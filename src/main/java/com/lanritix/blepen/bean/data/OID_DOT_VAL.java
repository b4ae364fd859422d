/*
 * Holds one dot record: a code, an x/y position, an image index, a pressure value, a time, two
 * flags and an optional DotStatus. It can travel through Android Parcels and be copied with clone.
 * writeToParcel and the Parcel constructor must read and write the fields in the same order, or
 * every field after the first mismatch decodes wrongly. clone makes a shallow field-by-field copy,
 * so the copy and the original share the same DotStatus constant.
 */
package com.lanritix.blepen.bean.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanritix.blepen.bean.DotStatus;

public class OID_DOT_VAL implements Parcelable, Cloneable {
    public OID_DOT_VAL() {
    }

    public int getCode_val() {
        return code_val;
    }

    public int getCur_pressure_val() {
        return cur_pressure_val;
    }

    public DotStatus getDotStatus() {
        return dotStatus;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public long getTime() {
        return time;
    }

    public float getX_val() {
        return x_val;
    }

    public float getY_val() {
        return y_val;
    }

    public boolean isIs_read_dot() {
        return is_read_dot;
    }

    public boolean isTmp() {
        return isTmp;
    }

    public void setCode_val(int code_val) {
        this.code_val = code_val;
    }

    public void setCur_pressure_val(int cur_pressure_val) {
        this.cur_pressure_val = cur_pressure_val;
    }

    public void setDotStatus(DotStatus dotStatus) {
        this.dotStatus = dotStatus;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public void setIs_read_dot(boolean is_read_dot) {
        this.is_read_dot = is_read_dot;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTmp(boolean tmp) {
        isTmp = tmp;
    }

    public void setX_val(float x_val) {
        this.x_val = x_val;
    }

    public void setY_val(float y_val) {
        this.y_val = y_val;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, and each boolean takes one
        // byte.
        dest.writeByte(this.is_read_dot ? (byte) 1 : (byte) 0);
        dest.writeInt(this.code_val);
        dest.writeFloat(this.x_val);
        dest.writeFloat(this.y_val);
        dest.writeInt(this.imageIndex);
        dest.writeInt(this.cur_pressure_val);
        dest.writeByte(this.isTmp ? (byte) 1 : (byte) 0);
        // A null status is written as -1 and any other status as its enum ordinal. Reordering the
        // DotStatus constants therefore changes which status an already written parcel decodes to.
        dest.writeInt(this.dotStatus == null ? -1 : this.dotStatus.ordinal());
        dest.writeLong(this.time);
    }

    /**
     * Leaves cur_pressure_val at 0, both flags false and dotStatus null.
     */
    public OID_DOT_VAL(int code_val, float x_val, float y_val, int imageIndex, long time) {
        this.code_val = code_val;
        this.x_val = x_val;
        this.y_val = y_val;
        this.imageIndex = imageIndex;
        this.time = time;
    }

    @Override
    public OID_DOT_VAL clone() {
        // Object.clone copies every field, which is enough here because all fields are primitives
        // or an enum reference. If the catch branch runs, the method returns null.
        OID_DOT_VAL o = null;
        try {
            o = (OID_DOT_VAL) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public OID_DOT_VAL(int code_val, float x_val, float y_val, int imageIndex, int cur_pressure_val, long time) {
        this.code_val = code_val;
        this.x_val = x_val;
        this.y_val = y_val;
        this.imageIndex = imageIndex;
        this.cur_pressure_val = cur_pressure_val;
        this.time = time;
    }

    public boolean is_read_dot;
    public int code_val;
    public float x_val;
    public float y_val;
    public int imageIndex;
    public int cur_pressure_val;
    public boolean isTmp;
    public DotStatus dotStatus;
    public long time;

    /**
     * Reads the fields in the same order that writeToParcel wrote them.
     */
    public OID_DOT_VAL(Parcel in) {
        this.is_read_dot = in.readByte() != 0;
        this.code_val = in.readInt();
        this.x_val = in.readFloat();
        this.y_val = in.readFloat();
        this.imageIndex = in.readInt();
        this.cur_pressure_val = in.readInt();
        this.isTmp = in.readByte() != 0;
        int tmpDotStatus = in.readInt();
        // -1 becomes null again. Any other value indexes DotStatus.values(), so an ordinal outside
        // that array throws ArrayIndexOutOfBoundsException.
        this.dotStatus = tmpDotStatus == -1 ? null : DotStatus.values()[tmpDotStatus];
        this.time = in.readLong();
    }

    /**
     * Android's Parcelable mechanism calls this static factory to rebuild objects and arrays from
     * a Parcel.
     */
    public static final Creator<OID_DOT_VAL> CREATOR = new Creator<OID_DOT_VAL>() {
        @Override
        public OID_DOT_VAL createFromParcel(Parcel source) {
            return new OID_DOT_VAL(source);
        }

        @Override
        public OID_DOT_VAL[] newArray(int size) {
            return new OID_DOT_VAL[size];
        }
    };
}
