/*
 * Records a protocol version together with the byte lengths used for the down, move and up write
 * records. The one constructor takes all four as ints. After that, each value can be read or
 * replaced through its getter and setter or the public field.
 */
package com.lanritix.blepen.bean;

public class ProtocolVersionInfo {

    public int protocolVersion = 2;
    /**
     * The expression evaluates to 17.
     */
    public int writeDownLength = 2 + 15;
    public int writeMoveLength = 8;
    public int writeUpLength = 20;

    /**
     * Parameter order is version, down length, move length, up length. All are ints, so swapping
     * two compiles silently.
     */
    public ProtocolVersionInfo(int protocolVersion, int writeDownLength, int writeMoveLength, int writeUpLength) {
        this.protocolVersion = protocolVersion;
        this.writeDownLength = writeDownLength;
        this.writeMoveLength = writeMoveLength;
        this.writeUpLength = writeUpLength;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getWriteDownLength() {
        return writeDownLength;
    }

    public int getWriteMoveLength() {
        return writeMoveLength;
    }

    public int getWriteUpLength() {
        return writeUpLength;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setWriteDownLength(int writeDownLength) {
        this.writeDownLength = writeDownLength;
    }

    public void setWriteMoveLength(int writeMoveLength) {
        this.writeMoveLength = writeMoveLength;
    }

    public void setWriteUpLength(int writeUpLength) {
        this.writeUpLength = writeUpLength;
    }
}
