/*
 * Builds the byte packets for the pen; each starts with a type byte and a command byte, followed
 * by a payload. sendData and sendTimeSync wrap their packet in an ACTION_SEND_DATA broadcast
 * themselves. buildPacket and buildNameCommand only return the bytes, for the caller to send.
 */
package com.dalrilor.bpen.common;

import android.content.Context;
import android.content.Intent;

import com.dalrilor.bpen.common.ByteUtil;
import com.dalrilor.bpen.common.CommonUtil;
import com.dalrilor.bpen.common.DeviceInfo;

import java.util.Calendar;
import java.util.Date;

public class PacketSender {
    public static void sendData(Context context, String data) {
        Intent intent = new Intent("ACTION_SEND_DATA");
        // A null or empty string is sent as command 10 with a single zero byte as payload instead
        // of an empty one.
        if (!CommonUtil.isEmpty(data)) {
            byte[] tempData = ByteUtil.toBytes(data);
            // The two header bytes take offsets 0 and 1, so ByteUtil.copy writes the payload
            // starting at offset 2.
            byte[] sendData = new byte[tempData.length + 2];
            sendData[0] = 0;
            sendData[1] = 10;
            ByteUtil.copy(sendData, tempData, 2);
            intent.putExtra("data", sendData);
        } else {
            intent.putExtra("data", new byte[]{0, 10, 0});
        }
        context.sendBroadcast(intent);
    }

    /**
     * Only the low eight bits of type and cmd are kept; buildNameCommand uses it with type 0 and
     * command 12.
     */
    public static byte[] buildPacket(int type, int cmd, String data) {
        byte[] tempData = ByteUtil.toBytes(data);
        byte[] sendData = new byte[tempData.length + 2];
        sendData[0] = (byte) type;
        sendData[1] = (byte) cmd;
        ByteUtil.copy(sendData, tempData, 2);
        return sendData;
    }

    public static byte[] buildNameCommand(Context context) {
        String data = DeviceInfo.getName(context);
        return buildPacket(0, 12, data);
    }

    public static void sendTimeSync(Context context) {
        Intent intent = new Intent("ACTION_SEND_DATA");
        // Ten bytes: header 0 and 2, the year bytes copied at offset 2, then month, date, weekday,
        // hour, minute and second at offsets 4 to 9 in that order.
        byte[] packet = new byte[10];
        packet[0] = 0;
        packet[1] = 2;
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is sent as 0 and December as 11.
        int month = cal.get(Calendar.MONTH);
        int date = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one sends Sunday as
        // 0 and Saturday as 6.
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        byte[] yearBytes = ByteUtil.toBytes(year);
        byte monthByte = ByteUtil.toByte(month);
        byte dateByte = ByteUtil.toByte(date);
        byte hourByte = ByteUtil.toByte(hour);
        byte minuteByte = ByteUtil.toByte(minute);
        byte secondByte = ByteUtil.toByte(second);
        byte dayByte = ByteUtil.toByte(day);
        byte[] restBytes = new byte[]{monthByte, dateByte, dayByte, hourByte, minuteByte, secondByte};
        ByteUtil.copy(packet, yearBytes, 2);
        ByteUtil.copy(packet, restBytes, 4);
        intent.putExtra("data", packet);
        context.sendBroadcast(intent);
    }
}
