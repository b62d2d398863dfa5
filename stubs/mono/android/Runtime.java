package mono.android;

/**
 * Stand-in of the Xamarin.Android runtime: binds each peer's native methods through its native
 * library (monodroid.c) and hands every bound call to the managed side, here the hook below.
 */
public class Runtime
{
	/** The managed side, which the host sets. */
	public interface Managed
	{
		void call (String managedType, String handler, java.lang.Object... args);
	}

	public static Managed managed;

	/** Handler of each bound native method, by class, name and descriptor. */
	private static final java.util.Map<String, String> handlers = new java.util.concurrent.ConcurrentHashMap<> ();

	static {
		System.loadLibrary ("monodroid");
	}

	/**
	 * Binds the native method of each entry ("name:descriptor:handler:declaring type") of methods.
	 * An entry that matches no native method of type stays unbound.
	 */
	public static void register (String managedType, Class<?> type, String methods)
	{
		for (String entry : methods.split ("\n")) {
			String[] parts = entry.split (":", 4);
			if (bind (type, parts [0], parts [1]))
				handlers.put (type.getName () + "." + parts [0] + parts [1], parts [2]);
		}
	}

	private static native boolean bind (Class<?> type, String name, String descriptor);

	// Called by the bound native methods, one for each shape of descriptor
	static void call (java.lang.Object peer, java.lang.Object a)
	{
		dispatch (peer, a);
	}

	static void call (java.lang.Object peer, int a, String b)
	{
		dispatch (peer, a, b);
	}

	static void call (java.lang.Object peer, boolean a)
	{
		dispatch (peer, a);
	}

	private static void dispatch (java.lang.Object peer, java.lang.Object... args)
	{
		StackWalker.StackFrame method = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.filter (f -> f.getDeclaringClass () != Runtime.class).findFirst ()).get ();
		String handler = handlers.get (method.getClassName () + "." + method.getMethodName () + method.getDescriptor ());
		managed.call (TypeManager.types.get (peer), handler, args);
	}
}
