/*
 * Relays a payment result string from the Java listener interface to a managed peer through a
 * single native method. The static block registers that method's handler, and the constructor
 * activates the managed object for exact instances. The reference list holds objects passed to
 * monodroidAddReference until it is cleared.
 */
package mono.com.stripe.android;

public class PaymentResultListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.stripe.android.PaymentResultListener
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers
	static {
		// A single entry; the descriptor (Ljava/lang/String;)V marks one String argument and a
		// void return.
		__md_methods = 
			"n_onPaymentResult:(Ljava/lang/String;)V:GetOnPaymentResult_Ljava_lang_String_Handler:Com.Stripe.Android.IPaymentResultListenerInvoker, Naxam.Stripe.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Stripe.Android.IPaymentResultListenerImplementor, Naxam.Stripe.Droid", PaymentResultListenerImplementor.class, __md_methods);
	}
	
	public PaymentResultListenerImplementor ()
	{
		super ();
		// Creates the matching managed peer object
		if (getClass () == PaymentResultListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Stripe.Android.IPaymentResultListenerImplementor, Naxam.Stripe.Droid", "", this, new java.lang.Object[] {  });
	}
	

	public void onPaymentResult (java.lang.String p0)
	{
		n_onPaymentResult (p0);
	}
	
	private native void n_onPaymentResult (java.lang.String p0);
	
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
