/*
 * Passes customer retrieval callbacks from the Java listener interface to a managed peer object
 * through native methods. Loading the class registers which managed handler serves each native
 * method, and constructing an instance activates the managed counterpart. Each public callback
 * then hands its arguments unchanged to its native method. The reference list keeps objects passed
 * to monodroidAddReference reachable from this peer until it is cleared.
 */
package mono.com.stripe.android;

public class CustomerSession_CustomerRetrievalListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.stripe.android.CustomerSession.CustomerRetrievalListener
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers
	static {
		// Each newline-ended entry gives the native name, JNI signature, handler and managed type;
		// for example (ILjava/lang/String;)V takes an int and a String and returns void.
		__md_methods = 
			"n_onCustomerRetrieved:(Lcom/stripe/android/model/Customer;)V:GetOnCustomerRetrieved_Lcom_stripe_android_model_Customer_Handler:Com.Stripe.Android.CustomerSession/ICustomerRetrievalListenerInvoker, Naxam.Stripe.Droid\n" +
			"n_onError:(ILjava/lang/String;)V:GetOnCustomerError_ILjava_lang_String_Handler:Com.Stripe.Android.CustomerSession/ICustomerRetrievalListenerInvoker, Naxam.Stripe.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Stripe.Android.CustomerSession+ICustomerRetrievalListenerImplementor, Naxam.Stripe.Droid", CustomerSession_CustomerRetrievalListenerImplementor.class, __md_methods);
	}
	
	public CustomerSession_CustomerRetrievalListenerImplementor ()
	{
		super ();
		// Creates the matching managed peer object
		if (getClass () == CustomerSession_CustomerRetrievalListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Stripe.Android.CustomerSession+ICustomerRetrievalListenerImplementor, Naxam.Stripe.Droid", "", this, new java.lang.Object[] {  });
	}
	

	public void onCustomerRetrieved (com.stripe.android.model.Customer p0)
	{
		n_onCustomerRetrieved (p0);
	}
	
	private native void n_onCustomerRetrieved (com.stripe.android.model.Customer p0);
	

	public void onError (int p0, java.lang.String p1)
	{
		n_onError (p0, p1);
	}
	
	private native void n_onError (int p0, java.lang.String p1);
	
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
