/*
 * Stand-in for native-lib, the pen SDK's native library (not in this tree).
 * FilterNoiseApi: the noise filter hands its dots back unchanged, the page-code filter decides no
 * page (-1), and byteToFloat/floatToByte convert IEEE-754 floats stored little-endian.
 * OTAManager: MD5 is a plain RFC 1321 MD5 of the first `count` bytes.
 */
#include <jni.h>
#include <stdint.h>
#include <string.h>

JNIEXPORT jboolean JNICALL
Java_com_lanritix_blepen_helper_FilterNoiseApi_initJNI(JNIEnv *env, jobject self) {
    return JNI_TRUE;
}

JNIEXPORT jobject JNICALL
Java_com_lanritix_blepen_helper_FilterNoiseApi_filterNoiseFromJNI(JNIEnv *env, jobject self,
        jobject list, jboolean isStart, jobject strokeTime, jobject preStroke,
        jobject lastUsefulPoints, jobject preDots) {
    return list;
}

JNIEXPORT jint JNICALL
Java_com_lanritix_blepen_helper_FilterNoiseApi_filterPageCode(JNIEnv *env, jobject self,
        jobject stroke, jobject preStroke, jobject allStroke, jfloat rate) {
    return -1;
}

/* Bytes 0..3 of the buffer, low byte first; a missing or short buffer gives defaultValue. */
JNIEXPORT jfloat JNICALL
Java_com_lanritix_blepen_helper_FilterNoiseApi_byteToFloat(JNIEnv *env, jobject self,
        jbyteArray buffer, jfloat defaultValue) {
    jbyte b[4];
    uint32_t bits;
    float value;
    if (buffer == NULL || (*env)->GetArrayLength(env, buffer) < 4) {
        return defaultValue;
    }
    (*env)->GetByteArrayRegion(env, buffer, 0, 4, b);
    bits = (uint32_t) (uint8_t) b[0] | (uint32_t) (uint8_t) b[1] << 8
            | (uint32_t) (uint8_t) b[2] << 16 | (uint32_t) (uint8_t) b[3] << 24;
    memcpy(&value, &bits, 4);
    return value;
}

/* Writes value into bytes 0..3 of the buffer, low byte first, and returns it; a missing or short
 * buffer is replaced by a new 4-byte one. */
JNIEXPORT jbyteArray JNICALL
Java_com_lanritix_blepen_helper_FilterNoiseApi_floatToByte(JNIEnv *env, jobject self,
        jbyteArray buffer, jfloat value) {
    jbyte b[4];
    uint32_t bits;
    memcpy(&bits, &value, 4);
    b[0] = (jbyte) bits;
    b[1] = (jbyte) (bits >> 8);
    b[2] = (jbyte) (bits >> 16);
    b[3] = (jbyte) (bits >> 24);
    if (buffer == NULL || (*env)->GetArrayLength(env, buffer) < 4) {
        buffer = (*env)->NewByteArray(env, 4);
        if (buffer == NULL) {
            return NULL;
        }
    }
    (*env)->SetByteArrayRegion(env, buffer, 0, 4, b);
    return buffer;
}

/* ---- MD5 (RFC 1321) ---- */

typedef struct {
    uint32_t state[4];
    uint64_t length;
    uint8_t block[64];
    size_t used;
} md5_ctx;

static const uint32_t K[64] = {
    0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee, 0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
    0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be, 0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,
    0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa, 0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
    0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed, 0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,
    0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c, 0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
    0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05, 0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,
    0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039, 0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
    0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1, 0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391
};

static const int R[64] = {
    7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22,
    5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20,
    4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23,
    6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21
};

static void md5_block(uint32_t state[4], const uint8_t *p) {
    uint32_t m[16], a = state[0], b = state[1], c = state[2], d = state[3];
    int i;
    for (i = 0; i < 16; i++) {
        m[i] = (uint32_t) p[i * 4] | (uint32_t) p[i * 4 + 1] << 8
                | (uint32_t) p[i * 4 + 2] << 16 | (uint32_t) p[i * 4 + 3] << 24;
    }
    for (i = 0; i < 64; i++) {
        uint32_t f, t;
        int g;
        if (i < 16) {
            f = (b & c) | (~b & d);
            g = i;
        } else if (i < 32) {
            f = (d & b) | (~d & c);
            g = (5 * i + 1) % 16;
        } else if (i < 48) {
            f = b ^ c ^ d;
            g = (3 * i + 5) % 16;
        } else {
            f = c ^ (b | ~d);
            g = (7 * i) % 16;
        }
        t = d;
        d = c;
        c = b;
        f = a + f + K[i] + m[g];
        b = b + (f << R[i] | f >> (32 - R[i]));
        a = t;
    }
    state[0] += a;
    state[1] += b;
    state[2] += c;
    state[3] += d;
}

static void md5_init(md5_ctx *ctx) {
    ctx->state[0] = 0x67452301;
    ctx->state[1] = 0xefcdab89;
    ctx->state[2] = 0x98badcfe;
    ctx->state[3] = 0x10325476;
    ctx->length = 0;
    ctx->used = 0;
}

static void md5_update(md5_ctx *ctx, const uint8_t *data, size_t size) {
    ctx->length += size;
    while (size > 0) {
        size_t n = 64 - ctx->used < size ? 64 - ctx->used : size;
        memcpy(ctx->block + ctx->used, data, n);
        ctx->used += n;
        data += n;
        size -= n;
        if (ctx->used == 64) {
            md5_block(ctx->state, ctx->block);
            ctx->used = 0;
        }
    }
}

static void md5_final(md5_ctx *ctx, uint8_t out[16]) {
    uint64_t bits = ctx->length * 8;
    uint8_t pad = 0x80, zero = 0, len[8];
    int i;
    md5_update(ctx, &pad, 1);
    while (ctx->used != 56) {
        md5_update(ctx, &zero, 1);
    }
    for (i = 0; i < 8; i++) {
        len[i] = (uint8_t) (bits >> (8 * i));
    }
    md5_update(ctx, len, 8);
    for (i = 0; i < 16; i++) {
        out[i] = (uint8_t) (ctx->state[i / 4] >> (8 * (i % 4)));
    }
}

/* Digest of the first count bytes of data (clamped to its length), written into md5 (a new
 * 16-byte array when md5 is missing or short) and returned. The decrypt flag changes nothing
 * here. */
JNIEXPORT jbyteArray JNICALL
Java_com_lanritix_blepen_helper_OTAManager_MD5(JNIEnv *env, jobject self,
        jbyteArray data, jint count, jbyteArray md5, jboolean decrypt) {
    md5_ctx ctx;
    uint8_t digest[16];
    jsize size = data == NULL ? 0 : (*env)->GetArrayLength(env, data);
    if (count < 0 || count > size) {
        count = size;
    }
    md5_init(&ctx);
    if (count > 0) {
        jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
        if (bytes == NULL) {
            return NULL;
        }
        md5_update(&ctx, (const uint8_t *) bytes, (size_t) count);
        (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    }
    md5_final(&ctx, digest);
    if (md5 == NULL || (*env)->GetArrayLength(env, md5) < 16) {
        md5 = (*env)->NewByteArray(env, 16);
        if (md5 == NULL) {
            return NULL;
        }
    }
    (*env)->SetByteArrayRegion(env, md5, 0, 16, (const jbyte *) digest);
    return md5;
}
