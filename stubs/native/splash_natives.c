/*
 * Stand-in for the splash screen's own native library (loaded as System.loadLibrary(<hidden>),
 * i.e. lib.so). The real library is not here. Each getter returns the value of the setting of its
 * own name: the Java system property, else the environment variable, or "" when neither is set;
 * the splash Base64-decodes it.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring property = (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, name));
    if (property != NULL) {
        return property;
    }
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

#define GETTER(name) \
    JNIEXPORT jstring JNICALL \
    Java_com_fenlavan_video_call_random_video_chat_vid_lee_Activity_Splash_1VcaS_1Screen_##name( \
            JNIEnv *env, jobject self) { \
        return setting(env, #name); \
    }

GETTER(getDaUrl)
GETTER(getPurchaseCoin)
GETTER(getMUsarsl)
GETTER(getGetGirl)
GETTER(getRandomGirl)
GETTER(getEventPage)
GETTER(getSplash)
GETTER(getEventUrl)
GETTER(getInstallEvent)
