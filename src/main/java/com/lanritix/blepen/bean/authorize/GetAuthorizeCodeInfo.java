/*
 * Holder for one packet of authorization codes, filled once through the constructor. The fields
 * are public, and the packet type and code list can also be read through getters.
 */
package com.lanritix.blepen.bean.authorize;

import java.util.List;

/**
 * 笔端返回的一包授权码：包类型、帧号、最大帧号，以及 [起始, 结束] 码段
 */
public class GetAuthorizeCodeInfo {

    /**
     * 1 marks the packet after which the collected codes are reported.
     */
    public int packetType;
    public int frameNumber;
    public int maxFrameNumber;
    /**
     * Stored as given, without copying; each array is one code range.
     */
    public List<Integer[]> authroizeCodes;

    public GetAuthorizeCodeInfo(int packetType, int frameNumber, int maxFrameNumber, List<Integer[]> authroizeCodes) {
        this.packetType = packetType;
        this.frameNumber = frameNumber;
        this.maxFrameNumber = maxFrameNumber;
        this.authroizeCodes = authroizeCodes;
    }

    public int getPacketType() {
        return packetType;
    }

    public List<Integer[]> getAuthroizeCodes() {
        return authroizeCodes;
    }
}
