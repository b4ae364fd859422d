/*
 * Stand-in for testcase-lib, the pen SDK's factory-test library (not in this tree).
 * TestCaseApi.calPenNib (pen-nib calibration) computes nothing: it returns the result object it
 * was given, unchanged.
 */
#include <jni.h>

JNIEXPORT jobject JNICALL
Java_com_lanritix_blepen_helper_TestCaseApi_calPenNib(JNIEnv *env, jobject self,
        jobject normalPointInfo, jobject reservedPointInfo, jobject output) {
    return output;
}
