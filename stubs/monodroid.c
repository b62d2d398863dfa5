/*
 * Stand-in of the Xamarin.Android runtime's native library: binds a peer's native methods with
 * RegisterNatives and hands each call back to mono.android.Runtime, one function a descriptor shape.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID object_call, int_string_call, boolean_call;

static void object_method (JNIEnv *env, jobject self, jobject a)
{
	(*env)->CallStaticVoidMethod (env, runtime, object_call, self, a);
}

static void int_string_method (JNIEnv *env, jobject self, jint a, jstring b)
{
	(*env)->CallStaticVoidMethod (env, runtime, int_string_call, self, a, b);
}

static void boolean_method (JNIEnv *env, jobject self, jboolean a)
{
	(*env)->CallStaticVoidMethod (env, runtime, boolean_call, self, a);
}

JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jstring name, jstring descriptor)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		object_call = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;Ljava/lang/Object;)V");
		int_string_call = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;ILjava/lang/String;)V");
		boolean_call = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;Z)V");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *d = (*env)->GetStringUTFChars (env, descriptor, NULL);
	size_t length = strlen (d);
	void *function = NULL;
	if (strcmp (d, "(Z)V") == 0)
		function = boolean_method;
	else if (strcmp (d, "(ILjava/lang/String;)V") == 0)
		function = int_string_method;
	else if (strncmp (d, "(L", 2) == 0 && strchr (d, ';') == d + length - 3 && strcmp (d + length - 3, ";)V") == 0)
		function = object_method;
	JNINativeMethod method = { (char *) n, (char *) d, function };
	jboolean bound = function && (*env)->RegisterNatives (env, type, &method, 1) == 0;
	(*env)->ExceptionClear (env);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, descriptor, d);
	return bound;
}
