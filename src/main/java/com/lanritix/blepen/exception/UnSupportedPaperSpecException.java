package com.lanritix.blepen.exception;

/**
 * 不支持的纸张。Unchecked, because WriteCodeDecoder catches it around calls that declare nothing.
 */
public class UnSupportedPaperSpecException extends RuntimeException {

    public UnSupportedPaperSpecException(int pageId) {
        super("不支持的纸张 页码:" + pageId);
    }

    public UnSupportedPaperSpecException(int position, int paperType) {
        super("不支持的纸张 位置:" + position + " 纸张类型:" + paperType);
    }
}
