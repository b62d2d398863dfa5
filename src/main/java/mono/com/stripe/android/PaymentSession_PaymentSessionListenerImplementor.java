/*
 * Relays payment session events from the Java listener interface to a managed peer. There are
 * three events: a change in communicating state, an error code with a message, and new session
 * data. The static block registers a managed handler for each of the three native methods. The
 * constructor activates the managed object only for exact instances, not for subclasses. Each
 * public callback forwards its arguments unchanged.
 */
package mono.com.stripe.android;

public class PaymentSession_PaymentSessionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.stripe.android.PaymentSession.PaymentSessionListener
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers
	static {
		// Entries follow name:signature:handler:type, one per line; in (Z)V the Z is the JNI code
		// for the boolean taken by onCommunicatingStateChanged.
		__md_methods = 
			"n_onCommunicatingStateChanged:(Z)V:GetOnCommunicatingStateChanged_ZHandler:Com.Stripe.Android.PaymentSession/IPaymentSessionListenerInvoker, Naxam.Stripe.Droid\n" +
			"n_onError:(ILjava/lang/String;)V:GetOnError_ILjava_lang_String_Handler:Com.Stripe.Android.PaymentSession/IPaymentSessionListenerInvoker, Naxam.Stripe.Droid\n" +
			"n_onPaymentSessionDataChanged:(Lcom/stripe/android/PaymentSessionData;)V:GetOnPaymentSessionDataChanged_Lcom_stripe_android_PaymentSessionData_Handler:Com.Stripe.Android.PaymentSession/IPaymentSessionListenerInvoker, Naxam.Stripe.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Stripe.Android.PaymentSession+IPaymentSessionListenerImplementor, Naxam.Stripe.Droid", PaymentSession_PaymentSessionListenerImplementor.class, __md_methods);
	}
	
	public PaymentSession_PaymentSessionListenerImplementor ()
	{
		super ();
		// Creates the matching managed peer object
		if (getClass () == PaymentSession_PaymentSessionListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Stripe.Android.PaymentSession+IPaymentSessionListenerImplementor, Naxam.Stripe.Droid", "", this, new java.lang.Object[] {  });
	}
	

	public void onCommunicatingStateChanged (boolean p0)
	{
		n_onCommunicatingStateChanged (p0);
	}
	
	private native void n_onCommunicatingStateChanged (boolean p0);
	

	public void onError (int p0, java.lang.String p1)
	{
		n_onError (p0, p1);
	}
	
	private native void n_onError (int p0, java.lang.String p1);
	

	public void onPaymentSessionDataChanged (com.stripe.android.PaymentSessionData p0)
	{
		n_onPaymentSessionDataChanged (p0);
	}
	
	private native void n_onPaymentSessionDataChanged (com.stripe.android.PaymentSessionData p0);
	
	/**
	 * Created on first use, so a peer that never receives a reference allocates no list; clearing
	 * empties it without dropping it.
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
