/*
 * Routes a write packet by the top two bits of its first byte. A value of 0 goes to
 * WriteBeginHandler, 1 to WriteHandler, and 2 or 3 to WriteEndHandler, and the chosen handler runs
 * at once on the same mac and data.
 */
package com.lanritix.blepen.cmdHandler;

import com.lanritix.blepen.cmdHandler.base.CmdHandler;

public class WriteCmdHandler extends CmdHandler {

    /**
     * Holds the most recent handler this packet was sent to.
     */
    public CmdHandler cmdHandler;

    /**
     * 落笔开始
     */
    public final static byte WRITE_PACKAGE_BEGIN = 0;

    /**
     * 落笔中
     */
    public final static byte WRITE_PACKAG = 1;

    /**
     * 落笔结束
     */
    public final static byte WRITE_PACKAGE_END = (byte) 0x11;

    @Override
    public void execute() {
        // For example, a first byte of 0x45 gives 1 and 0xC0 gives 3.
        int type = (data[0] & 0xFF) >>> 6;
        if (type == WRITE_PACKAGE_BEGIN) {
            cmdHandler = new WriteBeginHandler(mac, data);
        } else if (type == WRITE_PACKAG) {
            cmdHandler = new WriteHandler(mac, data);
        } else {
            cmdHandler = new WriteEndHandler(mac, data);
        }
        cmdHandler.execute();
    }
}
