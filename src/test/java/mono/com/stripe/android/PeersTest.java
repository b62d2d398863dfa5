/*
 * Checks that each listener peer, constructed from Java, forwards every callback to the managed
 * side with the expected managed type, handler name and arguments. It also checks that each peer
 * keeps objects added through IGCUserPeer reachable until they are cleared. Before each test a
 * fresh hook is installed that appends one record per call to the shared calls list. Each test
 * then compares the whole ordered list it caused against records built by call, so the order of
 * callbacks is checked too.
 */
package mono.com.stripe.android;

import static org.junit.Assert.*;

import com.stripe.android.PaymentSessionData;
import com.stripe.android.model.Customer;
import com.stripe.android.model.Source;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.IGCUserPeer;
import org.junit.Before;
import org.junit.Test;

/**
 * Each peer, created from Java, registered and bound by the runtime's stand-in, with a managed side
 * that records every call.
 */
public class PeersTest
{
	/**
	 * Shared by the hook and the assertions. JUnit 4 makes a new instance per test, so the list
	 * starts empty and calls from one test never appear in another.
	 */
	private final List<List<Object>> calls = new ArrayList<> ();

	@Before
	public void recordManagedCalls ()
	{
		// The hook is static, so it is reassigned before every test to capture this instance's
		// list rather than one left by an earlier test.
		mono.android.Runtime.managed = (type, handler, args) -> calls.add (call (type, handler, args));
	}

	private static List<Object> call (String type, String handler, Object... args)
	{
		// Nesting args in their own list makes records compare by value: call (type, h, 404, "no
		// customer") equals [type, h, [404, no customer]], with 404 boxed to the Integer that
		// dispatch receives.
		return Arrays.asList (type, handler, Arrays.asList (args));
	}

	@Test
	public void customerRetrievalReachesManagedSide ()
	{
		Customer customer = Customer.fromString ("{\"id\": \"cus_1\", \"object\": \"customer\", \"sources\": {\"object\": \"list\", \"data\": []}}");
		// Checked here because a null model would be forwarded as a null argument and still match
		// the expected record built from the same null.
		assertNotNull (customer);
		CustomerSession_CustomerRetrievalListenerImplementor peer = new CustomerSession_CustomerRetrievalListenerImplementor ();
		peer.onCustomerRetrieved (customer);
		peer.onError (404, "no customer");
		// Assembly-qualified managed type that the peer is expected to be activated as; the
		// assertion also fixes the order, retrieval before error.
		String type = "Com.Stripe.Android.CustomerSession+ICustomerRetrievalListenerImplementor, Naxam.Stripe.Droid";
		assertEquals (Arrays.asList (
			call (type, "GetOnCustomerRetrieved_Lcom_stripe_android_model_Customer_Handler", customer),
			call (type, "GetOnCustomerError_ILjava_lang_String_Handler", 404, "no customer")), calls);
	}

	@Test
	public void sourceRetrievalReachesManagedSide ()
	{
		Source source = Source.fromString ("{\"id\": \"src_1\", \"object\": \"source\", \"type\": \"card\"}");
		assertNotNull (source);
		CustomerSession_SourceRetrievalListenerImplementor peer = new CustomerSession_SourceRetrievalListenerImplementor ();
		peer.onSourceRetrieved (source);
		peer.onError (402, "card declined");
		String type = "Com.Stripe.Android.CustomerSession+ISourceRetrievalListenerImplementor, Naxam.Stripe.Droid";
		assertEquals (Arrays.asList (
			call (type, "GetOnSourceRetrieved_Lcom_stripe_android_model_Source_Handler", source),
			call (type, "GetOnSourceError_ILjava_lang_String_Handler", 402, "card declined")), calls);
	}

	@Test
	public void ephemeralKeyUpdateReachesManagedSide ()
	{
		EphemeralKeyUpdateListenerImplementor peer = new EphemeralKeyUpdateListenerImplementor ();
		peer.onKeyUpdate ("{\"id\": \"ephkey_1\"}");
		peer.onKeyUpdateFailure (500, "key server down");
		String type = "Com.Stripe.Android.IEphemeralKeyUpdateListenerImplementor, Naxam.Stripe.Droid";
		assertEquals (Arrays.asList (
			call (type, "GetOnKeyUpdate_Ljava_lang_String_Handler", "{\"id\": \"ephkey_1\"}"),
			call (type, "GetOnKeyUpdateFailure_ILjava_lang_String_Handler", 500, "key server down")), calls);
	}

	@Test
	public void paymentResultReachesManagedSide ()
	{
		new PaymentResultListenerImplementor ().onPaymentResult ("success");
		assertEquals (Arrays.asList (call ("Com.Stripe.Android.IPaymentResultListenerImplementor, Naxam.Stripe.Droid",
			"GetOnPaymentResult_Ljava_lang_String_Handler", "success")), calls);
	}

	@Test
	public void paymentSessionReachesManagedSide ()
	{
		PaymentSessionData data = new PaymentSessionData ();
		PaymentSession_PaymentSessionListenerImplementor peer = new PaymentSession_PaymentSessionListenerImplementor ();
		peer.onCommunicatingStateChanged (true);
		peer.onError (400, "bad request");
		peer.onPaymentSessionDataChanged (data);
		String type = "Com.Stripe.Android.PaymentSession+IPaymentSessionListenerImplementor, Naxam.Stripe.Droid";
		assertEquals (Arrays.asList (
			call (type, "GetOnCommunicatingStateChanged_ZHandler", true),
			call (type, "GetOnError_ILjava_lang_String_Handler", 400, "bad request"),
			call (type, "GetOnPaymentSessionDataChanged_Lcom_stripe_android_PaymentSessionData_Handler", data)), calls);
	}

	@Test
	public void subclassIsNotActivatedByPeerConstructor ()
	{
		// The test expects five records, each with a null type: no activation is recorded for
		// these subclass instances in TypeManager.types, yet their inherited callbacks still
		// dispatch.
		new CustomerSession_CustomerRetrievalListenerImplementor () {}.onError (1, "a");
		new CustomerSession_SourceRetrievalListenerImplementor () {}.onError (2, "b");
		new EphemeralKeyUpdateListenerImplementor () {}.onKeyUpdate ("c");
		new PaymentResultListenerImplementor () {}.onPaymentResult ("d");
		new PaymentSession_PaymentSessionListenerImplementor () {}.onCommunicatingStateChanged (false);
		assertEquals (5, calls.size ());
		for (List<Object> call : calls)
			assertNull (call.get (0));
	}

	@Test
	public void addedReferenceStaysReachableUntilCleared ()
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new CustomerSession_CustomerRetrievalListenerImplementor (),
				new CustomerSession_SourceRetrievalListenerImplementor (), new EphemeralKeyUpdateListenerImplementor (),
				new PaymentResultListenerImplementor (), new PaymentSession_PaymentSessionListenerImplementor () }) {
			// Cleared first so the check starts with the peer holding nothing.
			peer.monodroidClearReferences ();
			Object held = new Object ();
			WeakReference<Object> reference = new WeakReference<> (held);
			peer.monodroidAddReference (held);
			// Drops the only local strong reference, so from here on only the peer can keep the
			// object alive.
			held = null;
			// Still held by the peer, so repeated collection requests must not clear the weak
			// reference.
			assertFalse (collected (reference));
			peer.monodroidClearReferences ();
			// Once the peer's references are cleared nothing holds the object, so it is expected
			// to be collected.
			assertTrue (collected (reference));
		}
	}

	private static boolean collected (WeakReference<?> reference)
	{
		// System.gc is only a request, so it is repeated up to ten times, stopping once the
		// referent is gone; false after ten rounds means it stayed reachable or was never
		// collected.
		for (int i = 0; i < 10 && reference.get () != null; i++)
			System.gc ();
		return reference.get () == null;
	}
}
