package mono.android;

/**
 * Stand-in of the Xamarin.Android runtime's type manager: activating a peer records the managed
 * type that it was activated as.
 */
public class TypeManager
{
	static final java.util.Map<java.lang.Object, String> types = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		types.put (instance, typeName);
	}
}
