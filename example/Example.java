/*
 * Drives each listener peer once from Java and prints each call that reaches the managed side. The
 * callbacks get a Customer and a Source parsed from JSON, plus an empty PaymentSessionData. The
 * hook on mono.android.Runtime.managed is set first because dispatch hands every bound call to it,
 * so a callback made before it is set has nowhere to go. The callbacks then run in order, one or
 * more per peer.
 */
import com.stripe.android.PaymentSessionData;
import com.stripe.android.model.Customer;
import com.stripe.android.model.Source;
import mono.com.stripe.android.*;

/**
 * Does the host's part: prints what reaches the managed side, creates each peer from Java and calls
 * every callback with Stripe's own objects.
 */
public class Example
{
	public static void main (String[] args)
	{
		// Arrays.toString renders the varargs of each call, so onError (404, "no customer") prints
		// its arguments as [404, no customer] after the type and handler name.
		mono.android.Runtime.managed = (type, handler, arguments) ->
			System.out.println (type + " " + handler + " " + java.util.Arrays.toString (arguments));
		Customer customer = Customer.fromString ("{\"id\": \"cus_1\", \"object\": \"customer\", \"sources\": {\"object\": \"list\", \"data\": []}}");
		Source source = Source.fromString ("{\"id\": \"src_1\", \"object\": \"source\", \"type\": \"card\"}");

		CustomerSession_CustomerRetrievalListenerImplementor customerListener = new CustomerSession_CustomerRetrievalListenerImplementor ();
		customerListener.onCustomerRetrieved (customer);
		customerListener.onError (404, "no customer");

		CustomerSession_SourceRetrievalListenerImplementor sourceListener = new CustomerSession_SourceRetrievalListenerImplementor ();
		sourceListener.onSourceRetrieved (source);
		sourceListener.onError (402, "card declined");

		EphemeralKeyUpdateListenerImplementor keyListener = new EphemeralKeyUpdateListenerImplementor ();
		keyListener.onKeyUpdate ("{\"id\": \"ephkey_1\"}");
		keyListener.onKeyUpdateFailure (500, "key server down");

		new PaymentResultListenerImplementor ().onPaymentResult ("success");

		PaymentSession_PaymentSessionListenerImplementor sessionListener = new PaymentSession_PaymentSessionListenerImplementor ();
		sessionListener.onCommunicatingStateChanged (true);
		sessionListener.onError (400, "bad request");
		sessionListener.onPaymentSessionDataChanged (new PaymentSessionData ());
	}
}
