/*
 * Relays ephemeral key update results from the Java listener interface to a managed peer.
 * onKeyUpdate carries the new key string, and onKeyUpdateFailure carries an int code with a
 * message. The static block maps each native method to its managed handler, and the constructor
 * activates the managed object only when this exact class is instantiated. The public methods add
 * no checks, so null arguments are passed on to the native methods unchanged.
 */
package mono.com.stripe.android;

public class EphemeralKeyUpdateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.stripe.android.EphemeralKeyUpdateListener
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers
	static {
		// Two entries, one per native method, each ended by a newline; the trailing empty string
		// only closes the concatenation.
		__md_methods = 
			"n_onKeyUpdate:(Ljava/lang/String;)V:GetOnKeyUpdate_Ljava_lang_String_Handler:Com.Stripe.Android.IEphemeralKeyUpdateListenerInvoker, Naxam.Stripe.Droid\n" +
			"n_onKeyUpdateFailure:(ILjava/lang/String;)V:GetOnKeyUpdateFailure_ILjava_lang_String_Handler:Com.Stripe.Android.IEphemeralKeyUpdateListenerInvoker, Naxam.Stripe.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Stripe.Android.IEphemeralKeyUpdateListenerImplementor, Naxam.Stripe.Droid", EphemeralKeyUpdateListenerImplementor.class, __md_methods);
	}
	
	public EphemeralKeyUpdateListenerImplementor ()
	{
		super ();
		// Creates the matching managed peer object
		if (getClass () == EphemeralKeyUpdateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Stripe.Android.IEphemeralKeyUpdateListenerImplementor, Naxam.Stripe.Droid", "", this, new java.lang.Object[] {  });
	}
	

	public void onKeyUpdate (java.lang.String p0)
	{
		n_onKeyUpdate (p0);
	}
	
	private native void n_onKeyUpdate (java.lang.String p0);
	

	public void onKeyUpdateFailure (int p0, java.lang.String p1)
	{
		n_onKeyUpdateFailure (p0, p1);
	}
	
	private native void n_onKeyUpdateFailure (int p0, java.lang.String p1);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
