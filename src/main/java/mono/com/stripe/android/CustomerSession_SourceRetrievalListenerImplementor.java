/*
 * Passes source retrieval callbacks from the Java listener interface to a managed peer through
 * native methods: either a retrieved Source, or an error code with a message. Class loading
 * registers the native-to-handler map, and the constructor activates the managed object. Because
 * of the exact class check, the constructor does not activate anything for subclasses. Each public
 * method does nothing but forward its arguments.
 */
package mono.com.stripe.android;

public class CustomerSession_SourceRetrievalListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.stripe.android.CustomerSession.SourceRetrievalListener
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers
	static {
		__md_methods = 
			"n_onError:(ILjava/lang/String;)V:GetOnSourceError_ILjava_lang_String_Handler:Com.Stripe.Android.CustomerSession/ISourceRetrievalListenerInvoker, Naxam.Stripe.Droid\n" +
			"n_onSourceRetrieved:(Lcom/stripe/android/model/Source;)V:GetOnSourceRetrieved_Lcom_stripe_android_model_Source_Handler:Com.Stripe.Android.CustomerSession/ISourceRetrievalListenerInvoker, Naxam.Stripe.Droid\n" +
			"";
		// Names the same managed type as the Activate call in the constructor, so registration and
		// activation refer to one peer type.
		mono.android.Runtime.register ("Com.Stripe.Android.CustomerSession+ISourceRetrievalListenerImplementor, Naxam.Stripe.Droid", CustomerSession_SourceRetrievalListenerImplementor.class, __md_methods);
	}
	
	public CustomerSession_SourceRetrievalListenerImplementor ()
	{
		super ();
		// Creates the matching managed peer object
		if (getClass () == CustomerSession_SourceRetrievalListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Stripe.Android.CustomerSession+ISourceRetrievalListenerImplementor, Naxam.Stripe.Droid", "", this, new java.lang.Object[] {  });
	}
	

	public void onError (int p0, java.lang.String p1)
	{
		n_onError (p0, p1);
	}
	
	private native void n_onError (int p0, java.lang.String p1);
	

	public void onSourceRetrieved (com.stripe.android.model.Source p0)
	{
		n_onSourceRetrieved (p0);
	}
	
	private native void n_onSourceRetrieved (com.stripe.android.model.Source p0);
	
	/**
	 * Allocated on the first added reference; monodroidClearReferences empties it but keeps the
	 * list object for reuse.
	 */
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
