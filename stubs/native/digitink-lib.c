/*
 * Stand-in for digitink-lib, the pen SDK's digital-ink renderer (not in this tree).
 * DigitInkApi.digitInkInterface renders nothing: it returns the stroke object it was given,
 * unchanged; digitInkParameterSet keeps nothing.
 */
#include <jni.h>

JNIEXPORT jobject JNICALL
Java_com_lanritix_blepen_helper_DigitInkApi_digitInkInterface(JNIEnv *env, jobject self,
        jobject dots, jboolean isFullDraw, jobject strokeTime, jobject stroke, jint level) {
    return stroke;
}

JNIEXPORT void JNICALL
Java_com_lanritix_blepen_helper_DigitInkApi_digitInkParameterSet(JNIEnv *env, jobject self,
        jobject parameter) {
}
